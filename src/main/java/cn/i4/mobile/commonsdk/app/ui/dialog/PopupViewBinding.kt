package cn.i4.mobile.commonsdk.app.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.CenterPopupView

/**
 * A centred popup whose content layout (getImplLayoutId) is a data-binding layout, bound as
 * mDatabind before onCreate runs.
 */
abstract class CenterPopupViewBinding<DB : ViewDataBinding>(context: Context) : CenterPopupView(context) {
    lateinit var mDatabind: DB

    override fun initPopupContent() {
        mDatabind = DataBindingUtil.inflate(LayoutInflater.from(context), implLayoutId, this, true)
    }
}

/**
 * A popup at the bottom of the screen whose content layout is a data-binding layout, bound as
 * mDatabind before onCreate runs.
 */
abstract class BottomPopupViewBinding<DB : ViewDataBinding>(context: Context) : BottomPopupView(context) {
    lateinit var mDatabind: DB

    override fun initPopupContent() {
        mDatabind = DataBindingUtil.inflate(LayoutInflater.from(context), implLayoutId, this, true)
    }
}

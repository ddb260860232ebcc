/*
 * Shows and closes one XPopup loading dialog for activities and fragments. The top-level field
 * keeps the dialog shown last, so a dismiss closes that one on whichever Activity it is called.
 * Fragment calls go to the host activity: a BaseActivity uses its own showLoading/dismissLoading,
 * any other Activity uses these extensions, and with no activity attached nothing happens.
 */
package cn.i4.mobile.commonsdk.app.ext

import android.app.Activity
import androidx.fragment.app.Fragment
import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView

/**
 * Each show closes the previous dialog before replacing it here.
 */
private var loadingDialog: LoadingPopupView? = null

/**
 * Activity加载加载弹窗
 */
fun Activity.showLoadingExt(
    message: String = getString(R.string.public_loading),
    backProcess: Boolean = true,
    touchProcess: Boolean = false
) {
    // By default a back press closes the dialog and an outside touch does not.
    loadingDialog?.dismiss()
    loadingDialog =  XPopup.Builder(this)
        .dismissOnBackPressed(backProcess)
        .dismissOnTouchOutside(touchProcess)
        .asLoading(message, R.layout.loading_anim)
    loadingDialog?.setTitle(message)
    loadingDialog?.show()
}

/**
 *  Fragment加载加载弹窗
 */
fun Fragment.showLoadingExt(
    message: String = getString(R.string.public_loading),
    backProcess: Boolean = true,
    touchProcess: Boolean = false
) {
    activity?.let {
        if (it is BaseActivity<*, *>) {
            it.showLoading(message, backProcess, touchProcess)
        } else {
            it.showLoadingExt(message, backProcess, touchProcess)
        }
    }
}

/**
 * 关闭Activity加载加载弹窗
 */
fun Activity.dismissLoadingExt() {
    // Does nothing until a dialog has been shown.
    loadingDialog?.dismiss()
}

/**
 * 关闭Fragment加载加载弹窗
 */
fun Fragment.dismissLoadingExt() {
    activity?.let {
        if (it is BaseActivity<*, *>) {
            it.dismissLoading()
        } else {
            it.dismissLoadingExt()
        }
    }
}

/*
 * Base fragment mirroring the activity base. It exposes the same app-level view models, styles the
 * status bar once its view exists, and sends loading requests to the showLoadingExt and
 * dismissLoadingExt helpers. It also hides the soft keyboard when paused. lazyLoadData,
 * createObserver and initData are empty defaults, while layoutId and initView must be supplied by
 * subclasses.
 */
package cn.i4.mobile.commonsdk.app.app

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import cn.i4.mobile.commonsdk.app.ext.dismissLoadingExt
import cn.i4.mobile.commonsdk.app.ext.showLoadingExt
import cn.i4.mobile.commonsdk.app.viewmodel.AppViewModel
import cn.i4.mobile.commonsdk.app.viewmodel.DownloadViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {

    abstract override fun layoutId(): Int

    protected var TAG: String? = null

    /**
     * Resolved lazily through requireActivity, so first access before the fragment is attached
     * throws IllegalStateException. A non-BaseApp application throws NullPointerException instead.
     */
    val downloadViewModel: DownloadViewModel by lazy {
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(DownloadViewModel::class.java)
    }
    val appViewModel: AppViewModel by lazy {
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(AppViewModel::class.java)
    }

    abstract override fun initView(savedInstanceState: Bundle?)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // TAG is set here, so it stays null until the view exists. The status bar setup below
        // searches only this fragment's view for public_bar_view and, unlike the activity, enables
        // ImmersionBar's keyboard handling.
        TAG = javaClass.simpleName
        //初始化沉浸式状态栏
        ImmersionBar.with(this)
            .statusBarColor(cn.i4.mobile.commonsdk.R.color.public_color_transparent)
            .statusBarDarkFont(true)
            .statusBarView(view.findViewById<View>(cn.i4.mobile.commonsdk.R.id.public_bar_view))
            .keyboardEnable(true)
            .init()
    }

    override fun lazyLoadData() {}

    override fun showLoading(message: String) {
        // An empty message uses the helper's default text; otherwise the given message is shown.
        if (message.isNullOrEmpty()) {
            showLoadingExt()
        } else {
            showLoadingExt(message)
        }
    }

    override fun createObserver() {}

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard through the host activity when the fragment pauses. This is
        // skipped if the fragment is already detached.
        activity?.let { KeyboardUtils.hideSoftInput(it) }
    }

    override fun initData() {}
}

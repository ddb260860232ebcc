/*
 * Base activity that connects MVVM screens to app-level view models, styles the status bar, reuses
 * one loading popup and routes the back key. After the superclass onCreate, it sets TAG, styles
 * the status bar, then calls initData and after that initEvent, so subclasses can rely on that
 * order. The loading popup is built once and reused: each showLoading call resets its dismiss
 * flags and title, and dismissLoading hides it. getResources reapplies AutoSize density on every
 * call.
 */
package cn.i4.mobile.commonsdk.app.app

import android.content.res.Resources
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.databinding.ViewDataBinding
import cn.i4.mobile.commonsdk.app.viewmodel.AppViewModel
import cn.i4.mobile.commonsdk.app.viewmodel.DownloadViewModel
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.jessyan.autosize.AutoSizeCompat

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    abstract override fun layoutId(): Int

    /**
     * Holds the runtime simple class name, and stays null until onCreate assigns it.
     */
    protected var TAG: String? = null
    var loadingDialog: LoadingPopupView? = null

    /**
     * Fetched lazily from the BaseApp's view-model provider on first access. If the application is
     * not a BaseApp, that first access throws NullPointerException.
     */
    val downloadViewModel: DownloadViewModel by lazy {
        val app = application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(DownloadViewModel::class.java)
    }
    val appViewModel: AppViewModel by lazy {
        val app = application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(AppViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Plays the slide-in enter and slide-out exit animations for this transition.
        overridePendingTransition(cn.i4.mobile.commonsdk.R.anim.public_translate_right_to_center, cn.i4.mobile.commonsdk.R.anim.public_translate_center_to_left)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = javaClass.simpleName
        //初始化沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarColor(cn.i4.mobile.commonsdk.R.color.public_color_transparent)
                .statusBarDarkFont(true)
                .statusBarView(findViewById<View>(cn.i4.mobile.commonsdk.R.id.public_bar_view))
                .keyboardEnable(false)
                .init()
        initData()
        initEvent()
    }

    override fun showLoading(message: String) {
        // An empty message falls back to the public_loading string. Outside taps never dismiss the
        // popup, while back press does through the overload's default.
        showLoading(if (message.isNullOrEmpty()) getString(cn.i4.mobile.commonsdk.R.string.public_loading) else message, touchProcess = false)
    }

    /**
     * 显示加载框
     */
    fun showLoading(message: String = getString(cn.i4.mobile.commonsdk.R.string.public_loading), backProcess: Boolean = true, touchProcess: Boolean = false) {
        // The popup is built only on the first call and reused afterwards. For example,
        // showLoading("A") then showLoading("B") keeps one popup whose title becomes "B" through
        // setTitle below.
        if (loadingDialog == null) {
            loadingDialog = XPopup.Builder(this)
                .asLoading(message, cn.i4.mobile.commonsdk.R.layout.loading_anim)
        }
        // The dismiss flags are reapplied on every call, so each call's settings stay in force
        // only until the next call.
        loadingDialog?.popupInfo?.isDismissOnBackPressed = backProcess
        loadingDialog?.popupInfo?.isDismissOnTouchOutside = touchProcess
        loadingDialog?.setTitle(message)
        loadingDialog?.show()
    }

    /**
     * 隐藏加载框
     */
    override fun dismissLoading() {
        // Does nothing if no popup was ever created.
        loadingDialog?.dismiss()
    }

    /**
     * 初始化数据
     */
    open fun initData() {}

    /**
     * 初始化控件回调
     */
    open fun initEvent() {}

    override fun createObserver() {}

    override fun onDestroy() {
        super.onDestroy()
    }

    /** Set by a screen that adapts its own density (a CustomAdapt with its own design size). */
    private var needSelfSet = false
    private var selfSetting = false

    fun setNeedSelfSet(needSelfSet: Boolean) {
        this.needSelfSet = needSelfSet
    }

    override fun getResources(): Resources {  //每次获取资源时重新适配全局density
        // Recomputes the global density before returning resources, so sizes stay adapted even if
        // something else changed the density. A CustomAdapt screen that sets its own size gets
        // that instead.
        val adapt = this as? me.jessyan.autosize.internal.CustomAdapt
        if (needSelfSet && adapt != null) {
            // the screen's own size may read resources again, which then come as they are
            if (!selfSetting) {
                selfSetting = true
                try {
                    me.jessyan.autosize.AutoSize.autoConvertDensity(super.getResources(), adapt.sizeInDp, adapt.isBaseOnWidth)
                } finally {
                    selfSetting = false
                }
            }
        } else {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
        }
        return super.getResources()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed here and true is returned, so the default key handling never
        // runs for it. All other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackKeyDown()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 键盘返回
     */
    open fun onBackKeyDown() {
        // By default this closes the activity; subclasses override it to intercept back.
        finish()
    }
}

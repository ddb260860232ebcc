/*
 * Shows the cache details of one app and lets the user clear them in the system's app-details
 * settings screen. The AppData arrives on the "slimming_app_detail_clear"-sibling bus key
 * "slimming_clear_detail_post_data" and goes into the view model, which the layout binds. Each
 * time the screen resumes, it checks the installed packages. When that check is true, it reports
 * the app, posts it on "slimming_app_detail_clear" and closes. After returning from settings, it
 * reads the sizes again. It updates the view and posts on the same key only when the cache has
 * dropped to zero.
 */
package cn.i4.mobile.slimming.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.lifecycle.Observer
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.original.lifycycle.bus.LiveDataBus
import cn.i4.mobile.commonsdk.app.original.utils.Utils
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import cn.i4.mobile.commonsdk.app.original.utils.ui.ActivityStart
import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils
import cn.i4.mobile.commonsdk.app.original.utils.ui.ToastUtils
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.bind.AppData
import cn.i4.mobile.slimming.data.repository.ScanResourcesRepository
import cn.i4.mobile.slimming.databinding.ActivitySlimmingAppDataDetailBinding
import cn.i4.mobile.slimming.vm.AppDataClearViewModel
import cn.i4.mobile.slimming.vm.AppDetailViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 *    垃圾-app内存详情
 */
class SlimmingAppDataDetailActivity :
    BaseActivity<AppDetailViewModel, ActivitySlimmingAppDataDetailBinding>() {
    /**
     * Used only after returning from settings, to read the app's sizes again.
     */
    var scanResourcesRepository = ScanResourcesRepository()

    override fun layoutId(): Int = R.layout.activity_slimming_app_data_detail

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.appData = mViewModel
        mDatabind.click = SlimmingSettingProxy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every AppData posted on this key replaces the shown data; the !! throws if a null is
        // posted.
        LiveDataBus.get().addObserverLifecycle(true)
            .with("slimming_clear_detail_post_data", AppData::class.java)
            .observe(this, Observer {
                mViewModel.dispatchAppDataShow(it!!)
            })
    }

    override fun onResume() {
        super.onResume()
        // Needs mViewModel.data to hold a value by now, or the !! throws. The check runs on every
        // resume, including the return from settings.
        if (AppDataClearViewModel.getInstallAppDetect(
                Utils.getApp().packageManager.getInstalledPackages(
                    0
                ), mViewModel.data.value!!.packageName
            )
        ) {
            ToastUtils.show(mViewModel.data.value!!.appName + ResUtils.getString(R.string.slimming_app_uninstall_hint))
            // Tells listeners on this key which app was affected before the screen closes.
            LiveDataBus.get().addObserverLifecycle(true)
                .with("slimming_app_detail_clear", AppData::class.java).value =
                mViewModel.data.value
            finish()

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Requests with any other code stop at the first filter. A rescan with cacheSize 4096 is
        // dropped by the second filter, so the screen keeps its old numbers and nothing is posted.
        // Only a zero cache reaches the subscriber on the main thread. Errors are only logged.
        Observable.just(requestCode)
            //过滤到跳转查看系统缓存是否被释放了
            .filter {
                it == ActivityStart.INTENT_FOR_RESULT
            }
            //查看系统缓存是否被释放
            .concatMap {
                scanResourcesRepository
                    .getApkDataSize(this@SlimmingAppDataDetailActivity, mViewModel.data.value)
            }
            //过滤到缓存释放了
            .filter {
                it.cacheSize == 0L
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mViewModel.dispatchAppDataShow(it!!)
                LiveDataBus.get().addObserverLifecycle(true)
                    .with("slimming_app_detail_clear", AppData::class.java).value = it
            }, {
                Logger.d("获取失败：${it.message}")
            })
    }

    inner class SlimmingSettingProxy {
        val back = View.OnClickListener {
            finish()
        }

        @Point(pid = 48014.0, value = "快速清理")
        fun toSelfSetting() {
            // Opens the settings page for the URI "package:<packageName>", using INTENT_FOR_RESULT
            // as the request code so that onActivityResult above lets the result through its first
            // filter.
            ActivityStart.goActivityResult(
                this@SlimmingAppDataDetailActivity,
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", mViewModel.data.value!!.packageName, null),
                ActivityStart.INTENT_FOR_RESULT
            )
        }
    }
}

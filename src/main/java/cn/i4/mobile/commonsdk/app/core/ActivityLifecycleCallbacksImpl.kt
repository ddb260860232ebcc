/*
 * Hooks shared behaviour into every Activity of the app through one application-wide lifecycle
 * callback. When an AppCompatActivity is created, it gets observers for device-connect,
 * connect-error and screen-cast events. Every activity also registers USB and Wi-Fi receivers that
 * forward their state as events. onActivityStarted records lastActivity, which the error and cast
 * observers check so that only the most recently started screen reacts. It also wires the shared
 * toolbar title and back button once per activity instance. The remaining callbacks only log,
 * except onActivityDestroyed, which clears the toolbar flag.
 */
package cn.i4.mobile.commonsdk.app.core

import android.Manifest
import android.app.Activity
import android.app.Application
import android.net.NetworkInfo
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import cn.i4.mobile.commonsdk.app.data.bean.DeviceState
import cn.i4.mobile.commonsdk.app.dialog.server.ServiceConnectDialogFragment
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.findViewByName
import cn.i4.mobile.commonsdk.app.ext.registerReceiverService
import cn.i4.mobile.commonsdk.app.original.utils.permission.PermissionI4
import cn.i4.mobile.commonsdk.app.original.utils.permission.addPermissionRequests
import cn.i4.mobile.commonsdk.app.original.utils.permission.getPermission

import com.blankj.utilcode.util.LogUtils

import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class ActivityLifecycleCallbacksImpl : Application.ActivityLifecycleCallbacks {

    /**
     * Set in onActivityStarted and never reset here, so once every screen is stopped it still
     * points at the last one started.
     */
    var lastActivity: Activity? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        LogUtils.i("$activity - onActivityCreated${activity.componentName}")
        addServiceConnectObserver(activity)
    }

    /**
     * 监听连接bool
     */
    private fun addServiceConnectObserver(activity: Activity) {
        // Only AppCompatActivity gets the observers, since the dialog is shown through
        // supportFragmentManager; the receivers below are registered for any Activity.
        if (activity is AppCompatActivity) {
            addEventLiveData(
                "device_connect_notify",
                activity,
                Observer<DeviceState> {
                    LogUtils.e(
                        "device_connect_notify",
                        "状态=${it.connect}",
                        "activity==${activity.javaClass.simpleName}"
                    )
                    // Every connect-state change shows the dialog with the state value passed
                    // straight through, before any permission or service step.
                    ServiceConnectDialogFragment().show(
                        activity.supportFragmentManager,
                        it.connect
                    )
                    //连接成功后动态申请权限
                    if (it.connect == 2) {
                        // The apply block sets the requester's options before
                        // addPermissionRequests runs; the trailing lambda is empty, so nothing
                        // depends on the outcome.
                        getPermission().apply {
                            dialogShow = false
                            priorityState = PermissionI4.PriorityState.FREE_BACK
                        }.addPermissionRequests(
                            activity, arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_CONTACTS,
                                Manifest.permission.READ_SMS,
                                Manifest.permission.READ_CALL_LOG,
                                Manifest.permission.INSTALL_PACKAGES,
                                Manifest.permission.READ_PHONE_STATE,
                            )
                        ) {
                        }
                    }
                    //状态推送
                    when (it.connect) {
                        // Example: connect 0 sends only the stop event, 2 sends the permission
                        // request plus the start event, and any other value only shows the dialog.
                        0 -> {
                            //断开后关闭本地服务
                            addEventLiveData("stop_http_durable_run_service", true)
                        }
                        2 -> {
                            //连接后启动本地服务
                            addEventLiveData("start_http_durable_run_service", true)
                        }
                    }
                })
            addEventLiveData("device_connect_error", activity, Observer<Int> {
                // Each AppCompatActivity registers its own copy of this observer, so the
                // componentName check limits the dialog to the last started screen. It compares
                // classes, so two live instances of one class both show it. Nothing happens while
                // lastActivity is null.
                lastActivity?.let { resum ->
                    //判断当前是否是同一个界面
                    if (activity.componentName == resum.componentName) {
                        ServiceConnectDialogFragment().show(
                            activity.supportFragmentManager,
                            it
                        )
                    }
                }
            })
            addEventLiveData("start_cast_screen", activity, Observer<Boolean> {
                lastActivity?.let { resum ->
                    //判断当前是否是同一个界面
                    if (activity.componentName == resum.componentName) {
                        //录屏权限
                        getPermission().addPermissionRequests(
                            resum, arrayOf(
                                Manifest.permission.RECORD_AUDIO
                            )
                        ) {
                            addEventLiveData("start_cast_screen_service", true)
                        }
                    }
                }
            })
        }
        //插拔广播
        activity.registerReceiverService(
            "android.hardware.usb.action.USB_STATE"
        ) { _, intent ->
            intent?.extras?.getBoolean("connected")?.let {
                // A null intent or one without extras sends nothing; with extras but no
                // "connected" key, Bundle.getBoolean yields false and false is sent.
                addEventLiveData("usb_connect_state", it)
            }
        }
        activity.registerReceiverService("android.net.wifi.STATE_CHANGE") { _, intent ->
            val info = intent!!.getParcelableExtra<NetworkInfo>("networkInfo")
            val state: NetworkInfo.State? = info!!.state
            // Only DISCONNECTED sends the event, always with true; other states are ignored.
            if (state == NetworkInfo.State.DISCONNECTED) {
                addEventLiveData("wifi_connect_state", true)
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        lastActivity = activity
        LogUtils.i("$activity - onActivityStarted")
        //是否初始化toolbar
        if (!activity.intent.getBooleanExtra("isInitToolbar", false)) {
            activity.intent.putExtra("isInitToolbar", true)
            if (activity is AppCompatActivity) {
                // Views are looked up by resource name, and the safe calls skip layouts that lack
                // public_toolbar_title or public_toolbar_back.
                val publicToolbarTitle =
                    findViewByName(
                        activity.applicationContext,
                        activity,
                        "public_toolbar_title"
                    ) as TextView?
                //设置标题
                publicToolbarTitle?.text = activity.title
                //点击返回按钮返回
                findViewByName(activity.applicationContext, activity, "public_toolbar_back")
                    ?.clickNoRepeat {
                        activity.onBackPressed()
                    }
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        LogUtils.d("当前栈 ： ${lastActivity?.componentName}")
        LogUtils.i("$activity - onActivityResumed")
    }

    override fun onActivityPaused(activity: Activity) {
        LogUtils.i("$activity - onActivityPaused")
    }

    override fun onActivityStopped(activity: Activity) {
        LogUtils.i("$activity - onActivityStopped")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        LogUtils.i("$activity - onActivitySaveInstanceState")
    }

    override fun onActivityDestroyed(activity: Activity) {
        LogUtils.i("$activity - onActivityDestroyed")
        activity.intent.removeExtra("isInitToolbar")
    }

}

package cn.i4.mobile.commonsdk.app.utils.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import cn.i4.mobile.commonsdk.app.ext.ResultFragment

/**
 * Keeping the app alive in the background: the battery-optimisation whitelist and the system
 * settings screens that change it. Callbacks get whether the app is whitelisted on return.
 */
class KeepPermission private constructor() {

    companion object {
        private const val REQUEST_BATTERY = 0x4b50
        private val instance = KeepPermission()

        @JvmStatic
        fun getInstance(): KeepPermission = instance
    }

    /** True when the app is on the battery-optimisation whitelist. */
    fun isBatteryOptimization(context: Context): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }

    /** Asks the system to whitelist the app, unless it already is. */
    fun openBatteryOptimization(
        activity: Activity,
        callback: ((Boolean, Intent?) -> Unit)? = null
    ) {
        if (isBatteryOptimization(activity)) {
            callback?.invoke(true, null)
            return
        }
        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            .setData(Uri.parse("package:" + activity.packageName))
        start(activity, intent, callback)
    }

    /** Opens the system list of battery-optimisation exceptions. */
    fun goBatteryOptimizationSetting(activity: Activity, callback: (Boolean, Intent?) -> Unit) {
        start(activity, Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS), callback)
    }

    /** Opens the app's own system settings page, where background running is allowed. */
    fun openAppBackgroundRunningSettings(activity: Activity) {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.parse("package:" + activity.packageName))
        )
    }

    private fun start(activity: Activity, intent: Intent, callback: ((Boolean, Intent?) -> Unit)?) {
        if (activity is FragmentActivity) {
            ResultFragment.getResultFragment(activity, REQUEST_BATTERY) { _, data ->
                callback?.invoke(isBatteryOptimization(activity), data)
            }.startActivityForResult(intent, REQUEST_BATTERY)
        } else {
            activity.startActivity(intent)
        }
    }
}

package cn.i4.mobile.commonsdk.app.utils.deviceinfo

import android.os.Build
import android.provider.Settings
import com.blankj.utilcode.util.Utils

object DevicesUtils {

    /**
     * The name the user gave the phone in its settings, else its model.
     */
    @JvmStatic
    fun getDeviceUserName(): String =
        Settings.Global.getString(Utils.getApp().contentResolver, Settings.Global.DEVICE_NAME)
            ?.takeIf { it.isNotEmpty() } ?: Build.MODEL
}

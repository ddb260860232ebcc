package cn.i4.mobile.commonsdk.app.utils

import android.content.Context
import android.location.LocationManager
import com.blankj.utilcode.util.Utils

object LocationUtils {

    /**
     * 定位服务是否打开: true when the GPS or the network location provider is on.
     */
    @JvmStatic
    fun isProvider(): Boolean {
        val manager = Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}

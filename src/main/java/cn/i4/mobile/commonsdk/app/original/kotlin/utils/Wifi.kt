/*
 * Starts and stops a local-only Wi-Fi hotspot and sends its credentials to the caller through a
 * live-data holder. The object keeps the reservation the system hands back, so a later start
 * replaces it and stopLocalOnlyHotspot releases it. From API 26 the request is asynchronous: the
 * call returns once the request is sent, and the SSID and key arrive later, when onStarted writes
 * a WifiInfo. configWifiInfo is a separate path that passes a fixed-name configuration to
 * ServiceManager.
 */
package cn.i4.mobile.commonsdk.app.original.kotlin.utils

import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler

import androidx.core.app.ActivityCompat

import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.original.kotlin.data.WifiInfo
import cn.i4.mobile.commonsdk.app.original.utils.ServiceManager
import cn.i4.mobile.commonsdk.app.original.utils.Utils
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger

import java.util.UUID

/**
 * 操作 Wifi 热点
 */
object Wifi {
    /**
     * Holds the reservation from the last onStarted, or null; without it the hotspot could not be
     * closed later.
     */
    private var hotspotReservation: WifiManager.LocalOnlyHotspotReservation? = null

    /**
     * 关闭本地热点
     */
    fun stopLocalOnlyHotspot() {
        // The reservation type only exists from API 26, so on older versions this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            hotspotReservation?.close()
            hotspotReservation = null
        }
    }

    /**
     * 开启本地热点，API 24 及以下直接返回 true
      */
    fun startLocalOnlyHotspot(context: Context, wifiInfo: UnPeekLiveData<WifiInfo>): Boolean {
        // Versions up to 24 skip the hotspot and return true. API 25 falls through to the next
        // method, whose O check fails, so it also returns true without starting anything.
        return if (Build.VERSION.SDK_INT in 0..22 || Build.VERSION.SDK_INT == 23
            || Build.VERSION.SDK_INT == 24) {
            true
        } else {
            startLocalOnlyHotspotForApi26(context, wifiInfo)
        }
    }

    /**
     * 针对安卓8.0及以上版本开启wifi热点
     */
    private fun startLocalOnlyHotspotForApi26(context: Context, wifiInfo: UnPeekLiveData<WifiInfo>): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mWifiManager = context.applicationContext
                .getSystemService(Context.WIFI_SERVICE) as WifiManager
            //判断是否有定位权限
            if (ActivityCompat.checkSelfPermission(
                    context,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Logger.d("permission ACCESS_FINE_LOCATION Unopened !!!")
                // Without fine location permission no request is made, and this is the only false
                // result.
                return false
            }
            if(mWifiManager.isWifiEnabled) {
                // 如果wifi开启 那么就关闭wifi
                mWifiManager.isWifiEnabled = false
            }
            // Handler() binds the callbacks to the calling thread's Looper, so this must be called
            // on a thread that has one.
            mWifiManager.startLocalOnlyHotspot(object : WifiManager.LocalOnlyHotspotCallback() {
                override fun onStarted(reservation: WifiManager.LocalOnlyHotspotReservation?) {
                    super.onStarted(reservation)
                    // Closing the previous reservation first means only one is held, and a second
                    // start replaces the first.
                    hotspotReservation?.close()
                    hotspotReservation = reservation
                    val currentConfig: WifiConfiguration? = reservation?.wifiConfiguration
                    val ssid = currentConfig?.SSID
                    val password = currentConfig?.preSharedKey
                    // serverAddress and port keep their defaults here.
                    wifiInfo.value = WifiInfo(ssid, password)
                }

                override fun onStopped() {
                    hotspotReservation = null
                }

                // No value is posted on failure, so observers of wifiInfo receive nothing.
                override fun onFailed(reason: Int) {
                }
            }, Handler())
        }
        // True here means the request was sent, not that the hotspot is up.
        return true
    }

    /**
     * 配置热区信息
     */
    fun configWifiInfo() {
        val context = Utils.getContext()
        val mWifiManager = context.applicationContext
            .getSystemService(Context.WIFI_SERVICE) as WifiManager
        if(mWifiManager.isWifiEnabled) {
            // 如果wifi开启 那么就关闭wifi
            mWifiManager.isWifiEnabled = false
        }

        val netConfig = WifiConfiguration()
        netConfig.SSID = "i4Transfer"
        // Each call uses a fresh random UUID as the key, so earlier credentials no longer match.
        netConfig.preSharedKey = UUID.randomUUID().toString()
        val boolean = ServiceManager.setWifiApEnabled(mWifiManager, netConfig)
        Logger.d("热点打开状态$boolean")
    }
}

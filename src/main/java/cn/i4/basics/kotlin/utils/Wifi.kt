/*
 * Starts and stops a local-only Wi-Fi hotspot, and sets up a soft access point with a random key.
 * startLocalOnlyHotspot passes to the API 26 helper, which switches Wi-Fi off and asks WifiManager
 * for a hotspot. When the hotspot starts, the helper publishes the SSID and pre-shared key into
 * the given live data. The reservation from that callback is kept in mReservation, which
 * stopLocalOnlyHotspot closes and clears. configWifiInfo takes a separate route through
 * ServiceManager.setWifiApEnabled and never touches mReservation.
 */
package cn.i4.basics.kotlin.utils

import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler

import androidx.core.app.ActivityCompat

import cn.i4.basics.bridge.callback.UnPeekLiveData
import cn.i4.basics.kotlin.data.WifiInfo
import cn.i4.basics.utils.ServiceManager
import cn.i4.basics.utils.Utils
import cn.i4.basics.utils.system.Logger

import java.util.UUID

/**
 * Description: 设备 Wifi
 *
 */
object Wifi {

    /**
     * Set in onStarted and cleared by stopLocalOnlyHotspot or onStopped; null whenever no hotspot
     * is held.
     */
    private var mReservation: WifiManager.LocalOnlyHotspotReservation? = null

    /**
     * 关闭本地热点;
     */
    fun stopLocalOnlyHotspot() {
        // The reservation type exists from API 26, so on older levels this does nothing. A
        // repeated call finds null and closes nothing.
        if (Build.VERSION.SDK_INT >= 26) {
            mReservation?.close()
            mReservation = null
        }
    }

    /**
     * 开启本地热点;
     */
    fun startLocalOnlyHotspot(context: Context, wifiInfo: UnPeekLiveData<WifiInfo>): Boolean {
        // Levels up to 24 skip the helper and return true. Level 25 and up enter the helper, whose
        // own check for 26 means level 25 starts nothing and still gets true.
        if (Build.VERSION.SDK_INT >= 0 && Build.VERSION.SDK_INT <= 22 || Build.VERSION.SDK_INT == 23 || Build.VERSION.SDK_INT == 24) {
            // Older versions are not handled
        } else {
            return startLocalOnlyHotspotForApi26(context, wifiInfo)
        }
        return true
    }

    /**
     * 开启本地热点 Api26;
     */
    private fun startLocalOnlyHotspotForApi26(context: Context, wifiInfo: UnPeekLiveData<WifiInfo>): Boolean {
        if (Build.VERSION.SDK_INT >= 26) {
            val manager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // Without fine location, no hotspot is requested and false is returned. A true result
            // below only means the request was sent, not that the hotspot started.
            if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Logger.d("permission ACCESS_FINE_LOCATION Unopened !!!")
                return false
            }
            if (manager.isWifiEnabled) {
                manager.isWifiEnabled = false
            }
            manager.startLocalOnlyHotspot(object : WifiManager.LocalOnlyHotspotCallback() {

                override fun onStarted(reservation: WifiManager.LocalOnlyHotspotReservation?) {
                    super.onStarted(reservation)
                    // Any reservation left from an earlier start is closed before the new one
                    // replaces it, so at most one is held.
                    mReservation?.close()
                    mReservation = reservation
                    val config = reservation?.wifiConfiguration
                    wifiInfo.value = WifiInfo(config?.SSID, config?.preSharedKey)
                }

                // Handler() binds to the calling thread's Looper, so these callbacks run on the
                // thread that called startLocalOnlyHotspot.
                override fun onStopped() {
                    // The system has ended the hotspot, so the reservation is dropped without
                    // being closed.
                    mReservation = null
                }

                override fun onFailed(reason: Int) {

                }

            }, Handler())

        }

        return true
    }

    fun configWifiInfo() {
        val context = Utils.getContext()
        val manager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        if (manager.isWifiEnabled) {
            manager.isWifiEnabled = false
        }

        // Each call makes a fresh random UUID the pre-shared key, a 36-character string of hex
        // digits and dashes.
        val mWifiConfig = WifiConfiguration()
        mWifiConfig.SSID = "i4Transfer"
        mWifiConfig.preSharedKey = UUID.randomUUID().toString()
        // The result is only logged; callers get nothing back.
        val result = ServiceManager.setWifiApEnabled(manager, mWifiConfig)
        Logger.d("热点打开状态$result")
    }
}

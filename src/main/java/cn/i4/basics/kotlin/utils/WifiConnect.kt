/*
 * Joins a Wi-Fi network by name and password through the legacy WifiConfiguration API. A shared
 * instance is created lazily and reached through get(). connect turns Wi-Fi on and builds either
 * an open or a WPA-PSK configuration, then adds it. If adding fails, it falls back to a saved
 * entry with the same quoted SSID. Finally it asks the system to enable that network id.
 */
package cn.i4.basics.kotlin.utils

import android.app.Activity
import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager

class WifiConnect {

    companion object {
        private fun setInstance(connect: WifiConnect) {
            instance = connect
        }

        private fun getInstance(): WifiConnect? {
            if (instance == null) {
                instance = WifiConnect()
            }
            return instance
        }

        /**
         * get is the only public entry, and getInstance creates the instance on first use, so
         * creation happens inside this synchronized call.
         */
        @Synchronized
        fun get(): WifiConnect {
            return getInstance()!!
        }

        private var instance: WifiConnect? = null
    }

    /**
     * Returns what enableNetwork reports, which says whether the system accepted the request, not
     * whether the connection was made.
     */
    fun connect(netWorkName: String, password: String, activity: Activity): Boolean {
        var isSuccess = false
        val wifiManager = activity.application
            .getSystemService(Context.WIFI_SERVICE) as WifiManager

        // 开启wifi
        wifiManager.isWifiEnabled = true

        // 将config配置写入wifiConfiguration中
        val wifiConfiguration = WifiConfiguration()

        //清除所有支持    
        wifiConfiguration.allowedAuthAlgorithms.clear()
        wifiConfiguration.allowedGroupCiphers.clear()
        wifiConfiguration.allowedKeyManagement.clear()
        wifiConfiguration.allowedPairwiseCiphers.clear()
        wifiConfiguration.allowedProtocols.clear()

        //设置参数的值    
        wifiConfiguration.SSID = "\"" + netWorkName + "\""
        //设置开放网络密码  
        if (password == "") {
            //开放网络密码
            wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
        } else {
            //设置网络密码  
            wifiConfiguration.preSharedKey = "\"" + password + "\""
            //认证  
            wifiConfiguration.hiddenSSID = true
            wifiConfiguration.allowedAuthAlgorithms
                .set(WifiConfiguration.AuthAlgorithm.OPEN)
            // 存在密码，使用WPA加密
            wifiConfiguration
                .allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
            wifiConfiguration
                .allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
            wifiConfiguration
                .allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
            wifiConfiguration
                .allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
            wifiConfiguration
                .allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
            wifiConfiguration.status = WifiConfiguration.Status.ENABLED
        }

        // addNetwork returns -1 when the system rejects the config. The saved list is then
        // searched, and the last entry with the same SSID supplies the id.
        var res = wifiManager.addNetwork(wifiConfiguration)
        if (res == -1) {
            // 得到已保存网络列表
            val existingConfigs = wifiManager.configuredNetworks
            // configuredNetworks may be null; orEmpty makes the loop run zero times, and with no
            // match res stays -1.
            for (item in existingConfigs.orEmpty()) {
                if (wifiConfiguration.SSID == item.SSID) {
                    res = item.networkId
                }
            }
        }

        // The second argument disables other networks so that this one is chosen; with no match,
        // the call receives -1.
        isSuccess = wifiManager.enableNetwork(res, true)
        return isSuccess
    }
}

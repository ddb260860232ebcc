/*
 * Joins a Wi-Fi network by SSID and password. It switches Wi-Fi on, builds a WifiConfiguration,
 * registers it and asks the system to connect to it. When registration fails, it reuses the
 * network id of an already saved entry with the same quoted SSID. Callers reach a lazily created
 * shared instance through get.
 */
package cn.i4.mobile.commonsdk.app.original.kotlin.utils

import android.app.Activity
import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager

class WifiConnect {

    fun connect(netWorkName: String, password: String, activity: Activity) : Boolean {
        // 创建wifiManager对象
        val wifiManager =
            activity.application.getSystemService(Context.WIFI_SERVICE) as WifiManager

        // 使Wifi可用，如果Wifi处于未打开状态
        wifiManager.isWifiEnabled = true

        // 第二步：创建WifiConfiguration网络配置信息对象，
        // 设置要连接的Wifi热点的SSID和密码，调用 addNetwork(config）方法添加到网络列表里
        val conf = WifiConfiguration()
        conf.allowedAuthAlgorithms.clear()
        conf.allowedGroupCiphers.clear()
        conf.allowedKeyManagement.clear()
        conf.allowedPairwiseCiphers.clear()
        conf.allowedProtocols.clear()
        // The SSID is wrapped in quotes, so Home becomes "Home", the form the framework uses for
        // text SSIDs; the same quoted form is compared with saved entries below.
        conf.SSID = "\"$netWorkName\""
        // An empty password selects an open network; any other value sets WPA-PSK with both TKIP
        // and CCMP allowed.
        if (("" == password)) {
            conf.allowedKeyManagement[WifiConfiguration.KeyMgmt.NONE] = true
        } else {
            conf.preSharedKey = "\"" + password + "\""
            conf.hiddenSSID = true
            conf.allowedAuthAlgorithms[WifiConfiguration.AuthAlgorithm.OPEN] = true
            conf.allowedGroupCiphers[WifiConfiguration.GroupCipher.TKIP] = true
            conf.allowedKeyManagement[WifiConfiguration.KeyMgmt.WPA_PSK] = true
            conf.allowedPairwiseCiphers[WifiConfiguration.PairwiseCipher.TKIP] = true
            conf.allowedGroupCiphers[WifiConfiguration.GroupCipher.CCMP] = true
            conf.allowedPairwiseCiphers[WifiConfiguration.PairwiseCipher.CCMP] = true
            conf.status = WifiConfiguration.Status.ENABLED
        }

        // addNetwork(conf) 添加成功返回新增配置信息的网络标识NetworkId，失败返回 -1
        var wcgID = wifiManager.addNetwork(conf)
        if (wcgID == -1) {
            // 第三步：添加失败时，从已配置的网络中查找同名 SSID 的 networkId
            val existingConfigs = wifiManager.configuredNetworks
            // configuredNetworks can be null, hence orEmpty. If several entries match, the last
            // one wins; if none match, -1 is passed to enableNetwork.
            for (existingConfig in existingConfigs.orEmpty()) {
                if (conf.SSID == existingConfig.SSID) {
                    wcgID = existingConfig.networkId
                }
            }
        }

        // 第四步：连接指定的网络连接
        return wifiManager.enableNetwork(wcgID, true)
    }


    companion object {
        private var instance: WifiConnect? = null

        private fun setInstance(connect : WifiConnect) {
            instance = connect
        }

        private fun getInstance() : WifiConnect? {
            if (instance == null) {
                instance = WifiConnect()
            }

            return instance
        }

        /**
         * Synchronized so that two threads cannot both see a null instance and create two.
         * getInstance always sets the field before returning, so the !! holds.
         */
        @Synchronized fun get(): WifiConnect {
            return getInstance()!!
        }
    }
}

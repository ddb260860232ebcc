package cn.i4.mobile.commonsdk.app.utils.deviceinfo

import com.blankj.utilcode.util.NetworkUtils

/**
 * Network state of the phone as the PC link reports it.
 */
object NetworkInfo {

    /**
     * The phone's IPv4 address on its current network ("" when it has none).
     */
    @JvmStatic
    fun getIPAddress(): String = NetworkUtils.getIPAddress(true) ?: ""

    @JvmStatic
    fun isNetworkConnect(): Boolean = NetworkUtils.isConnected()
}

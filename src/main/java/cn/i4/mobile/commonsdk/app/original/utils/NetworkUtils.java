/*
 * Network check of the commonsdk-era code (PlayerMusic, the check-net aspect, the PC link):
 * whether the device has a connected network.
 */
package cn.i4.mobile.commonsdk.app.original.utils;

public class NetworkUtils {

    public static boolean isNetworkConnect() {
        return com.blankj.utilcode.util.NetworkUtils.isConnected();
    }
}

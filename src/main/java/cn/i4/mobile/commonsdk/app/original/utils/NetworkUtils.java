package cn.i4.mobile.commonsdk.app.original.utils;

/**
 * Network checks of the original framework.
 */
public class NetworkUtils {

    public static boolean isNetworkConnect() {
        return com.blankj.utilcode.util.NetworkUtils.isConnected();
    }
}

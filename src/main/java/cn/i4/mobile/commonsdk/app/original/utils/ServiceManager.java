package cn.i4.mobile.commonsdk.app.original.utils;

import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.lang.reflect.Method;

/**
 * System-service calls the SDK does not expose.
 */
public class ServiceManager {

    /**
     * Turns the Wi-Fi hotspot on with config through WifiManager's hidden setWifiApEnabled; false
     * when the phone refuses or has no such method.
     */
    public static boolean setWifiApEnabled(WifiManager wifiManager, WifiConfiguration config) {
        try {
            Method method = wifiManager.getClass().getMethod("setWifiApEnabled", WifiConfiguration.class, boolean.class);
            return (Boolean) method.invoke(wifiManager, config, true);
        } catch (Exception e) {
            return false;
        }
    }
}

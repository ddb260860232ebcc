/*
 * Reads device facts: screen size, storage and memory totals, telephony and hardware identifiers,
 * Wi-Fi MAC and state, a root check, a persistent app GUID and the app version. Each method is a
 * standalone static query. Many lookup or permission failures are caught and turned into a
 * fallback (an empty string, null or a fixed MAC string) instead of being thrown, so callers must
 * handle those values. MAC lookup picks one of three strategies by API level.
 */
package cn.i4.basics.utils.system;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * <dl>
 * <p>
 * <dt><b>Description:</b></dt>
 * <pre>
 * 获取设备
 * </pre>
 */
public class DeviceHelper {
    private static final String TAG = "DeviceHelper";

    /****************************************
     * 获取参数
     ****************************************/

    // 获取手机屏幕宽度像素
    public static int getWidthPixel(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    // 获取手机屏幕高度像素
    public static int getHeightPixel(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    // 获取手机存储大小
    public static long getTotalROMSize() {

        // StatFs is opened on the data partition, so the size covers internal storage only.
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());

        // Total bytes are block count times block size. For example, 1,000,000 blocks of 4096
        // bytes give 4,096,000,000, which is why long arithmetic is used.
        return statFs.getBlockCountLong() * statFs.getBlockSizeLong();
    }

    // 获取手机可用存储大小
    public static long getAvailabelROMSize() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());

        // Counts only the blocks available to the app, so the result can be below the partition's
        // raw free space.
        return statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
    }

    // 获取手机 RAM大小
    public static long getTotalRAMSize(Context context) {
        ActivityManager.MemoryInfo memoryInfo = getMemoryInfo(context);
        return memoryInfo.totalMem;
    }

    // 获取手机可用 RAM大小
    public static long getAvailabelRAMSize(Context context) {
        ActivityManager.MemoryInfo memoryInfo = getMemoryInfo(context);
        return memoryInfo.availMem;
    }

    // 获取 RAM 内存
    private static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        // A fresh MemoryInfo is filled on each call, so total and available RAM read separately
        // come from separate snapshots.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo;
    }

    // 获取运营商信息
    public static String getImsi(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String imsi = "";
        try {
            // Without the needed permission this throws. The exception is swallowed and the empty
            // default is returned.
            imsi = tm.getSubscriberId();
        } catch (Exception e) {
            // the current app does not have the permission to read imsi
        }
        return imsi;
    }

    // 获取手机IMEI
    public static String getImei(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String imei = "";
        try {
            // From API 26 getImei is used, and older versions fall back to getDeviceId. Any
            // exception leaves the empty string.
            if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
                imei = tm.getImei();
            } else {
                imei = tm.getDeviceId();
            }
        } catch (Exception e) {
            // the current app does not have the permission to read imei
        }
        return imei;
    }

    /**
     * 获取设备序列号
     *
     * @return 设备序列号，获取失败时为空字符串
     */
    public static String getDeviceSN() {
        String serial = "";
        try {
            if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
                serial = Build.getSerial();
            } else {
                // Before API 26, the SystemProperties class is reached by reflection and its
                // static get is invoked with the ro.serialno key. A missing class or method falls
                // to the catch and yields an empty string.
                Class<?> systemPro = Class.forName("android.os.SystemProperties");
                Method get = systemPro.getMethod("get", new Class[]{String.class});
                serial = (String) get.invoke(systemPro, new Object[]{"ro.serialno"});
            }
        } catch (Exception e) {
            // the current app does not have the permission to read serial
        }
        return serial;
    }

    // 获取手机的 MAC地址
    public static String getMacAddress(Context context) {
        // Branches by API level. Below 23 it asks WifiManager, at exactly 23 it reads the sysfs
        // file, and from 24 up it scans the network interfaces.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return getMacDefault(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return getMacFromFile();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return getMacFromHardware();
        }
        return "02:00:00:00:00:00";
    }

    // 获取手机的名称
    public static String getDeviceCName(Context context) {
        String model = Build.MODEL;
        String brand = Build.BRAND;
        // Joins brand and model with a single space.
        return brand + " " + model;
    }

    /**
     * 6.0以下获取 Mac地址
     */
    private static String getMacDefault(Context context) {
        if (context == null) {
            return "02:00:00:00:00:00";
        }
        // The application context is used to get WifiManager, so the service is not tied to an
        // activity context.
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi == null) {
            return "02:00:00:00:00:00";
        }
        WifiInfo info = null;
        try {
            info = wifi.getConnectionInfo();
        } catch (Exception e) {
        }
        // Unlike the earlier exits, a missing connection info returns null rather than the fixed
        // fallback string.
        if (info == null) {
            return null;
        }
        String mac = info.getMacAddress();
        if (!TextUtils.isEmpty(mac)) {
            // Upper-cased with an English locale, so the case mapping does not depend on the
            // device language.
            mac = mac.toUpperCase(Locale.ENGLISH);
        }
        return mac;
    }

    /**
     * android 6.0-7.0, 获取 Mac地址
     */
    private static String getMacFromFile() {
        String wifiMac = "02:00:00:00:00:00";
        // Reads only the first line of the wlan0 address file, and try-with-resources closes the
        // reader. An IO error keeps the fixed fallback.
        try (BufferedReader reader = new BufferedReader(new FileReader(new File("/sys/class/net/wlan0/address")))) {
            wifiMac = reader.readLine();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return wifiMac;
    }

    /**
     * android 7.0以上，获取 Mac地址
     */
    private static String getMacFromHardware() {
        try {
            // Only the interface named wlan0 (compared case-insensitively) is examined. If there
            // is none, the loop ends and the fixed fallback is returned.
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    // A wlan0 interface with no hardware address yields an empty string, not the
                    // fallback.
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte becomes two upper-case hex digits plus a colon, so bytes 0x0A and
                    // 0x1B build "0A:1B:". The trailing colon is removed below.
                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "02:00:00:00:00:00";
    }


    // 获取手机wifi当前状态（不同区域）
    public static boolean getWifiState(Context context) {
        boolean wifiState = false;
        WifiManager mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // The reported state is compared with 3 only while Wi-Fi is enabled. A disabled radio
        // returns false directly.
        if (mWifiManager.isWifiEnabled()) {
            int state = mWifiManager.getWifiState();
            wifiState = state == 3;
        } else {
            wifiState = false;
        }
        return wifiState;
    }


    // 获取手机是否 root
    public static boolean isRootSystem() {
        // True if an executable su file exists in the fixed system directories or in any PATH
        // directory. The fixed list is checked first.
        return isRootSystem1() || isRootSystem2();
    }

    private static boolean isRootSystem1() {
        // Each entry ends with a slash, so plain string concatenation forms the su path.
        String[] suDir = {"/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/"};
        try {
            for (int i = 0; i < suDir.length; i++) {
                String dirSU = suDir[i];
                File f = new File(dirSU + "su");
                if (f.exists() && f.canExecute()) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {

        }
        return false;
    }

    private static boolean isRootSystem2() {
        List<String> path = getPath();
        try {
            for (int i = 0; i < path.size(); i++) {
                String pathDir = path.get(i);
                // The two-argument File constructor joins directory and name, so PATH entries need
                // no trailing slash.
                File f = new File(pathDir,"su");
                if (f.exists() && f.canExecute()) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {

        }
        return false;
    }

    private static List<String> getPath() {
        // PATH is split on colons into a fixed-size list of directories.
        return Arrays.asList(System.getenv("PATH").split(":"));
    }

    /**
     * 获取身份ID，有就获取，没有就生成
     */
    public static String getGuid(Context context) {
        // Stored in the "settings" preferences file in private mode (0). A random UUID is
        // generated once and persisted with apply, so later calls return the same value until app
        // data is cleared.
        SharedPreferences settings = context.getSharedPreferences("settings", 0);
        String programGuid = settings.getString("programGuid", "");
        if (programGuid.isEmpty()) {
            programGuid = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("programGuid", programGuid);
            editor.apply();
        }
        return programGuid;

    }


    // 获取版本号
    public static String getVersionName(Context context) {
        try {
            String pkName = context.getPackageName();
            // Reads versionName from this app's own package info. Any lookup failure returns null.
            String versionName = context.getPackageManager().getPackageInfo(pkName, 0).versionName;
            return versionName;
        } catch (Exception e) {
        }
        return null;
    }


}

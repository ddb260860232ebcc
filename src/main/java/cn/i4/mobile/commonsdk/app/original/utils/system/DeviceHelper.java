/*
 * Collects device facts: screen size in pixels, storage and memory sizes, telephony ids, the
 * serial number, the Wi-Fi MAC address, the Wi-Fi state, a root check, a per-install GUID and the
 * app's version name. The methods are independent static lookups. The MAC lookup picks a private
 * helper by API level, and the root check combines two su searches. The identifier and MAC lookups
 * catch failures and return an empty string, a placeholder address or null instead of throwing.
 */
package cn.i4.mobile.commonsdk.app.original.utils.system;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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

public class DeviceHelper {

    private static final String TAG = "DeviceHelper";

    public static int getWidthPixel(Context ctx){
        return ctx.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeightPixel(Context ctx){
        return ctx.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Total size of the data partition in bytes, computed as block count times block size; for
     * example, 1,000,000 blocks of 4096 bytes give 4,096,000,000.
     */
    public static long getTotalROMSize(){
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long totalROMSize = stat.getBlockCountLong() * stat.getBlockSizeLong();

        return totalROMSize;
    }

    /**
     * Counts only the blocks available to the app, which can be fewer than the partition's free
     * blocks.
     */
    public static long getAvailabelROMSize(){
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long availableBlocks = stat.getAvailableBlocksLong() * stat.getBlockSizeLong();

        return availableBlocks;
    }

    public static long getTotalRAMSize(Context ctx){
        ActivityManager.MemoryInfo mi = getMemoryInfo(ctx);
        return mi.totalMem;
    }

    public static long getAvailabelRAMSize(Context ctx){
        ActivityManager.MemoryInfo mi = getMemoryInfo(ctx);
        return mi.availMem;
    }

    /**
     * Each call fills a fresh MemoryInfo, so reading total and then available RAM uses two
     * separate snapshots.
     */
    private static ActivityManager.MemoryInfo getMemoryInfo(Context ctx){
        ActivityManager mActivityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        mActivityManager.getMemoryInfo(mi);
        return mi;
    }

    // 获取 Imsi
    public static String getImsi(Context ctx) {
        TelephonyManager telephonyManager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        // Stays "" if getSubscriberId throws, for example without phone-state permission, but
        // getSubscriberId can itself return null.
        String result = "";
        try {
            result = telephonyManager.getSubscriberId();
        } catch (Exception e) {
        }
        return result;
    }

    // 获取 Imei
    public static String getImei(Context ctx) {
        TelephonyManager telephonyManager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        String result = "";
        try {
            // API 26 and later use getImei; older releases use getDeviceId.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                result = telephonyManager.getImei();
            } else {
                result = telephonyManager.getDeviceId();
            }
        } catch (Exception e) {
        }
        return result;
    }

    // 获取设备唯一id号
    public static String getDeviceSN() {
        String serial = "";
        try {
            // API 26 and later use Build.getSerial. Earlier releases read the ro.serialno system
            // property by reflection on SystemProperties. Any failure returns "".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                serial = Build.getSerial();
            } else {
                Class<?> c = Class.forName("android.os.SystemProperties");
                Method get = c.getMethod("get", String.class);
                // The Class object is passed as the receiver, which a static method ignores.
                serial = (String) get.invoke(c, "ro.serialno");
            }
        } catch (Exception e) {
        }
        return serial;
    }

    /**
     * Picks the MAC source by API level: WifiManager below 23, the sysfs address file at exactly
     * 23, and the wlan0 NetworkInterface from 24 on.
     */
    public static String getMacAddress(Context context) {
        // 如果是6.0以下，直接通过wifimanager获取
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return getMacDefault(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return getMacFromFile();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return getMacFromHardware();
        }
        String UNKONWN = "02:00:00:00:00:00";
        return UNKONWN;
    }

    //	获取系统型号名称
    public  static String getDeviceCName(Context ctx){
        return Build.BRAND+" "+Build.MODEL;
    }


    /**
     * Returns the placeholder when the context is null or Wi-Fi is off, and null when no
     * connection info could be read. Otherwise it returns the reported address in upper case.
     */
    private static String getMacDefault(Context context) {
        if (context == null) {
            return "02:00:00:00:00:00";
        }

        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi == null || !wifi.isWifiEnabled()) {
            return "02:00:00:00:00:00";
        }
        WifiInfo info = null;
        try {
            info = wifi.getConnectionInfo();
        } catch (Exception e) {
        }
        if (info == null) {
            return null;
        }

        String macAddress = info.getMacAddress();
        if (!TextUtils.isEmpty(macAddress)) {
            macAddress = macAddress.toUpperCase(Locale.ENGLISH);
        }
        return macAddress;
    }

    private static String getMacFromFile() {
        String WifiAddress = "02:00:00:00:00:00";
        // Reads the first line of the wlan0 sysfs file, and try-with-resources closes the reader.
        // An IOException keeps the placeholder, while an empty file makes readLine return null.
        try (BufferedReader reader = new BufferedReader(new FileReader(new File("/sys/class/net/wlan0/address")))) {
            WifiAddress = reader.readLine();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return WifiAddress;
    }

    private static String getMacFromHardware() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                // Only the interface named wlan0 is considered; all others are skipped.
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    // wlan0 exists but has no hardware address, so the result is "" rather than
                    // the placeholder.
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte becomes two upper-case hex digits and a colon, so bytes 0x0A, 0x1B
                    // give "0A:1B:"; the trailing colon is removed below.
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
        // The placeholder is returned when no wlan0 interface is found or the enumeration throws.
        return "02:00:00:00:00:00";
    }

    /**
     * 判断WiFi状态
     * @param ctx 上下文对象
     * @return WiFi已开启且状态为WIFI_STATE_ENABLED时为true，其余为false
     */
    public static boolean getWifiState(Context ctx){
        boolean result=false;
        WifiManager wifiManager=(WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
        // Both checks must pass, so the result is false while Wi-Fi is still turning on or off.
        if(wifiManager.isWifiEnabled()){
           if(wifiManager.getWifiState()==WifiManager.WIFI_STATE_ENABLED){
               result=true;
           }else{
               result=false;
           }
        }
        return result;
    }

    /**
     * 判断设备是否已root
     */
    public static  boolean isRootSystem() {
        // The PATH search runs only when none of the fixed directories holds an executable su.
        if (isRootSystem1() || isRootSystem2()) {
            return true;
        }
        return false;
    }

    /**
     * 在常见系统目录中查找可执行的su
     */
    private static  boolean isRootSystem1() {
        File f = null;
        // Each directory ends in a slash, so appending "su" forms a full path such as
        // /system/xbin/su.
        final String kSuSearchPaths[] = {"/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/"};
        try {
            for (int i = 0; i < kSuSearchPaths.length; i++) {
                f = new File(kSuSearchPaths[i] + "su");
                if (f != null && f.exists() && f.canExecute()) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 在PATH环境变量的目录中查找可执行的su
     */
    private static  boolean isRootSystem2() {
        boolean root = false;
        final List<String> paths = getPath();
        try {
            for (int i = 0; i < paths.size(); i++) {
                // File(parent, child) joins the two parts whether or not the PATH entry ends in a
                // slash.
                File file = new File(paths.get(i), "su");
                if (file.exists() && file.canExecute()) {
                    root = true;
                    break;
                }
            }
        } catch (Exception e) {
        }
        return root;
    }

    private static  List<String> getPath() {
        String envPath = System.getenv("PATH");
        // Splits PATH on colons, so "/sbin:/system/bin" gives two directories.
        return Arrays.asList(envPath.split(":"));
    }




    /**
     * 获取本机GUID，如果未取到本机GUID或者第一次获取,则生成并返回GUID
     * @param mContext 上下文对象
     * @return GUID
     */
    public static String getGuid(Context mContext) {
        // 获取SharedPreferences对象
        Context ctx = mContext;
        // The GUID is kept under "programGuid" in the private "settings" preferences. The first
        // call finds nothing, generates a random UUID and stores it, and later calls return the
        // stored value until app data is cleared.
        SharedPreferences sp = ctx.getSharedPreferences("settings",
                Context.MODE_PRIVATE);

        // 读取settings配置文件中的guid
        String guid = sp.getString("programGuid", "");

        if (guid.isEmpty()) {
            // 随机生成一个guid
            guid = UUID.randomUUID().toString();
            // 获取编辑器
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("programGuid", guid);
            // apply writes to disk in the background, but the in-memory preferences change at
            // once, so a later call in the same process gets the same GUID.
            editor.apply();
        }
        return guid;
    }

    /**
     * 获取版本信息
     *
     * @param mContext 上下文对象
     * @return string 版本号信息
     */
    public static String getVersionName(Context mContext) {
        // Any failure while reading this app's package info returns null.
        try {
            // 获取packagemanager的实例
            String pkName = mContext.getPackageName();
            PackageManager packageManager = mContext.getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(pkName, 0);
            String version = packInfo.versionName;

            return version;
        } catch (Exception e) {
            return null;
        }
    }
}

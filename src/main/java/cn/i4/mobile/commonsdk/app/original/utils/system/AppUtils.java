// Written for the phone-cleaning part (cn.i4.mobile.slimming), the only caller; members as its code calls them.
package cn.i4.mobile.commonsdk.app.original.utils.system;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import cn.i4.mobile.commonsdk.app.original.utils.Utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Installed-app queries by package name, through the application's PackageManager.
 */
public class AppUtils {

    /**
     * Returns false at once for a null or empty name; otherwise the package counts as installed
     * when getApplicationInfo finds it, and its NameNotFoundException is the "not installed"
     * answer.
     */
    public static boolean isAppInstalled(String packageName) {
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            Utils.getApp().getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isAppSystem(String packageName) {
        try {
            ApplicationInfo ai = Utils.getApp().getPackageManager().getApplicationInfo(packageName, 0);
            // Tests only the FLAG_SYSTEM bit of the flags; any other set bits leave the result
            // unchanged. A package that is not installed gives false, the same as a non-system
            // app.
            return (ai.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static Drawable getAppIcon(String packageName) {
        try {
            PackageManager pm = Utils.getApp().getPackageManager();
            // Returns null when the package is not installed, so callers must allow for a missing
            // icon.
            return pm.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppName(String packageName) {
        try {
            PackageManager pm = Utils.getApp().getPackageManager();
            // The label comes from the installed app's ApplicationInfo, so it is the name shown
            // under its launcher icon. An app that is not installed gives "" rather than null.
            return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @SuppressWarnings("deprecation")
    public static int getAppVersionCode(String packageName) {
        try {
            // Reads the int versionCode field, which the suppressed deprecation covers. -1 marks
            // an app that is not installed, since real version codes are positive.
            return Utils.getApp().getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    /**
     * The installed app's name, package, icon and version; null when it is not installed.
     */
    @SuppressWarnings("deprecation")
    public static AppInfo getAppInfo(String packageName) {
        try {
            PackageManager pm = Utils.getApp().getPackageManager();
            // Name and icon are loaded from the PackageInfo's own ApplicationInfo, so a single
            // getPackageInfo lookup serves every field of the result. The system flag is the same
            // bit test that isAppSystem uses.
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            ApplicationInfo ai = pi.applicationInfo;
            return new AppInfo(pi.packageName, ai.loadLabel(pm).toString(), ai.loadIcon(pm),
                    pi.versionName, pi.versionCode, (ai.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The application info of an .apk archive (with its source paths set so that its label and
     * icon load); null when the file is no readable archive.
     */
    public static ApplicationInfo getPackageInfo(Context context, String apkPath) {
        // getPackageArchiveInfo parses the file instead of looking up an installed package. It
        // returns null for a path that is missing or not an archive, and that null is passed on.
        PackageInfo pi = context.getPackageManager().getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
        if (pi == null || pi.applicationInfo == null) {
            return null;
        }
        ApplicationInfo ai = pi.applicationInfo;
        ai.sourceDir = apkPath;
        ai.publicSourceDir = apkPath;
        return ai;
    }

    /**
     * The first non-loopback IPv4 address of the device, or "" when it has none.
     */
    public static String getIPAddress() {
        try {
            // Collections.list turns each Enumeration into a list for the for-each loop.
            // Interfaces that are down or loopback are skipped before their addresses are read.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // IPv6 addresses are passed over. The first IPv4 address in enumeration order
                    // wins, so a phone with both Wi-Fi and mobile data reports whichever interface
                    // the system lists first.
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as a SocketException from the enumeration, is only logged and
            // falls through to "".
            Logger.d("getIPAddress: " + e);
        }
        return "";
    }

    /**
     * Holds the immutable values that getAppInfo fills in from one package lookup. It is never
     * built for an app that is not installed.
     */
    public static class AppInfo {
        private final String packageName;
        private final String name;
        private final Drawable icon;
        private final String versionName;
        private final int versionCode;
        private final boolean isSystem;

        public AppInfo(String packageName, String name, Drawable icon, String versionName, int versionCode, boolean isSystem) {
            this.packageName = packageName;
            this.name = name;
            this.icon = icon;
            this.versionName = versionName;
            this.versionCode = versionCode;
            this.isSystem = isSystem;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getName() {
            return name;
        }

        public Drawable getIcon() {
            return icon;
        }

        public String getVersionName() {
            return versionName;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public boolean isSystem() {
            return isSystem;
        }
    }
}

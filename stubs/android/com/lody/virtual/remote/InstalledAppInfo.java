// Stand-in for VirtualApp (com.lody.virtual); not the real engine, written from this project's
// calls: an app installed in the virtual space.
package com.lody.virtual.remote;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;

public class InstalledAppInfo {
    public String packageName;
    public String apkPath;

    public InstalledAppInfo(String packageName, String apkPath) {
        this.packageName = packageName;
        this.apkPath = apkPath;
    }

    public String getApkPath() {
        return apkPath;
    }

    /** The app's ApplicationInfo as the host system knows it, or null once it is gone there. */
    public ApplicationInfo getApplicationInfo(int userId) {
        try {
            return Utils.getApp().getPackageManager().getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}

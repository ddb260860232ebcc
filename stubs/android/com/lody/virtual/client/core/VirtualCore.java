// Stand-in for VirtualApp (com.lody.virtual); not the real engine, written from this project's
// calls. The virtual space is a list kept in memory: installing an APK path records the host app
// installed from that path; nothing is copied or run in a sandbox.
package com.lody.virtual.client.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.blankj.utilcode.util.Utils;
import com.lody.virtual.remote.InstallResult;
import com.lody.virtual.remote.InstalledAppInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VirtualCore {
    private static final VirtualCore INSTANCE = new VirtualCore();

    private final Map<String, InstalledAppInfo> installed = new LinkedHashMap<>();

    public static VirtualCore get() {
        return INSTANCE;
    }

    /** Installs (or re-installs) the app whose APK is at apkPath. */
    public synchronized InstallResult installPackage(String apkPath, int flags) {
        InstallResult result = new InstallResult();
        for (PackageInfo info : Utils.getApp().getPackageManager().getInstalledPackages(0)) {
            ApplicationInfo applicationInfo = info.applicationInfo;
            if (applicationInfo != null && apkPath != null
                    && (apkPath.equals(applicationInfo.sourceDir) || apkPath.equals(applicationInfo.publicSourceDir))) {
                installed.put(info.packageName, new InstalledAppInfo(info.packageName, apkPath));
                result.isSuccess = true;
                result.packageName = info.packageName;
                return result;
            }
        }
        result.error = "no app at " + apkPath;
        return result;
    }

    public synchronized boolean uninstallPackage(String packageName) {
        return installed.remove(packageName) != null;
    }

    public synchronized boolean isAppInstalled(String packageName) {
        return installed.containsKey(packageName);
    }

    public synchronized List<InstalledAppInfo> getInstalledApps(int flags) {
        return new ArrayList<>(installed.values());
    }
}

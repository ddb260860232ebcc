package cn.i4.slimming.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.i4.basics.utils.Utils;
import cn.i4.slimming.data.bind.AppData;

import e.a.d_2;
import e.a.g0.a_2;
import e.a.k_2;
import e.a.p;
import e.a.r;

public class ScanDataShow {

    /**
     * Builds one AppData per package. The uid is looked up again by package name, so it is -1 if
     * that package can no longer be found.
     */
    public static p toAppData(PackageInfo packageInfo) throws Exception {
        AppData appData = new AppData();
        appData.setAppName(packageInfo.applicationInfo.loadLabel(Utils.a().getPackageManager()).toString()); // 应用的名字
        appData.setPackageName(packageInfo.packageName);   // 应用的包名
        appData.setVersionName(packageInfo.versionName);    // 应用的版本名称
        appData.setVersionCode(packageInfo.versionCode);   // 应用的版本号
        appData.setSystem((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);    // 判断是不是系统应用程序
        appData.setUid(getUid(Utils.c, packageInfo.packageName));
        appData.setAppIcon(packageInfo.applicationInfo.loadIcon(Utils.a().getPackageManager()));

        return k_2.just(appData);
    }

    /**
     * Flags 0 asks for no extra package details. Each installed package is mapped through
     * toAppData.
     */
    public static k_2<AppData> getPackageInfo(){
        return  k_2.fromIterable(Utils.a().getPackageManager().getInstalledPackages(0))
                            .flatMap(ScanDataShow::toAppData)
                            .subscribeOn(a_2.b)
                            .observeOn(a_2.b)
                            .switchIfEmpty(new k_2<AppData>() {
                                @SuppressLint("CheckResult")
                                @Override
                                public void subscribeActual(r<? super AppData> observer) {
                                    k_2.create(d_2::onComplete);
                                }
                            });
    }

    /**
     * Returns -1 when the package is not installed, so callers must check for it before using the
     * uid.
     */
    public static int getUid(Context context, String packageName) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName,
                    PackageManager.GET_META_DATA);

            return info.uid;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return -1;
    }

}

/*
 * Turns each package installed on the device into an AppData record and streams the records
 * through RxJava. getPackageInfo lists the installed packages and flatMaps each one through
 * toAppData. toAppData reads the label, package name, version, system flag and icon from the
 * PackageInfo, and gets the uid from getUid, which looks the package up a second time. Listing,
 * mapping and emission all run on the io scheduler.
 */
package cn.i4.slimming.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.i4.basics.utils.Utils;
import cn.i4.slimming.data.bind.AppData;

import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

public class ScanDataShow {

    /**
     * Wraps the finished record in a one-item Observable so the method can serve directly as the
     * flatMap mapper in getPackageInfo.
     */
    public static ObservableSource toAppData(PackageInfo packageInfo) throws Exception {
        AppData appData = new AppData();
        appData.setAppName(packageInfo.applicationInfo.loadLabel(Utils.getApp().getPackageManager()).toString()); // 应用的名字
        appData.setPackageName(packageInfo.packageName);   // 应用的包名
        appData.setVersionName(packageInfo.versionName);    // 应用的版本名称
        appData.setVersionCode(packageInfo.versionCode);   // 应用的版本号
        // FLAG_SYSTEM is a single bit in flags, so a nonzero AND means the app is installed as
        // part of the system image.
        appData.setSystem((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);    // 判断是不是系统应用程序
        // This is a separate package lookup, and if it fails the uid is stored as -1.
        appData.setUid(getUid(Utils.getContext(), packageInfo.packageName));
        appData.setAppIcon(packageInfo.applicationInfo.loadIcon(Utils.getApp().getPackageManager()));

        return Observable.just(appData);
    }

    public static Observable<AppData> getPackageInfo(){
        // Flags 0 request no extra PackageInfo sections, which is enough because label and icon
        // are loaded through applicationInfo.
        return  Observable.fromIterable(Utils.getApp().getPackageManager().getInstalledPackages(0))
                            .flatMap(ScanDataShow::toAppData)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .switchIfEmpty(new Observable<AppData>() {
                                @SuppressLint("CheckResult")
                                @Override
                                public void subscribeActual(Observer<? super AppData> observer) {
                                    Observable.create(Emitter::onComplete);
                                }
                            });
    }

    public static int getUid(Context context, String packageName) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName,
                    PackageManager.GET_META_DATA);

            return info.uid;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only when the package name is not found, so -1 stands for an unknown uid.
        return -1;
    }

}

/*
 * Lists every installed package as a stream of AppData, filling in name, package, version, system
 * flag and uid for each. getPackageInfo maps each PackageInfo through flatMap and falls back to a
 * stream that completes at once when the list is empty; getUid looks up a uid by package name.
 */
package cn.i4.mobile.slimming.utils.slimming;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.i4.mobile.commonsdk.app.original.utils.Utils;
import cn.i4.mobile.slimming.data.bind.AppData;

import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

public class ScanDataShow {


    /**
     * 优化建议数据展示
     * @return
     */
    public static Observable<AppData> getPackageInfo() {

        // getInstalledPackages(0) runs when this method is called, not on subscription; only the
        // per-package mapping runs on the io scheduler.
        Observable<AppData> listPackage = Observable.fromIterable(Utils.getApp().getPackageManager().getInstalledPackages(0))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(info -> {
                    AppData appData = new AppData();
                    String appName = info.applicationInfo.loadLabel(Utils.getApp().getPackageManager()).toString();
                    String packageName = info.packageName;
                    String versionName = info.versionName;
                    // Null package and version names become empty strings before they are stored.
                    appName = appName == null ? "" : appName;
                    appName = appName.equals("") ? "" : appName;

                    packageName = packageName == null ? "" : packageName;
                    packageName = packageName.equals("") ? "" : packageName;

                    versionName = versionName == null ? "" : versionName;
                    versionName = versionName.equals("") ? "" : versionName;

                    appData.setAppName(appName);
                    appData.setPackageName(packageName);
                    appData.setVersionName(versionName);
                    appData.setVersionCode(info.versionCode);
                    // A set FLAG_SYSTEM bit in the application flags marks the package as a system
                    // app.
                    appData.setSystem((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
                    // A uid of -1 is stored when the package can no longer be found.
                    appData.setUid(getUid(Utils.getContext(), info.packageName));

                    return Observable.just(appData);
                });

        // When no packages are listed, subscribers receive completion with no items.
        return listPackage.switchIfEmpty(new Observable<AppData>() {
            @Override
            protected void subscribeActual(Observer<? super AppData> observer) {
                Observable.<AppData>create(Emitter::onComplete).subscribe(observer);
            }
        });
    }

    /**
     * 查询uid
     * @param context 上下文
     * @param pakName 包名
     */
    public static int getUid(Context context, String pakName) {
        // Stays -1 when the lookup throws NameNotFoundException; the stack trace is printed and -1
        // is returned.
        int uid = -1;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(pakName, PackageManager.GET_META_DATA);
            uid = ai.uid;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return uid;
    }
}

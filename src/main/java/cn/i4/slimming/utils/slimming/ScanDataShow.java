/*
 * Turns the device's installed-package list into a stream of AppData records, each holding label,
 * package name, version, system flag and uid. getPackageInfo reads the package list, maps each
 * entry on the io scheduler, and calls getUid once per package to look the uid up again by name.
 * getUid can also be called on its own.
 */
package cn.i4.slimming.utils.slimming;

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
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * <pre>
 *     desc   : 公共的展示数据请求
 * </pre>
 */
public class ScanDataShow {
    /**
     * 获取手机上安装的包信息
     */
    public static Observable<AppData> getPackageInfo() {
        // getInstalledPackages(0) runs right away when this method is called, because it is the
        // argument to fromIterable; only the per-package mapping below runs on the io scheduler.
        return Observable.fromIterable(Utils.getApp().getPackageManager().getInstalledPackages(0))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap((Function<PackageInfo, ObservableSource<AppData>>) info -> {
                    AppData bind = new AppData();
                    bind.setAppName(info.applicationInfo.loadLabel(Utils.getApp().getPackageManager()).toString());
                    bind.setPackageName(info.packageName);
                    bind.setVersionName(info.versionName);
                    bind.setVersionCode(info.versionCode);
                    bind.setSystem((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0); //是否系统应用
                    bind.setUid(getUid(Utils.getContext(), info.packageName));
                    return Observable.just(bind);
                })
                .switchIfEmpty(new Observable<AppData>() {
                    @Override
                    protected void subscribeActual(Observer<? super AppData> observer) {
                        Observable.<AppData>create(Emitter::onComplete).subscribe(observer);
                    }
                });
    }

    /**
     * Returns the package's uid, or -1 when the package manager cannot find that name, for example
     * a package removed after the list was read.
     */
    public static int getUid(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            return pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA).uid;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return -1;
    }
}

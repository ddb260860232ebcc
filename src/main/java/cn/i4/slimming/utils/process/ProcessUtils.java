/*
 * Reads recent app usage from the system usage-stats service and turns one usage entry into a
 * display record with package name, label and icon. getBackstageProcessService supplies the
 * entries, and getApplicationPackageInfo converts a single entry, wrapping its result in a
 * one-item Observable so it can be chained in a reactive stream.
 */
package cn.i4.slimming.utils.process;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import cn.i4.basics.utils.Utils;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.ProcessInfo;
import cn.i4.slimming.utils.ComparatorManage;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

public class ProcessUtils {

    /**
     * 获取维护在后台的进行信息
     *
     * @return List<UsageStats>
     */
    public static List<UsageStats> getBackstageProcessService() {
        ComparatorManage.RecentUseComparator recentUseComparator = new ComparatorManage.RecentUseComparator();
        long ts = System.currentTimeMillis();
        UsageStatsManager usageStatsManager = (UsageStatsManager) Utils.getContext().getSystemService(Context.USAGE_STATS_SERVICE);
        // The window is the 10,000 ms before now, so only packages with usage recorded in the last
        // ten seconds come back; without usage-access permission the service yields an empty list.
        List<UsageStats> mList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, ts - 10000, ts);
        Collections.sort(mList, recentUseComparator);
        return mList;

    }


    /**
     * 根据包名获取 应用名称 和 ICON
     */
    public static Observable<ProcessInfo> getApplicationPackageInfo(UsageStats usageStats) {
        PackageManager packageManager = Utils.getApp().getPackageManager();
        //过滤
        if (usageStats.getPackageName().equals("com.android.systemui:com.flyme.systemuiex:com.flyme.systemuitools")) {
            return Observable.just(new ProcessInfo());
        }

        ApplicationInfo appInfo = null;
        try {
            appInfo = packageManager.getApplicationInfo(usageStats.getPackageName(), PackageManager.GET_META_DATA);
            ProcessInfo info = new ProcessInfo();
            info.setPackageName(usageStats.getPackageName());
            // The bundled robot icon is used when the package manager gives no icon.
            info.setAppIcon(packageManager.getApplicationIcon(appInfo) == null ? Utils.getDrawable(R.mipmap.robot_icon) : packageManager.getApplicationIcon(appInfo));
            info.setAppName(packageManager.getApplicationLabel(appInfo).toString());
            // Resolved apps start out selected.
            info.setSelect(true);
            return Observable.just(info);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return Observable.just(new ProcessInfo());
    }
}

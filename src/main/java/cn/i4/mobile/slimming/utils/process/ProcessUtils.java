/*
 * Turns recent app usage from the system usage-stats service into ProcessInfo items for display.
 * getBackstageProcessService queries a short recent window and sorts the entries with
 * ComparatorManage.RecentUseComparator. getApplicationPackageInfo then maps one UsageStats entry
 * to a single-item Observable of ProcessInfo, filled in from PackageManager. A lookup that fails
 * still emits one blank ProcessInfo, so each input yields exactly one item.
 */
package cn.i4.mobile.slimming.utils.process;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import cn.i4.mobile.commonsdk.app.original.utils.Utils;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.ProcessInfo;
import cn.i4.mobile.slimming.utils.ComparatorManage;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

/**
 * desc:运行服务工具类
 */
public class ProcessUtils {

    public static List<UsageStats> getBackstageProcessService() {
        ComparatorManage.RecentUseComparator mRecentComp = new ComparatorManage.RecentUseComparator();
        long ts = System.currentTimeMillis();
        UsageStatsManager usageStatsManager = (UsageStatsManager) Utils.getContext().getSystemService("usagestats");
        // The window is the ten seconds before now (ts - 10000 ms to ts), and INTERVAL_BEST lets
        // the system choose the bucket size.
        List<UsageStats> usageStatsList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, ts - 10000, ts);
        Collections.sort(usageStatsList, mRecentComp);
        return usageStatsList;
    }

    public static Observable<ProcessInfo> getApplicationPackageInfo(UsageStats usageStats) {
        PackageManager packageManager = Utils.getApp().getPackageManager();
        // This combined package name is not looked up; it gets an empty ProcessInfo straight away.
        if (usageStats.getPackageName().equals("com.android.systemui:com.flyme.systemuiex:com.flyme.systemuitools")) {
            return Observable.just(new ProcessInfo());
        }
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(usageStats.getPackageName(),
                    PackageManager.GET_META_DATA);
            ProcessInfo info = new ProcessInfo();
            info.setPackageName(usageStats.getPackageName());
            // Falls back to the bundled robot icon when PackageManager returns no icon.
            info.setAppIcon(packageManager.getApplicationIcon(applicationInfo) == null ? Utils.getDrawable(R.mipmap.robot_icon) : packageManager.getApplicationIcon(applicationInfo));
            info.setAppName(packageManager.getApplicationLabel(applicationInfo).toString());
            // Entries that resolve are marked selected from the start.
            info.setSelect(true);
            return Observable.just(info);
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package falls through to the empty ProcessInfo below instead of ending
            // the stream with an error.
            e.printStackTrace();
        }
        return Observable.just(new ProcessInfo());
    }
}

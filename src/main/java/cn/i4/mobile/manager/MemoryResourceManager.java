/*
 * Reads device memory figures and stops the background processes of the most recently used app.
 * The static getters query ActivityManager.MemoryInfo on each call. startCleanMemory fetches
 * recent usage statistics, sorts them newest first and takes the first package whose name lacks a
 * fixed excluded prefix. If that package's last event was a move to the foreground, the listener
 * is notified on handler's thread, and then ActivityManager is asked to kill the package's
 * background processes.
 */
package cn.i4.mobile.manager;

import android.app.ActivityManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import cn.i4.mobile.helper.MyApplication;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MemoryResourceManager {

    private String TAG = "MemoryResourceManager";

    /**
     * Returns total RAM in bytes, as ActivityManager.MemoryInfo.totalMem reports it.
     */
    public static long getTotalMemory() {
        ActivityManager am = (ActivityManager)
        MyApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memoryInfo);
        return memoryInfo.totalMem;
    }

    /**
     * Returns the memory currently available, in bytes, from MemoryInfo.availMem.
     */
    public static long getAvaliMemory() {
        ActivityManager am = (ActivityManager)
                MyApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memoryInfo);
        return memoryInfo.availMem;
    }

    private Handler handler;

    public interface CleanMemoryListener {
        void OnCleanMemory(String name);
    }

    private CleanMemoryListener _listener;

    /**
     * Package-private; the Handler binds to the constructing thread's Looper, where listener
     * callbacks run.
     */
    MemoryResourceManager(CleanMemoryListener listener){
        _listener = null;
        handler = new Handler();
        _listener = listener;
    }

    public void startCleanMemory(){
        Context context = MyApplication.getContext();

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        // 获取当前时间
        Calendar c = Calendar.getInstance();
        final long end = c.getTimeInMillis();
        // 获取30000秒前的时间
        c.add(Calendar.SECOND, -30000);
        // The window reaches 30000 seconds, about 8 hours 20 minutes, back from now.
        final long begin = c.getTimeInMillis();

        // 从开始时间 - 截止时间内查询使用记录
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        // Without usage-access permission this list is empty, and the method then does nothing.
        List<UsageStats> stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, begin, end);

        // Sorts in descending order of last use: for times 500 and 300 the comparator returns -1,
        // so the entry used at 500 comes first.
        Collections.sort(stats, new Comparator<UsageStats>() {
            @Override
            public int compare(UsageStats a, UsageStats b) {
                long timeA = a.getLastTimeUsed();
                long timeB = b.getLastTimeUsed();
                if (timeA > timeB) {
                    return -1;
                } else if (timeA < timeB) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });

        for (int i = 0; i < stats.size(); i++) {
            UsageStats usageStats = stats.get(i);
            if (usageStats.getPackageName().startsWith("com.example.i4android"))
                continue;

            final String packageName = usageStats.getPackageName();
            int eventCode = 0;
            Field lastEvent = null;
            // 最后一次事件
            try {
                // getField finds only public fields; if the field is absent, the loop ends without
                // killing anything.
                lastEvent = usageStats.getClass().getField("mLastEvent");
                if (lastEvent == null)
                    return;
            } catch (NoSuchFieldException e) {
                break;
            }
            try {
                eventCode = lastEvent.getInt(usageStats);
            } catch (IllegalAccessException e) {
                break;
            }
            // 事件码是否为UsageEvents.Event.MOVE_TO_FOREGROUND，即最后一次使用应用程序
            if (eventCode == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                Log.d(TAG, "找到正在运行的程序：" + packageName);
                if(handler != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(_listener != null)
                                _listener.OnCleanMemory(packageName);
                        }
                    });
                }
            }
            am.killBackgroundProcesses(packageName);
            // Each pass of the loop either continues, returns or breaks, so at most one package,
            // the newest one not skipped, is handled.
            break;
        }
    }
}

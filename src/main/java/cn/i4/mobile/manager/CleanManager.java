/*
 * Gathers device-cleanup information: apps unused for over a month, files with a given suffix
 * under external storage, and installed apps with their storage sizes. searchUnCommonApp reports
 * progress as text Messages with what 1110 to the Handler given at construction; when that Handler
 * is null it only logs. It depends on usage-access permission, which checkAppUsagePermission tests
 * and requestAppUsagePermission asks for through system settings. search_app_info_list drives
 * search_all_apps, which fills one AppInfo per kept package through getPackageSize, then sorts
 * them by total size and sums their cache sizes.
 */
package cn.i4.mobile.manager;

import android.app.ActivityManager;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.util.Log;

import cn.i4.mobile.helper.Common;
import cn.i4.mobile.helper.MyApplication;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CleanManager {
    private String TAG = "CleanManager";
    private Context context ;
    /**
     * Receives progress text; may be null, in which case searchUnCommonApp only logs and sends
     * nothing.
     */
    private Handler handler;
    /**
     * Package-private, so instances are created only from within this package.
     */
    CleanManager(Context context, Handler h
    ){
        this.context = context;
        this.handler = h;
     }


        /**
         * 查找最不常用应用
         */

        public void searchUnCommonApp() {
            ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            PackageManager pm = context.getPackageManager();
            Calendar c = Calendar.getInstance();
            Calendar c2 = Calendar.getInstance();
            // c2 is one year before c; together they bound the yearly usage query below.
            c2.add(Calendar.YEAR,-1);
            UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
            List<UsageStats> usageStatsList = null;
            Calendar oneMonthAgo = Calendar.getInstance();
            // Apps last used after this point count as in use and are skipped.
            oneMonthAgo.add(Calendar.MONTH, -1);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Log.d(TAG, sdf.format(c2.getTime()));
            Log.d(TAG, sdf.format(c.getTime()));
            Log.d(TAG, sdf.format(oneMonthAgo.getTime()));
            // Without usage access the query returns an empty list, and then only the end message
            // is sent.
            usageStatsList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_YEARLY, c2.getTimeInMillis(), c.getTimeInMillis());

            // Orders by last use, most recent first. After the one-month filter, numbering starts
            // with apps idle just over a month and ends with the longest idle. For example, last
            // uses 10, 40 and 200 days ago give: 10 skipped, 40 as item 1, 200 as item 2.
            Collections.sort(usageStatsList, new Comparator<UsageStats>() {
                @Override
                public int compare(UsageStats lhs, UsageStats rhs) {
                    long s = lhs.getLastTimeUsed();
                    long e = rhs.getLastTimeUsed();

                    if (s > e) {
                        return -1;
                    } else  if (s < e) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            });
            // Counts only reported apps, starting at 1, so skipped entries leave no gaps in the
            // numbering.
            int index = 1;
            for (int i = 0; i < usageStatsList.size(); i++) {
                UsageStats usageStats = usageStatsList.get(i);
                String pkname = usageStats.getPackageName();
                ApplicationInfo  applicationInfo=null;
                try{
                     // Throws for a package that is no longer installed, leaving applicationInfo
                     // null. System apps are dropped here, before the other filters run.
                     applicationInfo = context.getPackageManager().getApplicationInfo(pkname, 0);
                    if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0) {
                        continue;
                    }
                }catch (Exception e){

                }
                if (applicationInfo == null){
                    Log.d(TAG,"可能是包已经被卸载:"+pkname);
                }
                // Skips missing packages, apps used within the last month, and packages under the
                // listed name prefixes.
                if (applicationInfo == null || usageStats.getLastTimeUsed() > oneMonthAgo.getTimeInMillis() || pkname.startsWith("com.android") || pkname.startsWith("androidx") || pkname.startsWith("com.example.rubbishclean")) {
                    continue;
                }

                int mLaunchCount = 0;
                try {
                    // The launch count is read by reflection from a field declared on the
                    // UsageStats class.
                    Field field = usageStats.getClass().getDeclaredField("mLaunchCount");
                    mLaunchCount = field.getInt(usageStats);
                } catch (NoSuchFieldException e) {
                    // Either reflection failure ends the whole loop, not just this app; the end
                    // message below is still sent.
                    break;
                } catch (IllegalAccessException e) {
                    break;
                }
                if (handler != null) {
                    Message msg = new Message();
                    String data =""  ;
                    if (applicationInfo == null){
                        data =  index + "、" +usageStats.getPackageName() + "\n使用次数:" + mLaunchCount + "\n最后使用时间:" + sdf.format(usageStats.getLastTimeUsed()) + "\n\n";
                    }else {
                        data =  index + "、" + applicationInfo.loadLabel(pm).toString() + "\n使用次数:" + mLaunchCount + "\n最后使用时间:" + sdf.format(usageStats.getLastTimeUsed()) + "\n\n";
                    }
                    // Every message from this method uses what 1110 and a String obj, so the
                    // Handler can show obj as text.
                    msg.what = 1110;
                    msg.obj = data;
                    handler.sendMessage(msg);
                }
                if (applicationInfo != null){
                    Log.d(TAG, "最不常用应用：" + index + " " + applicationInfo.loadLabel(pm).toString() + " mLaunchCount: " + mLaunchCount + " 最后使用时间：" + sdf.format(usageStats.getLastTimeUsed()));
                }else {
                    Log.d(TAG, "最不常用应用：" + index + " " + usageStats.getPackageName() + " mLaunchCount: " + mLaunchCount + " 最后使用时间：" + sdf.format(usageStats.getLastTimeUsed()));
                }
                index ++;

            }
            // Sent after the loop even when it ended early or found nothing, so the receiver
            // always sees completion.
            if (handler != null) {
                Message msg = new Message();
                msg.what = 1110;
                msg.obj = "应用查找结束\n";
                handler.sendMessage(msg);
            }
        }


        /**
         * 查找文件
         */
        public List<String> searchFile(String suffixName) {
            List<String> fileList = new ArrayList<String>();
            // The search starts at the external storage root and walks all of its subdirectories.
            File file = Environment.getExternalStorageDirectory();
            Log.d(TAG, "访问外部存储 根目录 : " + file.getAbsolutePath());
            searchFileBySuffix(file, suffixName, fileList);
            return fileList;
        }

        /**
         * Depth-first walk that appends the absolute paths of files whose lower-cased names end
         * with the lower-cased suffix. For example, suffix '.JPG' matches 'a.jpg'.
         */
        public void searchFileBySuffix(File file, String suffixName, List<String> fileList) {
            File[] temps = null;
            try {
                if (!file.exists()) {
                    return;
                }
                temps = file.listFiles();
                // listFiles returns null when the directory cannot be read. That subtree is
                // skipped while the rest of the walk continues.
                if (temps == null) {
                    Log.e(TAG, "访问目录 " + file.getAbsolutePath() + " 权限不足");
                    return;
                }
                suffixName = suffixName.toLowerCase();
                if (temps.length > 0) {
                    for (int i = 0; i < temps.length; i++) {
                        if (temps[i].isDirectory()) {
                            // The recursion shares fileList, and each level catches its own
                            // exceptions, so a failure in one subdirectory does not stop its
                            // siblings.
                            searchFileBySuffix(temps[i], suffixName, fileList);
                        } else if (temps[i].getName().toLowerCase().endsWith(suffixName)) {
                            Log.d(TAG, temps[i].getAbsolutePath());
                            fileList.add(temps[i].getAbsolutePath());
                        }
                    }
                }
            } catch (Exception e) {
                System.out.println("Exception " + e.getMessage());
                return;
            }
        }
    public   void getPackageSize (final AppInfo appInfo) {
        PackageManager pm = context.getPackageManager();
        String pkgName = appInfo. pname;
        // Below Android O, the hidden getPackageSizeInfo method is called by reflection. From O
        // on, StorageStatsManager is queried directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            try {
                // 使用PackageManager的getPackageSizeInfo方法
                Method getPackageSizeInfo = pm.getClass().getMethod("getPackageSizeInfo", String. class, IPackageStatsObserver. class);
                // Sizes are written only when the observer callback fires, so on this path appInfo
                // may still hold zeros when getPackageSize returns.
                getPackageSizeInfo.invoke(pm, pkgName, new IPackageStatsObserver.Stub() {
                    @Override
                    public void onGetStatsCompleted(PackageStats pStats, boolean succeeded)
                            throws RemoteException {
                        if (succeeded && pStats != null) {
                            // Locks on AppInfo.class, so callbacks for different apps update their
                            // AppInfo objects one at a time.
                            synchronized (AppInfo. class) {
                                appInfo. setCatchSize(pStats.cacheSize);
                                appInfo. setDataSize(pStats.dataSize);
                                appInfo. setCodeSize(pStats.codeSize);
                                // On this path the total is cache + code + data; for example, 10,
                                // 30 and 50 MB give 90 MB.
                                appInfo. setAppTotalSize(pStats.cacheSize + pStats.codeSize
                                        + pStats.dataSize );

                                appInfo.externalCacheSize = pStats.externalCacheSize;
                                appInfo.externalCodeSize = pStats.externalCodeSize;
                                appInfo.externalDataSize = pStats.externalDataSize;
                                appInfo.externalObbSize = pStats.externalObbSize;
                                appInfo.externalMediaSize = pStats.externalMediaSize;

                            }
                        }
                    }
                });
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException ex) {
                ex.printStackTrace();
                Log.d(TAG, ex.toString());
            }
        } else {
            StorageStatsManager storageStatsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
            StorageManager storageManager = (StorageManager) (context.getSystemService(Context.STORAGE_SERVICE));
            try {
                ApplicationInfo applicationInfo = pm.getApplicationInfo(pkgName, 0);
                // Queries the app's uid on its storage volume. A missing package or a refused
                // query lands in the catch and leaves the sizes at 0.
                StorageStats storageStats = storageStatsManager.queryStatsForUid(applicationInfo.storageUuid, applicationInfo.uid);
                appInfo.setCatchSize(storageStats.getCacheBytes());
                appInfo.setDataSize(storageStats.getDataBytes());
                appInfo.setCodeSize(storageStats.getAppBytes());
                // On this path the total is data + app bytes without cache, so the same 10, 30 and
                // 50 MB give 80 MB.
                appInfo.setAppTotalSize(storageStats.getDataBytes() + storageStats.getAppBytes());

                if (Common.debug(context)){
                    Log.d(TAG, "CatchSize = " + Common.convertFileSize(context, storageStats.getCacheBytes()) + " ,DataSize = " + Common.convertFileSize(context, storageStats.getDataBytes()) + " ,CodeSize = " + Common.convertFileSize(context, storageStats.getAppBytes()) + " ,AppSize = " + Common.convertFileSize(context, storageStats.getCacheBytes() + storageStats.getAppBytes() + storageStats.getDataBytes())
                    );
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Observer that only logs the reported sizes when Common.debug is on; it writes nothing into
     * any AppInfo.
     */
    private class PkgSizeObserver extends IPackageStatsObserver.Stub {
        @Override
        public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) {
            if (succeeded && pStats != null) {
                synchronized (AppInfo. class) {

                    if (Common.debug(context)) {
                        Log.d(TAG, "CatchSize = " + pStats.cacheSize
                                + " ,DataSize = " + pStats.dataSize
                                + " ,CodeSize = " + pStats.codeSize
                                + " ,AppSize = " + (pStats.cacheSize + pStats.codeSize
                                + pStats.dataSize)
                        );
                    }

                }
            }
        }
    }


    /**
     * 搜索所有已安装的应用
     *
     * @param context 上下文对象
     * @return {@link AppInfo}对象列表
     */
    private ArrayList<AppInfo > search_all_apps(Context context)
    {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        ArrayList<AppInfo> packageInfoList = new ArrayList<AppInfo>();
        // Each installed package becomes an AppInfo whose sizes are requested at once; only the
        // kept entries are returned.
        for (PackageInfo packageInfo : packageInfos)
        {
            AppInfo packageInfoElement = new AppInfo();
            packageInfoElement.appname = packageInfo.applicationInfo.loadLabel(packageManager).toString();
            packageInfoElement.pname = packageInfo.packageName;
            packageInfoElement.version = packageInfo.versionName + "";
            packageInfoElement.icon = packageInfo.applicationInfo.loadIcon(packageManager);
            getPackageSize(packageInfoElement);
            // System apps are kept only when the package name contains one of these substrings.
            if((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM)> 0){
                if (Common.debug(context)) {
                    Log.d(TAG,packageInfoElement.appname+"是 ："+"系统应用");
                }
                packageInfoElement.iscore = true;
                if (packageInfoElement.pname.contains("smart")|| packageInfoElement.pname.contains("com.android.settings") || packageInfoElement.pname.contains("icntv.ott")||
                        packageInfoElement.pname.contains("BrandTestJT")
                ) {
                    packageInfoList.add(packageInfoElement);
                }
            }else {
                if (Common.debug(context)) {
                    Log.d(TAG,packageInfoElement.appname+"是 ："+"三方应用");
                }
                packageInfoElement.iscore = false;
                // Third-party apps are kept unless the name contains one of these; those are
                // marked iscore and left out of the list.
                if (packageInfoElement.pname.contains("com.amlogic.miracast")|| packageInfoElement.pname.contains("com.amlogic.mediacenter") || packageInfoElement.pname.contains("com.droidapp.mediaserver")){
                    packageInfoElement.iscore = true;
                }else {
                    packageInfoList.add(packageInfoElement);
                }
            }
        }
        return packageInfoList;
    }

    public void search_app_info_list(){
        ArrayList<AppInfo> list = search_all_apps(context);
        // Sorts by total size, largest first. On the pre-O path, sizes still pending from the
        // callback compare as 0.
        Collections.sort(list, new Comparator<AppInfo >() {
            @Override
            public int compare(AppInfo  lhs, AppInfo  rhs) {
                long s = lhs.getAppTotalSize();
                long e = rhs.getAppTotalSize();

                if (s > e) {
                    return -1;
                } else  if (s < e) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });
        long totalCache = 0;
        File sdcardDir = Environment.getExternalStorageDirectory();
        // Per-app file logging runs only when a Handler is set; the cache sum runs for every app.
        for(AppInfo appInfo : list){
            if (handler != null) {
                // The app's folder under Android/data on external storage, and its Files and cache
                // subfolders.
                File cacheFile = new File(sdcardDir.getAbsolutePath()+"/Android/data/"+appInfo.pname);
                File cacheFile1 = new File(sdcardDir.getAbsolutePath()+"/Android/data/"+appInfo.pname+"/Files/");
                File cacheFile2 = new File(sdcardDir.getAbsolutePath()+"/Android/data/"+appInfo.pname+"/cache/");

                String result = appInfo.appname;
                String result2 = appInfo.pname;
                // 计算各项大小，结果未被使用
                Common.convertFileSize(context, appInfo.getAppTotalSize());
                Common.convertFileSize(context, appInfo.getCachesize());
                Common.convertFileSize(context, appInfo.getCodeSize());
                Common.convertFileSize(context, appInfo.getDataSize());
                Common.convertFileSize(context, Common.getFileLength(cacheFile));
                Common.convertFileSize(context, Common.getFileLength(cacheFile1));
                Common.convertFileSize(context, Common.getFileLength(cacheFile2));
                // Logs each top-level entry of the app's Android/data folder with its size.
                // listFiles gives null when the folder is missing or unreadable, and then nothing
                // is logged.
                File[]files = cacheFile.listFiles();
               if (files != null){
                    for (int i = 0; i < files.length; i++) {
                        Log.d(TAG, files[i].getName() + "   " + Common.convertFileSize(context, Common.getFileLength(files[i])));
                    }
                }

            }
            // Sums cacheSize, as set by getPackageSize, over all kept apps.
            totalCache += appInfo.getCachesize();

        }
        if (handler != null) {
            String catchSize = Common.convertFileSize(context, totalCache);
        }
    }



    /**
     * Static and based on the application context, so it needs no CleanManager instance.
     */
    public static boolean checkAppUsagePermission() {
        Context context = MyApplication.getContext();
        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if(usageStatsManager == null)
            return false;
        long time = System.currentTimeMillis();
        // Asks for daily usage stats covering the last 60,000 ms (1000 * 60, one minute). A
        // non-empty list is taken as usage access granted, an empty one as not granted.
        List<UsageStats> stats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, time - 1000 * 60, time);
        return stats.size() != 0;
    }

    public static void requestAppUsagePermission(){
        Context context = MyApplication.getContext();
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        // Needed because the activity is started from the application context rather than from an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        }catch (ActivityNotFoundException e){
            // Devices without the usage access screen end here, and nothing is shown.
            e.printStackTrace();
        }

    }
    /**
     * Inner class, so each AppInfo holds a reference to its CleanManager. Its public fields are
     * filled by search_all_apps and getPackageSize.
     */
    class AppInfo {
        public String appname;
        public String pname;
        public String version;
        public Drawable icon;
        public long cacheSize;
        public long dataSize;
        public long codeSize;
        public long appTotalSize;
        public boolean iscore;

        /**
         * The external sizes are set only on the pre-O callback path of getPackageSize.
         */
        public long externalCacheSize;
        public long externalCodeSize;
        public long externalDataSize;
        public long externalObbSize;
        public long externalMediaSize;

        /**
         * Sets cacheSize despite the spelling of its name; the value is read back through
         * getCachesize.
         */
        public void setCatchSize(long catchSize) {
            this.cacheSize = catchSize;
        }

        public void setCodeSize(long codeSize) {
            this.codeSize = codeSize;
        }

        public void setDataSize(long dataSize) {
            this.dataSize = dataSize;
        }

        public void setAppTotalSize(long appTotalSize) {
            this.appTotalSize = appTotalSize;
        }

        public long getCachesize() {
            return cacheSize;
        }

        public long getCodeSize() {
            return codeSize;
        }

        public long getDataSize() {
            return dataSize;
        }

        public long getAppTotalSize() {
            return appTotalSize;
        }
    }
}

/*
 * Finds removable files on shared storage and deletes the chosen ones, running the work on RxJava
 * IO threads and delivering results on the Android main thread. startScanCache merges three
 * producers, each emitting FileDetailBean rows: app cache and leftover folders under Android/data,
 * leftovers matched against the clutter-marker asset, and a recursive walk for APK, .tmp, log and
 * empty-folder entries. startcleanFiles merges four producers that delete the selected rows held
 * in the static subItems lists. Both running pipelines are kept in static Disposables, so starting
 * either one again cancels its previous run, and onDestroy cancels both.
 */
package cn.i4.slimming.data.test;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import cn.i4.basics.utils.GsonUtils;
import cn.i4.basics.utils.Utils;
import cn.i4.basics.utils.system.AppUtils;
import cn.i4.basics.utils.system.Logger;
import cn.i4.basics.utils.ui.ToastUtils;
import cn.i4.slimming.utils.ScanFileUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MyFileScanUtils {

    public static String TAG = "MyFileScanUtils";
    /**
     * Handles for the running scan and clean pipelines. They are static so that a new start or
     * onDestroy can cancel them.
     */
    public static Disposable subscribe1;
    public static Disposable subscribe2;

    /**
     * Call this when the owner of the callbacks is torn down, so that results stop reaching it.
     */
    public static void onDestroy() {
        if (subscribe1 != null) {
            subscribe1.dispose();
        }
        if (subscribe2 != null) {
            subscribe2.dispose();
        }
    }

    // 开始扫描缓存
    public static void startScanCache(Consumer<FileDetailBean> onNext,
                                      Consumer<Throwable> onError,
                                      Action onComplete) {

        // Cancels a scan still in progress, so rows from an earlier run stop reaching the
        // callbacks.
        if (subscribe1 != null) {
            subscribe1.dispose();
        }
        // merge interleaves the rows of the three producers as they arrive and calls onComplete
        // only after each producer has completed; an error in any one ends the whole scan through
        // onError. The merged stream is observed on the main thread, so the callbacks may touch
        // views.
        subscribe1 = Observable.merge(
                Observable.create(new ObservableOnSubscribe<FileDetailBean>() {
                    @Override
                    public void subscribe(ObservableEmitter<FileDetailBean> emitter) throws Exception {
                        // 扫描应用缓存文件
                        scanApplicationCacheData(emitter);
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io()),
                Observable.create(new ObservableOnSubscribe<FileDetailBean>() {
                    @Override
                    public void subscribe(ObservableEmitter<FileDetailBean> emitter) throws Exception {
                        // 扫描应用卸载残留数据
                        scanAppUninstallResidue(emitter);
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io()),
                Observable.create(new ObservableOnSubscribe<FileDetailBean>() {
                    @Override
                    public void subscribe(ObservableEmitter<FileDetailBean> emitter) throws Exception {
                        // 扫描指定类型的文件
                        scanSuffixFile(FileUtils.getFileByPath(
                                ScanFileUtils.ROOT_PATH), emitter);
                        // scanSuffixFile calls itself for subfolders, so completion is signalled
                        // here once the top-level walk returns; without this call the merged scan
                        // would never complete.
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
        )   .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError, onComplete);
    }

    // startcleanFiles 开始清理
    public static void startcleanFiles(List<MultiItemEntity> fileDetailBeans,
                                       Consumer<FileDetailBean> onNext,
                                       Consumer<Throwable> onError,
                                       Action onComplete) {

        subItems1 = null;
        subItems2 = null;
        subItems3 = null;
        subItems4 = null;

        // Cancels a clean that is still running before the lists are walked again.
        if (subscribe2 != null) {
            subscribe2.dispose();
        }

        for (MultiItemEntity detailBean : fileDetailBeans) {
        }

        // One producer per shared list, all running in parallel on IO threads. A row is emitted
        // only after its file is deleted, and the merged stream completes once all four producers
        // have completed.
        subscribe2 = Observable.merge(
                Observable.create(new ObservableOnSubscribe<FileDetailBean>() {
                    @Override
                    public void subscribe(ObservableEmitter<FileDetailBean> emitter) throws Exception {
                        // A null list means this group has nothing to delete. The producer still
                        // completes, so the merge can finish.
                        if (subItems1 != null) {
                            // An explicit iterator is used because deleted rows are removed during
                            // the walk. Removing through the list while a for-each walks it fails
                            // for the standard collections.
                            Iterator<FileDetailBean> iterator = subItems1.iterator();
                            while (iterator.hasNext()) {
                                FileDetailBean detailBean = iterator.next();
                                if (detailBean != null) {
                                    // Unselected rows, and rows whose delete fails, stay in the
                                    // list. Afterwards the list holds only what was not removed.
                                    if (detailBean.getSelecte()) {
                                        // 开始删除
                                        if (FileUtils.delete(detailBean.getFilePath())) {
                                            emitter.onNext(detailBean);
                                            // The row is removed here on the IO thread, while
                                            // onNext receives it later on the main thread.
                                            iterator.remove();
                                        }
                                    }
                                }
                            }
                        }
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io()),
                Observable.create(new ObservableOnSubscribe<FileDetailBean>() {
                    @Override
                    public void subscribe(ObservableEmitter<FileDetailBean> emitter) throws Exception {
                        if (subItems2 != null) {
                            // Entries of subItems2 act as groups: only the selected children in
                            // each group's getDetailBeans are deleted, never the group's own path.
                            for (FileDetailBean item : subItems2) {
                                if (item != null) {
                                    Iterator<FileDetailBean> iterator = item.getDetailBeans().iterator();
                                    while (iterator.hasNext()) {
                                        FileDetailBean detailBean = iterator.next();
                                        if (detailBean != null) {
                                            if (detailBean.getSelecte()) {
                                                // 开始删除
                                                if (FileUtils.delete(detailBean.getFilePath())) {
                                                    emitter.onNext(detailBean);
                                                    iterator.remove();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io()),
                Observable.create(new ObservableOnSubscribe<FileDetailBean>() {
                    @Override
                    public void subscribe(ObservableEmitter<FileDetailBean> emitter) throws Exception {
                        if (subItems3 != null) {
                            Iterator<FileDetailBean> iterator = subItems3.iterator();
                            while (iterator.hasNext()) {
                                FileDetailBean detailBean = iterator.next();
                                if (detailBean != null) {
                                    if (detailBean.getSelecte()) {
                                        // 开始删除
                                        if (FileUtils.delete(detailBean.getFilePath())) {
                                            emitter.onNext(detailBean);
                                            iterator.remove();
                                        }
                                    }
                                }
                            }
                        }
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io()),
                Observable.create(new ObservableOnSubscribe<FileDetailBean>() {
                    @Override
                    public void subscribe(ObservableEmitter<FileDetailBean> emitter) throws Exception {
                        if (subItems4 != null) {
                            Iterator<FileDetailBean> iterator = subItems4.iterator();
                            while (iterator.hasNext()) {
                                FileDetailBean detailBean = iterator.next();
                                if (detailBean != null) {
                                    if (detailBean.getSelecte()) {
                                        // 开始删除
                                        if (FileUtils.delete(detailBean.getFilePath())) {
                                            emitter.onNext(detailBean);
                                            iterator.remove();
                                        }
                                    }
                                }
                            }
                        }
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
        )   .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError, onComplete);
    }

    /**
     * Rows to clean, shared with the clean producers. Each row that is deleted is removed from its
     * list.
     */
    public static List<FileDetailBean> subItems1;
    public static List<FileDetailBean> subItems2;
    public static List<FileDetailBean> subItems3;
    public static List<FileDetailBean> subItems4;


    // 扫描指定类型的文件
    public static void scanSuffixFile(File file, ObservableEmitter<FileDetailBean> emitter) throws Exception {


        // Walks the tree depth first from file. Each child is tested by suffix: .apk files become
        // type 4, .tmp files type 2, and log folders and .log files type 5. Any other folder is
        // descended into with the same emitter.
        if (file != null) {
            // listFiles returns null when file is not a readable directory. That case, like an
            // empty listing, falls to the else branch.
            File[] list = file.listFiles();
            // 判断是否为指定类型的文件名称 字符串匹配
            if (list != null && list.length > 0) {
                for (File f : list) {
                    // Suffixes are compared in upper case, so APP.APK and app.apk both match.
                    if (f.getName().toUpperCase().endsWith(".apk".toUpperCase())) {
                        if (FileUtils.isFile(f)) {

                            // 获取apk依赖包名称
                            ApplicationInfo packageInfo = getPackageInfo(Utils.getApp(), f.getAbsolutePath());
                            String packageName = "";
                            String appName = "";
                            String versionName = "";
                            Drawable icon = null;
                            int installState = 0;
                            if (packageInfo != null) {
                                packageName = packageInfo.packageName;
                                // 此apk文件可以正常获取到包名

                                PackageManager pm = Utils.getApp().getPackageManager();
                                // The archive is parsed a second time to get versionName and
                                // versionCode, which the ApplicationInfo alone does not carry.
                                PackageInfo info = pm.getPackageArchiveInfo(f.getAbsolutePath(), PackageManager.GET_ACTIVITIES);
                                versionName = info.versionName;// 获取apk文件的版本
                                // For an installed app, the name and icon come from the installed
                                // copy, and the state compares the archive's versionCode with the
                                // installed one.
                                if (AppUtils.isAppInstalled(packageName)) {
                                    // 安装的
                                    installState = 1;

                                    appName = AppUtils.getAppName(packageName);
                                    icon = AppUtils.getAppIcon(packageName);

                                    int versionCode = AppUtils.getAppVersionCode(packageName);
                                    // With AppUtils.getAppVersionCode giving 10: a file code of 12 gives 3,
                                    // 8 gives 2, and 10 keeps 1.
                                    if (info.versionCode > versionCode) {
                                        installState = 3;
                                    } else if (info.versionCode != versionCode) {
                                        installState = 2;
                                    }
                                } else {
                                    // 未安装的apk
                                    installState = 2;

                                    // Pointing both source paths at the archive lets
                                    // PackageManager load the label and icon from the uninstalled
                                    // APK's own resources.
                                    packageInfo.sourceDir = f.getAbsolutePath();
                                    packageInfo.publicSourceDir = f.getAbsolutePath();
                                    CharSequence label = Utils.getApp().getPackageManager().getApplicationLabel(packageInfo);
                                    appName = label != null ? label.toString() : "";
                                    icon = Utils.getApp().getPackageManager().getApplicationIcon(packageInfo);
                                }
                                Logger.d("扫描到的apk文件信息--包名--" +
                                        packageName +
                                        "--应用名称--" + appName + "--");
                            }
                            long fileSize = FileUtils.getFileLength(f);
                            FileDetailBean detailBean = new FileDetailBean();
                            // An APK with no label, or one that could not be parsed, falls back to
                            // its file name.
                            detailBean.setFileName(isEmpty(appName) ? f.getName() : appName);
                            detailBean.setVersionName(versionName);
                            detailBean.setIcon(icon);
                            detailBean.setInstalled(installState);
                            detailBean.setFilePath(f.getAbsolutePath());
                            detailBean.setType(4);
                            // A size of zero or less is replaced by the length of the row's name.
                            // For example, an empty, unparsed a.apk is stored with size 5.
                            if (fileSize <= 0) {
                                detailBean.setFileSize(detailBean.getFileName().length());
                            } else {
                                detailBean.setFileSize(fileSize);
                            }
                            emitter.onNext(detailBean);
                        }
                    }

                    if (f.getName().toUpperCase().endsWith(".tmp".toUpperCase())) {
                        if (FileUtils.isFile(f)) {
                            long fileSize = FileUtils.getFileLength(f);

                            FileDetailBean detailBean = new FileDetailBean();
                            detailBean.setFileName(f.getName());
                            detailBean.setFilePath(f.getAbsolutePath());
                            detailBean.setType(2);
                            if (fileSize <= 0) {
                                detailBean.setFileSize(detailBean.getFileName().length());
                            } else {
                                detailBean.setFileSize(fileSize);
                            }
                            emitter.onNext(detailBean);
                        }
                    }

                    // Folders named log, logs or .log, in any case, are reported whole and are not
                    // descended into. Every other folder is scanned recursively.
                    if (f.isDirectory()) {
                        if (f.getName().toUpperCase().equals("log".toUpperCase())
                                || f.getName().toUpperCase().equals("logs".toUpperCase())
                                || f.getName().toUpperCase().equals(".log".toUpperCase())) {

                            long fileSize = FileUtils.getFileLength(f);
                            FileDetailBean detailBean = new FileDetailBean();
                            detailBean.setFileName(f.getName());
                            detailBean.setFilePath(f.getAbsolutePath());
                            detailBean.setType(5);
                            if (fileSize <= 0) {
                                detailBean.setFileSize(detailBean.getFileName().length());
                            } else {
                                detailBean.setFileSize(fileSize);
                            }
                            emitter.onNext(detailBean);
                        } else {
                            scanSuffixFile(f, emitter);
                        }
                    } else {
                        // .log names are matched only for entries that are not folders.
                        if (f.getName().toUpperCase().endsWith(".log".toUpperCase())) {
                            if (FileUtils.isFile(f)) {
                                long fileSize = FileUtils.getFileLength(f);
                                FileDetailBean detailBean = new FileDetailBean();
                                detailBean.setFileName(f.getName());
                                detailBean.setFilePath(f.getAbsolutePath());
                                detailBean.setType(5);
                                if (fileSize <= 0) {
                                    detailBean.setFileSize(detailBean.getFileName().length());
                                } else {
                                    detailBean.setFileSize(fileSize);
                                }
                                emitter.onNext(detailBean);
                            }
                        }
                    }
                }
            } else {
                // Reached when file has no children. An empty directory is emitted as type 6 and
                // sized with getDirLength; a plain file passed in directly emits nothing.
                if (file.isDirectory()) {
                    long fileSize = FileUtils.getDirLength(file);
                    String fileName = file.getName();
                    String filePath = file.getAbsolutePath();
                    FileDetailBean detailBean = new FileDetailBean();
                    detailBean.setFileName(file.getName());
                    detailBean.setFilePath(file.getAbsolutePath());
                    detailBean.setType(6);
                    if (fileSize <= 0) {
                        detailBean.setFileSize(detailBean.getFileName().length());
                    } else {
                        detailBean.setFileSize(fileSize);
                    }
                    emitter.onNext(detailBean);
                }
            }
        }
    }

    /**
     * 获取应用程序信息
     *
     * @param context  上下文
     * @param filePath 文件路径
     * @return ApplicationInfo
     */
    public static ApplicationInfo getPackageInfo(Context context, String filePath) {
        // Returns null unless the archive at filePath parses. filePath must not be null, because
        // equals is called on it, and any exception from parsing becomes a null result.
        ApplicationInfo appInfo = null;
        if (context != null && !filePath.equals("")) {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                PackageInfo packInfo = null;
                try {
                    // Flags 0 request only the basic package record, which is enough for the
                    // ApplicationInfo and packageName.
                    packInfo = pm.getPackageArchiveInfo(filePath, 0);
                } catch (Exception e) {}

                if (packInfo != null) {
                    appInfo = packInfo.applicationInfo;
                }
            }
        }
        return appInfo;
    }

    // 扫描指定的数据
    public static void scanApplicationCacheData(ObservableEmitter<FileDetailBean> emitter) throws Exception {
        //获取存储卡指定文件夹
        String path = ScanFileUtils.ROOT_PATH + "/Android/data/";
        // Each entry under Android/data is treated as a package folder whose name is the package
        // name.
        List<File> files = FileUtils.listFilesInDir(path, false);
        if (files != null) {
            Logger.d("获取到的文件名称===" + files.size());
            for (File file : files) {
                String packageName = file.getName();

                Logger.d("获取到的文件名称===" + packageName);

                // 有可能会计算出 已安装的 或者 未安装的
                if (!isEmpty(packageName) && AppUtils.isAppInstalled(packageName)) {
                    Logger.d("获取到的文件名称=已安装==" + packageName);

                    // 已安装

                    // 是否为系统app
                    if (!AppUtils.isAppSystem(packageName)) {

                        Logger.d("获取到的文件名称=已安装=非系统app=" + packageName);

                        // 非系统app
                        File f = new File(path + packageName + "/cache");

                        long fileSize = FileUtils.getAllFileLength(f);
                        // Only non-empty cache folders with a non-null result from
                        // AppUtils.getAppInfo produce a row.
                        if (fileSize > 0) {
                            AppUtils.AppInfo bean = AppUtils.getAppInfo(packageName);
                            if (bean != null) {
                                FileDetailBean detailBean = new FileDetailBean();
                                detailBean.setFileName(bean.getName());
                                detailBean.setAppPackage(bean.getPackageName());
                                detailBean.setIcon(bean.getIcon());
                                detailBean.setFilePath(f.getAbsolutePath());
                                detailBean.setType(1);
                                // The size is measured again just before it is stored; the earlier
                                // value only decides whether a row is made.
                                fileSize = FileUtils.getAllFileLength(f);
                                if (fileSize <= 0) {
                                    detailBean.setFileSize(detailBean.getFileName().length());
                                } else {
                                    detailBean.setFileSize(fileSize);
                                }
                                emitter.onNext(detailBean);
                            }
                        }
                    }
                } else {
                    // 未安装
                    if (!AppUtils.isAppSystem(packageName)) {
                        Logger.d("未安装的文件==" + path + packageName);

                        // 非系统app
                        File f = new File(path + packageName);

                        FileDetailBean detailBean = new FileDetailBean();
                        detailBean.setFileName(f.getName());
                        detailBean.setFilePath(f.getAbsolutePath());
                        detailBean.setType(3);
                        long fileSize = FileUtils.getAllFileLength(f);
                        if (fileSize <= 0) {
                            detailBean.setFileSize(detailBean.getFileName().length());
                        } else {
                            detailBean.setFileSize(fileSize);
                        }
                        emitter.onNext(detailBean);
                    }
                }
            }
        }
        Logger.d("扫描缓存文件------------------------执行完成");
        // Completes this producer so that the merged scan can finish.
        emitter.onComplete();
    }

    // 扫描卸载残留
    public static void scanAppUninstallResidue(ObservableEmitter<FileDetailBean> emitter) throws Exception {
        // Two passes: first collect the mark paths of every entry with a package passing
        // AppUtils.isAppInstalled, then report the SDCARD marks of all other entries.
        String json = FileUtils.readAssets2String("db_clutter_markers.json", null);
        // Each array element becomes one ClutterMarkersBean. The asset must parse, since size() is
        // read from the result right away.
        List<ClutterMarkersBean> clutterMarkersBeans = GsonUtils.jsonToArrayList(json, ClutterMarkersBean.class);
        Logger.d("文件集合长度===" + clutterMarkersBeans.size());

        List<String> filePaths = new ArrayList<>();
        // Mark paths are relative and are appended to the external storage root, which ends in a
        // slash; mark Foo/bar becomes root/Foo/bar.
        String sdPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
        if (!isEmpty(sdPath)) {
            // 根据清理规则匹配 位于SD卡下的垃圾文件
            for (ClutterMarkersBean bean : clutterMarkersBeans) {
                if (bean.getPkgs() != null) {
                    // 表示是否已经安装
                    for (String packageName : bean.getPkgs()) {
                        // 是否是安装的app
                        if (AppUtils.isAppInstalled(packageName)) {
                            Logger.d("安装的app是" + bean.getPkgs());
                            bean.setInstallApp(true);
                            break;
                        }
                    }
                    // 记录安装的app路径
                    if (bean.isInstallApp()) {
                        for (ClutterMarkersBean.MrksBean bean1 : bean.getMrks()) {
                            if (!isEmpty(bean1.getPath())) {
                                filePaths.add(bean1.getPath());
                            }
                        }
                    }
                }
            }
            // Entries without pkgs are never marked installed, so this pass checks them as well.
            for (ClutterMarkersBean bean : clutterMarkersBeans) {
                // 未安装的app存在残留 有相同文件的残留
                if (bean.isInstallApp()) continue;
                // 是否位于sd卡
                for (ClutterMarkersBean.MrksBean bean1 : bean.getMrks()) {
                    // Only SDCARD marks are reported, and marks flagged common are skipped. loc
                    // must be non-null, because equals is called on it.
                    if (bean1.getLoc().equals("SDCARD")) {
                        if (bean1.getFlags() == null || bean1.getFlags().isEmpty() || !bean1.getFlags().contains("common")) {
                            // 排除common

                            // 路径不为为空
                            if (!isEmpty(bean1.getPath())) {

                                // 不在安装的app
                                boolean isExist = false;

                                // 是否存在已安装列表里
                                for (String path : filePaths) {
                                    if (!isEmpty(path)) {
                                        // Path prefix: a collected "Foo/cache" excludes mark
                                        // "Foo", but "Foo2/x" does not. Equal paths also
                                        // exclude.
                                        if (path.equals(bean1.getPath()) || path.startsWith(bean1.getPath().endsWith("/") ? bean1.getPath() : bean1.getPath() + "/")) {
                                            // 存在不处理
                                            isExist = true;
                                        }
                                    }
                                }

                                // 不在安装的app
                                if (!isExist) {
                                    // 路径存在
                                    String tempPath = sdPath + bean1.getPath();
                                    File filesPath = FileUtils.getFileByPath(tempPath);
                                    if (FileUtils.isFileExists(filesPath)) {
                                        // 获取到对应的文件夹 有可能是文件（此处不考虑）
                                        long fileSize = FileUtils.getAllFileLength(filesPath);
                                        // Missing, empty or unmeasurable paths produce no row.
                                        // Unlike the other scans, this one stores the measured
                                        // size directly, with no name-length fallback.
                                        if (fileSize > 0) {
                                            // todo 缺少根据包名查找应用名称 方式
                                            Logger.d("获取到的文件夹路径==" + tempPath
                                                    + "对应目录大小==" + fileSize
                                                    + "获取到的文件app包名==" + bean.getPkgs());
                                            FileDetailBean detailBean = new FileDetailBean();
                                            // The row is named after the last path segment and has
                                            // no app name or icon.
                                            detailBean.setFileName(filesPath.getName());
                                            detailBean.setFilePath(tempPath);
                                            detailBean.setFileSize(fileSize);
                                            detailBean.setType(3);
                                            emitter.onNext(detailBean);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            ToastUtils.show("未获取到内部存储的绝对路径");
        }

        Logger.d("扫描卸载残留------------------------执行完成");
        emitter.onComplete();
    }

    /**
     * True for null or zero-length text; a string of spaces counts as non-empty.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}

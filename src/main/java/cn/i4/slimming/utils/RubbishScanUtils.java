/*
 * Scans storage for clearable files and pushes one FileDetailBean per finding into an RxJava
 * ObservableEmitter. The scans read the file system directly. They cover leftover Android/data
 * folders and marker paths from a bundled JSON list for apps no longer installed, the cache folder
 * of each installed user app, loose files in one directory, apk archives classified against
 * installed versions, and temporary, log and empty folders. The integer TYPE_ constants tag each
 * bean with the category that produced it. Only scanAppUninstallResidue completes its emitter; the
 * other scans only call onNext, so several of them can feed one emitter.
 */
package cn.i4.slimming.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import cn.i4.basics.utils.FileUtils;
import cn.i4.basics.utils.GsonUtils;
import cn.i4.basics.utils.StringUtils;
import cn.i4.basics.utils.Utils;
import cn.i4.basics.utils.system.AppUtils;
import cn.i4.basics.utils.system.Logger;
import cn.i4.basics.utils.ui.ToastUtils;
import cn.i4.slimming.data.bind.ClutterMarkersBean;
import cn.i4.slimming.data.bind.FileDetailBean;

import io.reactivex.ObservableEmitter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RubbishScanUtils {
    /**
     * Tag for the cache folder of an installed app, set by scanApplicationCacheData.
     */
    public static final Integer TYPE_CACHE_SYSTEM = 0;
    /**
     * Tag for a loose file found by scanFileCacheData.
     */
    public static final Integer TYPE_CACHE_FILE = 1;

    /**
     * Tag that scanSuffixFile gives a directory whose listing has no entries.
     */
    public static final Integer TYPE_AD_NULL = 2;
    /**
     * Tag for folders named log, logs or .log and for files ending in .log.
     */
    public static final Integer TYPE_AD_LOG = 3;
    /**
     * Tag for files ending in .tmp.
     */
    public static final Integer TYPE_AD_INTERIM = 4;
    public static final Integer TYPE_AD_OTHER = 5;

    /**
     * Tags set by scanInstallPackageFile. UN_INSTALL means the apk's app is not installed or the
     * apk could not be parsed. INSTALL means its versionCode equals the installed one, OLD_VERSION
     * that it is lower, and NEW_VERSION that it is higher.
     */
    public static final Integer TYPE_PACKAGE_UN_INSTALL = 6;
    public static final Integer TYPE_PACKAGE_INSTALL = 7;
    public static final Integer TYPE_PACKAGE_OLD_VERSION = 8;
    public static final Integer TYPE_PACKAGE_NEW_VERSION = 9;

    /**
     * Gets the purge logo file object
     *
     * @param file file
     * @return FileDetailBean
     */
    public static FileDetailBean addFileDetailBeanInfo(File file) {
        FileDetailBean bean = null;
        long fileSize = 0;
        bean = new FileDetailBean();
        // The file or folder is measured with FileUtils.getDirLength; callers set the file type on
        // the returned bean afterwards.
        fileSize = FileUtils.getDirLength(file);

        bean.setFileName(file.getName());
        bean.setFilePath(file.getAbsolutePath());
        // A measured size of zero or less falls back to the name length, so an empty file named
        // a.log is listed with size 5.
        if (fileSize <= 0) {
            bean.setFileSize(bean.getFileName().length());
        } else {
            bean.setFileSize(fileSize);
        }
        return bean;
    }

    /**
     * Scan for uninstalled application caches and sessions to generate file bean
     *
     * @param emitter FileDetailBean
     */
    public static void scanAppUninstallResidue(ObservableEmitter<FileDetailBean> emitter) {
        //Gets the Data path and root path of the app
        String appRootPath = ScanFileUtils.ROOT_PATH + "/Android/data/";
        // Each entry under Android/data is treated as a package name. A folder belonging to an app
        // that is neither installed nor a system app is emitted whole, with the same name-length
        // fallback for its size.
        List<File> fileList = FileUtils.listFilesInDir(appRootPath, false);
        // A null listing skips straight to the marker scan below.
        if (fileList != null) {
            Logger.d("获取到的文件名称===" + fileList.size());
            for (File file : fileList) {
                String packageName = file.getName();
                Logger.d("获取到的文件名称===" + packageName);
                //Skip installed app package names and system apps
                if ((!StringUtils.isEmpty(packageName) && AppUtils.isAppInstalled(packageName))
                        || AppUtils.isAppSystem(packageName)) {
                    // A blank name is not checked for installation, but it is still skipped if it
                    // counts as a system app.
                    continue;
                }
                //Uninstalled application
                else {
                    Logger.d("未安装的文件==" + appRootPath + packageName);
                    File file1 = new File(appRootPath + packageName);
                    FileDetailBean bean = new FileDetailBean();
                    bean.setFileName(file1.getName());
                    bean.setFilePath(file1.getAbsolutePath());
                    long size = FileUtils.getAllFileLength(file1);
                    if (size <= 0) {
                        bean.setFileSize(bean.getFileName().length());
                    } else {
                        bean.setFileSize(size);
                    }
                    emitter.onNext(bean);
                }
            }
        }

        //Garbage files to be scanned for uninstallation
        String json = "";
        // The marker list comes from the bundled asset db_clutter_markers.json. It is read in 8 KB
        // chunks into a byte buffer and decoded with the platform default charset. An open or read
        // failure is printed, and json keeps its initial value.
        try {
            InputStream inputStream = Utils.getApp().getAssets().open("db_clutter_markers.json");
            // get the byte array
            byte[] jsonData = null;
            if (inputStream != null) {
                ByteArrayOutputStream outputStream = null;
                try {
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    byte[] bytes = new byte[8192];
                    int read;
                    while ((read = inputStream.read(bytes, 0, 8192)) != -1) {
                        buffer.write(bytes, 0, read);
                    }
                    // outputStream is assigned only after the whole stream has been read, so a
                    // failure midway leaves jsonData null rather than partial.
                    outputStream = buffer;
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // The asset stream is closed in finally whether or not reading succeeded.
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (outputStream != null) {
                    jsonData = outputStream.toByteArray();
                }
            }
            if (jsonData != null) {
                json = new String(jsonData);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Two passes follow over this list. The first flags entries with an installed package and
        // collects their marker paths. The second reports the marker paths of unflagged entries
        // that no collected path covers.
        List<ClutterMarkersBean> list = GsonUtils.jsonToArrayList(json, ClutterMarkersBean.class);
        Logger.d("文件集合长度===" + list.size());
        //Get the root path of the SD card
        String sdPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
        // sdPath ends with a slash, so marker paths are appended to it directly.
        if (!StringUtils.isEmpty(sdPath)) {
            // Collects the marker paths of entries with at least one installed package; the second
            // pass skips any mark covered by one of them.
            ArrayList<String> unInstallPath = new ArrayList();

            // Entries whose package list is null are never flagged here, so they are handled only
            // by the second pass.
            for (ClutterMarkersBean clutterMarkersBean : list) {
                //The Pkgs field is empty
                if (clutterMarkersBean.getPkgs() == null) {
                    //The Pkg is empty. Skip determining whether the app is installed
                } else {
                    //Added a judgment on whether the application was installed
                    for (String pkgs : clutterMarkersBean.getPkgs()) {
                        //Determine whether the app with garbage files is installed
                        if (AppUtils.isAppInstalled(pkgs)) {
                            Logger.d("安装的app是" + clutterMarkersBean.getPkgs());
                            // One installed package is enough to flag the whole entry, so the loop
                            // stops at the first match.
                            clutterMarkersBean.setInstallApp(true);
                            break;
                        }
                    }

                    //If the app is installed, the paths of its flag files are collected
                    if (clutterMarkersBean.isInstallApp()) {

                        List<ClutterMarkersBean.MrksBean> mrksBeans = clutterMarkersBean.getMrks();

                        // Empty paths are not collected; all other marker paths of a flagged entry
                        // are.
                        for (ClutterMarkersBean.MrksBean mrksBean : mrksBeans) {
                            if (StringUtils.isEmpty(mrksBean.getPath())) {
                            } else {
                                unInstallPath.add(mrksBean.getPath());
                            }
                        }
                    }
                }
            }

            //Iterate through the collection to get the garbage path
            //Iterate over each element in the collection
            for (ClutterMarkersBean clutterMarkersBean : list) {
                //If the app is not installed, get all of its locations
                if (!clutterMarkersBean.isInstallApp()) {
                    //Get all the paths for each app
                    List<ClutterMarkersBean.MrksBean> mrksBeans = clutterMarkersBean.getMrks();
                    //Iterates through each tag of each app
                    for (ClutterMarkersBean.MrksBean mrksBean : mrksBeans) {
                        //If it is stored on an SD card
                        if (mrksBean.getLoc().equals("SDCARD")) {
                            //If it is not a common file
                            if (mrksBean.getFlags() == null || mrksBean.getFlags().isEmpty() ||
                                    !mrksBean.getFlags().contains("common")) {
                                //If the path is not empty
                                if (!StringUtils.isEmpty(mrksBean.getPath())) {
                                    //Determines if the current logo exists in the installed application logo collection
                                    boolean isContain = false;
                                    // A mark is skipped when a collected path is it or lies inside
                                    // it. For example, a collected "abc/def" skips the mark "abc"
                                    // but not the marks "ab" or "abc/d/x".
                                    for (String path : unInstallPath) {
                                        // The mark is compared with every collected path, and a
                                        // single match is enough to skip it.
                                        if (!StringUtils.isEmpty(path)) {
                                            // Adding a slash when the mark lacks one keeps a
                                            // sibling from counting as inside: a collected abcd/x
                                            // does not start with abc/, so the mark abc is still
                                            // reported.
                                            if (path.equals(mrksBean.getPath()) || path.startsWith(mrksBean.getPath().endsWith("/") ? mrksBean.getPath() : mrksBean.getPath() + "/")) {
                                                isContain = true;
                                            }
                                        }
                                    }

                                    // A surviving mark is resolved under sdPath and emitted only
                                    // if it exists and measures more than zero bytes, so empty
                                    // leftovers are not reported by this pass.
                                    if (!isContain) {
                                        //Concatenate the absolute path of the logo
                                        String jsonPath = sdPath + mrksBean.getPath();
                                        //Create a File object with the logo's actual location
                                        File file1 = FileUtils.getFileByPath(jsonPath);
                                        if (FileUtils.isFileExists(file1)) {
                                            long size = FileUtils.getAllFileLength(file1);
                                            if (size > 0) {
                                                Logger.d("获取到的文件夹路径==" + jsonPath + "对应目录大小==" + size + "获取到的文件app包名==" + clutterMarkersBean.getPkgs());
                                                FileDetailBean bean = new FileDetailBean();
                                                bean.setFileName(file1.getName());
                                                bean.setFilePath(jsonPath);
                                                bean.setFileSize(size);

                                                emitter.onNext(bean);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Shown only when sdPath is empty; the scan still completes below.
            ToastUtils.show("未获取到内部存储的绝对路径");
        }
        // Completing here ends the stream after both the Android/data pass and the marker pass
        // have emitted.
        emitter.onComplete();
    }

    /**
     * Scan application cache data to generate file bean
     *
     * @param emitter FileDetailBean
     */
    public static void scanApplicationCacheData(ObservableEmitter<FileDetailBean> emitter) {
        //Gets the Data path and root path of the app
        String appRootPath = ScanFileUtils.ROOT_PATH + "/Android/data/";
        // Only folders named after installed, non-system packages are considered, and for each of
        // them only the cache subfolder is measured.
        List<File> appList = FileUtils.listFilesInDir(appRootPath, false);
        if (appList != null) {
            for (File file : appList) {
                String packageName = file.getName();
                //If the file is empty and the file name matches the installed application name, the package layer is reserved
                if (!StringUtils.isEmpty(packageName) && AppUtils.isAppInstalled(packageName)) {
                    //Skip system apps
                    if (AppUtils.isAppSystem(packageName)) {
                    } else {
                        File cacheFile = new File(appRootPath + packageName + "/cache");
                        long size = FileUtils.getAllFileLength(cacheFile);
                        if (size > 0) {
                            // Apps with an empty cache, or whose AppInfo cannot be read, are
                            // skipped. The bean shows the app's name and icon but points at the
                            // cache folder.
                            AppUtils.AppInfo appSureDataUtil = AppUtils.getAppInfo(packageName);
                            if (appSureDataUtil != null) {
                                FileDetailBean bean = new FileDetailBean();
                                bean.setFileName(appSureDataUtil.getName());
                                bean.setAppPackage(appSureDataUtil.getPackageName());
                                bean.setIcon(appSureDataUtil.getIcon());
                                bean.setFilePath(cacheFile.getAbsolutePath());
                                bean.setFileType(TYPE_CACHE_SYSTEM);
                                // The size is measured a second time; if it is zero or less by
                                // then, the name length is stored instead.
                                long fileSize = FileUtils.getAllFileLength(cacheFile);
                                if (fileSize <= 0) {
                                    fileSize = bean.getFileName().length();
                                }
                                bean.setFileSize(fileSize);
                                // This method does not call onComplete, so the emitter stays open
                                // after the loop.
                                emitter.onNext(bean);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Scans a directory to read the File object in the directory
     *
     * @param sourcePath file
     * @param emitter    FileDetailBean
     */
    public static void scanFileCacheData(File sourcePath, ObservableEmitter<FileDetailBean> emitter) {
        if (sourcePath != null) {
            // Only the direct children are read, and folders among them are skipped, so nested
            // files are not reported. listFiles returns null for a non-directory or on an I/O
            // error, which the null check covers.
            if (sourcePath.listFiles() != null && Objects.requireNonNull(sourcePath.listFiles()).length > 0) {
                //Gets the File set in the current directory
                for (File file : Objects.requireNonNull(sourcePath.listFiles())) {
                    //Excluded folders
                    if (!file.isDirectory()) {
                        // Through addFileDetailBeanInfo an empty file gets its name length as its
                        // size.
                        FileDetailBean bean = addFileDetailBeanInfo(file);
                        bean.setFileType(TYPE_CACHE_FILE);
                        emitter.onNext(bean);
                    }
                }
            }
        }
    }


    /**
     * Scans a folder recursively for apk files to generate file beans
     */
    public static void scanInstallPackageFile(File file, ObservableEmitter<FileDetailBean> emitter) throws Exception {
        if (file != null) {
            // Walks the tree depth-first. Apk files in a folder are classified as they are met,
            // and every subfolder is descended into, including one whose name ends in .apk.
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File file1 : files) {
                    String packageName = "";
                    String versionName = "";
                    // The suffix test ignores case, so APP.APK also matches.
                    if (file1.getName().toUpperCase().endsWith(".apk".toUpperCase())) {
                        //Prevent empty files
                        if (FileUtils.isFile(file1)) {

                            String appName = "";
                            // These defaults stand for an apk that cannot be parsed. It is tagged
                            // as not installed, with no icon and with its package and version left
                            // empty, and later takes the file name as its label.
                            int type = RubbishScanUtils.TYPE_PACKAGE_UN_INSTALL;
                            Drawable icon = null;
                            int appVersion = 0;
                            //Read the application info from the apk archive
                            ApplicationInfo appInfo = null;
                            Context context = Utils.getApp();
                            String apkPath = file1.getAbsolutePath();
                            if (context != null && !apkPath.equals("")) {
                                PackageManager packageManager = context.getPackageManager();
                                if (packageManager != null) {
                                    PackageInfo archiveInfo = null;
                                    try {
                                        // Parse failures are swallowed and leave archiveInfo null,
                                        // which skips every package lookup below.
                                        archiveInfo = packageManager.getPackageArchiveInfo(apkPath, 0);
                                    } catch (Exception e) {
                                    }
                                    if (archiveInfo != null) {
                                        appInfo = archiveInfo.applicationInfo;
                                    }
                                }
                            }
                            // Everything in this block needs a parsed archive; without one the
                            // defaults above are kept.
                            if (appInfo != null) {
                                packageName = appInfo.packageName;
                                // The archive is parsed again with GET_ACTIVITIES to read
                                // versionName and versionCode.
                                PackageInfo info = Utils.getApp().getPackageManager().getPackageArchiveInfo(file1.getAbsolutePath(), PackageManager.GET_ACTIVITIES);
                                versionName = info.versionName;
                                //Installed app: use its installed name and icon
                                if (AppUtils.isAppInstalled(packageName)) {
                                    appName = AppUtils.getAppName(packageName);
                                    icon = AppUtils.getAppIcon(packageName);
                                    //Version code of the installed app
                                    int installVersion = AppUtils.getAppVersionCode(packageName);
                                    // The apk's versionCode is compared with the installed one.
                                    // Against an installed 10, an apk at 12 becomes
                                    // TYPE_PACKAGE_NEW_VERSION, one at 10 becomes
                                    // TYPE_PACKAGE_INSTALL, and one at 8 becomes
                                    // TYPE_PACKAGE_OLD_VERSION.
                                    appVersion = info.versionCode;
                                    //The apk is newer than the installed app
                                    if (appVersion > installVersion) {
                                        type = RubbishScanUtils.TYPE_PACKAGE_NEW_VERSION;
                                    }
                                    //The apk has the same version as the installed app
                                    else if (appVersion == installVersion) {
                                        type = RubbishScanUtils.TYPE_PACKAGE_INSTALL;
                                    }
                                    //The apk is older than the installed app
                                    else {
                                        type = RubbishScanUtils.TYPE_PACKAGE_OLD_VERSION;
                                    }
                                } else {
                                    type = RubbishScanUtils.TYPE_PACKAGE_UN_INSTALL;
                                    // PackageManager loads the label and icon from sourceDir and
                                    // publicSourceDir. Pointing both at the apk lets an
                                    // uninstalled archive supply its own name and icon.
                                    appInfo.sourceDir = file1.getAbsolutePath();
                                    appInfo.publicSourceDir = file1.getAbsolutePath();
                                    CharSequence charSequence = Utils.getApp().getPackageManager().getApplicationLabel(appInfo);
                                    if (charSequence != null) {
                                        appName = charSequence.toString();
                                    }
                                    icon = Utils.getApp().getPackageManager().getApplicationIcon(appInfo);
                                }
                                Logger.d("扫描到的apk文件信息--包名--" + packageName + "--应用名称--" + appName + "--");
                            }
                            // Size is the apk's byte length, with the name length as fallback when
                            // that is zero or less.
                            long size = -1;
                            if (FileUtils.isFile(file1)) {
                                size = file1.length();
                            }
                            FileDetailBean bean = new FileDetailBean();
                            // When no label was found, the file name is shown instead.
                            if (StringUtils.isEmpty(appName)) {
                                appName = file1.getName();
                            }
                            bean.setFileName(appName);
                            bean.setVersionName(versionName);
                            bean.setIcon(icon);
                            bean.setFileType(type);
                            bean.setFilePath(file1.getAbsolutePath());
                            bean.setAppPackage(packageName);
                            if (size <= 0) {
                                bean.setFileSize(bean.getFileName().length());
                            } else {
                                bean.setFileSize(size);
                            }
                            emitter.onNext(bean);

                        }
                    }
                    // Recursion passes the same emitter, so findings from every depth join one
                    // stream. An exception from a nested call propagates out through the throws
                    // clause.
                    if (file1.isDirectory()) {
                        scanInstallPackageFile(file1, emitter);
                    }
                }
            }
        }
    }


    /**
     * Scan for suffix file files to generate file bean
     */
    public static void scanSuffixFile(File file, ObservableEmitter<FileDetailBean> emitter) {
        if (file != null) {
            // Checks every entry of the folder, recursing through subfolders with the same
            // emitter.
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File file1 : files) {
                    // Files ending in .tmp, in any letter case, are tagged TYPE_AD_INTERIM.
                    if (file1.getName().toUpperCase().endsWith(".tmp".toUpperCase())) {
                        //Prevent empty files
                        if (FileUtils.isFile(file1)) {
                            FileDetailBean bean = addFileDetailBeanInfo(file1);
                            bean.setFileType(TYPE_AD_INTERIM);
                            emitter.onNext(bean);
                        }
                    }

                    if (file1.isDirectory()) {
                        // A folder named log, logs or .log, in any case, is reported as a whole
                        // and not descended into, so its contents are not tagged again.
                        if (file1.getName().toUpperCase().equals("log".toUpperCase()) ||
                                file1.getName().toUpperCase().equals("logs".toUpperCase()) ||
                                file1.getName().toUpperCase().equals(".log".toUpperCase())) {
                            FileDetailBean bean = addFileDetailBeanInfo(file1);
                            bean.setFileType(TYPE_AD_LOG);
                            emitter.onNext(bean);
                        } else {
                            scanSuffixFile(file1, emitter);
                        }
                    } else {
                        // Regular files ending in .log are tagged TYPE_AD_LOG one by one.
                        if (file1.getName().toUpperCase().endsWith(".log".toUpperCase()) && FileUtils.isFile(file1)) {
                            FileDetailBean bean = addFileDetailBeanInfo(file1);
                            bean.setFileType(TYPE_AD_LOG);
                            emitter.onNext(bean);
                        }
                    }
                }
            } else {
                // A folder whose listing has no entries is reported as TYPE_AD_NULL. listFiles
                // also returns null when the folder cannot be read, so such a folder is reported
                // the same way. This applies to the starting folder as well.
                if (file.isDirectory()) {
                    FileDetailBean bean = addFileDetailBeanInfo(file);
                    bean.setFileType(TYPE_AD_NULL);
                    emitter.onNext(bean);
                }
            }
        }
    }

}

/*
 * Scans external storage for cleanable data and pushes each finding as a FileDetailBean into an
 * RxJava ObservableEmitter supplied by the caller. The cache, log, temporary, empty-folder and apk
 * scans walk directories, some of them recursively, and tag each result with one of the type codes
 * below. The leftover-data scan also reads a bundled JSON list of known folder markers and checks
 * it against installed packages. Every emitted bean gets a name, path, timestamp and size, and
 * where a measured size is zero or less most scans store the name length instead. Only
 * scanAppUninstallResidue completes the emitter itself; the other scans only call onNext, so
 * completion is left to their caller.
 */
package cn.i4.mobile.slimming.utils.slimming;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.util.Base64;

import cn.i4.mobile.commonsdk.app.original.utils.FileIOUtils;
import cn.i4.mobile.commonsdk.app.original.utils.FileUtils;
import cn.i4.mobile.commonsdk.app.original.utils.GsonUtils;
import cn.i4.mobile.commonsdk.app.original.utils.Utils;
import cn.i4.mobile.commonsdk.app.original.utils.system.AppUtils;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.mobile.commonsdk.app.original.utils.ui.ToastUtils;
import cn.i4.mobile.slimming.data.bind.ClutterMarkersBean;
import cn.i4.mobile.slimming.data.bind.FileDetailBean;

import com.blankj.utilcode.util.StringUtils;

import io.reactivex.ObservableEmitter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RubbishScanUtils {

    /**
     * Values are written through setFileType: 0 and 1 by the cache scans, 2 to 4 by
     * scanSuffixFile, and 6 to 9 by scanInstallPackageFile; the leftover-data scan uses 10, which
     * is not one of these constants.
     */
    public static final Integer TYPE_CACHE_SYSTEM = 0; //程序
    public static final Integer TYPE_CACHE_FILE = 1; //文件
    public static final Integer TYPE_AD_NULL = 2; //空文件夹
    public static final Integer TYPE_AD_LOG = 3;//log文件夹
    public static final Integer TYPE_AD_INTERIM = 4; //临时文件
    public static final Integer TYPE_AD_OTHER = 5; //广告推广文件
    public static final Integer TYPE_PACKAGE_UN_INSTALL = 6; //未安装
    public static final Integer TYPE_PACKAGE_INSTALL = 7; //已安装
    public static final Integer TYPE_PACKAGE_OLD_VERSION = 8; //旧版本
    public static final Integer TYPE_PACKAGE_NEW_VERSION = 9; //新版本


    /**
     * 扫描文件的缓存文件优化建议，一级目录中
     * @param cacheFile
     * @param emitter
     */
    public static void scanFileCacheData(File cacheFile, ObservableEmitter<FileDetailBean> emitter) {
        // A missing path, a plain file or an unreadable folder makes listFiles return null, so
        // nothing is emitted for it.
        if (cacheFile == null || cacheFile.listFiles() == null) {
            return;
        }
        if (cacheFile.listFiles().length <= 0) {
            return;
        }
        // Only direct children that are not directories are reported, each as TYPE_CACHE_FILE;
        // subfolders are neither reported nor descended into.
        for (File detailFile : cacheFile.listFiles()) {
            if (!detailFile.isDirectory()) {
                FileDetailBean fileDetailBeanFile = addFileDetailBeanInfo(detailFile);
                fileDetailBeanFile.setFileType(TYPE_CACHE_FILE);
                emitter.onNext(fileDetailBeanFile);
            }
        }

    }

    /**
     * 扫描应用缓存数据
     * @param emitter
     */
    public static void scanApplicationCacheData(ObservableEmitter<FileDetailBean> emitter) {
        // Child folders of Android/data are named after packages, so each folder name is used as a
        // package name in the checks below.
        String rootCacheFilePath = ScanFileUtils.ROOT_PATH + "/Android/data/";
        List<File> applicationRoot = FileUtils.listFilesInDir(rootCacheFilePath, false);
        if (applicationRoot == null) {
            return;
        }
        for (File applicationFile : applicationRoot) {
            //获取到文件的名称，然后通过名称进行查找
            String applicationName = applicationFile.getName();
            //在判断是否在内存中
            if (StringUtils.isEmpty(applicationName)) {
                continue;
            }
            //首先判断文件名称是不是当前安装app的包名
            if (!AppUtils.isAppInstalled(applicationName)) {
                continue;
            }
            //首先要判断该app是不是系统app，如果是系统app则过滤掉
            if (AppUtils.isAppSystem(applicationName)) {
                continue;
            }
            //获取到application的cache文件
            File cacheFile = new File(rootCacheFilePath + applicationName + "/cache");
            // Apps whose cache subfolder is empty or missing are skipped, so only installed
            // non-system apps that hold cached bytes are reported.
            if (FileUtils.getAllFileLength(cacheFile) <= 0) {
                continue;
            }
            // 首先判断文件的大小是否大于零，大于零的数据进行获取取
            AppUtils.AppInfo appInfo = AppUtils.getAppInfo(applicationName);
            // Packages for which no AppInfo can be built are skipped rather than emitted without a
            // label.
            if (appInfo == null) {
                continue;
            }
            FileDetailBean fileDetailBean = new FileDetailBean();
            //遍历中得到名称和包名，还有缓存文件路径
            fileDetailBean.setFileName(appInfo.getName());
            // The display name comes from AppInfo, while the path points at the cache folder, e.g.
            // <root>/Android/data/com.example.app/cache.
            fileDetailBean.setAppPackage(appInfo.getPackageName());
            fileDetailBean.setCreateTime(cacheFile.lastModified());
            fileDetailBean.setFilePath(cacheFile.getAbsolutePath());
            fileDetailBean.setFileType(TYPE_CACHE_SYSTEM);
            long fileSizeLong = FileUtils.getAllFileLength(cacheFile);
            if (fileSizeLong <= 0) {
                fileSizeLong = fileDetailBean.getFileName().length();
            }
            fileDetailBean.setFileSize(fileSizeLong);
            emitter.onNext(fileDetailBean);
        }

    }


    /**
     * 扫描应用卸载残余数据
     * @param emitter
     */
    public static void scanAppUninstallResidue(ObservableEmitter<FileDetailBean> emitter) {
        //首先获取到android的缓存数据
        String rootUninstallResidue = ScanFileUtils.ROOT_PATH + "/Android/data/";
        // The scan runs in two parts: first, folders under Android/data whose name is not an
        // installed package; then, known leftover folders from the marker list whose apps are not
        // installed.
        List<File> uninstallRoot = FileUtils.listFilesInDir(rootUninstallResidue, false);
        if (uninstallRoot != null) {
            //首先遍历Andoird中已安装应用的缓存文件，过滤掉当前在内存中的app
            Logger.d("获取到的文件名称===" + uninstallRoot.size());
            // A folder is kept when its name is empty or is not an installed package; system
            // packages are then dropped by the next check.
            for (File applicationFile : uninstallRoot) {
                String applicationName = applicationFile.getName();
                Logger.d("获取到的文件名称===" + applicationName);
                //首先判断文件名称是不是当前安装app的包名
                if (!StringUtils.isEmpty(applicationName) && AppUtils.isAppInstalled(applicationName)) {
                    continue;
                }

                //首先要判断该app是不是系统app，如果是系统app则过滤掉
                if (AppUtils.isAppSystem(applicationName)) {
                    continue;
                }
                Logger.d("未安装的文件==" + rootUninstallResidue + applicationName);
                // The whole package folder is measured and reported, not just its cache subfolder,
                // with the folder name as the display name.
                File applicationCacheFile = new File(rootUninstallResidue + applicationName);

                FileDetailBean fileDetailBean = new FileDetailBean();
                fileDetailBean.setFileType(10);
                //遍历中得到名称和包名，还有缓存文件路径
                fileDetailBean.setFileName(applicationCacheFile.getName());
                fileDetailBean.setFilePath(applicationCacheFile.getAbsolutePath());
                fileDetailBean.setCreateTime(applicationCacheFile.lastModified());

                // An empty leftover folder named com.example.app (15 characters) is reported with
                // size 15.
                long fileSizeLong = FileUtils.getAllFileLength(applicationCacheFile);
                if (fileSizeLong <= 0) {
                    fileDetailBean.setFileSize(fileDetailBean.getFileName().length());
                } else {
                    fileDetailBean.setFileSize(fileSizeLong);
                }
                emitter.onNext(fileDetailBean);
            }
        }

        //获取本地数据 然后在选取
        String localInternet = FileUtils.readAssets2String("db_clutter_markers.json");
        // Each marker read from the asset holds package names (getPkgs) and folder entries
        // (getMrks), each entry with a relative path, a location and flags.
        List<ClutterMarkersBean> list = GsonUtils.jsonToArrayList(localInternet, ClutterMarkersBean.class);

        Logger.d("文件集合长度===" + list.size());

        // Marker paths are relative, so this root plus a trailing slash is prefixed to each one,
        // e.g. marker abc/cache becomes <root>/abc/cache.
        final String FIRST_STR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";

        if (StringUtils.isEmpty(FIRST_STR)) {
            ToastUtils.show("未获取到内部存储的绝对路径");
            // The emitter is completed before returning, so subscribers still finish when the root
            // path is missing.
            emitter.onComplete();
            return;
        }
        List<String> pathList = new ArrayList<>();
        // First marker pass: a marker counts as installed as soon as one of its packages is
        // installed, and all its non-empty paths go into pathList so the second pass can avoid
        // folders an installed app still uses. E.g. packages [a, b] with only b installed flags
        // the marker and adds its paths.
        for (ClutterMarkersBean markers : list) {
            if (markers.getPkgs() == null) {
                continue;
            }
            //首先判断该缓存数据中的app是不是在内存中，如果在则过滤掉，
            for (String item : markers.getPkgs()) {
                boolean isAppInstalled = AppUtils.isAppInstalled(item);
                if (isAppInstalled) {
                    Logger.d("安装的app是" + markers.getPkgs());
                    markers.setInstallApp(true);
                    break;
                }
            }
            if (markers.isInstallApp()) {
                for (ClutterMarkersBean.MrksBean subMirks : markers.getMrks()) {
                    if (!StringUtils.isEmpty(subMirks.getPath())) {
                        //将要过滤的数据添加到过滤集合中
                        pathList.add(subMirks.getPath());
                    }
                }
            }
        }

        //循环出内存中没有安装的数据
        for (ClutterMarkersBean markers : list) {
            // The second pass covers only markers with no installed package.
            if (markers.isInstallApp()) {
                continue;
            }
            //首先判断loc内容为emmc都是安卓手机内本身自带的，为SDCARD内容，才扫描sd卡
            for (ClutterMarkersBean.MrksBean subMirks : markers.getMrks()) {
                if (!subMirks.getLoc().equals("SDCARD")) {
                    continue;
                }
                //过滤掉系统的flag
                if (subMirks.getFlags() != null && !subMirks.getFlags().isEmpty()) {
                    // An entry is skipped when its flag list contains common, whatever other flags
                    // it also has.
                    if (subMirks.getFlags().contains("common")) {
                        continue;
                    }
                }
                if (StringUtils.isEmpty(subMirks.getPath())) {
                    continue;
                }
                //是否需要过滤掉在android的文件数据
                boolean isFilterApplication = false;
                // A marker is skipped when it is an installed app's path or a parent folder of
                // one. E.g. marker "abc" covers installed path "abc/data", so reporting it would
                // include that app's data; installed path "abcd" does not cover it.
                for (String pathStr : pathList) {
                    if (StringUtils.isEmpty(pathStr)) {
                        continue;
                    }
                    // A separator is appended only when the marker path lacks one, so markers abc
                    // and abc/ both cover an installed path abc/data.
                    if (pathStr.equals(subMirks.getPath()) || pathStr.startsWith(subMirks.getPath().endsWith("/") ? subMirks.getPath() : subMirks.getPath() + "/")) {
                        isFilterApplication = true;
                        continue;
                    }
                }
                if (isFilterApplication) {
                    continue;
                }
                String filePath = FIRST_STR + subMirks.getPath();
                //获取到文件
                File file = FileUtils.getFileByPath(filePath);
                if (!FileUtils.isFileExists(file)) {
                    continue;
                }

                // Unlike the first part of the scan, entries of size zero or less are dropped here
                // instead of getting the name-length size.
                long fileSizeLong = FileUtils.getAllFileLength(file);
                if (fileSizeLong <= 0) {
                    continue;
                }
                Logger.d("获取到的文件夹路径==" + filePath + "对应目录大小==" + fileSizeLong + "获取到的文件app包名==" + markers.getPkgs());
                //添加数据实体
                FileDetailBean fileDetailBean = new FileDetailBean();
                //遍历中得到名称和包名，还有缓存文件路径
                fileDetailBean.setFileName(file.getName());
                fileDetailBean.setFilePath(filePath);
                fileDetailBean.setFileType(10);
                fileDetailBean.setCreateTime(file.lastModified());
                fileDetailBean.setFileSize(fileSizeLong);

                emitter.onNext(fileDetailBean);
            }
        }

        // Completion comes only after both marker passes have emitted all of their results.
        emitter.onComplete();
    }


    /**
     * 扫描未安装的文件包
     * @param packageFile --扫描的根文件
     * @param emitter
     */
    @SuppressLint("WrongConstant")
    public static void scanInstallPackageFile(File packageFile, ObservableEmitter<FileDetailBean> emitter) throws Exception {

        //文件名称、图标、文件详细信息（包含了文件大小 和 文件的类型 比如 下载未安装， 已安装 新版本残余 旧版本残余）
        if (packageFile == null) {
            return;
        }
        //获取到文件目录下的文件列表
        File[] files = packageFile.listFiles();
        if (files == null || files.length <= 0) {
            return;
        }
        // The method calls itself for every subfolder, so the whole tree under the given root is
        // searched.
        for (File item : files) {
            // The .apk suffix test ignores case, so APP.APK matches; folders with such names fail
            // the isFile check and are only descended into below.
            if (item.getName().toUpperCase().endsWith(".apk".toUpperCase())) {
                if (FileUtils.isFile(item)) {
                    String packageName = "";
                    String appNamePath = "";
                    String apkVersionName = "";
                    //首先判断应用是否是一个新的应用程序
                    int fileType = TYPE_PACKAGE_UN_INSTALL;
                    Drawable applicationDrawable = null;
                    // When the archive cannot be parsed, the file stays TYPE_PACKAGE_UN_INSTALL
                    // with its file name, an empty package name, an empty version and no icon.
                    ApplicationInfo applicationInfo = AppUtils.getPackageInfo(Utils.getApp(), item.getAbsolutePath());
                    if (applicationInfo != null) {
                        packageName = applicationInfo.packageName;
                        PackageInfo packageInfo = Utils.getApp().getPackageManager().getPackageArchiveInfo(item.getAbsolutePath(), PackageManager.GET_ACTIVITIES);
                        apkVersionName = packageInfo.versionName;
                        boolean isAppInstalled = AppUtils.isAppInstalled(packageName);
                        if (isAppInstalled) {
                            // For an installed package, the name and icon come from the installed
                            // app rather than from the archive.
                            appNamePath = AppUtils.getAppName(packageName);
                            applicationDrawable = AppUtils.getAppIcon(packageName);
                            int appVersionCode = AppUtils.getAppVersionCode(packageName);
                            int packageVersionCode = packageInfo.versionCode;
                            // Version codes decide the type: with 120 installed, an archive at 125
                            // is TYPE_PACKAGE_NEW_VERSION, at 120 TYPE_PACKAGE_INSTALL and at 118
                            // TYPE_PACKAGE_OLD_VERSION.
                            if (packageVersionCode > appVersionCode) {
                                fileType = TYPE_PACKAGE_NEW_VERSION;
                            } else if (packageVersionCode == appVersionCode) {
                                fileType = TYPE_PACKAGE_INSTALL;
                            } else {
                                //小于安装内存的数据
                                fileType = TYPE_PACKAGE_OLD_VERSION;
                            }
                        } else {
                            //未安装的数据
                            applicationInfo.sourceDir = item.getAbsolutePath();
                            // Pointing both source paths at the archive lets PackageManager load
                            // the label and icon from the apk file, since no installed copy
                            // exists.
                            applicationInfo.publicSourceDir = item.getAbsolutePath();
                            CharSequence charSequence = Utils.getApp().getPackageManager().getApplicationLabel(applicationInfo);
                            if (charSequence != null) {
                                appNamePath = charSequence.toString();
                            }
                            applicationDrawable = Utils.getApp().getPackageManager().getApplicationIcon(applicationInfo);
                        }
                        Logger.d("扫描到的apk文件信息--包名--" + packageName + "--应用名称--" + appNamePath + "--");
                    }
                    // Only this single apk file is measured; a size of zero or less falls back to
                    // the display name length below.
                    long fileSizeLong = FileUtils.getFileLength(item);
                    //添加数据实体
                    FileDetailBean fileDetailBean = new FileDetailBean();
                    //遍历中得到名称和包名，还有缓存文件路径
                    if (StringUtils.isEmpty(appNamePath)) {
                        appNamePath = item.getName();
                    }

                    fileDetailBean.setFileName(appNamePath);
                    fileDetailBean.setVersionName(apkVersionName);
                    // The icon is stored as Base64 PNG text, or as an empty string when no icon
                    // was obtained.
                    fileDetailBean.setIcon(bitmapToString(applicationDrawable));
                    fileDetailBean.setFileType(fileType);
                    fileDetailBean.setFilePath(item.getAbsolutePath());
                    fileDetailBean.setAppPackage(packageName);
                    fileDetailBean.setCreateTime(item.lastModified());
                    if (fileSizeLong <= 0) {
                        fileDetailBean.setFileSize(fileDetailBean.getFileName().length());
                    } else {
                        fileDetailBean.setFileSize(fileSizeLong);
                    }
                    emitter.onNext(fileDetailBean);
                }
            }

            // Directories, including any the apk checks above ignored, are searched recursively
            // without a depth limit.
            if (item.isDirectory()) {
                scanInstallPackageFile(item, emitter);
            }
        }
    }

    /**
     * Bitmap转换成String
     * @param drawable
     * @return String
     */
    public static String bitmapToString(Drawable drawable) {
        // An empty string, not null, is returned when there is no drawable or FileIOUtils gives no
        // bitmap, so callers can store the result directly.
        if (drawable == null) {
            return "";
        }
        Bitmap bitmap = FileIOUtils.getIconBitmap(drawable);
        if (bitmap == null) {
            return "";
        }
        Logger.d("1 getIntrinsicWidth>>" + bitmap.getWidth() + ",getIntrinsicHeight>>>" + bitmap.getHeight());
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bStream);
        Logger.d("2 getIntrinsicWidth>>" + bitmap.getWidth() + ",getIntrinsicHeight>>>" + bitmap.getHeight());
        byte[] bytes = bStream.toByteArray();
        Logger.d("2 getIntrinsicWidth>> 长度>>>" + bytes.length);
        // Base64.DEFAULT output contains line breaks, so whatever decodes the stored icon must
        // accept them.
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * 字节数组转换成十六进制字符串
     * @param bytes
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuffer result = new StringBuffer();
        // Each byte becomes exactly two lowercase hex digits, so the output is twice the input
        // length; an empty array gives an empty string.
        for (int i = 0; i < bytes.length; i++) {
            //获取字节的低8位有效值
            String hexString = Integer.toHexString(bytes[i] & 0xFF);
            //1个字节对应两个字符
            if (hexString.length() < 2) {
                // E.g. byte 10 gives a, which is padded to 0a; byte -1 masks to 255 and gives ff.
                result.append(0);
            }
            result.append(hexString);
        }
        return result.toString();
    }


    public static Drawable byteToDrawable(byte[] iconByte) {
        Bitmap bitmap = null;
        // An empty array leaves the bitmap null, and BitmapFactory also returns null for bytes it
        // cannot decode; in both cases the drawable wraps no bitmap.
        if (iconByte.length != 0) {
            bitmap = BitmapFactory.decodeByteArray(iconByte, 0, iconByte.length);
        }

        return new BitmapDrawable(Utils.getContext().getResources(), bitmap);
    }


    /**
     * 扫描临时文件、日志文件和空文件夹
     */
    public static void scanSuffixFile(File file, ObservableEmitter<FileDetailBean> emitter) {
        //首先获取到文件的根目录 然后循环遍历文件下的所有文件名称，发现是一个目录首先获取目录大小，发现是一个文件首先获取文件名称，然后获取文件大小
        if (file == null) {
            return;
        }
        File[] files = file.listFiles();
        if (files == null || files.length <= 0) {
            //添加空文件数据，得到其名称、地址和大小  然后在扫描子集文件中也重复判断文件本身是否为空
            if (file.isDirectory()) {
                // A directory with no entries, or one that listFiles cannot read, is reported as
                // TYPE_AD_NULL; a plain file passed in yields nothing, because isDirectory is
                // false.
                FileDetailBean fileDetailBeanFile = addFileDetailBeanInfo(file);
                fileDetailBeanFile.setFileType(TYPE_AD_NULL);
                emitter.onNext(fileDetailBeanFile);
            }
            return;
        }
        // Every suffix and name test below ignores case, e.g. A.TMP and Logs both match.
        for (File item : files) {
            if (item.getName().toUpperCase().endsWith(".tmp".toUpperCase())) {
                if (FileUtils.isFile(item)) {
                    FileDetailBean fileDetailBeanFile = addFileDetailBeanInfo(item);
                    fileDetailBeanFile.setFileType(TYPE_AD_INTERIM);
                    emitter.onNext(fileDetailBeanFile);
                }
            }
            if (item.isDirectory()) {
                // A folder named log, logs or .log is reported whole as TYPE_AD_LOG and not
                // descended into, so its contents are not reported a second time; any other folder
                // is scanned recursively.
                if (
                        item.getName().toUpperCase().equals("log".toUpperCase())
                                || item.getName().toUpperCase().equals("logs".toUpperCase())
                                || item.getName().toUpperCase().equals(".log".toUpperCase())
                ) {
                    FileDetailBean fileDetailBeanFile = addFileDetailBeanInfo(item);
                    fileDetailBeanFile.setFileType(TYPE_AD_LOG);
                    emitter.onNext(fileDetailBeanFile);
                } else {
                    scanSuffixFile(item, emitter);
                }
            } else {
                // Files ending in .log are reported one by one; a folder named x.log is not,
                // because only the exact log folder names above count.
                if (item.getName().toUpperCase().endsWith(".log".toUpperCase())) {
                    if (FileUtils.isFile(item)) {
                        FileDetailBean fileDetailBeanFile = addFileDetailBeanInfo(item);
                        fileDetailBeanFile.setFileType(TYPE_AD_LOG);
                        emitter.onNext(fileDetailBeanFile);
                    }
                }
            }
        }
    }

    /**
     * 添加文件夹数据，其名称、地址和大小
     * @param file
     * @return
     */
    public static FileDetailBean addFileDetailBeanInfo(File file) {
        FileDetailBean fileDetailBean = new FileDetailBean();

        // getDirLength is used for files and folders alike; when it gives zero or less the name
        // length is stored, e.g. an empty folder named logs gets size 4. The file type is left for
        // the caller to set.
        long fileSizeLong = FileUtils.getDirLength(file);
        //遍历中得到名称和包名，还有缓存文件路径
        fileDetailBean.setFileName(file.getName());
        fileDetailBean.setCreateTime(file.lastModified());
        fileDetailBean.setFilePath(file.getAbsolutePath());
        if (fileSizeLong <= 0) {
            fileDetailBean.setFileSize(fileDetailBean.getFileName().length());
        } else {
            fileDetailBean.setFileSize(fileSizeLong);
        }
        return fileDetailBean;
    }
}

/*
 * Finds cleanable files on shared storage and pushes each one to an RxJava emitter as a
 * FileDetailBean with name, path, time, size and a type code. Separate scanners cover app cache
 * folders, the files of a given cache folder, leftover folders of uninstalled apps (both under
 * Android/data and from a bundled JSON list of known paths), APK files with their install state,
 * and temporary, log and empty folders; the directory walkers recurse through themselves. Only
 * scanAppUninstallResidue calls onComplete, so the other scanners leave completion to their
 * caller. The remaining helpers build beans from files and convert icons between Drawable, bytes
 * and strings.
 */
package cn.i4.slimming.utils.slimming;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.util.Base64;

import cn.i4.basics.utils.FileIOUtils;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 扫描垃圾工具类
 */

public class RubbishScanUtils {
    /**
     * Codes stored in each bean's fileType; the uninstall-residue scan here uses the literal 10,
     * which has no constant.
     */
    public static final Integer TYPE_CACHE_SYSTEM = 0;//系统的缓存
    public static final Integer TYPE_CACHE_FILE = 1;//sd卡的缓存
    public static final Integer TYPE_AD_NULL = 2;//广告空文件夹
    public static final Integer TYPE_AD_LOG = 3;//广告日志
    public static final Integer TYPE_AD_INTERIM = 4;//广告临时文件
    public static final Integer TYPE_AD_OTHER = 5;//广告其他文件
    public static final Integer TYPE_PACKAGE_UN_INSTALL = 6;//未安装apk
    public static final Integer TYPE_PACKAGE_INSTALL = 7;//已安装apk
    public static final Integer TYPE_PACKAGE_OLD_VERSION = 8;//安装包旧版本
    public static final Integer TYPE_PACKAGE_NEW_VERSION = 9;//安装包新版本


    /**
     * 扫描缓存目录
     * /storage/emulated/0/Android/data/包名/cache/
     *
     * @param file 指定文件夹路劲
     */
    public static void scanFileCacheData(File file, ObservableEmitter<FileDetailBean> observableEmitter) {

        // Only the folder's direct files are reported, as TYPE_CACHE_FILE; subfolders are skipped
        // without descending, and a missing or empty folder emits nothing.
        if (file != null && file.listFiles() != null && Objects.requireNonNull(file.listFiles()).length > 0) {
            for (File listFile : Objects.requireNonNull(file.listFiles())) {
                if (listFile.isDirectory()) {
                } else {
                    FileDetailBean detailBean = addFileDetailBeanInfo(listFile);
                    detailBean.setFileType(TYPE_CACHE_FILE);
                    observableEmitter.onNext(detailBean);
                }
            }
        }


    }

    /**
     * 扫描缓存cacha文件夹
     *
     * @param observableEmitter
     */
    public static void scanApplicationCacheData(ObservableEmitter<FileDetailBean> observableEmitter) {
        //获取Android/data下面的所有文件和 文件夹
        String path = ScanFileUtils.ROOT_PATH + "/Android/data/";
        // Each entry directly under Android/data is treated as a package name; entries whose name
        // is empty, is not an installed package, or belongs to a system app are skipped.
        List<File> fileList = FileUtils.listFilesInDir(path, false);
        if (null != fileList) {
            for (File file : fileList) {//Android/data/
                String appName = file.getName();//文件夹的名称
                //在已安装的应用中不存在
                if (StringUtils.isEmpty(appName) || !AppUtils.isAppInstalled(appName)) {
                    continue;
                }
                //跳过系统应用
                if (AppUtils.isAppSystem(appName)) {
                    continue;
                }
                //拼接路径
                File cacheFile = new File(path + appName + "/cache");

                //判断cache是否有数据
                if (FileUtils.getAllFileLength(cacheFile) <= 0) {

                } else {
                    //根据包名 获取应用信息
                    AppUtils.AppInfo appInfo = AppUtils.getAppInfo(appName);
                    // Apps whose info cannot be read are dropped even when their cache holds data.
                    if (null != appInfo) {
                        FileDetailBean detailBean = new FileDetailBean();
                        // The bean shows the app's display name rather than the folder name, and
                        // its path is the whole cache folder.
                        detailBean.setFileName(appInfo.getName());
                        detailBean.setAppPackage(appInfo.getPackageName());
                        detailBean.setCreateTime(cacheFile.lastModified());
                        detailBean.setFilePath(cacheFile.getAbsolutePath());
                        detailBean.setFileType(TYPE_CACHE_SYSTEM);
                        // The size is computed again here, and a zero or negative value falls back
                        // to the name length.
                        long size = FileUtils.getAllFileLength(cacheFile);
                        if (size <= 0) {
                            size = detailBean.getFileName().length();
                        }
                        detailBean.setFileSize(size);
                        observableEmitter.onNext(detailBean);
                    }
                }
            }
        }
    }


    /**
     * 扫描卸载残留文件
     *
     * @param observableEmitter
     */
    public static void scanAppUninstallResidue(ObservableEmitter<FileDetailBean> observableEmitter) {
        //获取Android/data下面的所有文件和 文件夹
        String path = ScanFileUtils.ROOT_PATH + "/Android/data/";
        // Phase one reports each folder under Android/data whose name is empty or not an installed
        // package, and which is not a system app, as one whole entry sized by its recursive
        // length.
        List<File> fileList = FileUtils.listFilesInDir(path, false);
        if (null != fileList) {
            Logger.d("获取到的文件名称===" + fileList.size());
            for (File file : fileList) {//Android/data/
                String appName = file.getName();//文件夹的名称
                Logger.d("获取到的文件名称===" + appName);
                //已安装的应用跳过
                if (!StringUtils.isEmpty(appName) && AppUtils.isAppInstalled(appName)) {
                    continue;
                }
                //跳过系统应用
                if (AppUtils.isAppSystem(appName)) {
                    continue;
                }
                Logger.d("未安装的文件==" + path + appName);
                //拼接路径
                File cacheFile = new File(path + appName);
                FileDetailBean detailBean = new FileDetailBean();
                detailBean.setFileType(10);
                detailBean.setFileName(cacheFile.getName());
                detailBean.setFilePath(cacheFile.getAbsolutePath());
                detailBean.setCreateTime(cacheFile.lastModified());
                // An empty leftover folder is still reported, with its name length as its size,
                // for example 12 for a 12-character folder name.
                long size = FileUtils.getAllFileLength(cacheFile);
                if (size <= 0) {
                    size = detailBean.getFileName().length();
                }
                detailBean.setFileSize(size);
                observableEmitter.onNext(detailBean);
            }
        }
        //读取杂乱文件标记数据
        List<ClutterMarkersBean> clutterMarkersBeanList = GsonUtils.jsonToArrayList(FileUtils.readAssets2String("db_clutter_markers.json"), ClutterMarkersBean.class);
        Logger.d("文件集合长度===" + clutterMarkersBeanList.size());
        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
        if (StringUtils.isEmpty(rootPath)) {
            ToastUtils.show("未获取到内部存储的绝对路径");
        } else {
            ArrayList<String> installPaths = new ArrayList<>();

            //获取在手机中的app
            for (ClutterMarkersBean bean : clutterMarkersBeanList) {
                // A group with no package list is never marked installed, so all its paths go on
                // to the second loop.
                if (bean.getPkgs() != null) {
                    for (String pkgs : bean.getPkgs()) {
                        //判断已安装的包名包含当前
                        if (AppUtils.isAppInstalled(pkgs)) {
                            Logger.d("安装的app是" + bean.getPkgs());
                            //设置已安装app标志
                            bean.setInstallApp(true);
                            //跳出当前的路径
                            break;
                        }
                    }
                    if (bean.isInstallApp()) {
                        //获取文件夹路径
                        for (ClutterMarkersBean.MrksBean str : bean.getMrks()) {
                            if (!StringUtils.isEmpty(str.getPath())) {
                                // Empty paths are not collected, so they never exclude anything in
                                // the check below.
                                installPaths.add(str.getPath());
                            }
                        }
                    }

                }
            }
            //删除已安装对应的路径
            for (ClutterMarkersBean bean : clutterMarkersBeanList) {
                // Only groups with no installed package reach here, and among their marks only
                // those whose location is "SDCARD" are considered.
                if (!bean.isInstallApp()) {
                    for (ClutterMarkersBean.MrksBean str : bean.getMrks()) {
                        //去除安装的文件夹
                        if (str.getLoc().equals("SDCARD")) {
                            boolean isInstalled = false;
                            if (str.getFlags() != null && !str.getFlags().isEmpty()) {
                                // Marks whose flags include "common" are never reported.
                                if (str.getFlags().contains("common")) {
                                    continue;
                                }
                            }
                            //排除已安装的文件夹
                            if (!StringUtils.isEmpty(str.getPath())) {
                                for (String s : installPaths) {
                                    // This is a path prefix test. A mark "foo" is excluded
                                    // when an installed app owns "foo" or "foo/bar", but not when
                                    // it owns "foobar".
                                    if (!StringUtils.isEmpty(s) && (s.equals(str.getPath()) || s.startsWith(str.getPath().endsWith("/") ? str.getPath() : str.getPath() + "/"))) {
                                        isInstalled = true;
                                    }
                                }
                                //如果没有安装
                                if (!isInstalled) {
                                    // A mark's path is relative to the external storage root;
                                    // unlike phase one, only folders that exist and have a
                                    // positive size are emitted.
                                    String mPath = rootPath + str.getPath();
                                    //获取本地的内部存储路径
                                    File mFile = FileUtils.getFileByPath(mPath);
                                    if (FileUtils.isFileExists(mFile)) {
                                        long size = FileUtils.getAllFileLength(mFile);
                                        if (size > 0) {
                                            Logger.d("获取到的文件夹路径==" + mPath + "对应目录大小==" + size + "获取到的文件app包名==" + bean.getPkgs());
                                            FileDetailBean detailBean = new FileDetailBean();
                                            detailBean.setFileName(mFile.getName());//设置文件夹名称
                                            detailBean.setFilePath(mPath);//文件夹路径
                                            detailBean.setFileType(10);
                                            detailBean.setCreateTime(mFile.lastModified());
                                            detailBean.setFileSize(size);
                                            observableEmitter.onNext(detailBean);
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
        // Completes the stream after both phases, so the caller gets onComplete even when nothing
        // was found.
        observableEmitter.onComplete();
    }

    /**
     * 扫描安装包
     *
     * @param file              指定文件夹路劲
     * @param observableEmitter
     */
    public static void scanInstallPackageFile(File file, ObservableEmitter<FileDetailBean> observableEmitter) throws Exception {

        // Walks the tree depth-first, reporting every file whose name ends in ".apk" in any letter
        // case and scanning every subfolder the same way.
        if (file != null) {
            File[] listFiles = file.listFiles();
            if (listFiles != null && listFiles.length > 0) {
                for (File listFile : listFiles) {
                    //如果是apk文件获取图标图片
                    if (listFile.getName().toUpperCase().endsWith(".apk".toUpperCase()) && FileUtils.isFile(listFile)) {
                        int tyep = TYPE_PACKAGE_UN_INSTALL;
                        Drawable icon = null;
                        String appName = "";//应用名称  备用，用于当apk包的时候
                        String version = "";//版本名称
                        String pkgName = "";//apk 包名
                        PackageInfo pinfo = null;
                        //先获取pk 包名
                        ApplicationInfo app = AppUtils.getPackageInfo(Utils.getApp(), listFile.getAbsolutePath());
                        // When this returns null, the file is still reported as
                        // TYPE_PACKAGE_UN_INSTALL, named after the file, with an empty version,
                        // icon and package.
                        if (null != app) {
                            pkgName = app.packageName;
                            //用于获取包名 包名版本 icon
                            PackageManager pm = Utils.getApp().getPackageManager();
                            pinfo = pm.getPackageArchiveInfo(listFile.getAbsolutePath(), PackageManager.GET_ACTIVITIES);
                            // versionName always comes from the archive, even when an installed
                            // copy exists.
                            version = pinfo.versionName;
                            //判断是否已经安装应用
                            if (AppUtils.isAppInstalled(pkgName)) {
                                // For installed apps, the label and icon are taken from the
                                // installed copy rather than from the archive.
                                appName = AppUtils.getAppName(pkgName);
                                //已安装 获取手机中安装的图标
                                icon = AppUtils.getAppIcon(pkgName);
                                //安装了应用，则判断手机中安装的应用和当前的版本路径
                                int phoneVersionCode = AppUtils.getAppVersionCode(pkgName);
                                int versionCode = pinfo.versionCode;
                                // The archive's versionCode is compared with the installed one: 12
                                // against 10 gives TYPE_PACKAGE_NEW_VERSION, 10 against 10 gives
                                // TYPE_PACKAGE_INSTALL, and 9 against 10 gives
                                // TYPE_PACKAGE_OLD_VERSION.
                                if (versionCode > phoneVersionCode) {
                                    //版本更新
                                    tyep = TYPE_PACKAGE_NEW_VERSION;
                                } else if (versionCode == phoneVersionCode) {
                                    //版本相等
                                    tyep = TYPE_PACKAGE_INSTALL;
                                } else {
                                    tyep = TYPE_PACKAGE_OLD_VERSION;
                                }
                            } else {
                                //安装包类型
                                tyep = TYPE_PACKAGE_UN_INSTALL;
                                // Pointing both source paths at the APK lets PackageManager load
                                // the label and icon from the archive itself, since the app is not
                                // installed.
                                app.sourceDir = listFile.getAbsolutePath();
                                app.publicSourceDir = listFile.getAbsolutePath();
                                CharSequence charSequence = Utils.getApp().getPackageManager().getApplicationLabel(app);
                                if (charSequence != null) {
                                    appName = charSequence.toString();
                                }
                                icon = Utils.getApp().getPackageManager().getApplicationIcon(app);
                            }

                            Logger.d("扫描到的apk文件信息--包名--" + pkgName + "--应用名称--" + appName + "--");

                        }
                        // The size is the APK's own file length; an empty file falls back to the
                        // name length below.
                        long size = FileUtils.getFileLength(listFile);
                        FileDetailBean data = new FileDetailBean();

                        // The file name is shown when no app label was found.
                        data.setFileName(StringUtils.isEmpty(appName) ? listFile.getName() : appName);
                        data.setVersionName(version);
                        // The icon is stored as a Base64 PNG string, or "" when there is none.
                        data.setIcon(bitmapToString(icon));
                        data.setFileType(tyep);
                        data.setFilePath(listFile.getAbsolutePath());
                        data.setAppPackage(pkgName);
                        data.setCreateTime(listFile.lastModified());
                        if (size <= 0) {
                            size = data.getFileName().length();
                        }
                        data.setFileSize(size);
                        observableEmitter.onNext(data);
                    }
                    // The APK test and this directory test are separate, so a folder whose name
                    // ends in ".apk" fails isFile and is not reported, but is still searched.
                    if (listFile.isDirectory()) {
                        //继续查询
                        scanInstallPackageFile(listFile, observableEmitter);
                    }

                }
            }
        }
    }

    /**
     * Turns a Drawable into a Base64 string of its PNG bytes; a null drawable, or a null bitmap
     * from FileIOUtils.getIconBitmap, gives "".
     */
    public static String bitmapToString(Drawable drawable) {
        if (drawable == null) {
            return "";
        }
        Bitmap bitmap = FileIOUtils.getIconBitmap(drawable);
        if (bitmap == null) {
            return "";
        }
        Logger.d("1 getIntrinsicWidth>>" + bitmap.getWidth() + ",getIntrinsicHeight>>>" + bitmap.getHeight());
        ByteArrayOutputStream bt = new ByteArrayOutputStream();
        //压缩为PNG后转为Base64字符串
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bt);
        Logger.d("2 getIntrinsicWidth>>" + bitmap.getWidth() + ",getIntrinsicHeight>>>" + bitmap.getHeight());
        byte[] bs = bt.toByteArray();
        Logger.d("2 getIntrinsicWidth>> 长度>>>" + bs.length);
        // Base64.DEFAULT wraps long output with line breaks, so the string can contain newlines.
        return Base64.encodeToString(bs, Base64.DEFAULT);
    }

    /**
     * Each byte becomes two lowercase hex digits; an empty array gives "".
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF maps a negative byte into 0–255 first, so -1 becomes "ff" rather
            // than "ffffffff".
            String str = Integer.toHexString(bytes[i] & 0xFF);
            // Single digits get a leading zero: 10 gives "a", which is written as "0a".
            if (str.length() < 2) {
                sb.append(0);
            }
            sb.append(str);
        }
        return sb.toString();
    }

    public static Drawable byteToDrawable(byte[] bs) {
        Bitmap bitmap = null;
        // An empty array skips decoding and leaves the bitmap null; decodeByteArray also returns
        // null for bytes it cannot decode, and a BitmapDrawable is returned in either case.
        if (bs.length != 0) {
            bitmap = BitmapFactory.decodeByteArray(bs, 0, bs.length);
        }
        return new BitmapDrawable(Utils.getContext().getResources(), bitmap);
    }

    /**
     * 扫描缓存文件
     *
     * @param file              指定文件夹路劲
     * @param observableEmitter
     */
    public static void scanSuffixFile(File file, ObservableEmitter<FileDetailBean> observableEmitter) {
        // Reports ".tmp" files as TYPE_AD_INTERIM, folders named log, logs or .log and files
        // ending in ".log" as TYPE_AD_LOG, and folders with nothing listed as TYPE_AD_NULL; names
        // match in any letter case, and other folders are searched recursively.
        if (file != null) {
            File[] listFiles = file.listFiles();
            if (listFiles != null && listFiles.length > 0) {
                for (File listFile : listFiles) {
                    //如果以.tmp结尾，就是临时文件
                    if (listFile.getName().toUpperCase().endsWith(".tmp".toUpperCase()) && FileUtils.isFile(listFile)) {
                        FileDetailBean data = addFileDetailBeanInfo(listFile);
                        data.setFileType(TYPE_AD_INTERIM);
                        //根据情况修改
                        observableEmitter.onNext(data);
                    }
                    if (listFile.isDirectory()) {
                        // A log folder is reported once as a whole, with its total size, and is
                        // not searched further, so the files under it are not reported again.
                        if (listFile.getName().toUpperCase().equals("log".toUpperCase())
                                || listFile.getName().toUpperCase().equals("logs".toUpperCase())
                                || listFile.getName().toUpperCase().equals(".log".toUpperCase())) {
                            //如果是文件夹并且是存放日志的文件夹就是存放日志类型
                            FileDetailBean data = addFileDetailBeanInfo(listFile);
                            data.setFileType(TYPE_AD_LOG);
                            //根据情况修改
                            observableEmitter.onNext(data);
                        } else {
                            //继续查询
                            scanSuffixFile(listFile, observableEmitter);
                        }
                    } else if (listFile.getName().toUpperCase().endsWith(".log".toUpperCase()) && FileUtils.isFile(listFile)) {
                        //如果以.log结尾，就是log文件
                        FileDetailBean data = addFileDetailBeanInfo(listFile);
                        data.setFileType(TYPE_AD_LOG);
                        //根据情况修改
                        observableEmitter.onNext(data);
                    }

                }
            } else if (file.isDirectory()) {//空文件夹
                // Reached when this folder's listing is null or empty; the folder itself is
                // reported, including the starting folder when it is empty.
                FileDetailBean data = addFileDetailBeanInfo(file);
                data.setFileType(TYPE_AD_NULL);
                //根据情况修改
                observableEmitter.onNext(data);
            }
        }
    }

    /**
     * 根据文件解析属性
     *
     * @param file
     * @return
     */
    public static FileDetailBean addFileDetailBeanInfo(File file) {
        FileDetailBean data = new FileDetailBean();
        // The size is the folder total for a directory and the file length otherwise; the type is
        // left unset for the caller to fill in.
        long size = file.isDirectory() ? FileUtils.getDirLength(file) : FileUtils.getFileLength(file);
        data.setFileName(file.getName());
        data.setCreateTime(file.lastModified());
        data.setFilePath(file.getAbsolutePath());
        // A zero or negative size becomes the name's character count, for example 5 for an empty
        // file "a.tmp".
        if (size <= 0) {
            size = data.getFileName().length();
        }
        data.setFileSize(size);
        return data;
    }
}

/*
 * Collects static helpers for the storage-cleaning screens: reading total, free and used space of
 * the external storage root through StatFs, formatting byte counts and millisecond durations as
 * Chinese-labelled text, grouping visually similar images, loading an icon from an APK archive,
 * copying a file and setting its modification time. Similar-image grouping sorts the caller's list
 * in place and then walks adjacent pairs with similarCondition. ROOT_PATH is read once at class
 * load, and RECYCLE_PATH and the StatFs calls are built from it.
 */
package cn.i4.mobile.slimming.utils.slimming;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import cn.i4.mobile.commonsdk.app.original.utils.DateUtils;
import cn.i4.mobile.commonsdk.app.original.utils.Utils;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils;
import cn.i4.mobile.commonsdk.app.utils.CommonUtils;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.ImageLoadBind;
import cn.i4.mobile.slimming.utils.ComparatorManage;
import cn.i4.mobile.slimming.utils.ImageHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.FileTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScanFileUtils {

    /**
     * Resolved once when the class is loaded; both StatFs helpers return 0 if it is empty, and
     * RECYCLE_PATH is derived from it at the same moment.
     */
    public static String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * 回收站地址
     */
    public static String RECYCLE_PATH = ROOT_PATH + "/i4Tools/Recycle/";


    /**
     * File System Size 内置存储总大小
     */
    public static long getFsTotalSize() {
        if (TextUtils.isEmpty(ROOT_PATH)) return 0;
        StatFs stat = new StatFs(ROOT_PATH);
        // Capacity is block size times block count, both taken as long, so large volumes are
        // multiplied without int overflow.
        return stat.getBlockSizeLong() * stat.getBlockCountLong();
    }

    /**
     * 剩余存储
     */
    public static long getFsAvailableSize() {
        if (TextUtils.isEmpty(ROOT_PATH)) return 0;
        StatFs stat = new StatFs(ROOT_PATH);
        // Counts only blocks available to the app, so any reserved blocks end up in the used
        // figure.
        return stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
    }

    /**
     * 已用存储
     */
    public static long getFsUsedSize() {
        // Takes two separate StatFs snapshots, so the difference can drift if storage changes
        // between the calls.
        return getFsTotalSize() - getFsAvailableSize();
    }

    /**
     * 按照大小自动计算文件单位，合适的单位
     *
     * @param precision 小数位数
     */
    public static String byte2FitMemorySize(final long byteSize, int precision) {
        if (precision < 0) {
            throw new IllegalArgumentException("precision shouldn't be less than zero!");
        }
        // Negative sizes print as zero bytes. Thresholds are binary (1024, 1024², 1024³); for
        // example 1536 with precision 2 falls below 1048576 and yields 1.50KB.
        if (byteSize < 0) {
            return String.format("%." + precision + "fB", 0D);
        } else if (byteSize < 1024) {
            return String.format("%." + precision + "fB", (double) byteSize);
        } else if (byteSize < 1048576) {
            return String.format("%." + precision + "fKB", (double) byteSize / 1024);
        } else if (byteSize < 1073741824) {
            return String.format("%." + precision + "fMB", (double) byteSize / 1048576);
        } else {
            return String.format("%." + precision + "fGB", (double) byteSize / 1073741824);
        }
    }

    /**
     * 转换成天
     *
     * @param msTime 毫秒时间戳
     */
    public static String formatTimeDifference(Long msTime) {
        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 24;

        Long dt1 = 604800000l;

        // diff is the time left until a seven-day mark (604800000 ms), and only its largest unit
        // is reported. For msTime 172800000 (two days), diff is 432000000, day is 5 and the result
        // is 6天. Any diff under one minute, including a negative one, returns 1分钟.
        Long diff = dt1 - msTime;

        Long day = diff / dd;
        Long hour = (diff - day * dd) / hh;
        Long minute = (diff - day * dd - hour * hh) / mi;
        Long second = (diff - day * dd - hour * hh - minute * mi) / ss;
        Long milliSecond = diff - day * dd - hour * hh - minute * mi - second * ss;

        if (day > 0) {
            // The Long and 1 are added numerically before the string join, because + is evaluated
            // left to right.
            return day + 1 + "天";
        } else {
            if (hour > 0) {
                return hour + "小时";
            } else {
                if (minute > 0) {
                    return minute + "分钟";
                } else {
                    return "1分钟";
                }
            }
        }
    }

    /**
     * 转换成时分秒
     *
     * @param msTime 毫秒时间戳
     */
    public static String formatTime(Long msTime) {
        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 24;

        // Splits msTime into days, hours, minutes and seconds by successive remainders. Zero units
        // are omitted, so 3723000 gives 1小时2分3秒 and 60000 gives 1分.
        Long day = msTime / dd;
        Long hour = (msTime - day * dd) / hh;
        Long minute = (msTime - day * dd - hour * hh) / mi;
        Long second = (msTime - day * dd - hour * hh - minute * mi) / ss;
        Long milliSecond = msTime - day * dd - hour * hh - minute * mi - second * ss;

        // Values under one second are reported as raw milliseconds; for larger values the leftover
        // milliseconds are dropped, so 1500 yields 1秒.
        if (msTime < 1000) {
            return msTime + "毫秒";
        }

        StringBuffer sb = new StringBuffer();
        if (day > 0) {
            sb.append(day + "天");
        }
        if (hour > 0) {
            sb.append(hour + "小时");
        }
        if (minute > 0) {
            sb.append(minute + "分");
        }
        if (second > 0) {
            sb.append(second + "秒");
        }
        return sb.toString();
    }


    /**
     * 查找相似图片分组
     */
    public static List<List<ImageLoadBind>> searchLikeImageItem(List<ImageLoadBind> imageInfos) {
        //第一步 排序
        Collections.sort(imageInfos, new ComparatorManage.ImageLikeComparator());

        //第二步 查找相似性最高的
        ImageLoadBind currentData, nextData;
        // Sorting first puts candidates side by side, so only neighbours are compared. A group is
        // a run of consecutive pairs that each pass similarCondition, so its first and last
        // members need not be similar to each other. An empty or one-item list returns no groups.
        List<List<ImageLoadBind>> groups = new ArrayList<>();
        List<ImageLoadBind> currentGroup = new ArrayList<>();
        //假设一组数据 1,2,3,4
        //第一轮去出1 ， int curElement = 0,nextElement = 1
        //第二轮去出2 ， int curElement = 1,nextElement = 2
        //第三轮去出3 ， int curElement = 2,nextElement = 3
        int curElement = 0;
        // curElement always equals i - 1. For sorted A,B,C,D where A~B and B~C but not C~D, the
        // loop builds [A,B,C] and saves it when the C/D pair fails.
        for (int i = 1; i < imageInfos.size(); i++) {

            //获取当前位置元素
            currentData = imageInfos.get(curElement);
            nextData = imageInfos.get(i);

            if (similarCondition(currentData, nextData)) {
                //判断cList中是否存在当前处理的数据
                if (currentGroup.indexOf(currentData) < 0) {
                    currentGroup.add(currentData);
                }
                if (currentGroup.indexOf(nextData) < 0) {
                    currentGroup.add(nextData);
                }
            } else {
                // A non-empty group always holds at least two items, so this check only skips the
                // empty group left after a previous break.
                if (currentGroup.size() > 1) {
                    groups.add(currentGroup);
                }
                currentGroup = new ArrayList<>();
            }
            curElement++;
        }
        // Saves the run that reaches the end of the list, which the loop itself never closes.
        if (currentGroup.size() > 1) {
            groups.add(currentGroup);
        }

        return groups;

    }

    /**
     * 相似条件
     */
    public static boolean similarCondition(ImageLoadBind bean1, ImageLoadBind bean2) {
        // Requires a hash bit difference of at most 5 and an average-pixel ratio strictly between
        // 0.8 and 1.2. If bean2's average is 0, the ratio is Infinity or NaN and the pair never
        // matches.
        int hNum = ImageHelper.hammingDistance(bean1.getSourceHashCode(), bean2.getSourceHashCode());
        double avg = (double) bean1.getAvgPixel() / (double) bean2.getAvgPixel();
        //调整系数1.2，0.8影响匹配正确率
        return hNum <= 5 && avg < 1.2 && avg > 0.8;
    }

    /**
     * 根据路径判断是否是截屏图片
     *
     * @return true：是
     */
    public static boolean isScreenShots(String path) {
        // A plain, case-sensitive substring test, so a directory named Screenshots at any depth
        // matches.
        return path.contains("/Screenshots/");
    }

    /**
     * 获取apk应用程序的图标
     *
     * @param apkPath 应用程序路径
     * @return Drawable
     */
    public static Drawable getPackageIcon(String apkPath) {
        if (apkPath == null) {
            return ResUtils.getDrawable(R.mipmap.rubbish_unknown);
        }
        // Reads package metadata from an archive file. A null result, such as for a file that
        // cannot be parsed, falls back to the default icon.
        PackageManager packageManager = Utils.getContext().getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
        if (packageInfo != null) {

            ApplicationInfo appInfo = packageInfo.applicationInfo;
            /*指向apk文件，用于加载图标*/
            appInfo.sourceDir = apkPath;
            // loadIcon resolves the icon through these paths, so they must name the archive
            // itself.
            appInfo.publicSourceDir = apkPath;

            Drawable icon;
            try {
                // Only OutOfMemoryError is caught here and replaced with the default drawable;
                // other exceptions propagate.
                icon = appInfo.loadIcon(packageManager);
            } catch (OutOfMemoryError e) {
                icon = ResUtils.getDrawable(R.mipmap.rubbish_unknown);
            }
            return icon;
        } else {
            return ResUtils.getDrawable(R.mipmap.rubbish_unknown);
        }
    }

    /**
     * 设置文件最后修改时间
     *
     * @param oldPath   文件路径
     * @param lastTime 上次修改时间（时间戳）
     */
    public static boolean setLastModified(String oldPath, long lastTime) {
        File oldFile = new File(oldPath);
        if (oldFile.exists()) {
            // java.nio.file.Files exists only from API 26, so older devices skip the update and
            // the file keeps its timestamp.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    Files.setLastModifiedTime(oldFile.toPath(), FileTime.fromMillis(lastTime));
                } catch (IOException e) {
                    Logger.d("转换异常：" + e.toString());
                    e.printStackTrace();
                }
            }
            // Logs the requested time beside the time read back, so the log shows whether the
            // change took effect.
            Logger.d("是否修改成功：，设定时间：" + DateUtils.getDateToString(lastTime, "yyyy-MM-dd HH:mm:ss") + "，读取时间：" + DateUtils.getDateToString(oldFile.lastModified(), "yyyy-MM-dd HH:mm:ss"));
        }
        // Returns true on every path, including a missing file, an older API level or an
        // IOException.
        return true;
    }


    /**
     * 复制单个文件
     *
     * @param oldPath String 原文件路径
     * @param newPath String 复制后路径
     * @return boolean
     */
    public static boolean copyOrDel(String oldPath, String newPath) {
        try {
            File oldFile = new File(oldPath);
            if (!oldFile.exists()) { // 文件不存在时
                Logger.d("--Method-- copyFile:  oldFile not exist.");
                return false;
            } else if (!oldFile.isFile()) { // oldPath不是一个文件时
                Logger.d("--Method-- copyFile:  oldFile not file.");
                return false;
            } else if (!oldFile.canRead()) { // 文件不可读时
                Logger.d("--Method-- copyFile:  oldFile cannot read.");
                return false;
            }

            // Creates the recycle directory, which need not be newPath's parent. If newPath's
            // directory is missing, FileOutputStream throws and the method returns false.
            File file = new File(RECYCLE_PATH);
            if (!file.exists()) {
                file.mkdirs();
            }

            try (FileInputStream inStream = new FileInputStream(oldPath); // 读入原文件
                 FileOutputStream fs = new FileOutputStream(newPath)) {
                // Copies in 100 KB chunks, writing only the bytes read each round, and leaves the
                // source file in place. The explicit close calls repeat what try-with-resources
                // also does.
                byte[] buffer = new byte[1024 * 100];
                int byteread = 0;
                while ((byteread = inStream.read(buffer)) != -1) {
                    fs.write(buffer, 0, byteread);
                }
                inStream.close();
                fs.flush();
                fs.close();
                return true;
            }
        } catch (Exception e) {
            // Any failure, including one partway through the copy, is reported as false, and a
            // partly written newPath is not removed.
            e.printStackTrace();
            return false;
        }
    }


    public static String moveToFilePath(String filePath) {
        // Keeps the text after the last slash; with no slash, lastIndexOf gives -1, so the whole
        // string becomes the name.
        String moveName = filePath.substring(filePath.lastIndexOf("/") + 1);
        return CommonUtils.INSTANCE.getRecyclePath() + moveName;
    }

    /**
     * 大图文件超过 8M
     */
    public static boolean isSuperBigImage(long fSize) {
        // 8388608 is 8 × 1024 × 1024 bytes, and the bound is inclusive.
        return fSize >= 8388608L;
    }


}

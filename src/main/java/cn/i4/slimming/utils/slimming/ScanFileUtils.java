/*
 * Holds shared helpers for the slimming scans. They read storage totals from StatFs on the
 * external-storage root, format byte counts and durations for display, and group similar images.
 * They also detect screenshots and very large images, load icons from APK files, and copy files
 * into a recycle folder under the root. The methods are static and keep no state beyond ROOT_PATH
 * and RECYCLE_PATH. moveToFilePath builds a target inside RECYCLE_PATH, and copyOrDel creates that
 * folder and copies into it. searchLikeImageItem depends on similarCondition, and getFsUsedSize
 * depends on the two StatFs size methods.
 */
package cn.i4.slimming.utils.slimming;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import cn.i4.basics.utils.DateUtils;
import cn.i4.basics.utils.Utils;
import cn.i4.basics.utils.system.Logger;
import cn.i4.basics.utils.ui.ResUtils;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.ImageLoadBind;
import cn.i4.slimming.utils.ComparatorManage;
import cn.i4.slimming.utils.ImageHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.FileTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <pre>
 *     desc   : 扫描文件-共有
 * </pre>
 */
public class ScanFileUtils {

    /**
     * 根目录
     */
    public static String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * 回收目录
     */
    public static String RECYCLE_PATH = ROOT_PATH + "/i4Tools/Recycle/";

    /**
     * 获取设备存储总量
     *
     * @return 设备存储总量
     */
    public static long getFsTotalSize() {
        // An empty root path yields 0 instead of passing it to StatFs; getFsAvailableSize uses the
        // same guard.
        if (TextUtils.isEmpty(ROOT_PATH)) return 0;
        StatFs fs = new StatFs(ROOT_PATH);
        long blockSize;
        long totalBlocks;
        // Before API 18 only the int getters exist. Storing them in long locals makes the product
        // below long arithmetic, so large volumes do not overflow int.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = fs.getBlockSizeLong();
            totalBlocks = fs.getBlockCountLong();
        } else {
            blockSize = fs.getBlockSize();
            totalBlocks = fs.getBlockCount();
        }
        // Example: 4096-byte blocks times 15,000,000 blocks gives 61,440,000,000 bytes.
        return totalBlocks * blockSize;
    }

    /**
     * 获取设备存储可用量
     *
     * @return 设备存储可用量
     */
    public static long getFsAvailableSize() {

        if (TextUtils.isEmpty(ROOT_PATH)) return 0;
        StatFs fs = new StatFs(ROOT_PATH);
        long blockSize;
        long availableBlocks;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = fs.getBlockSizeLong();
            availableBlocks = fs.getAvailableBlocksLong();
        } else {
            blockSize = fs.getBlockSize();
            availableBlocks = fs.getAvailableBlocks();
        }
        return availableBlocks * blockSize;
    }

    /**
     * 获取设备存储已用量
     *
     * @return 设备存储已用量
     */
    public static long getFsUsedSize() {
        // Takes two separate StatFs readings, so a write between them can shift the result
        // slightly.
        return getFsTotalSize() - getFsAvailableSize();
    }

    /**
     * Return the size of byte in fit units.
     *
     * @param byteSize  The size of byte.
     * @param precision The precision of unit.
     * @return the size of byte in fit units
     */
    public static String byte2FitMemorySize(final long byteSize, final int precision) {
        // precision is spliced into the format pattern, so 2 builds "%.2fKB". A negative value
        // would make an invalid pattern, so it is rejected first.
        if (precision < 0) {
            throw new IllegalArgumentException("precision shouldn't be less than zero!");
        }
        // Negative sizes show as zero bytes. The thresholds are powers of 1024: with precision 2,
        // 1536 gives "1.50KB" and 5,242,880 gives "5.00MB". String.format uses the default locale,
        // so the decimal separator can differ between devices.
        if (byteSize < 0) {
            return String.format("%." + precision + "fB", 0.0);
        } else if (byteSize < 1024L) {
            return String.format("%." + precision + "fB", (double) byteSize);
        } else if (byteSize < 1048576L) {
            return String.format("%." + precision + "fKB", (double) byteSize / 1024.0);
        } else if (byteSize < 1073741824L) {
            return String.format("%." + precision + "fMB", (double) byteSize / 1048576.0);
        } else {
            return String.format("%." + precision + "fGB", (double) byteSize / 1073741824.0);
        }
    }

    /**
     * 获取时间差计算（距7天期限的剩余时间）
     *
     * @param differenceTime 已经过的时间（毫秒）
     * @return 剩余时间文本
     */
    public static String formatTimeDifference(Long differenceTime) {
        // The local units are milliseconds: a minute is 60,000, an hour 3,600,000 and a day
        // 86,400,000. The countdown starts from 604,800,000, which is seven of those days.
        Integer ONE_SECOND = 1000;
        Integer SECONDS_IN_MINUTE = 60 * ONE_SECOND;
        Integer MINUTES_IN_HOUR = 60 * SECONDS_IN_MINUTE;
        Integer HOURS_IN_DAY = 24 * MINUTES_IN_HOUR;
        // 目标时间
        Long targetTime = 604800000L - differenceTime;
        // 天
        Long day = targetTime / HOURS_IN_DAY;
        // 小时
        Long hour = (targetTime - (day * HOURS_IN_DAY)) / MINUTES_IN_HOUR;
        // 分钟
        Long minute = (targetTime - (day * HOURS_IN_DAY) - (hour * MINUTES_IN_HOUR)) / SECONDS_IN_MINUTE;
        // 秒
        Long second = (targetTime - (day * HOURS_IN_DAY) - (hour * MINUTES_IN_HOUR) - (minute * SECONDS_IN_MINUTE)) / ONE_SECOND;
        // 毫秒
        Long millisecond = targetTime - (day * HOURS_IN_DAY) - (hour * MINUTES_IN_HOUR) - (minute * SECONDS_IN_MINUTE) - (second * ONE_SECOND);
        // Only the largest non-zero unit is returned, and days are shown one higher than the whole
        // days left. Example: 36 hours elapsed leaves 132 hours, so day is 5 and the text is "6天".
        // 6.5 days elapsed leaves 12 hours and gives "12小时". Under a minute left, or a negative
        // remainder past the deadline, falls through to "1分钟".
        if (day > 0) {
            return (day +1)+ "天";
        } else if (hour > 0) {
            return hour + "小时";
        } else if (minute > 0) {
            return minute + "分钟";
        } else {
            return "1分钟";
        }
    }

    /**
     * 格式化时长
     *
     * @param second 时长（毫秒）
     * @return 时长文本
     */
    public static String formatTime(Long second) {
        Integer ONE_SECOND = 1000;
        Integer SECONDS_IN_MINUTE = 60 * ONE_SECOND;
        Integer MINUTES_IN_HOUR = 60 * SECONDS_IN_MINUTE;
        Integer HOURS_IN_DAY = 24 * MINUTES_IN_HOUR;
        // 目标时间
        Long targetTime = second;
        // 天
        Long day = targetTime / HOURS_IN_DAY;
        // 小时
        Long hour = (targetTime - (day * HOURS_IN_DAY)) / MINUTES_IN_HOUR;
        // 分钟
        Long minute = (targetTime - (day * HOURS_IN_DAY) - (hour * MINUTES_IN_HOUR)) / SECONDS_IN_MINUTE;
        // 秒
        Long s = (targetTime - (day * HOURS_IN_DAY) - (hour * MINUTES_IN_HOUR) - (minute * SECONDS_IN_MINUTE)) / ONE_SECOND;
        // 毫秒
        Long millisecond = targetTime - (day * HOURS_IN_DAY) - (hour * MINUTES_IN_HOUR) - (minute * SECONDS_IN_MINUTE) - (s * ONE_SECOND);
        // Under one second the raw milliseconds are shown. Otherwise the non-zero units are joined
        // with no separator and leftover milliseconds are dropped. Examples: 3,723,500 gives
        // "1小时2分3秒", 90,061,000 gives "1天1小时1分1秒" and 500 gives "500毫秒".
        if (targetTime < 1000) {
            return targetTime + "毫秒";
        } else {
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
            if (s > 0) {
                sb.append(s + "秒");
            }
            return sb.toString();
        }

    }


    /**
     * 查找相似图片分组
     *
     * @param listBinds 图片列表
     * @return 相似图片分组
     */
    public static List<List<ImageLoadBind>> searchLikeImageItem(List<ImageLoadBind> listBinds) {
        // 1.排序
        Collections.sort(listBinds, new ComparatorManage.ImageLikeComparator());

        // 2.对比
        List<List<ImageLoadBind>> allLikeImage = new ArrayList<>();
        // The sort above reorders the caller's own list. After it, only neighbours are compared,
        // so similar images are grouped only if ImageLikeComparator places them next to each
        // other.
        List<ImageLoadBind> likeImage = new ArrayList<>();
        // Each group is a run of consecutive pairs that pass similarCondition, closed at the first
        // failing pair. Example: sorted A,B,C,D where A~B and B~C but C and D differ gives one
        // group [A,B,C]. Lists with fewer than two items skip the loop and return an empty result.
        for (int i = 0, j = 1; j < listBinds.size(); i++, j++) {
            ImageLoadBind imbI = listBinds.get(i);
            ImageLoadBind imbJ = listBinds.get(j);
            // 2.1找寻相似条件
            if (similarCondition(imbI, imbJ)) {
                // 相似
                if (likeImage.indexOf(imbI) < 0) {
                    likeImage.add(imbI);
                }
                if (likeImage.indexOf(imbJ) < 0) {
                    likeImage.add(imbJ);
                }
            } else {
                // 不相似
                // 保存前一组
                if (likeImage.size() > 1) {
                    allLikeImage.add(likeImage);
                }
                // 创建新文件list
                likeImage = new ArrayList<>();
            }
        }
        // 保存最后一组
        if (likeImage.size() > 1) {
            allLikeImage.add(likeImage);
        }
        return allLikeImage;
    }

    /**
     * 相似判断
     *
     * @param imbI 图片一
     * @param imbJ 图片二
     * @return true: 相似
     */
    public static boolean similarCondition(ImageLoadBind imbI, ImageLoadBind imbJ) {
        boolean which = false;
        // 判断哈希指纹相似度（汉明距离不大于5）
        int hammingDistance = ImageHelper.hammingDistance(imbI.getSourceHashCode(), imbJ.getSourceHashCode());
        // 判断像素相似度
        double imbPixel = (double) imbI.getAvgPixel() / imbJ.getAvgPixel();

        // Two images match only when the hash distance is at most 5 and the average-pixel ratio
        // lies strictly between 0.8 and 1.2. The ratio depends on argument order: averages 100 and
        // 120 give about 0.83 and pass, while 120 and 100 give exactly 1.2 and fail. A zero second
        // average makes the floating-point ratio Infinity or NaN, so that pair fails.
        if (hammingDistance <= 5 && imbPixel < 1.2 && imbPixel > 0.8) which = true;
        return which;
    }

    /**
     * 根据截屏文件系统路径，判断一个文件是否是截屏文件
     *
     * @param path 文件的完整路径
     * @return true: 是截屏文件     false: 不是截屏文件
     */
    public static boolean isScreenShots(String path) {
        String string = path;
        String screenshot = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures/Screenshots";
        // This is a plain, case-sensitive substring test, so any path containing the
        // Pictures/Screenshots folder under external storage counts, subfolders included. A null
        // path throws NullPointerException.
        return string.contains(screenshot);
    }

    /**
     * 获取安装包图标
     *
     * @param filePath 安装包路径
     * @return 图标
     */
    public static Drawable getPackageIcon(String filePath) {
        // A null path, an archive the package manager cannot parse, and an OutOfMemoryError while
        // loading all fall back to the same unknown-file icon.
        if (filePath == null) {
            return ResUtils.getDrawable(R.mipmap.rubbish_unknown);
        }
        PackageManager pm = Utils.getContext().getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
        if (info != null) {
            ApplicationInfo appInfo = info.applicationInfo;
            // Pointing both source paths at the archive lets loadIcon read the icon from the APK
            // file's own resources.
            appInfo.sourceDir = filePath;
            appInfo.publicSourceDir = filePath;
            //得到应用信息
            try {
                return appInfo.loadIcon(pm);
            } catch (OutOfMemoryError e) {
                return ResUtils.getDrawable(R.mipmap.rubbish_unknown);
            }
        } else {
            return ResUtils.getDrawable(R.mipmap.rubbish_unknown);
        }
    }

    /**
     * 设置最后修改时间
     * @param filePath 文件路径
     * @param time 修改时间
     * @return 总是 true
     */
    public static boolean setLastModified(String filePath, long time) {
        File file = new File(filePath);
        if (file.exists()){
            // Files.setLastModifiedTime needs API 26, so older devices leave the time unchanged,
            // and an IOException is only logged. In both cases the log line compares the requested
            // time with what the file now reports. A missing file is skipped without logging.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    Files.setLastModifiedTime(file.toPath(), FileTime.fromMillis(time));
                } catch (IOException e) {
                    Logger.d("转换异常：" + e.toString());
                    e.printStackTrace();
                }
            }
            Logger.d("是否修改成功：" +
                    "，设定时间：" + DateUtils.getDateToString(time,"yyyy-MM-dd HH:mm:ss") +
                    "，读取时间：" + DateUtils.getDateToString(file.lastModified(),"yyyy-MM-dd HH:mm:ss"));
        }
        return  true;
    }

    /**
     * 拷贝文件到新路径
     */
    public static boolean copyOrDel(String oldPath, String newPath) {
        try {
            File oldFile = new File(oldPath);
            // Returns false without creating or writing anything when the source is missing, is
            // not a regular file, or cannot be read.
            if (!oldFile.exists()) {
                Logger.d("--Method-- copyFile:  oldFile not exist.");
                return false;
            } else if (!oldFile.isFile()) {
                Logger.d("--Method-- copyFile:  oldFile not file.");
                return false;
            } else if (!oldFile.canRead()) {
                Logger.d("--Method-- copyFile:  oldFile cannot read.");
                return false;
            }
            // 需要创建
            File recycle = new File(RECYCLE_PATH);
            // Only RECYCLE_PATH is created, not the parent of newPath, so newPath must lie in an
            // existing folder such as the one moveToFilePath targets.
            if (!recycle.exists()){
                recycle.mkdirs();
            }
            // Try-with-resources closes both streams even when a read or write fails. Any
            // exception, including a target that cannot be opened, ends in false. An existing file
            // at newPath is overwritten.
            try (FileInputStream fileInputStream = new FileInputStream(oldPath);
                 FileOutputStream fileOutputStream = new FileOutputStream(newPath)) {
                // Copies in 100 KB chunks and writes only the count each read returned, so the
                // last partial chunk is not padded.
                byte[] buffer = new byte[1024*100];
                int byteread; // 读取的字节数
                while ((byteread = fileInputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer,0,byteread);
                }
                fileOutputStream.flush();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取文件迁移后路径
     * @param filePath 原文件路径
     * @return 回收目录中的路径
     */
    public static String moveToFilePath(String filePath) {
        // Keeps only the name after the last slash, so "/storage/DCIM/a.jpg" becomes RECYCLE_PATH
        // + "a.jpg". A path with no slash gives lastIndexOf -1, so the whole string is used.
        return RECYCLE_PATH + filePath.substring(filePath.lastIndexOf("/") + 1);
    }

    /**
     * 判断是否是超大图
     * @param fileSize 文件大小
     * @return true: 超大图
     */
    public static boolean isSuperBigImage(long fileSize){
        //不小于8M属于超大图
        if (fileSize>=8*1024*1024){
            // The threshold is 8 * 1024 * 1024 = 8,388,608 bytes and is inclusive, so a file of
            // exactly that size counts.
            return true;
        }
        return false;
    }

}

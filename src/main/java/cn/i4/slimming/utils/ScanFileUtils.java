/*
 * Helpers for the slimming scan screens that format byte counts and durations as readable text and
 * read free, total and used space of primary external storage with StatFs. They also load an icon
 * from an APK file on disk and test whether a path lies under the screenshots folder. All methods
 * are static and independent of each other. The storage methods share ROOT_PATH, which is read
 * once when the class loads.
 */
package cn.i4.slimming.utils;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import cn.i4.basics.utils.Utils;
import cn.i4.basics.utils.ui.ResUtils;
import cn.i4.slimming.R;

public class ScanFileUtils {
    //存储卡根路经
    public static String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();

    /**
     * 将字节转成合适的单位，合适的单位意思就是要把【1024B显示成1KB】
     * <br>
     * 支持将字节转成【B, KB, MB, GB】
     */
    @SuppressLint("DefaultLocale")
    public static String byte2FitMemorySize(long byteCount, int precision) {
        if (precision < 0) {
            throw new IllegalArgumentException("precision shouldn't be less than zero!");
        }
        // Negative counts print as zero bytes at the requested precision.
        if (byteCount < 0) {
            return String.format("%." + precision + "fB", 0.0);
        } else if (byteCount < 1024) {
            return String.format("%." + precision + "fB", (double) byteCount);
        } else if (byteCount < 1048576) {
            // Example: 1536 with precision 1 lands here, and 1536 / 1024 = 1.5 gives "1.5KB".
            return String.format("%." + precision + "fKB", (double) byteCount / 1024);
        } else if (byteCount < 1073741824) {
            return String.format("%." + precision + "fMB", (double) byteCount / 1048576);
        } else {
            return String.format("%." + precision + "fGB", (double) byteCount / 1073741824);
        }
    }

    public static String formatTime(Long ms) {
        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 24;
        // Each unit is peeled off after subtracting what the larger units used. Example: 3723000
        // ms gives 0 days, then 1 hour, then 2 minutes from the 123000 left, then 3 seconds and 0
        // ms.
        Long day = ms / dd;
        Long hour = (ms - day * dd) / hh;
        Long minute = (ms - day * dd - hour * hh) / mi;
        Long second = (ms - day * dd - hour * hh - minute * mi) / ss;
        Long milliSecond = ms - day * dd - hour * hh - minute * mi - second * ss;
        // Below one second the raw millisecond count is returned with its unit.
        if (ms < 1000) {
            return ms + "毫秒";
        }
        StringBuffer sb = new StringBuffer();
        // Zero units are skipped, so 3723000 ms prints as 1小时2分3秒.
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
        if (milliSecond > 0) {
            sb.append("");
        }
        return sb.toString();
    }

    public static long getFsAvailableSize() {
        // An empty root path returns 0 without constructing a StatFs.
        if (TextUtils.isEmpty(ROOT_PATH)) {
            return 0;
        }

        StatFs sf = new StatFs(ROOT_PATH);
        // Free bytes are block size times available blocks, computed in long to hold large
        // volumes.
        return sf.getBlockSizeLong() * sf.getAvailableBlocksLong();
    }

    public static long getFsTotalSize() {
        if (TextUtils.isEmpty(ROOT_PATH)) {
            return 0;
        }

        StatFs sf = new StatFs(ROOT_PATH);
        return sf.getBlockSizeLong() * sf.getBlockCountLong();
    }

    public static long getFsUsedSize() {
        // Derived from two separate StatFs reads rather than measured directly.
        return getFsTotalSize() - getFsAvailableSize();
    }

    public static Drawable getPackageIcon(String path) {
        // A null path, an archive that cannot be parsed, or running out of memory while loading
        // all fall back to the unknown-file icon.
        if (path == null) {
            return ResUtils.getDrawable(R.mipmap.rubbish_unknown);
        }
        PackageManager pm = Utils.getContext().getPackageManager();
        PackageInfo packageInfo = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
        if (packageInfo != null) {
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            // Pointing both source paths at the archive lets loadIcon resolve the icon from that
            // APK file.
            applicationInfo.sourceDir = path;
            applicationInfo.publicSourceDir = path;
            try {
                return applicationInfo.loadIcon(pm);
            } catch (OutOfMemoryError e) {
                return ResUtils.getDrawable(R.mipmap.rubbish_unknown);
            }
        }
        return ResUtils.getDrawable(R.mipmap.rubbish_unknown);
    }

    public static boolean isScreenShots(String path) {
        String screenShotPath = Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/Pictures/Screenshots";
        // This is a substring match, so any path that contains the screenshots folder path,
        // including its subfolders, counts.
        return path.contains(screenShotPath);
    }
}

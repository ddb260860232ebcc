package cn.i4.mobile.helper;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.format.Formatter;
import android.webkit.MimeTypeMap;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Folders, files, sizes and times of the older screens. Downloads go under i4Tools on the shared
 * storage: one sub folder each for wallpapers, ringtones and the update package.
 */
public class Common {
    public static final String dir_wallpaper = "Wallpaper";
    public static final String dir_ringtone = "Ringtone";
    public static final String dir_download = "Download";

    /** The sub folder of i4Tools named name, made if missing, as a path ending in "/". */
    public static String getSubDir(String name) {
        File dir = new File(Environment.getExternalStorageDirectory(), "i4Tools/" + name);
        createDir(dir.getPath());
        return dir.getPath() + "/";
    }

    public static boolean isFileExist(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }

    public static boolean createDir(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /** Deletes the folder and all it holds. */
    public static boolean RemoveDir(String path) {
        File dir = new File(path);
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory() ? !RemoveDir(file.getPath()) : !file.delete()) return false;
            }
        }
        return dir.delete();
    }

    public static String getMimeType(String path) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(path.replace(' ', '_')).toLowerCase(Locale.ROOT));
        return type == null ? "application/octet-stream" : type;
    }

    /** This device's address on Wi-Fi (or any network), as the PC reaches it. */
    public static String getIPAddress() {
        return NetworkUtils.getIPAddress(true);
    }

    public static String convertFileSize(Context context, long size) {
        return Formatter.formatFileSize(context, size);
    }

    public static String convertSize(long size) {
        return convertFileSize(MyApplication.getContext(), size);
    }

    public static String convertTime(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public static String timeStamp2Date(long time, String pattern) {
        return convertTime(time, pattern);
    }

    public static int dp2px(int dp) {
        return Math.round(dp * MyApplication.getContext().getResources().getDisplayMetrics().density);
    }

    public static int getRealWidth() {
        return ScreenUtils.getScreenWidth();
    }

    /** Whether the shared storage may be read and written. */
    public static boolean requestStorageReadPermission() {
        return ContextCompat.checkSelfPermission(MyApplication.getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean debug(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** The size of a file, or of all files in a folder. */
    public static long getFileLength(File file) {
        if (!file.isDirectory()) return file.length();
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) for (File f : files) size += getFileLength(f);
        return size;
    }
}

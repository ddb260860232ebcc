package cn.i4.mobile.commonsdk.app.original.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.ResourceUtils;

/**
 * File helpers of the original framework.
 */
public class FileUtils {

    /*
     * File and folder helpers the phone-cleaning part calls; the work is done by utilcode's
     * FileUtils.
     */

    public static java.io.File getFileByPath(String filePath) {
        return com.blankj.utilcode.util.FileUtils.getFileByPath(filePath);
    }

    public static boolean isFileExists(java.io.File file) {
        return com.blankj.utilcode.util.FileUtils.isFileExists(file);
    }

    public static boolean isFile(java.io.File file) {
        return com.blankj.utilcode.util.FileUtils.isFile(file);
    }

    /**
     * Length in bytes of a file, or of everything in a folder; 0 when it does not exist.
     */
    public static long getAllFileLength(java.io.File file) {
        long length = com.blankj.utilcode.util.FileUtils.getLength(file);
        return Math.max(length, 0);
    }

    public static long getDirLength(java.io.File dir) {
        return dir == null ? 0 : com.blankj.utilcode.util.FileUtils.getLength(dir);
    }

    public static long getFileLength(java.io.File file) {
        return file == null ? -1 : com.blankj.utilcode.util.FileUtils.getFileLength(file.getAbsolutePath());
    }

    public static java.util.List<java.io.File> listFilesInDir(String dirPath, boolean isRecursive) {
        return com.blankj.utilcode.util.FileUtils.listFilesInDir(dirPath, isRecursive);
    }

    public static boolean delete(String filePath) {
        return com.blankj.utilcode.util.FileUtils.delete(filePath);
    }

    public static boolean delete(java.io.File file) {
        return com.blankj.utilcode.util.FileUtils.delete(file);
    }

    /**
     * Text of an asset file, or null when it can't be read.
     */
    public static String readAssets2String(String assetsFilePath) {
        return ResourceUtils.readAssets2String(assetsFilePath);
    }

    /**
     * The MediaStore audio Uri of the file at filePath, or null when the file is not indexed.
     */
    public static Uri getAudioContentUri(Context context, String filePath) {
        Uri uri = null;
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media._ID}, MediaStore.Audio.Media.DATA + "=?",
                new String[]{filePath}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
            }
            cursor.close();
        }
        return uri;
    }
}

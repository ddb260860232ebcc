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

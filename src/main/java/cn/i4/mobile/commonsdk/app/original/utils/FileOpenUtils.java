/*
 * Launches external viewers for videos and documents through ACTION_VIEW intents, and formats byte
 * counts and durations as readable text. Both open methods turn a File into a Uri with
 * getUriForFile, then attach a MIME type and start the activity. getUriForFile uses the app's
 * FileProvider on Android 7.0 and later and a plain file URI before that. When FileProvider
 * rejects a file, the open methods log the error and return without launching anything.
 */
package cn.i4.mobile.commonsdk.app.original.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;

import java.io.File;

public class FileOpenUtils {
    public static void openVideo(Context mContext,String path){
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);

        // FLAG_ACTIVITY_NEW_TASK is required when the Context is not an Activity, and CLEAR_TASK
        // clears any existing task of the launched viewer before it starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        Uri uri;
        try {
            uri =  getUriForFile(mContext, new File(path));
        } catch (IllegalArgumentException ex) {
            Logger.d(">>>>>>>>>>>>>>error >>"+ex.toString());
            return;
        }
        intent.setDataAndType(uri, "video/*");
        mContext.startActivity(intent);
    }
    /**
     * getMimeType is called before the try, so a mimeType outside 0 to 4 throws to the caller. Any
     * failure building the Uri or starting the activity, including having no app that can handle
     * the type, is only logged.
     */
    public static void openFile(Context mContext,File file, int mimeType){
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        // 获取文件file的MIME类型
        String type = getMimeType(mimeType);
        // 跳转
        try {
            // FileProvider rejects a file outside its paths with an exception; see getUriForFile.
            Uri uri = getUriForFile(mContext, file);
            intent.setDataAndType(uri, type);
            mContext.startActivity(intent);
        } catch (Throwable ex) {
            Logger.d(">>>>>>>>>>>>>>error >>"+ex.toString());
        }

    }

    /**
     * Throws NullPointerException for a null context or file. The authority string has to match a
     * FileProvider declared by the app for the lookup to succeed.
     */
    public static Uri getUriForFile(Context context, File file) {
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                uri = FileProvider.getUriForFile(
                        context.getApplicationContext(),
                        "cn.i4.mobile.fileProvider",
                        file);
            } catch (Exception e) {
                // A file outside the provider's configured paths ends up here, and the error is then
                // passed on to the caller.
                Logger.d("current catch >>> "+e);
                throw new IllegalArgumentException(e);
            }
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    /**
     * Valid indexes are 0 to 4, the scanners' document types, in array order: doc, xls, ppt, pdf,
     * txt. Any other value throws ArrayIndexOutOfBoundsException.
     */
    public static String getMimeType(int mimeType) {
        // 定义所有的MIME类型
        String[] mimeArray =
                { "application/msword", "application/x-xls",
                        "application/x-ppt", "application/pdf",
                        "text/plain" };
        // 返回对应的MIME类型值
        return mimeArray[mimeType];
    }


    /**
     * 传入的是bytes，直接返合适的用以表示内存大小的字符串
     *
     * @param size          总大小bytes
     * @param decimalDigits 小数点后多少位
     */
    public static String byte2FitMemorySize(final long size, int decimalDigits) {
        // A negative count would build an invalid format string such as "%.-1fB".
        if (decimalDigits < 0) {
            throw new IllegalArgumentException("precision shouldn't be less than zero!");
        }
        String fileSizeString;
        //bytes
        if (size < 0) {
            // Negative sizes print as zero bytes. Each branch divides by the unit just below the
            // next threshold, so 1536 with one digit gives "1.5KB" and 1,048,576 gives "1.0MB".
            // The decimal separator follows the default locale, and 1024*1024*1024 still fits in
            // an int.
            fileSizeString = String.format("%." + decimalDigits + "fB", 0d);
        } else if (size < 1024) {
            fileSizeString = String.format("%." + decimalDigits + "fB", (double) size);
        } else if (size < 1024 * 1024) {
            //KB
            fileSizeString = String.format("%." + decimalDigits + "fKB", (double) size / 1024);
        } else if (size < 1024 * 1024 * 1024) {
            //MB
            fileSizeString = String.format("%." + decimalDigits + "fMB", (double) size / (1024 * 1024));
        } else {
            //GB
            fileSizeString = String.format("%." + decimalDigits + "fGB", (double) size / (1024 * 1024 * 1024));
        }
        return fileSizeString;
    }

    /**
     * 将时间戳(毫秒时间)转成格式化的 : ** 天 ** 时 ** 分 ** 秒的字符串.
     * 如果不足1秒 则显示毫秒
     * 例如 1小时2分3秒
     */
    public static String formatTime(Long ms) {
        // Unit sizes in milliseconds are 1,000 for a second, 60,000 for a minute, 3,600,000 for an
        // hour and 86,400,000 for a day. Each smaller unit is taken from what remains after
        // removing the larger ones.
        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 24;

        Long day = ms / dd;
        Long hour = (ms - day * dd) / hh;
        Long minute = (ms - day * dd - hour * hh) / mi;
        Long second = (ms - day * dd - hour * hh - minute * mi) / ss;
        Long milliSecond = ms - day * dd - hour * hh - minute * mi - second * ss;

        // Below one second the raw count is returned, for example 250 gives "250毫秒". Otherwise
        // zero units are left out and leftover milliseconds are dropped: 90,061,000 gives
        // "1天1小时1分1秒", and 3,600,500 gives "1小时".
        if (ms < 1000) {
            return ms + "毫秒";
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
            if (second > 0) {
                sb.append(second + "秒");
            }
            return sb.toString();
        }
    }
}

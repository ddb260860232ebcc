package cn.i4.mobile.commonsdk.app.original.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Application-wide access for the original framework: the application context (from utilcode's
 * Utils, which the Application initialises), resources by id, and small checks.
 */
public class Utils {

    public static Application getApp() {
        return com.blankj.utilcode.util.Utils.getApp();
    }

    public static Context getContext() {
        return getApp();
    }

    public static int getColor(int colorResId) {
        return ContextCompat.getColor(getContext(), colorResId);
    }

    public static Drawable getDrawable(int drawableResId) {
        return ContextCompat.getDrawable(getContext(), drawableResId);
    }

    public static String getString(int strResId) {
        return getContext().getResources().getString(strResId);
    }

    public static String[] getStringArray(int arrayResId) {
        return getContext().getResources().getStringArray(arrayResId);
    }

    /**
     * True when the application is built debuggable.
     */
    public static boolean isDebug(Context context) {
        return context != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * True for an optionally signed whole number such as "12" or "-3".
     */
    public static boolean isInteger(String str) {
        return str != null && str.matches("^[-+]?\\d+$");
    }

    /**
     * Typeface for number displays: the monospace face, which FontUtils.replaceSystemDefaultFont
     * may have replaced with the app's number font.
     */
    public static Typeface replaceNumberTypeface() {
        return Typeface.MONOSPACE;
    }
}

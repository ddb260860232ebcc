/*
 * Looks up installed packages through the PackageManager to get an app's icon, its label, a
 * higher-density icon, or whether it is installed. Each method queries package info with flags 0.
 * A missing package becomes a fallback result instead of an exception: null for the icons, an
 * empty string for the label and false for the installed check. The first two methods and the
 * installed check get their context from Utils, while the high-density lookup uses the Context the
 * caller passes in.
 */
package cn.i4.mobile.commonsdk.app.original.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;

import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;

public class PackageUtils {
	/**
	 * Returns the icon that loadIcon produces, or null when the package is not installed; the
	 * NameNotFoundException is only logged.
	 */
	public static Drawable getPackageToAppIcon(String packageName) {
        Drawable cIcon = null;

        try
        {
            // The package info comes from the Utils context, while the icon is loaded with the
            // PackageManager of the Utils application.
            PackageInfo packageInfo = Utils.getContext().getPackageManager().getPackageInfo(packageName, 0);
            PackageManager packageManager=Utils.getApp().getPackageManager();
            cIcon =packageInfo.applicationInfo.loadIcon(packageManager);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            Logger.d("NameNotFoundException>>>" + e.toString());
        }

        return cIcon;
    }

    /**
     * Returns the app's label as text; a missing package gives an empty string on that path, not
     * null.
     */
    public static String getPackageToAppLabel(String packageName) {
        String cLabel = null;

        try
        {
            PackageInfo packageInfo = Utils.getContext().getPackageManager().getPackageInfo(packageName, 0);
            PackageManager packageManager=Utils.getApp().getPackageManager();
            cLabel =packageInfo.applicationInfo.loadLabel(packageManager).toString();
        }
        catch (PackageManager.NameNotFoundException e)
        {
            Logger.d("NameNotFoundException>>>" + e.toString());
            cLabel = "";
        }

        return cLabel;
    }

    /** 获取高清图标 */
    public static synchronized Drawable getPackageNameHDIcon(String packageName, Context context)
    {
        // 获取packagemanager
        PackageManager packageManager = context.getPackageManager();
        // 获取packageinfo
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            // On API 21 and later, density-specific versions of the target app's own icon resource
            // are tried before the plain loadIcon fallback further down.
            PackageInfo packageInfo = null;
            try
            {
                packageInfo = packageManager.getPackageInfo(packageName, 0);
                // A context for the other package is needed so its Resources can resolve that
                // package's icon resource id.
                Context ctx = context.createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY);
                // Densities are tried from highest to lowest, and the first non-null drawable is
                // returned. For example, if an app has no xxxhdpi icon and that lookup throws
                // NotFoundException, the loop moves on to xxhdpi.
                int[] densities = new int[5];
                densities[0] = DisplayMetrics.DENSITY_XXXHIGH;
                densities[1] = DisplayMetrics.DENSITY_XXHIGH;
                densities[2] = DisplayMetrics.DENSITY_XHIGH;
                densities[3] = DisplayMetrics.DENSITY_HIGH;
                densities[4] = DisplayMetrics.DENSITY_TV;
                for (int density : densities)
                {
                    try
                    {
                        Drawable drawable = ctx.getResources().getDrawableForDensity(packageInfo.applicationInfo.icon, density);
                        if (drawable != null)
                        {
                            Logger.d("getIntrinsicWidth>>" + drawable.getIntrinsicWidth() + ",getIntrinsicWidth>>>" + drawable.getIntrinsicHeight());
                            return drawable;
                        }
                    }
                    catch (Resources.NotFoundException e)
                    {
                        Logger.d("NotFoundException>>>" + e.toString());
                        continue;
                    }
                }
            } catch (Exception exception) {
                Logger.d("error >>>" + exception.toString());
            }
        }

        // Reached before API 21 or when no density variant was returned; a missing package here
        // gives null.
        ApplicationInfo info = null;
        try
        {
            info = packageManager.getApplicationInfo(packageName, 0);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            return null;
        }

        return info.loadIcon(packageManager);
    }

    /**
     * Null or empty names return false without querying the PackageManager.
     */
    public static boolean checkAppInstalled(String pkgName){
        if (pkgName == null || pkgName.isEmpty()) {
            return false;
        }
        PackageInfo packageInfo;
        try {
            packageInfo = Utils.getContext().getPackageManager().getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
            e.printStackTrace();
        }
        // Installed means that getPackageInfo returned without throwing NameNotFoundException.
        return packageInfo != null;
    }
}

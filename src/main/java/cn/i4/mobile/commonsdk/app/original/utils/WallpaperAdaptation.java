/*
 * Device workaround for setting the wallpaper: on the Redmi Note 4X the stream setter of
 * WallpaperManager is not applied, so the image is set there as a bitmap instead.
 */
package cn.i4.mobile.commonsdk.app.original.utils;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;

import java.io.IOException;

public class WallpaperAdaptation {

    public static boolean isRedmiNote4XMobile() {
        return Build.MODEL != null && Build.MODEL.replace(" ", "").equalsIgnoreCase("RedmiNote4X");
    }

    public static void setXiaoMiWallpaper(Context context, String path) {
        try {
            WallpaperManager.getInstance(context).setBitmap(BitmapFactory.decodeFile(path));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

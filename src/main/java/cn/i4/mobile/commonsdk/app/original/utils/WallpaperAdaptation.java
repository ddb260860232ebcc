package cn.i4.mobile.commonsdk.app.original.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;


import java.io.File;

/**
 * Wallpaper handling for phones whose system setter misbehaves: on the Redmi Note 4X the image is
 * handed to the system's "set as" screen instead of WallpaperManager.
 */
public class WallpaperAdaptation {

    public static boolean isRedmiNote4XMobile() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER) && "Redmi Note 4X".equalsIgnoreCase(Build.MODEL);
    }

    public static void setXiaoMiWallpaper(Context context, String wallpaperPath) {
        Uri uri = Uri.fromFile(new File(wallpaperPath));
        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("mimeType", "image/*");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}

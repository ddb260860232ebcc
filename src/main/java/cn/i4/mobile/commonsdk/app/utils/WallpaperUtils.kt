/*
 * Reads the current home wallpaper and sets a wallpaper from an image file, with a separate path
 * for one device model.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import cn.i4.mobile.commonsdk.app.original.utils.WallpaperAdaptation
import com.blankj.utilcode.util.Utils
import java.io.FileInputStream

object WallpaperUtils {

    /**
     * 获取桌面壁纸文件
     */
    fun getDesktopWallpaperBitmap(): Bitmap {
        val wallpaperManager = WallpaperManager.getInstance(Utils.getApp())
        // The cast throws if the current wallpaper drawable is not a BitmapDrawable.
        val wallpaperDrawable = wallpaperManager.drawable as BitmapDrawable
        return wallpaperDrawable.bitmap
    }

    /**
     * 设置Devices壁纸
     */
    fun setDevicesWallpaper(wallpaperPath:String,isLock:Boolean,result:(Boolean)->Unit = {}){
        // On the matched model the adapted setter applies the file, and result is never called.
        if (WallpaperAdaptation.isRedmiNote4XMobile()) {
            WallpaperAdaptation.setXiaoMiWallpaper(Utils.getApp(), wallpaperPath)
            return
        }
        val wallpaperManager = WallpaperManager.getInstance(Utils.getApp())
        val bitmap = BitmapFactory.decodeFile(wallpaperPath)
        FileInputStream(wallpaperPath).use { fileInputStream ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val desiredWidth = bitmap.width
            val desiredHeight = bitmap.height
            val visibleCropHint = Rect(0, 0, desiredWidth, desiredHeight)
            // The crop hint spans the whole image, which was decoded only for its size. setStream
            // returns a nonzero id on success. isLock picks the lock or home screen.
            val status = wallpaperManager.setStream(fileInputStream, visibleCropHint, false, if (isLock) WallpaperManager.FLAG_LOCK else WallpaperManager.FLAG_SYSTEM)
            result(status > 0)
        } else {
            // Before API 24, isLock is ignored and true is reported before the stream is applied.
            result(true)
            wallpaperManager.setStream(fileInputStream)
        }
        }
    }
}

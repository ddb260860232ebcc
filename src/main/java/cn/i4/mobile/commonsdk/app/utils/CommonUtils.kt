/*
 * Builds the app's storage directory paths under an i4Tools folder, on external storage when it is
 * mounted and under the app's external cache directory otherwise. Each directory is created on
 * disk when its path is first computed. baseDir re-checks storage on every read, while the lazy
 * paths fix their location at first access. The wallpaper and ringtone paths are built while the
 * object initializes, which also resolves downloadPath at that moment.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.os.Environment
import cn.i4.mobile.commonsdk.app.original.utils.Utils
import com.blankj.utilcode.util.FileUtils
import java.io.File

/**
 * @ClassName: CommonUtils
 * @PackageName: cn.i4.mobile.commonsdk.app.utils
 */
object CommonUtils {

    // 分享下载地址
    const val downloadApkUrlShare = "https://res-android.example/down/index.html"

    //截屏请求码
    const val SCREEN_SHOT_CODE = 200
    const val SCREEN_CAST_CODE = 300

    val baseDir: String
        get() {
            // Computed on every read, so the mount check and directory creation repeat each time.
            val dir: String
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                dir = (Environment.getExternalStorageDirectory().toString() + File.separator
                        + "i4Tools" + File.separator)
                // The result of createOrExistsDir is ignored, so the path string is returned
                // whether or not the directory could be made.
                FileUtils.createOrExistsDir(dir)
            } else {
                dir =
                    (Utils.getApp().externalCacheDir.toString() + File.separator + "i4Tools" + File.separator)
                FileUtils.createOrExistsDir(dir)
            }
            return dir
        }

    /**
     * 公用下载地址
     */
    val downloadPath: String by lazy {
        var dir: String
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            dir = (Environment.getExternalStorageDirectory().toString() + File.separator
                    + "i4Tools" + File.separator + "download" + File.separator)
            FileUtils.createOrExistsDir(dir)
        } else {
            dir =
                (Utils.getApp().externalCacheDir.toString() + File.separator + "i4Tools" + File.separator
                        + "download" + File.separator)
            FileUtils.createOrExistsDir(dir)
        }
        dir
    }

    val recyclePath: String by lazy {
        var dir: String
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            dir = (Environment.getExternalStorageDirectory().toString() + File.separator
                    + "i4Tools" + File.separator + ".recycle" + File.separator)
            FileUtils.createOrExistsDir(dir)
        } else {
            dir = (Utils.getApp().externalCacheDir.toString() + File.separator + "i4Tools" + File.separator
                    + ".recycle" + File.separator)
            FileUtils.createOrExistsDir(dir)
        }
        dir
    }

    /**
     * Evaluated once when the object initializes, reading downloadPath and so fixing its
     * mount-state choice at that moment.
     */
    val downloadWallpaperPath = downloadPath + "wallpaper" + File.separator

    val downloadRingtonePath = downloadPath + "ringtone" + File.separator

    /**
     * 保存异常日志的地址
     */
    val exceptionPath: String by lazy {
        // Built from baseDir at first access, so a later change in storage state does not move it.
        val path = baseDir + "exception" + File.separator
        FileUtils.createOrExistsDir(path)
        path
    }

    /**
     * 导入文件拷贝备份地址
     */
    val httpImportPath by lazy {
        var dir: String
        // Each branch ends with dir, so the lazy value is the path string in both cases.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            dir = (Environment.getExternalStorageDirectory().toString() + File.separator
                    + "i4Tools" + File.separator + "import" + File.separator)
            FileUtils.createOrExistsDir(dir)
            dir
        } else {
            dir =
                (Utils.getApp().externalCacheDir.toString() + File.separator + "i4Tools" + File.separator
                        + "import" + File.separator)
            FileUtils.createOrExistsDir(dir)
            dir
        }
    }
}

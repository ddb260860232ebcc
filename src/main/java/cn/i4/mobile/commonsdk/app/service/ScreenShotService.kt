/*
 * Captures the screen into a Bitmap through a bound service. A client binds with an intent
 * carrying the projection result code and data plus the capture size. onBind builds an ImageReader
 * of that size, then starts a media projection whose virtual display mirrors into the reader's
 * surface. Each frame is copied into screenImage, which the binder returns on request, while
 * serviceRunning blocks a second start until stopMediaProjection clears it.
 */
package cn.i4.mobile.commonsdk.app.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Binder
import android.os.IBinder
import android.util.DisplayMetrics
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import cn.i4.mobile.commonsdk.app.ext.tryCatch
import cn.i4.mobile.commonsdk.app.ext.tryCatchError

/**
 * @ClassName: ScreenShotService
 * @PackageName: cn.i4.mobile.commonsdk.app.service
 */
class ScreenShotService : Service() {
    /**
     * Filled in onCreate; startMediaProjection does nothing while it is null.
     */
    var mMediaProjectionManager: MediaProjectionManager? = null
    var binder = ScreenShowBinder()
    private var imageReader: ImageReader? = null
    var mMediaProjection: MediaProjection? = null

    //是否正在运行
    var serviceRunning = false

    //运行屏幕截屏需要使用的参数
    var resultCode = -1
    var resultData: Intent = Intent()

    // 获取屏幕的分辨率宽高
    var width: Int = 1080
    var height: Int = 1920

    var screenImage: Bitmap? = null

    inner class ScreenShowBinder : Binder() {
        fun getScreenShotImage(): Bitmap? = screenImage

        fun startScreenShot() {
            startMediaProjection()
        }

        fun stopScreenShot() {
            stopMediaProjection()
        }
    }

    override fun onCreate() {
        super.onCreate()
        mMediaProjectionManager =
            getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
    }

    override fun onDestroy() {
        stopMediaProjection()
        imageReader?.close()
        imageReader = null
        super.onDestroy()
    }


    override fun onBind(intent: Intent?): IBinder? {
        intent?.let {
            resultCode = it.getIntExtra("code", -1)
            // The "data" extra is cast to a non-null Intent, so binding without it throws here.
            resultData = it.getParcelableExtra<Intent>("data") as Intent
            width = it.getIntExtra("width", 1080)
            height = it.getIntExtra("height", 1920)

            // maxImages is 1, so the reader holds a single frame, and each frame is closed after
            // copying so the next one can arrive.
            val newReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1)

            newReader.setOnImageAvailableListener(object : ImageReader.OnImageAvailableListener {
                override fun onImageAvailable(reader: ImageReader) {
                    newReader.tryCatch {
                        imageReader?.let {
                            val image = it.acquireNextImage()
                            try {
                            val buffer = image.planes[0].buffer

                            val pixelStride = image.planes[0].pixelStride;
                            val rowStride = image.planes[0].rowStride;
                            // Rows can be wider than width pixels. For example, width 1080,
                            // pixelStride 4 and rowStride 4352 give rowPadding 32, so the bitmap
                            // is 1080 + 8 = 1088 pixels wide to match the buffer layout.
                            val rowPadding = rowStride - pixelStride * it.width;
                            val bmp = Bitmap.createBitmap(
                                rowPadding / pixelStride + it.width, it.height,
                                Bitmap.Config.ARGB_8888
                            )

                            bmp.copyPixelsFromBuffer(buffer)
                            // Replaced on every frame; getScreenShotImage returns the last stored
                            // bitmap, or null before the first frame arrives.
                            screenImage = bmp
                            } finally {
                                image.close()
                            }
                        }
                    }

                }

            }, null)

            // The listener reads this field rather than its reader argument.
            imageReader = newReader

            //启动开启屏幕截屏
            startMediaProjection()
        }
        return binder
    }

    private fun startMediaProjection() {
        if (serviceRunning) {
            return
        }

        tryCatchError({
            mMediaProjectionManager?.let { manager ->
                mMediaProjection = manager.getMediaProjection(
                    resultCode,
                    resultData
                )

                mMediaProjection?.createVirtualDisplay(
                    "ScreenShot",
                    width,
                    height,
                    DisplayMetrics.DENSITY_MEDIUM,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                    imageReader?.surface,
                    null,
                    null
                )

                // Set only when the manager exists and no exception was thrown; failures are
                // logged and leave the flag false.
                serviceRunning = true
            }
        }) {
            Logger.d("current error  >>>$it")
        }
    }

    /**
     * 停止屏幕截屏
     */
    fun stopMediaProjection() {
        mMediaProjection?.stop()
        // Clearing the flag lets a later startScreenShot build a fresh projection from the stored
        // code and data.
        serviceRunning = false
    }
}

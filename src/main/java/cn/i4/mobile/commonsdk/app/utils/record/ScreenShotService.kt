/*
 * Captures the screen into a bound service and keeps the latest frame as a Bitmap for clients to
 * fetch through the binder. onBind reads the projection result and the capture size from the
 * intent's extras. It then builds a one-image ImageReader whose listener turns each new frame into
 * screenImage, and starts the projection. The projection mirrors the screen onto a virtual display
 * that draws into the reader's surface. serviceRunning stops repeated starts, and onDestroy stops
 * the projection and closes the reader.
 */
package cn.i4.mobile.commonsdk.app.utils.record

import android.app.Service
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
import cn.i4.mobile.commonsdk.app.ext.tryCatch
import cn.i4.mobile.commonsdk.app.ext.tryCatchError
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger

class ScreenShotService : Service() {

    /**
     * Result code and data of the screen-capture permission, passed unchanged to
     * getMediaProjection.
     */
    var resultCode = -1
    var resultData = Intent()
    var mMediaProjection: MediaProjection? = null
    var mMediaProjectionManager: MediaProjectionManager? = null
    /**
     * Defaults, replaced by the "width" and "height" extras; the reader and the virtual display
     * both use them, so frames match the buffer size.
     */
    var width = 1080
    var height = 1920
    private var imageReader: ImageReader? = null
    var serviceRunning = false
    var screenImage: Bitmap? = null
    var binder = ScreenShowBinder()

    override fun onCreate() {
        super.onCreate()
        mMediaProjectionManager =
                getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
    }

    override fun onDestroy() {
        stopMediaProjection()
        imageReader?.close()
        imageReader = null
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder {
        intent?.let {
            resultCode = intent.getIntExtra("code", -1)
            // The bind intent must carry a "data" Intent extra, because the cast gives no
            // fallback.
            resultData = intent.getParcelableExtra("data") as Intent
            width = intent.getIntExtra("width", 1080)
            height = intent.getIntExtra("height", 1920)
            // 1、ImageReader.newInstance(width, height，format, maxImages) 相当于生成了图片缓冲区
            ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1).let { imageReader ->
                // 3、有新图片可用时生成截图
                imageReader.setOnImageAvailableListener({

                    imageReader.tryCatch {

                        this@ScreenShotService.imageReader?.let {
                            // 将图片中的帧数据读取出来
                            val image = it.acquireNextImage()
                            try {
                            val buffer = image.planes[0].buffer
                            // 3.1、水平间距
                            val pixelStride = image.planes[0].pixelStride // 四个通道 RGBA
                            // 3.2、填充间距
                            val rowPadding =
                                image.planes[0].rowStride - pixelStride * it.width
                            // 3.3、生成bitmap
                            val bitmap = Bitmap.createBitmap(
                                it.width + rowPadding / pixelStride,
                                it.height,
                                Bitmap.Config.ARGB_8888
                            )
                            bitmap.copyPixelsFromBuffer(buffer)
                            screenImage = bitmap
                            } finally {
                                // With maxImages 1, this frame must be closed before the reader
                                // can hand out the next one.
                                image.close()
                            }
                        }
                    }
                }, null)
                // A rebind replaces the reader, so the earlier one is closed first.
                this.imageReader?.close()
                this.imageReader = imageReader
            }
            startMediaProjection()

        }

        return binder
    }

    inner class ScreenShowBinder : Binder() {

        fun getScreenShotImage() = screenImage

        fun startScreenShot() = this@ScreenShotService.startMediaProjection()

        fun stopScreenShot() = this@ScreenShotService.stopMediaProjection()

    }

    //启动截屏操作
    private fun startMediaProjection() {
        // Returning early keeps a second start from creating another projection and virtual
        // display.
        if (serviceRunning) {
            return
        }
        tryCatchError(this, {
            mMediaProjectionManager?.let {
                // 2、获取用来管理屏幕信息的对象
                mMediaProjection = it.getMediaProjection(resultCode, resultData)
                mMediaProjection?.createVirtualDisplay(
                    "ScreenShot",
                    width,
                    height,
                    /*屏幕DPI*/
                    DisplayMetrics.DENSITY_MEDIUM,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                    imageReader?.surface/*屏幕镜像容器装载区*/, null, null
                )
                // This is set only once the display is created; failures go to the logging lambda
                // and leave it false.
                serviceRunning = true
            }
        }) {
            Logger.d("current error  >>>" + it);
        }


    }

    fun stopMediaProjection() {
        // Clearing the flag lets startScreenShot create a new projection from the same resultCode
        // and resultData.
        mMediaProjection?.stop()
        serviceRunning = false
    }
}

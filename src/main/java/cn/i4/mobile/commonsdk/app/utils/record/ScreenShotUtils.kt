/*
 * Screenshots for the PC link: once the user has granted screen capture, bind() binds
 * ScreenShotService with the consent result and the screen size; screenShotImage then gives the
 * latest captured frame as PNG bytes (null while nothing is bound or no frame has arrived yet).
 */
package cn.i4.mobile.commonsdk.app.utils.record

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.os.IBinder
import cn.i4.mobile.commonsdk.app.ext.getScreenIntent
import com.blankj.utilcode.util.ConvertUtils

class ScreenShotUtils {

    companion object {
        val INSTANCE: ScreenShotUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ScreenShotUtils() }
    }

    private var binder: ScreenShotService.ScreenShowBinder? = null

    private var bound = false

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            binder = service as? ScreenShotService.ScreenShowBinder
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            binder = null
        }
    }

    /**
     * Binds the screenshot service with the result of the screen-capture consent
     * (CommonUtils.SCREEN_SHOT_CODE).
     */
    fun bind(activity: Activity, resultCode: Int, data: Intent?) {
        activity.getScreenIntent(resultCode, data, ScreenShotService::class.java)?.let {
            val context = activity.applicationContext
            if (bound) {
                context.unbindService(connection)
                bound = false
                binder = null
            }
            bound = context.bindService(it, connection, Context.BIND_AUTO_CREATE)
        }
    }

    val screenShotImage: ByteArray?
        get() = binder?.getScreenShotImage()?.let { ConvertUtils.bitmap2Bytes(it, Bitmap.CompressFormat.PNG, 100) }
}

/*
 * Android service that, when created, builds the shared HttpServer once, maps its annotated routes
 * and starts listening.
 */
package cn.i4.mobile.commonservice.pc.httpservice.http

import android.app.Service
import android.content.Intent
import android.os.IBinder
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import java.io.IOException

class HttpBinderService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        TODO("Not yet implemented")
    }

    override fun onCreate() {
        super.onCreate()
        if (httpServer == null) {
            httpServer = HttpServer()
        }
        httpServer?.let {
            // Routes must be mapped before start, or serve finds no URI in the map.
            it.parseAnnotations()
            try {
                // 60000 ms socket read timeout, non-daemon threads; a start failure is only
                // logged.
                it.start(60000, false)
            } catch (e: IOException) {
                e.printStackTrace()
                Logger.d("Http Server start error , info >> $e")
            }
        }
    }

    companion object {
        private var httpServer: HttpServer? = null
    }
}

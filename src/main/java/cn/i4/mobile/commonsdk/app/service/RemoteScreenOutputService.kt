/*
 * Captures the screen and audio while running in the foreground and streams both to a socket. A
 * start command first posts the foreground notification from the "event" Intent. It then turns the
 * "code" and "data" extras, the result of a screen capture permission request, into a
 * MediaProjection that feeds a video encoder, while an audio encoder runs alongside. Each encoder
 * hands its encoded byte buffers to a listener that writes them to the shared socket manager.
 * Stopping the service stops the last pair of encoders.
 */
package cn.i4.mobile.commonsdk.app.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.IBinder
import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.utils.record.socketManage
import cn.i4.mobile.commonsdk.app.utils.record.audio.AudioEncoder
import cn.i4.mobile.commonsdk.app.utils.record.video.ScreenCastEncoder
import cn.i4.mobile.commonsdk.app.utils.record.video.ScreenCastEncoderListener
import com.blankj.utilcode.util.LogUtils

/**
 * 录制屏幕和音频, 并把视频、音频数据写入 socket
 */
class RemoteScreenOutputService : Service() {

    private var screenCastEncoder: ScreenCastEncoder? = null
    private var audioEncoder: AudioEncoder? = null

    override fun onBind(intent: Intent?): IBinder {
        TODO("Not yet implemented")
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        (intent?.getParcelableExtra("event") as Intent?)?.let {
            startForeground(10001,
                    getString(R.string.public_cast_screen_title),
                    getString(R.string.public_cast_screen_run),
                    it)
        }

        if (intent != null) {
            // A missing "code" reads as 0, which equals Activity.RESULT_CANCELED, and
            // getMediaProjection yields no projection for that result.
            val resultCode = intent.getIntExtra("code", 0)
            val data: Intent? = intent.getParcelableExtra("data") as Intent?
            if (data != null) {
                val mediaProjection = (getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager)
                        .getMediaProjection(resultCode, data)
                // Every start command that carries "data" builds a new pair of encoders.
                screenCastEncoder?.stopLoop()
                audioEncoder?.stop()
                screenCastEncoder = ScreenCastEncoder(1080, 1920, mediaProjection)
                        .setScreenCastEncoderListener(object : ScreenCastEncoderListener {
                            override fun buffer(buf: ByteArray?) {
                                // Video buffers go through writeVideoData and audio buffers
                                // through writeAudioData, so the two streams stay apart. A null
                                // buffer is passed on as it is and its size is logged as null.
                                socketManage.writeVideoData(buf)
                                LogUtils.d("video data >>> ${buf?.size}")
                            }
                        })
                        .apply { prepare() }

                audioEncoder = AudioEncoder()
                        .setAudioCastEncoderListener(object : ScreenCastEncoderListener {
                            override fun buffer(buf: ByteArray?) {
                                socketManage.writeAudioData(buf)
                                LogUtils.d("audio data >>> ${buf?.size}")
                            }
                        })
                        .prepareAudioEncoder()
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        screenCastEncoder?.stopLoop()
        audioEncoder?.stop()
        super.onDestroy()
    }

    private fun startForeground(id: Int, title: String, contentText: String, newIntent: Intent) {
        // Same notification setup as the background service, but on channel "i4_notify1" with id
        // 10001, so both notifications can be shown at once.
        val intent = PendingIntent.getActivity(this, 0,
                newIntent,
                PendingIntent.FLAG_CANCEL_CURRENT)
        val notification: Notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("i4_notify1",
                    this.packageName, NotificationManager.IMPORTANCE_HIGH)
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.setShowBadge(true)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
            notification = Notification.Builder(this, "i4_notify1")
                    .setContentText(contentText)
                    .setContentTitle(title)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentIntent(intent).build()
        } else {
            notification = Notification.Builder(this)
                    .setContentText(contentText)
                    .setContentTitle(title)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentIntent(intent).build()
        }

        startForeground(id, notification)
    }


}

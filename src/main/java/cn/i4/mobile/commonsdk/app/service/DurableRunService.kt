/*
 * Keeps the app running as a foreground service. A start command may carry an Intent under
 * "event", and when it does the service posts an ongoing notification whose tap opens that Intent.
 * Without that extra the service starts but never calls startForeground.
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
import android.os.Build
import android.os.IBinder
import cn.i4.mobile.commonsdk.R

/**
 * 后台保持
 */
class DurableRunService : Service() {
    override fun onBind(intent: Intent?): IBinder {
        TODO("Not yet implemented")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        (intent?.getParcelableExtra("event") as Intent?)?.let {
            startForeground(10002,
                    getString(R.string.public_app_name),
                    getString(R.string.public_backstage_run),
                    it)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun startForeground(id: Int, title: String, contentText: String, newIntent: Intent) {
        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with request code 0 for an equal
        // Intent, so the notification opens the newest event Intent.
        val intent = PendingIntent.getActivity(this, 0,
                newIntent,
                PendingIntent.FLAG_CANCEL_CURRENT)
        val notification: Notification
        // From API 26 a notification must name a channel, so channel "i4_notify2" is created
        // first. Creating it again on later starts does not make a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("i4_notify2",
                    this.packageName, NotificationManager.IMPORTANCE_HIGH)
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.setShowBadge(true)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
            notification = Notification.Builder(this, "i4_notify2")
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

        // Id 10002 keeps this notification apart from the screen cast service's 10001.
        startForeground(id, notification)
    }
}

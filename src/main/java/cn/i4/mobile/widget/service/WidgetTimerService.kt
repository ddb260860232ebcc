/*
 * Keeps this service in the foreground with a fixed notification and refreshes the home-screen
 * widgets once a minute. onCreate registers DataChangeReceiver for the system minute tick, which
 * calls I4AppWidgetManager to update all widgets, then starts a Timer that re-posts the
 * notification every 60 seconds. onStartCommand posts the same notification and returns
 * START_STICKY. onDestroy cancels the timer, leaves the foreground, broadcasts to
 * AppWidgetReceiver and starts the service again. The timer task and showNotification share
 * KEEP_ALIVE_NOTIFY_ID, so the check and the post refer to one notification.
 */
package cn.i4.mobile.widget.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import android.service.notification.StatusBarNotification
import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.widget.broadcast.AppWidgetReceiver
import cn.i4.mobile.widget.i4widget.I4AppWidgetManager
import cn.i4.mobile.widget.ui.activity.alive.KeepAliveUtil
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ServiceUtils
import java.util.Timer
import java.util.TimerTask

/*
*后台微件服务--前台通知保活，每1分钟检查一次通知
*/
class WidgetTimerService : Service() {
    private val CHANNEL_ONE_ID = "示例应用微件服务"
    private val CHANNEL_ONE_NAME = "示例应用微件服务"
    /**
     * Used as the id for both startForeground and notify, and as the id the timer task looks for
     * among active notifications.
     */
    private var KEEP_ALIVE_NOTIFY_ID = 1
    /**
     * Created lazily in startTimer. The null checks there mean a later call reuses these instances
     * instead of making new ones.
     */
    var timer: Timer? = null
    var timerTask: TimerTask? = null

    override fun onCreate() {
        super.onCreate()
        LogUtils.e("WidgetTimerService", "onCreate")
        //动态注册广播 监听时间改变 更新桌面插件上的时间显示
        val receiver: DataChangeReceiver = DataChangeReceiver()
        // ACTION_TIME_TICK arrives once a minute and is delivered only to receivers registered at
        // runtime, so it is registered here rather than in the manifest.
        val filter: IntentFilter = IntentFilter(Intent.ACTION_TIME_TICK)
        registerReceiver(receiver, filter)
        KeepAliveUtil().startBackgroundActivity(this)
        startTimer()
    }

    private fun startTimer() {
        if (timer == null) {
            timer = Timer()
        }
        if (timerTask == null) {
            timerTask = object : TimerTask() {
                override fun run() {
                    val notificationManager =
                        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // activeNotifications needs API 23. The loop sets found once a notification
                    // with KEEP_ALIVE_NOTIFY_ID is present.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        val sbns: Array<StatusBarNotification> =
                            notificationManager.activeNotifications
                        var found = false
                        for (statusBarNotification in sbns) {
                            if (statusBarNotification.id == KEEP_ALIVE_NOTIFY_ID) {
                                found = true
                                break
                            }
                        }
                        if (!found) {
                            showNotification()
                        }
                    }
                    // Runs on every tick at every API level, after the check above.
                    showNotification()
                }
            }
        }
        try {
            if (timer != null && timerTask != null) {
                // The first run comes 60000 ms after the call, then one every 60000 ms.
                // Timer.schedule throws IllegalStateException if the timer is cancelled or the
                // task was already scheduled, and the catch discards that exception.
                timer!!.schedule(timerTask!!, 60000, 60000)
            }
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        LogUtils.e("WidgetTimerService", "onDestroy")
        // The minute timer's thread ends with this instance; a recreated service starts its own.
        timer?.cancel()
        // Passing true also removes the foreground notification.
        stopForeground(true)
        //在结束时 重启自身
        sendBroadcast(Intent(this, AppWidgetReceiver::class.java))
        ServiceUtils.startService(WidgetTimerService::class.java)
        super.onDestroy()
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        showNotification()
        // START_STICKY lets the system recreate the service after killing it. The intent may then
        // be null, which this method does not read.
        return START_STICKY
    }

    /**
     * Calling createNotificationChannel again with an existing id is allowed by the platform, so
     * this can run every minute.
     */
    private fun showNotification() {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ONE_ID,
                CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_LOW
            )
            channel.setShowBadge(true)
            channel.enableVibration(false)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationManager.createNotificationChannel(channel)
        }
        try {
            // The activity is resolved by name at run time. If the class is missing,
            // ClassNotFoundException lands in the catch and nothing is posted.
            val launcherIntent = Intent(this, Class.forName("cn.i4.mobile.MainActivity"))
            launcherIntent.addCategory(Intent.CATEGORY_HOME)
            launcherIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val pendingIntent =
                PendingIntent.getActivity(this, 0, launcherIntent, Intent.FLAG_ACTIVITY_NEW_TASK)
            val builder = Notification.Builder(this)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setChannelId(CHANNEL_ONE_ID)
            }
            builder
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("示例应用微件服务")
                .setContentText("请勿关闭此服务，否则无法更新桌面小组件")
                .setContentIntent(pendingIntent)
            val notification = builder.build()
            // FLAG_NO_CLEAR keeps the notification from being dismissed by the user's clear-all
            // action.
            notification.flags = notification.flags or Notification.FLAG_NO_CLEAR
            // Both calls use the same id, so they show one notification, not two.
            startForeground(KEEP_ALIVE_NOTIFY_ID, notification)
            notificationManager.notify(KEEP_ALIVE_NOTIFY_ID, notification)
        } catch (e: Exception) {
        }
    }

    /**
     * Builds a notification from a caller-given title, content and tap intent. The text becomes
     * the content plus a fixed suffix. For example, content "同步" shows "同步，请勿关闭". On API 26+ the
     * content string also becomes the notification category.
     */
    private fun startForeground(
        id: Int,
        title: String?,
        content: String?,
        nextIntent: Intent?
    ) {
        val pendingIntent =
            PendingIntent.getActivity(this, 0, nextIntent, Intent.FLAG_ACTIVITY_NEW_TASK)
        val builder: Notification.Builder
        val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                CHANNEL_ONE_ID,
                CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_LOW
            )
            notificationChannel.setShowBadge(true)
            notificationChannel.enableVibration(false)
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            nm.createNotificationChannel(notificationChannel)
            builder = Notification.Builder(this, "widget")
                .setContentText(content + "，请勿关闭")
                .setContentTitle(title)
                .setCategory(content)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pendingIntent)
        } else {
            builder = Notification.Builder(this)
                .setContentText(content + "，请勿关闭")
                .setContentTitle(title)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pendingIntent)
        }
        val notification = builder.build()
        notification.flags = notification.flags or Notification.FLAG_NO_CLEAR
        startForeground(id, notification)
        nm.notify(id, notification)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Declared with a no-argument constructor so it can be created directly in onCreate.
     */
    class DataChangeReceiver() : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            LogUtils.i("WidgetTimerService", "时间发生变化。。。")
            upTimeView(context)
        }

        private fun upTimeView(context: Context?) {
            // A null context leaves the widgets unchanged.
            if (context != null) {
                I4AppWidgetManager.instance.updateAllWidget(context)
            }
        }
    }
}

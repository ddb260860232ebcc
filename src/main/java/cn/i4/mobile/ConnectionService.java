/*
 * Runs a foreground service whose notification reports a desktop connection and reopens
 * MainActivity with the connection id when tapped. The id comes either from a start intent's extra
 * or from the bind intent. On start, the notification is posted at once. A bound client posts it
 * later through the binder's start and removes it through stop. The id is also the notification id
 * given to startForeground, and destroying the service removes the notification.
 */
package cn.i4.mobile;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

public class ConnectionService extends Service {
    private static final String TAG = ConnectionService.class.getSimpleName();
    /**
     * One binder instance is returned to every bound client, and its methods act on this service's
     * notification.
     */
    private ConnectionBinder binder = new ConnectionBinder();
    /**
     * Read from the bind intent and later used by the binder's start as the notification id; it
     * stays 0 until a bind happens.
     */
    private int id;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate()");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand()");
        // The system can pass a null intent when it restarts the service, so the id falls back to
        // -1 then, as it does when the extra is absent.
        int id = intent != null ? intent.getIntExtra("id", -1) : -1;
        createNotificationChannel(id);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG, "onBind()");
        // Unlike onStartCommand, this reads the extra with no null check and keeps it in the field
        // for the binder.
        id = intent.getIntExtra("id", -1);
        return binder;
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy()");
        stopForeground(true);
        super.onDestroy();
    }

    private void createNotificationChannel(int id) {
        //创建构造器
        Notification.Builder builder = new Notification.Builder(getApplicationContext());

        //设置点击跳转到主界面
        Intent intent = new Intent(ConnectionService.this, MainActivity.class);
        //传递参数id
        intent.putExtra("id", id);
        // The pending intent is keyed by request code 0 and its target activity, and
        // FLAG_UPDATE_CURRENT rewrites its extras on each call, so tapping the notification
        // delivers the id written most recently.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        //Notification的各种属性
        builder.setContentIntent(pendingIntent)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher))
                .setContentTitle("已连接电脑端")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentText("点击可断开连接")
                .setWhen(System.currentTimeMillis());
        // The channel id set here must equal the one created below, or the notification is not
        // shown on Android 8 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //设置渠道id
            String CHANNEL_ID = "Connection";
            builder.setChannelId(CHANNEL_ID);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //设置渠道id
            String CHANNEL_ID = "Connection";
            //渠道名称
            CharSequence name = "i4Tools";
            //设置重要等级，低
            int importance = NotificationManager.IMPORTANCE_LOW;
            //创建通知渠道
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel that already exists does not duplicate it, so repeating this on
            // every start is allowed.
            notificationManager.createNotificationChannel(mChannel);
        }
        //获取构建好的Notification
        Notification notification = builder.build();
        // Assigning the field replaces any other default flags with sound only.
        notification.defaults = Notification.DEFAULT_SOUND;
        //设置为前台服务
        startForeground(id, notification);
        Log.d(TAG, "createNotificationChannel: " + id);
    }

    /**
     * Lets a bound client show or remove the foreground notification without restarting the
     * service.
     */
    class ConnectionBinder extends Binder {
        public void start() {
            createNotificationChannel(id);
        }

        public void stop() {
            // Leaves the foreground state and removes the notification, but the service itself
            // keeps running while bound.
            stopForeground(true);
        }
    }
}

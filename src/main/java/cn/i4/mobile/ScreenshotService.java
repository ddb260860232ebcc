/*
 * Captures the screen through a MediaProjection into a one-image ImageReader and keeps the latest
 * frame as a Bitmap, which bound clients fetch through the binder. Binding does all the setup: it
 * reads the notification id, the projection grant and the capture size from the intent, posts the
 * foreground notification, creates the reader and starts the projection. After that, the binder
 * can stop and restart capture. isRunning guards both, so repeated calls do nothing. onDestroy
 * releases the projection and the reader. The image listener overwrites the frame field, and
 * getScreenshot returns whatever was stored last, or null.
 */
package cn.i4.mobile;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.Objects;

public class ScreenshotService extends Service {

    private static final String TAG = ScreenshotService.class.getSimpleName();
    private boolean lock=false;
    private ScreenshotBinder binder = new ScreenshotBinder();
    private MediaProjection mMediaProjection;
    private MediaProjectionManager mMediaProjectionManager;
    private ImageReader imageReader;
    /**
     * Last frame copied out of the reader. It is null until the first frame arrives or after a
     * failed acquire, and each frame gets a new Bitmap.
     */
    private Bitmap imageData;
    private int id;
    /**
     * The consent result code and data are kept because every restart of the projection needs them
     * again.
     */
    private int resultCode;
    private Intent resultData;
    private int width;
    private int height;
    /**
     * True while a projection is active. The binder and onDestroy check it so that start and stop
     * are not repeated.
     */
    private boolean isRunning;
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        mMediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        Log.d(TAG, "onCreate()");
    }

    @Override
    public IBinder onBind(Intent intent) {
        int id = intent.getIntExtra("id", -1);
        this.id = id;
        // The foreground notification is posted before the projection is obtained, which recent
        // Android versions require for media projection.
        createNotificationChannel(id);
        resultCode = intent.getIntExtra("code", -1);
        // The consent data is mandatory, so a bind without it fails here with a
        // NullPointerException.
        resultData = Objects.requireNonNull(intent.getParcelableExtra("data"));
        // The capture size defaults to 1080x1920 when the caller sends none, and the reader and
        // the virtual display share it.
        width = intent.getIntExtra("width", 1080);
        height = intent.getIntExtra("height", 1920);
        // RGBA_8888 uses four bytes per pixel, which matches the ARGB_8888 bitmap filled in the
        // listener. maxImages 1 holds a single frame at a time.
        imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1);
        if (imageReader != null) {
            Log.d(TAG, "imageReader Successful:" + width + "x" + height);
        }
        // 设置Image可得到的最大图片数为1。当第二张Image可用时，第一张Image会被强制关闭。
        imageReader.setOnImageAvailableListener(mOnImageAvailableListener, null);
        startMediaProjection();
        Log.d(TAG, "onBind()");
        return binder;
    }

    private void startMediaProjection() {
        // Each start asks for a new projection from the same saved grant.
        mMediaProjection = mMediaProjectionManager.getMediaProjection(resultCode, resultData);
        mMediaProjection.createVirtualDisplay("ScreenShot",
                width,
                height,
                160,
                16,
                imageReader.getSurface(),
                null,
                null);
        isRunning = true;
    }

    private void stopMediaProjection() {
        // The reader stays open so that a later start can draw into it again.
        mMediaProjection.stop();
        isRunning = false;
    }

    private ImageReader.OnImageAvailableListener mOnImageAvailableListener = new ImageReader.OnImageAvailableListener() {

        @Override
        public void onImageAvailable(ImageReader reader) {
            Image image = null;
            try {
                image = reader.acquireNextImage();
                Image.Plane[] planes = image.getPlanes();
                ByteBuffer buffer = planes[0].getBuffer();
                int pixelStride = planes[0].getPixelStride();
                int rowStride = planes[0].getRowStride();
                // Rows can be padded beyond width times pixel stride. For example, width 1080,
                // pixel stride 4 and row stride 4352 give 32 bytes of padding, which is 8 pixels.
                int rowPadding = rowStride - pixelStride * reader.getWidth();
                // The bitmap is widened by the padding in pixels (1080 + 8 = 1088 in that example)
                // so the padded buffer copies row for row. The extra columns sit at the right
                // edge.
                imageData = Bitmap.createBitmap(reader.getWidth() + rowPadding / pixelStride, reader.getHeight(),
                        Bitmap.Config.ARGB_8888);
                imageData.copyPixelsFromBuffer(buffer);
            } catch (IllegalStateException e) {
                imageData = null;
            } finally {
                // The reader holds one image, so the next frame cannot be acquired until this one
                // is closed, also when the copy fails.
                if (image != null) {
                    image.close();
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy()");
        stopForeground(true);
        // The projection may already have been stopped through the binder, so it is stopped here
        // only if it is still running.
        if (isRunning)
            stopMediaProjection();
        if (imageReader != null)
            imageReader.close();
        super.onDestroy();
    }

    private void createNotificationChannel(int id) {
        //创建构造器
        Notification.Builder builder = new Notification.Builder(getApplicationContext());

        //设置点击跳转到主界面
        Intent intent = new Intent(ScreenshotService.this, MainActivity.class);
        //传递参数id
        intent.putExtra("id", id);
        // Same target activity and request code 0 as the connection service, so both notifications
        // resolve to one pending intent whose id extra is whichever was written last.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        //Notification的各种属性
        builder.setContentIntent(pendingIntent)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_icon))
                .setContentTitle("实时屏幕")
                .setSmallIcon(R.mipmap.ic_icon)
                .setContentText("正在捕获画面")
                .setWhen(System.currentTimeMillis());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //设置渠道id
            String CHANNEL_ID = "Screenshot";
            builder.setChannelId(CHANNEL_ID);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //设置渠道id
            String CHANNEL_ID = "Screenshot";
            //渠道名称
            CharSequence name = "i4Tools";
            //设置重要等级，低
            int importance = NotificationManager.IMPORTANCE_LOW;
            //创建通知渠道
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(mChannel);
        }
        //获取构建好的Notification
        Notification notification = builder.build();
        notification.defaults = Notification.DEFAULT_SOUND;
        //设置为前台服务
        startForeground(id, notification);
        Log.d(TAG, "createNotificationChannel: " + id);
    }

    public class ScreenshotBinder extends Binder {
        /**
         * Returns the shared Bitmap reference itself, which is null before the first frame.
         */
        public Bitmap getScreenshot() {
            return imageData;
        }

        /**
         * Restart after stop posts the notification again, then reopens the projection from the
         * saved grant.
         */
        public void start() {
            if (isRunning)
                return;
            createNotificationChannel(id);
            startMediaProjection();
            Log.d(TAG, "startMediaProjection");
        }

        public void stop() {
            if (!isRunning)
                return;
            // The notification is removed before the projection stops.
            stopForeground(true);
            stopMediaProjection();
            Log.d(TAG, "stopMediaProjection");
        }
    }
}

package cn.i4.mobile.helper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.util.DisplayMetrics;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import java.io.File;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import cn.i4.mobile.MainActivity;
import cn.i4.mobile.ScreenshotService;
import cn.i4.mobile.manager.ConnectManager;
import cn.i4.mobile.manager.ConnectStateManager;
import cn.i4.mobile.manager.PackageResourceManager;
import cn.i4.mobile.manager.ScreenshotConnectStateManager;
import cn.i4.mobile.manager.TransferDataProgressManager;

/**
 * The older screens' view of the application: its context, the running main screen and the state
 * of the link to the PC (host and port of the PC's client; empty strings while disconnected).
 */
public class MyApplication {
    private static String sConnectHost = "";
    private static String sConnectPort = "";
    private static boolean sReady;
    private static String sUninstalling = "";

    public static Context getContext() {
        return Utils.getApp();
    }

    /** The running main screen (the newest of this application's), or null while none runs. */
    public static MainActivity getMainActivity() {
        for (android.app.Activity activity : ActivityUtils.getActivityList()) {
            if (activity instanceof MainActivity && activity.getApplication() == Utils.getApp()
                    && !activity.isDestroyed()) return (MainActivity) activity;
        }
        return null;
    }

    /**
     * Sets up, on the main thread, the managers whose handlers post to the thread that made them,
     * and keeps the connection state while no dialog is there to store it.
     */
    public static synchronized void init() {
        if (sReady) return;
        sReady = true;
        TransferDataProgressManager.getInstance().init(null);
        PackageResourceManager.getInstance().registerInstallPackageListener(MyApplication::install);
        PackageResourceManager.getInstance().registerUninstallPackageListener((pkg, clear) -> uninstall(pkg));
        ConnectStateManager.getInstance().registerConnectChangeListener(
                (String host, String port, boolean connected, ConnectManager.ConnectError err) ->
                        setConnectState(connected ? host : "", connected ? port : ""));
    }

    public static boolean isConnected() {
        return !sConnectHost.isEmpty();
    }

    public static void setConnectState(String host, String port) {
        sConnectHost = host == null ? "" : host;
        sConnectPort = port == null ? "" : port;
    }

    public static String getConnectHost() {
        return sConnectHost;
    }

    public static String getConnectPort() {
        return sConnectPort;
    }

    /**
     * Asks the main screen for the screen-capture consent; with it ScreenshotService is bound
     * (ScreenshotConnectStateManager keeps the binder the PC's /screenshot reads).
     */
    public static void startScreenShot(MainActivity activity) {
        ScreenshotConnectStateManager.getInstance().setConnecting(true);
        MediaProjectionManager manager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        activity.getActivityResultRegistry().register("screenshot", new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() != MainActivity.RESULT_OK) {
                ScreenshotConnectStateManager.getInstance().setConnecting(false);
                return;
            }
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            activity.getApplicationContext().bindService(new Intent(activity, ScreenshotService.class)
                    .putExtra("code", result.getResultCode()).putExtra("data", result.getData())
                    .putExtra("width", metrics.widthPixels).putExtra("height", metrics.heightPixels).putExtra("id", 1),
                    ScreenshotConnectStateManager.getInstance(), Context.BIND_AUTO_CREATE);
        }).launch(manager.createScreenCaptureIntent());
    }

    /** Hands the APK at path to the package installer. */
    private static void install(String path) {
        Context context = getContext();
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
        context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    /** Asks the user, through the system's uninstall screen, to remove pkg. */
    private static void uninstall(String pkg) {
        sUninstalling = pkg;
        getContext().startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + pkg))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** For the last package asked to be removed: "package:1" once it is gone, else "package:0"; "" before any. */
    public static String getUninstallResult() {
        if (sUninstalling.isEmpty()) return "";
        try {
            getContext().getPackageManager().getPackageInfo(sUninstalling, 0);
            return sUninstalling + ":0";
        } catch (PackageManager.NameNotFoundException e) {
            return sUninstalling + ":1";
        }
    }
}

package cn.i4.mobile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.net.URL;
import java.util.function.BooleanSupplier;

import cn.i4.mobile.commonsdk.app.data.bean.ConnectMode;
import cn.i4.mobile.commonsdk.app.data.bean.DeviceState;
import cn.i4.mobile.commonsdk.app.http.ContentServerProcess;
import cn.i4.mobile.commonsdk.app.service.DurableRunService;
import cn.i4.mobile.commonsdk.app.service.RemoteScreenOutputService;
import cn.i4.mobile.commonsdk.app.utils.CommonUtils;
import cn.i4.mobile.commonservice.pc.httpservice.connect.ConnectService;
import cn.i4.mobile.commonservice.pc.httpservice.http.HttpBinderService;
import cn.i4.mobile.slimming.utils.slimming.ScanRubbishUtils;

/** The main screen's own jobs: the PC server, the update check and its download, and the app-wide events it handles. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void closeScreens() {
        ScreenCleanup.closeAll();
    }

    @ClassRule
    public static final ContentServerProcess server = new ContentServerProcess();

    private final Application app = RuntimeEnvironment.getApplication();

    private static void waitFor(BooleanSupplier condition) {
        TestHost.waitFor(condition::getAsBoolean);
    }

    private MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static void post(String event, Object value) {
        LiveEventBus.get(event).post(value);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startsThePcServerAndDownloadsAndInstallsTheServersUpdate() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the download folder (fixed where the first test of this JVM asked for it) has room: Aria checks
        ShadowStatFs.registerStats(new File(CommonUtils.INSTANCE.getDownloadPath()), 100_000, 50_000, 50_000);
        start();
        assertEquals(HttpBinderService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // the update check finds 2.0.0 on the content server; its dialog's button downloads the APK
        // through Aria, and the finished download is handed to the package installer
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        TextView title = ShadowDialog.getLatestDialog().findViewById(cn.i4.mobile.commonsdk.R.id.textView2);
        assertTrue(title.getText().toString().endsWith("V2.0.0"));
        ShadowDialog.getLatestDialog().findViewById(cn.i4.mobile.commonsdk.R.id.update_data_dialog_now).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // the installer reads the downloaded file through utilcode's FileProvider: the server's bytes
        byte[] served = new URL("http://" + server.getAddress() + "/media/app/app-2.0.0.apk").openStream().readAllBytes();
        assertArrayEquals(served, app.getContentResolver().openInputStream(install.getData()).readAllBytes());
    }

    @Test
    public void keepAliveServiceFollowsTheLinkEvents() {
        start();
        shadowOf(app).clearStartedServices();
        post("start_http_durable_run_service", true);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(DurableRunService.class.getName(), started.getComponent().getClassName());
        assertNotNull(started.getParcelableExtra("event"));

        post("stop_http_durable_run_service", true);
        assertEquals(DurableRunService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void castAsksForScreenCaptureConsentAndHandsItToTheCastService() {
        MainActivity main = start();
        post("start_cast_screen_service", true);
        ShadowActivity.IntentForResult consent = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CommonUtils.SCREEN_CAST_CODE, consent.requestCode);
        shadowOf(app).clearStartedServices();
        shadowOf(main).receiveResult(consent.intent, Activity.RESULT_OK, new Intent());
        Intent cast = shadowOf(app).getNextStartedService();
        assertEquals(RemoteScreenOutputService.class.getName(), cast.getComponent().getClassName());
        assertEquals(Activity.RESULT_OK, cast.getIntExtra("code", 0));
        assertNotNull(cast.getParcelableExtra("data"));
        assertNotNull(cast.getParcelableExtra("event"));
    }

    @Test
    public void thePcsJunkScanRequestStartsTheScan() {
        start();
        int slots = ScanRubbishUtils.getInstance().cacheFileList.size();
        post("deviceJunkFile", true);
        // The scan fills its four result slots (main screens of earlier tests in this JVM observe too).
        assertTrue(ScanRubbishUtils.getInstance().cacheFileList.size() >= slots + 4);
        post("deviceJunkFile", false);
    }

    @Test
    public void lostUsbEndsOnlyAUsbLinkAndLostWifiOnlyAWifiLink() {
        start();
        ConnectService link = ConnectService.Companion.getINSTANCE();
        link.getDeviceState().setValue(new DeviceState(ConnectService.DEVICE_CONNECT_SUCCESS, "127.0.0.1", "10022", "10022", ConnectMode.CONNECT_USB));
        post("wifi_connect_state", true);
        assertEquals(ConnectService.DEVICE_CONNECT_SUCCESS, link.getDeviceState().getValue().getConnect());
        post("usb_connect_state", false);
        assertEquals(ConnectService.DEVICE_NOT_CONNECT, link.getDeviceState().getValue().getConnect());

        link.getDeviceState().setValue(new DeviceState(ConnectService.DEVICE_CONNECT_SUCCESS, "127.0.0.1", "10022", "10022", ConnectMode.CONNECT_NUMBER));
        post("usb_connect_state", false);
        assertEquals(ConnectService.DEVICE_CONNECT_SUCCESS, link.getDeviceState().getValue().getConnect());
        post("wifi_connect_state", true);
        assertEquals(ConnectService.DEVICE_NOT_CONNECT, link.getDeviceState().getValue().getConnect());
    }
}

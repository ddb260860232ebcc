/*
 * Drives MainActivity under Robolectric and checks the work it starts itself. It starts the PC
 * HTTP server service and runs an update check against a local content server, whose download ends
 * in an install intent. It reacts to LiveEventBus events by starting or stopping services,
 * requesting screen capture consent, and ending USB or Wi-Fi links. One test runs a separate PC
 * client process and checks that a junk scan requested over HTTP posts its findings back to that
 * client. Each test idles the main looper after its actions so that posted work finishes before
 * the asserts.
 */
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

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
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
import cn.i4.mobile.commonservice.pc.httpservice.http.HttpServer;
import cn.i4.mobile.slimming.utils.slimming.ScanFileUtils;

/** The main screen's own jobs: the PC server, the update check and its download, and the app-wide events it handles. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void closeScreens() {
        // Runs ScreenCleanup after every test to close the screens that test opened.
        ScreenCleanup.closeAll();
    }

    @ClassRule
    public static final ContentServerProcess server = new ContentServerProcess();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Adapts a BooleanSupplier to TestHost.waitFor, which polls until the condition holds.
     */
    private static void waitFor(BooleanSupplier condition) {
        TestHost.waitFor(condition::getAsBoolean);
    }

    private MainActivity start() {
        // setup() runs the activity through create, start and resume. Idling the main looper then
        // runs the work those callbacks posted.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static void post(String event, Object value) {
        // Idling right after the post delivers the event to its observers before the caller
        // asserts.
        LiveEventBus.get(event).post(value);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startsThePcServerAndDownloadsAndInstallsTheServersUpdate() throws Exception {
        // Grants the network and storage permissions the server and the download use.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the download folder (fixed where the first test of this JVM asked for it) has room: Aria checks
        ShadowStatFs.registerStats(new File(CommonUtils.INSTANCE.getDownloadPath()), 100_000, 50_000, 50_000);
        start();
        // The first service the activity starts is the PC HTTP server service.
        assertEquals(HttpBinderService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // the update check finds 2.0.0 on the content server; its dialog's button downloads the APK
        // through Aria, and the finished download is handed to the package installer
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        TextView title = ShadowDialog.getLatestDialog().findViewById(cn.i4.mobile.commonsdk.R.id.textView2);
        // The update dialog's title ends with the version found on the content server.
        assertTrue(title.getText().toString().endsWith("V2.0.0"));
        ShadowDialog.getLatestDialog().findViewById(cn.i4.mobile.commonsdk.R.id.update_data_dialog_now).performClick();
        // The install activity starts asynchronously after the download, so the test polls for it.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // the installer reads the downloaded file through utilcode's FileProvider: the server's bytes
        byte[] served = new URL("http://" + server.getAddress() + "/media/app/app-2.0.0.apk").openStream().readAllBytes();
        // The content URI in the install intent must return exactly the bytes the server serves
        // for that APK.
        assertArrayEquals(served, app.getContentResolver().openInputStream(install.getData()).readAllBytes());
    }

    @Test
    public void keepAliveServiceFollowsTheLinkEvents() {
        start();
        // Clears the services started during launch so that the next one started is the one this
        // event causes.
        shadowOf(app).clearStartedServices();
        post("start_http_durable_run_service", true);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(DurableRunService.class.getName(), started.getComponent().getClassName());
        // The keep-alive service is started with a Parcelable "event" extra.
        assertNotNull(started.getParcelableExtra("event"));

        post("stop_http_durable_run_service", true);
        assertEquals(DurableRunService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void castAsksForScreenCaptureConsentAndHandsItToTheCastService() {
        MainActivity main = start();
        post("start_cast_screen_service", true);
        // The start event makes the activity ask for screen capture consent with SCREEN_CAST_CODE.
        ShadowActivity.IntentForResult consent = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CommonUtils.SCREEN_CAST_CODE, consent.requestCode);
        // Clears the services started so far so that getNextStartedService returns the cast
        // service.
        shadowOf(app).clearStartedServices();
        // Replies RESULT_OK with an empty Intent, which the activity forwards as the "code" and
        // "data" extras.
        shadowOf(main).receiveResult(consent.intent, Activity.RESULT_OK, new Intent());
        Intent cast = shadowOf(app).getNextStartedService();
        assertEquals(RemoteScreenOutputService.class.getName(), cast.getComponent().getClassName());
        assertEquals(Activity.RESULT_OK, cast.getIntExtra("code", 0));
        assertNotNull(cast.getParcelableExtra("data"));
        assertNotNull(cast.getParcelableExtra("event"));
    }

    @Test
    public void thePcsJunkScanRequestSendsTheJunkFoundToThePc() throws Exception {
        // Junk as the scan finds it: what an app no longer installed left behind, and an installer package.
        File leftover = new File(ScanFileUtils.ROOT_PATH, "Android/data/com.example.gone/cache/old.tmp");
        File installer = new File(ScanFileUtils.ROOT_PATH, "Download/old-game.apk");
        // Writes 100 zero bytes into each file, creating any missing parent folders first.
        for (File junk : new File[]{leftover, installer}) {
            junk.getParentFile().mkdirs();
            Files.write(junk.toPath(), new byte[100]);
        }
        // Walks up from the working directory until it finds the folder that contains
        // stubs/pc-client/PcClient.java.
        File source = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while (!new File(source, "stubs/pc-client/PcClient.java").isFile()) source = source.getParentFile();
        // Runs the client source file directly with the current JVM's java launcher and argument
        // "0". Stderr is merged into stdout so that a single reader sees all of its output.
        Process pc = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                new File(source, "stubs/pc-client/PcClient.java").getPath(), "0").redirectErrorStream(true).start();
        BufferedReader pcOut = new BufferedReader(new InputStreamReader(pc.getInputStream(), StandardCharsets.UTF_8));
        try {
            String pcPort = pcOut.readLine().substring("http://127.0.0.1:".length());
            start();
            // Creates HttpBinderService from the intent MainActivity used to start it, so the HTTP
            // server is running.
            Robolectric.buildService(HttpBinderService.class, shadowOf(app).getNextStartedService()).create();
            // Marks the device as linked over USB, with the PC at the client's port and the phone
            // at 10022.
            ConnectService.Companion.getINSTANCE().getDeviceState().setValue(
                    new DeviceState(ConnectService.DEVICE_CONNECT_SUCCESS, "127.0.0.1", pcPort, "10022", ConnectMode.CONNECT_USB));

            // The PC asks; each category's results come to its /synergy as the scan ends it.
            new URL("http://127.0.0.1:10022/deviceJunkFile").openStream().readAllBytes();
            StringBuilder received = new StringBuilder();
            // Collects the client's later output on a separate thread. The StringBuilder is locked
            // because waitFor reads it from the test thread.
            Thread reader = new Thread(() -> pcOut.lines().forEach(line -> {
                synchronized (received) {
                    received.append(line).append('\n');
                }
            }));
            // As a daemon thread, the blocked reader cannot keep the JVM alive after the test
            // ends.
            reader.setDaemon(true);
            reader.start();
            waitFor(() -> {
                synchronized (received) {
                    // Done once both the installer package's path and the leftover app's package
                    // name appear in the client's output.
                    return received.toString().contains(installer.getPath()) && received.toString().contains("com.example.gone");
                }
            });
            post("deviceJunkFile", false);
        } finally {
            // Stops the client process whether the test passed or failed.
            pc.destroy();
            // The static httpServer field is read by reflection so that a running server is
            // stopped and the field is cleared before later tests.
            java.lang.reflect.Field server = HttpBinderService.class.getDeclaredField("httpServer");
            server.setAccessible(true);
            if (server.get(null) != null) ((HttpServer) server.get(null)).stop();
            server.set(null, null);
        }
    }

    @Test
    public void lostUsbEndsOnlyAUsbLinkAndLostWifiOnlyAWifiLink() {
        start();
        ConnectService link = ConnectService.Companion.getINSTANCE();
        // A USB link first: a Wi-Fi event must leave it connected, while losing USB must end it.
        link.getDeviceState().setValue(new DeviceState(ConnectService.DEVICE_CONNECT_SUCCESS, "127.0.0.1", "10022", "10022", ConnectMode.CONNECT_USB));
        post("wifi_connect_state", true);
        assertEquals(ConnectService.DEVICE_CONNECT_SUCCESS, link.getDeviceState().getValue().getConnect());
        post("usb_connect_state", false);
        assertEquals(ConnectService.DEVICE_NOT_CONNECT, link.getDeviceState().getValue().getConnect());

        // A link with CONNECT_NUMBER mode is unaffected by a USB-lost event but is ended by the
        // Wi-Fi event.
        link.getDeviceState().setValue(new DeviceState(ConnectService.DEVICE_CONNECT_SUCCESS, "127.0.0.1", "10022", "10022", ConnectMode.CONNECT_NUMBER));
        post("usb_connect_state", false);
        assertEquals(ConnectService.DEVICE_CONNECT_SUCCESS, link.getDeviceState().getValue().getConnect());
        post("wifi_connect_state", true);
        assertEquals(ConnectService.DEVICE_NOT_CONNECT, link.getDeviceState().getValue().getConnect());
    }
}

package cn.i4.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.i4.mobile.commonsdk.app.data.bean.ConnectMode;
import cn.i4.mobile.commonsdk.app.data.bean.DeviceState;
import cn.i4.mobile.commonsdk.app.data.bean.UpdateData;
import cn.i4.mobile.commonsdk.app.service.DurableRunService;
import cn.i4.mobile.commonservice.pc.httpservice.connect.ConnectService;
import cn.i4.mobile.commonservice.pc.httpservice.http.HttpBinderService;
import cn.i4.mobile.slimming.utils.slimming.ScanRubbishUtils;

/** The main screen's own jobs: the PC server, the update dialog, and the app-wide events it handles. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void closeScreens() {
        ScreenCleanup.closeAll();
    }

    private final Application app = RuntimeEnvironment.getApplication();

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
    public void startsThePcServerAndShowsAFoundUpdate() {
        MainActivity main = start();
        assertEquals(HttpBinderService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        main.getDownloadViewModel().isNeedUpdata().setValue(new UpdateData("fixes", 0L, 1, 1024L, 1,
                "http://127.0.0.1:1/app.apk", "", 200, 0, "9.9.9", true));
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = ShadowDialog.getLatestDialog().findViewById(cn.i4.mobile.commonsdk.R.id.textView2);
        assertTrue(title.getText().toString().endsWith("V9.9.9"));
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

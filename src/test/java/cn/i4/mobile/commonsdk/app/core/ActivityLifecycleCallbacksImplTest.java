package cn.i4.mobile.commonsdk.app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import cn.i4.mobile.commonsdk.app.data.bean.DeviceState;
import cn.i4.mobile.commonsdk.app.dialog.server.ServiceConnectDialogFragment;

import com.blankj.utilcode.util.Utils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.NoEncryption;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The app-wide hooks as the Application registers them: a connect-state event shows the connect
 * dialog on the open screen and, once connected, asks for the PC link's permissions and the local
 * services (on disconnect, for their stop); a connect error shows the dialog; the PC's cast request
 * asks for the microphone, then for the cast service; the USB and Wi-Fi broadcasts become events.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityLifecycleCallbacksImplTest {

    private AppCompatActivity activity;
    private final List<Object> started = new ArrayList<>();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        Hawk.init(app).setEncryption(new NoEncryption()).build();
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksImpl());
        activity = Robolectric.buildActivity(AppCompatActivity.class).create().start().resume().get();
        LiveEventBus.get("start_http_durable_run_service", Boolean.class).observeForever(started::add);
    }

    /**
     * The connect dialog on this test's screen. It closes itself 2 s after it shows, so only this screen's
     * pending transactions are run, not the looper: that would also run what earlier tests' left-over
     * screens queued for the same event, which can take as long in a full run.
     */
    private ServiceConnectDialogFragment shownDialog() {
        activity.getSupportFragmentManager().executePendingTransactions();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ServiceConnectDialogFragment) return (ServiceConnectDialogFragment) f;
        }
        return null;
    }

    @Test
    public void connectedStateShowsTheDialogAndAsksForTheLocalServices() {
        DeviceState state = new DeviceState();
        state.setConnect(2);
        LiveEventBus.get("device_connect_notify").post(state);
        ServiceConnectDialogFragment dialog = shownDialog();
        assertNotNull(dialog);
        assertEquals(2, dialog.getDeviceState());
        shadowOf(Looper.getMainLooper()).idle();
        // Every live screen observes the event (the bus outlives a test's screens), so count >= 1.
        assertFalse(started.isEmpty());
        assertTrue((Boolean) started.get(0));
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_SMS, Manifest.permission.READ_CALL_LOG,
                        Manifest.permission.INSTALL_PACKAGES, Manifest.permission.READ_PHONE_STATE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void disconnectAsksToStopTheLocalServiceAndTheDialogClosesOnBack() {
        List<Object> stopped = new ArrayList<>();
        LiveEventBus.get("stop_http_durable_run_service", Boolean.class).observeForever(stopped::add);
        DeviceState state = new DeviceState();
        state.setConnect(0);
        LiveEventBus.get("device_connect_notify").post(state);
        shownDialog().binding.serverConnectBack.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(stopped.isEmpty());
        assertNull(shownDialog());
    }

    @Test
    public void connectErrorShowsTheDialogInItsErrorState() {
        LiveEventBus.get("device_connect_error").post(3);
        assertEquals(3, shownDialog().getDeviceState());
    }

    @Test
    public void castRequestAsksForTheMicrophoneThenForTheCastService() {
        List<Object> cast = new ArrayList<>();
        LiveEventBus.get("start_cast_screen_service", Boolean.class).observeForever(cast::add);
        LiveEventBus.get("start_cast_screen").post(true);
        shadowOf(Looper.getMainLooper()).idle();
        // the hint dialog first, then the system request for RECORD_AUDIO, granted here
        ShadowDialog.getLatestDialog().findViewById(cn.i4.mobile.commonsdk.R.id.tvEvent2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, request.requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true), cast);
    }

    @Test
    public void usbUnplugBecomesAnEvent() {
        List<Object> usb = new ArrayList<>();
        LiveEventBus.get("usb_connect_state", Boolean.class).observeForever(usb::add);
        activity.sendBroadcast(new Intent("android.hardware.usb.action.USB_STATE").putExtra("connected", false));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(false), usb);
    }

    @Test
    public void wifiDisconnectBecomesAnEvent() {
        List<Object> wifi = new ArrayList<>();
        LiveEventBus.get("wifi_connect_state", Boolean.class).observeForever(wifi::add);
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                android.net.ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
        activity.sendBroadcast(new Intent("android.net.wifi.STATE_CHANGE").putExtra("networkInfo", info));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(wifi.isEmpty());
    }
}

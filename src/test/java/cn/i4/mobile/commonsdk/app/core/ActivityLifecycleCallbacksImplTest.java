package cn.i4.mobile.commonsdk.app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The app-wide hooks as the Application registers them: a connect-state event shows the connect
 * dialog on the open screen and, once connected, asks for the local services; the Wi-Fi broadcast
 * becomes the wifi_connect_state event.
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

    private ServiceConnectDialogFragment shownDialog() {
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
        shadowOf(Looper.getMainLooper()).idle();

        ServiceConnectDialogFragment dialog = shownDialog();
        assertNotNull(dialog);
        assertEquals(2, dialog.getDeviceState());
        // Every live screen observes the event (the bus outlives a test's screens), so count >= 1.
        assertFalse(started.isEmpty());
        assertTrue((Boolean) started.get(0));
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

package cn.i4.mobile.virtualapp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import cn.i4.mobile.virtualapp.R;
import cn.i4.mobile.virtualapp.VAppTestApps;
import cn.i4.mobile.virtualapp.home.models.InstallData;

import com.lody.virtual.client.core.VirtualCore;
import com.lody.virtual.client.ipc.VirtualLocationManager;
import com.lody.virtual.remote.vloc.VLocation;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * The location map creates a clone: the app picked from the app list (type 1) is installed into the
 * virtual space with the device position as its location.
 */
@RunWith(RobolectricTestRunner.class)
public class VAppMarkerActivityTest {
    private static final String PKG = "com.example.maps";

    @After
    public void tearDown() {
        TencentLocationManager.setStandInLocation(null);
        VirtualCore.get().uninstallPackage(PKG);
    }

    @Test
    public void confirmCreatesTheCloneAtTheDevicePosition() throws Exception {
        String apk = VAppTestApps.install(PKG, "Maps", false);
        TencentLocationManager.setStandInLocation(new TencentLocation() {
            public double getLatitude() {
                return 22.543;
            }

            public double getLongitude() {
                return 114.057;
            }
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VAppMarkerActivity.class)
                .putExtra("type", 1)
                .putExtra("virtual_install", new InstallData(PKG, apk, 0, null));
        VAppMarkerActivity activity = Robolectric.buildActivity(VAppMarkerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.v_app_marker_confirm).performClick();

        assertTrue(VirtualCore.get().isAppInstalled(PKG));
        VLocation location = VirtualLocationManager.get().getLocation(0, PKG);
        assertEquals(22.543, location.latitude, 1e-9);
        assertEquals(114.057, location.longitude, 1e-9);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}

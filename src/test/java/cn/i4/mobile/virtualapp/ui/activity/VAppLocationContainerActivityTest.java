/*
 * The test writes one favourite straight into Room and opens VAppLocationContainerActivity on it
 * with isCollect set. It waits for the view model to load the row, taps the row, and reads back
 * the result that Robolectric recorded for the activity.
 */
package cn.i4.mobile.virtualapp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.i4.mobile.virtualapp.R;
import cn.i4.mobile.virtualapp.VAppTestApps;
import cn.i4.mobile.virtualapp.data.room.dao.LocationStoreDao;
import cn.i4.mobile.virtualapp.data.room.database.LocationDatabase;
import cn.i4.mobile.virtualapp.data.room.entity.LocationStore;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The favourites list of the location map: a kept place is listed, and tapping it hands its
 * position back to the map (result 1001).
 */
@RunWith(RobolectricTestRunner.class)
public class VAppLocationContainerActivityTest {
    @Test
    public void tappedFavouriteGoesBackToTheMap() throws Exception {
        // By default Room rejects queries on the main thread, and the test runs on Robolectric's
        // main looper thread. The writes therefore go through a worker thread, which is joined
        // before the activity starts.
        LocationStoreDao dao = LocationDatabase.getInstance(Utils.getApp()).locationStoreDao();
        Thread writer = new Thread(() -> {
            // Emptying the table first makes the inserted place the only row, so adapter position
            // 0 below is that place.
            dao.deleteAll();
            dao.insert(new LocationStore(0, 31.23, 121.47, "Bund 1", "Shanghai", System.currentTimeMillis(), 0));
        });
        writer.start();
        writer.join();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VAppLocationContainerActivity.class)
                .putExtra("isCollect", true);
        VAppLocationContainerActivity activity = Robolectric.buildActivity(VAppLocationContainerActivity.class, intent).setup().get();
        VAppTestApps.waitFor(() -> !activity.mViewModel.getLocationInfo().getValue().isEmpty());

        // Measuring and laying out lets RecyclerView create the holder for position 0; without it
        // the lookup returns null.
        activity.mDatabind.vAppRecordRv.measure(0, 0);
        activity.mDatabind.vAppRecordRv.layout(0, 0, 1080, 1920);
        activity.mDatabind.vAppRecordRv.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.v_app_record_adapter_cl).performClick();

        assertEquals(1001, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The tapped row's coordinates come back unchanged, compared to within 1e-9.
        assertEquals(31.23, result.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(121.47, result.getDoubleExtra("lng", 0), 1e-9);
        assertTrue(activity.isFinishing());
    }
}

/*
 * Fills the location-history table on a worker thread, then asks the record view model to load its
 * history and polls until the LiveData has a value. The check is that a 100-day-old place is
 * dropped and that two rows for the same address, one with a trailing space, become a single
 * entry: the newer one.
 */
package cn.i4.mobile.virtualapp.state;

import static org.junit.Assert.assertEquals;

import cn.i4.mobile.virtualapp.VAppTestApps;
import cn.i4.mobile.virtualapp.data.location.LocationContainerItem;
import cn.i4.mobile.virtualapp.data.room.dao.LocationStoryDao;
import cn.i4.mobile.virtualapp.data.room.database.LocationDatabase;
import cn.i4.mobile.virtualapp.data.room.entity.LocationStory;
import cn.i4.mobile.virtualapp.data.room.model.MyHistoryModel;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The location history: places older than 90 days are left out, and a place kept twice shows once
 * (the newest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VAppRecordViewModelTest {

    @Test
    public void historyDropsOldAndRepeatedPlaces() throws Exception {
        long now = System.currentTimeMillis();
        // Milliseconds in a day: 24 × 60 × 60 × 1000 = 86,400,000.
        long day = 24L * 60 * 60 * 1000;
        LocationStoryDao dao = LocationDatabase.getInstance(Utils.getApp()).locationStoryDao();
        // The writes run on their own thread, and join() waits for them, so all rows exist before
        // the view model reads the table.
        Thread writer = new Thread(() -> {
            dao.deleteAll();
            // The rows are 1 day old, 2 days old at nearby coordinates with the same address plus
            // a trailing space, and 100 days old, which is beyond 90. Only the 1-day row at
            // latitude 22.5 should remain.
            dao.insert(new LocationStory(0, 22.5, 114.0, "Park Road 1", "Shenzhen", now - day, 0),
                    new LocationStory(0, 22.6, 114.1, "Park Road 1 ", "Shenzhen", now - 2 * day, 0),
                    new LocationStory(0, 39.9, 116.4, "Old Street 9", "Beijing", now - 100 * day, 0));
        });
        writer.start();
        writer.join();

        VAppRecordViewModel viewModel = new VAppRecordViewModel();
        viewModel.notifyCollectOrHistoryDataBase(new MyHistoryModel(Utils.getApp()));
        // waitFor stops after 200 rounds without failing, so an empty result shows up as a failed
        // size check below.
        VAppTestApps.waitFor(() -> !viewModel.getLocationInfo().getValue().isEmpty());

        List<LocationContainerItem> places = viewModel.getLocationInfo().getValue();
        assertEquals(1, places.size());
        assertEquals(22.5, places.get(0).getLocation().latitude, 1e-9);
    }
}

/*
 * The tests drive VAppMarkerActivity on Robolectric, with the test setting both the places
 * TencentSearch returns and the position TencentLocationManager reports. They then check the
 * outcome in VirtualCore, in VirtualLocationManager and in the two Room tables behind favourites
 * and history. Asynchronous steps are settled either by idling the main looper or by polling with
 * VAppTestApps.waitFor. Room reads and writes go through short-lived worker threads that are
 * joined before the test goes on. tearDown runs after each test and resets the shared package PKG
 * and the static place and location settings.
 */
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

    /**
     * Clearing the static place list and location, and uninstalling PKG from the virtual space,
     * keeps one test's setup from carrying into the next.
     */
    @After
    public void tearDown() {
        com.tencent.lbssearch.TencentSearch.setStandInPlaces(null);
        TencentLocationManager.setStandInLocation(null);
        VirtualCore.get().uninstallPackage(PKG);
    }

    @Test
    public void confirmCreatesTheCloneAtTheDevicePosition() throws Exception {
        // install returns the path of the generated APK. InstallData carries that path to the map
        // so that confirming can install it.
        String apk = VAppTestApps.install(PKG, "Maps", false);
        // Only latitude and longitude are supplied. The confirm step must copy these two values
        // into the clone's virtual location.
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
        // Idling the looper runs the work the activity posted during setup before confirm is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.v_app_marker_confirm).performClick();

        // Confirm both installs the package and stores 22.543 and 114.057 as its location, read
        // back under 0 and PKG. It then finishes with RESULT_OK.
        assertTrue(VirtualCore.get().isAppInstalled(PKG));
        VLocation location = VirtualLocationManager.get().getLocation(0, PKG);
        assertEquals(22.543, location.latitude, 1e-9);
        assertEquals(114.057, location.longitude, 1e-9);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    private static java.util.List<String> titles(java.util.List<cn.i4.mobile.virtualapp.home.location.LocationSearchPoi> pois) {
        java.util.List<String> titles = new java.util.ArrayList<>();
        for (cn.i4.mobile.virtualapp.home.location.LocationSearchPoi poi : pois) {
            titles.add(poi.getTitle());
        }
        return titles;
    }

    /**
     * Counts favourites (locationStoreDao) when favourites is true and history (locationStoryDao)
     * otherwise. The one-element array carries the count out of the lambda, which cannot assign a
     * local variable. join makes the count visible before it is returned.
     */
    private static int rows(boolean favourites) throws Exception {
        int[] count = new int[1];
        cn.i4.mobile.virtualapp.data.room.database.LocationDatabase db =
                cn.i4.mobile.virtualapp.data.room.database.LocationDatabase.getInstance(RuntimeEnvironment.getApplication());
        Thread reader = new Thread(() -> count[0] = favourites ? db.locationStoreDao().getAllLocationStore().size()
                : db.locationStoryDao().getAllLocationStory().size());
        reader.start();
        reader.join();
        return count[0];
    }

    @Test
    public void placesAreFoundNamedSavedOnceAndAppliedToTheClone() throws Exception {
        // The clone must already exist in the virtual space so that the home screen has a row 0
        // whose sheet can open the map.
        VirtualCore.get().installPackage(VAppTestApps.install(PKG, "Maps", false), 0);
        // Three places are set. The keyword checks below match on titles and on addresses, and the
        // Shanghai place matches neither keyword.
        com.tencent.lbssearch.TencentSearch.setStandInPlaces(java.util.Arrays.asList(
                new com.tencent.lbssearch.TencentSearch.Place("Window of the World", "9037 Shennan Blvd", "Shenzhen",
                        new com.tencent.tencentmap.mapsdk.maps.model.LatLng(22.536, 113.973)),
                new com.tencent.lbssearch.TencentSearch.Place("Bay Park", "Binhai Blvd", "Shenzhen",
                        new com.tencent.tencentmap.mapsdk.maps.model.LatLng(22.502, 113.948)),
                new com.tencent.lbssearch.TencentSearch.Place("Bund", "Zhongshan Rd", "Shanghai",
                        new com.tencent.tencentmap.mapsdk.maps.model.LatLng(31.24, 121.49))));
        cn.i4.mobile.virtualapp.data.room.database.LocationDatabase db =
                cn.i4.mobile.virtualapp.data.room.database.LocationDatabase.getInstance(RuntimeEnvironment.getApplication());
        // Both tables are emptied so that the later counts of 1 and 0 depend only on what this
        // test does.
        Thread cleaner = new Thread(() -> {
            db.locationStoreDao().deleteAll();
            db.locationStoryDao().deleteAll();
        });
        cleaner.start();
        cleaner.join();
        // "set location" in the clone's sheet on the virtual-app home opens the map
        VAppHomeActivity home = VAppTestApps.openHome();
        VAppTestApps.tapSheetRow(home, 0, 0);
        Intent mapIntent = shadowOf(home).getNextStartedActivity();
        VAppMarkerActivity map = Robolectric.buildActivity(VAppMarkerActivity.class, mapIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // suggestions while typing, then a search from the keyboard
        android.widget.EditText search = map.mDatabind.vAppMarkerSearch;
        // The focus callback is called directly before typing, standing in for the focus a real
        // tap on the field would give.
        map.mDatabind.getProxyClick().onFocusChangeListener.onFocusChange(search, true);
        // "Window" matches only the first place's title, so one suggestion appears once the looper
        // is idled.
        search.setText("Window");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(java.util.Collections.singletonList("Window of the World"), titles(map.mViewModel.searchPoi.getValue()));
        // "Blvd" matches no title but matches both Shenzhen addresses. The keyboard search
        // therefore returns those two places in their given order and leaves out the Bund on
        // Zhongshan Rd.
        search.setText("Blvd");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(java.util.Arrays.asList("Window of the World", "Bay Park"), titles(map.mViewModel.searchPoi.getValue()));
        assertEquals(Boolean.FALSE, map.mViewModel.searchAddressState.getValue());

        // choosing a place names its point by reverse geocoding
        VAppTestApps.tapRow(map.mDatabind.vAppMarkerSearchRv, 1, R.id.v_app_record_adapter_cl);
        assertEquals("Binhai Blvd", map.mViewModel.address.get());

        // saved twice as a favourite: one row; it is deleted from the favourites list
        map.mDatabind.getProxyClick().collectLocation();
        // The condition is never true, so this call only lets time pass for the asynchronous save
        // to finish before the next step.
        VAppTestApps.waitFor(() -> false);
        map.mDatabind.getProxyClick().collectLocation();
        VAppTestApps.waitFor(() -> false);
        assertEquals(1, rows(true));
        map.mDatabind.getProxyClick().gotCollectPager(true);
        // The favourites screen is built from the intent the map started, so it receives the same
        // extras as a real navigation.
        VAppLocationContainerActivity favourites = Robolectric.buildActivity(VAppLocationContainerActivity.class,
                shadowOf(map).getNextStartedActivity()).setup().get();
        VAppTestApps.waitFor(() -> !favourites.mViewModel.getLocationInfo().getValue().isEmpty());
        // Tapping the delete control of the only row removes it from the list and, as rows(true)
        // confirms, from Room as well.
        VAppTestApps.tapRow(favourites.mDatabind.vAppRecordRv, 0, R.id.v_app_record_adapter_del);
        VAppTestApps.waitFor(() -> favourites.mViewModel.getLocationInfo().getValue().isEmpty());
        assertEquals(0, rows(true));

        // applying the place gives the clone its coordinates and the home shows its address
        map.findViewById(R.id.v_app_marker_confirm).performClick();
        VLocation location = VirtualLocationManager.get().getLocation(0, PKG);
        assertEquals(22.502, location.latitude, 1e-9);
        assertEquals(113.948, location.longitude, 1e-9);
        // Delivering RESULT_OK for the map's intent to home lets home refresh the clone, whose
        // location then carries the chosen address.
        shadowOf(home).receiveResult(mapIntent, Activity.RESULT_OK, null);
        assertEquals("Binhai Blvd", home.mViewModel.installItem.getValue().get(0).getLocation().address);

        // the history keeps the applied place until all is deleted
        map.mDatabind.getProxyClick().gotCollectPager(false);
        VAppLocationContainerActivity history = Robolectric.buildActivity(VAppLocationContainerActivity.class,
                shadowOf(map).getNextStartedActivity()).setup().get();
        VAppTestApps.waitFor(() -> !history.mViewModel.getLocationInfo().getValue().isEmpty());
        // Applying a place writes it to history, so this list is not empty even though only
        // favourites were saved by hand.
        assertEquals("Binhai Blvd", history.mViewModel.getLocationInfo().getValue().get(0).getLocation().getAddress());
        // The delete-all handler is passed null as its view, and the test expects it to work
        // without one.
        history.mDatabind.getProxyClick().getDelAllRecord().onClick(null);
        VAppTestApps.waitFor(() -> history.mViewModel.getLocationInfo().getValue().isEmpty());
        assertEquals(0, rows(false));
    }

    /**
     * EXACTLY measure specs give the list a real 1080 by 1920 size, so layout binds row 0 and its
     * detail view can be inspected.
     */
    private static int firstRowsAddressVisibility(androidx.recyclerview.widget.RecyclerView list) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.v_app_record_adapter_detail).getVisibility();
    }

    @Test
    public void aSuggestionWithAnAddressShowsItAfterOneWithout() {
        // Pier 1 has an empty address and Bay Park has one; each keyword below matches just one of
        // the two.
        com.tencent.lbssearch.TencentSearch.setStandInPlaces(java.util.Arrays.asList(
                new com.tencent.lbssearch.TencentSearch.Place("Pier 1", "", "Shenzhen",
                        new com.tencent.tencentmap.mapsdk.maps.model.LatLng(22.48, 113.91)),
                new com.tencent.lbssearch.TencentSearch.Place("Bay Park", "Binhai Blvd", "Shenzhen",
                        new com.tencent.tencentmap.mapsdk.maps.model.LatLng(22.502, 113.948))));
        VAppMarkerActivity map = Robolectric.buildActivity(VAppMarkerActivity.class).setup().get();
        android.widget.EditText search = map.mDatabind.vAppMarkerSearch;
        map.mDatabind.getProxyClick().onFocusChangeListener.onFocusChange(search, true);
        // After "Pier" the first row is Pier 1, whose empty address hides the detail line.
        search.setText("Pier");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.view.View.GONE, firstRowsAddressVisibility(map.mDatabind.vAppMarkerSearchRv));
        // The first row now shows Bay Park. Its address line must become visible again rather than
        // keep the GONE state set for Pier 1.
        search.setText("Park");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.view.View.VISIBLE, firstRowsAddressVisibility(map.mDatabind.vAppMarkerSearchRv));
    }

    @Test
    public void clearingFavouritesAndHistoryEmptiesTheirListsAndShowsTheEmptyPage() throws Exception {
        cn.i4.mobile.virtualapp.data.room.database.LocationDatabase db =
                cn.i4.mobile.virtualapp.data.room.database.LocationDatabase.getInstance(RuntimeEnvironment.getApplication());
        long now = System.currentTimeMillis();
        // One identical place is seeded into each table, so each list starts with exactly one row.
        Thread writer = new Thread(() -> {
            db.locationStoreDao().deleteAll();
            db.locationStoryDao().deleteAll();
            db.locationStoreDao().insert(new cn.i4.mobile.virtualapp.data.room.entity.LocationStore(0, 31.23, 121.47, "Bund 1", "Shanghai", now, 0));
            db.locationStoryDao().insert(new cn.i4.mobile.virtualapp.data.room.entity.LocationStory(0, 31.23, 121.47, "Bund 1", "Shanghai", now, 0));
        });
        writer.start();
        writer.join();
        VAppMarkerActivity map = Robolectric.buildActivity(VAppMarkerActivity.class).setup().get();

        // The same steps run first for favourites and then for history, with each list opened from
        // the map.
        for (boolean favourites : new boolean[]{true, false}) {
            map.mDatabind.getProxyClick().gotCollectPager(favourites);
            VAppLocationContainerActivity list = Robolectric.buildActivity(VAppLocationContainerActivity.class,
                    shadowOf(map).getNextStartedActivity()).setup().get();
            androidx.recyclerview.widget.RecyclerView rv = list.mDatabind.vAppRecordRv;
            VAppTestApps.waitFor(() -> rv.getAdapter().getItemCount() == 1);
            assertEquals(1, rv.getAdapter().getItemCount());

            // Tapping public_bar_end clears the whole list: afterwards both the adapter count and
            // the table's row count fall to 0.
            list.findViewById(R.id.public_bar_end).performClick();
            VAppTestApps.waitFor(() -> rv.getAdapter().getItemCount() == 0);

            assertEquals(0, rows(favourites));
            assertEquals(0, rv.getAdapter().getItemCount());
            android.widget.TextView empty = list.findViewById(R.id.layout_empty_tv);
            // Each list has its own empty text, chosen by which table it shows.
            assertEquals(list.getString(favourites ? R.string.vapp_record_collect_empty : R.string.vapp_record_history_empty),
                    empty.getText().toString());
        }
    }
}

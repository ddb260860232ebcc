/*
 * Each test seeds apps through VAppTestApps, builds VAppInstallActivity with Robolectric and polls
 * the view model's installAppInfo until the rows arrive, because the list is filled
 * asynchronously. The assertions then read the view model's LiveData and the data-bound views
 * directly. The final tap is checked through the intent that Robolectric records as started for a
 * result.
 */
package cn.i4.mobile.virtualapp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.i4.mobile.virtualapp.VAppTestApps;
import cn.i4.mobile.virtualapp.home.models.InstallData;
import cn.i4.mobile.virtualapp.home.models.InstallVappItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Picking an app to clone: the user apps of the phone, grouped by first letter and found by a
 * keyword; a tap opens the location map to create the clone.
 */
@RunWith(RobolectricTestRunner.class)
public class VAppInstallActivityTest {

    @Test
    public void listsUserAppsByLetterAndOpensTheMapForTheTappedOne() throws Exception {
        VAppTestApps.install("com.example.maps", "Maps", false);
        VAppTestApps.install("com.example.bank", "Bank", false);
        // The third app is flagged as a system app. The expected size of 4 (two letter headers
        // plus Bank and Maps) shows that it is left out of the list.
        VAppTestApps.install("com.example.system", "System", true);
        VAppInstallActivity activity = Robolectric.buildActivity(VAppInstallActivity.class).setup().get();
        VAppTestApps.waitFor(() -> activity.mViewModel.installAppInfo.getValue().size() == 4);

        // Traced order: each header comes before its apps and the letters ascend, so the rows are
        // the B header, Bank, the M header, then Maps.
        List<InstallVappItem> list = activity.mViewModel.installAppInfo.getValue();
        assertEquals("B", list.get(0).getFirstLetter());
        assertTrue(list.get(0).isGroup());
        assertEquals("Bank", list.get(1).getName());
        assertEquals("M", list.get(2).getFirstLetter());
        assertEquals("Maps", list.get(3).getName());

        // The result is read straight after setText with no wait, so the search must update
        // synchronously. It holds one app item and no header.
        activity.mDatabind.vAppInstallSearch.setText("ban");
        assertEquals(1, activity.mViewModel.searchAppInfo.getValue().size());
        assertEquals("Bank", activity.mViewModel.searchAppInfo.getValue().get(0).getName());
        assertEquals(android.view.View.VISIBLE, activity.mDatabind.vAppInstallSearchRv.getVisibility());
        // Clearing the keyword means the tap below goes to the full list rather than the search
        // results.
        activity.mDatabind.getProxyClick().clearEdit();

        // RecyclerView creates view holders only during layout. Without measure and layout, the
        // lookup at position 3 (Maps) would return null.
        activity.mDatabind.vAppInstallRv.measure(0, 0);
        activity.mDatabind.vAppInstallRv.layout(0, 0, 1080, 1920);
        activity.mDatabind.vAppInstallRv.findViewHolderForAdapterPosition(3).itemView
                .findViewById(cn.i4.mobile.virtualapp.R.id.v_app_install_adapter_cl).performClick();

        // The intent is read as one started for a result, so the map must be opened with
        // startActivityForResult.
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(VAppMarkerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
        InstallData data = next.getParcelableExtra("virtual_install");
        assertEquals("com.example.maps", data.getPackageName());
    }

    @Test
    public void aNameMatchingNoAppShowsTheEmptySearchPage() throws Exception {
        VAppTestApps.install("com.example.maps", "Maps", false);
        VAppInstallActivity activity = Robolectric.buildActivity(VAppInstallActivity.class).setup().get();
        // A single app gives two rows: the M header and Maps.
        VAppTestApps.waitFor(() -> activity.mViewModel.installAppInfo.getValue().size() == 2);

        activity.mDatabind.vAppInstallSearch.setText("zzz");

        assertTrue(activity.mViewModel.searchAppInfo.getValue().isEmpty());
        android.widget.TextView empty = activity.findViewById(cn.i4.mobile.virtualapp.R.id.layout_empty_tv);
        assertEquals(activity.getString(cn.i4.mobile.virtualapp.R.string.v_app_install_search_empty), empty.getText().toString());
    }
}

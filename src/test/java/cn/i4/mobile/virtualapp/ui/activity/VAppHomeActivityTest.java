package cn.i4.mobile.virtualapp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import cn.i4.mobile.commonsdk.app.core.RouterHub;
import cn.i4.mobile.virtualapp.VAppTestApps;
import cn.i4.mobile.virtualapp.home.models.InstallVappItem;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lody.virtual.client.core.VirtualCore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The virtual-apps home, opened by its route, lists the clones in the virtual space; in edit mode
 * the selected clones are uninstalled.
 */
@RunWith(RobolectricTestRunner.class)
public class VAppHomeActivityTest {
    private static final String PKG = "com.example.chat";

    @After
    public void tearDown() {
        VirtualCore.get().uninstallPackage(PKG);
    }

    @Test
    public void listsTheCloneAndUninstallsTheSelectedOnes() {
        VirtualCore.get().installPackage(VAppTestApps.install(PKG, "Chat", false), 0);
        // The virtual-location tool of the home tab opens this route.
        Postcard route = ARouter.getInstance().build(RouterHub.VappGroup.VAppHomeActivity);
        LogisticsCenter.completion(route);
        assertEquals(VAppHomeActivity.class, route.getDestination());
        VAppHomeActivity activity = Robolectric.buildActivity(VAppHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), route.getDestination())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        InstallVappItem item = activity.mViewModel.installItem.getValue().get(0);
        assertEquals("Chat", item.getName());
        assertEquals(View.VISIBLE, activity.mDatabind.vAppHomeRv.getVisibility());
        assertEquals(1, activity.mDatabind.vAppHomeRv.getAdapter().getItemCount());

        activity.mDatabind.getProxyClick().editClick.onClick(null);
        activity.mDatabind.getProxyClick().allSelected();
        activity.mDatabind.vAppHomeDel.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(VirtualCore.get().isAppInstalled(PKG));
        assertTrue(activity.mViewModel.installItem.getValue().isEmpty());
        assertEquals(View.VISIBLE, activity.mDatabind.vAppHomeEmptyCl.getVisibility());
    }
}

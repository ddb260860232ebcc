package cn.i4.mobile.virtualapp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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

    @Test
    public void desktopShortcutLaunchesItsClone() throws Exception {
        installLaunchableClone();
        VAppTestApps.tapSheetRow(VAppTestApps.openHome(), 0, 1);
        Intent shortcut = RuntimeEnvironment.getApplication().getSystemService(android.content.pm.ShortcutManager.class)
                .getPinnedShortcuts().get(0).getIntent();

        // the launcher starts the shortcut's activity with its intent
        android.app.Activity opened = Robolectric.buildActivity(
                Class.forName(shortcut.getComponent().getClassName()).asSubclass(android.app.Activity.class), shortcut).setup().get();
        VAppTestApps.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(PKG, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getPackageName());
        opened.finish();
    }

    @Test
    public void splashLeftAtOnceOpensNoHome() throws Exception {
        org.robolectric.android.controller.ActivityController<VAppActivity> splash = Robolectric.buildActivity(VAppActivity.class).setup();
        splash.pause().stop().destroy();
        VAppTestApps.waitFor(() -> false);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void cloneLaunchesAndItsSheetMakesAShortcutClearsTheLocationAndRemovesIt() throws Exception {
        installLaunchableClone();
        com.lody.virtual.remote.vloc.VLocation there = new com.lody.virtual.remote.vloc.VLocation();
        there.latitude = 22.5;
        there.longitude = 114.0;
        com.lody.virtual.client.ipc.VirtualLocationManager.get().setMode(0, PKG, 2);
        com.lody.virtual.client.ipc.VirtualLocationManager.get().setLocation(0, PKG, there);
        VAppHomeActivity home = VAppTestApps.openHome();

        // the statement dialog opens and closes
        home.mDatabind.getProxyClick().showStatement();
        android.app.Dialog statement = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        statement.findViewById(cn.i4.mobile.virtualapp.R.id.v_app_home_dialog_enter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(statement.isShowing());

        // a tap launches the clone and records when it was opened
        long before = System.currentTimeMillis();
        VAppTestApps.tapRow(home.mDatabind.vAppHomeRv, 0, 0);
        assertEquals(PKG, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getPackageName());
        assertEquals(PKG, cn.i4.mobile.virtualapp.utils.VAppInfo.getAllData().get(0).getPackageName());
        assertTrue(cn.i4.mobile.virtualapp.utils.VAppInfo.getAllData().get(0).getTime() >= before);

        // "add to desktop" pins one shortcut to the clone; a second time it is found and not added again
        VAppTestApps.tapSheetRow(home, 0, 1);
        android.content.pm.ShortcutManager shortcuts = home.getSystemService(android.content.pm.ShortcutManager.class);
        assertEquals(PKG + "@0", shortcuts.getPinnedShortcuts().get(0).getId());
        assertTrue(cn.i4.mobile.virtualapp.utils.ShortcutUtils.isExistShortcut(home, PKG));
        VAppTestApps.tapSheetRow(home, 0, 1);
        assertEquals(1, shortcuts.getPinnedShortcuts().size());
        // the splash opens the virtual-app home
        VAppActivity splash = Robolectric.buildActivity(VAppActivity.class, shortcuts.getPinnedShortcuts().get(0).getIntent()).setup().get();
        VAppTestApps.waitFor(splash::isFinishing);
        assertEquals(VAppHomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // "set location" opens the map for this clone
        VAppTestApps.tapSheetRow(home, 0, 0);
        Intent map = shadowOf(home).getNextStartedActivity();
        assertEquals(VAppMarkerActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(0, map.getIntExtra("type", -1));
        assertEquals(PKG, ((cn.i4.mobile.virtualapp.home.models.InstallData) map.getParcelableExtra("virtual_install")).getPackageName());

        // "restore location" drops the virtual location; "uninstall" removes the clone
        VAppTestApps.tapSheetRow(home, 0, 3);
        assertTrue(com.lody.virtual.client.ipc.VirtualLocationManager.get().getMode(0, PKG) != 2);
        assertTrue(home.mViewModel.installItem.getValue().get(0).getMode() != 2);
        VAppTestApps.tapSheetRow(home, 0, 4);
        assertFalse(VirtualCore.get().isAppInstalled(PKG));
        assertTrue(home.mViewModel.installItem.getValue().isEmpty());
        assertTrue(cn.i4.mobile.virtualapp.utils.VAppInfo.getAllData().isEmpty());
    }

    /** Clones PKG into the virtual space, with a launcher activity that a launch resolves to. */
    private static void installLaunchableClone() throws Exception {
        VirtualCore.get().installPackage(VAppTestApps.install(PKG, "Chat", false), 0);
        android.content.pm.ResolveInfo launcher = new android.content.pm.ResolveInfo();
        launcher.activityInfo = new android.content.pm.ActivityInfo();
        launcher.activityInfo.packageName = PKG;
        launcher.activityInfo.name = PKG + ".Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(PKG), launcher);
    }
}

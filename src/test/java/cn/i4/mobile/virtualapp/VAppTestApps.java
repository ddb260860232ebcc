package cn.i4.mobile.virtualapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Apps installed on the test phone, and waiting for work that ends on the main thread. */
public final class VAppTestApps {
    private VAppTestApps() {
    }

    /** Installs a user app on the (Robolectric) phone, with its APK at /data/app/PACKAGE.apk. */
    public static String install(String packageName, String label, boolean system) {
        ApplicationInfo applicationInfo = new ApplicationInfo();
        applicationInfo.packageName = packageName;
        applicationInfo.name = label;
        applicationInfo.nonLocalizedLabel = label;
        applicationInfo.sourceDir = "/data/app/" + packageName + ".apk";
        applicationInfo.publicSourceDir = applicationInfo.sourceDir;
        applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = applicationInfo;
        shadowOf(Utils.getApp().getPackageManager()).installPackage(packageInfo);
        return applicationInfo.sourceDir;
    }

    /** Runs the main looper until the condition holds (background threads get time too). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /** Opens the virtual-app home as the home tab's virtual-location tool does, by its route. */
    public static cn.i4.mobile.virtualapp.ui.activity.VAppHomeActivity openHome() {
        com.alibaba.android.arouter.facade.Postcard route = com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build(cn.i4.mobile.commonsdk.app.core.RouterHub.VappGroup.VAppHomeActivity);
        com.alibaba.android.arouter.core.LogisticsCenter.completion(route);
        cn.i4.mobile.virtualapp.ui.activity.VAppHomeActivity home = org.robolectric.Robolectric.buildActivity(
                cn.i4.mobile.virtualapp.ui.activity.VAppHomeActivity.class,
                new android.content.Intent(Utils.getApp(), route.getDestination())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Taps a view of a row of a laid-out list (0: the row itself). */
    public static void tapRow(androidx.recyclerview.widget.RecyclerView list, int position, int viewId) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        android.view.View row = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the next tap comes later than the rows' double-tap guard (a wall-clock interval)
        org.robolectric.util.ReflectionHelpers.setStaticField(
                cn.i4.mobile.commonsdk.app.original.ui.binding.OnEventBindingAdapter.class, "lastClickTime", 0L);
    }

    /** Opens the settings sheet of the clone at a position of the home list and taps one of its rows. */
    public static void tapSheetRow(cn.i4.mobile.virtualapp.ui.activity.VAppHomeActivity home, int clone, int row) {
        tapRow(home.mDatabind.vAppHomeRv, clone, cn.i4.mobile.virtualapp.R.id.v_app_home_location_item);
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tapRow(sheet.findViewById(cn.i4.mobile.virtualapp.R.id.v_app_home_dialog_rv), row,
                cn.i4.mobile.virtualapp.R.id.v_app_home_dialog_adapter_cl);
    }
}

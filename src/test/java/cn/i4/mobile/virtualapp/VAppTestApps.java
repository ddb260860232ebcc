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
}

package cn.i4.mobile.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import cn.i4.mobile.MainActivity;
import cn.i4.mobile.R;
import cn.i4.mobile.ScreenCleanup;
import cn.i4.mobile.commonsdk.app.original.utils.permission.PermissionI4;
import cn.i4.mobile.commonsdk.app.original.utils.point.DevicesEvent;
import cn.i4.mobile.commonsdk.app.utils.CommonUtils;

/**
 * The app's start: the splash asks for storage, plays its animation and opens MainActivity. Run with
 * -Dstart.show=true, the first test also prints MainActivity's view tree and writes a screenshot
 * (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchActivityTest {
    @After
    public void closeScreens() {
        ScreenCleanup.closeAll();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /** Lets the splash animation load (on Lottie's own thread) and play to its end. */
    private void playSplash() throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    @Test
    public void grantedStartOpensMainActivityWithFourTabs() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<LaunchActivity> splash = Robolectric.buildActivity(LaunchActivity.class).setup();
        playSplash();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2 pager = main.findViewById(R.id.main_view_pager);
        BottomNavigationView bar = main.findViewById(R.id.main_bottom_navigation);
        assertEquals(4, pager.getAdapter().getItemCount());
        assertEquals(4, bar.getMenu().size());
        if (Boolean.getBoolean("start.show")) show(main);
        bar.setSelectedItemId(R.id.main_tab_wallpaper);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void deniedPermissionFinishesSplashWithoutMainActivity() throws Exception {
        ActivityController<LaunchActivity> splash = Robolectric.buildActivity(LaunchActivity.class).setup();
        playSplash();
        // The permission hint dialog: its navigation button refuses.
        View refuse = ShadowDialog.getLatestDialog().findViewById(cn.i4.mobile.commonsdk.R.id.tvEvent1);
        refuse.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(splash.get().isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void permissionDeniedBeforeTheAnimationEndsFinishesSplashWhenItEnds() throws Exception {
        // The permission hint shows in onCreate; the animation plays once the window is visible.
        ActivityController<LaunchActivity> splash = Robolectric.buildActivity(LaunchActivity.class).create();
        ShadowDialog.getLatestDialog().findViewById(cn.i4.mobile.commonsdk.R.id.tvEvent1).performClick();
        splash.start().postCreate(null).resume().visible();
        playSplash();

        assertTrue(splash.get().isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aLaterPlainRequestAfterARefusedStartGetsACancelableHint() {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        // The start's hint is forced; refuse it.
        ShadowDialog.getLatestDialog().findViewById(cn.i4.mobile.commonsdk.R.id.tvEvent1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A later screen asks through the plain getter, as the scan-code screen does.
        Activity later = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionI4.get().request(later, Manifest.permission.CAMERA).subscribe();
        assertTrue(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
    }

    @Test
    public void id103ForwardsTheExtrasToMainActivity() {
        Intent launch = new Intent(app, LaunchActivity.class).putExtra("id", 103).putExtra("json", "{\"ip\":\"127.0.0.1\"}");
        ActivityController<LaunchActivity> splash = Robolectric.buildActivity(LaunchActivity.class, launch).setup();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(103, next.getIntExtra("id", -1));
        assertEquals("{\"ip\":\"127.0.0.1\"}", next.getStringExtra("json"));
        assertTrue(splash.get().isFinishing());
        assertFalse(next.hasExtra("missing"));
    }

    /** Prints the view tree and writes a screenshot to target/start/main-activity.png. */
    private static void show(MainActivity main) throws Exception {
        View root = main.getWindow().getDecorView();
        StringBuilder tree = new StringBuilder();
        dump(root, 0, tree);
        System.out.println("MainActivity view tree:\n" + tree);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/start/main-activity.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }

    private static void dump(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // a generated id without a name
            }
        }
        if (view instanceof android.widget.TextView) {
            CharSequence text = ((android.widget.TextView) view).getText();
            if (text != null && text.length() > 0) out.append(" \"").append(text).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), depth + 1, out);
        }
    }

    @Test
    public void aCrashLogWhoseUploadFailsStaysForTheNextStart() throws Exception {
        File log = new File(CommonUtils.INSTANCE.getExceptionPath(), "crash-1.log");
        try (FileOutputStream stream = new FileOutputStream(log)) {
            stream.write("java.lang.IllegalStateException: test".getBytes("UTF-8"));
        }
        // the upload goes to the tests' closed loopback port and fails (its round starts after 8 s)
        DevicesEvent.sendThrowableEventLogRequest();
        long end = System.currentTimeMillis() + 20_000;
        while (log.exists() && !DevicesEvent.throwableDisposable.isDisposed()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(log.exists());
    }
}

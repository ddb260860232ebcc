package cn.i4.mobile;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;

import static org.robolectric.Shadows.shadowOf;

/**
 * Detaches the windows of the screens a test left open (the banner's auto-scroll and the status-bar
 * helper's layout listener keep scheduling frames), so none of their frames runs while Robolectric
 * sets up the next test, before that test's application exists.
 */
public final class ScreenCleanup {
    private ScreenCleanup() {
    }

    public static void closeAll() {
        shadowOf(Looper.getMainLooper()).idle();
        for (Activity activity : ActivityUtils.getActivityList()) {
            View decor = activity.getWindow().peekDecorView();
            if (decor != null && decor.isAttachedToWindow()) {
                activity.getWindowManager().removeViewImmediate(decor);
            }
        }
    }
}

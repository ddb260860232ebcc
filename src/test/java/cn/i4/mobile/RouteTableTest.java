/*
 * Checks that ARouter resolves RouterHub paths. A fragment path returns a HomeFragment instance
 * straight from navigation(). An activity path, navigated from a plain host activity, records a
 * start intent for ProcessClearActivity. The @After step closes the screens each test leaves open.
 */
package cn.i4.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.i4.mobile.commonsdk.app.core.RouterHub;
import cn.i4.mobile.home.ui.fragment.HomeFragment;
import cn.i4.mobile.slimming.ui.activity.ProcessClearActivity;

/** The route table resolves the paths the code navigates by, fragments and activities alike. */
@RunWith(RobolectricTestRunner.class)
public class RouteTableTest {
    @After
    public void closeScreens() {
        ScreenCleanup.closeAll();
    }


    @Test
    public void fragmentAndActivityPathsResolve() {
        assertTrue(ARouter.getInstance().build(RouterHub.HomeGroup.HOME_HomeFragment).navigation() instanceof HomeFragment);

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build(RouterHub.SlimmingGroup.ProcessClearActivity).navigation(from);
        // Idling the main looper lets the queued start run before the next started intent is read;
        // without it getNextStartedActivity could still be null.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ProcessClearActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }
}

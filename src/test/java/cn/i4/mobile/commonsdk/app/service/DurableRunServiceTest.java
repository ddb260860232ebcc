package cn.i4.mobile.commonsdk.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The keep-alive service as MainActivity starts it once a PC is connected: with the screen to
 * open in "event" it runs in the foreground with its notification; without it, it stays quiet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DurableRunServiceTest {

    @Test
    public void startWithAnEventRunsInTheForeground() {
        Intent start = new Intent().putExtra("event", new Intent("open.main"));
        DurableRunService service = Robolectric.buildService(DurableRunService.class, start).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals(10002, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("正在后台运行", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void startWithoutAnEventPostsNothing() {
        DurableRunService service = Robolectric.buildService(DurableRunService.class, new Intent()).create().startCommand(0, 1).get();
        assertNull(shadowOf(service).getLastForegroundNotification());
    }
}

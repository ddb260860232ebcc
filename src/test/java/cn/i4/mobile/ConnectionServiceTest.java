/*
 * Starts ConnectionService under Robolectric and checks the foreground notification it posts. One
 * test follows the normal start path, where the intent's "id" extra becomes the notification id
 * and the notification's tap opens MainActivity. The other calls onStartCommand directly with a
 * null intent and checks that a foreground notification still appears.
 */
package cn.i4.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older PC link's foreground service, started as the host starts it. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionServiceTest {

    @Test
    public void startShowsTheConnectedNotificationWhichOpensTheMainScreen() {
        // startCommand(0, 1) passes flags 0 and start id 1 along with the intent that carries id
        // 7.
        ConnectionService service = Robolectric.buildService(ConnectionService.class, new Intent().putExtra("id", 7))
                .create().startCommand(0, 1).get();
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertNotNull(shown);
        // The "id" extra from the start intent is used as the foreground notification id.
        assertEquals(7, shadowOf(service).getLastForegroundNotificationId());
        // The notification's content PendingIntent is unwrapped to the Intent it will launch.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void aRestartWithoutItsIntentStillShowsTheNotification() {
        // the host restarts a sticky service that was killed with a null intent
        ConnectionService service = Robolectric.buildService(ConnectionService.class).create().get();
        // Calling onStartCommand directly is the only way to hand the service a null intent.
        service.onStartCommand(null, 0, 1);
        assertNotNull(shadowOf(service).getLastForegroundNotification());
    }
}

package cn.i4.mobile.widget

import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import cn.i4.mobile.TestHost.waitFor
import cn.i4.mobile.widget.appWidget.clock.widget.DesktopClockWidget1
import cn.i4.mobile.widget.broadcast.AppWidgetReceiver
import cn.i4.mobile.widget.data.room.database.WidgetDatabase
import cn.i4.mobile.widget.data.room.entity.WidgetDataEntity
import cn.i4.mobile.widget.service.WidgetTimerService
import cn.i4.mobile.widget.ui.activity.alive.KeepAliveActivity
import cn.i4.mobile.widget.utils.initAppWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.TimerTask

/**
 * The widgets' background side: the app-start hook with a clock placed, the timer service's
 * notification and minute tick, its restart signal when destroyed, and the keep-alive screen.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetTimerServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = AppWidgetManager.getInstance(app)

    private fun bitmapOf(id: Int) = ((shadowOf(manager).getViewFor(id) as ImageView).drawable as? BitmapDrawable)?.bitmap

    @After
    fun closeScreens() = Screens.closeAll()

    @Test
    fun startHookDrawsPlacedClocksAndTheServiceTicksThemAndRestartsWhenDestroyed() {
        val provider = DesktopClockWidget1.DesktopClockWidgetProvider1::class.java
        shadowOf(manager).addInstalledProvider(AppWidgetProviderInfo().apply { this.provider = ComponentName(app, provider) })
        val id = shadowOf(manager).createWidget(provider, R.layout.widget_desktop_common)
        Thread {
            WidgetDatabase.getInstance().widgetDataDao().deleteAll()
            WidgetDatabase.getInstance().widgetDataDao().insertAll(WidgetDataEntity().apply {
                appWidgetId = id; appWidgetType = 1; appWidgetSize = 1000; appWidgetStyle = 1
            })
        }.apply { start(); join() }
        while (shadowOf(app).nextStartedService != null) Unit

        // what the application runs at start: with a widget placed, draw it and start the timer
        initAppWidget()
        waitFor { bitmapOf(id) != null }
        assertEquals(WidgetTimerService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        val service = Robolectric.buildService(WidgetTimerService::class.java).create().startCommand(0, 1)
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .allNotifications.single()
        assertEquals("cn.i4.mobile.MainActivity", shadowOf(notification.contentIntent).savedIntent.component!!.className)

        // each minute's tick draws the clock again
        val drawn = bitmapOf(id)
        app.sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
        waitFor { bitmapOf(id) !== drawn }

        service.destroy()
        assertTrue(shadowOf(app).broadcastIntents.any { it.component?.className == AppWidgetReceiver::class.java.name })
        assertEquals(WidgetTimerService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun aDestroyedServiceStopsItsMinuteTimer() {
        val service = Robolectric.buildService(WidgetTimerService::class.java).create()
        val timer = service.get().timer!!
        service.destroy()
        // a cancelled timer takes no task: its thread no longer posts for the destroyed service
        assertThrows(IllegalStateException::class.java) {
            timer.schedule(object : TimerTask() { override fun run() {} }, 60000)
        }
    }

    @Test
    fun keepAliveScreenGoesToTheBackAndOnReturnOpensTheStartScreen() {
        val controller = Screens.start(KeepAliveActivity::class.java)
        assertTrue(shadowOf(controller.get()).isTaskMovedToBack || controller.get().isFinishing)
        controller.pause().resume()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("cn.i4.mobile.ui.activity.LaunchActivity", shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun keepAliveScreenStaysOpenWhenNoOtherScreenRuns() {
        assertFalse(Screens.start(KeepAliveActivity::class.java).get().isFinishing)
    }
}

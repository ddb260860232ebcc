/*
 * Drives the countdown and check-in desktop widgets under Robolectric the way a launcher host
 * would. Widget ids come from the shadow AppWidgetManager, and their Room rows are written
 * directly or through the configure and editor screens. The tests then send APPWIDGET_UPDATE, or
 * walk those screens, and check the stored row, the drawn bitmap and the activity a tap starts.
 * Room access goes through onWorker and row, which run the DAO on a joined worker thread. Each
 * test starts with an empty widget table and ends with the screens opened through Screens torn
 * down.
 */
package cn.i4.mobile.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import cn.i4.mobile.widget.appWidget.UseClockingActivity
import cn.i4.mobile.widget.appWidget.countdown.config.CountDownWidgetConfigureActivity1
import cn.i4.mobile.widget.appWidget.useClock.widget.UseClockWidget1
import cn.i4.mobile.widget.appWidget.useClock.config.UseClockWidgetConfigureActivity1
import java.util.Calendar
import cn.i4.mobile.TestHost.waitFor
import cn.i4.mobile.widget.appWidget.EditWidgetConfigureActivity
import cn.i4.mobile.widget.appWidget.countdown.widget.CountDownWidget1
import cn.i4.mobile.widget.data.room.database.WidgetDatabase
import cn.i4.mobile.widget.data.room.entity.WidgetDataEntity
import com.blankj.utilcode.util.SizeUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The desktop widgets as the launcher's widget host drives them: a placed widget with its Room row
 * is drawn into its RemoteViews on APPWIDGET_UPDATE, and a tap on it opens its editor.
 */
@RunWith(RobolectricTestRunner::class)
class DesktopWidgetTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The shadow of this manager creates the widget ids and hands back the view the host built
     * from each widget's current RemoteViews.
     */
    private val manager = AppWidgetManager.getInstance(app)

    /**
     * Runs the block on a new thread and joins it, so DAO calls stay off the main thread yet are
     * finished before the caller goes on. Anything the block assigns is visible after join, which
     * row and the inserts rely on.
     */
    private fun onWorker(block: () -> Unit) {
        Thread(block).apply { start(); join() }
    }

    @Before
    fun clearRows() {
        // Clears every stored widget row before a test, so a lookup by id finds only rows that
        // test wrote.
        onWorker { WidgetDatabase.getInstance().widgetDataDao().deleteAll() }
    }

    /**
     * Pauses, stops and destroys the screens opened through Screens, newest first.
     */
    @After
    fun closeScreens() = Screens.closeAll()

    @Test
    fun updateDrawsTheStoredCountdownAndItsTapOpensTheEditor() {
        val provider = CountDownWidget1.CountDownWidgetProvider1::class.java
        // Registers a placed widget of this provider with the common layout and returns its id,
        // which is the key of the Room row.
        val id = shadowOf(manager).createWidget(provider, R.layout.widget_desktop_common)
        onWorker {
            // Writes the row by hand with the same type and style values (3 and 1001) that the
            // configure test below expects the countdown flow to store; the end date lies far in
            // the future.
            WidgetDatabase.getInstance().widgetDataDao().insertAll(WidgetDataEntity().apply {
                appWidgetId = id; appWidgetType = 3; appWidgetSize = 1000; appWidgetStyle = 1001
                name = "Exam"; endDate = "2099-01-01"
            })
        }
        // The update goes to the provider component alone, carrying just this id, as a host sends
        // it when one widget must be redrawn.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .setComponent(ComponentName(app, provider))
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))

        // The host view is an ImageView because the widget is shown as one drawn bitmap; waitFor
        // polls because the bitmap can arrive after the broadcast returns.
        val view = shadowOf(manager).getViewFor(id) as ImageView
        waitFor { (view.drawable as? BitmapDrawable)?.bitmap != null }
        // the small widget's 150 dp square background, drawn with its texts into one bitmap
        assertEquals(SizeUtils.dp2px(150f), (view.drawable as BitmapDrawable).bitmap.width)

        // The click fires the pending intent set on the view; the shadow application records the
        // resulting start instead of launching anything.
        view.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(EditWidgetConfigureActivity::class.java.name, started.component!!.className)
        // The -1 default makes a missing id extra fail the check instead of matching.
        assertEquals(id, started.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
    }

    /** A tap as a user makes it: clickNoRepeat ignores a tap within 500 ms of the last one app-wide. */
    private fun tap(view: View) {
        // Sleeping 600 ms, just past the 500 ms window, lets two taps in a row within one test
        // both count.
        Thread.sleep(600)
        view.performClick()
    }

    /**
     * Looks the row up by widget id on a worker thread; returns null when no row has that id.
     */
    private fun row(id: Int): WidgetDataEntity? {
        var row: WidgetDataEntity? = null
        onWorker { row = WidgetDatabase.getInstance().widgetDataDao().findByAppWidgetId(id) }
        return row
    }

    @Test
    fun configuringACountdownStoresItsRowDrawsTheWidgetAndReturnsOkWithItsId() {
        val id = shadowOf(manager).createWidget(CountDownWidget1.CountDownWidgetProvider1::class.java, R.layout.widget_desktop_common)
        // the host starts the provider's configure activity with the new widget's id
        val configure = Screens.start(CountDownWidgetConfigureActivity1::class.java,
            Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        // The add button on the configure screen starts the editor. The next line builds that
        // editor from the recorded intent, so it gets the same extras.
        tap(configure.get().findViewById(R.id.widget_desktop_clock_widget_configure_add))
        val edit = Screens.start(EditWidgetConfigureActivity::class.java, shadowOf(app).nextStartedActivity)
        val editor = edit.get()
        // The preview text view is waited for because it is not yet in the editor's layout right
        // after setup.
        waitFor { editor.findViewById<TextView>(R.id.widget_used_clock_item_text3) != null }

        editor.findViewById<EditText>(R.id.widget_desktop_clock_widget_configure_name).setText("Exam")
        // the date dialog hands its pick to the editor: ten calendar days from today
        val target = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 10) }
        // Calls the editor's date callback directly with a 1-based month, since Calendar.MONTH
        // counts January as 0. For example, a pick ten days ahead should make the preview show
        // "10".
        editor.onDatePicked(target[Calendar.YEAR], target[Calendar.MONTH] + 1, target[Calendar.DAY_OF_MONTH])
        waitFor { editor.findViewById<TextView>(R.id.widget_used_clock_item_text3).text.toString() == "10" }

        // Saving in the editor writes the row and must end with the configure screen finishing.
        // That screen's result is what the host reads to keep the widget.
        tap(editor.findViewById(R.id.widget_desktop_clock_widget_configure_add))
        waitFor { configure.get().isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(configure.get()).resultCode)
        assertEquals(id, shadowOf(configure.get()).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
        // After configuring, the stored row is expected to hold type 3, style 1001 and the day
        // count shown in the preview.
        val stored = row(id)!!
        assertEquals("Exam", stored.name)
        assertEquals(3, stored.appWidgetType)
        assertEquals(1001, stored.appWidgetStyle)
        assertEquals("10", stored.countdownDays)
        // The widget is redrawn after configuring, with no update broadcast sent by the test.
        val view = shadowOf(manager).getViewFor(id) as ImageView
        waitFor { (view.drawable as? BitmapDrawable)?.bitmap != null }
    }

    @Test
    fun configuringACheckInDrawsItAndItsTapOpensTheCheckInScreen() {
        // Same flow for the check-in provider. It is expected to store type 2, style 101 and the
        // entered name and day count.
        val id = shadowOf(manager).createWidget(UseClockWidget1.UseClockWidgetProvider1::class.java, R.layout.widget_desktop_common)
        val configure = Screens.start(UseClockWidgetConfigureActivity1::class.java,
            Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        tap(configure.get().findViewById(R.id.widget_desktop_clock_widget_configure_add))
        val editor = Screens.start(EditWidgetConfigureActivity::class.java, shadowOf(app).nextStartedActivity).get()
        waitFor { editor.findViewById<TextView>(R.id.widget_used_clock_item_text3) != null }
        editor.findViewById<EditText>(R.id.widget_desktop_clock_widget_configure_name).setText("Run")
        editor.findViewById<EditText>(R.id.widget_desktop_clock_widget_configure_day).setText("5")
        tap(editor.findViewById(R.id.widget_desktop_clock_widget_configure_add))
        waitFor { configure.get().isFinishing }
        // Comparing the four fields as one list shows all of them when any one differs.
        row(id)!!.let { assertEquals(listOf(2, 101, "Run", "5"), listOf(it.appWidgetType, it.appWidgetStyle, it.name, it.checkDays)) }

        val view = shadowOf(manager).getViewFor(id) as ImageView
        waitFor { (view.drawable as? BitmapDrawable)?.bitmap != null }
        // the small widget's 150 dp background, in the density the opened screens left the app in
        assertEquals((150 * app.resources.displayMetrics.density + 0.5f).toInt(), (view.drawable as BitmapDrawable).bitmap.width)
        // Drops the earlier recorded start of the editor, so the next read returns the start this
        // tap makes.
        shadowOf(app).clearNextStartedActivities()
        view.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(UseClockingActivity::class.java.name, started.component!!.className)
        assertEquals(id, started.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
    }

    /**
     * Opens the check-in screen for the id and waits until its view model has loaded the row, then
     * taps clock-in. It waits until the stored checkDays reads "6", so it assumes a row that
     * starts at "5".
     */
    private fun checkIn(id: Int): UseClockingActivity {
        val screen = Screens.start(UseClockingActivity::class.java,
            Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).get()
        waitFor { screen.mViewModel.widgetDataEntity.value != null }
        tap(screen.findViewById(R.id.widget_use_clocking_activity_clock_in))
        waitFor { row(id)!!.checkDays == "6" }
        return screen
    }

    @Test
    fun checkInRaisesTheStreakAndAGapOfTwoDaysResetsIt() {
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        val day = 24L * 60 * 60 * 1000
        val provider = UseClockWidget1.UseClockWidgetProvider1::class.java
        val yesterday = shadowOf(manager).createWidget(provider, R.layout.widget_desktop_common)
        val twoDaysAgo = shadowOf(manager).createWidget(provider, R.layout.widget_desktop_common)
        onWorker {
            // The first widget's last check-in lies one day back. The second lies two days and one
            // minute back, which keeps it past two whole days while the test runs.
            for ((id, last) in listOf(yesterday to day, twoDaysAgo to 2 * day + 60_000)) {
                WidgetDatabase.getInstance().widgetDataDao().insertAll(WidgetDataEntity().apply {
                    appWidgetId = id; appWidgetType = 2; appWidgetSize = 1000; appWidgetStyle = 101
                    name = "Run"; checkDays = "5"; inARowDays = 5; highestInARowDays = 7
                    checkInTime = System.currentTimeMillis() - last
                })
            }
        }

        // Worked case: a check-in one day after the last raises inARowDays from 5 to 6.
        // highestInARowDays stays 7 because 6 is below it.
        checkIn(yesterday)
        row(yesterday)!!.let {
            assertEquals("6", it.checkDays)
            assertEquals(6, it.inARowDays)
            assertEquals(7, it.highestInARowDays)
        }
        // Past the two-day gap the streak starts again at 1. The total checkDays still rises from
        // 5 to 6, and the highest stays 7.
        checkIn(twoDaysAgo)
        row(twoDaysAgo)!!.let {
            assertEquals("6", it.checkDays)
            assertEquals(1, it.inARowDays)
            assertEquals(7, it.highestInARowDays)
        }
    }

    @Test
    fun changingACheckInsDaysFromItsScreenStartsItsStreakAgain() {
        val id = shadowOf(manager).createWidget(UseClockWidget1.UseClockWidgetProvider1::class.java, R.layout.widget_desktop_common)
        onWorker {
            WidgetDatabase.getInstance().widgetDataDao().insertAll(WidgetDataEntity().apply {
                appWidgetId = id; appWidgetType = 2; appWidgetSize = 1000; appWidgetStyle = 101
                name = "Run"; checkDays = "5"; inARowDays = 5; highestInARowDays = 5
                // The last check-in is now, so any streak reset seen below comes from the edit,
                // not from a gap in time.
                checkInTime = System.currentTimeMillis()
            })
        }
        val screen = Screens.start(UseClockingActivity::class.java,
            Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).get()
        waitFor { screen.mViewModel.widgetDataEntity.value != null }
        // The modify button starts the editor for a result; the shadow keeps that request so its
        // intent can be reused and answered.
        tap(screen.findViewById(R.id.widget_use_clocking_activity_modify))
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(EditWidgetConfigureActivity::class.java.name, request.intent.component!!.className)

        // Builds the editor from the requested intent, so it opens on this widget's row.
        val editor = Screens.start(EditWidgetConfigureActivity::class.java, request.intent).get()
        val days = editor.findViewById<EditText>(R.id.widget_desktop_clock_widget_configure_day)
        // Waits until the view model reports edit mode and the preview exists before the day count
        // is replaced.
        waitFor { editor.mViewModel.isEdit.value == true && editor.findViewById<View>(R.id.widget_used_clock_item_text3) != null }
        days.setText("9")
        tap(editor.findViewById(R.id.widget_desktop_clock_widget_configure_add))
        waitFor { editor.isFinishing }
        // Saving a changed day count is expected to store "9", set inARowDays to 0 and set
        // checkInTime to 0.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        row(id)!!.let {
            assertEquals("9", it.checkDays)
            assertEquals(0, it.inARowDays)
            assertEquals(0L, it.checkInTime)
        }
        // the check-in screen reads the row again on the editor's OK
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        // The check-in screen's view model must show the new day count after it receives the OK
        // result.
        waitFor { screen.mViewModel.widgetDataEntity.value?.checkDays == "9" }
    }
}

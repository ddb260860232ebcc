/*
 * Exercises the full-screen flip clock under Robolectric. It covers opening the clock from the
 * entry screen, its hour, minute and second digit views, and the day/night flag kept in the Room
 * FlipClockEntity. It also covers the dial picker and the settings screen's lists, including
 * backgrounds served by a local ContentServerProcess. Stored clock state is read through clock()
 * on a joined worker thread. Each test starts with the privacy flag set in Hawk and no stored
 * clock, and ends with Screens.closeAll.
 */
package cn.i4.mobile.widget

import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.i4.mobile.TestHost.waitFor
import cn.i4.mobile.commonsdk.app.http.ContentServerProcess
import cn.i4.mobile.widget.data.bean.FlipClockSetBgBean
import cn.i4.mobile.widget.data.room.database.WidgetDatabase
import cn.i4.mobile.widget.data.room.entity.FlipClockEntity
import cn.i4.mobile.widget.ui.activity.WidgetMainActivity
import cn.i4.mobile.widget.ui.activity.flip.FlipClockMainActivity
import cn.i4.mobile.widget.ui.activity.flip.FlipClockSelectDialActivity
import cn.i4.mobile.widget.ui.activity.flip.FlipClockSetActivity
import cn.i4.mobile.widget.ui.activity.flip.fragment.FlipClockSetFragment
import cn.i4.mobile.widget.ui.adapter.FlipClockSetAdapter
import cn.i4.mobile.widget.ui.adapter.FlipClockSetBgAdapter
import cn.i4.mobile.widget.view.WidgetFlipLayout
import com.orhanobut.hawk.Hawk
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The full-screen flip clock from the widget module's entry screen: its digits, the day/night
 * mode kept in Room, rotation, applying a dial, and the background list from the content server.
 */
@RunWith(RobolectricTestRunner::class)
class FlipClockTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun onWorker(block: () -> Unit) {
        // Runs the block on a new thread and waits for it, keeping Room calls off the main thread.
        Thread(block).apply { start(); join() }
    }

    /**
     * Returns the stored clock entity, or null when none is stored.
     */
    private fun clock(): FlipClockEntity? {
        var entity: FlipClockEntity? = null
        onWorker { entity = WidgetDatabase.getInstance().flipClockDao().findFlipClockEntity() }
        return entity
    }

    /** Lets the next frame come, which lays out lists whose data just arrived. */
    private fun frame() = org.robolectric.shadows.ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS)

    /** A tap as a user makes it: clickNoRepeat ignores a tap within 500 ms of the last one app-wide. */
    private fun tap(view: View) {
        // 600 ms is just past the 500 ms repeat window, so taps in a row within one test all
        // register.
        Thread.sleep(600)
        view.performClick()
    }

    /**
     * The first child of a WidgetFlipLayout is the TextView holding the digits currently shown.
     */
    private fun digits(view: View) = ((view as WidgetFlipLayout).getChildAt(0) as TextView).text.toString()

    @Before
    fun agreedAndNoClockYet() {
        // The privacy flag is marked as answered, so screens that check it go on to build the
        // clock.
        Hawk.put("key_user_privacy", true)
        onWorker { WidgetDatabase.getInstance().flipClockDao().deleteAll() }
    }

    @After
    fun closeScreens() = Screens.closeAll()

    @Test
    fun entryScreenOpensTheClockWithTheTimeItsDigitsTickAndDayNightIsKept() {
        val entry = Screens.start(WidgetMainActivity::class.java).get()
        tap(entry.findViewById(R.id.but1))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(FlipClockMainActivity::class.java.name, started.component!!.className)
        val controller = Screens.start(FlipClockMainActivity::class.java, started)
        val screen = controller.get()
        waitFor { screen.findViewById<View>(R.id.bit_hour) != null }
        // The shown digits are compared with the current time, formatted as 24-hour hours and
        // two-digit minutes.
        assertEquals(SimpleDateFormat("HH").format(Date()), digits(screen.findViewById(R.id.bit_hour)))
        assertEquals(SimpleDateFormat("mm").format(Date()), digits(screen.findViewById(R.id.bit_minute)))

        // turned to landscape the clock lays itself out again, now with seconds, which tick
        RuntimeEnvironment.setQualifiers("+land")
        // setQualifiers switches resources to landscape, and the configuration change makes the
        // controller rebuild the screen with them.
        controller.configurationChange(Configuration(app.resources.configuration).apply {
            orientation = Configuration.ORIENTATION_LANDSCAPE
        })
        // The seconds view only exists in the layout built after the turn.
        waitFor { controller.get().findViewById<View>(R.id.bit_second) != null }
        val seconds = controller.get().findViewById<View>(R.id.bit_second)
        val before = digits(seconds).toInt()
        // Real time has to pass for the second to change. The looper is then idled 1.4 s in total
        // so the ticking handler runs.
        Thread.sleep(1100)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        // The +60 and % 60 handle the minute wrap. For example, from 59 to 0: (0 − 59 + 60) % 60 =
        // 1. The range allows one or two ticks.
        assertTrue((digits(seconds).toInt() - before + 60) % 60 in 1..2)

        // Tapping the light button must change the stored day/night value; the test polls Room
        // until it differs from the value read before.
        val night = clock()!!.dayAndNightMode
        tap(controller.get().findViewById(R.id.widget_flip_clock_light))
        waitFor { clock()!!.dayAndNightMode != night }
    }

    @Test
    fun clockIsNotBuiltWhileTheAgreementIsUnanswered() {
        // With the flag removed, the agreement counts as unanswered.
        Hawk.delete("key_user_privacy")
        val screen = Screens.start(FlipClockMainActivity::class.java).get()
        // About 500 ms of sleeping and idling in 20 ms steps. After that there must still be no
        // hour view and no stored clock.
        repeat(25) { Thread.sleep(20); ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) }
        assertEquals(null, screen.findViewById<View>(R.id.bit_hour))
        assertEquals(null, clock())
    }

    @Test
    fun applyingAPickedDialStoresItWithTheBackground() {
        // The extras carry the dial-background flag and a background path, which must end up in
        // the stored clock when a dial is applied.
        val screen = Screens.start(FlipClockSelectDialActivity::class.java, Intent()
            .putExtra("isDialBackground", 1).putExtra("bgPath", "/sdcard/bg.png")).get()
        val list = screen.findViewById<RecyclerView>(R.id.widget_bottom_view_rv)
        // Waits for all six dials and for the third row to be laid out before tapping it.
        waitFor { frame(); list.adapter?.itemCount == 6 && list.findViewHolderForAdapterPosition(2) != null }
        // Position 2 is the third dial; the stored style is expected to be 3.
        tap(list.findViewHolderForAdapterPosition(2)!!.itemView)
        // the preview shows dial 3
        waitFor { screen.findViewById<View>(R.id.widgetCardView4) != null }
        tap(screen.findViewById(R.id.widget_flip_clock_select_dial_use))
        // Using the dial finishes the screen. The stored clock then holds style 3 and the passed
        // background path.
        waitFor { screen.isFinishing }
        assertEquals(3, clock()!!.style)
        assertEquals("/sdcard/bg.png", clock()!!.backgroundPicture)
    }

    @Test
    fun settingsTurnedKeepTheirDialAndBackgroundTabs() {
        val controller = Screens.start(FlipClockSetActivity::class.java)
        // Collects the adapter class of the list in each settings fragment that has a view. The
        // test expects exactly one dial list and one background list, before and after recreate.
        fun lists() = controller.get().supportFragmentManager.fragments.filterIsInstance<FlipClockSetFragment>()
            .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.widget_flip_clock_set_rv)?.adapter?.javaClass }.toSet()
        val tabs = setOf(FlipClockSetAdapter::class.java, FlipClockSetBgAdapter::class.java)
        waitFor { lists() == tabs }
        // turned, the screen is built again from its saved state, its fragments too
        controller.recreate()
        waitFor { lists() == tabs }
    }

    /**
     * Opens the settings screen and polls its fragments' view models until one holds a non-empty
     * list of background beans; the lateinit is set inside the wait.
     */
    private fun backgrounds(): List<FlipClockSetBgBean> {
        val screen = Screens.start(FlipClockSetActivity::class.java).get()
        lateinit var list: List<FlipClockSetBgBean>
        waitFor {
            val found = screen.supportFragmentManager.fragments.filterIsInstance<FlipClockSetFragment>()
                .mapNotNull { it.mViewModel.dialData.value?.filterIsInstance<FlipClockSetBgBean>() }
                .firstOrNull { it.isNotEmpty() }
            if (found != null) list = found
            found != null
        }
        return list
    }

    @Test
    fun settingsListTheContentServersImagesAndTheStoredListWhenItIsDown() {
        val server = ContentServerProcess().start()
        val served = try {
            // Reads the server's image listing directly, so the count of "/media/paper/" paths in
            // it can be compared with what the screen shows.
            val answer = java.net.URL("http://${server.address}/fixed/images.go").readText()
            val shown = backgrounds()
            // the "no picture" entry first, then one entry a served image
            assertEquals(7, shown[0].itemType)
            // The screen shows one entry more than the served images, because of the leading "no
            // picture" entry.
            assertEquals(Regex("/media/paper/").findAll(answer).count(), shown.size - 1)
            assertTrue(shown.drop(1).all { it.bg!!.startsWith("http://${server.address}/media/paper/") })
            shown.drop(1).map { it.bg }
        } finally {
            // The server is stopped even when an assertion fails, so the second half runs with it
            // gone.
            server.stop()
        }
        // Closes the first settings screen so the next call builds a fresh one that has to fall
        // back to the stored list.
        Screens.closeAll()
        // the server is gone: the list kept with the clock in Room is shown
        assertEquals(served, backgrounds().drop(1).map { it.bg })
    }
}

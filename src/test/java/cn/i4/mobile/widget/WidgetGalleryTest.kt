/*
 * Walks the widget gallery reached from the entry screen, the add-a-widget tutorial, the
 * keep-alive settings guide and the in-app web page under Robolectric. Screens that the code under
 * test starts are read back from the shadow application's recorded intents by open() and then
 * built with Screens.start, so each gets the intent the app made. Taps go through tap() to get
 * past the click debounce. Some tests set or clear the privacy flag in Hawk first, and every test
 * ends with Screens.closeAll.
 */
package cn.i4.mobile.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import cn.i4.mobile.TestHost.waitFor
import cn.i4.mobile.widget.ui.activity.WidgetMainActivity
import cn.i4.mobile.widget.ui.activity.widget.WidgetAddTutorialsActivity
import cn.i4.mobile.widget.ui.activity.widget.WidgetDesktopActivity
import cn.i4.mobile.widget.ui.activity.widget.WidgetKeepSettingActivity
import cn.i4.mobile.widget.ui.activity.widget.WidgetWebViewActivity
import cn.i4.mobile.widget.utils.WidgetAndroidJsInterface
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import cn.i4.mobile.widget.ui.activity.widget.fragment.WidgetDesktopFragment
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The in-app widget gallery from the widget module's entry screen: the four widget types with
 * their sample cards, the add-a-widget tutorial, and the keep-alive settings guide.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetGalleryTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Lets the next frame come, which lays out lists whose data just arrived. */
    private fun frame() = org.robolectric.shadows.ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS)

    /** A tap as a user makes it: clickNoRepeat ignores a tap within 500 ms of the last one app-wide. */
    private fun tap(view: View) {
        // 600 ms is just past the 500 ms repeat window, so each tap in a test is handled.
        Thread.sleep(600)
        view.performClick()
    }

    /**
     * Takes the next recorded start and checks it targets the expected activity. It then builds
     * that activity from the recorded intent, so the extras the app set reach it.
     */
    private fun <T : Activity> open(type: Class<T>): T {
        val started = shadowOf(app).nextStartedActivity
        assertEquals(type.name, started.component!!.className)
        return Screens.start(type, started).get()
    }

    @After
    fun closeScreens() = Screens.closeAll()

    @Test
    fun galleryShowsEachTypesCardsAndACardOpensTheTutorial() {
        Hawk.put("key_user_privacy", true)
        val entry = Screens.start(WidgetMainActivity::class.java).get()
        tap(entry.findViewById(R.id.but2))
        val gallery = open(WidgetDesktopActivity::class.java)
        val types = gallery.findViewById<RecyclerView>(R.id.widget_desktop_recyclerview)
        // The type list must hold four entries, with the third laid out, before it is tapped;
        // frame() lets a layout pass run between polls.
        waitFor { frame(); types.adapter?.itemCount == 4 && types.findViewHolderForAdapterPosition(2) != null }
        fun page() = gallery.supportFragmentManager.findFragmentById(R.id.widget_desktop_fragment) as WidgetDesktopFragment?
        waitFor { page()?.style == 1 }

        tap(types.findViewHolderForAdapterPosition(2)!!.itemView)
        waitFor { page()?.style == 3 }
        val cards = page()!!.requireView().findViewById<RecyclerView>(R.id.widget_desktop_fragment_rc)
        waitFor { frame(); cards.findViewHolderForAdapterPosition(0) != null }

        // Tapping the first sample card of the chosen type starts the tutorial screen.
        tap(cards.findViewHolderForAdapterPosition(0)!!.itemView)
        val tutorial = open(WidgetAddTutorialsActivity::class.java)
        // Checks only the first and sixth tutorial images, and only that each has a drawable set.
        for (id in listOf(R.id.widget_add_tutorials_iv1, R.id.widget_add_tutorials_iv6)) {
            assertNotNull(tutorial.findViewById<ImageView>(id).drawable)
        }
    }

    @Test
    fun onAFirstVisitTheTypeCardsSwitchOnceTheAgreementIsAccepted() {
        Hawk.delete("key_user_privacy")
        tap(Screens.start(WidgetMainActivity::class.java).get().findViewById(R.id.but2))
        val gallery = open(WidgetDesktopActivity::class.java)
        // With no answer stored, the gallery shows the agreement dialog. The test clicks tvEvent2
        // in the latest dialog and then expects the type cards to respond.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<TextView>(cn.i4.mobile.commonsdk.R.id.tvEvent2).performClick()
        val types = gallery.findViewById<RecyclerView>(R.id.widget_desktop_recyclerview)
        fun page() = gallery.supportFragmentManager.findFragmentById(R.id.widget_desktop_fragment) as WidgetDesktopFragment?
        waitFor { frame(); page()?.style == 1 && types.findViewHolderForAdapterPosition(1) != null }
        tap(types.findViewHolderForAdapterPosition(1)!!.itemView)
        waitFor { page()?.style == 2 }
    }

    @Test
    fun galleryTurnedIsBuiltAgainWithItsTypePage() {
        Hawk.put("key_user_privacy", true)
        val controller = Screens.start(WidgetDesktopActivity::class.java)
        fun page() = controller.get().supportFragmentManager.findFragmentById(R.id.widget_desktop_fragment) as WidgetDesktopFragment?
        waitFor { page()?.style == 1 }
        // turned, the screen is built again from its saved state, its page too
        controller.recreate()
        waitFor { page()?.style == 1 && page()?.view != null }
    }

    @Test
    fun keepAliveGuideShowsTheWhitelistStateAndAsksToJoinIt() {
        val power = shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager)
        // The shadow power manager reports the app as not exempt, so the guide's switch has to
        // start unchecked.
        power.setIgnoringBatteryOptimizations(app.packageName, false)
        val guide = Screens.start(WidgetKeepSettingActivity::class.java).get()
        val switch = guide.findViewById<Switch>(R.id.widget_keep_setting_switch)
        waitFor { !switch.isChecked }
        assertNotNull(guide.findViewById<ImageView>(R.id.widget_appcompatimageview1).drawable)

        tap(switch)
        // Tapping the switch must request the system's battery-optimization exemption screen for a
        // result.
        val request = shadowOf(guide).nextStartedActivityForResult
        assertEquals(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.intent.action)
        // the user allows it in the system dialog
        power.setIgnoringBatteryOptimizations(app.packageName, true)
        // After the exemption is granted, delivering the OK result must make the guide read the
        // state again and check the switch.
        shadowOf(guide).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        waitFor { switch.isChecked }
    }

    /**
     * Searches the view tree depth-first and returns the first WebView found, or null when there
     * is none.
     */
    private fun webViewIn(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewIn(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun webPageShowsItsTitleAndLoadsTheAddressWithTheAppsScriptBridge() {
        val page = Screens.start(WidgetWebViewActivity::class.java, Intent()
            .putExtra("title", "Guide").putExtra("url", "file:///android_asset/guide.html")).get()
        assertEquals("Guide", page.findViewById<TextView>(R.id.public_toolbar_title).text.toString())
        // The WebView sits somewhere inside the agent_web_view container, so it is found by
        // searching the tree.
        val web = shadowOf(webViewIn(page.findViewById(R.id.agent_web_view))!!)
        assertEquals("file:///android_asset/guide.html", web.lastLoadedUrl)
        // The page must register a WidgetAndroidJsInterface under the script name "android".
        assertTrue(web.getJavascriptInterface("android") is WidgetAndroidJsInterface)
    }

    @Test
    fun webPageLeftAndReturnedToStaysOnThePageTheUserOpened() {
        val controller = Screens.start(WidgetWebViewActivity::class.java, Intent()
            .putExtra("title", "Guide").putExtra("url", "file:///android_asset/guide.html"))
        val web = webViewIn(controller.get().findViewById(R.id.agent_web_view))!!
        // Loads a second page before the screen is left.
        web.loadUrl("file:///android_asset/other.html")
        // Pauses, stops, restarts and resumes the screen. The last loaded URL must still be the
        // second page, so returning must not load the starting address again.
        controller.pause().stop().restart().resume()
        assertEquals("file:///android_asset/other.html", shadowOf(webViewIn(controller.get().findViewById(R.id.agent_web_view))!!).lastLoadedUrl)
    }
}

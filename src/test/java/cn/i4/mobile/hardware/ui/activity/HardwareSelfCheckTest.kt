/*
 * Runs the hardware self-check screens under Robolectric and drains the main looper with idle()
 * after each step. The home screen is checked after its agreement dialog is accepted. The location
 * check runs with providers on or off and with or without a known location. The testing and record
 * screens are checked as they carry the location outcome. The location outcome is read as the
 * "state" int extra of the activity result: 1 after confirming with a location, 2 when cancelling
 * after the wait, and 3 when location is off and skipped.
 */
package cn.i4.mobile.hardware.ui.activity

import android.app.Activity
import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Looper
import android.widget.TextView
import cn.i4.mobile.ScreenCleanup
import cn.i4.mobile.hardware.R
import com.orhanobut.hawk.Hawk
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog

/** The self-check home with the phone's own figures, and the location check with and without a fix. */
@RunWith(RobolectricTestRunner::class)
class HardwareSelfCheckTest {

    /**
     * The shared application from RuntimeEnvironment, used for system services, strings and
     * started-activity checks.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun close() {
        ScreenCleanup.closeAll()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Looks a view up in the most recently shown dialog. The tests call it only after a dialog is
     * expected.
     */
    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id)

    @Test
    fun afterTheAgreementTheHomeShowsThePhonesParametersAndStartsTheCheck() {
        // The model line is expected as Build.BRAND, a space, then this model.
        ShadowBuild.setModel("Test Phone 7")
        // With the stored agreement key removed, the home opens with the agreement dialog, and its
        // tvEvent2 button accepts it.
        Hawk.delete("key_user_privacy")
        val home = Robolectric.buildActivity(HardwareMainActivity::class.java).setup().get()
        idle()
        ShadowDialog.getLatestDialog().findViewById<TextView>(cn.i4.mobile.commonsdk.R.id.tvEvent2).performClick()
        idle()

        val metrics = app.resources.displayMetrics
        assertEquals("${Build.BRAND} Test Phone 7", home.findViewById<TextView>(R.id.har_main_model).text.toString())
        assertEquals("Android ${Build.VERSION.RELEASE}", home.findViewById<TextView>(R.id.har_main_system).text.toString())
        assertEquals("${metrics.widthPixels}×${metrics.heightPixels}", home.findViewById<TextView>(R.id.har_main_screen).text.toString())
        assertTrue(home.findViewById<TextView>(R.id.har_main_ram).text.isNotEmpty())

        // The start button must launch HarTestingActivity, whose intent the shadow records without
        // running it.
        home.findViewById<android.view.View>(R.id.har_main_test_but).performClick()
        assertEquals(HarTestingActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    /** Wi-Fi on, location on or off, and the fix (if any) the phone's location manager has. */
    private fun locationCheck(gpsOn: Boolean, fix: Location?): Activity {
        // Wi-Fi, permissions and providers are set before the activity is built, so they are in
        // place while it is created.
        @Suppress("DEPRECATION") (app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setWifiEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).apply {
            // Both the GPS and the network provider follow gpsOn, so false turns both off.
            setProviderEnabled(LocationManager.GPS_PROVIDER, gpsOn)
            setProviderEnabled(LocationManager.NETWORK_PROVIDER, gpsOn)
            // A given location is pushed into the shadow location manager before the activity
            // starts. Null leaves it without one.
            if (fix != null) simulateLocation(fix)
        }
        val check = Robolectric.buildActivity(HarTestLocationActivity::class.java).setup().get()
        idle()
        return check
    }

    @Test
    fun aFixOnTheLocationManagerPassesAtOnceAndIsMarkedOnTheMap() {
        // The time is set to now, so the location carries a current timestamp instead of 0.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 22.54; longitude = 114.05; time = System.currentTimeMillis() }
        val check = locationCheck(true, fix)
        assertEquals(app.getString(R.string.har_location_test_tips), dialogText(R.id.har_dialog_content).text.toString())
        // The map's centre target must match the given latitude of 22.54 within 1e-9.
        val target = (check as HarTestLocationActivity).mDatabind.harTestMap.map.mapStatus.target
        assertEquals(22.54, target.latitude, 1e-9)
        dialogText(R.id.har_dialog_confirm).performClick()
        assertTrue(check.isFinishing)
        assertEquals(1, shadowOf(check).resultIntent.getIntExtra("state", 0))
    }

    @Test
    fun withoutAFixTheCheckAsksAfterTenSecondsAndAbnormalIsReported() {
        val waiting = locationCheck(true, null)
        // Right after setup no tips text is shown. The ?. gives null whether there is no dialog at
        // all or it lacks that view.
        assertNull(ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.har_dialog_content))
        // Ten seconds of looper time run the tasks delayed within that span, after which the tips
        // dialog is expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(app.getString(R.string.har_location_test_tips), dialogText(R.id.har_dialog_content).text.toString())
        dialogText(R.id.har_dialog_cancel).performClick()
        assertEquals(2, shadowOf(waiting).resultIntent.getIntExtra("state", 0))
    }

    @Test
    fun locationOffAsksToTurnItOnAndSkippingReportsSkipped() {
        val check = locationCheck(false, null)
        assertEquals(app.getString(R.string.har_please_test_after_opening_location_information),
            dialogText(R.id.har_dialog_content).text.toString())
        // Cancelling the turn-location-on prompt finishes the check with state 3.
        dialogText(R.id.har_dialog_cancel).performClick()
        assertEquals(3, shadowOf(check).resultIntent.getIntExtra("state", 0))
    }

    @Test
    fun theCheckRunsTheLocationCheckAndTheRecordKeepsItsOutcome() {
        val testing = Robolectric.buildActivity(HarTestingActivity::class.java).setup().get()
        // HarTestingActivity starts the location check for a result as it is created, and the test
        // answers it with state 2 and RESULT_OK.
        val started = shadowOf(testing).nextStartedActivityForResult
        assertEquals(HarTestLocationActivity::class.java.name, started.intent.component!!.className)
        shadowOf(testing).receiveResult(started.intent, Activity.RESULT_OK, android.content.Intent().putExtra("state", 2))
        // locationStateText maps the state int to its label. The same label must appear on the
        // testing screen and then on a newly built record screen, so the outcome is kept between
        // them.
        val outcome = HarTestingActivity.locationStateText(2)
        assertEquals(outcome, testing.findViewById<TextView>(R.id.har_simple_text).text.toString())

        val record = Robolectric.buildActivity(HarTestRecordActivity::class.java).setup().get()
        assertEquals(outcome, record.findViewById<TextView>(R.id.har_simple_text).text.toString())
    }

    @Test
    fun backingOutOfTheCheckKeepsTheLastOutcome() {
        // Storing 2 first and then returning RESULT_CANCELED with no data checks that a cancelled
        // check leaves the stored outcome as it was.
        Hawk.put(HarTestingActivity.KEY_LOCATION_STATE, 2)
        val testing = Robolectric.buildActivity(HarTestingActivity::class.java).setup().get()
        val started = shadowOf(testing).nextStartedActivityForResult
        shadowOf(testing).receiveResult(started.intent, Activity.RESULT_CANCELED, null)

        val record = Robolectric.buildActivity(HarTestRecordActivity::class.java).setup().get()
        assertEquals(HarTestingActivity.locationStateText(2), record.findViewById<TextView>(R.id.har_simple_text).text.toString())
    }
}

/*
 * Drives the my tab of MainActivity under Robolectric against a ContentServerProcess that the
 * class rule starts once for the whole class, then follows each card into the screen it opens. A
 * test seeds Room through onWorker, builds the main screen with myTab, taps a card with tap, and
 * takes the started screen with nextStarted, which checks the intent's target and builds that
 * activity from the same intent. Loads finish off the main thread, so results are awaited with
 * waitFor, while idle runs the main looper's queued work after each tap. After each test,
 * closeScreens and settle close the screens and drain one second of queued frames.
 */
package cn.i4.mobile.my

import cn.i4.mobile.TestHost.waitFor
import org.junit.ClassRule
import cn.i4.mobile.ScreenCleanup
import android.app.AppOpsManager
import android.media.RingtoneManager
import android.os.Looper
import android.os.Process
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.i4.mobile.MainActivity
import cn.i4.mobile.commonsdk.app.activity.RingtoneContactSetActivity
import cn.i4.mobile.commonsdk.app.activity.WebViewActivity
import cn.i4.mobile.commonsdk.app.dialog.ringtone.RingDialogFragment
import cn.i4.mobile.commonsdk.app.dialog.ringtone.RingDialogFragmentTest
import cn.i4.mobile.commonsdk.app.data.room.database.ComDatabase
import cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity
import cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity
import cn.i4.mobile.commonsdk.app.http.ContentServerProcess
import cn.i4.mobile.my.ui.activity.MyAboutUsActivity
import cn.i4.mobile.my.ui.activity.MyFeedbackActivity
import cn.i4.mobile.my.ui.activity.MyPhotoActivity
import cn.i4.mobile.my.ui.activity.MyRingActivity
import cn.i4.mobile.my.ui.activity.MyRingDownloadActivity
import cn.i4.mobile.my.ui.activity.MySettingActivity
import cn.i4.mobile.my.ui.activity.PermissionSettingActivity
import cn.i4.mobile.my.ui.fragment.MyFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The my tab as MainActivity shows it, and the screens its cards open, against the content-server
 * stand-in on loopback.
 */
@RunWith(RobolectricTestRunner::class)
class MyTabTest {

    @org.junit.After
    fun closeScreens() = ScreenCleanup.closeAll()
    companion object {
        @ClassRule
        @JvmField
        val server = ContentServerProcess()
    }

    /**
     * A new test instance is made for each test, so this field holds that test's Robolectric
     * application.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Robolectric's paused main looper runs nothing until asked, so this runs every task already
     * due; taps and screen starts are followed by it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the frames the screens still have queued run while this test's application exists. */
    @After
    fun settle() {
        // Moves the looper clock on by one second, so posts delayed by up to a second run too, not
        // only those due now.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    }


    /** clickNoRepeat drops a second tap within 500 ms of the one before, as on a phone. */
    private fun tap(view: View) {
        // 510 ms of real time pass before each tap, 10 ms more than the 500 ms window, so two taps
        // in a row both count.
        Thread.sleep(510)
        view.performClick()
        // Runs what the click posted, such as an activity start or a dialog, before the caller
        // looks for it.
        idle()
    }

    /** Taps the first download row's delete and confirms it with OK. */
    private fun deleteFirstDownload(list: RecyclerView) {
        // Row 0 must already be bound: findViewHolderForAdapterPosition returns null for a row
        // that is not, and the !! then fails the test.
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.my_appcompatimageview14))
        val confirm = ArrayList<View>()
        // Collects each view in the latest dialog whose text is the platform OK string; single()
        // below requires exactly one such button.
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(confirm, app.getString(android.R.string.ok), View.FIND_VIEWS_WITH_TEXT)
        tap(confirm.single())
    }

    private fun myTab(): MyFragment {
        // setup() takes the activity through create, start, resume and visible, so its fragments
        // are attached before the tab is switched.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Setting the selected item id runs the bottom bar's item listener, as a tap would, which
        // shows the my tab.
        main.findViewById<BottomNavigationView>(cn.i4.mobile.R.id.main_bottom_navigation).selectedItemId = cn.i4.mobile.R.id.main_tab_my
        idle()
        // single() fails if the switch left no MyFragment, or more than one, in the activity's
        // fragment manager.
        return main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single()
    }

    /**
     * Pops the next intent the application started, checks it names T, and builds T from that same
     * intent so the screen gets the extras the tab put in. Each call consumes one intent, so calls
     * must follow their taps in order; the reified T supplies the class at run time.
     */
    private inline fun <reified T : android.app.Activity> nextStarted(): T {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get().also { idle() }
    }

    /** Room refuses the main thread, as on a phone. */
    private fun <T> onWorker(block: () -> T): T = java.util.concurrent.Executors.newSingleThreadExecutor().submit<T> { block() }.get()

    /**
     * Names the row after the URL's last path segment, e.g. ring-01.wav for
     * .../media/ring/ring-01.wav, and writes a small file of that name in filesDir so audioPath
     * points at a real file.
     */
    private fun audio(url: String, status: Int) = AudioEntity().apply {
        audioUrl = url
        fileName = url.substringAfterLast('/')
        this.status = status
        audioPath = File(app.filesDir, fileName!!).apply { writeText("wav") }.path
        lastTime = System.currentTimeMillis()
    }

    /**
     * One photo row and two audio rows are seeded, so the tab's counts should read 1 wallpaper and
     * 2 rings.
     */
    @Test
    fun countsVersionAndUpdateCheck() {
        val db = ComDatabase.getInstance()
        onWorker {
            db.photoDao().insertAll(PhotoEntity().apply { photoUrl = "http://${server.address}/media/paper/paper-01.png"; status = 0 })
            db.audioDao().insertAll(audio("http://${server.address}/media/ring/ring-01.wav", 0), audio("http://${server.address}/media/ring/ring-02.wav", 0))
        }
        val my = myTab()
        val view = my.requireView()
        // The counts are read from Room off the main thread, so the ring count is awaited first;
        // the photo count is then only checked.
        waitFor { view.findViewById<TextView>(R.id.my_ring_sl_tv).text.toString().contains("2") }
        assertTrue(view.findViewById<TextView>(R.id.my_photo_sl_tv).text.toString().contains("1"))

        // MainActivity's start-up check finds the newer version on the server; a tap checks again.
        val version = view.findViewById<TextView>(R.id.my_app_new_version)
        waitFor { version.text.isNotEmpty() }
        val found = version.text.toString()
        // Clearing the text makes the wait below pass only once the tapped check writes the
        // version again.
        version.text = ""
        tap(view.findViewById(R.id.my_sl_updata))
        waitFor { version.text.toString() == found }
    }

    /**
     * ring-01 has status 0 and ring-03 status 1: the ring list shows only the first and the
     * download list only the second, so each wait is for one row.
     */
    @Test
    fun myRingtonesPlayDeleteAndLeadToTheDownloads() {
        val db = ComDatabase.getInstance()
        onWorker { db.audioDao().insertAll(audio("http://${server.address}/media/ring/ring-01.wav", 0), audio("http://${server.address}/media/ring/ring-03.wav", 1)) }
        val my = myTab()
        tap(my.requireView().findViewById(R.id.my_ring_sl))
        val rings = nextStarted<MyRingActivity>()
        val list = rings.findViewById<RecyclerView>(R.id.my_ring_rv)
        waitFor { list.adapter?.itemCount == 1 }
        // The card that opens the downloads must be visible, since the next step taps it.
        assertEquals(View.VISIBLE, rings.findViewById<View>(R.id.my_ring_activity_cl).visibility)

        tap(rings.findViewById(R.id.my_ring_activity_cl))
        val downloads = nextStarted<MyRingDownloadActivity>()
        val downloadList = downloads.findViewById<RecyclerView>(R.id.my_ring_download_rv)
        waitFor { downloadList.adapter?.itemCount == 1 }
        // The row's delete asks first; confirming drops the download.
        deleteFirstDownload(downloadList)
        // Waits on the view model's list, not the adapter's count.
        waitFor { downloads.mViewModel.audioDatas.value!!.isEmpty() }

        // The toolbar's end button turns on edit mode, which the view model reports through
        // isEditor.
        tap(rings.findViewById(R.id.public_toolbar_end_rl))
        assertTrue(rings.mViewModel.isEditor.value!!)
        tap(rings.findViewById(R.id.my_select_all))
        tap(rings.findViewById(R.id.my_delete_all))
        waitFor { list.adapter?.itemCount == 0 }
        // findByAudioUrl returns null once delete all has removed the row.
        assertEquals(null, onWorker { db.audioDao().findByAudioUrl("http://${server.address}/media/ring/ring-01.wav") })
    }

    @Test
    fun myRingtoneSheetEntriesEachDoTheirOwnJob() {
        // Registers RingDialogFragmentTest's MediaStore provider under the MediaStore authority,
        // so the sheet's media store calls resolve in this test.
        Robolectric.setupContentProvider(RingDialogFragmentTest.LegacyMediaStore::class.java, MediaStore.AUTHORITY)
        // Allows the WRITE_SETTINGS app op for this app's uid, so the sheet can write the default
        // ringtones checked below.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val ring = audio("http://${server.address}/media/ring/ring-02.wav", 0)
        onWorker { ComDatabase.getInstance().audioDao().insertAll(ring) }
        tap(myTab().requireView().findViewById(R.id.my_ring_sl))
        val rings = nextStarted<MyRingActivity>()
        val list = rings.findViewById<RecyclerView>(R.id.my_ring_rv)
        waitFor { list.adapter?.itemCount == 1 }
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.my_ring_menu))
        val sheet = rings.supportFragmentManager.findFragmentByTag(RingDialogFragment::class.java.name) as RingDialogFragment
        // Five entries: the four default-sound entries and the contact entry at position 4.
        assertEquals(5, sheet.recyclerView.adapter!!.itemCount)

        // Call, SMS (the notification sound), alarm, notification: each entry sets its own default.
        val types = listOf(RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_ALARM, RingtoneManager.TYPE_NOTIFICATION)
        // Positions 0 to 3 map to ringtone, notification (SMS), alarm and notification. Before
        // each click all three defaults are cleared, then only the clicked type must have a URI;
        // for position 2, only TYPE_ALARM is non-null.
        listOf(RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM, RingtoneManager.TYPE_NOTIFICATION)
            .forEachIndexed { position, type ->
                types.forEach { RingtoneManager.setActualDefaultRingtoneUri(app, it, null) }
                sheet.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
                idle()
                types.forEach { assertEquals(it == type, RingtoneManager.getActualDefaultRingtoneUri(app, it) != null) }
            }
        // The last entry picks a contact for the file, not the crop screen.
        sheet.recyclerView.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        idle()
        val contacts = shadowOf(app).nextStartedActivity
        assertEquals(RingtoneContactSetActivity::class.java.name, contacts.component!!.className)
        // The contact screen gets the ring's file path as the filePath extra.
        assertEquals(ring.audioPath, contacts.getStringExtra("filePath"))
        // The database outlives the test (one instance for the process): the row goes, as the others' do.
        onWorker { ComDatabase.getInstance().audioDao().deleteAll() }
    }

    @Test
    fun myWallpapersListAndDelete() {
        onWorker {
            ComDatabase.getInstance().photoDao().insertAll(
                PhotoEntity().apply { photoUrl = "http://${server.address}/media/paper/paper-02.png"; status = 0; lastTime = 1 })
        }
        val my = myTab()
        tap(my.requireView().findViewById(R.id.my_photo_sl))
        val photos = nextStarted<MyPhotoActivity>()
        val list = photos.findViewById<RecyclerView>(R.id.my_photo_rv)
        waitFor { list.adapter?.itemCount == 1 }
        tap(photos.findViewById(R.id.public_toolbar_end_rl))
        tap(photos.findViewById(R.id.my_select_all))
        // Select all over the one row gives a selection count of 1.
        assertEquals(1, photos.mViewModel.selectCount.value)
        tap(photos.findViewById(R.id.my_delete_all))
        waitFor { list.adapter?.itemCount == 0 }
        // getCount returns 0 once the delete has reached Room.
        assertEquals(0, onWorker { ComDatabase.getInstance().photoDao().getCount() })
    }

    @Test
    fun feedbackChecksItsLengthAndIsSent() {
        val my = myTab()
        tap(my.requireView().findViewById(R.id.my_sl_problem))
        val feedback = nextStarted<MyFeedbackActivity>()
        val submit = feedback.findViewById<View>(R.id.my_appcompattextview4)

        // Too short: nothing is sent, so the screen stays open.
        feedback.mDatabind.myInputEdt.setText("abc")
        tap(submit)
        // Fifty rounds of a 20 ms sleep and an idle give a send about a second to happen; the
        // check after them then shows none did.
        repeat(50) { Thread.sleep(20); idle() }
        assertFalse(feedback.isFinishing)

        feedback.mDatabind.myInputEdt.setText("The ringtone list does not scroll")
        feedback.mDatabind.myInputPhone.setText("test@example.com")
        idle()
        // The counter shows the input's length over the limit: "The ringtone list does not scroll"
        // is 33 characters, so 33/200.
        assertEquals("33/200", feedback.mDatabind.myInputNumber.text.toString())
        tap(submit)
        waitFor { feedback.isFinishing }
    }

    @Test
    fun settingsAboutAndShare() {
        val my = myTab()
        tap(my.requireView().findViewById(R.id.my_sl_setting))
        val settings = nextStarted<MySettingActivity>()
        assertTrue(settings.findViewById<TextView>(R.id.my_appcompattextview3).text.isNotEmpty())

        // Read with a default of false; the tap must flip the stored value whichever way it was.
        val before = Hawk.get("notificationSettings", false)
        tap(settings.findViewById(R.id.my_setting_cl1))
        assertEquals(!before, Hawk.get("notificationSettings", false))

        tap(settings.findViewById(R.id.my_setting_cl4))
        val web = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        // The agreement card opens WebViewActivity with the agreement string as its title extra.
        assertEquals(app.getString(R.string.my_user_services_agreement), web.getStringExtra("title"))

        tap(settings.findViewById(R.id.my_setting_cl2))
        val permissions = nextStarted<PermissionSettingActivity>()
        // The permission list fills asynchronously, so any count above zero passes; a null adapter
        // counts as zero.
        waitFor { (permissions.findViewById<RecyclerView>(R.id.my_permission_rv).adapter?.itemCount ?: 0) > 0 }

        // The about card is on the my tab, which is still reachable after the settings screens
        // started.
        tap(my.requireView().findViewById(R.id.my_sl_about_us))
        val about = nextStarted<MyAboutUsActivity>()
        assertTrue(about.mDatabind.myAboutUsVersion.text.toString().contains(com.blankj.utilcode.util.AppUtils.getAppVersionName()))

        // The share dialog shows the download page's QR code once it is made.
        tap(my.requireView().findViewById(R.id.my_sl_share))
        // getLatestDialog is null until a dialog exists; the safe calls keep the wait polling
        // until the QR image has a drawable.
        waitFor {
            ShadowDialog.getLatestDialog()?.findViewById<android.widget.ImageView>(R.id.my_dialog_share_qr_code)?.drawable != null
        }
    }

    @Test
    fun aDeletedDownloadLeavesNoRowAndNoFile() {
        val ring = audio("http://${server.address}/media/ring/ring-04.wav", 1)
        onWorker { ComDatabase.getInstance().audioDao().insertAll(ring) }
        // Opens the download screen directly rather than through the tabs.
        val downloads = Robolectric.buildActivity(MyRingDownloadActivity::class.java).setup().get()
        val list = downloads.findViewById<RecyclerView>(R.id.my_ring_download_rv)
        waitFor { list.adapter?.itemCount == 1 }
        deleteFirstDownload(list)
        // Deleting the only download closes the screen.
        waitFor { downloads.isFinishing }
        assertEquals(null, onWorker { ComDatabase.getInstance().audioDao().findByAudioUrl(ring.audioUrl) })
        // The file written by audio() is removed along with its row.
        assertFalse(File(ring.audioPath!!).exists())
    }

    @Test
    fun aPermissionGroupIsOnOnlyWhenEveryMemberIsGranted() {
        // Location gets coarse but not fine, contacts neither read nor write, and the camera is
        // granted.
        shadowOf(app).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.READ_CONTACTS,
            android.Manifest.permission.WRITE_CONTACTS)
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.CAMERA)
        val permissions = Robolectric.buildActivity(PermissionSettingActivity::class.java).setup().get()
        waitFor { !permissions.mViewModel.adapterDatas.value.isNullOrEmpty() }
        // Keys each group by its first member; getValue throws if no group starts with that
        // permission, so the asserts below also check which permission leads each group.
        val on = permissions.mViewModel.adapterDatas.value!!.associate { it.member!!.first() to it.allowPermissions }
        // Location is only partly granted, contacts not at all, the camera fully.
        assertFalse(on.getValue(android.Manifest.permission.ACCESS_FINE_LOCATION))
        assertFalse(on.getValue(android.Manifest.permission.READ_CONTACTS))
        assertTrue(on.getValue(android.Manifest.permission.CAMERA))
    }
}

/*
 * Drives the ring topic screen and its batch-download screen under Robolectric on a plain
 * Application, against a ContentServerProcess class rule. The topics and their rings are fetched
 * first through getRingApiService under runBlocking, then handed to a screen as Serializable
 * intent extras, so the screens show what the server serves. In the topic test, a Room row written
 * on a background thread marks one ring as downloaded before the screen starts.
 */
package cn.i4.mobile.ring

import cn.i4.mobile.TestHost.waitFor
import org.junit.ClassRule
import cn.i4.mobile.ScreenCleanup
import android.content.Intent
import android.os.Looper
import android.view.View
import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.commonsdk.app.data.room.database.ComDatabase
import cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity
import cn.i4.mobile.commonsdk.app.http.ContentServerProcess
import cn.i4.mobile.ring.data.bean.RingTopic
import cn.i4.mobile.ring.network.getRingApiService
import cn.i4.mobile.ring.ui.activity.RingtoneTopicActivity
import cn.i4.mobile.ring.ui.activity.RingtoneTopicDownloadActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.io.Serializable

/**
 * The ring topic screen and the batch-download screen against the content-server stand-in: the
 * topic's rings with the mark of one downloaded before, "play all", and selecting in the batch list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RingTopicScreensTest {

    /**
     * Closes the screens after each test.
     */
    @org.junit.After
    fun closeScreens() = ScreenCleanup.closeAll()
    companion object {
        @ClassRule
        @JvmField
        val server = ContentServerProcess()
    }


    @Test
    fun topicShowsItsRingsMarksTheDownloadedOneAndPlaysAll() {
        // Every media file reports a 3000 ms length and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        val app = RuntimeEnvironment.getApplication()
        // The first topic the server lists, with its first page of rings.
        val topic = runBlocking { getRingApiService().getTopicRingPager() }.data[0]
        val rings = runBlocking { getRingApiService().getRingTopicPager(topic.id, 1) }.data
        // the topic's second ring was downloaded before: its file and Room row are there
        val file = File(app.filesDir, "done.wav").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val audioDao = ComDatabase.getInstance().audioDao()!!
        // Room refuses the main thread; join makes the row exist before the screen starts.
        Thread { audioDao.insertAll(AudioEntity().apply { audioUrl = rings[1].mp3Url; audioPath = file.path; status = 0 }) }
            .apply { start(); join() }

        val intent = Intent(app, RingtoneTopicActivity::class.java).putExtra("topic", topic as Serializable)
        val activity = Robolectric.buildActivity(RingtoneTopicActivity::class.java, intent).setup().get()
        val list = activity.mDatabind.ringTopicData.ringRvHottest
        // The list must show topic.co rows.
        waitFor { list.adapter?.itemCount == topic.co }
        // Only the ring at index 1, whose URL has a row with status 0, ends checked; index 0 stays
        // unchecked.
        waitFor { activity.mViewModel.ringtoneTopicInfo.value!![1].check }
        assertFalse(activity.mViewModel.ringtoneTopicInfo.value!![0].check)

        // "download all" opens the batch list with the topic's rings, one of them not downloaded yet
        activity.mDatabind.ringTopicHead.ringTopicDownload.performClick()
        val app2 = shadowOf(app)
        // The start may be recorded on the activity's shadow or the application's, so both are
        // polled and the intent is taken from whichever holds it.
        waitFor { app2.peekNextStartedActivity() != null || shadowOf(activity).peekNextStartedActivity() != null }
        val batch = shadowOf(activity).nextStartedActivity ?: app2.nextStartedActivity
        assertEquals(RingtoneTopicDownloadActivity::class.java.name, batch.component!!.className)
        // The extra carries the topic's rings in the server's order, compared by id.
        assertEquals(rings.map { it.id }, (batch.getSerializableExtra("ringtone_data") as List<*>).map { (it as RingtoneItem).id })

        activity.mDatabind.ringTopicHead.ringTopicPlayAll.performClick()
        // Play all marks the first ring as playing at once, before the looper runs.
        assertEquals(RingtoneItem.Play_Start, activity.mViewModel.ringtoneTopicInfo.value!![0].player)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.mDatabind.ringTopicPlayer.ringPlayName.visibility)
    }

    @Test
    fun batchListStartsAllSelectedAndARowTapUnselectsIt() {
        val app = RuntimeEnvironment.getApplication()
        val rings = runBlocking { getRingApiService().getRingTopicPager(201, 1) }.data
        val intent = Intent(app, RingtoneTopicDownloadActivity::class.java).putExtra("ringtone_data", rings as Serializable)
        val activity = Robolectric.buildActivity(RingtoneTopicDownloadActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Every ring starts selected, so the count equals the list size.
        assertEquals(rings.size, activity.mViewModel.selectedCount.value)

        activity.mDatabind.selectedAdapter!!.let { it as cn.i4.mobile.ring.ui.adapter.RingtoneDownloadSelectedAdapter }
            .onItemClick!!.OnPosition(activity.mDatabind.ringtoneContactRv, 0)
        assertEquals(rings.size - 1, activity.mViewModel.selectedCount.value)
        assertEquals(false, activity.mViewModel.allSelected.value)
        assertEquals(rings.drop(1).map { it.id }, activity.mViewModel.getSelectedData().map { it.id })
        // allSelectedState selects every ring again.
        activity.mDatabind.proxyClick!!.allSelectedState()
        assertTrue(activity.mViewModel.ringtoneTopicInfo.value!!.all { it.check })
    }
}

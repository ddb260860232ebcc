package cn.i4.mobile.ring

import android.os.Looper
import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.commonsdk.app.data.room.database.ComDatabase
import cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity
import cn.i4.mobile.commonsdk.app.http.ContentServerProcess
import cn.i4.mobile.ring.data.bean.RingTopic
import cn.i4.mobile.ring.state.RingTopicDownloadViewModel
import cn.i4.mobile.ring.state.RingTopicViewModel
import cn.i4.mobile.ring.state.RingViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/**
 * The ring tab's jobs through its own view models against the content-server stand-in: the type
 * and topic lists, a topic's items up to its count, playing a tapped row, and the batch download
 * that skips rings already downloaded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RingJobsTest {
    companion object {
        private val server = ContentServerProcess()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }

        /** Runs the main looper until the condition holds (callbacks of the requests land there). */
        fun waitFor(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 15000
            while (!condition()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
    }

    @Test
    fun typesAndTopicsFillTheRingTab() {
        val vm = RingViewModel()
        vm.getTypeRingtoneData()
        var topicResult: Boolean? = null
        vm.getTopicRingtoneData { topicResult = it }
        waitFor { vm.ringtoneTypeInfo.value!!.isNotEmpty() && topicResult != null }
        assertEquals(listOf("Classic", "Pop", "Nature", "Games"), vm.ringtoneTypeInfo.value!!.map { it.name })
        assertEquals(true, topicResult)
        assertEquals(listOf(201, 202), vm.ringtoneTopicInfo.value!!.map { it.id })
        assertEquals(5, vm.ringtoneTopicInfo.value!![0].co)
    }

    @Test
    fun topicLoadsItsItemsUpToItsCountAndPlaysATappedRow() {
        val vm = RingTopicViewModel()
        vm.ringTopicData.set(RingTopic(id = 201, co = 5))
        var page1: List<RingtoneItem>? = null
        vm.getRingTopicPagerData(1) { page1 = it }
        waitFor { page1 != null }
        assertEquals(listOf(101, 103, 105, 108, 111), vm.ringtoneTopicInfo.value!!.map { it.id })
        assertEquals(1, vm.topicLoadState.value)
        var page2: List<RingtoneItem>? = null
        vm.getRingTopicPagerData(2) { page2 = it }
        waitFor { page2 != null }
        assertTrue(page2!!.isEmpty())
        assertEquals(5, vm.ringtoneTopicInfo.value!!.size)

        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        vm.playSelectedMusic(1)
        val row = vm.ringtoneTopicInfo.value!![1]
        assertEquals(RingtoneItem.Play_Start, row.player)
        assertEquals(true, vm.playerStatus.get())
        assertEquals(row, vm.playerRingtoneItem.get())
        vm.playSelectedMusic(1)
        assertEquals(RingtoneItem.Play_Pause, row.player)
        assertEquals(false, vm.playerStatus.get())
    }

    @Test
    fun batchDownloadSkipsRingsAlreadyDownloaded() {
        val done = RingtoneItem(mp3Url = "http://${server.address}/media/ring/ring-01.wav").apply { name = "Done" }
        val fresh = RingtoneItem(mp3Url = "http://${server.address}/media/ring/ring-02.wav").apply { name = "Fresh" }
        val audioDao = ComDatabase.getInstance().audioDao()!!
        Thread { audioDao.insertAll(AudioEntity().apply { audioUrl = done.mp3Url; status = 0 }) }.apply { start(); join() }
        val vm = RingTopicDownloadViewModel()
        vm.ringtoneTopicInfo.value = mutableListOf(done, fresh)
        vm.downloadAllData(listOf(done, fresh))
        waitFor { vm.downloadNewRingtoneItem.isNotEmpty() }
        assertEquals(listOf(fresh), vm.downloadNewRingtoneItem)
        assertFalse(done.check || fresh.check)
    }

    @Test
    fun batchDownloadWithNothingSelectedOnlyTellsSo() {
        val vm = RingTopicDownloadViewModel()
        vm.downloadAllData(emptyList())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.downloadNewRingtoneItem.isEmpty())
        // utilcode's ToastUtils shows its text in a view of its own
        val shown = ShadowToast.getLatestToast().view!!.findViewById<android.widget.TextView>(android.R.id.message).text
        assertEquals(
            org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.public_ringtone_download_add_e),
            shown.toString()
        )
    }
}

package cn.i4.mobile.ring

import cn.i4.mobile.TestHost.waitFor
import org.junit.ClassRule
import android.os.Looper
import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.commonsdk.app.data.room.database.ComDatabase
import cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity
import cn.i4.mobile.commonsdk.app.http.ContentServerProcess
import cn.i4.mobile.commonsdk.app.utils.CommonUtils
import cn.i4.mobile.ring.state.RingTopicDownloadViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The batch download of the ring topic screen through its view model: rings already downloaded
 * (Room row) are skipped, a new one is downloaded to the ringtone folder, and an empty selection
 * only says so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RingJobsTest {
    companion object {
        @ClassRule
        @JvmField
        val server = ContentServerProcess()

    }

    @Test
    fun batchDownloadSkipsRingsAlreadyDownloadedAndFetchesTheNewOne() {
        val done = RingtoneItem(mp3Url = "http://${server.address}/media/ring/ring-01.wav").apply { name = "Done" }
        val fresh = RingtoneItem(mp3Url = "http://${server.address}/media/ring/ring-02.wav").apply { name = "Fresh" }
        val audioDao = ComDatabase.getInstance().audioDao()!!
        Thread { audioDao.insertAll(AudioEntity().apply { audioUrl = done.mp3Url; status = 0 }) }.apply { start(); join() }
        // the download folder's card has room (Aria checks before it writes)
        org.robolectric.shadows.ShadowStatFs.registerStats(CommonUtils.downloadPath, 100_000, 50_000, 50_000)
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val vm = RingTopicDownloadViewModel()
        vm.ringtoneTopicInfo.value = mutableListOf(done, fresh)
        vm.downloadAllData(listOf(done, fresh))
        waitFor { vm.downloadNewRingtoneItem.isNotEmpty() }
        assertEquals(listOf(fresh), vm.downloadNewRingtoneItem)
        assertFalse(done.check || fresh.check)
        // the new one is fetched through Aria into the ringtone folder; its Room row ends done (0)
        var row: AudioEntity? = null
        waitFor { Thread { row = audioDao.findByAudioUrl(fresh.mp3Url) }.apply { start(); join() }; row?.status == 0 }
        assertTrue(row!!.audioPath!!.startsWith(CommonUtils.downloadRingtonePath))
        assertEquals(java.net.URL(fresh.mp3Url).readBytes().toList(), java.io.File(row!!.audioPath!!).readBytes().toList())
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

package cn.i4.mobile.commonsdk.app.http

import cn.i4.mobile.TestHost.waitFor
import org.junit.ClassRule
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import cn.i4.mobile.home.network.getHomeApiService
import cn.i4.mobile.ring.data.paging.RingtoneBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The ring list page and the search service against the content-server stand-in on loopback, reached through
 * the base-URL setting (the services keep their own https addresses). The wallpaper type list and
 * the update check are tested through their view models and screens (WallpaperJobsTest, MyTabTest).
 */
@RunWith(RobolectricTestRunner::class)
class ContentServerTest {
    companion object {
        @ClassRule
        @JvmField
        val server = ContentServerProcess()

    }

    @Test
    fun ringListPageLoadsByTotalDownloadsAndLoadMoreAppendsTheNextPage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val hottest = RingtoneBinding(0, "hottest", activity)
        hottest.scrollNotifyData()
        waitFor { hottest.ringtoneBindingInfo.size == 10 }
        val first = hottest.ringtoneBindingInfo[0]
        assertEquals("Arcade-Coin Up", first.name)
        assertEquals("http://${server.address}/media/ring/ring-07.wav", first.mp3Url)

        var loaded: Boolean? = null
        hottest.getTopicRingtoneTypeData(2) { loaded = it }
        waitFor { loaded != null }
        assertEquals(listOf(104, 106), hottest.ringtoneBindingInfo.drop(10).map { it.id })
    }

    @Test
    fun searchFindsMatchesAndNothingForAnUnknownWord() {
        val rings = runBlocking { getHomeApiService().getRingtoneSearch("zhou", 1, 20) }
        assertEquals(2, rings.data.total)
        assertEquals(listOf("Zhou Mei-Sunny Steps", "Zhou Mei-Bright Rise"), rings.data.list.map { it.name })

        val none = runBlocking { getHomeApiService().getWallpaperSearch("zebra") }
        assertEquals(0, none.code)
        assertTrue(none.isEmpty())
    }
}

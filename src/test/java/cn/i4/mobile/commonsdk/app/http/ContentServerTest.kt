package cn.i4.mobile.commonsdk.app.http

import android.os.Looper
import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.viewmodel.DownloadViewModel
import cn.i4.mobile.home.network.getHomeApiService
import cn.i4.mobile.ring.network.getRingApiService
import cn.i4.mobile.wallpaper.network.getWallpaperApiService
import com.blankj.utilcode.util.StringUtils
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app's own Retrofit services against the content-server stand-in on loopback, reached through
 * the base-URL setting (the services keep their own https addresses).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContentServerTest {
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
    }

    @Test
    fun wallpaperTypeListCountsTheWallpapersOfEachType() {
        val types = runBlocking { getWallpaperApiService().getWallpaperTypePager() }
        assertTrue(types.isSucces())
        assertEquals(listOf("Landscape", "Abstract", "Animals"), types.data.map { it.name })
        assertEquals(listOf(4, 4, 3), types.data.map { it.count })
        assertTrue(types.data[0].mobileLogo.startsWith("http://${server.address}/media/icon/"))
    }

    @Test
    fun ringListPageIsSortedByTotalDownloadsAndPaged() {
        val page1 = runBlocking { getRingApiService().getRingPager(23, 1) }
        assertTrue(page1.isSucces())
        assertEquals(10, page1.data.size)
        val first = page1.data[0]
        assertEquals("Arcade-Coin Up", first.name)
        assertEquals("http://${server.address}/media/ring/ring-07.wav", first.mp3Url)
        assertEquals(1, first.duration)
        val page2 = runBlocking { getRingApiService().getRingPager(23, 2) }
        assertEquals(listOf(104, 106), page2.data.map { it.id })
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

    @Test
    fun updateCheckFindsTheNewerOfficialVersion() {
        val model = DownloadViewModel()
        model.getAppVersionName(false)
        idleUntil { model.isNeedUpdata.value != null }
        val update = model.isNeedUpdata.value!!
        assertEquals("2.0.0", update.versionName)
        assertTrue(update.isNeedUpdata)
        assertEquals(StringUtils.getString(R.string.public_new_version_found), model.appVersionName.value)
    }

    /** Runs the main looper (where view-model requests deliver) until done() or 10 s have passed. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", done())
    }
}

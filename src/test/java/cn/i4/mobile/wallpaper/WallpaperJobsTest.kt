/*
 * The tests call the wallpaper view models directly rather than going through screens. Each call
 * takes a callback that records the outcome, and waitFor polls until that record is set. Expected
 * data is fetched straight from getWallpaperApiService, so the assertions compare against whatever
 * the class-rule server serves.
 */
package cn.i4.mobile.wallpaper

import cn.i4.mobile.TestHost.waitFor
import org.junit.ClassRule
import android.os.Looper
import cn.i4.mobile.commonsdk.app.http.ContentServerProcess
import cn.i4.mobile.commonsdk.app.http.ContentServerSetting
import cn.i4.mobile.wallpaper.network.getWallpaperApiService
import cn.i4.mobile.wallpaper.state.WallpaperDetailViewModel
import cn.i4.mobile.wallpaper.state.WallpaperViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Wallpaper view models against the content-server stand-in: the detail screen's next page comes
 * from the list type it was opened from (latest, a topic), and a failed type request is reported.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WallpaperJobsTest {
    /**
     * A single server runs for the whole class. Its address is what the second test restores
     * afterwards.
     */
    companion object {
        @ClassRule
        @JvmField
        val server = ContentServerProcess()

    }

    @Test
    fun detailLoadsTheNextPageOfTheListItCameFrom() {
        val latest = runBlocking { getWallpaperApiService().getWallpaperPager(3, 1) }.data
        val vm = WallpaperDetailViewModel()
        // Type 1 must page the same list that getWallpaperPager(3, 1) returns; the ids are
        // compared in order.
        vm.type = 1
        vm.pageNum = 0
        var result: Boolean? = null
        // The prefix increment moves pageNum from 0 to 1 before it is passed, so page 1 is
        // requested and pageNum stays at 1.
        vm.getWallpaperTemplateData(++vm.pageNum) { result = it }
        waitFor { result != null }
        assertEquals(latest.map { it.id }, vm.wallpaperDetailInfo.value!!.map { it.id })

        val topic = WallpaperDetailViewModel()
        // Type -2 with id 401 pages that topic instead, and page 1 yields the ids 301, 302, 306
        // and 308.
        topic.type = -2
        topic.id = 401
        topic.pageNum = 1
        result = null
        topic.getWallpaperTemplateData(topic.pageNum) { result = it }
        waitFor { result != null }
        assertEquals(listOf(301, 302, 306, 308), topic.wallpaperDetailInfo.value!!.map { it.id })
    }

    @Test
    fun unreachableServerReportsTheTypeRequestFailure() {
        // Pointing the setting at this loopback address makes the type request fail. The finally
        // block restores the server address so that later tests can reach it.
        System.setProperty(ContentServerSetting.PROPERTY, "127.0.0.1:9")
        try {
            val vm = WallpaperViewModel()
            var failure: Throwable? = null
            vm.getWallpaperTypeData { failure = it }
            waitFor { failure != null }
            // On failure the type list is still set, to an empty list rather than left null.
            assertTrue(vm.wallpaperTypeInfo.value!!.isEmpty())
        } finally {
            System.setProperty(ContentServerSetting.PROPERTY, server.address)
        }
    }
}

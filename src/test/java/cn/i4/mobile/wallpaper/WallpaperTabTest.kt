package cn.i4.mobile.wallpaper

import cn.i4.mobile.TestHost.waitFor
import cn.i4.mobile.TestHost.nextStarted
import cn.i4.mobile.TestHost
import org.junit.ClassRule
import cn.i4.mobile.ScreenCleanup
import android.app.WallpaperManager
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.i4.mobile.wallpaper.databinding.WallpaperIncludePageShowBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import cn.i4.mobile.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.recyclerview.widget.RecyclerView
import cn.i4.mobile.commonsdk.app.data.room.database.ComDatabase
import cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.http.ContentServerProcess
import cn.i4.mobile.wallpaper.network.getWallpaperApiService
import cn.i4.mobile.wallpaper.ui.activity.WallpaperDetailActivity
import cn.i4.mobile.wallpaper.ui.activity.WallpaperTopicActivity
import cn.i4.mobile.wallpaper.ui.adapter.WallpaperModeShowAdapter
import cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.i4.mobile.wallpaper.ui.fragment.WallpaperFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The wallpaper tab (WallpaperFragment) of the main screen, the topic screen and the detail screen,
 * against the content-server stand-in: the hottest grid with load-more and refresh, a category tab
 * loading its own wallpapers when shown, a category with none showing the empty page,
 * "set as home screen" / "set as lock screen" handing a downloaded picture (found through its Room
 * row) to WallpaperManager, and "download" fetching a new one to its file and Room row.
 */
@RunWith(RobolectricTestRunner::class)
class WallpaperTabTest {

    @org.junit.After
    fun closeScreens() = ScreenCleanup.closeAll()
    companion object {
        @ClassRule
        @JvmField
        val server = ContentServerProcess()
    }

    @org.junit.Before
    fun pointARouterAtThisTestsApplication() = TestHost.pointARouterAtThisTestsApplication()


    private fun grid(fragment: WallpaperFragment, tab: Int): RecyclerView =
        fragment.mViewModel.wallpaperPageBinding.value!![tab].childView!!.findViewById(R.id.ring_rv_template)

    /** Starts the app's main screen and shows its wallpaper tab. */
    private fun startTab(): WallpaperFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(cn.i4.mobile.R.id.main_bottom_navigation).selectedItemId =
            cn.i4.mobile.R.id.main_tab_wallpaper
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.fragments.first { it is WallpaperFragment } as WallpaperFragment
    }

    @Test
    fun hottestGridAndACategoryTabShowTheServersWallpapersAndOpenDetailAndSearch() {
        val fragment = startTab()
        val hottest = runBlocking { getWallpaperApiService().getWallpaperPager(23, 1) }.data
        waitFor { grid(fragment, 0).adapter?.itemCount == hottest.size }

        // hottest, latest, topics, the four categories, classification
        waitFor { fragment.mViewModel.wallpaperPageBinding.value!!.size == 8 }
        fragment.mDatabind.wallpaperViewPager.currentItem = 4
        val abstract = runBlocking { getWallpaperApiService().getTemplateWallpaperPager(12, 1) }.data
        waitFor { grid(fragment, 4).adapter?.itemCount == abstract.size }
        assertEquals("Abstract", fragment.mViewModel.wallpaperPageBinding.value!![4].titleText)

        // a tap opens the detail through its route, with the list type to page on
        (grid(fragment, 4).adapter as WallpaperModeShowAdapter).onItemClick.OnPosition(grid(fragment, 4), 1)
        val detail = nextStarted()
        assertEquals(WallpaperDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(1, detail.getIntExtra("index", -1))
        assertEquals(12, detail.getIntExtra("type", -1))

        fragment.mDatabind.ringSearch.performClick()
        val search = nextStarted()
        assertEquals("cn.i4.mobile.home.ui.activity.HomeSearchActivity", search.component!!.className)
        assertEquals(2, search.getIntExtra("type", -1))
    }

    @Test
    fun hottestGridLoadsMoreAndRefreshBringsBackTheFirstPage() {
        val fragment = startTab()
        // the first page is asked for when the tab shows and again when the categories arrive
        waitFor { fragment.mViewModel.wallpaperPageBinding.value!!.size == 8 }
        val page1 = runBlocking { getWallpaperApiService().getWallpaperPager(23, 1) }.data.map { it.id }
        val page2 = runBlocking { getWallpaperApiService().getWallpaperPager(23, 2) }.data.map { it.id }
        waitFor { grid(fragment, 0).adapter?.itemCount == 10 }
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        val shown = { (grid(fragment, 0).adapter as WallpaperModeShowAdapter).data.map { it.id } }
        assertEquals(page1, shown())

        val page = fragment.mViewModel.wallpaperPageBinding.value!![0]
        val click = DataBindingUtil.getBinding<WallpaperIncludePageShowBinding>(page.childView!!)!!.click!!
        val layout = page.childView!!.findViewById<SmartRefreshLayout>(R.id.ring_refresh_template)
        click.onLoadFooter.onLoadMore(layout)
        waitFor { shown() == page1 + page2 }
        click.onRefreshHeader.onRefresh(layout)
        waitFor { shown() == page1 }
        // the refresh started the paging over: load-more asks for page 2 again
        click.onLoadFooter.onLoadMore(layout)
        waitFor { shown() == page1 + page2 }
    }

    @Test
    fun pullToRefreshOnACategoryNotYetLoadedShowsItsWallpapers() {
        val fragment = startTab()
        waitFor { fragment.mViewModel.wallpaperPageBinding.value!!.size == 8 }
        val page = fragment.mViewModel.wallpaperPageBinding.value!![5]
        val expected = runBlocking { getWallpaperApiService().getTemplateWallpaperPager(page.typeId, 1) }.data
        val click = DataBindingUtil.getBinding<WallpaperIncludePageShowBinding>(page.childView!!)!!.click!!
        click.onRefreshHeader.onRefresh(page.childView!!.findViewById<SmartRefreshLayout>(R.id.ring_refresh_template))
        waitFor { grid(fragment, 5).adapter?.itemCount == expected.size }
    }

    @Test
    fun aTypeWithNoWallpapersShowsTheEmptyPage() {
        val fragment = startTab()
        waitFor { fragment.mViewModel.wallpaperPageBinding.value!!.size == 8 }
        val cities = fragment.mViewModel.wallpaperPageBinding.value!![6]
        assertEquals("Cities", cities.titleText)
        fragment.mDatabind.wallpaperViewPager.currentItem = 6
        waitFor { cities.childView!!.findViewById<View>(R.id.page_error).visibility == View.VISIBLE }
        assertEquals(View.GONE, cities.childView!!.findViewById<View>(R.id.ring_refresh_template).visibility)
        assertEquals(View.GONE, cities.childView!!.findViewById<View>(R.id.page_loading).visibility)
    }

    @Test
    fun setAsHomeAndLockScreenUseTheDownloadedPictureAndDownloadFetchesANewOne() {
        val app = RuntimeEnvironment.getApplication()
        val items = runBlocking { getWallpaperApiService().getWallpaperPager(23, 1) }.data
        // the picture at index 1 was downloaded before: its file and Room row are there
        val picture = File(app.filesDir, "downloaded.png")
        picture.writeBytes(java.net.URL(items[1].maxUrl).readBytes())
        val photoDao = ComDatabase.getInstance().photoDao()!!
        Thread {
            photoDao.insertAll(PhotoEntity().apply {
                photoUrl = items[1].maxUrl; photoPath = picture.path; fileName = items[1].name; status = 0
            })
        }.apply { start(); join() }
        // as the grid does when a picture is tapped: the list goes out sticky, the detail opens at it
        addEventLiveData("wallpaper_data_detail", items)
        val intent = Intent(app, WallpaperDetailActivity::class.java)
            .putExtra("index", 1).putExtra("page", 1).putExtra("type", 0)
        val activity = Robolectric.buildActivity(WallpaperDetailActivity::class.java, intent).setup().get()
        waitFor { activity.mViewModel.wallpaperDetailInfo.value!!.size == items.size }
        activity.mViewModel.currentScrollPosition = 1

        val wallpaperManager = shadowOf(WallpaperManager.getInstance(app))
        activity.mDatabind.clickEvent!!.setAsDesktopWallpaper()
        waitFor { wallpaperManager.getBitmap(WallpaperManager.FLAG_SYSTEM) != null }
        assertEquals(null, wallpaperManager.getBitmap(WallpaperManager.FLAG_LOCK))
        Thread.sleep(600) // @IntervalClick drops a second tap within 500 ms of the one before
        activity.mDatabind.clickEvent!!.setAsLockWallpaper()
        waitFor { wallpaperManager.getBitmap(WallpaperManager.FLAG_LOCK) != null }

        // the first picture is not downloaded yet: "download" fetches it through Aria; its Room row
        // ends with status 0 and the file holding the server's bytes
        shadowOf(app).grantPermissions(
            android.Manifest.permission.INTERNET,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.mViewModel.currentScrollPosition = 0
        // the download folder's card has room (Aria checks before it writes); the folder is the one
        // the app fixed at its first use in this JVM, maybe under an earlier test's application
        org.robolectric.shadows.ShadowStatFs.registerStats(
            File(cn.i4.mobile.commonsdk.app.utils.CommonUtils.downloadWallpaperPath), 100_000, 50_000, 50_000)
        Thread.sleep(600)
        activity.mDatabind.clickEvent!!.setDownloadWallpaper()
        var row: PhotoEntity? = null
        waitFor { Thread { row = photoDao.findByPhotoUrl(items[0].maxUrl) }.apply { start(); join() }; row?.status == 0 }
        // the detail screen's own completion callback reports it
        // (utilcode's ToastUtils shows its text in a view of its own)
        waitFor {
            org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(android.R.id.message)
                ?.text == app.getString(R.string.public_wallpaper_download_success)
        }
        assertEquals(java.net.URL(items[0].maxUrl).readBytes().toList(), File(row!!.photoPath!!).readBytes().toList())
    }

    @Test
    fun topicScreenShowsTheTopicsWallpapersAndATapHandsThemToTheDetail() {
        val app = RuntimeEnvironment.getApplication()
        val topic = runBlocking { getWallpaperApiService().getWallpaperTopicPager() }.data[1]
        val intent = Intent(app, WallpaperTopicActivity::class.java).putExtra("topic", topic as java.io.Serializable)
        val activity = Robolectric.buildActivity(WallpaperTopicActivity::class.java, intent).setup().get()
        val grid = activity.mDatabind.wallpaperTopicData.wallpaperRvHottest
        waitFor { grid.adapter?.itemCount == topic.count }

        var handed: List<WallpaperItem>? = null
        LiveEventBus.get<Any>("wallpaper_data_detail").observeForever { handed = it as List<WallpaperItem> }
        activity.mDatabind.click!!.onItemTopicListener.OnPosition(grid, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.mViewModel.wallpaperPageData.value!!.map { it.id }, handed!!.map { it.id })
    }
}

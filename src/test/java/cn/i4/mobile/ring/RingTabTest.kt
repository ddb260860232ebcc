package cn.i4.mobile.ring

import cn.i4.mobile.TestHost.waitFor
import cn.i4.mobile.TestHost.nextStarted
import cn.i4.mobile.TestHost
import org.junit.ClassRule
import cn.i4.mobile.ScreenCleanup
import android.content.Intent
import android.os.Looper
import cn.i4.mobile.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.commonsdk.app.dialog.ringtone.RingDialogFragment
import cn.i4.mobile.commonsdk.app.http.ContentServerProcess
import cn.i4.mobile.commonsdk.app.utils.play.MediaPlayerHelper
import cn.i4.mobile.ring.network.getRingApiService
import cn.i4.mobile.ring.ui.fragment.RingFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The ring tab (RingFragment) of the main screen, against the content-server stand-in: the hottest
 * list, load-more, a category tab loading its own rings when it is shown, the player and the ringtone
 * sheet its mode button opens.
 */
@RunWith(RobolectricTestRunner::class)
class RingTabTest {

    @org.junit.After
    fun closeScreens() = ScreenCleanup.closeAll()
    companion object {
        @ClassRule
        @JvmField
        val server = ContentServerProcess()
    }

    @org.junit.Before
    fun pointARouterAtThisTestsApplication() = TestHost.pointARouterAtThisTestsApplication()


    /** Starts the app's main screen and shows its ring tab. */
    private fun startTab(): RingFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(cn.i4.mobile.R.id.main_bottom_navigation).selectedItemId = cn.i4.mobile.R.id.main_tab_ring
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.fragments.first { it is RingFragment } as RingFragment
    }

    @Test
    fun hottestListShowsTheServersRingsLoadsMoreAndRefreshes() {
        val fragment = startTab()
        val hottest = fragment.mViewModel.importBinding.value!![0]
        // the first page is asked for when the tab shows and again when the categories arrive
        waitFor { fragment.mViewModel.importBinding.value!!.size == 8 }
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        waitFor { hottest.binding.ringRvTemplate.adapter?.itemCount == 10 }
        val expected = runBlocking { getRingApiService().getRingPager(23, 1) }.data.map { it.id }
        assertEquals(expected, hottest.ringtoneBindingInfo.map { it.id })

        hottest.binding.templateClick!!.onTemplateRefreshFooter.onLoadMore(hottest.binding.ringRefreshTemplate)
        waitFor { hottest.binding.ringRvTemplate.adapter?.itemCount == 12 }
        assertEquals(2, hottest.pagerNum)
        // refresh brings back page 1 only
        hottest.binding.templateClick!!.onTemplateRefreshHeader.onRefresh(hottest.binding.ringRefreshTemplate)
        waitFor { hottest.binding.ringRvTemplate.adapter?.itemCount == 10 }
        assertEquals(expected, hottest.ringtoneBindingInfo.map { it.id })
        assertEquals(1, hottest.pagerNum)
    }

    @Test
    fun categoryTabLoadsItsOwnRingsWhenShownAndSearchOpensRingSearch() {
        val fragment = startTab()
        // hottest, latest, topics, the four categories, classification
        waitFor { fragment.mViewModel.importBinding.value!!.size == 8 }
        val category = fragment.mViewModel.importBinding.value!![4]
        assertEquals("Pop", category.titleText)
        // a tap on the classification grid's second type jumps to that type's tab
        fragment.mDatabind.click!!.onTypeItemClick.OnPosition(fragment.mDatabind.viewPager, 1)
        assertEquals(4, fragment.mDatabind.viewPager.currentItem)
        waitFor { category.ringtoneBindingInfo.isNotEmpty() }
        val expected = runBlocking { getRingApiService().getRingOtherPager(2, 1) }.data.map { it.id }
        assertEquals(expected, category.ringtoneBindingInfo.map { it.id })

        fragment.mDatabind.ringSearch.performClick()
        val search = nextStarted()
        assertEquals("cn.i4.mobile.home.ui.activity.HomeSearchActivity", search.component!!.className)
        assertEquals(1, search.getIntExtra("type", -1))
    }

    @Test
    fun tappedRowPlaysAndThePlayerButtonPausesIt() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        val fragment = startTab()
        val hottest = fragment.mViewModel.importBinding.value!![0]
        waitFor { hottest.ringtoneBindingInfo.isNotEmpty() }
        hottest.binding.templateClick!!.onTemplateItemClick.OnPosition(hottest.binding.ringRvTemplate, 2)
        val row = hottest.ringtoneBindingInfo[2]
        waitFor { row.player == RingtoneItem.Play_Start }
        assertEquals(row, fragment.mViewModel.playerRingtoneItem.get())
        assertEquals(true, fragment.mViewModel.playerStatus.get())

        fragment.mDatabind.ringIncludePlay.ringPlayStart.performClick()
        waitFor { row.player == RingtoneItem.Play_Pause }
        assertEquals(false, fragment.mViewModel.playerStatus.get())

        // next and previous move the player along the list
        fragment.mDatabind.ringIncludePlay.ringPlayNext.performClick()
        waitFor { fragment.mViewModel.playerRingtoneItem.get() == hottest.ringtoneBindingInfo[3] }
        fragment.mDatabind.ringIncludePlay.ringPlayOn.performClick()
        waitFor { fragment.mViewModel.playerRingtoneItem.get() == row }

        // the mode button opens the ringtone sheet for the player's ring
        fragment.mDatabind.ringIncludePlay.ringPlayMode.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.parentFragmentManager.fragments.any { it is RingDialogFragment })
    }

    @Test
    fun theSharedPlayerPlaysAgainAfterItIsReleased() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        MediaPlayerHelper.getInstance().release()
        val helper = MediaPlayerHelper.getInstance()
        assertTrue(helper.play("/sdcard/ring.mp3"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(helper.getMediaPlayer()!!.isPlaying)
        helper.release()
    }
}

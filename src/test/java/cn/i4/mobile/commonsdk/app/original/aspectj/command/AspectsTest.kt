package cn.i4.mobile.commonsdk.app.original.aspectj.command

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import cn.i4.mobile.MainActivity
import cn.i4.mobile.R
import cn.i4.mobile.ScreenCleanup
import cn.i4.mobile.TestHost
import cn.i4.mobile.TestHost.waitFor
import cn.i4.mobile.common.ThreeDESede
import cn.i4.mobile.commonsdk.app.core.RouterHub
import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.http.ContentServerProcess
import cn.i4.mobile.commonsdk.app.original.utils.point.DevicesEvent
import cn.i4.mobile.my.ui.fragment.MyFragment
import cn.i4.mobile.ring.ui.fragment.RingFragment
import cn.i4.mobile.slimming.ui.activity.SlimmingMainActivity
import cn.i4.mobile.slimming.utils.slimming.ScanFileUtils
import cn.i4.mobile.wallpaper.network.getWallpaperApiService
import cn.i4.mobile.wallpaper.ui.activity.WallpaperDetailActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast

/**
 * The project's own aspects as the build weaves them into the screens: @CheckNet on the ring tab's
 * player, @Point's click log reaching the telemetry stand-in once from a screen in source form and
 * from one the sources hold already woven, and @IntervalClick on the wallpaper detail's buttons;
 * also the 3DES helper beside the telemetry cipher.
 */
@RunWith(RobolectricTestRunner::class)
class AspectsTest {

    companion object {
        @ClassRule
        @JvmField
        val server = ContentServerProcess()
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // the telemetry key setting (the code's key is a placeholder DESede refuses)
        System.setProperty("i4.log.key", "i4-telemetry-test-key-24")
        TestHost.pointARouterAtThisTestsApplication()
    }

    @After
    fun tearDown() {
        ScreenCleanup.closeAll()
        System.clearProperty("i4.log.key")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun toastText() =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Click logs (type 32) the stand-in received with the body of point id pid (a heartbeat's is longer). */
    private fun clickLogs(pid: Double): Int {
        val length = DevicesEvent.dataToKeySpec(32, pid, null).length
        // the stand-in's reader thread adds lines meanwhile: count over a copy
        return server.output.toList().count { it.startsWith("log #") && it.endsWith(" type 32, $length characters") }
    }

    /** Runs action and checks that exactly one more click log of pid reaches the stand-in. */
    private fun sendsOneClickLog(pid: Double, action: () -> Unit) {
        val before = clickLogs(pid)
        action()
        waitFor { clickLogs(pid) > before }
        repeat(25) { idle(); Thread.sleep(40) }
        assertEquals(before + 1, clickLogs(pid))
    }

    @Test
    fun checkNetOnTheRingTabShowsTheToastAndSkipsTheActionWithoutNetwork() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.main_bottom_navigation).selectedItemId = R.id.main_tab_ring
        idle()
        val fragment = main.supportFragmentManager.fragments.first { it is RingFragment } as RingFragment
        val hottest = fragment.mViewModel.importBinding.value!![0]
        waitFor { hottest.ringtoneBindingInfo.size > 3 }
        hottest.binding.templateClick!!.onTemplateItemClick.OnPosition(hottest.binding.ringRvTemplate, 2)
        val row = hottest.ringtoneBindingInfo[2]
        waitFor { row.player == RingtoneItem.Play_Start }

        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val network = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        val index = fragment.mViewModel.playerService.getCurrentPlayerIndex()
        fragment.mDatabind.ringIncludePlay.ringPlayNext.performClick()
        repeat(10) { idle(); Thread.sleep(30) }
        assertEquals(app.getString(R.string.public_network_disconnect), toastText())
        // the player service never stepped on
        assertEquals(index, fragment.mViewModel.playerService.getCurrentPlayerIndex())
        assertEquals(row, fragment.mViewModel.playerRingtoneItem.get())

        connectivity.setActiveNetworkInfo(network)
        fragment.mDatabind.ringIncludePlay.ringPlayNext.performClick()
        waitFor { fragment.mViewModel.playerRingtoneItem.get() == hottest.ringtoneBindingInfo[3] }
    }

    @Test
    fun pointOnAScreenInSourceFormSendsOneClickLog() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findViewById<BottomNavigationView>(R.id.main_bottom_navigation).selectedItemId = R.id.main_tab_my
        idle()
        val my = main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single()
        // the share card: MyFragment.showShareDialog, woven by the build
        Thread.sleep(510) // clickNoRepeat drops a tap within 500 ms of the one before
        sendsOneClickLog(46006.0) { my.requireView().findViewById<View>(R.id.my_sl_share).performClick() }
    }

    @Test
    fun pointOnAScreenTheSourcesHoldWovenSendsOneClickLog() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowStatFs.registerStats(ScanFileUtils.ROOT_PATH, 16777216, 10485760, 10485760)
        // the phone-cleaning dashboard as the home tools open it; its initView and tool rows call
        // PointAspect themselves, and the build leaves them as they are
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ARouter.getInstance().build(RouterHub.SlimmingGroup.SlimmingActivity).navigation(from)
        idle()
        var dashboard: SlimmingMainActivity? = null
        sendsOneClickLog(48000.0) {
            dashboard = Robolectric.buildActivity(SlimmingMainActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        }
        sendsOneClickLog(48003.0) { dashboard!!.onPositionClick(0) }
    }

    @Test
    fun intervalClickDropsASecondTapWithinTheInterval() {
        val items = runBlocking { getWallpaperApiService().getWallpaperPager(23, 1) }.data
        // as the grid does when a picture is tapped: the list goes out sticky, the detail opens at it
        addEventLiveData("wallpaper_data_detail", items)
        val intent = Intent(app, WallpaperDetailActivity::class.java)
            .putExtra("index", 1).putExtra("page", 1).putExtra("type", 0)
        val activity = Robolectric.buildActivity(WallpaperDetailActivity::class.java, intent).setup().get()
        waitFor { activity.mViewModel.wallpaperDetailInfo.value!!.size == items.size }
        // without network @CheckNet stops each accepted tap short of its download
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val click = activity.mDatabind.clickEvent!!

        Thread.sleep(IntervalClickAspect.diffTime + 100L)
        click.setAsLockWallpaper()
        assertEquals(2, activity.selectType)
        click.setDownloadWallpaper()
        assertEquals(2, activity.selectType)
        Thread.sleep(IntervalClickAspect.diffTime + 100L)
        click.setDownloadWallpaper()
        assertEquals(0, activity.selectType)
    }

    @Test
    fun threeDesDecryptReadsWhatEncryptWrote() {
        val key = ThreeDESede.PASSWORD_CRYPT_KEY
        assertEquals("13800138000", ThreeDESede.decryptMode(ThreeDESede.encryptMode("13800138000", key), key))
    }
}

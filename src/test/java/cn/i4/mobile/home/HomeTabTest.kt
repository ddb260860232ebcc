/*
 * Builds MainActivity under Robolectric and works through the home fragment's tool grid, banner,
 * PC card and search, plus the connect screen's number code and QR scan. All of it runs against a
 * content server started once per class on loopback. Before each test the router's static context
 * is set to this test's application. After each test the screens are closed and the looper runs on
 * for one second. Taps wait out the 500 ms repeat guard, asynchronous results are awaited with
 * waitFor, and started screens are built from their recorded intents.
 */
package cn.i4.mobile.home

import cn.i4.mobile.TestHost.waitFor
import org.junit.ClassRule
import cn.i4.mobile.ScreenCleanup
import android.graphics.Bitmap
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.i4.mobile.MainActivity
import cn.i4.mobile.commonsdk.app.data.bean.DeviceState
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.http.ContentServerProcess
import cn.i4.mobile.commonservice.pc.httpservice.connect.connectService
import cn.i4.mobile.home.data.room.database.HomeDatabase
import cn.i4.mobile.home.ui.activity.HomeScanConnectActivity
import cn.i4.mobile.home.ui.activity.HomeSearchActivity
import cn.i4.mobile.home.ui.fragment.HomeFragment
import cn.i4.mobile.home.ui.fragment.search.HomeSearchRingFragment
import cn.i4.mobile.home.ui.fragment.search.HomeSearchToolFragment
import cn.i4.mobile.home.ui.fragment.search.HomeSearchWallpaperFragment
import cn.i4.mobile.slimming.ui.activity.SlimmingMainActivity
import cn.i4.mobile.wallpaper.ui.activity.WallpaperDetailActivity
import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import org.robolectric.shadows.ShadowMediaPlayer
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The home tab as MainActivity shows it, and the screens it opens (search, connect to a PC),
 * against the content-server stand-in on loopback.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {

    /**
     * Closes the screens this test opened, so they do not carry into the next test.
     */
    @org.junit.After
    fun closeScreens() = ScreenCleanup.closeAll()
    companion object {
        // A ClassRule starts the server once for the whole class. JUnit needs a static field,
        // which @JvmField on the companion provides.
        @ClassRule
        @JvmField
        val server = ContentServerProcess()
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * ARouter keeps the application of its first init in a static field, and a route opened without
     * a context starts from it; on a phone there is one, here each test has its own.
     */
    @Before
    fun routerContext() {
        // Replaces _ARouter's private static mContext by reflection before each test.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
    }

    /** Lets the frames the screens still have queued run while this test's application exists. */
    @After
    fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    }


    /** clickNoRepeat drops a second tap within 500 ms of the one before, as on a phone. */
    private fun tap(view: View) {
        // Sleeping 510 ms clears the 500 ms window, then the click and any work it posts run.
        Thread.sleep(510)
        view.performClick()
        idle()
    }

    /** Rows of the search history table (Room refuses the main thread). */
    private fun historyRows(): Int = java.util.concurrent.Executors.newSingleThreadExecutor()
        .submit<Int> { HomeDatabase.getInstance().searchHistoryDao().getAllByTimeSize(10).size }.get()

    private fun homeTab(): HomeFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // single() fails unless exactly one HomeFragment is attached to the main activity.
        return main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    /**
     * Takes the next started intent, checks that its target is T, and builds T from that intent so
     * the screen sees the same extras.
     */
    private inline fun <reified T : android.app.Activity> nextStarted(): T {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get().also { idle() }
    }

    @Test
    fun toolGridOpensEachToolsRouteAndTheScanToolOpensTheConnectScreen() {
        val home = homeTab()
        val tools = home.requireView().findViewById<RecyclerView>(R.id.home_rv)
        // The server's switch turns virtual location on, which adds its tool to the grid.
        waitFor { tools.adapter!!.itemCount == 4 }
        assertEquals("/Vapp/VAppHomeActivity", home.appViewModel.toolsData[1].routePath)

        // The cleaning tool is found by its route rather than its position and must start
        // SlimmingMainActivity. Item 0 opens the connect screen.
        val cleaning = home.appViewModel.toolsData.indexOfFirst { it.routePath == "/slimming/SlimmingMainActivity" }
        tools.findViewHolderForAdapterPosition(cleaning)!!.itemView.performClick()
        idle()
        assertEquals(SlimmingMainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        tools.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        nextStarted<HomeScanConnectActivity>()
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun bannerShowsThePictureItsItemNames() {
        val home = homeTab()
        // Depth-first search for the first bitmap shown. An ImageView gives its BitmapDrawable's
        // bitmap, a ViewGroup searches its children in order, and any other view gives null.
        fun shown(view: View): Bitmap? = when (view) {
            is android.widget.ImageView -> (view.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap
            is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shown(view.getChildAt(it)) }
            else -> null
        }
        val banner = home.requireView().findViewById<View>(R.id.home_banner)
        waitFor { shown(banner) != null }
        // The picture the item's address gives, fetched from the stand-in that plays its host.
        val item = java.net.URI(home.mViewModel.bannerDatas.value!![0].url)
        // The same path and query as the banner item's URL are fetched from the rule's server,
        // whatever host the item names.
        val bytes = java.net.URL("http://${server.address}${item.rawPath}?${item.rawQuery}").readBytes()
        val served = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        val picture = shown(banner)!!
        // Only the centre pixel of each bitmap, at (width/2, height/2), is compared, so the two
        // bitmaps need not be the same size.
        assertEquals(served.getPixel(served.width / 2, served.height / 2), picture.getPixel(picture.width / 2, picture.height / 2))
    }

    @Test
    fun pcCardConnectsWhenNotConnectedAndOffersDisconnectWhenConnected() {
        val home = homeTab()
        val view = home.requireView()
        // The server is expected to supply exactly one banner item, and the card starts with the
        // connect text.
        assertEquals(1, home.mViewModel.bannerDatas.value!!.size)
        val card = view.findViewById<View>(R.id.home_shadow_layout)
        val disconnect = view.findViewById<TextView>(R.id.home_disconnect)
        assertEquals(app.getString(R.string.home_connect_pc), view.findViewById<TextView>(R.id.home_textview).text)

        tap(card)
        nextStarted<HomeScanConnectActivity>()

        // A DeviceState with connect = 2 posted on device_connect_notify turns the card to
        // connected. A tap then shows disconnect, and tapping disconnect hides it again.
        addEventLiveData("device_connect_notify", DeviceState(connect = 2))
        idle()
        assertEquals(app.getString(R.string.home_connected_pc), view.findViewById<TextView>(R.id.home_textview).text)
        tap(card)
        assertEquals(View.VISIBLE, disconnect.visibility)
        tap(disconnect)
        assertEquals(View.INVISIBLE, disconnect.visibility)
    }

    @Test
    fun searchShowsResultsOfAllThreeKindsAndKeepsTheHistory() {
        val home = homeTab()
        tap(home.requireView().findViewById(R.id.home_constraintlayout))
        val search = nextStarted<HomeSearchActivity>()
        val input = search.mDatabind.include.homeIncludeSearchEt

        // An empty query searches nothing and saves nothing.
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        idle()
        assertEquals(0, search.mViewModel.adapterDatas2.value!!.size)

        input.setText("bell")
        idle()
        waitFor { search.mViewModel.relatedData.value?.contains("Lin Bo-Morning Bell") == true }
        tap(search.mDatabind.include.homeIncludeSearchEnd)
        // The result pages come in a fixed order, ringtones, wallpapers, then tools, as the casts
        // require.
        val pages = search.mViewModel.searchViewPagerData.map { it.fragment }
        val ring = pages[0] as HomeSearchRingFragment
        val wallpaper = pages[1] as HomeSearchWallpaperFragment
        val tool = pages[2] as HomeSearchToolFragment
        waitFor { ring.mViewModel.audioData.value?.isNotEmpty() == true }
        // A ringtone row plays it (the player's MediaPlayer streams it; here a 3 s stand-in clip).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        val ringList = ring.requireView().findViewById<RecyclerView>(R.id.home_search_rv_ring)
        waitFor { ringList.findViewHolderForAdapterPosition(0) != null }
        ringList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping the first ring row moves its player to Play_Start. The history then holds only
        // "bell".
        waitFor { ring.mViewModel.audioData.value!![0].player == RingtoneItem.Play_Start }
        waitFor { search.mViewModel.adapterDatas2.value!!.map { it.name } == listOf("bell") }
        assertEquals(View.VISIBLE, search.mDatabind.homeSearchActivityInclude3.root.visibility)

        input.setText("Sky")
        tap(search.mDatabind.include.homeIncludeSearchEnd)
        waitFor { wallpaper.mViewModel.wallpaperData.value?.map { it.name } == listOf("Steel Blue Sky") }
        // A wallpaper opens the detail screen on it.
        val wallpaperList = wallpaper.requireView().findViewById<RecyclerView>(R.id.home_search_rv_wallpaper)
        waitFor { wallpaperList.findViewHolderForAdapterPosition(0) != null }
        wallpaperList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var detail: android.content.Intent? = null
        // The intent is kept once it is non-null, because reading nextStartedActivity also removes
        // it from the queue.
        waitFor { shadowOf(app).nextStartedActivity?.also { detail = it } != null }
        assertEquals(WallpaperDetailActivity::class.java.name, detail!!.component!!.className)
        // The detail screen opens at index 0, the only result.
        assertEquals(0, detail!!.getIntExtra("index", -1))
        // The query uses the cleaning tool's name from the home tool list, whatever label it has.
        val cleaning = home.appViewModel.toolsData.first { it.routePath == "/slimming/SlimmingMainActivity" }.toolName
        input.setText(cleaning)
        tap(search.mDatabind.include.homeIncludeSearchEnd)
        waitFor { tool.mViewModel.toolsData.value?.map { it.toolName } == listOf(cleaning) }
        // The only tool found opens its own route, not the connect screen.
        val toolList = tool.requireView().findViewById<RecyclerView>(R.id.home_search_rv_tool)
        waitFor { toolList.findViewHolderForAdapterPosition(0) != null }
        toolList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals(SlimmingMainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Each query is saved once; the saving is not awaited by the search, so the table is read.
        waitFor { historyRows() == 3 }

        // The clean button must empty both the shown history and the table.
        tap(search.mDatabind.homeSearchActivityInclude1.homeSearchHistoryClean)
        waitFor { search.mViewModel.adapterDatas2.value!!.isEmpty() }
        assertEquals(0, historyRows())
    }

    @Test
    fun numberCodeConnectsThroughTheServerAndAWrongCodeSaysSo() {
        val connect = Robolectric.buildActivity(HomeScanConnectActivity::class.java).setup().get()
        idle()
        // Page 1 of the connect screen holds the number-code input.
        connect.ProxyClick().setCurrentItemPosition(1)
        val number = connect.mDatabind.homeIncludeScanNumber

        number.homeScanEdit.setText("654321")
        waitFor { number.homeScanNumberIp.text.toString() == app.getString(R.string.home_connect_code_error) }

        number.homeScanEdit.setText("123456")
        waitFor { connect.isFinishing }
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(connect).resultCode)
        val state = connectService.getDeviceState().value!!
        assertEquals("127.0.0.1", state.serviceHost)
        assertEquals("10023", state.servicePort)
        // connectService is shared, so the link made here is dropped without sending a notice to
        // the other side.
        connectService.disConnection(isSendDis = false)
    }

    @Test
    fun scannedQrCodeConnectsAsTheNumberCodeDoes() {
        val connect = Robolectric.buildActivity(HomeScanConnectActivity::class.java).setup().get()
        idle()
        // The QR text is JSON with ip, port and forwardPort, and port 10024 is what the device
        // state must then hold.
        val message = """{"ip":"127.0.0.1","port":"10024","forwardPort":0}"""
        val matrix = QRCodeWriter().encode(message, BarcodeFormat.QR_CODE, 240, 240)
        val frame = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)
        // BitMatrix is indexed [x, y]. Each set module becomes an opaque black pixel and each
        // clear one opaque white, filling the 240×240 frame.
        for (x in 0 until 240) for (y in 0 until 240) frame.setPixel(x, y, if (matrix[x, y]) 0xFF000000.toInt() else 0xFFFFFFFF.toInt())

        // The frame is handed to the preview view. After one idle the screen must be finishing,
        // with the port from the code stored.
        connect.mDatabind.homeIncludeScanning.previewView.setFrame(frame)
        idle()
        assertTrue(connect.isFinishing)
        assertEquals("10024", connectService.getDeviceState().value!!.servicePort)
        connectService.disConnection(isSendDis = false)
    }
}

package cn.i4.transfer

import android.Manifest
import android.app.Application
import android.net.wifi.SoftApConfiguration
import android.net.wifi.WifiManager
import android.os.Environment
import android.os.Handler
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cn.i4.mobile.TestHost.waitFor
import cn.i4.mobile.commonsdk.app.original.utils.GsonUtils
import cn.i4.transfer.state.TransferInquireViewModel
import cn.i4.transfer.ui.TransferMainActivity
import cn.i4.transfer.ui.lifecycle.TransferServerSocketLifecycle
import cn.i4.transfer.ui.pager.TransferMainFragment
import cn.i4.transfer.ui.pager.TransferScanCodeFragment
import cn.i4.transfer.ui.pager.TransferSearchFragment
import cn.i4.transfer.utils.ServerStatus
import cn.i4.transfer.utils.TransferServerSocket
import com.huawei.hms.hmsscankit.RemoteView
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowWifiManager
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.net.ServerSocket

/**
 * Phone-to-phone transfer, both phones played by the app on this host: the old phone's screen
 * (sender) opens its hotspot, shows the QR code and serves on port 5000; the new phone's screen
 * (receiver) is handed that code by the scanner, joins the Wi-Fi, and after the confirmation (not
 * a cancel) receives the greeting and the file over loopback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TransferTest.HotspotWifiManager::class])
class TransferTest {

    /** The local-only hotspot, which Robolectric's Wi-Fi lacks: it starts at once with a fixed network. */
    @Implements(WifiManager::class)
    class HotspotWifiManager : ShadowWifiManager() {
        @Implementation
        protected fun startLocalOnlyHotspot(callback: WifiManager.LocalOnlyHotspotCallback, handler: Handler?) {
            val config = SoftApConfiguration.Builder().setSsid("i4Transfer")
                .setPassphrase("i4Transfer", SoftApConfiguration.SECURITY_TYPE_WPA2_PSK).build()
            val wifi = RuntimeEnvironment.getApplication().getSystemService(WifiManager::class.java)
            callback.onStarted(ReflectionHelpers.callConstructor(WifiManager.LocalOnlyHotspotReservation::class.java,
                ReflectionHelpers.ClassParameter.from(WifiManager::class.java, wifi),
                ReflectionHelpers.ClassParameter.from(SoftApConfiguration::class.java, config)))
        }
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    private var server: ServerSocket? = null

    @After
    fun closeServer() {
        server?.close()
    }

    private fun openTransfer(): TransferMainActivity =
        Robolectric.buildActivity(TransferMainActivity::class.java).setup().get()

    private fun current(activity: TransferMainActivity): Fragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.drawer_fragment_host)!!
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** The sender's listening socket, to close after the test (the screen keeps it open). */
    private fun serverOf(search: TransferSearchFragment): ServerSocket {
        val observers = ReflectionHelpers.getField<Iterable<Map.Entry<Any, Any>>>(search.lifecycle, "observerMap")
        val socketLifecycle = observers.map { it.key }.filterIsInstance<TransferServerSocketLifecycle>().single()
        return socketLifecycle.transferServerSocket.getServerSocketObject()
    }

    @Test
    fun oldPhoneSendsGreetingAndFileToNewPhoneOverLoopback() {
        ShadowLog.stream = null
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_CONTACTS,
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val photo = File(Environment.getExternalStorageDirectory(), "DCIM/1607822291191.png")
        photo.parentFile!!.mkdirs()
        val bytes = ByteArray(5000) { (it * 31).toByte() }
        photo.writeBytes(bytes)

        // the old phone: "I am the old phone", then the hotspot's QR code and the server
        val sender = openTransfer()
        sender.findViewById<android.view.View>(R.id.tv_old).performClick()
        waitFor { current(sender) is TransferSearchFragment }
        val search = current(sender) as TransferSearchFragment
        val vm = ViewModelProvider(search).get(TransferInquireViewModel::class.java)
        waitFor { vm.wifiInfo.value?.port == TransferServerSocket.port }
        assertNotNull(search.mBinding.ivQrCode.drawable)
        server = serverOf(search)
        val code = vm.wifiInfo.value!!.copy(serverAddress = "127.0.0.1")

        // the new phone: "I am the new phone", the scanner reads the code, the dialog answers (取消 tvEvent1, 确定 tvEvent2)
        fun scanAndAnswer(button: Int): TransferScanCodeFragment {
            val receiver = openTransfer()
            Thread.sleep(800) // taps less than 800 ms apart count as a double tap (the click adapter drops them)
            receiver.findViewById<android.view.View>(R.id.tv_new).performClick()
            waitFor { current(receiver) is TransferScanCodeFragment }
            val scan = current(receiver) as TransferScanCodeFragment
            val scanner = scan.mBinding.flScanView.getChildAt(0) as RemoteView
            scanner.scanned(GsonUtils.toJson(code))
            assertTrue(scan.mBinding.tvMessage.text.contains("i4Transfer"))
            ShadowDialog.getLatestDialog().findViewById<android.view.View>(button).performClick()
            return scan
        }
        // cancelled: no client is made
        assertNull(ReflectionHelpers.getField(scanAndAnswer(cn.i4.mobile.commonsdk.R.id.tvEvent1), "clientSocket"))
        // the new phone joined the old phone's hotspot
        assertEquals("\"i4Transfer\"", app.getSystemService(WifiManager::class.java).configuredNetworks.single().SSID)
        scanAndAnswer(cn.i4.mobile.commonsdk.R.id.tvEvent2)

        val received = File(app.getExternalFilesDir(Environment.DIRECTORY_DCIM), photo.name)
        waitFor { received.length() == bytes.size.toLong() && ShadowLog.getLogs().any { it.msg.contains("你已经连接上了") } }
        assertArrayEquals(bytes, received.readBytes())
    }

    @Test
    fun theSearchScreenLeftAndOpenedAgainServesOnTheSamePort() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_CONTACTS,
            Manifest.permission.READ_EXTERNAL_STORAGE)
        fun openSearch(sender: TransferMainActivity): TransferInquireViewModel {
            (current(sender) as TransferMainFragment).ClickProxy().navSearchPager()
            waitFor { current(sender) is TransferSearchFragment }
            val search = current(sender) as TransferSearchFragment
            val vm = ViewModelProvider(search).get(TransferInquireViewModel::class.java)
            waitFor { vm.wifiInfo.value?.port == TransferServerSocket.port }
            server = serverOf(search)
            return vm
        }
        val first = Robolectric.buildActivity(TransferMainActivity::class.java).setup()
        openSearch(first.get())
        first.pause().stop().destroy()

        val vm = openSearch(openTransfer())
        assertEquals(ServerStatus.SOCKET_START_SUCCESS, vm.serverStatus.value)
    }

    @Test
    fun aScannedCodeThatIsNoTransferCodeOpensNoDialog() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val receiver = openTransfer()
        // through the button's own handler (a tap would start the other test's 800 ms double-tap window)
        (current(receiver) as TransferMainFragment).ClickProxy().navScanCodePager()
        waitFor { current(receiver) is TransferScanCodeFragment }
        val scan = current(receiver) as TransferScanCodeFragment
        (scan.mBinding.flScanView.getChildAt(0) as RemoteView).scanned("https://www.i4.cn/")
        assertTrue(scan.mBinding.tvMessage.text.contains("https://www.i4.cn/"))
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun onFirstLaunchTheHotspotStartsOnceThePermissionsAreAllowed() {
        // the app-wide request settings as a fresh start has them (another screen may have turned the hint off)
        cn.i4.mobile.commonsdk.app.original.utils.permission.getPermission()
        val sender = openTransfer()
        (current(sender) as TransferMainFragment).ClickProxy().navSearchPager()
        waitFor { current(sender) is TransferSearchFragment }
        val search = current(sender) as TransferSearchFragment
        // the permission hint (确定 tvEvent2), then the system's request, which the user allows
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(cn.i4.mobile.commonsdk.R.id.tvEvent2).performClick()
        waitFor { sender.supportFragmentManager.findFragmentByTag("RxPermissions") != null }
        val asked = arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app).grantPermissions(*asked)
        sender.supportFragmentManager.findFragmentByTag("RxPermissions")!!.onRequestPermissionsResult(42, asked, intArrayOf(0, 0))

        val vm = ViewModelProvider(search).get(TransferInquireViewModel::class.java)
        waitFor { vm.wifiInfo.value?.port == TransferServerSocket.port }
        server = serverOf(search)
        assertEquals("i4Transfer", vm.wifiInfo.value!!.ssId)
    }
}

/*
 * The main screen: four tabs (home, ringtones, wallpapers, my) in a ViewPager2 filled through their
 * ARouter paths, switched by the bottom bar. It starts the phone's HTTP server for the PC link,
 * checks for an update in the background and shows the update dialog when one is found, and
 * handles the app-wide events that ask for the keep-alive service and the screen-cast consent, the
 * PC's request to scan for junk files (and to stop), and those that tell the PC link its USB cable
 * or Wi-Fi is gone.
 */
package cn.i4.mobile

import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.data.bean.ConnectMode
import cn.i4.mobile.commonsdk.app.dialog.updata.UpdateDialog
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.service.DurableRunService
import cn.i4.mobile.commonsdk.app.service.RemoteScreenOutputService
import cn.i4.mobile.commonsdk.app.utils.CommonUtils
import cn.i4.mobile.commonservice.pc.httpservice.connect.ConnectService
import cn.i4.mobile.commonservice.pc.httpservice.connect.connectService
import cn.i4.mobile.commonservice.pc.httpservice.http.HttpBinderService
import cn.i4.mobile.databinding.ActivityMainBinding
import cn.i4.mobile.screencast.usb.usbAccessoryReceiver
import cn.i4.mobile.slimming.utils.slimming.ScanRubbishUtils
import cn.i4.mobile.utils.ext.initMain
import com.lxj.xpopup.XPopup
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class MainActivity : BaseActivity<BaseViewModel, ActivityMainBinding>() {

    /** The bottom bar's items, in the order of the pager's pages. */
    private val tabs = intArrayOf(R.id.main_tab_home, R.id.main_tab_ring, R.id.main_tab_wallpaper, R.id.main_tab_my)

    override fun layoutId(): Int = R.layout.activity_main

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.mainViewPager.initMain(this)
        mDatabind.mainBottomNavigation.setOnItemSelectedListener { item ->
            mDatabind.mainViewPager.setCurrentItem(tabs.indexOf(item.itemId), false)
            true
        }
        mDatabind.mainViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mDatabind.mainBottomNavigation.menu.findItem(tabs[position]).isChecked = true
            }
        })
    }

    override fun initData() {
        startService(Intent(this, HttpBinderService::class.java))
        downloadViewModel.getAppVersionName(false)
        downloadViewModel.checkTaskStatus()
    }

    override fun createObserver() {
        downloadViewModel.isNeedUpdata.observe(this) {
            val dialog = UpdateDialog(this)
            XPopup.Builder(this).asCustom(dialog).show()
            dialog.setViewInfos(it)
        }
        addEventLiveData("start_http_durable_run_service", this, Observer<Boolean> {
            ContextCompat.startForegroundService(this, Intent(this, DurableRunService::class.java)
                .putExtra("event", Intent(this, MainActivity::class.java)))
        })
        addEventLiveData("stop_http_durable_run_service", this, Observer<Boolean> {
            stopService(Intent(this, DurableRunService::class.java))
        })
        addEventLiveData("start_cast_screen_service", this, Observer<Boolean> {
            val manager = getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            startActivityForResult(manager.createScreenCaptureIntent(), CommonUtils.SCREEN_CAST_CODE)
        })
        addEventLiveData("deviceJunkFile", this, Observer<Boolean> { start ->
            if (start) ScanRubbishUtils.getInstance().scan() else ScanRubbishUtils.getInstance().onDestroy()
        })
        // A lost USB cable or Wi-Fi ends a PC link made over it, on this side only (the PC can't be reached).
        addEventLiveData("usb_connect_state", this, Observer<Boolean> { connected ->
            if (!connected) disconnectLink { it == ConnectMode.CONNECT_USB }
            // A PC that put the phone in accessory mode sends its cast commands over the accessory.
            else (getSystemService(Context.USB_SERVICE) as UsbManager).accessoryList?.firstOrNull()
                ?.takeIf { !usbAccessoryReceiver.isRunning() }?.let { usbAccessoryReceiver.postUsbAccessory(it) }
        })
        addEventLiveData("wifi_connect_state", this, Observer<Boolean> {
            disconnectLink { it != ConnectMode.CONNECT_USB }
        })
    }

    private fun disconnectLink(over: (ConnectMode) -> Boolean) {
        val state = connectService.getDeviceState().value ?: return
        if (state.connect == ConnectService.DEVICE_CONNECT_SUCCESS && over(state.connectMode)) {
            connectService.disConnection(false)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CommonUtils.SCREEN_CAST_CODE && resultCode == RESULT_OK) {
            ContextCompat.startForegroundService(this, Intent(this, RemoteScreenOutputService::class.java)
                .putExtra("code", resultCode)
                .putExtra("data", data)
                .putExtra("event", Intent(this, MainActivity::class.java)))
        }
    }
}

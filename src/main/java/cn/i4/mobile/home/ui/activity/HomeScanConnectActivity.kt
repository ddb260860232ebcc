/*
 * Connect-to-PC screen with two pages in one ViewPager: the QR scan page (camera preview and
 * viewfinder) and the six-digit number page. A decoded QR text is the PC's connect message and goes
 * straight to ConnectService.connection. A full six-digit number is sent to the server through
 * HomeScanViewModel; the decoded reply is the same connect message, while a wrong code shows a
 * hint. Starting a connection ends the screen with RESULT_OK.
 */
package cn.i4.mobile.home.ui.activity

import android.app.Activity
import android.os.Bundle
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.data.bean.ConnectMode
import cn.i4.mobile.commonservice.pc.httpservice.connect.connectService
import cn.i4.mobile.home.R
import cn.i4.mobile.home.databinding.HomeActivityScanConnectBinding
import cn.i4.mobile.home.viewmodel.HomeScanViewModel
import com.blankj.utilcode.util.StringUtils
import com.king.zxing.CameraScan
import com.king.zxing.DefaultCameraScan

class HomeScanConnectActivity : BaseActivity<HomeScanViewModel, HomeActivityScanConnectBinding>() {

    /**
     * The QR scanner over the preview of the scan page.
     */
    var cameraScan: CameraScan? = null

    override fun layoutId(): Int = R.layout.home_activity_scan_connect

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.data = mViewModel
        mDatabind.proxyClick = ProxyClick()
        cameraScan = DefaultCameraScan(this, mDatabind.homeIncludeScanning.previewView).apply {
            setOnScanResultCallback { result ->
                connect(result.text, ConnectMode.CONNECT_SCAN_CODE)
                true
            }
            startCamera()
        }
    }

    override fun createObserver() {
        mViewModel.numberDataChange.observe(this) { code ->
            if (code?.length == 6) {
                mViewModel.scanResultData.value = ""
                mViewModel.getNumberCodeConnectInfo(
                    fail = { mViewModel.scanResultData.value = StringUtils.getString(R.string.home_connect_code_error) },
                    result = { connect(it, ConnectMode.CONNECT_NUMBER) }
                )
            }
        }
    }

    private fun connect(message: String, mode: ConnectMode) {
        connectService.connection(message, mode)
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onDestroy() {
        cameraScan?.release()
        super.onDestroy()
    }

    inner class ProxyClick {
        fun back() {
            finish()
        }

        /**
         * 0 the QR page, 1 the number page.
         */
        fun setCurrentItemPosition(position: Int) {
            mDatabind.viewPager.currentItem = position
        }
    }
}

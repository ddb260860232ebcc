/*
 * Receiving side of the transfer. Once camera and storage permissions are granted, it attaches a
 * scan lifecycle that posts decoded codes into scanResult. Each result is appended to the message
 * view and parsed as WifiInfo JSON. If the result has an SSID and password, it is used to join
 * that Wi-Fi on API 26 and later, then shown in a dialog whose confirm action opens a client
 * socket to the server.
 */
package cn.i4.transfer.ui.pager

import android.Manifest
import android.os.Build
import android.os.Bundle

import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging
import cn.i4.mobile.commonsdk.app.original.kotlin.data.WifiInfo
import cn.i4.basics.kotlin.hms.scan.HmsScanCodeLifecycle
import cn.i4.mobile.commonsdk.app.original.kotlin.utils.WifiConnect
import cn.i4.basics.ui.base.BaseFragment
import cn.i4.mobile.commonsdk.app.original.ui.base.DataBindingConfig
import cn.i4.mobile.commonsdk.app.original.ui.dialog.ActionFitterDialog
import cn.i4.mobile.commonsdk.app.original.utils.GsonUtils
import cn.i4.mobile.commonsdk.app.original.utils.permission.PermissionI4
import cn.i4.transfer.BR
import cn.i4.transfer.R
import cn.i4.transfer.databinding.FragmentTransferScanCodeBinding
import cn.i4.transfer.utils.TransferClientSocket

class TransferScanCodeFragment : BaseFragment<FragmentTransferScanCodeBinding>() {
    /**
     * Shared with HmsScanCodeLifecycle, which feeds it scan results that the observer below
     * consumes.
     */
    var scanResult = UnPeekLiveData<String>()
    /**
     * Assigned only when the dialog is confirmed, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clientSocket: TransferClientSocket
    override fun observerMonitor() {
        scanResult.observe(this, {
            // Keeps a running log: each result is added after the existing text and ends with a
            // newline.
            mBinding.tvMessage.text = "${mBinding.tvMessage.text} $it \n"

            // The scanned QR code carries the server's Wi-Fi details as JSON
            val info = try {
                GsonUtils.fromJson(it, WifiInfo::class.java)
            } catch (e: Exception) {
                null
            }
            val ssId = info?.ssId
            val password = info?.password
            if (info == null || ssId == null || password == null) return@observe
            activity?.let { activity ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Results without ssId or password are ignored above. Below API 26 no Wi-Fi
                    // join is attempted, so the device must already be on the server's network.
                    WifiConnect.get().connect(ssId, password, activity)

                }
                ActionFitterDialog.newDialogBuild(context)
                    .setContext(info.toString())
                    .setOnRevealClickListener {
                        // Every confirm builds a new client socket and overwrites the previous
                        // reference.
                        clientSocket = TransferClientSocket(info)
                        clientSocket.connect()
                    }
                    .show()
            }
        })
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_transfer_scan_code)
            .addBingingParam(
                BR.barBinging,
                ToolBarBinging(R.string.transfer_scan_code_receive, false, true)
            )
    }

    override fun initView() {
        activity?.let { activity ->
            PermissionI4.get()
                .request(activity, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .filter { it }
                .subscribe {
                    // Added to the activity's lifecycle rather than the fragment's, so the scanner
                    // follows the activity's lifetime.
                    activity.lifecycle.addObserver(
                        HmsScanCodeLifecycle(
                            activity, Bundle(), scanResult, mBinding.flScanView
                        )
                    )
                }
        }
    }

    override fun initViewModel() {

    }
}

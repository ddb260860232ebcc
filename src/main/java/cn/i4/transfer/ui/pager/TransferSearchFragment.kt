/*
 * Sending side of the transfer: it publishes this device's connection details as a QR code and
 * starts the server socket. initView asks the view model to read the address book. When wifiInfo
 * is emitted, the observer fills in the local IP and the server port, renders the JSON as a QR
 * bitmap, and sets serverStatus to SOCKET_ALLOW_START. TransferServerSocketLifecycle, registered
 * in onCreate, answers that status by connecting the socket.
 */
package cn.i4.transfer.ui.pager

import android.os.Bundle

import cn.i4.basics.ui.base.BaseFragment
import cn.i4.mobile.commonsdk.app.original.ui.base.DataBindingConfig
import cn.i4.basics.ui.zxing.QrCode
import cn.i4.mobile.commonsdk.app.original.utils.GsonUtils
import cn.i4.mobile.commonsdk.app.original.utils.system.AppUtils
import cn.i4.transfer.BR
import cn.i4.transfer.R
import cn.i4.transfer.databinding.FragmentTransferSearchBinding
import cn.i4.transfer.state.TransferInquireViewModel
import cn.i4.transfer.ui.lifecycle.TransferServerSocketLifecycle
import cn.i4.transfer.utils.ServerStatus
import cn.i4.transfer.utils.TransferServerSocket

class TransferSearchFragment : BaseFragment<FragmentTransferSearchBinding>() {
    private lateinit var transferInquireViewModel: TransferInquireViewModel
    override fun initViewModel() {
        // getDataBindingConfig and onCreate both read this lateinit field, so it has to be set
        // before either of them runs.
        transferInquireViewModel = getFragmentViewModel(TransferInquireViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_transfer_search,
            BR.searchViewModel,
            transferInquireViewModel
        )
    }

    override fun observerMonitor() {
        transferInquireViewModel.wifiInfo.observe(this, {
            // Changes the emitted object in place before it is serialised, so the QR payload
            // carries this device's IP and the socket's port.
            it.serverAddress = AppUtils.getIPAddress()
            it.port = TransferServerSocket.port
            // Publish the connection details as a QR code for the receiving device
            mBinding.ivQrCode.setImageBitmap(
                QrCode.createQRCodeBitmap(GsonUtils.toJson(it))
            )
            // Ties the server start to publishing the code. The lifecycle observer connects the
            // socket when it sees this value.
            transferInquireViewModel.serverStatus.value = ServerStatus.SOCKET_ALLOW_START
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered after super.onCreate so the observer's onCreate can subscribe to the view
        // model's serverStatus.
        lifecycle.addObserver(TransferServerSocketLifecycle(transferInquireViewModel))
    }

    override fun initView() {
        activity?.let {
            transferInquireViewModel.readAddressBook(it)
        }
    }
}

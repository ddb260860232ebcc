/*
 * Ties a server socket to a lifecycle owner. On create, it watches the view model's server status
 * and starts the socket once that status becomes SOCKET_ALLOW_START. On destroy, it closes the
 * socket. The socket reports back through this class's SocketConnect callbacks, and a successful
 * start writes SOCKET_START_SUCCESS into the same status.
 */
package cn.i4.transfer.ui.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import cn.i4.transfer.state.TransferInquireViewModel
import cn.i4.transfer.utils.ServerStatus
import cn.i4.transfer.utils.TransferServerSocket

class TransferServerSocketLifecycle(var transferViewModel: TransferInquireViewModel) :
    DefaultLifecycleObserver, TransferServerSocket.SocketConnect {

    var transferServerSocket: TransferServerSocket = TransferServerSocket(this)

    override fun onCreate(owner: LifecycleOwner) {
        transferViewModel.serverStatus.observe(owner, Observer {
            it?.let {
                when (it) {
                    // Every other status, including the SOCKET_START_SUCCESS that serverStart
                    // writes, falls through, so that write doesn't set off a second connect.
                    ServerStatus.SOCKET_ALLOW_START -> transferServerSocket.connect()
                    else -> {
                    }
                }
            }
        })
        transferViewModel.fileSave.observe(owner, Observer {
            Logger.d("扫描完成， 开始接收文件")
        })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The search screen is left: its server goes with it, and the screen opened again binds anew.
        transferServerSocket.close()
    }

    override fun serverStart() {
        Logger.d("服务启动成功>>>>>>>")
        transferViewModel.serverStatus.value = ServerStatus.SOCKET_START_SUCCESS
    }

    override fun serverStop(exception: Exception) {

    }

    override fun devicesConnect(clientDevicesIp: String) {
        Logger.d("客户端有新设备连接，IP>>> $clientDevicesIp")
    }

    override fun devicesDisConnect() {

    }
}

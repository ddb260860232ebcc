/*
 * Opens a TCP listener on port 5713 that is bound to loopback only, and forwards byte arrays to
 * the client that connected most recently. addUsbTestTcpService must run first. Its accept loop
 * swaps the shared volatile output stream, and sendTestTcpData reads that stream on a
 * single-thread executor, so writes go out in the order they were submitted.
 */
package cn.i4.mobile.screencast.usb

import cn.i4.mobile.commonsdk.app.ext.tryCatchError
import cn.i4.mobile.commonsdk.app.utils.Logger
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.Executors
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * USB调试工具
 */
object LogcatTest{

    /**
     * One worker thread handles every send, so bytes from concurrent callers are never interleaved
     * on the stream.
     */
    private val singleExecutor = Executors.newSingleThreadExecutor()

    private var testTcpService : ServerSocket? = null
    @Volatile
    private var testTcpOutputStream: OutputStream? = null

    fun addUsbTestTcpService(){
        GlobalScope.launch {
            try {
                testTcpService = ServerSocket(5713, 50, InetAddress.getLoopbackAddress()).apply {
                    //端口复用
                    reuseAddress = true
                }
                Logger.d("测试设备成功")
                GlobalScope.launch {
                    while (true){
                        try {
                            val socket = testTcpService?.accept()
                            Logger.d("测试设备上线 =>${socket?.inetAddress} ")
                            // Each new client closes the previous stream, so only the latest
                            // connection receives data.
                            runCatching { testTcpOutputStream?.close() }
                            testTcpOutputStream = socket?.getOutputStream()
                        }catch (e:Exception){
                            Logger.d("测试设备失败 =>$e")
                        }
                    }
                }
            }catch (e:Exception){
                Logger.d("测试设备失败=> $e")
            }
        }
    }

    fun sendTestTcpData(byteArray: ByteArray){
        singleExecutor.execute {
            // Until a client connects the stream is null, and the bytes are dropped without any
            // log.
            testTcpOutputStream?.let {
                tryCatchError(it,{
                    it.write(byteArray)
                    it.flush()
                },{ e ->
                    Logger.d("测试消息发送失败=> $e")
                })
            }
        }
    }
}

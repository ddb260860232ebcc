/*
 * Runs a TCP server on the fixed port that serves one client at a time and reports its progress
 * through the SocketConnect callbacks. connect opens the listening socket and then starts a
 * background coroutine loop. For each accepted client the loop reports the remote address and
 * sends a framed greeting. It then sends the file path framed the same way, followed by the raw
 * file bytes. Next it shuts down output, reads one reply chunk and closes the client. The loop and
 * the send and receive helpers share the clientSocket field, so they always act on the most
 * recently accepted client.
 */
package cn.i4.transfer.utils

import android.os.Environment
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.ServerSocket
import java.net.Socket
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 服务器网络通讯
 *
 */

class TransferServerSocket(private var socketConnect: SocketConnect) {

    /**
     * A second connect while this port is still bound fails in the ServerSocket constructor and is
     * reported through serverStop.
     */
    companion object{
        // 固定端口
        const val port = 5000
    }

    private lateinit var clientSocket: Socket
    private lateinit var serverSocket: ServerSocket
    /**
     * Checked before each accept; cleared on a failed connect or when accept fails on a closed
     * server socket.
     */
    private var isRun = true

    interface SocketConnect{
        fun serverStart()
        fun serverStop(exception:Exception)
        fun devicesConnect(clientDevicesIp:String)
        fun devicesDisConnect()
    }

    fun connect(){
        try {
            serverSocket = ServerSocket(port)
            socketConnect.serverStart()
            // 在协程中等待客户端连接
            looper()
        }catch (e:Exception){
            isRun = false
            Logger.d("断开连接$e")
            socketConnect.serverStop(e)
        }
    }

    private fun looper(){
        GlobalScope.launch {
            while (isRun) {
                Logger.d("开始进行轮询>>>>>>")
                try {
                    // Blocks until a client arrives; IOExceptions from here or from the exchange
                    // below are caught at the end of the loop.
                    clientSocket = serverSocket.accept()
                    val client = clientSocket
                    // use closes the client socket after the exchange, even if it throws.
                    client.use {
                        var ip = client.remoteSocketAddress.toString()
                        socketConnect.devicesConnect(ip)
                        sendMessage("你好，我是服务端>>>>> 你已经连接上了")
                        if (client.isConnected){
                            sendFileStream(File(Environment.getExternalStorageDirectory(), "DCIM/1607822291191.png").path)
                            // The end of the stream tells the client that the file is complete.
                            client.shutdownOutput()
                        }
                        // 连接之后接收客户端消息
                        monitorMessage()
                    }
                } catch (e: IOException) {
                    Logger.d("断开连接$e")
                    // Only a closed server socket ends the loop; a failure with one client is
                    // logged and the next client is accepted.
                    if (serverSocket.isClosed) {
                        isRun = false
                        socketConnect.serverStop(e)
                    }
                }
            }
        }
    }

    private fun sendMessage(message:String){
        // Framed (length first), so the client reads the greeting alone and not the file after it.
        val output = DataOutputStream(clientSocket.getOutputStream())
        output.writeUTF(message)
        output.flush()
    }

    fun sendFileStream(filePath:String){
        var file = File(filePath)
        if (!file.exists()) {
            return
        }
        var fileInputStream = FileInputStream(filePath)
        try {
            val output = clientSocket.getOutputStream()
            var dataOutputStream = DataOutputStream(output)

            // Only the path is framed; the file bytes after it carry no length, so the client
            // reads them until end of stream.
            dataOutputStream.writeUTF(filePath)
            dataOutputStream.flush()

            val bytes = ByteArray(1024)
            var realLen = 0
            // read returns -1 at end of file; each chunk of up to 1024 bytes is written as soon as
            // it is read.
            while ((fileInputStream.read(bytes,0,1024).also { realLen = it }) != -1){
                dataOutputStream.write(bytes, 0, realLen)
                dataOutputStream.flush()
            }
        } finally {
            fileInputStream.close()
        }
    }

    private fun monitorMessage(){
        var inputStream = clientSocket.getInputStream()
        var bytes = ByteArray(1024)
        // Takes a single read of up to 1024 bytes, so a longer reply or one split across packets
        // is only partly logged.
        var realLen = inputStream.read(bytes)
        if (realLen != -1){
            Logger.d("服务端消息>>>> ${String(bytes,0,realLen)}")
        }
    }

    /** Frees the fixed port for a later connect; the accept loop then ends on the closed socket. */
    fun close(){
        // Without the guard, calling close before connect would throw
        // UninitializedPropertyAccessException.
        if (::serverSocket.isInitialized) serverSocket.close()
    }

    /**
     * Throws if called before connect has set the field.
     */
    fun getServerSocketObject():ServerSocket{
        return this.serverSocket
    }
}

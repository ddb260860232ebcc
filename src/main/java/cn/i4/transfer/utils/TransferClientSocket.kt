/*
 * Connects to a transfer server over TCP and saves the one file it sends. connect runs the whole
 * exchange in a coroutine. It opens the socket to the address and port in wifiInfo and sends an
 * unframed greeting. It then reads a length-prefixed message followed by a file frame, which is a
 * path string and then raw bytes up to end of stream. The socket is closed when the exchange ends
 * or fails.
 */
package cn.i4.transfer.utils

import android.os.Environment
import cn.i4.mobile.commonsdk.app.original.kotlin.data.WifiInfo
import cn.i4.mobile.commonsdk.app.original.utils.Utils
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import java.io.DataInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.Socket
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 客户端网络通讯
 *
 */
class TransferClientSocket(
    var wifiInfo:WifiInfo
) {

    private lateinit var clientSocket: Socket
    /**
     * Cleared once a whole file is saved, so looper stops after a single message-and-file round.
     */
    private var isLooper = true

    /**
     * 执行连接服务端
     *
     */
    fun connect(){
        // socket网络连接较为耗时，为了不影响UI主线程的渲染效果，所以放到一个协成里进行执行
        GlobalScope.launch {
            try {
                clientSocket = Socket(wifiInfo.serverAddress, wifiInfo.port)
                Logger.d("client socket connect success")
                // 连接并发消息
                sendMessage("你好，我是客户端，我连接了吗>>>>>>")
                // 循环监听消息
                looper()
            }catch (e:Exception){
                Logger.d("client socket connect fail >>>>> $e")
            } finally {
                // The isInitialized check covers a Socket constructor that threw before the field
                // was assigned.
                if (::clientSocket.isInitialized) runCatching { clientSocket.close() }
            }
        }
    }

    private fun monitorMessage(){
        // Reads a two-byte length and then that many modified UTF-8 bytes, matching the server's
        // writeUTF greeting.
        val message = DataInputStream(clientSocket.getInputStream()).readUTF()
        Logger.d("client socket message >>>> $message")
    }


    private fun monitorFilStream(){
        var inputStream = clientSocket.getInputStream()
        var dataInputStream = DataInputStream(inputStream)
        var filePath = dataInputStream.readUTF()
        Logger.d("接收文件>>>>$filePath")
        // Saved under this phone's own folder with the sender's file name.
        var file = File(Utils.getContext().getExternalFilesDir(Environment.DIRECTORY_DCIM), File(filePath).name)
        val outputStream = FileOutputStream(file)
        val bytes = ByteArray(1024)

        var realLen = 0
        try {
            while (true) {
                // read gives -1 only after the server shuts down its output, which marks the
                // file's end; short reads are handled by writing only realLen bytes.
                realLen = dataInputStream.read(bytes,0, 1024)
                if (realLen == -1) {
                    break
                }
                outputStream.write(bytes, 0, realLen)
                outputStream.flush()
            }
        } catch (e: Exception) {
            // The partial file is removed and the error is rethrown to connect, which logs it and
            // closes the socket.
            runCatching { outputStream.close() }
            file.delete()
            throw e
        }
        outputStream.close()
        // The server sends one file and then ends the stream.
        isLooper = false
    }


    /**
     * 循环监听消息
     *
     */
    private fun looper(){
        while (isLooper){
            monitorMessage()
            // 接收文件
            monitorFilStream()
        }
    }

    /**
     * 发消息给服务器端
     *
     * @param message
     */
    private fun sendMessage(message:String){
        // Sent without a length prefix; the server takes it with a single read of up to 1024
        // bytes.
        val output = clientSocket.getOutputStream()
        output?.let {
            it.write(message.toByteArray())
            it.flush()
        }
    }


}

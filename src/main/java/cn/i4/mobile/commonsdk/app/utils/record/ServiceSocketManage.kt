/*
 * Streams video and audio bytes to one TCP client per channel through two fixed-port server
 * sockets, held in one lazily created shared instance. createServiceSocket binds both server
 * sockets on a background coroutine and then calls looperNewDevice, which starts one accept loop
 * per channel. Each accepted client replaces and closes the previous one, and sets that channel's
 * output stream and its videoDisconnect or audioDisconnect flag to true. writeVideoData and
 * writeAudioData send bytes only while that flag is true, and a failed write sets it to false
 * until another client connects. closeSocket stops both loops and closes every stream and socket.
 */
package cn.i4.mobile.commonsdk.app.utils.record

import cn.i4.mobile.commonsdk.app.ext.tryCatchError
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.NetworkInfo
import java.io.OutputStream
import java.net.ServerSocket
import java.net.Socket
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class ServiceSocketManage{
    /**
     * Stays null until the background coroutine in createServiceSocket binds it.
     */
    var videoServiceSocket : ServerSocket? = null
    var audioServiceSocket : ServerSocket? = null
    var videoSocket : Socket? = null
    var audioSocket : Socket? = null
    var videoOutputStream: OutputStream? = null
    var audioOutputStream: OutputStream? = null
    /**
     * The accept loops keep running while this is true; closeSocket sets it to false and
     * createServiceSocket sets it back to true.
     */
    var videoLooper = true
    var audioLooper = true
    /**
     * True once a client is accepted and false after a failed write; writeVideoData sends data
     * only while it is true.
     */
    var videoDisconnect = false
    var audioDisconnect = false

    companion object {
        const val videoSocketPort = 5588
        const val audioSocketPort = 5589

        /**
         * Built on first access under a lock, so every caller shares these sockets and flags.
         */
        val INSTANCE: ServiceSocketManage by lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            { ServiceSocketManage() })
    }

    /**
     * The flags are reset before launching, so calling this after closeSocket starts the accept
     * loops again. The caller returns before the ports are bound. If either port fails to bind,
     * the error is logged and no accept loop starts.
     */
    fun createServiceSocket() {
        videoLooper = true
        audioLooper = true
        GlobalScope.launch {
            tryCatchError({
                videoServiceSocket = ServerSocket(videoSocketPort)
                audioServiceSocket = ServerSocket(audioSocketPort)
                log("start socket success")
                looperNewDevice()
            },{
              log("start socket error $it")
            })
        }
    }

    // Accepts new clients on the video and audio server sockets until the loopers are stopped
    private fun looperNewDevice() {
        GlobalScope.launch {
            while (videoLooper) {
                log("video ==> 等待新的设备接入 ")
                if (videoServiceSocket == null) continue
                if (videoLooper) {
                    tryCatchError({
                        // This call blocks until a client connects. When closeSocket closes the
                        // server socket, the call throws and the error is logged; the loop then
                        // reads the cleared flag and exits.
                        val newSocket = videoServiceSocket?.accept()
                        // Only one client is kept per channel, so the old socket is closed once a
                        // new one is accepted.
                        videoSocket?.close()
                        videoSocket = newSocket
                        videoOutputStream = videoSocket?.getOutputStream()
                        val remoteInfo = videoSocket?.remoteSocketAddress.toString()
                        videoDisconnect = true
                        log("video ==> 新的设备接入: $remoteInfo")
                    },{
                        log("video accept $it")
                    })
                }
            }
        }
        GlobalScope.launch {
            while (audioLooper){
                log("video ==> 等待新的设备接入 ")
                if (audioServiceSocket == null) continue
                if (audioLooper) {
                    tryCatchError({
                        val newSocket = audioServiceSocket?.accept()
                        audioSocket?.close()
                        audioSocket = newSocket
                        audioOutputStream = audioSocket?.getOutputStream()
                        val remoteInfo = audioSocket?.remoteSocketAddress.toString()
                        audioDisconnect = true
                        log("video ==> 新的设备接入:$remoteInfo")
                    },{
                        log("audio accept $it")
                    })
                }
            }
        }
    }


    fun log(log: String) {
        Logger.d("connect info == $log")
    }

    /**
     * The loop flags are cleared before the sockets close, so the accept loops stop once their
     * blocked accept calls fail.
     */
    fun closeSocket() {
        videoLooper = false
        audioLooper = false
        videoOutputStream?.close()
        audioOutputStream?.close()
        audioSocket?.close()
        videoSocket?.close()
        videoServiceSocket?.close()
        audioServiceSocket?.close()
    }



    /**
     * Does nothing until a client has connected, because the stream is still null, or after a
     * failed write, until the next client is accepted.
     */
    fun writeVideoData(buf: ByteArray?) {
        videoOutputStream?.apply {
            tryCatchError({
                if (videoDisconnect) {
                    write(buf)
                    flush()
                }
            },{
                // After any write or flush exception, later buffers are dropped rather than
                // retried on the same stream.
                videoDisconnect = false
                log("video >>buffer $it")
            })

        }
    }

    fun writeAudioData(buf: ByteArray?) {
        audioOutputStream?.apply {
            tryCatchError({
                if (audioDisconnect) {
                    write(buf)
                    flush()
                }
            },{
                audioDisconnect = false
                log("audio >>buffer $it")
            })
        }
    }
    /**
     * Builds JSON with the device IP address and both ports, for example videoSocketPort 5588 and
     * audioSocketPort 5589.
     */
    @Throws(JSONException::class)
    fun getSocketInfo(): String  {
        val data = JSONObject()
        data.put("serviceIp", NetworkInfo.getIPAddress())
        data.put("videoSocketPort", videoSocketPort)
        data.put("audioSocketPort", audioSocketPort)
        return data.toString()
    }
}

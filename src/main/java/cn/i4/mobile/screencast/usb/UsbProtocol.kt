/*
 * Handles the JSON command channel of a USB accessory link and builds the byte frames sent back
 * over it. paramsUsbMessage branches on "cmd" to flag peripheral registration, apply cast settings
 * and start casting, close the cast, or pass group-control commands to UsbInstruct. It also sets
 * the shared flags registerPeripheralsState and usbAccessoryReceiver.receiverBlock. Text replies
 * are framed by sendCharMessage, and media buffers get video or audio headers from the extension
 * functions. Every log line goes to Logger, the TCP test sink and a live-data event.
 */
package cn.i4.mobile.screencast.usb

import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.toDate
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.spliceByte
import cn.i4.mobile.commonsdk.app.utils.toHighByteArray
import cn.i4.mobile.screencast.tools.MediaProjectionIntercept
import cn.i4.mobile.screencast.tools.closeUsbCast
import cn.i4.mobile.screencast.tools.settingCastParams
import cn.i4.mobile.screencast.usb.groupcontrol.UsbConstant
import cn.i4.mobile.screencast.usb.groupcontrol.UsbInstruct
import cn.i4.mobile.screencast.wireless.mdns.ScreencastInfo
import org.json.JSONObject

/**
 * USB服务端通讯协议
 *
 */
object UsbProtocol {

    /**
     * 连接键盘鼠标通知状态
     */
    var registerPeripheralsState = false

    /**
     * 音频数据头数据
     */
    private val HEADER_AUDIO = byteArrayOf(0x00, 0x00, 0x00, 0x01)

    /**
     * 视频数据头数据
     */
    private val HEADER_VIDEO = byteArrayOf(0x00, 0x00, 0x00, 0x02)

    /**
     * 字符串数据头数据
     */
    private val HEADER_CHAR = byteArrayOf(0x00, 0x00, 0x00, 0x03)

    /**
     * 群控数据头数据
     */
    val GROUP_CONTROL = byteArrayOf(0x00, 0x00, 0x00, 0x10)

    /**
     * 麦克风数据头
     */
    private val HEADER_MIC = byteArrayOf(0x01)

    /**
     * 扬声器数据头 SPEAKER
     */
    private val HEADER_SPEAKER = byteArrayOf(0x02)

    /**
     * 解析服务端发送过来的usb消息
     */
    fun paramsUsbMessage(message: String) {
        try {
            val jsonObject = JSONObject(message)
            // A missing "cmd" becomes an empty string, which matches no branch, so the message is
            // ignored; a non-string "cmd" throws into the catch below.
            val command = if (jsonObject.has("cmd")) jsonObject.get("cmd") as String else ""
            when (command) {
                UsbConstant.RegisterHid -> {
                    registerPeripheralsState = true
                    accessoryPrintf("收到注册ID消息")
                }
                UsbConstant.SetParams -> {
                    // 设置投屏参数
                    sendDeviceInfo()
                    // sendDeviceInfo runs before the parameters are parsed, so the device info
                    // still goes out if resolveCastParameter throws.
                    settingCastParams(resolveCastParameter(jsonObject))
                    // A repeated set_params re-applies the parameters, but it fires
                    // usb_accessory_cast_execute only while receiverBlock is still false.
                    if (!usbAccessoryReceiver.receiverBlock) {
                        accessoryPrintf("收到PC端开始投屏通知,投屏开始！！")
                        usbAccessoryReceiver.receiverBlock = true
                        addEventLiveData("usb_accessory_cast_execute", true)
                    }
                }
                UsbConstant.Close -> {
                    closeUsbCast("PC通知关闭投屏")
                    MediaProjectionIntercept.usbDisconnect()
                }
                // 群控指令
                UsbConstant.StartApp -> with(UsbInstruct) { jsonObject.parseInstruct() }
            }
        } catch (e: Exception) {
            // Any failure, including a ClassCastException from a wrongly typed field, is only
            // logged here.
            accessoryPrintf("解析服务端消息失败== $e")
        }
    }

    /**
     * 解析投屏参数
     */
    private fun resolveCastParameter(jsonObject: JSONObject): ScreencastInfo {
        // Absent fields take defaults, so a bare set_params yields 1920 by 1080 at 30 fps, bitrate
        // 8000000, mic on; these casts need JSON integers, and 30.0 would throw.
        val height = if (jsonObject.has("height")) jsonObject.get("height") as Int else 1920
        val width = if (jsonObject.has("width")) jsonObject.get("width") as Int else 1080
        val fps = if (jsonObject.has("fps")) jsonObject.get("fps") as Int else 30
        // JSON数值可能解析为Integer或Long
        val bitrate = if (jsonObject.has("bitrate")) (jsonObject.get("bitrate") as Number).toLong() else 8000000L
        // Only mic == 1 enables the microphone; 0 or any other integer gives false.
        val mic = if (jsonObject.has("mic")) jsonObject.get("mic") as Int else 1
        return ScreencastInfo(height, width, bitrate, fps, mic == 1)
    }

    /**
     * 添加视频Header
     */
    fun ByteArray?.addUsbVideoHeader(): ByteArray? {
        val dataSize: ByteArray = (this?.size ?: 0).toHighByteArray()
        return this?.spliceByte(dataSize.spliceByte(HEADER_VIDEO))
    }

    /***
     * 添加音频头  true 麦克风  false 扬声器
     *
     */
    fun ByteArray?.addUsbAudioHeader(isMic: Boolean = false): ByteArray? {
        val dataSize: ByteArray = (this?.size ?: 0).toHighByteArray()
        // The frame combines the payload with a currentTimeMillis timestamp, a one-byte source
        // marker, the payload size and HEADER_AUDIO; a null payload yields null.
        return this?.spliceByte(System.currentTimeMillis().toHighByteArray())
            ?.spliceByte(if (isMic) HEADER_MIC else HEADER_SPEAKER)
            ?.spliceByte(dataSize)
            ?.spliceByte(HEADER_AUDIO)
    }

    /**
     * 发送断开连接通知
     */
    fun sendDisConnect(mark: Int) {
        sendCharMessage(buildCloseInfo(mark))
    }

    /**
     * 发送设备信息
     */
    private fun sendDeviceInfo() {
        sendCharMessage(buildDeviceInfo())
    }

    /**
     * 发送H264帧率改变消息
     */
    fun sendH264Info(speed: String) {
        sendCharMessage(buildSpeedInfo(speed))
    }

    /**
     * 发送屏幕旋转改变消息
     */
    fun sendRotateChangeInfo(rotate: Int) {
        sendCharMessage(buildScreenRotateInfo(rotate))
    }

    /**
     * 发送字符消息
     */
    private fun sendCharMessage(message: String) {
        accessoryPrintf("发送消息:" + message)
        val bytes = message.toByteArray()
        val dataSize: ByteArray = bytes.size.toHighByteArray()
        // toByteArray encodes UTF-8, so the size counts bytes, not characters: "设置" gives 6.
        usbAccessoryReceiver.write(bytes.spliceByte(dataSize.spliceByte(HEADER_CHAR)))
    }

    /**
     * 发送Log消息
     */
    fun accessoryPrintf(value: String) {
        Logger.d("UsbAccessoryClient = $value")
        // The test sink receives GBK bytes with a timestamp prefix.
        LogcatTest.sendTestTcpData("\n ${System.currentTimeMillis().toDate()}:$value".toByteArray(charset("gbk")))
        addEventLiveData("usb_accessory_log", value)
    }
}

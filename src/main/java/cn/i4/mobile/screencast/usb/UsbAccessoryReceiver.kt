/*
 * Opens a USB accessory through UsbManager and exchanges bytes with it over a single file
 * descriptor. postUsbAccessory opens the descriptor, wraps it in input and output streams and
 * starts a background read loop that hands each chunk to UsbProtocol as UTF-8 text. write sends
 * bytes on the caller's thread. A read or write failure closes the cast and posts ConnStep.NOT
 * under usb_accessory_state. destroy clears the streams and closes the descriptor, which makes
 * isRunning false.
 */
package cn.i4.mobile.screencast.usb

import android.content.Context
import android.hardware.usb.UsbAccessory
import android.hardware.usb.UsbManager
import android.os.ParcelFileDescriptor
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.screencast.tools.closeUsbCast
import com.blankj.utilcode.util.Utils
import entity.ConnStep
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.Executors
import kotlin.text.Charsets

/**
 * USB双向数据传输
 */
class UsbAccessoryReceiver {

    //线程池
    private val mThreadPool = Executors.newCachedThreadPool()
    //标志位
    private var isRun = false
    //文件写入流
    private var usbOutputStream: FileOutputStream? = null
    //文件读取流
    private var usbInputStream: FileInputStream? = null
    //文件描述符
    private var fileDescriptors : ParcelFileDescriptor? = null
    //usb
    private var usbAccessory : UsbAccessory? = null

    //接口是否阻塞
    var receiverBlock = false

    fun postUsbAccessory(accessory: UsbAccessory){
        usbAccessory = accessory
        (Utils.getApp().getSystemService(Context.USB_SERVICE)as UsbManager).apply {
            UsbProtocol.accessoryPrintf("开始openAccessory")
            //通过UsbManger 获得 UsbAccessory后再开始获取文件描述符
            fileDescriptors = openAccessory(accessory)
            UsbProtocol.accessoryPrintf("openAccessory成功,文件描述符 == $fileDescriptors")
            // openAccessory can return null, and in that case no streams are created and no read
            // loop starts.
            fileDescriptors?.let { pfd ->
                //写文件流
                usbOutputStream = FileOutputStream(pfd.fileDescriptor)
                //读文件流
                usbInputStream = FileInputStream(pfd.fileDescriptor)
                //循环读取数据
                handleMessage()
            }
        }
    }

    /**
     * 读取消息监听
     */
    private fun handleMessage(){
        // Set before the task is submitted so the loop condition already holds when it begins;
        // destroy clears it to stop the loop.
        isRun = true
        mThreadPool.execute {
            try {
                while (isRun) {
                    val inputStream = usbInputStream ?: continue
                    val buffer = ByteArray(8192)
                    // read blocks until data arrives. A result of -1 or 0 leaves the inner loop,
                    // and the outer loop reads again.
                    var len = inputStream.read(buffer)
                    while (len > 0 && isRun) {
                        // Each chunk of up to 8192 bytes is decoded and dispatched on its own,
                        // with no framing across reads.
                        String(buffer, 0, len, Charsets.UTF_8).apply {
                            //控制消息分发
                            UsbProtocol.paramsUsbMessage(this)
                            UsbProtocol.accessoryPrintf("接收消息 === 数据 == $this")
                        }
                        Thread.sleep(10)
                        len = inputStream.read(buffer)
                    }
                }
            }catch (e : Exception){
                closeUsbCast("USB接收消息失败")
                addEventLiveData("usb_accessory_state", ConnStep.NOT)
                UsbProtocol.accessoryPrintf("USB接收消息失败 === $e")
            }
        }
    }
    
    /**
     * 发送消息
     */
    @Synchronized
    fun write(byteArray: ByteArray){
        // When no stream is open, both calls are skipped and nothing is sent.
        try {
            usbOutputStream?.write(byteArray)
            usbOutputStream?.flush()
        }catch (e : Exception){
            closeUsbCast("USB发送消息失败")
            addEventLiveData("usb_accessory_state", ConnStep.NOT)
            UsbProtocol.accessoryPrintf("发送消息失败 === $e")
        }
    }

    /**
     * 销毁
     */
    fun destroy(){
        // Acts only when an accessory was posted, so a second call does nothing.
        if(usbAccessory != null){
            isRun = false
            usbAccessory = null
            usbInputStream = null
            usbOutputStream = null
            fileDescriptors?.close()
            receiverBlock = false
            fileDescriptors = null
        }
    }

    /**
     * 是否正在运行
     */
    fun isRunning() = fileDescriptors != null && usbOutputStream != null && usbInputStream != null

}

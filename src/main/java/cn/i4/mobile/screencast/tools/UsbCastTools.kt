@file:JvmName("UsbCastTools")

package cn.i4.mobile.screencast.tools

import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.screencast.usb.UsbProtocol
import cn.i4.mobile.screencast.usb.usbAccessoryReceiver
import cn.i4.mobile.screencast.wireless.mdns.ScreencastInfo

/**
 * 当前投屏参数: what the PC set last with set_params; null until it does.
 */
var castParams: ScreencastInfo? = null
    private set

/**
 * 设置投屏参数
 */
fun settingCastParams(info: ScreencastInfo) {
    castParams = info
}

/**
 * 结束USB投屏: the next set_params starts the cast again.
 */
fun closeUsbCast(msg: String) {
    UsbProtocol.accessoryPrintf(msg)
    if (usbAccessoryReceiver.receiverBlock) {
        usbAccessoryReceiver.receiverBlock = false
        addEventLiveData("usb_accessory_cast_execute", false)
    }
}

package cn.i4.mobile.screencast.tools

import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.screencast.usb.usbAccessoryReceiver
import entity.ConnStep

/**
 * 投屏连接的拦截: ends the links the cast runs over.
 */
object MediaProjectionIntercept {

    /**
     * 断开USB: closes the accessory and tells the app the USB link is gone.
     */
    fun usbDisconnect() {
        usbAccessoryReceiver.destroy()
        addEventLiveData("usb_accessory_state", ConnStep.NOT)
    }
}

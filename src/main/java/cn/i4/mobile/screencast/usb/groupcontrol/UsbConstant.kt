/*
 * Holds the "cmd" strings that UsbProtocol and UsbInstruct match incoming JSON commands against.
 */
package cn.i4.mobile.screencast.usb.groupcontrol

object UsbConstant {

    /**
     * 注册hid数通信
     */
    const val RegisterHid = "register_hid"

    /**
     * 设置投屏参数
     */
    const val SetParams = "set_params"

    /**
     * 关闭
     */
    const val Close = "close"

    /**
     * 启动指定app
     */
    const val StartApp = "0x19"
}

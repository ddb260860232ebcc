package cn.i4.mobile.commonsdk.app.data.bean

/**
 *  设备连接状态
 *  @property connect 连接状态
 *  @property serviceHost 服务地址
 */
data class DeviceState(
    var connect: Int = 0,
    var serviceHost: String = "",
    var servicePort: String = "",
    var localPort: String = "",
    //记录 连接方式 0 : usb , 1 :手机号, 2:扫码
    var connectMode: ConnectMode = ConnectMode.CONNECT_USB
)

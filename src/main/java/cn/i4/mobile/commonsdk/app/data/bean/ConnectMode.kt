/*
 * Constant order gives ordinals 0, 1, 2, matching DeviceState's noted connection codes.
 */
package cn.i4.mobile.commonsdk.app.data.bean

//目前app支持的连接方式
enum class ConnectMode {
    CONNECT_USB,
    CONNECT_NUMBER,
    CONNECT_SCAN_CODE
}

package cn.i4.mobile.screencast.usb.groupcontrol

/**
 * 群控执行结果
 */
data class GroupResult(
    val code: Int = 0,
    val message: String = "执行成功",
    val data: String = "{}"
)

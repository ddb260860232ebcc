package cn.i4.mobile.screencast.usb.groupcontrol

/**
 * 群控结果码: the code and message a group-control reply carries (Success is GroupResult's default).
 */
enum class GroupControlCode(val code: Int, val msg: String) {
    Success(0, "执行成功"),
    StartAppNotExist(1, "启动的应用不存在"),
    ParamsError(2, "参数错误")
}

/*
 * Builds GroupResult values from GroupControlCode entries, defaulting message to the code's msg
 * and data to "{}".
 */
package cn.i4.mobile.screencast.usb.groupcontrol

object GroupResultExt {

    val success = GroupControlCode.Success.getState()

    fun GroupControlCode.getState(
        message: String = this.msg,
        data: String = "{}"
    ): GroupResult {
        return GroupResult(this.code, message, data)
    }
}

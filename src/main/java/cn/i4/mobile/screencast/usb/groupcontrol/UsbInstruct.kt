/*
 * Carries out group-control commands from the PC and reports each outcome back over USB.
 * parseInstruct reads "cmd" again and routes the start-app command to parseStartApp. That method
 * stores its outcome in the shared result field, then sends it as JSON framed with GROUP_CONTROL
 * and a size prefix.
 */
package cn.i4.mobile.screencast.usb.groupcontrol

import cn.i4.mobile.commonsdk.app.utils.deviceinfo.GroupControlInfo
import cn.i4.mobile.commonsdk.app.utils.spliceByte
import cn.i4.mobile.commonsdk.app.utils.toHighByteArray
import cn.i4.mobile.screencast.usb.UsbProtocol
import cn.i4.mobile.screencast.usb.groupcontrol.GroupResultExt.getState
import cn.i4.mobile.screencast.usb.groupcontrol.GroupResultExt.success
import cn.i4.mobile.screencast.usb.usbAccessoryReceiver
import com.blankj.utilcode.util.AppUtils
import me.hgj.jetpackmvvm.ext.util.toJson
import org.json.JSONObject

/**
 * USB群控指令
 */
object UsbInstruct {

    /**
     * 指令执行结果
     */
    private var result = GroupResult()

    /**
     * 解析指令
     */
    fun JSONObject.parseInstruct() {
        // A missing cmd becomes "" and nothing runs; a wrongly typed cmd throws to the caller's
        // catch.
        val command = if (has("cmd")) get("cmd") as String else ""
        when (command) {
            UsbConstant.StartApp -> {
                parseStartApp(this)
            }
        }
    }

    /**
     * 解析启动app
     */
    private fun parseStartApp(jsonObject: JSONObject) {
        UsbProtocol.accessoryPrintf("[群控]:收到启动app消息:$jsonObject")
        val startApp = if (jsonObject.has("startApp")) jsonObject.get("startApp") as String else ""
        // An empty or absent "startApp" gives ParamsError, an unresolvable name gives
        // StartAppNotExist, otherwise the app is launched and success is reported; every path
        // sends a reply.
        result = if (startApp.isNotEmpty()) {
            //校验包名
            val packageInfo = GroupControlInfo.nameToPackageInfo(startApp)
            if (null == packageInfo) {
                GroupControlCode.StartAppNotExist.getState()
            } else {
                AppUtils.launchApp(packageInfo.packageName)
                success
            }
        } else {
            GroupControlCode.ParamsError.getState()
        }
        UsbProtocol.accessoryPrintf("[群控]:启动app结果:${result.toJson()}")
        sendGroupControlMsg(result)
    }

    /**
     * 发送群控消息
     */
    private fun sendGroupControlMsg(result: GroupResult) {
        val bytes = result.toJson().toByteArray()
        val dataSize: ByteArray = bytes.size.toHighByteArray()
        usbAccessoryReceiver.write(bytes.spliceByte(dataSize.spliceByte(UsbProtocol.GROUP_CONTROL)))
    }

}

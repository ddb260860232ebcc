/*
 * Asks the connected service to stop screen casting. The request is only sent when the network is
 * up and the stored device state shows a successful connection.
 */
package cn.i4.mobile.commonservice.pc.httpservice.connect

import cn.i4.mobile.commonsdk.app.ext.requestLaunch
import cn.i4.mobile.commonsdk.app.http.CommonApiService
import cn.i4.mobile.commonsdk.app.http.commonApiService
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.NetworkInfo

/**
 * 发送数据
 */
object StateChange {

    /**
     * 取消镜像
     */
    fun sendScreenDialogChangeEvent() {
        // The !! throws if getDeviceState() holds no value yet.
        val state = connectService.getDeviceState().value!!
        if (NetworkInfo.isNetworkConnect() && state.connect == ConnectService.DEVICE_CONNECT_SUCCESS) {
            // The host and port come from the state read above. The result and any error are only
            // logged.
            requestLaunch({
                //取消镜像
                commonApiService.cancelCastScreen(
                    CommonApiService.cancelCast(state.serviceHost, state.servicePort)
                )
            }, {
                Logger.d("user cancel result $it")
            }, {
                Logger.d("user cancel error >>> $it")
            })
        }
    }
}

/*
 * Holds scan result text and a number code, and looks up connection info for that code through
 * commonApiService. scanResultData starts empty and can be reset to empty. The lookup reads
 * numberDataChange, so that value must be set before calling it.
 */
package cn.i4.mobile.home.viewmodel

import cn.i4.mobile.commonsdk.app.data.bean.ResultData
import cn.i4.mobile.commonsdk.app.ext.requestLaunchMain
import cn.i4.mobile.commonsdk.app.http.commonApiService
import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.decodeString

class HomeScanViewModel : BaseViewModel() {

    val scanResultData = UnPeekLiveData<String>()
    val numberDataChange = UnPeekLiveData<String>()


    init {
        scanResultData.value = ""
    }

    /**
     * 通过数字码获取连接信息
     */
    fun getNumberCodeConnectInfo(
        fail: (Boolean) -> Unit = {},
        result: (String) -> Unit = {},
    ) {
        // Only a code of exactly six characters starts a request; a null or other-length value
        // does nothing and calls neither callback.
        if (numberDataChange.value != null && numberDataChange.value!!.length == 6) {
            // Code 2 calls fail(true), and code 0 passes the decoded nested data to result. Any
            // other code calls neither, and request errors are only logged.
            requestLaunchMain({
                commonApiService.getNumberCodeConnectInfo(numberDataChange.value!!)
            }, { it: ResultData<ResultData<String>> ->
                if (it.code == 2) {
                    fail.invoke(true)
                } else if (it.code == 0) {
                    result.invoke(decodeString(it.data.data))
                }
            }, {
                Logger.d("ring request error info >>>>>>> $it")
            })
        }
    }

    /**
     * Restores the same empty value the init block sets.
     */
    fun initScanResultData() {
        scanResultData.value = ""
    }


}

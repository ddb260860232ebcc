package cn.i4.mobile.commonsdk.app.data.bean

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 后台接口统一返回 ResultData 泛型类
 * 包含 code :状态码信息
 *     data  为开发需要接收返回数据实体类
 * code 0 is success for JetpackMvvm's request {}; msg is the server's message, if it sends one.
 */
data class ResultData<T>(val code: Int, val data: T, val msg: String? = null) : BaseResponse<T>() {

    override fun isSucces() = code == 0

    override fun getResponseData() = data

    override fun getResponseCode() = code

    override fun getResponseMsg() = msg ?: ""
}

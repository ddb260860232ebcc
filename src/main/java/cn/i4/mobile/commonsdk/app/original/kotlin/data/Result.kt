package cn.i4.mobile.commonsdk.app.original.kotlin.data

/**
 * 请求到的结果返回的数据类
 *
 * @param T
 * @property code
 * @property message
 * @property data
 */
data class Result<T>(
    var code: Int?,
    var message: String?,
    var data: T?
)

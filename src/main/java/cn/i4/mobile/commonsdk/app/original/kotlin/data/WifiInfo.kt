package cn.i4.mobile.commonsdk.app.original.kotlin.data

import java.io.Serializable

/**
 * wifi 明文数据
 *
 * @property ssId
 * @property password
 * @property serverAddress
 * @property port
 */
data class WifiInfo(var ssId: String?,
                    var password: String?,
                    var serverAddress: String="",
                    var port: Int = 0) : Serializable

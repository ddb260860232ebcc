/*
 * Mutable network record; address defaults to empty and port to zero.
 */
package cn.i4.basics.kotlin.data

data class WifiInfo(
        var ssId: String?,
        var password: String?,
        var serverAddress: String = "",
        var port: Int = 0
)

/*
 * Holds an IP address, a port string and an integer forward port.
 */
package cn.i4.mobile.commonservice.pc.httpservice.common

data class ServiceMessage(
    var ip: String,
    var port: String,
    var forwardPort: Int
)

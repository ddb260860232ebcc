/*
 * Holds the paging position, session, count, protocol version and type for a query.
 */
package cn.i4.mobile.commonservice.pc.httpservice.common

data class QueryMessage(
    var pos: Int, var session: Int,
    var count: Int, var protocolVersion: Int,
    var type: Int
)

/*
 * Holds one update record as a data class; every property except isNeedUpdata, which defaults to
 * false, must be supplied.
 */
package cn.i4.mobile.commonsdk.app.data.bean

data class UpdateData(
    var content: String,
    var createTime: Long,
    var id: Int,
    var size: Long,
    var status: Int,
    var url: String,
    var urlX: String,
    var versionCode: Int,
    var versionFlag: Int,
    var versionName: String,
    var isNeedUpdata: Boolean = false
)

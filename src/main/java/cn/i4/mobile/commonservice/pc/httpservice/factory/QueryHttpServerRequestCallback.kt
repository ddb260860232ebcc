/*
 * Returns one page of records for a data category as a preformatted string. Categories use the
 * QueryType codes declared in QueryCountHttpServerRequestCallback, so a given "type" means the
 * same category here as in the count endpoint. For most categories, "pos" and "count" select the
 * window, and they are passed to ConnectRelated, ContactUtils or DocumentUtils. "protocolVersion"
 * chooses between the two contact formats. The FileLevel category lists a directory given by
 * "path" and ignores the paging parameters. The string from the chosen helper is sent unchanged,
 * and an unknown type or a missing parameter map gives an empty body.
 */
package cn.i4.mobile.commonservice.pc.httpservice.factory

import android.media.RingtoneManager
import cn.i4.mobile.commonsdk.app.utils.ContactUtils
import cn.i4.mobile.commonsdk.app.utils.DocumentUtils
import cn.i4.mobile.commonservice.pc.httpservice.connect.ConnectRelated
import cn.i4.mobile.commonservice.pc.httpservice.http.HttpResponseCallBack
import cn.i4.mobile.commonservice.pc.httpservice.http.ResponseExt
import fi.iki.elonen.NanoHTTPD
import me.hgj.jetpackmvvm.ext.util.decodeString

/**
 * 功能描述: 查询请求回调
 */
class QueryHttpServerRequestCallback : HttpResponseCallBack {

    /**
     * Query parameter names read from the parsed request map.
     */
    companion object{
        const val PARAM_TYPE: String = "type"
        const val PARAM_POS: String = "pos"
        const val PARAM_COUNT: String = "count"
        const val PARAM_PATH: String = "path"
        const val PARAM_PROTOCOL_VERSION: String = "protocolVersion"
    }

    override fun onRequest(session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val requestParams = ResponseExt.parseQueryParams(session);
        var responseStr = ""

        if (requestParams != null) {
            // A missing type becomes "", which matches no branch and produces an empty response
            // body.
            val type = if (requestParams.containsKey(PARAM_TYPE)) requestParams.getValue(PARAM_TYPE) else ""
            // pos and count default to -1 when absent and reach the helpers unchanged; the helpers
            // alone decide how -1 is treated.
            val pos = if (requestParams.containsKey(PARAM_POS)) requestParams.getValue(PARAM_POS).toInt() else -1
            val count = if (requestParams.containsKey(PARAM_COUNT)) requestParams.getValue(PARAM_COUNT).toInt() else -1
            // protocolVersion defaults to -1 when absent.
            val protocolVersion = if (requestParams.containsKey(PARAM_PROTOCOL_VERSION))
                requestParams.getValue(PARAM_PROTOCOL_VERSION).toInt() else -1
            responseStr = when (type) {
                // 联系人
                QueryCountHttpServerRequestCallback.QueryType.Contact.value -> {
                    // Only protocolVersion 2 uses getNewsContactDataQuery; version 1, -1 or any
                    // other value falls back to getOldContactData with the same pos and count.
                    if (protocolVersion == 2)
                        ContactUtils.getNewsContactDataQuery(pos, count)
                    else
                        ContactUtils.getOldContactData(pos, count)
                }

                // 通话记录
                QueryCountHttpServerRequestCallback.QueryType.CallRecode.value -> {
                    ConnectRelated.getCallInfoArrayValue(pos, count)
                }

                // 短信
                QueryCountHttpServerRequestCallback.QueryType.SMS.value -> {
                    ConnectRelated.getSmsInfoArrayValue(pos, count)
                }

                // 图片
                QueryCountHttpServerRequestCallback.QueryType.Image.value -> {
                    ConnectRelated.getPhotoArrayValue(pos, count)
                }

                // 视频
                QueryCountHttpServerRequestCallback.QueryType.Video.value -> {
                    ConnectRelated.getVideoArrayValue(pos, count)
                }

                // 音频
                QueryCountHttpServerRequestCallback.QueryType.Audio.value -> {
                    ConnectRelated.getAudioArrayValue(pos, count)
                }

                // 应用
                QueryCountHttpServerRequestCallback.QueryType.App.value -> {
                    ConnectRelated.getPackageInfoArrayValue(pos, count)
                }

                // 通知铃声
                QueryCountHttpServerRequestCallback.QueryType.NotificationRing.value -> {
                    // Notification and call ringtones share one ConnectRelated method, told apart
                    // only by the RingtoneManager type constant.
                    ConnectRelated.getNotifyRingtoneInfoArrayValue(pos, count, RingtoneManager.TYPE_NOTIFICATION)
                }

                //来电铃声
                QueryCountHttpServerRequestCallback.QueryType.CallRing.value -> {
                    ConnectRelated.getNotifyRingtoneInfoArrayValue(pos, count, RingtoneManager.TYPE_RINGTONE)
                }

                // 文件拓展
                QueryCountHttpServerRequestCallback.QueryType.FileLevel.value -> {
                    // The FileLevel listing depends only on the decoded "path" parameter; pos and
                    // count are parsed but not passed.
                    val path = requestParams.decodeString(requestParams.getValue(PARAM_PATH))
                    ConnectRelated.getFileInfoArrayValue(path)
                }

                // 日历
                QueryCountHttpServerRequestCallback.QueryType.Calendar.value -> {
                    // The calendar page is fetched from ConnectRelated with the same pos and count
                    // as the other categories.
                    ConnectRelated.getCalendarInfoArrayValue(pos, count)
                }

                // 文档
                QueryCountHttpServerRequestCallback.QueryType.Document.value -> {
                    // The document page comes straight from DocumentUtils with pos and count, not
                    // from ConnectRelated.
                    DocumentUtils.getDocumentData(pos, count)
                }

                else -> ""
            }

        }

        // responseStr is still "" when no branch ran, so the client receives an empty body rather
        // than an error status.
        return ResponseExt.send(responseStr)
    }
}

/*
 * Answers how many items the device holds in one data category. The "type" query parameter is
 * matched against the string codes in QueryType. Each matched code calls one helper from the
 * common SDK utilities, and the Int it returns goes into a small JSON body. QueryType is also used
 * by QueryHttpServerRequestCallback, so both endpoints share the same category numbering.
 * FileLevel has no branch here, and it returns 0 just as an unknown code or a missing parameter
 * map does.
 */
package cn.i4.mobile.commonservice.pc.httpservice.factory

import android.media.RingtoneManager
import cn.i4.mobile.commonsdk.app.utils.AudioRelated
import cn.i4.mobile.commonsdk.app.utils.CalendarUtils
import cn.i4.mobile.commonsdk.app.utils.CallUtils
import cn.i4.mobile.commonsdk.app.utils.ContactUtils
import cn.i4.mobile.commonsdk.app.utils.DocumentUtils
import cn.i4.mobile.commonsdk.app.utils.ImageRelated
import cn.i4.mobile.commonsdk.app.utils.PackageRelated
import cn.i4.mobile.commonsdk.app.utils.RingtoneUtils
import cn.i4.mobile.commonsdk.app.utils.SmsUtils
import cn.i4.mobile.commonsdk.app.utils.VideoRelated
import cn.i4.mobile.commonservice.pc.httpservice.http.HttpResponseCallBack
import cn.i4.mobile.commonservice.pc.httpservice.http.ResponseExt
import fi.iki.elonen.NanoHTTPD

/**
 * 功能描述: 查询数量请求回调
 */
class QueryCountHttpServerRequestCallback : HttpResponseCallBack {

    /**
     * The codes are strings because they are compared directly with raw query text, e.g. type=5
     * selects Audio.
     */
    enum class QueryType(val value: String) {
        Contact("0"), CallRecode("1"), SMS("2"),
        Image("3"), Video("4"), Audio("5"), App("6"), NotificationRing("7"),
        CallRing("8"), FileLevel("9"), Calendar("10"), Document("11")
    }

    override fun onRequest(session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val requestParams = ResponseExt.parseQueryParams(session);
        var count = 0

        if (requestParams != null) {
            // Matching is exact string equality, so "05" or " 5" selects no category and the count
            // stays 0.
            val type = requestParams.getValue("type")
            count = when (type) {
                // 联系人
                QueryType.Contact.value -> {
                    ContactUtils.getContactRecordCount()
                }

                // 通话记录
                QueryType.CallRecode.value -> {
                    CallUtils.getCallRecordCount()
                }

                // 短信
                QueryType.SMS.value -> {
                    SmsUtils.getSmsRecordCount()
                }

                // 图片
                QueryType.Image.value -> {
                    // Image, video, audio and app counts come from the helpers' TotalLength
                    // methods, and whatever Int they return is reported as the count.
                    ImageRelated.getPhotoTotalLength()
                }

                // 视频
                QueryType.Video.value -> {
                    VideoRelated.getVideoTotalLength()
                }

                // 音频
                QueryType.Audio.value -> {
                    AudioRelated.getAudioTotalLength()
                }

                // 应用
                QueryType.App.value -> {
                    PackageRelated.getAppTotalLength()
                }

                // 通知铃声
                QueryType.NotificationRing.value -> {
                    // Both ringtone branches call the same helper, told apart only by
                    // RingtoneManager.TYPE_NOTIFICATION versus TYPE_RINGTONE.
                    RingtoneUtils.getRingtoneSize(RingtoneManager.TYPE_NOTIFICATION)
                }

                // 来电铃声
                QueryType.CallRing.value -> {
                    RingtoneUtils.getRingtoneSize(RingtoneManager.TYPE_RINGTONE)
                }

                // 日历
                QueryType.Calendar.value -> {
                    CalendarUtils.getCalendarCount()
                }

                // 文档
                QueryType.Document.value -> {
                    // The document count comes from getDocumentDataSize, whose Int result is
                    // reported as is.
                    DocumentUtils.getDocumentDataSize()
                }

                else -> 0
            }

        }

        // Example: a count of 42 is formatted as { "count": 42 }.
        return ResponseExt.send(String.format("{ \"count\": %d }", count))
    }
}

/*
 * Applies a settings change sent by POST: the body is read as JSON whose integer type picks a
 * contact, SMS, notification ringtone or call ringtone branch, and whose nested params JSON is
 * handed to ContactUtils, SmsUtils or RingtoneUtils. Each branch may set success and resultInfo,
 * and both are then written into a small JSON text returned through ResponseExt.send.
 */
package cn.i4.mobile.commonservice.pc.httpservice.factory

import android.media.RingtoneManager
import cn.i4.mobile.commonsdk.app.utils.ContactUtils
import cn.i4.mobile.commonsdk.app.utils.RingtoneUtils
import cn.i4.mobile.commonsdk.app.utils.SmsUtils
import cn.i4.mobile.commonservice.pc.httpservice.http.HttpResponseCallBack
import cn.i4.mobile.commonservice.pc.httpservice.http.ResponseExt
import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.IHTTPSession
import fi.iki.elonen.NanoHTTPD.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class SettingHttpServerRequestCallback : HttpResponseCallBack {

    @Throws(NanoHTTPD.ResponseException::class, IOException::class, JSONException::class)
    override fun onRequest(session: IHTTPSession): Response {
        // parseBody must run first; for a non-form POST, NanoHTTPD stores the raw body under the
        // postData key of this map, and getValue throws NoSuchElementException if that key is
        // absent.
        val files = HashMap<String, String>()
        session.parseBody(files)
        val postData = files.getValue(PARAM_POST_DATA)
        var success = false
        var resultInfo = ""
        postData.let {
            val pJson = JSONObject(it)
            // A missing type becomes -1; the when below compares its decimal string with each
            // QueryType value, and if none matches, success stays false and resultInfo stays
            // empty.
            val type = if (pJson.has(PARAM_TYPE))
                pJson.getInt(PARAM_TYPE)
            else
                -1
            // params is required, and it is parsed as a JSON object even for the SMS branch, which
            // still receives the raw string.
            val params = pJson.getString(PARAMS_PARAMS)
            val parJson = JSONObject(params)
            when (type.toString()) {
                QueryCountHttpServerRequestCallback.QueryType.Contact.value -> {
                    // id falls back to an empty string, so update or delete without an id fails in
                    // toLong with NumberFormatException, while add never reads it.
                    val id = if (parJson.has(PARAMS_ID))
                        parJson.getString(PARAMS_ID)
                    else
                        ""
                    // This type is read from inside params and is separate from the outer type;
                    // values other than 0, 1 or 2 leave success false.
                    val contactType = parJson.getInt(PARAM_TYPE)
                    when (contactType) {
                        TYPE_CONTACT_ADD -> {
                            // Add always reports success and passes whatever addContact returns,
                            // as a string, back in resultInfo.
                            success = true
                            resultInfo = ContactUtils.addContact(parJson.getString(PARAMS_DATA)).toString()
                        }
                        TYPE_CONTACT_UPDATE -> {
                            success = ContactUtils.setAllContact(id.toLong(), parJson.getString(PARAMS_DATA), true)
                        }
                        TYPE_CONTACT_DELETE -> {
                            success = ContactUtils.deleteContactData(id.toLong())
                        }
                    }
                }
                QueryCountHttpServerRequestCallback.QueryType.SMS.value -> {
                    success = SmsUtils.insertSmsContent(params)
                }
                QueryCountHttpServerRequestCallback.QueryType.NotificationRing.value -> {
                    val path = parJson.getString(PARAMS_PATH)
                    // 2: notification ringtone
                    success = RingtoneUtils.setRingtone(RingtoneManager.TYPE_NOTIFICATION, path) {
                        resultInfo = it
                    }
                }
                QueryCountHttpServerRequestCallback.QueryType.CallRing.value -> {
                    val path = parJson.getString(PARAMS_PATH)
                    // 1: call ringtone
                    success = RingtoneUtils.setRingtone(RingtoneManager.TYPE_RINGTONE, path) {
                        resultInfo = it
                    }
                }
            }
        }
        // resultInfo is inserted as is, so success with an empty resultInfo gives {"state":true,
        // "result":""}.
        val result = String.format("""{"state":%s, "result":"%s"}""", if (success) "true" else "false", resultInfo)
        return ResponseExt.send(result)
    }

    companion object {
        const val PARAM_POST_DATA = "postData"
        const val PARAM_SESSION = "session"
        const val PARAM_TYPE = "type"
        const val PARAMS_PARAMS = "params"

        /**
         * Codes for the inner params.type of a contact request.
         */
        const val TYPE_CONTACT_ADD = 0
        const val TYPE_CONTACT_UPDATE = 1
        const val TYPE_CONTACT_DELETE = 2
        const val PARAMS_ID = "id"
        const val PARAMS_DATA = "data"
        
        const val PARAMS_PATH = "path"
    }
}

/*
 * Collects SMS records from SmsUtils into a JSONArray, keeping one record per distinct sender
 * address, then reports an estimated size before returning the array.
 */
package cn.i4.mobile.commonsdk.app.original.data.repository

import cn.i4.mobile.commonsdk.app.utils.mediadata.SmsUtils
import org.json.JSONArray

internal class SearchLocalFileRepositoryScanSms2(private val success: (Long) -> Unit) :
    suspend () -> JSONArray {

    override suspend fun invoke(): JSONArray {
        val jsonArray = JSONArray()
        val phoneAddress = HashSet<String>()

        SmsUtils.getSmsQueryInfo(0, Int.MAX_VALUE) { myJSONObject, _ ->
            // Keep only one message per sender address
            val phoneNumber: String? = myJSONObject.optString("address")
            // Addresses are compared with spaces removed, so "138 0000" and "1380000" count as one
            // sender; empty addresses are dropped.
            if (!phoneNumber.isNullOrEmpty() && !phoneAddress.contains(phoneNumber.replace(" ", "").trim())) {
                jsonArray.put(myJSONObject)
                phoneAddress.add(phoneNumber.replace(" ", "").trim())
            }
        }
        // Estimate is 1024 per kept record, e.g. 3 senders give 3072.
        success(1024L * jsonArray.length())
        return jsonArray
    }
}

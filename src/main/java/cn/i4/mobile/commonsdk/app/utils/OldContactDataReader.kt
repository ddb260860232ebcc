/*
 * Turns each raw contact row into a JSON object with its id, display name, phone numbers and email
 * addresses, and appends it to jsonArray.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.database.Cursor
import android.net.Uri
import org.json.JSONArray
import org.json.JSONObject

/**
 * 旧版通讯录按 raw contact 查询 `data` 表时的行读取策略：填充 [jsonArray]。
 */
internal class OldContactDataReader(
    private val jsonArray: JSONArray,
) : (Cursor) -> Unit {

    override fun invoke(dataCursor: Cursor) {
        val cid = dataCursor.getColumnString("_id")
        val nameStr = dataCursor.getColumnString("display_name")
        val phoneArray = JSONArray()
        val emailArray = JSONArray()
        // Data is queried through the raw_contacts/<id>/data path, so cid must be a raw contact
        // _id.
        val phoneExtraUri = Uri.parse("content://com.android.contacts/raw_contacts/$cid/data")
        moveToNextMediaStore(phoneExtraUri, result = fun(cursor: Cursor) {
            val string = cursor.getColumnString("mimetype")
            val data1 = cursor.getColumnString("data1")
            // Only email_v2 and phone_v2 rows are kept, and rows with any other mimetype are
            // ignored. Each matching row adds its data1 value, duplicates included.
            when (string) {
                "vnd.android.cursor.item/email_v2" -> {
                    emailArray.put(data1)
                }
                "vnd.android.cursor.item/phone_v2" -> {
                    phoneArray.put(data1)
                }
            }
        })
        // One object per raw contact, appended once all its data rows are read.
        val of = JSONObject()
        of.put("id", cid)
        of.put("name", nameStr)
        of.put("phone", phoneArray)
        of.put("email", emailArray)
        jsonArray.put(of)
    }
}

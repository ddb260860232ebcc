/*
 * Copies one instant-messaging row into the shared ContactUtils IM array as a JSON entry, if that
 * array is set.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.database.Cursor
import org.json.JSONObject

/**
 * 即时通讯行的读取策略：追加即时通讯条目到 `ContactUtils.imArray`。
 */
internal class ImField(
    private val contactsInfo: Cursor,
) : () -> Unit {

    override fun invoke() {
        val itemJsonObject = JSONObject()
        itemJsonObject.put("data", contactsInfo.getColumnString("data1"))
        itemJsonObject.put("type", contactsInfo.getColumnInt("data2"))
        // Unlike the other list fields, this entry also carries the integer protocol from data5.
        itemJsonObject.put("protocol", contactsInfo.getColumnInt("data5"))
        ContactUtils.imArray?.put(itemJsonObject)
    }
}

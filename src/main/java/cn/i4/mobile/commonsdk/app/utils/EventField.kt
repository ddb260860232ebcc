/*
 * Copies one event row from the cursor into the shared ContactUtils event array, if that array is
 * set: date text from data1 and integer type from data2.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.database.Cursor
import org.json.JSONObject

/**
 * 事件行的读取策略：追加日期与类型到 `ContactUtils.eventArray`。
 */
internal class EventField(
    private val contactsInfo: Cursor,
) : () -> Unit {

    override fun invoke() {
        val itemJsonObject = JSONObject()
        itemJsonObject.put("date", contactsInfo.getColumnString("data1"))
        itemJsonObject.put("type", contactsInfo.getColumnInt("data2"))
        ContactUtils.eventArray?.put(itemJsonObject)
    }
}

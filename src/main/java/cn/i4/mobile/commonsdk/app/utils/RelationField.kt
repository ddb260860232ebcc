/*
 * Copies one relation row into the shared ContactUtils relation array, if that array is set, with
 * data1 as name and data2 read as an integer under position.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.database.Cursor
import org.json.JSONObject

/**
 * 关系行的读取策略：追加关系到 `ContactUtils.relation`。
 */
internal class RelationField(
    private val contactsInfo: Cursor,
) : () -> Unit {

    override fun invoke() {
        val itemJsonObject = JSONObject()
        itemJsonObject.put("name", contactsInfo.getColumnString("data1"))
        itemJsonObject.put("position", contactsInfo.getColumnInt("data2"))
        ContactUtils.relation?.put(itemJsonObject)
    }
}

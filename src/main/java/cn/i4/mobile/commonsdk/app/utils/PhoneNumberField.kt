/*
 * Copies one phone row from the cursor into the shared ContactUtils phone array, if that array is
 * set: number from data1 and integer type from data2.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.database.Cursor
import org.json.JSONObject

/**
 * 号码行的读取策略：追加号码与类型到 `ContactUtils.phoneArray`。
 */
internal class PhoneNumberField(
    private val contactsInfo: Cursor,
) : () -> Unit {

    override fun invoke() {
        val itemJsonObject = JSONObject()
        itemJsonObject.put("number", contactsInfo.getColumnString("data1"))
        itemJsonObject.put("type", contactsInfo.getColumnInt("data2"))
        ContactUtils.phoneArray?.put(itemJsonObject)
    }
}

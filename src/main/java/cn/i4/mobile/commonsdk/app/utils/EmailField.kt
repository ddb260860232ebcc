/*
 * Copies one email row from the cursor into the shared ContactUtils email array, if that array is
 * set: address from data1 and integer type from data2.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.database.Cursor
import org.json.JSONObject

/**
 * 邮箱行的读取策略：追加邮箱地址与类型到 `ContactUtils.emailArray`。
 */
internal class EmailField(
    private val contactsInfo: Cursor,
) : () -> Unit {

    override fun invoke() {
        val itemJsonObject = JSONObject()
        itemJsonObject.put("address", contactsInfo.getColumnString("data1"))
        itemJsonObject.put("type", contactsInfo.getColumnInt("data2"))
        ContactUtils.emailArray?.put(itemJsonObject)
    }
}

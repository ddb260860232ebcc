/*
 * Copies one postal-address row from the cursor into the shared ContactUtils address array as a
 * JSON entry.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.database.Cursor
import org.json.JSONObject

/**
 * 地址行的读取策略：追加地址到 `ContactUtils.addressArray`。
 */
internal class AddressField(
    private val contactsInfo: Cursor,
) : () -> Unit {

    override fun invoke() {
        val itemJsonObject = JSONObject()
        itemJsonObject.put("formatted_address", contactsInfo.getColumnString("data1"))
        itemJsonObject.put("type", contactsInfo.getColumnInt("data2"))
        // Nothing is added while the shared array is null.
        ContactUtils.addressArray?.put(itemJsonObject)
    }
}

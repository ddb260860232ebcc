/*
 * Copies one SIP row from the cursor into the shared ContactUtils SIP array, if that array is set:
 * address from data1 and integer type from data2.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.database.Cursor
import org.json.JSONObject

/**
 * SIP 行的读取策略：追加 SIP 地址到 `ContactUtils.sipArray`。
 */
internal class SipField(
    private val contactsInfo: Cursor,
) : () -> Unit {

    override fun invoke() {
        val itemJsonObject = JSONObject()
        itemJsonObject.put("sip_address", contactsInfo.getColumnString("data1"))
        itemJsonObject.put("type", contactsInfo.getColumnInt("data2"))
        ContactUtils.sipArray?.put(itemJsonObject)
    }
}

/*
 * Copies one website row from the cursor into the shared ContactUtils website array, if that array
 * is set: URL from data1 and integer type from data2.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.database.Cursor
import org.json.JSONObject

/**
 * 网站行的读取策略：追加网站到 `ContactUtils.websiteArray`。
 */
internal class WebsiteField(
    private val contactsInfo: Cursor,
) : () -> Unit {

    override fun invoke() {
        val itemJsonObject = JSONObject()
        itemJsonObject.put("url", contactsInfo.getColumnString("data1"))
        itemJsonObject.put("type", contactsInfo.getColumnInt("data2"))
        ContactUtils.websiteArray?.put(itemJsonObject)
    }
}

/*
 * Writes company from data1 and position from data4 into the shared ContactUtils.organization
 * object. Nothing happens while that object is null.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.database.Cursor

/**
 * 组织行的读取策略：写入 `ContactUtils.organization`。
 */
internal class OrganizationField(
    private val contactsInfo: Cursor,
) : () -> Unit {

    override fun invoke() {
        ContactUtils.organization?.let {
            it.put("company", contactsInfo.getColumnString("data1"))
            it.put("position", contactsInfo.getColumnString("data4"))
        }
    }
}

/*
 * Writes the name columns of the current cursor row into the shared ContactUtils.name object.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.database.Cursor

/**
 * 姓名行的读取策略：更新 `ContactUtils.name`。
 */
internal class NameField(
    private val contactsInfo: Cursor,
) : () -> Unit {

    override fun invoke() {
        // Nothing is written while the shared object is null, and a later name row overwrites each
        // key that an earlier one set.
        ContactUtils.name?.let {
            it.put("display_name", contactsInfo.getColumnString("data1"))
            it.put("given_name", contactsInfo.getColumnString("data2"))
            it.put("family_name", contactsInfo.getColumnString("data3"))
            it.put("prefix", contactsInfo.getColumnString("data4"))
            it.put("middle_name", contactsInfo.getColumnString("data5"))
            it.put("suffix", contactsInfo.getColumnString("data6"))
        }
    }
}

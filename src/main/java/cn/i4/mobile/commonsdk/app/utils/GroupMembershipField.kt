/*
 * Stores data1 of the cursor's current row in ContactUtils.groupMembership, replacing any value an
 * earlier row stored.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.database.Cursor

/**
 * 群组行的读取策略：写入 `ContactUtils.groupMembership`。
 */
internal class GroupMembershipField(
    private val contactsInfo: Cursor,
) : () -> Unit {

    override fun invoke() {
        ContactUtils.groupMembership = contactsInfo.getColumnString("data1")
    }
}

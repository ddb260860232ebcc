/*
 * Stores data1 of the current cursor row in ContactUtils.identity, overwriting whatever an earlier
 * row stored.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.database.Cursor

/**
 * 身份行的读取策略：写入 `ContactUtils.identity`。
 */
internal class IdentityField(
    private val contactsInfo: Cursor,
) : () -> Unit {

    override fun invoke() {
        ContactUtils.identity = contactsInfo.getColumnString("data1")
    }
}

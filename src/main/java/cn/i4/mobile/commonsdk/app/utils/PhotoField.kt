/*
 * Stores the photo blob from column data15 in ContactUtils.photo.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.database.Cursor

/**
 * 联系人照片行的读取策略：将 `data15` 的 Blob 写入 `ContactUtils.photo`。
 */
internal class PhotoField(
    private val contactsInfo: Cursor,
) : () -> Unit {

    override fun invoke() {
        val iContactCount = contactsInfo.getColumnIndex("data15")
        // getColumnIndex returns -1 when the column is absent. A missing column or a null blob
        // leaves any earlier photo unchanged.
        if (iContactCount > -1) {
            if (contactsInfo.getBlob(iContactCount) != null) {
                ContactUtils.photo = contactsInfo.getBlob(iContactCount)
            }
        }
    }
}

/*
 * Reads the contact id from column 0 of the cursor's first row, opens that contact's photo stream
 * and decodes it into the shared bitmap reference, so the cursor must hold at least one row.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.content.ContentUris
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.ContactsContract
import cn.i4.mobile.commonsdk.app.ext.getContentResolver
import kotlin.jvm.internal.Ref

/**
 * 获取联系人头像Bitmap
 */

class ContactHeadBitmapReader(private val bitmap: Ref.ObjectRef<Bitmap?>) :
    (Cursor) -> Unit {
    override fun invoke(headCursor: Cursor) {
        headCursor.moveToFirst()
        val nindex = headCursor.getInt(0)
        val uri: Uri =
            ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, nindex.toLong())

        val input = ContactsContract.Contacts.openContactPhotoInputStream(
            getContentResolver(),
            uri
        )

        // With no photo the stream is null and the reference keeps its earlier value.
        input?.use {
            bitmap.element = BitmapFactory.decodeStream(input)
        }
    }
}

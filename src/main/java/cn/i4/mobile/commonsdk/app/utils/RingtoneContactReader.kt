/*
 * Turns one contact row into a ContactInfo carrying its id, name, optional photo and ringtone
 * title, and appends it to the shared list in datas. The ringtone title comes from a MediaStore
 * lookup through RingtoneNameReader. The photo comes from the contact's raw-entity data rows.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Photo
import android.provider.ContactsContract.Data
import android.provider.ContactsContract.RawContactsEntity
import cn.i4.mobile.commonsdk.app.data.bean.ContactInfo
import kotlin.jvm.internal.Ref

/**
 * 主要读取联系人属性并添加到datas
 *
 * @param [datas] 数据集合
 */

class RingtoneContactReader(private val datas: Ref.ObjectRef<Any?>) :
    (Cursor) -> Unit {
    override fun invoke(contactsInfo: Cursor) {
        // Columns are read by position, so the caller's projection must list id, display name,
        // name, hasPhone and ringtone URI in that order.
        val id = contactsInfo.getInt(0)
        val displayName = contactsInfo.getString(1)
        val name = contactsInfo.getString(2)
        val hasPhone = contactsInfo.getLong(3)
        val ringtoneID = contactsInfo.getString(4)

        var ringtoneName = Ref.ObjectRef<String?>()
        // The default label stays when the contact has no custom ringtone or when the lookup below
        // does not set a title.
        ringtoneName.element = "默认"
        if (ringtoneID != null) {
            val ringtoneIDUri = Uri.parse(ringtoneID)
            ringtoneIDUri.moveToNextMediaStore {
                RingtoneNameReader(ringtoneName).invoke(it)
            }
        }

        //头像
        if (hasPhone > 0) {
            // The first non-deleted photo row with data gives the head image; the contact is added once,
            // with no image if no such row comes back.
            var headBitmap: Bitmap? = null
            RawContactsEntity.CONTENT_URI.moveToNextMediaStore(
                arrayOf(Photo.PHOTO),
                Data.CONTACT_ID + " = ? and " + Data.MIMETYPE + " = ? and " + ContactsContract.RawContacts.DELETED + " = ?",
                arrayOf(
                    id.toString(),
                    Photo.CONTENT_ITEM_TYPE,
                    "0"
                )
            ) {
                val buffer = it.getBlob(0)
                if (headBitmap == null && buffer != null) {
                    headBitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.size)
                }
            }
            // datas.element must already be an ArrayList<ContactInfo>, or the cast below throws.
            val contactEntity = ContactInfo(id, headBitmap, name)
            contactEntity.ringtoneName = ringtoneName.element
            (datas.element as ArrayList<ContactInfo>).add(contactEntity)
        } else {
            // A hasPhone of zero or less skips the photo query, so the entry has no image.
            val contactEntity = ContactInfo(id, null, name)
            contactEntity.ringtoneName = ringtoneName.element
            (datas.element as ArrayList<ContactInfo>).add(contactEntity)
        }
    }
}

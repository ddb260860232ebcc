/*
 * Moves contacts between the device contacts provider and a JSON form, reading them out for export
 * and writing them back in, with a few helpers for single photos, ringtones and deletions. The
 * readers walk provider cursors through callback helpers and sort each Data row by its mimetype
 * into JSON lists. getNewsContactDataQuery and getWifiNewsContactDataQuery gather one contact at a
 * time into this object's private fields and then call addContactJSONArray to append it, so two
 * reads running at the same time would mix their contacts. The writers take the same keys, such as
 * display_name, phone, email and organization, so a key renamed on one side breaks round trips.
 * setAllContactWifi skips entries that match a stored contact and inserts the rest in batches of
 * fifty, while addContact and setAllContact write a single raw contact through setContactData.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.annotation.SuppressLint
import android.content.ContentProviderOperation
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.ContactsContract
import android.provider.MediaStore

import androidx.lifecycle.viewModelScope

import cn.i4.mobile.commonsdk.app.data.bean.ContactInfo
import cn.i4.mobile.commonsdk.app.ext.contentResolver
import cn.i4.mobile.commonsdk.app.original.utils.FileUtils
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.Utils

import kotlinx.coroutines.isActive

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 通讯录处理工具类
 */
object ContactUtils {

    /**
     * 获取通讯录总数
     */
    fun getContactRecordCount() = CommonRelated.getQueryDataBaseDataCount(ContactsContract.Contacts.CONTENT_URI)

    /**
     * 获取头像bitmap
     */
    fun getContactHeadBitmap(contactId: String): Bitmap? {
        // contactId is matched against RAW_CONTACT_ID, and only the first photo row is read.
        // The result is null when no row matches, the row has no photo blob, or BitmapFactory
        // cannot decode the bytes.
        var bitmap: Bitmap? = null
        // The selection has two placeholders, bound in order: the raw contact id, then the photo
        // mimetype. Only photo rows of that raw contact can come back, and the projection asks for
        // just the PHOTO column.
        ContactsContract.Data.CONTENT_URI.moveToNextMediaStore(
            arrayOf(ContactsContract.CommonDataKinds.Photo.PHOTO),
            "${ContactsContract.CommonDataKinds.Photo.RAW_CONTACT_ID}=? and ${ContactsContract.Data.MIMETYPE}=?",
            arrayOf(contactId, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)
        ) {
            val cursor = it
            if (cursor.moveToFirst()) {
                val photoBytes = cursor.getBlob(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Photo.PHOTO))
                bitmap = if (null != photoBytes) {
                    BitmapFactory.decodeByteArray(photoBytes, 0, photoBytes.size)
                } else {
                    null
                }
            }
        }
        // bitmap is a captured var because the callback lambda cannot return a value to this
        // method; it keeps its null start when the callback never assigns it.
        return bitmap
    }

    /**
     * 分页获取联系人数据，每个联系人的数据放在 items 中
     */
    @SuppressLint("Range")
    fun getOldContactData(begin: Int, take: Int): String {
        // The result is a JSON array string with one object per raw contact, each shaped as
        // {"items":[{"type":..,"data":..}, ...]}. For example, a contact with a name row and two
        // phone rows gives items FIRST_NAME, PHONE, PHONE, in the order the data cursor returns
        // its rows.
        val itemsJsonArray = JSONArray()
        // Runs for each raw contact row the pager selects. The raw_contacts/<id>/data sub-URI
        // lists only that raw contact's Data rows. Data._ID and RawContacts._ID are both the
        // BaseColumns "_id" column, so this reads the raw contact's own id.
        val callback: (cursor: Cursor) -> Unit = { cursor: Cursor ->
            val uri = Uri.parse("${ContactsContract.RawContacts.CONTENT_URI}/${cursor.getLong(cursor.getColumnIndex(ContactsContract.Data._ID))}/data")
            val arr = JSONArray()
            //遍历联系人信息
            uri.moveToNextMediaStore { cursorItem ->
                val iType = cursorItem.getColumnIndex("mimetype")
                val iData = cursorItem.getColumnIndex("data1")
                // getColumnIndex returns -1 for a column the cursor lacks, so such a row is
                // skipped instead of being read at a negative index.
                if (0 > iType || 0 > iData) {
                    return@moveToNextMediaStore
                }
                // Only six mimetypes are exported, and every value is taken from data1. Rows of
                // any other kind, such as photo, event or postal address, match no branch and are
                // dropped. For the name row data1 is StructuredName.DISPLAY_NAME, the full display
                // name.
                when (cursorItem.getString(iType)) {
                    "vnd.android.cursor.item/name" -> {
                        arr.put(
                            JSONObject()
                                .put("type",
                                    "FIRST_NAME")
                                .put("data",
                                    cursorItem.getString(iData)))
                    }
                    "vnd.android.cursor.item/organization" -> {
                        // For organization rows data1 is Organization.COMPANY, so the job title is
                        // not part of this export.
                        arr.put(
                            JSONObject()
                                .put("type",
                                    "ORGANIZE")
                                .put("data",
                                    cursorItem.getString(iData)))
                    }
                    "vnd.android.cursor.item/note" -> {
                        // Note rows keep their text in data1, which is Note.NOTE.
                        arr.put(
                            JSONObject()
                                .put("type",
                                    "NOTE")
                                .put("data",
                                    cursorItem.getString(iData)))
                    }
                    "vnd.android.cursor.item/website" -> {
                        // Only the URL from data1 is kept for websites; the website type column is
                        // not read here.
                        arr.put(
                            JSONObject()
                                .put("type",
                                    "WEBSITE")
                                .put("data",
                                    cursorItem.getString(iData)))
                    }
                    "vnd.android.cursor.item/phone_v2" -> {
                        // Phone and email items carry isPrimary fixed at false; the provider's
                        // IS_PRIMARY flag is not read. For phone rows data1 is the number.
                        arr.put(
                            JSONObject()
                                .put("type",
                                    "PHONE")
                                .put("data",
                                    cursorItem.getString(iData))
                                .put("isPrimary",
                                    false))
                    }
                    "vnd.android.cursor.item/email_v2" -> {
                        // For email rows data1 is the address; unlike the JSON built by
                        // addContactJSONArray, no email type is exported.
                        arr.put(
                            JSONObject()
                                .put("type",
                                    "EMAIL")
                                .put("data",
                                    cursorItem.getString(iData))
                                .put("isPrimary",
                                    false))
                    }
                }
            }
            itemsJsonArray.put(JSONObject().put("items", arr))
        }
        // The raw_contacts URI string names the same table as RawContacts.CONTENT_URI. begin and
        // take are handed to the pager unchanged, and callback appends one entry for each raw
        // contact row the pager selects.
        moveToNextMediaStorePager(begin, take, Uri.parse("content://com.android.contacts/raw_contacts"), result = callback)
        // A page with no rows serializes as an empty JSON array.
        return itemsJsonArray.toString()
    }


    /**
     * 更新联系人ringing
     */
    @SuppressLint("Range")
    fun updateContactRingtone(mContactId: Int,audioFilePath: String): String {
        // Returns the audio file's path from the MediaStore DATA column when exactly one contact
        // row was updated, and an empty string otherwise. When no audio content URI is found,
        // values stays without a ringtone, and even a successful update returns the empty string
        // because the lookup below is skipped.
        var ringtonePath = ""
        val values = ContentValues()
        // audioFilePath 是将要设为来电铃声的音频路径
        val audioContentUri: Uri? = FileUtils.getAudioContentUri(Utils.getApp(), audioFilePath)
        // The file notification is sent before the content URI check, so it happens even when no
        // audio URI was found.
        FileRelated.sendNotifyFile(audioFilePath)

        if (audioContentUri != null) {
            // CUSTOM_RINGTONE is given the string form of the MediaStore content URI, not a file
            // path.
            values.put(
                ContactsContract.Contacts.CUSTOM_RINGTONE,
                audioContentUri.toString()
            )
            values.put(ContactsContract.Data.RAW_CONTACT_ID, mContactId)
        }

        // mContactId is used as an aggregate Contacts _ID, so the update goes through the
        // contact's own URI with no further selection.
        val contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, mContactId.toLong())
        // Exactly one updated row counts as success; an unknown id updates 0 rows and takes the
        // empty-string branch.
        if (1==contentResolver.update(
                contactUri, values,
                null, null ) ){
           //因为ContactsContract.Contacts.CUSTOM_RINGTONE, 存储的是audio 而audio再content数据库的uri 不是路径 所以要查询 uri
            audioContentUri?.moveToNextMediaStore(callback = {
                ringtonePath = it.getString(it.getColumnIndex(MediaStore.Audio.Media.DATA)) ?: ""
            })

        }else {
            return ""
        }
        // ringtonePath stays empty when the MediaStore lookup finds no row or its DATA column is
        // null, because of the ?: "" fallback inside the callback.
        return ringtonePath
    }

    /**
     * 获取铃声与联系人分类
     */
    @SuppressLint("Range")
    fun getContactRingtoneDataQuery(): MutableList<ContactInfo> {
        // One ContactInfo is made per phone row, not per contact. A contact with two numbers gives
        // two entries that share id, name, photoId and ringing, and entries keep cursor order.
        val contactList = ArrayList<ContactInfo>()
        // Each value is read by column name, so these reads rely on the projection below listing
        // the same five columns.
        val callback: (cursor: Cursor) -> Unit = {
            val contactInfo = ContactInfo()
            val id = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
            //获取姓名
            val name = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
            //获取手机号码
            val number = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
            //获取头像id
            val contactsId = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_ID))
            //获取铃声
            val ringing =
                it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CUSTOM_RINGTONE))
            contactInfo.id = id
            contactInfo.name = name
            contactInfo.number = number
            contactInfo.photoId = contactsId
            contactInfo.ringing = ringing
            with(contactInfo) {
                contactList.add(this)
            }
        }
        // Phone.CONTENT_URI joins each phone row with its contact's display name, photo id and
        // custom ringtone, so all five values come from one query. No selection argument is passed
        // here.
        ContactsContract.CommonDataKinds.Phone.CONTENT_URI.moveToNextMediaStore(
            arrayOf(
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.PHOTO_ID,
                ContactsContract.CommonDataKinds.Phone.CUSTOM_RINGTONE
            ), callback = callback)
        // Returned as a MutableList, which is empty when no phone rows are read.
        return contactList
    }


    /**
     * Builds a page of contacts as a JSON array string in the same per-contact shape as the Wi-Fi
     * reader. For each aggregate contact row the pager selects, a second query reads that
     * contact's Data rows by CONTACT_ID and routes each row by mimetype. addContactJSONArray
     * appends a contact only when some name part is non-empty and there is at least one phone, so
     * a page can hold fewer entries than take.
     */
    @SuppressLint("Range")
    fun getNewsContactDataQuery(begin: Int, take: Int): String {
        val groupList = JSONArray()
        // The cursor here is over Contacts.CONTENT_URI, so Data._ID reads the contact's own "_id",
        // and that id is bound to CONTACT_ID in the Data query below.
        val callback: (cursor: Cursor) -> Unit = { cursor: Cursor ->
            //使用ContactsContract.Data表按联系人id获取该联系人的各项数据
            val uri = ContactsContract.Data.CONTENT_URI
            val itemId = cursor.getLong(cursor.getColumnIndex(ContactsContract.Data._ID))
            var nameObject: JSONObject? = null
            val phoneList = JSONArray()
            val emailList = JSONArray()
            val eventList = JSONArray()
            val imList = JSONArray()
            val sipList = JSONArray()
            val addressList = JSONArray()
            val websiteList = JSONArray()
            val relationList = JSONArray()
            var photoBytes: ByteArray? = null
            var noteString: String? = ""
            var organizationObject: JSONObject? = null
            val idWhereClause = ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?"
            val cursorItem = contentResolver.query(uri, null, idWhereClause,
                arrayOf(itemId.toString()), null)
            cursorItem?.run {
                // Each Data row matches at most one branch, and the continue after a match skips
                // the remaining mimetype checks. Rows of other kinds, such as nickname or group
                // membership, match nothing and are ignored.
                while (moveToNext()) {
                    // 是否为名
                    val isName = ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE == getString(
                        getColumnIndex(
                            ContactsContract.Data.MIMETYPE))
                    // If a contact has several name rows, the last one read replaces the earlier
                    // ones. Name columns that are null in the provider never appear as keys,
                    // because JSONObject.put with a null value removes the mapping.
                    if (isName) {
                        nameObject = JSONObject()
                            .put(
                                "display_name",
                                getString(
                                    getColumnIndex(
                                        ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME)))
                            .put(
                                "given_name",
                                getString(
                                    getColumnIndex(
                                        ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME)))
                            .put(
                                "family_name",
                                getString(
                                    getColumnIndex(
                                        ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME)))
                            .put(
                                "prefix",
                                getString(
                                    getColumnIndex(
                                        ContactsContract.CommonDataKinds.StructuredName.PREFIX)))
                            .put(
                                "middle_name",
                                getString(
                                    getColumnIndex(
                                        ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME)))
                            .put(
                                "suffix",
                                getString(
                                    getColumnIndex(
                                        ContactsContract.CommonDataKinds.StructuredName.SUFFIX)))
                        continue
                    }
                    //是否为号码
                    val isNumber = ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE == getString(
                        getColumnIndex(
                            ContactsContract.Data.MIMETYPE))
                    // A contact can have several phone rows; each one adds its own entry to
                    // phoneList.
                    if (isNumber) {
                        // 1个联系人可能有多个号码
                        val phoneNumber = getString(
                            getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.NUMBER))
                        // The phone type is kept as the provider's integer code, so the writers
                        // can store it back unchanged.
                        phoneList.put(
                            JSONObject()
                                .put(
                                    "number",
                                    phoneNumber)
                                .put(
                                    "type",
                                    getInt(
                                        getColumnIndex(
                                            ContactsContract.CommonDataKinds.Phone.TYPE))
                                )

                        )
                        continue
                    }
                    //是否为头像
                    val isHeadPortrait = ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE == getString(
                        getColumnIndex(ContactsContract.Data.MIMETYPE))
                    if (isHeadPortrait) {
                        // The photo bytes are kept raw here and base64-encoded only in
                        // addContactJSONArray. A later photo row replaces an earlier one.
                        photoBytes = getBlob(getColumnIndex(ContactsContract.CommonDataKinds.Photo.PHOTO))
                        continue
                    }
                    //是否为备注
                    val isRemark = ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE == getString(
                        getColumnIndex(ContactsContract.Data.MIMETYPE))
                    // noteString starts as an empty string rather than null, so a contact without
                    // a note row exports note as "". getString can still set it to null when a
                    // note row's data1 is null.
                    if (isRemark) {
                        noteString = getString(
                            getColumnIndex(ContactsContract.Data.DATA1)
                        )
                        continue
                    }
                    //是否组织
                    val isOrganization = ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE == getString(
                        getColumnIndex(ContactsContract.Data.MIMETYPE))
                    if (isOrganization) {
                        // Only company and title are exported, under the keys company and
                        // position. A second organization row replaces the first.
                        organizationObject = JSONObject()
                            .put(
                                "company",
                                getString(
                                    getColumnIndex(
                                        ContactsContract.CommonDataKinds.Organization.COMPANY)))
                            .put(
                                "position",
                                getString(
                                    getColumnIndex(
                                        ContactsContract.CommonDataKinds.Organization.TITLE)))
                        continue
                    }
                    //是否为邮箱
                    val isEmail = ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE == getString(
                        getColumnIndex(ContactsContract.Data.MIMETYPE))
                    // The email type is the provider's integer code, read as it is stored.
                    if (isEmail) {
                        emailList.put(
                            JSONObject()
                                .put("address",
                                    getString(getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS)))
                                .put("type",
                                    getInt(getColumnIndex(ContactsContract.CommonDataKinds.Email.TYPE))))
                        continue
                    }
                    //是否为地址
                    val isAddress = ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE == getString(
                        getColumnIndex(ContactsContract.Data.MIMETYPE))
                    // The address export includes city and country, but the writers read back only
                    // formatted_address and type, so those two extra values are not restored on
                    // import.
                    if (isAddress) {
                        addressList.put(
                            JSONObject()
                                .put("formatted_address",
                                    getString(getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS)))
                                .put("city",
                                    getString(getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.CITY)))
                                .put("country",
                                    getString(getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY)))
                                .put("type",
                                    getInt(getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.TYPE)))
                        )
                        continue
                    }
                    //是否为事件
                    val isEvent = ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE == getString(
                        getColumnIndex(ContactsContract.Data.MIMETYPE))
                    // START_DATE is kept as the stored string, so its format is whatever the
                    // provider row holds, and the writers put it back unchanged.
                    if (isEvent) {
                        eventList.put(
                            JSONObject()
                                .put(
                                    "date",
                                    getString(
                                        getColumnIndex(
                                            ContactsContract.CommonDataKinds.Event.START_DATE)))
                                .put(
                                    "type",
                                    getInt(
                                        getColumnIndex(
                                            ContactsContract.CommonDataKinds.Event.TYPE)))
                        )
                        continue
                    }
                    //是否为网站
                    val isWebsite = ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE == getString(
                        getColumnIndex(ContactsContract.Data.MIMETYPE))
                    // Website rows keep URL and type, the same keys the Wi-Fi reader writes for
                    // this kind.
                    if (isWebsite) {
                        websiteList.put(
                            JSONObject().put(
                                "url",
                                getString(
                                    getColumnIndex(
                                        ContactsContract.CommonDataKinds.Website.URL)))
                                .put(
                                    "type",
                                    getInt(getColumnIndex(
                                        ContactsContract.CommonDataKinds.Website.TYPE)))
                        )
                        continue
                    }
                    //是否为IM
                    val isIM = ContactsContract.CommonDataKinds.Im.CONTENT_ITEM_TYPE == getString(
                        getColumnIndex(ContactsContract.Data.MIMETYPE))
                    // IM rows keep type and protocol as integers; setAllContact writes them back
                    // into data2 and data5, the Im.TYPE and Im.PROTOCOL columns.
                    if (isIM) {
                        imList.put(
                            JSONObject()
                                .put("data",
                                    getString(
                                        getColumnIndex(
                                            ContactsContract.CommonDataKinds.Im.DATA)))
                                .put("type",
                                    getInt(getColumnIndex(ContactsContract.CommonDataKinds.Im.TYPE)))
                                .put("protocol",
                                    getInt(getColumnIndex(ContactsContract.CommonDataKinds.Im.PROTOCOL))))
                        continue
                    }
                    //是否为关系
                    val isRelation = ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE == getString(
                        getColumnIndex(ContactsContract.Data.MIMETYPE))
                    // Relation.NAME is free text naming the related person, not a link to another
                    // contact.
                    if (isRelation) {
                        relationList.put(
                            JSONObject()
                                .put("name",
                                    getString(
                                        getColumnIndex(
                                            ContactsContract.CommonDataKinds.Relation.NAME)))
                                .put("type",
                                    getInt(
                                        getColumnIndex(
                                            ContactsContract.CommonDataKinds.Relation.TYPE))))
                        continue
                    }
                    //是否为sip
                    val isSip = ContactsContract.CommonDataKinds.SipAddress.CONTENT_ITEM_TYPE == getString(
                        getColumnIndex(ContactsContract.Data.MIMETYPE))
                    // SIP addresses keep their address string and integer type.
                    if (isSip) {
                        sipList.put(
                            JSONObject()
                                .put(
                                    "sip_address",
                                    getString(
                                        getColumnIndex(
                                            ContactsContract.CommonDataKinds.SipAddress.SIP_ADDRESS)))
                                .put(
                                    "type",
                                    getInt(
                                        getColumnIndex(
                                            ContactsContract.CommonDataKinds.SipAddress.TYPE)))
                        )
                        continue
                    }
                }
                // close and all the assignments below sit inside cursorItem?.run, so a null result
                // from the Data query adds nothing for this contact and leaves the shared fields
                // unchanged.
                close()
                // 保存当前联系人的数据，再加入结果列表
                name = nameObject
                phoneArray = phoneList
                emailArray = emailList
                eventArray = eventList
                imArray = imList
                sipArray = sipList
                addressArray = addressList
                websiteArray = websiteList
                relation = relationList
                photo = photoBytes
                note = noteString
                organization = organizationObject
                // This reader does not collect nickname, identity or group membership, so they are
                // cleared to keep values from an earlier call out of this contact.
                nickname = null
                identity = null
                groupMembership = null
                // Must come after every field above is assigned, because addContactJSONArray
                // builds the entry from the shared fields alone.
                addContactJSONArray(groupList)
            }
        }
        // Pages run over aggregate contacts here, while getOldContactData pages over raw contacts.
        moveToNextMediaStorePager(begin, take, ContactsContract.Contacts.CONTENT_URI, result = callback)
        return groupList.toString()
    }

    /**
     * 按联系人分组读取Data表，返回与 setAllContactWifi 参数格式相同的联系人列表
     */
    @SuppressLint("Range")
    fun getWifiNewsContactDataQuery(begin: Int, take: Int): JSONArray {
        // Reads a single query over the Data table instead of one query per contact.
        // setAllContactWifi passes 0 and Int.MAX_VALUE so that the whole address book is read at
        // once. Each raw contact's rows are gathered into the shared fields and flushed when the
        // next raw contact's first row or the last row arrives.
        val itemArray = JSONArray()
        // Holds the raw contact whose rows are being gathered. It starts empty, so the first row
        // resets the fields without flushing anything.
        var lastRawContactId = ""
        // The grouping below depends on rows arriving sorted by RAW_CONTACT_ID, which sortOrder
        // requests. Example: rows with raw ids 7, 7, 9 flush contact 7 when the first row of 9
        // arrives, and flush contact 9 at the last row. The projection lists the generic data
        // columns, which the typed constants used below map onto.
        moveToNextMediaStorePager(
            begin, take, ContactsContract.Data.CONTENT_URI,
            arrayOf(
                ContactsContract.Data.RAW_CONTACT_ID,
                ContactsContract.Data.MIMETYPE,
                ContactsContract.Data.DATA1,
                ContactsContract.Data.DATA2,
                ContactsContract.Data.DATA3,
                ContactsContract.Data.DATA4,
                ContactsContract.Data.DATA5,
                ContactsContract.Data.DATA6,
                ContactsContract.Data.DATA15
            ),
            sortOrder = "${ContactsContract.Data.RAW_CONTACT_ID} ASC",
            result = { cursor: Cursor ->
                val dataString = { column: String -> cursor.getString(cursor.getColumnIndex(column)) }
                val dataInt = { column: String -> cursor.getInt(cursor.getColumnIndex(column)) }
                val rawContactId = dataString(ContactsContract.Data.RAW_CONTACT_ID) ?: ""
                // 数据按联系人id排序，id变化时保存上一个联系人并清空缓存的数据
                if (rawContactId != lastRawContactId) {
                    // The flush has to come before the fields are reset: addContactJSONArray reads
                    // the previous contact's fields, and running it after the nulls below would
                    // lose that contact.
                    if (lastRawContactId.isNotEmpty()) {
                        addContactJSONArray(itemArray)
                    }
                    lastRawContactId = rawContactId
                    // Every field is cleared so that one contact's lists and single values cannot
                    // leak into the next; the list branches below create a fresh JSONArray on
                    // first use.
                    name = null
                    phoneArray = null
                    emailArray = null
                    eventArray = null
                    imArray = null
                    sipArray = null
                    addressArray = null
                    websiteArray = null
                    relation = null
                    groupMembership = null
                    nickname = null
                    identity = null
                    photo = null
                    note = null
                    organization = null
                }
                when (dataString(ContactsContract.Data.MIMETYPE)) {
                    // Name, note, organization, photo, nickname, identity and group membership
                    // hold a single value, so a second row of the same kind replaces the first;
                    // the other kinds append to lists.
                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE -> {
                        name = JSONObject()
                            .put("display_name", dataString(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME))
                            .put("given_name", dataString(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME))
                            .put("family_name", dataString(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME))
                            .put("prefix", dataString(ContactsContract.CommonDataKinds.StructuredName.PREFIX))
                            .put("middle_name", dataString(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME))
                            .put("suffix", dataString(ContactsContract.CommonDataKinds.StructuredName.SUFFIX))
                    }
                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE -> {
                        // (phoneArray ?: JSONArray()) creates the list on the first phone row
                        // after a reset. JSONArray.put returns the same array, so later rows
                        // append to it.
                        phoneArray = (phoneArray ?: JSONArray()).put(
                            JSONObject()
                                .put("number", dataString(ContactsContract.CommonDataKinds.Phone.NUMBER))
                                .put("type", dataInt(ContactsContract.CommonDataKinds.Phone.TYPE)))
                    }
                    ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE -> {
                        emailArray = (emailArray ?: JSONArray()).put(
                            JSONObject()
                                .put("address", dataString(ContactsContract.CommonDataKinds.Email.ADDRESS))
                                .put("type", dataInt(ContactsContract.CommonDataKinds.Email.TYPE)))
                    }
                    ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE -> {
                        eventArray = (eventArray ?: JSONArray()).put(
                            JSONObject()
                                .put("date", dataString(ContactsContract.CommonDataKinds.Event.START_DATE))
                                .put("type", dataInt(ContactsContract.CommonDataKinds.Event.TYPE)))
                    }
                    ContactsContract.CommonDataKinds.Im.CONTENT_ITEM_TYPE -> {
                        imArray = (imArray ?: JSONArray()).put(
                            JSONObject()
                                .put("data", dataString(ContactsContract.CommonDataKinds.Im.DATA))
                                .put("type", dataInt(ContactsContract.CommonDataKinds.Im.TYPE))
                                .put("protocol", dataInt(ContactsContract.CommonDataKinds.Im.PROTOCOL)))
                    }
                    ContactsContract.CommonDataKinds.SipAddress.CONTENT_ITEM_TYPE -> {
                        sipArray = (sipArray ?: JSONArray()).put(
                            JSONObject()
                                .put("sip_address", dataString(ContactsContract.CommonDataKinds.SipAddress.SIP_ADDRESS))
                                .put("type", dataInt(ContactsContract.CommonDataKinds.SipAddress.TYPE)))
                    }
                    // Addresses here keep only formatted_address and type, unlike
                    // getNewsContactDataQuery, which also exports city and country.
                    ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE -> {
                        addressArray = (addressArray ?: JSONArray()).put(
                            JSONObject()
                                .put("formatted_address", dataString(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS))
                                .put("type", dataInt(ContactsContract.CommonDataKinds.StructuredPostal.TYPE)))
                    }
                    ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE -> {
                        websiteArray = (websiteArray ?: JSONArray()).put(
                            JSONObject()
                                .put("url", dataString(ContactsContract.CommonDataKinds.Website.URL))
                                .put("type", dataInt(ContactsContract.CommonDataKinds.Website.TYPE)))
                    }
                    ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE -> {
                        relation = (relation ?: JSONArray()).put(
                            JSONObject()
                                .put("name", dataString(ContactsContract.CommonDataKinds.Relation.NAME))
                                .put("type", dataInt(ContactsContract.CommonDataKinds.Relation.TYPE)))
                    }
                    // Note.NOTE is data1, the same column getNewsContactDataQuery reads through
                    // Data.DATA1.
                    ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE -> {
                        note = dataString(ContactsContract.CommonDataKinds.Note.NOTE)
                    }
                    ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE -> {
                        organization = JSONObject()
                            .put("company", dataString(ContactsContract.CommonDataKinds.Organization.COMPANY))
                            .put("position", dataString(ContactsContract.CommonDataKinds.Organization.TITLE))
                    }
                    ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE -> {
                        // Raw bytes are kept here; base64 is applied only when the contact is
                        // flushed.
                        photo = cursor.getBlob(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Photo.PHOTO))
                    }
                    ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE -> {
                        // Only this reader fills nickname, identity and groupMembership. They
                        // appear in the exported JSON, but neither setAddContactsInTransaction nor
                        // setAllContact inserts them back.
                        nickname = dataString(ContactsContract.CommonDataKinds.Nickname.NAME)
                    }
                    ContactsContract.CommonDataKinds.Identity.CONTENT_ITEM_TYPE -> {
                        identity = dataString(ContactsContract.CommonDataKinds.Identity.IDENTITY)
                    }
                    ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE -> {
                        // GROUP_ROW_ID is kept as a string, and when a contact belongs to several
                        // groups only the last row read is kept.
                        groupMembership = dataString(ContactsContract.CommonDataKinds.GroupMembership.GROUP_ROW_ID)
                    }
                }
                // 最后一条数据时保存最后一个联系人
                if (cursor.isLast) {
                    // The last contact has no following id change to trigger its flush, so it is
                    // flushed when the cursor sits on its last row.
                    addContactJSONArray(itemArray)
                }
            })
        // After return the shared fields still hold the last contact's values until the next
        // reader resets them.
        return itemArray
    }

    /**
     * Holds one contact at a time, shared by getNewsContactDataQuery, getWifiNewsContactDataQuery
     * and addContactJSONArray. Because these are fields of a singleton object, every caller shares
     * them; the readers must set or clear all of them before each flush.
     */
    private var name: JSONObject? = null
    private var phoneArray: JSONArray? = null
    private var emailArray: JSONArray? = null
    private var eventArray: JSONArray? = null
    private var imArray: JSONArray? = null
    private var sipArray: JSONArray? = null
    private var addressArray: JSONArray? = null
    private var websiteArray: JSONArray? = null
    private var relation: JSONArray? = null
    /**
     * groupMembership, nickname and identity each hold a single string, not a list.
     */
    private var groupMembership: String? = null
    private var nickname: String? = null
    private var identity: String? = null
    /**
     * photo holds raw bytes, which are base64-encoded only when written into the JSON.
     */
    private var photo: ByteArray? = null
    private var note: String? = null
    private var organization: JSONObject? = null

    /**
     * 姓名至少有一项不为空且有号码时，把当前联系人数据加入 itemArray
     */
    private fun addContactJSONArray(itemArray: JSONArray) {
        // A contact is dropped unless at least one of the six name parts is present and non-empty
        // and phoneArray has at least one entry. Example: a name holding only a non-empty
        // family_name plus one phone passes; a contact with a display name but no phone is
        // skipped, as is one with numbers but no name row.
        if (!((name?.has("display_name") == true
                    && name?.getString("display_name")?.isNotEmpty() == true)
                    || (name?.has("given_name") == true
                    && name?.getString("given_name")?.isNotEmpty() == true)
                    || (name?.has("family_name") == true
                    && name?.getString("family_name")?.isNotEmpty() == true)
                    || (name?.has("prefix") == true
                    && name?.getString("prefix")?.isNotEmpty() == true)
                    || (name?.has("middle_name") == true
                    && name?.getString("middle_name")?.isNotEmpty() == true)
                    || (name?.has("suffix") == true
                    && name?.getString("suffix")?.isNotEmpty() == true))
            || (phoneArray?.length() ?: 0) <= 0) {
            return
        }
        // items.put with a null value leaves the key out, so kinds a contact lacks are omitted
        // rather than written as JSON null; a contact without emails has no "email" key.
        val items = JSONObject()
        // The whole name object is stored, so the writers' name comparisons and inserts see
        // exactly the keys gathered here.
        items.put("name", name)
        items.put("phone", phoneArray)
        items.put("email", emailArray)
        items.put("event", eventArray)
        items.put("groupMembership", groupMembership)
        items.put("identity", identity)
        items.put("im", imArray)
        items.put("nickname", nickname)
        if (photo != null) {
            // The photo is the only field encoded: its bytes become a base64 string, which
            // setAddContactsInTransaction decodes under the same "photo" key.
            items.put("photo", EncodeUtils.base64Encode2String(photo!!))
        }
        items.put("note", note)
        items.put("organization", organization)
        items.put("relation", relation)
        items.put("sip", sipArray)
        items.put("address", addressArray)
        items.put("website", websiteArray)
        // Appends to the caller's array and leaves the shared fields as they are.
        itemArray.put(items)
    }

    /**
     * Imports a JSON array of contacts in the shape addContactJSONArray produces. It first reads
     * the whole existing address book, from 0 to Int.MAX_VALUE, so that duplicates can be skipped.
     * The import runs on the calling thread, and success is called once per batch of up to 50. A
     * malformed params string throws JSONException from the JSONArray constructor; otherwise the
     * method returns true.
     */
    fun setAllContactWifi(
        params: String,
        success: (insertCount: Int) -> Unit,
        viewModel: BaseViewModel
    ): Boolean {
        // The existing-contacts snapshot is taken once, before any insert, so entries inserted
        // earlier in the same import are not compared with later ones, and two identical entries
        // in params are both inserted.
        setAddContactsInTransaction(
            JSONArray(params),
            success,
            getWifiNewsContactDataQuery(0, Int.MAX_VALUE),
            viewModel
        )
        return true
    }

    /**
     * Cuts the incoming entries into pages of 50, builds one list of ContentProviderOperations per
     * page and applies it with a single applyBatch call. When viewModelScope stops being active,
     * the loops end before the next page or the next entry, and the operations already built for
     * the current page are still applied.
     */
    private fun setAddContactsInTransaction(
        jsonArray: JSONArray,
        success: (insertCount: Int) -> Unit,
        wifiNewsContactDataQuery:JSONArray,
        viewModel: BaseViewModel
    ) {
        //设置联系人
        val contentResolver = contentResolver
        //拿到ContentResolver的引用，使用contentResolver的applyBatch方法实现插入操作
        val actionList = arrayListOf<ContentProviderOperation>()
        val list = arrayListOf<JSONObject>()
        //取出所有需要处理的联系人，放置进一个列表中
        for (i in 0 until jsonArray.length()) {
            // getJSONObject throws JSONException when an element is not an object, before anything
            // is inserted.
            list.add(jsonArray.getJSONObject(i))
        }
        //每次处理50个联系人
        var i = 0
        // 50 * i is the offset of the next page. With 120 entries the loop runs for i = 0, 1 and 2
        // (offsets 0, 50 and 100 are below 120) and stops when the offset reaches 150.
        while (viewModel.viewModelScope.isActive && 50 * i < jsonArray.length()) {
            //截取50个联系人
            val subList = list.listPage(i, 50)
            // i is incremented before the page is processed, so the next loop test sees the
            // following offset.
            i++
            //跳过已存在的相同联系人
            for (item in subList) {
                if (!viewModel.viewModelScope.isActive) {
                    break
                }
                // optJSONObject and optJSONArray give null for absent keys, so a missing part
                // matches only a missing part in the stored contact. When "name" is absent, the
                // name row below is still inserted, with every name column null.
                val nameJson = item.optJSONObject("name")
                val phoneJson = item.optJSONArray("phone")
                val emailJson = item.optJSONArray("email")
                val addressJson = item.optJSONArray("address")
                var isSame = false
                // An entry counts as a duplicate only when name, phone, email and address all
                // match a stored contact as serialized JSON text. That text depends on the order
                // of list entries and of keys, so the same phones in another order, or an address
                // carrying extra keys such as city, do not match.
                for (newItem in 0 until wifiNewsContactDataQuery.length()) {
                    val jsonObject = wifiNewsContactDataQuery.getJSONObject(newItem)
                    val itemNameJson = jsonObject.optJSONObject("name")
                    val itemPhoneJson = jsonObject.optJSONArray("phone")
                    val itemEmailJson = jsonObject.optJSONArray("email")
                    val itemAddressJson = jsonObject.optJSONArray("address")
                    if (nameJson?.toString() == itemNameJson?.toString() &&
                        phoneJson?.toString() == itemPhoneJson?.toString() &&
                        emailJson?.toString() == itemEmailJson?.toString() &&
                        addressJson?.toString() == itemAddressJson?.toString()) {
                        isSame = true
                        break
                    }
                }
                //不存在相同的联系人时，插入这条联系人
                if (!isSame) {
                    // Index of this contact's RawContacts insert within actionList, read before
                    // that insert is added. Every Data insert below back-references it, so
                    // RAW_CONTACT_ID becomes the id the provider assigns when the batch runs; with
                    // two earlier contacts of 4 operations each, this is 8. Null account name and
                    // type create a local raw contact, and disabled aggregation keeps it from
                    // being merged into another contact. withYieldAllowed lets the provider yield
                    // between operations of a long batch.
                    val rawContactInsertIndex = actionList.size
                    //第一个参数使用RawContacts表的Uri，同时开启一个批量操作，并设置好需要插入的内容
                    actionList.add(
                        ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                            .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                            .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                            .withValue(
                                ContactsContract.RawContacts.AGGREGATION_MODE,
                                ContactsContract.RawContacts.AGGREGATION_MODE_DISABLED
                            )
                            .withYieldAllowed(true).build()
                    )

                    //把需要插入的内容依次放入第二个参数当中，这里是名字
                    actionList.add(
                        ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(
                                ContactsContract.Data.RAW_CONTACT_ID,
                                rawContactInsertIndex
                            )
                            .withValue(
                                ContactsContract.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
                            )
                            .withValue(
                                ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                                nameJson?.optString("display_name")
                            )
                            .withValue(
                                ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
                                nameJson?.optString("given_name")
                            )
                            .withValue(
                                ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME,
                                nameJson?.optString("family_name")
                            )
                            .withValue(
                                ContactsContract.CommonDataKinds.StructuredName.PREFIX,
                                nameJson?.optString("prefix")
                            )
                            .withValue(
                                ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME,
                                nameJson?.optString("middle_name")
                            )
                            .withValue(
                                ContactsContract.CommonDataKinds.StructuredName.SUFFIX,
                                nameJson?.optString("suffix")
                            )
                            .withYieldAllowed(true).build()
                    )
                    // Each phone entry becomes one Data row. optString gives "" and optInt gives 0
                    // for missing keys, so an entry without a number inserts an empty number with
                    // type 0.
                    phoneJson?.apply {
                        for (j in 0 until length()) {
                            val phoneInfo: JSONObject = getJSONObject(j)
                            actionList.add(
                                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                    .withValueBackReference(
                                        ContactsContract.Data.RAW_CONTACT_ID,
                                        rawContactInsertIndex
                                    )
                                    .withValue(
                                        ContactsContract.Data.MIMETYPE,
                                        ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                                    )
                                    .withValue(
                                        ContactsContract.CommonDataKinds.Phone.NUMBER,
                                        phoneInfo.optString("number")
                                    )
                                    .withValue(
                                        ContactsContract.CommonDataKinds.Phone.TYPE,
                                        phoneInfo.optInt("type")
                                    )
                                    .withYieldAllowed(true).build()
                            )
                        }
                    }

                    // photo is the base64 string written by addContactJSONArray. When the key is
                    // absent optString gives "" and no photo row is added; otherwise the decoded
                    // bytes are stored as the PHOTO blob.
                    val photo = item.optString("photo")
                    if (photo.isNotEmpty()) {
                        val photoBytes = EncodeUtils.base64Decode(photo)
                        actionList.add(
                            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                .withValueBackReference(
                                    ContactsContract.Data.RAW_CONTACT_ID,
                                    rawContactInsertIndex
                                )
                                .withValue(
                                    ContactsContract.Data.MIMETYPE,
                                    ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE
                                )
                                .withValue(
                                    ContactsContract.CommonDataKinds.Photo.PHOTO,
                                    photoBytes
                                )
                                .withYieldAllowed(true).build()
                        )
                    }

                    // Email, event, IM, SIP, address, website and relation all follow the phone
                    // pattern: an absent key skips the section, each entry adds one Data row, and
                    // missing fields default to "" or 0.
                    emailJson?.apply {
                        for (j in 0 until length()) {
                            val emailInfo: JSONObject = getJSONObject(j)
                            actionList.add(
                                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                    .withValueBackReference(
                                        ContactsContract.Data.RAW_CONTACT_ID,
                                        rawContactInsertIndex
                                    )
                                    .withValue(
                                        ContactsContract.Data.MIMETYPE,
                                        ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE
                                    )
                                    .withValue(
                                        ContactsContract.CommonDataKinds.Email.ADDRESS,
                                        emailInfo.optString("address")
                                    )
                                    .withValue(
                                        ContactsContract.CommonDataKinds.Email.TYPE,
                                        emailInfo.optInt("type")
                                    )
                                    .withYieldAllowed(true).build()
                            )
                        }
                    }
                    // Event dates are inserted exactly as the string under "date", with no format
                    // check.
                    item.optJSONArray("event")?.apply {
                        for (j in 0 until length()) {
                            val eventInfo: JSONObject = getJSONObject(j)
                            actionList.add(
                                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                    .withValueBackReference(
                                        ContactsContract.Data.RAW_CONTACT_ID,
                                        rawContactInsertIndex
                                    )
                                    .withValue(
                                        ContactsContract.Data.MIMETYPE,
                                        ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE
                                    )
                                    .withValue(
                                        ContactsContract.CommonDataKinds.Event.START_DATE,
                                        eventInfo.optString("date")
                                    )
                                    .withValue(
                                        ContactsContract.CommonDataKinds.Event.TYPE,
                                        eventInfo.optInt("type")
                                    )
                                    .withYieldAllowed(true).build()
                            )
                        }
                    }


                    // The IM protocol goes into Im.PROTOCOL, the same column setAllContact fills
                    // as data5.
                    item.optJSONArray("im")?.apply {
                        for (j in 0 until length()) {
                            val imInfo: JSONObject = getJSONObject(j)
                            actionList.add(
                                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                    .withValueBackReference(
                                        ContactsContract.Data.RAW_CONTACT_ID,
                                        rawContactInsertIndex
                                    )
                                    .withValue(
                                        ContactsContract.Data.MIMETYPE,
                                        ContactsContract.CommonDataKinds.Im.CONTENT_ITEM_TYPE
                                    )
                                    .withValue(
                                        ContactsContract.CommonDataKinds.Im.DATA,
                                        imInfo.optString("data")
                                    )
                                    .withValue(
                                        ContactsContract.CommonDataKinds.Im.TYPE,
                                        imInfo.optInt("type")
                                    )
                                    .withValue(
                                        ContactsContract.CommonDataKinds.Im.PROTOCOL,
                                        imInfo.optInt("protocol")
                                    )
                                    .withYieldAllowed(true).build()
                            )
                        }
                    }

                    // Each SIP entry stores its address and integer type.
                    item.optJSONArray("sip")?.apply {
                        for (j in 0 until length()) {
                            val sipInfo: JSONObject = getJSONObject(j)
                            actionList.add(
                                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                    .withValueBackReference(
                                        ContactsContract.Data.RAW_CONTACT_ID,
                                        rawContactInsertIndex
                                    )
                                    .withValue(
                                        ContactsContract.Data.MIMETYPE,
                                        ContactsContract.CommonDataKinds.SipAddress.CONTENT_ITEM_TYPE
                                    )
                                    .withValue(
                                        ContactsContract.CommonDataKinds.SipAddress.SIP_ADDRESS,
                                        sipInfo.optString("sip_address")
                                    )
                                    .withValue(
                                        ContactsContract.CommonDataKinds.SipAddress.TYPE,
                                        sipInfo.optInt("type")
                                    )
                                    .withYieldAllowed(true).build()
                            )
                        }
                    }

                    // A note row is added for every inserted contact, holding "" when the entry
                    // has no note key. Organization, below, is added only when present.
                    actionList.add(
                        ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(
                                ContactsContract.Data.RAW_CONTACT_ID,
                                rawContactInsertIndex
                            )
                            .withValue(
                                ContactsContract.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE
                            )
                            .withValue(
                                ContactsContract.CommonDataKinds.Note.NOTE,
                                item.optString("note")
                            )
                            .withYieldAllowed(true).build()
                    )

                    // Only an object under "organization" adds a row; company and position default
                    // to "" inside it.
                    val organization = item.optJSONObject("organization")
                    if (null != organization) {
                        actionList.add(
                            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                .withValueBackReference(
                                    ContactsContract.Data.RAW_CONTACT_ID,
                                    rawContactInsertIndex
                                )
                                .withValue(
                                    ContactsContract.Data.MIMETYPE,
                                    ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE
                                )
                                .withValue(
                                    ContactsContract.CommonDataKinds.Organization.COMPANY,
                                    organization.optString("company")
                                )
                                .withValue(
                                    ContactsContract.CommonDataKinds.Organization.TITLE,
                                    organization.optString("position")
                                )
                                .withYieldAllowed(true).build()
                        )
                    }

                    // Addresses write back only formatted_address and type; any city or country in
                    // the JSON is not stored.
                    addressJson?.apply {
                        for (j in 0 until length()) {
                            val addressInfo = getJSONObject(j)
                            actionList.add(
                                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                    .withValueBackReference(
                                        ContactsContract.Data.RAW_CONTACT_ID,
                                        rawContactInsertIndex
                                    )
                                    .withValue(
                                        ContactsContract.Data.MIMETYPE,
                                        ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE
                                    )
                                    .withValue(
                                        ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS,
                                        addressInfo.optString("formatted_address")
                                    )
                                    .withValue(
                                        ContactsContract.CommonDataKinds.StructuredPostal.TYPE,
                                        addressInfo.optInt("type")
                                    )
                                    .withYieldAllowed(true).build()
                            )
                        }
                    }
                    // Website entries store the url and integer type.
                    item.optJSONArray("website")?.apply {
                        for (j in 0 until length()) {
                            val websiteInfo: JSONObject = getJSONObject(j)
                            actionList.add(
                                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                    .withValueBackReference(
                                        ContactsContract.Data.RAW_CONTACT_ID,
                                        rawContactInsertIndex
                                    )
                                    .withValue(
                                        ContactsContract.Data.MIMETYPE,
                                        ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE
                                    )
                                    .withValue(
                                        ContactsContract.CommonDataKinds.Website.URL,
                                        websiteInfo.optString("url")
                                    )
                                    .withValue(
                                        ContactsContract.CommonDataKinds.Website.TYPE,
                                        websiteInfo.optInt("type")
                                    )
                                    .withYieldAllowed(true).build()
                            )
                        }
                    }
                    // Relation entries store the related name as text together with its integer
                    // type.
                    item.optJSONArray("relation")?.apply {
                    for (j in 0 until length()) {
                        val relationInfo: JSONObject = getJSONObject(j)
                        actionList.add(
                            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                .withValueBackReference(
                                    ContactsContract.Data.RAW_CONTACT_ID,
                                    rawContactInsertIndex
                                )
                                .withValue(
                                    ContactsContract.Data.MIMETYPE,
                                    ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE
                                )
                                .withValue(
                                    ContactsContract.CommonDataKinds.Relation.NAME,
                                    relationInfo.optString("name")
                                )
                                .withValue(
                                    ContactsContract.CommonDataKinds.Relation.TYPE,
                                    relationInfo.optInt("type")
                                )
                                .withYieldAllowed(true).build()
                        )
                    }
                }
                }
            }
            // One applyBatch call per page sends all of this page's operations to the provider
            // together; an exception from it propagates out of setAllContactWifi. When every entry
            // of the page was a duplicate, the list is empty.
            contentResolver.applyBatch(ContactsContract.AUTHORITY, actionList)
            // Clearing restarts back-reference indexes at 0 for the next page; without it the next
            // batch would apply this page's operations again.
            actionList.clear()
            // success gets the page size, which includes skipped duplicates and, after a
            // cancellation, entries never reached: a page of 50 with 3 duplicates still reports
            // 50.
            success(subList.size)
        }
    }

    /**
     * @Name:      setAllContact
     * @Describe:  设置联系人详细信息
     * @Parameter: contact_id 联系人id 数据库自动生成
     *             [params] json格式
     * @return:    Boolean
     */
    fun setAllContact(contactId: Long, params: String, isDel: Boolean): Boolean {
        // contactId is a RawContacts _ID, since every write matches on Data.RAW_CONTACT_ID. With
        // isDel true, the list kinds (phone, email, event, IM, SIP, address, website, relation)
        // are replaced: their rows are deleted first and each entry is inserted. Name, note and
        // organization are updated in place, or inserted when missing. With isDel false, everything
        // is inserted. A JSONException returns false, but sections already written stay written.
        try {
            // params must be a JSON object. Keys absent from it leave those kinds untouched, even
            // with isDel true.
            val json = JSONObject(params)
            val contentResolver = contentResolver
            // 处理姓名
            if (json.has("name")) {
                // getJSONObject throws when "name" is not an object, which ends the method with
                // false.
                val nameObject = json.getJSONObject("name")
                val values = ContentValues()
                // Only keys present in the JSON are put, so with isDel true the update changes
                // just those name columns and keeps the rest.
                if (nameObject.has("display_name")) {
                    values.put(
                        ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                        nameObject.getString("display_name")
                    )
                }
                if (nameObject.has("given_name")) {
                    values.put(
                        ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
                        nameObject.getString("given_name")
                    )
                }
                if (nameObject.has("family_name")) {
                    values.put(
                        ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME,
                        nameObject.getString("family_name")
                    )
                }
                if (nameObject.has("prefix")) {
                    values.put(
                        ContactsContract.CommonDataKinds.StructuredName.PREFIX,
                        nameObject.getString("prefix")
                    )
                }
                if (nameObject.has("middle_name")) {
                    values.put(
                        ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME,
                        nameObject.getString("middle_name")
                    )
                }
                if (nameObject.has("suffix")) {
                    values.put(
                        ContactsContract.CommonDataKinds.StructuredName.SUFFIX,
                        nameObject.getString("suffix")
                    )
                }
                // With isDel true this updates an existing name row; a raw contact without one
                // gets it inserted.
                setContactData(
                    contactId,
                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE,
                    values,
                    isDel
                )
            }

            if (json.has("phone")) {
                val phoneList = json.getJSONArray("phone")
                // The delete runs before any insert, so the JSON list replaces the stored numbers;
                // with isDel true an empty phone array removes every number of the raw contact.
                if (isDel) {
                    contentResolver.delete(
                        ContactsContract.Data.CONTENT_URI,
                        ContactsContract.Data.MIMETYPE + "=? and " + ContactsContract.Data.RAW_CONTACT_ID + "=?",
                        arrayOf(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
                            contactId.toString() + ""
                        )
                    )
                }
                for (i in 0 until phoneList.length()) {
                    // A non-object entry throws and ends the method with false, after the entries
                    // before it were inserted.
                    val numberItem = phoneList.getJSONObject(i)
                    val values = ContentValues()
                    // An entry without "number" still inserts a row that holds only the type.
                    if (numberItem.has("number")) {
                        values.put(
                            ContactsContract.CommonDataKinds.Phone.NUMBER,
                            numberItem.getString("number")
                        )
                    }
                    if (numberItem.has("type")) {
                        values.put(
                            ContactsContract.CommonDataKinds.Phone.TYPE,
                            numberItem.getInt("type")
                        )
                    }
                    // false forces one insert per entry; passing isDel here would instead update
                    // every phone row of the raw contact with the same values.
                    setContactData(
                        contactId,
                        ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
                        values,
                        false
                    )
                }
            }

            if (json.has("email")) {
                val emailList = json.getJSONArray("email")
                // Same replacement rule as for phones, limited to this raw contact's email rows.
                if (isDel) {
                    contentResolver.delete(
                        ContactsContract.Data.CONTENT_URI,
                        ContactsContract.Data.MIMETYPE + "=? and " + ContactsContract.Data.RAW_CONTACT_ID + "=?",
                        arrayOf(
                            ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE,
                            contactId.toString() + ""
                        )
                    )
                }
                for (i in 0 until emailList.length()) {
                    val emailItem = emailList.getJSONObject(i)
                    val values = ContentValues()
                    if (emailItem.has("address")) {
                        values.put(
                            ContactsContract.CommonDataKinds.Email.ADDRESS,
                            emailItem.getString("address")
                        )
                    }
                    if (emailItem.has("type")) {
                        values.put(ContactsContract.CommonDataKinds.Email.TYPE, emailItem.getInt("type"))
                    }
                    setContactData(
                        contactId,
                        ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE,
                        values,
                        false
                    )
                }
            }

            if (json.has("event")) {
                val eventList = json.getJSONArray("event")
                // Events are replaced the same way when isDel is true.
                if (isDel) {
                    contentResolver.delete(
                        ContactsContract.Data.CONTENT_URI,
                        ContactsContract.Data.MIMETYPE + "=? and " + ContactsContract.Data.RAW_CONTACT_ID + "=?",
                        arrayOf(
                            ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE,
                            contactId.toString() + ""
                        )
                    )
                }
                for (i in 0 until eventList.length()) {
                    val eventItem = eventList.getJSONObject(i)
                    val values = ContentValues()
                    // Dates are stored as given, with no format check.
                    if (eventItem.has("date")) {
                        values.put(
                            ContactsContract.CommonDataKinds.Event.START_DATE,
                            eventItem.getString("date")
                        )
                    }
                    if (eventItem.has("type")) {
                        values.put(
                            ContactsContract.CommonDataKinds.Event.TYPE,
                            eventItem.getInt("type")
                        )
                    }
                    setContactData(
                        contactId,
                        ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE,
                        values,
                        false
                    )
                }
            }

            if (json.has("im")) {
                val imList = json.getJSONArray("im")
                if (isDel) {
                    contentResolver.delete(
                        ContactsContract.Data.CONTENT_URI,
                        ContactsContract.Data.MIMETYPE + "=? and " + ContactsContract.Data.RAW_CONTACT_ID + "=?",
                        arrayOf(
                            ContactsContract.CommonDataKinds.Im.CONTENT_ITEM_TYPE,
                            contactId.toString() + ""
                        )
                    )
                }
                for (i in 0 until imList.length()) {
                    val ims = imList.getJSONObject(i)
                    val values = ContentValues()
                    if (ims.has("data")) {
                        // data1, data2 and data5 are the Im.DATA, Im.TYPE and Im.PROTOCOL columns.
                        values.put("data1", ims.getString("data"))
                    }
                    if (ims.has("type")) {
                        values.put("data2", ims.getInt("type"))
                    }
                    if (ims.has("protocol")) {
                        values.put("data5", ims.getInt("protocol"))
                    }
                    setContactData(
                        contactId,
                        ContactsContract.CommonDataKinds.Im.CONTENT_ITEM_TYPE,
                        values,
                        false
                    )
                }
            }
            if (json.has("sip")) {
                val sipList = json.getJSONArray("sip")
                if (isDel) {
                    contentResolver.delete(
                        ContactsContract.Data.CONTENT_URI,
                        ContactsContract.Data.MIMETYPE + "=? and " + ContactsContract.Data.RAW_CONTACT_ID + "=?",
                        arrayOf(
                            ContactsContract.CommonDataKinds.SipAddress.CONTENT_ITEM_TYPE,
                            contactId.toString() + ""
                        )
                    )
                }
                for (i in 0 until sipList.length()) {
                    val sips = sipList.getJSONObject(i)
                    val values = ContentValues()
                    if (sips.has("sip_address")) {
                        // data1 and data2 are the SipAddress.SIP_ADDRESS and SipAddress.TYPE
                        // columns.
                        values.put("data1", sips.getString("sip_address"))
                    }
                    if (sips.has("type")) {
                        values.put("data2", sips.getInt("type"))
                    }
                    setContactData(
                        contactId,
                        ContactsContract.CommonDataKinds.SipAddress.CONTENT_ITEM_TYPE,
                        values,
                        false
                    )
                }
            }

            // A missing or empty note changes nothing, so a stored note cannot be cleared here.
            // With isDel true a non-empty note updates the note row, or inserts one when there is
            // none.
            if (json.has("note") && "" != json.getString("note")) {
                val values = ContentValues()
                values.put(ContactsContract.CommonDataKinds.Note.NOTE, json.getString("note"))
                setContactData(
                    contactId,
                    ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE,
                    values,
                    isDel
                )
            }

            // getJSONObject throws when "organization" is not an object, which ends the method
            // with false.
            if (json.has("organization")) {
                val organizationObject = json.getJSONObject("organization")
                val values = ContentValues()
                // An empty company or position string is left out of values, so with isDel true
                // that column keeps its stored value.
                if (organizationObject.has("company") && "" != organizationObject.getString(
                        "company"
                    )
                ) {
                    values.put(
                        ContactsContract.CommonDataKinds.Organization.COMPANY,
                        organizationObject.getString("company")
                    )
                }
                if (organizationObject.has("position") && "" != organizationObject.getString(
                        "position"
                    )
                ) {
                    values.put(
                        ContactsContract.CommonDataKinds.Organization.TITLE,
                        organizationObject.getString("position")
                    )
                }
                setContactData(
                    contactId,
                    ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE,
                    values,
                    isDel
                )
            }
            // Only formatted_address and type are written; any other address keys in the JSON are
            // ignored.
            if (json.has("address")) {
                val addressList = json.getJSONArray("address")
                if (isDel) {
                    contentResolver.delete(
                        ContactsContract.Data.CONTENT_URI,
                        ContactsContract.Data.MIMETYPE + "=? and " + ContactsContract.Data.RAW_CONTACT_ID + "=?",
                        arrayOf(
                            ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE,
                            contactId.toString() + ""
                        )
                    )
                }
                for (i in 0 until addressList.length()) {
                    val addressItem = addressList.getJSONObject(i)
                    val values = ContentValues()

                    if (addressItem.has("formatted_address")) {
                        values.put(
                            ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS,
                            addressItem.getString("formatted_address")
                        )
                    }

                    if (addressItem.has("type")) {
                        values.put(
                            ContactsContract.CommonDataKinds.StructuredPostal.TYPE,
                            addressItem.getInt("type")
                        )
                    }
                    setContactData(
                        contactId,
                        ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE,
                        values,
                        false
                    )
                }
            }
            if (json.has("website")) {
                val websiteList = json.getJSONArray("website")
                // Websites are replaced the same way when isDel is true.
                if (isDel) {
                    contentResolver.delete(
                        ContactsContract.Data.CONTENT_URI,
                        ContactsContract.Data.MIMETYPE + "=? and " + ContactsContract.Data.RAW_CONTACT_ID + "=?",
                        arrayOf(
                            ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE,
                            contactId.toString() + ""
                        )
                    )
                }
                for (i in 0 until websiteList.length()) {
                    val addressItem = websiteList.getJSONObject(i)
                    val values = ContentValues()
                    if (addressItem.has("url")) {
                        values.put(
                            ContactsContract.CommonDataKinds.Website.URL,
                            addressItem.getString("url")
                        )
                    }
                    if (addressItem.has("type")) {
                        values.put(
                            ContactsContract.CommonDataKinds.Website.TYPE,
                            addressItem.getInt("type")
                        )
                    }
                    setContactData(
                        contactId,
                        ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE,
                        values,
                        false
                    )
                }
            }

            if (json.has("relation")) {
                val relationList = json.getJSONArray("relation")
                // Relations are replaced the same way when isDel is true.
                if (isDel) {
                    contentResolver.delete(
                        ContactsContract.Data.CONTENT_URI,
                        ContactsContract.Data.MIMETYPE + "=? and " + ContactsContract.Data.RAW_CONTACT_ID + "=?",
                        arrayOf(
                            ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE,
                            contactId.toString() + ""
                        )
                    )
                }
                for (i in 0 until relationList.length()) {
                    val relationItem = relationList.getJSONObject(i)
                    val values = ContentValues()
                    if (relationItem.has("name")) {
                        values.put(
                            ContactsContract.CommonDataKinds.Relation.NAME,
                            relationItem.getString("name")
                        )
                    }
                    if (relationItem.has("type")) {
                        values.put(
                            ContactsContract.CommonDataKinds.Relation.TYPE,
                            relationItem.getInt("type")
                        )
                    }
                    setContactData(
                        contactId,
                        ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE,
                        values,
                        false
                    )
                }
            }
        } catch (e: JSONException) {
            // Only JSONException is caught here; exceptions thrown by provider calls pass to the
            // caller.
            Logger.d("setAllContact >>> $e")
            return false
        }
        // true means the JSON was read through to the end; it does not show whether each provider
        // call changed a row.
        return true
    }

    /** 设置联系人详细信息 */
    fun setContactData(
        contactId: Long,
        mimeType: String,
        contentValues: ContentValues,
        isDel: Boolean
    ) {
        // With isDel true, every row of this mimetype for the raw contact is updated, and a raw
        // contact without such a row gets one inserted. With isDel false, the owner id and
        // mimetype are added to contentValues, changing the caller's object.
        val dataUri = ContactsContract.Data.CONTENT_URI
        if (isDel) {
            // Every row matching this raw contact id and mimetype receives the same values.
            if (0 == contentResolver.update(
                dataUri, contentValues,
                ContactsContract.Data.RAW_CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?",
                arrayOf("" + contactId, mimeType)
            )) {
                // The call with false always takes the insert branch, so the recursion goes only
                // one level deep.
                setContactData(contactId, mimeType, contentValues, false)
            }
        } else {
            contentValues.put(ContactsContract.Data.RAW_CONTACT_ID, contactId)
            contentValues.put(ContactsContract.Data.MIMETYPE, mimeType)
            contentResolver.insert(dataUri, contentValues)
        }
    }

    // 联系人数据库操作步骤：
    // 1. 向 RawContacts表 中添加一条空记录，返回RawContacts表联系人id
    // 2. 以步骤1返回的id向Data表添加联系人的姓名
    // 3. 以步骤1返回的id向Data表添加联系人的电话、邮箱等信息
    /** 添加联系人 */
    fun addContact(params: String): Long {
        // Step 1 inserts an empty raw contact with aggregation disabled, so the provider does not
        // merge it into an existing contact even when name and number match.
        val uri = contentResolver.insert(ContactsContract.RawContacts.CONTENT_URI, ContentValues().apply {
                put(
                    ContactsContract.RawContacts.AGGREGATION_MODE,
                    ContactsContract.RawContacts.AGGREGATION_MODE_DISABLED
                )
        })
        // parseId reads the trailing number of the returned URI; for example .../raw_contacts/15
        // gives 15. A null insert result gives 0, and setAllContact is still called with that id.
        val id = if (uri == null) 0L else ContentUris.parseId(uri)
        // With isDel false every kind in params is inserted as new rows for this raw contact. The
        // Boolean from setAllContact is not passed on, so the new id is returned even when params
        // is malformed.
        setAllContact(id, params,false)
        return id
    }


    //删除联系人数据
    fun deleteContactData(contactId: Long): Boolean {
        val contentResolver = contentResolver
        // Data rows are deleted first; true when the RawContacts row was deleted, also for a raw
        // contact that had no Data rows.
        contentResolver.delete(
            ContactsContract.Data.CONTENT_URI,
            "${ContactsContract.Data.RAW_CONTACT_ID}=?",
            arrayOf("$contactId")
        )
        // RawContacts._ID is matched, so contactId is a raw contact id, not an aggregate contact
        // id.
        val result = contentResolver.delete(
            ContactsContract.RawContacts.CONTENT_URI,
            "${ContactsContract.RawContacts._ID}=?",
            arrayOf("$contactId")
        ) > 0
        contentResolver.delete(Uri.parse("content://com.android.contacts/data"),
            "${ContactsContract.Data.RAW_CONTACT_ID}=?",
            arrayOf("$contactId"))
        return result
    }

    // 通过 RawContacts._ID 设置联系人头像
    fun setContactHeadBitmap(contactId: Long, filePath: String): Boolean {
        // Ends true when the raw contact exists and its photo row was updated, or a new one was
        // inserted; false when no RawContacts row has this id or the insert returns null.
        var result = false
        val resolver = contentResolver
        // The file is read whole and stored unchanged as the PHOTO blob, with no decoding or
        // scaling.
        val bitmap = FileIOUtils.readFile2BytesByChannel(filePath)
        // The id is written into the selection text instead of being bound as an argument; it is a
        // Long, so only digits and a sign can appear there.
        resolver.query(
            ContactsContract.RawContacts.CONTENT_URI,
            null,
            "${ContactsContract.RawContacts._ID} =$contactId",
            null,
            null
        )?.apply {
            // The query matches on the primary key, so the loop body runs at most once.
            for (i in 0 until count) {
                if (moveToPosition(i)) {
                    val values = ContentValues()
                    // Contacts.Photo.PHOTO and CommonDataKinds.Photo.PHOTO both name data15, so
                    // these values fit the Data table update.
                    values.put(ContactsContract.Contacts.Photo.PHOTO, bitmap)
                    result = true
                    // 已经存在该照片
                    if (resolver.update(
                            ContactsContract.Data.CONTENT_URI,
                            values,
                            "${ContactsContract.Data.RAW_CONTACT_ID}=? " +
                                    "AND ${ContactsContract.Data.MIMETYPE}=? ", arrayOf(
                                "$contactId",
                                ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE
                            )
                        ) > 0
                    ) {
                        result = true
                    } else {
                        // There is no photo row yet, so the owner id and photo mimetype are added
                        // and the same values are inserted as a new Data row.
                        values.put(ContactsContract.Data.RAW_CONTACT_ID, contactId)
                        values.put(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE
                        )
                        // result follows the insert: a null URI gives false.
                        result = resolver.insert(ContactsContract.Data.CONTENT_URI, values) != null
                    }

                }
            }
            // The cursor is closed only on the non-null path; a null cursor skips the block, and
            // the method returns false.
            close()
        }
        return result
    }
}

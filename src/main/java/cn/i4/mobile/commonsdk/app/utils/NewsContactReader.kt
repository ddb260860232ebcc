/*
 * Sorts one contact's data rows by MIME type into JSON containers owned by the caller, with one
 * invoke call per row. Kinds that can repeat, such as phones, emails, events, IM handles,
 * relations, addresses, SIP addresses and websites, append a fresh JSONObject to their array on
 * each row. Group, identity, nickname and note rows overwrite a shared reference. Organization and
 * name rows write keys into one shared JSONObject, so for these the last matching row wins. The
 * containers are filled in place and hold the whole contact only after every row has been passed
 * in.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.database.Cursor
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.GroupMembership
import android.provider.ContactsContract.CommonDataKinds.Identity
import android.provider.ContactsContract.CommonDataKinds.Nickname
import android.provider.ContactsContract.CommonDataKinds.Note
import android.provider.ContactsContract.CommonDataKinds.Organization
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.SipAddress
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal
import android.provider.ContactsContract.CommonDataKinds.Website
import cn.i4.mobile.commonsdk.app.ext.tryCatch
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject

/**
 * This class never clears these containers, so reusing one instance for a second contact mixes
 * both contacts' rows.
 */
class NewsContactReader(private val phoneArray: JSONArray,
                        private val emailArray:JSONArray,
                        private val eventArray:JSONArray,
                        private val groupMembership:Ref.ObjectRef<String?>,
                        private val identity:Ref.ObjectRef<String?>,
                        private val imArray: JSONArray,
                        private val nickname:Ref.ObjectRef<String?>,
                        private val note:Ref.ObjectRef<String?>,
                        private val organization:JSONObject,  //单个 jsonobject
                        private val relation:JSONArray,

                        private val sipArray: JSONArray,   //name 也要放入此 jsonarray
                        private val name: JSONObject,  //单个 jsonobject
                        private val addressArray: JSONArray, //"formatted_address": "", //地址
                        private val websiteArray: JSONArray
) :

    (Cursor) -> Unit {
    override fun invoke(contactsInfo: Cursor) {
        // A MIME type that matches no branch leaves every container untouched, since the when has
        // no else.
        val type = contactsInfo.getColumnString(ContactsContract.Data.MIMETYPE)
        when (type) {
            // 手机号码 ：一个人可能有多个，所以是array。
            Phone.CONTENT_ITEM_TYPE -> {
                // The type is stored as the platform's integer code, so a mobile number 123
                // becomes {"number":"123","type":2}.
                ContactUtils.tryCatch {
                    val json = JSONObject()
                    // If a read returns null, org.json's put removes the key, so the object lacks
                    // "number" rather than holding null; the same holds for every string put
                    // below.
                    json.put("number", contactsInfo.getColumnString(Phone.NUMBER))
                    json.put("type", contactsInfo.getColumnInt(Phone.TYPE))
                    phoneArray.put(json)

                }
            }
            //邮箱
            ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE -> {
                ContactUtils.tryCatch {
                    val json = JSONObject()
                    json.put("address", contactsInfo.getColumnString(ContactsContract.CommonDataKinds.Email.DATA))
                    json.put("type", contactsInfo.getColumnInt(ContactsContract.CommonDataKinds.Email.TYPE))
                    emailArray.put(json)
                }
            }
            ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE -> {
                ContactUtils.tryCatch
                {
                    val json = JSONObject()
                    // START_DATE is kept as the stored string with no date parsing, so the
                    // provider's format passes through unchanged.
                    json.put("date", contactsInfo.getColumnString(ContactsContract.CommonDataKinds.Event.START_DATE))
                    json.put("type", contactsInfo.getColumnInt(ContactsContract.CommonDataKinds.Event.TYPE))
                    eventArray.put(json)
                }
            }
            //分组
            GroupMembership.CONTENT_ITEM_TYPE -> {
                ContactUtils.tryCatch {
                    // Each GroupMembership row replaces the previous one, so a contact in two
                    // groups keeps only the last row's DATA1.
                    groupMembership.element = contactsInfo.getColumnString(ContactsContract.Data.DATA1)
                }
            }
            //身份
            Identity.CONTENT_ITEM_TYPE -> {
                ContactUtils.tryCatch {
                    identity.element = contactsInfo.getColumnString(ContactsContract.Data.DATA1)
                }
            }
            //即时信息
            ContactsContract.CommonDataKinds.Im.CONTENT_ITEM_TYPE -> {
                ContactUtils.tryCatch
                {
                    val json = JSONObject()
                    json.put("data", contactsInfo.getColumnString(ContactsContract.CommonDataKinds.Im.DATA))
                    json.put("type", contactsInfo.getColumnInt(ContactsContract.CommonDataKinds.Im.TYPE))
                    // PROTOCOL is stored as its integer code, and no custom protocol label column
                    // is read.
                    json.put("protocol", contactsInfo.getColumnInt(ContactsContract.CommonDataKinds.Im.PROTOCOL))
                    imArray.put(json)
                }
            }
            // 昵称
            Nickname.CONTENT_ITEM_TYPE -> {
                ContactUtils.tryCatch {
                    nickname.element = contactsInfo.getColumnString(ContactsContract.Data.DATA1)
                }
            }
            //备注
            Note.CONTENT_ITEM_TYPE -> {
                ContactUtils.tryCatch {
                    note.element = contactsInfo.getColumnString(ContactsContract.Data.DATA1)
                }
            }
            ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE -> {
                ContactUtils.tryCatch {
                    val json = JSONObject()
                    // Event.DATA1 and DATA2 are the generic data1 and data2 columns shared by
                    // every kind, so for a relation row they carry its name and its integer type,
                    // which is stored under "position".
                    json.put("name", contactsInfo.getColumnString(ContactsContract.CommonDataKinds.Event.DATA1))
                    json.put("position", contactsInfo.getColumnInt(ContactsContract.CommonDataKinds.Event.DATA2))
                    relation.put(json)
                }
            }
            //地址信息
            StructuredPostal.CONTENT_ITEM_TYPE -> {
                ContactUtils.tryCatch {
                    val json = JSONObject()
                    json.put("formatted_address", contactsInfo.getColumnString(StructuredPostal.FORMATTED_ADDRESS))
                    json.put("type", contactsInfo.getColumnInt(StructuredPostal.TYPE))
                    addressArray.put(json)
                }
            }
            SipAddress.CONTENT_ITEM_TYPE -> {
                ContactUtils.tryCatch
                {
                    val json = JSONObject()
                    json.put("sip_address", contactsInfo.getColumnString(SipAddress.DATA))
                    json.put("type", contactsInfo.getColumnInt(SipAddress.TYPE))
                    sipArray.put(json)
                }
            }
            StructuredName.CONTENT_ITEM_TYPE -> {
                ContactUtils.tryCatch {
                    // name is one shared object, so a second StructuredName row overwrites each
                    // key the first one set.
                    name.apply {
                        put("display_name", contactsInfo.getColumnString(StructuredName.DISPLAY_NAME))
                        put("given_name", contactsInfo.getColumnString(StructuredName.GIVEN_NAME))
                        put("family_name", contactsInfo.getColumnString(StructuredName.FAMILY_NAME))
                        put("prefix", contactsInfo.getColumnString(StructuredName.PREFIX))
                        put("middle_name", contactsInfo.getColumnString(StructuredName.MIDDLE_NAME))
                        put("suffix", contactsInfo.getColumnString(StructuredName.SUFFIX))
                    }
                    // The same name object, not a copy, goes into sipArray beside the
                    // {sip_address, type} entries, so two name rows add two references that both
                    // show the last row's values.
                    sipArray.put(name)
                }
            }
            //联系人组织
            Organization.CONTENT_ITEM_TYPE -> {
                ContactUtils.tryCatch
                {
                    // Because there is no organization array, a second organization row replaces
                    // the first row's company and title.
                    organization.apply {
                        put("company", contactsInfo.getColumnString(Organization.COMPANY))
                        put("position", contactsInfo.getColumnString(Organization.TITLE))
                    }

                }
            }
            Website.CONTENT_ITEM_TYPE -> {
                ContactUtils.tryCatch {
                    val json = JSONObject()
                    json.put("url", contactsInfo.getColumnString(Website.URL))
                    json.put("type", contactsInfo.getColumnInt(Website.TYPE))
                    websiteArray.put(json)
                }
            }
        }
    }
}

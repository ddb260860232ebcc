/*
 * Turns one row of a contacts cursor into a JSON object and appends it to itemArray. It reads the
 * row's _id, queries the Data table for every row with that contact_id, and hands fresh arrays,
 * objects and Ref holders to NewsContactReader to fill. Once the query returns, it copies those
 * containers under fixed keys into one object, so each invoke adds one entry.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.database.Cursor
import android.provider.ContactsContract
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject

/**
 * 联系人行的读取策略：按 contact_id 查询 Data 表，汇总各字段后追加到 [itemArray]。
 */
internal class NewsContactRowReader(
    private val itemArray: JSONArray,
) : (Cursor) -> Unit {

    override fun invoke(cursor: Cursor) {
        val id = cursor.getColumnString("_id")
        // The output id comes from this column, while _id is used only to select the Data rows
        // below.
        val rawContactId = cursor.getColumnString("name_raw_contact_id")

        // All containers are created on each call, so values from one contact never carry over to
        // the next.
        val phoneArray = JSONArray()
        val emailAddress = JSONArray()
        val childAry = JSONArray()
        // 以下文本字段由字段读取器在查询过程中写入
        val groupMembership = Ref.ObjectRef<String?>()
        val identity = Ref.ObjectRef<String?>()
        val imArray = JSONArray()
        val nickname = Ref.ObjectRef<String?>()
        val noteText = Ref.ObjectRef<String?>()
        val organization = JSONObject()
        val relation = JSONArray()
        val sipArray = JSONArray()
        val name = JSONObject()
        val addressArray = JSONArray()
        val websiteArray = JSONArray()

        val contactsInfoUri = ContactsContract.Data.CONTENT_URI
        // The containers are read right after this call, so the reader must have filled them by
        // the time it returns.
        moveToNextMediaStore(
            contactsInfoUri,
            selection = "contact_id = ?",
            selectionArgs = arrayOf(id),
            result = NewsContactReader(
                phoneArray,
                emailAddress,
                childAry,
                groupMembership,
                identity,
                imArray,
                nickname,
                noteText,
                organization,
                relation,
                sipArray,
                name,
                addressArray,
                websiteArray,
            ),
        )

        val contactInfo = JSONObject()
        contactInfo.put("id", rawContactId)
        contactInfo.put("name", name)
        contactInfo.put("phone", phoneArray)
        contactInfo.put("email", emailAddress)
        contactInfo.put("event", childAry)
        // An unwritten Ref still holds null, and JSONObject.put with a null value removes the key.
        // The output therefore omits groupMembership, identity, nickname or note rather than
        // holding null.
        contactInfo.put("groupMembership", groupMembership.element)
        contactInfo.put("identity", identity.element)
        contactInfo.put("im", imArray)
        contactInfo.put("nickname", nickname.element)
        contactInfo.put("note", noteText.element)
        contactInfo.put("organization", organization)
        contactInfo.put("relation", relation)
        contactInfo.put("sip", sipArray)
        contactInfo.put("address", addressArray)
        contactInfo.put("website", websiteArray)
        itemArray.put(contactInfo)
    }
}

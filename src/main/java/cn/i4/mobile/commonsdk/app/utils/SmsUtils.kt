package cn.i4.mobile.commonsdk.app.utils

import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import cn.i4.mobile.commonsdk.app.ext.getContentResolver
import cn.i4.mobile.commonsdk.app.ext.tryCatchError
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import org.json.JSONObject

object SmsUtils {

    private val smsUri = Uri.parse("content://sms/")

    /**
     * Counts rows through CommonRelated with a seven-column projection, which differs from the
     * nine columns that getSmsQueryInfo reads.
     */
    fun getSmsRecordCount(): Int {
        val projection = arrayOf("_id", "address", "person", "body", "date", "type", "date_sent")
        return CommonRelated.getQueryDataBaseDataCount(Uri.parse("content://sms/"), projection)
    }

    fun getSmsQueryInfo(begin: Int, take: Int, result: (Cursor, String) -> Unit) {
        val projection = arrayOf(
            "_id",
            "address",
            "person",
            "body",
            "date",
            "type",
            "date_sent",
            "thread_id",
            "read"
        )
        // begin and take are forwarded unchanged to the pager, and rows come back sorted by date,
        // newest first.
        moveToNextMediaStorePager(
            begin,
            take,
            smsUri,
            projection,
            sortOrder = "date desc"
        ) { cursor ->
            val type = cursor.getInt(cursor.getColumnIndex("type"))
            //草稿箱特殊处理
            val phone = if (type == 3) cursor.getDraftBoxSmsPhone() else cursor.getString(cursor.getColumnIndex("address"))
            result(cursor, phone)
        }
    }

    /**
     * Joins every address stored for this row's thread_id with commas, so rows A and B give "A,B".
     * It returns an empty string when the query yields null or no rows.
     */
    private fun Cursor.getDraftBoxSmsPhone(): String {
        val thread_id = getString(getColumnIndex("thread_id")) //thread_id
        val uri = Uri.parse("content://mms-sms/canonical-address/$thread_id")
        val cursor = Utils.getApp().contentResolver.query(
            uri,
            null,
            null,
            null,
            null
        )
        var address = ""
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                while (true) {
                    if (address.isNotEmpty()) {
                        address += ","
                    }
                    address += cursor.getString(cursor.getColumnIndex("address"))
                    if (!cursor.moveToNext()) {
                        break
                    }
                }
            }
            // Closed here because this cursor is opened separately from the one passed in.
            cursor.close()
        }
        return address
    }

    fun insertSmsContent(itemObject: JSONObject): Boolean {
        var result = false
        tryCatchError({
            // A matching existing row counts as success and skips the insert, so the method
            // returns true without writing anything.
            if (hasSmsContent(itemObject) != -1L) {
                result = true
                return@tryCatchError
            }
            val address = itemObject.optString("address") //手机号
            val person = itemObject.optString("person") //联系人名字
            val body = itemObject.optString("body") //信息内容
            // Missing date falls back to 0, missing type to 1 and missing read to 0; date_sent has
            // no fallback.
            val date = itemObject.optString("date", "0").toLong() //获得日期
            val dateSent = itemObject.optString("date_sent").toLong()
            val type = itemObject.optString("type", "1").toInt() //type=1接收短信，2发送短信
            val read = itemObject.optString("read", "0").toInt() //时候已读短信
            val insert = getContentResolver().insert(
                Uri.parse("content://sms/"),
                ContentValues().apply {
                    put("address", address)
                    put("person", person)
                    put("body", body)
                    put("date", date)
                    put("date_sent", dateSent)
                    put("type", type)
                    put("read", read)
                }
            )
            LogUtils.e("插入位置uri", "insert=$insert")
            // Set once insert returns, whether or not it produced a uri.
            result = true
        }, {
            LogUtils.e("插入短信错误", "it=$it", "itemObject==$itemObject")
            result = false
        })
        return result
    }

    /**
     * Parses the string and delegates; if parsing fails, the second block leaves result false.
     */
    fun insertSmsContent(param: String): Boolean {
        var result = false
        tryCatchError({
            result = insertSmsContent(JSONObject(param))
        }, {
            result = false
        })
        return result
    }

    /**
     * Returns the _id of the first row whose seven fields equal the JSON values compared as
     * strings. It returns -1 when no row matches or the first match has a null _id.
     */
    fun hasSmsContent(itemObject: JSONObject): Long {
        val address = itemObject.optString("address") //手机号
        val person = itemObject.optString("person") //联系人名字
        val body = itemObject.optString("body") //信息内容
        val date = itemObject.optString("date")
        val dateSent = itemObject.optString("date_sent")
        val type =
            itemObject.optString("type") //type = 1接收短信，2发送短信
        val read = itemObject.optString("read")
        val cursor = Utils.getApp().contentResolver.query(
            Uri.parse("content://sms/"), arrayOf("_id"),
            "address=? and person=? and body=? and date=? and date_sent=? and type=? and read=? ",
            arrayOf(
                address, person, body, date, dateSent, type, read
            ), null
        )
        // use closes the cursor even when the id is returned early from inside the block.
        cursor?.use { cursor ->
            if (cursor.moveToNext()) {
                val columnIndex = cursor.getColumnIndex("_id")
                val id: Long? = if (cursor.isNull(columnIndex)) null else cursor.getLong(columnIndex)
                if (id != null) {
                    LogUtils.e("查询到了存在的短信", "id==$id")
                    return id
                }
            }
        }
        return -1
    }
}

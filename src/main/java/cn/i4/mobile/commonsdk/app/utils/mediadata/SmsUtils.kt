/*
 * Reads, counts and writes SMS rows through the system SMS content provider, and asks the user to
 * make this app the default SMS app when it is not. getSmsPermission gates the count, and a false
 * result starts the role request on the main thread; the request's result callback checks the
 * default package again before it calls success. Inserts take a JSONObject, or a JSON string
 * parsed into one. Non-PC inserts first look for an identical row with hasSmsContent, while PC
 * inserts write to the sent box and mark the row read.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import android.app.role.RoleManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.Telephony
import androidx.appcompat.app.AppCompatActivity
import cn.i4.mobile.commonsdk.app.ext.moveToNextMediaStorePager
import cn.i4.mobile.commonsdk.app.ext.startNewActivityForResult
import cn.i4.mobile.commonsdk.app.ext.tryCatchError
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.mediadata.base.MediaDataBaseResolver
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

object SmsUtils {

    /**
     * Base URI used only by the paged query; the other methods parse the same string again.
     */
    private val smsUri = Uri.parse("content://sms/")

    /**
     * 获取短信记录条数
     */
    fun getSmsRecordCount():Int{
        // Without the default-SMS role the count returns 0 at once and only starts the
        // asynchronous role request, so the caller must ask again after the user accepts.
        if (!getSmsPermission()){
            setAppAsTheDefaultSMSApp()
            return 0
        }
        val projection = arrayOf(
                "_id",      //0
                "address",  //1  手机号码
                "person",   //2  联系人
                "body",     //3  短信内容
                "date",     //4  发送时间
                "type",    //5  信息类型,1是收件箱，2是发件箱
                "date_sent", //6  发送时间
        )
        // No selection is passed, so the count covers every row under the SMS URI.
        return MediaDataBaseResolver.getQueryDataBaseDataCount(Uri.parse("content://sms/"), projection)
    }

    /**
     * 获取短信记录来
     * @param begin Int 起始位置
     * @param take Int 数量
     * @param result: (cursor: Cursor?, lastId: String) -> Unit
     */
    fun getSmsQueryInfo(begin: Int, take: Int, result: (cursor: Cursor?, lastId: String) -> Unit) {
        // Adds thread_id and read to the count projection; getDraftBoxSmsPhone reads thread_id
        // from a cursor shaped like this one.
        val projection = arrayOf(
                "_id",      //0
                "address",  //1  手机号码
                "person",   //2  联系人
                "body",     //3  短信内容
                "date",     //4  发送时间
                "type",    //5  信息类型,1是收件箱，2是发件箱
                "date_sent", //6  发送时间
                "thread_id", //7
                "read"      //8
        )
        // Pages are ordered newest first by date; the lambda hands the cursor it receives to
        // result together with that row's _id as a string.
        moveToNextMediaStorePager(begin, take, smsUri, projection, null, null, "date desc") { cursor ->
            result(cursor, cursor.getString(cursor.getColumnIndex("_id")))
        }
    }

    // 获取短信权限
    fun getSmsPermission(): Boolean {

        var context: Context = Utils.getApp()
        var defaultSmsApp: String? = Telephony.Sms.getDefaultSmsPackage(context)
        // A null default package counts as permission just like a match with this app's package,
        // so in that case no role request is made.
        return if (null == defaultSmsApp
                || defaultSmsApp == context.packageName) {
            true
        } else {
            false
        }
    }

    // 设置为短信默认应用
    fun setAppAsTheDefaultSMSApp(success:()->Unit={}) {

        // The coroutine switches to the main dispatcher because the activity is started from the
        // current top activity.
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                var activity = ActivityUtils.getTopActivity()

                // Above Android 9 the request goes through RoleManager's SMS role; older versions
                // use ACTION_CHANGE_DEFAULT with this package name as the extra.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    var roleManager = Utils.getApp().getSystemService(RoleManager::class.java)
                    var intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_SMS)

                    (activity as AppCompatActivity).startNewActivityForResult(intent) { _, _ ->
                        if (getSmsPermission()) {
                            // success runs only if getSmsPermission is now true, whatever result
                            // code the screen returned.
                            success()
                        }
                    }
                } else {
                    var intent = Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT)
                    intent.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, Utils.getApp().packageName)
                    (activity as AppCompatActivity).startNewActivityForResult(intent) { _, _ ->
                        if (getSmsPermission()) {
                            success()
                        }
                    }
                }
            }
        }

    }

    /**
     * 获取草稿箱短信发件人
     */
    internal fun getDraftBoxSmsPhone(cursor: android.database.Cursor?): String {
        // Joins every address row for the cursor's thread_id with commas: rows "100" and "200"
        // give "100,200". A null query result or no rows gives an empty string, and a null cursor
        // fails at the !! call.
        var phone = "";
        // 先从canonical_addresses中得到全部的联系人数据
        val cAddresses = Utils.getApp().contentResolver.query(
            Uri.parse("content://mms-sms/canonical-address/" + cursor!!.getString(cursor.getColumnIndex("thread_id"))),
            null,
            null,
            null,
            null
        );
        if (cAddresses != null) {
            if (cAddresses.moveToFirst()) {
                do {
                    if (phone.length > 0) {
                        phone += ",";
                    }
                    phone += cAddresses.getString(
                        cAddresses.getColumnIndex("address")
                    )
                } while (cAddresses.moveToNext())
            }
            cAddresses.close();
        }
        return phone;
    }

    /**
     * 插入短信
     *
     * @param itemObject 短信对象
     */
    fun insertSmsContent(itemObject: JSONObject,isPcInsert:Boolean=false): Boolean {
        var insertSuccess = false

        tryCatchError({
            // Non-PC inserts stop here when a matching row already exists; insertSuccess stays
            // false, so a duplicate reports false.
            if (!isPcInsert && hasSmsContent(itemObject)!=-1L){
                return@tryCatchError
            }
            // Type 3 rows go to the draft URI with address, type, person, body and date, without
            // date_sent.
            if (itemObject.optInt("type") == 3) {
                // 草稿箱短信
                val uri = Uri.parse("content://sms/" + "draft");
                val contentValues = ContentValues();
                contentValues.put("address", itemObject.optString("address"));
                contentValues.put("type", itemObject.optInt("type"));
                contentValues.put("person", itemObject.optString("person"));
                contentValues.put("body", itemObject.optString("body"));
                contentValues.put("date", itemObject.optString("date"));
                Utils.getApp().contentResolver.insert(uri, contentValues);
            } else {
                // PC inserts land in sent and are flagged read, while other non-draft messages go
                // to inbox; both keep the type from the JSON.
                val uri = Uri.parse("content://sms/${if(isPcInsert){"sent"}else{"inbox"}}");
                val contentValues = ContentValues();
                contentValues.put("address", itemObject.optString("address"));
                contentValues.put("type", itemObject.optInt("type"));
                contentValues.put("person", itemObject.optString("person"));
                contentValues.put("body", itemObject.optString("body"));
                contentValues.put("date_sent", itemObject.optString("date_sent"));
                if(isPcInsert){
                    contentValues.put("read", 1);
                }
                contentValues.put("date", itemObject.optString("date"));
                Utils.getApp().contentResolver.insert(uri, contentValues);
            }
            // Reached only when the insert call did not throw; the returned Uri is not checked.
            insertSuccess=true
            return@tryCatchError
        },{
            // Any exception inside the block is logged and makes the result false.
            LogUtils.e("------>   ${it.message}")
            insertSuccess = false
            return@tryCatchError
        })

        return insertSuccess
    }
    /**
     * Matches address, person, body and date as exact strings and returns the first matching _id.
     * It returns -1 when nothing matches, when the cursor is null or when _id is null. Missing
     * JSON keys become empty strings through optString, so they match only rows that hold empty
     * strings.
     */
    fun hasSmsContent(itemObject: JSONObject): Long {
        val address = itemObject.optString("address")
        val person = itemObject.optString("person")
        val body = itemObject.optString("body")
        val date = itemObject.optString("date")
        Logger.d("查询===>${address} , ${person} , ${body} , ${date}")
        var projection = arrayOf(
            "_id",
        )
        val cursor = Utils.getApp().contentResolver.query(
            Uri.parse("content://sms/"),
            projection,
            "address=? and person=? and body=? and date=?  ",
            arrayOf("$address", "$person", "$body", "$date"),
            null
        )

        cursor?.use { cursor ->
            if (cursor.moveToNext()) {
                val id = cursor.getColumnIndex("_id").let {
                    if (cursor.isNull(it)) {
                        null
                    } else {
                        cursor.getLong(it)
                    }
                }
                if (id != null) {
                    LogUtils.e("查询到了存在的短信", "id==$id")
                    return id
                }
            }
        }
        return -1
    }

    fun hasSmsContentForPc(itemObject: JSONObject): Long {
        val address = itemObject.optString("address")
        val person = itemObject.optString("person")
        val body = itemObject.optString("body")
        val date = itemObject.optString("date")
        var projection = arrayOf(
            "_id",
        )
        // date is read as seconds and turned into a one-second millisecond window, both ends
        // inclusive: date 5 gives 5000 to 6000. A non-numeric date throws NumberFormatException,
        // and this method catches nothing.
        val dt=(date.toLong() * 1000)
        val cursor = Utils.getApp().contentResolver.query(
            Uri.parse("content://sms/"),
            projection,
            "address=? and person=? and body=? and date>=? and date<=?",
            arrayOf("$address", "$person", "$body","${dt}","${dt+1000}"),
            null
        )

        cursor?.use { cursor ->
            if (cursor.moveToNext()) {
                val id = cursor.getColumnIndex("_id").let {
                    if (cursor.isNull(it)) {
                        null
                    } else {
                        cursor.getLong(it)
                    }
                }
                if (id != null) {
                    Logger.d("查询到了存在的短信 id==$id")
                    return id
                }
            }
        }
        return -1
    }

    /**
     * Parses the string and delegates with isPcInsert false, so the duplicate check applies.
     * Malformed JSON is caught and logged, and the result is false.
     */
    fun insertSmsContent(param: String): Boolean {
        var insertSuccess = false
        tryCatchError({
            val result = insertSmsContent(JSONObject(param))
            insertSuccess=result
            return@tryCatchError
        },{
            LogUtils.e("插入sms异常${it}")
            insertSuccess = false
            return@tryCatchError
        })
        return insertSuccess

    }


}

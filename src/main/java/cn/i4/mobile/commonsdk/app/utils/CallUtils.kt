/*
 * Reads and writes the device call log through the content resolver. It counts rows, hands paged
 * cursors to a callback, and inserts a record built from a JSONObject. Before each insert it looks
 * for a row with the same number, date, duration, type and new flag, so a record that is already
 * present is reported as success without being inserted again. The lookup and the insert read the
 * same JSON keys with the same defaults, so they agree on absent fields.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.content.ContentValues
import android.database.Cursor
import android.provider.CallLog
import cn.i4.mobile.commonsdk.app.ext.getContentResolver
import cn.i4.mobile.commonsdk.app.ext.tryCatchError
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import org.json.JSONObject

/**
 * 电话工具类
 */
object CallUtils {

    /**
     * 获取通讯记录总数
     *
     * @return 通话记录总数
     */
    fun getCallRecordCount(): Int {
        val uri = CallLog.Calls.CONTENT_URI
        // The count comes from an unfiltered query on the call log URI.
        return CommonRelated.getQueryDataBaseDataCount(uri)
    }

    /**
     * 获取通话记录查询的数据
     */
    fun getCallRecordQueryInfo(
        begin: Int,
        take: Int,
        result: (cursor: Cursor) -> Unit
    ){
        // Columns passed to the pager; the callback can read only these from the cursor.
        val CALL_PROJECTION = arrayOf(
            CallLog.Calls.NUMBER, CallLog.Calls.DATE, CallLog.Calls.TYPE, CallLog.Calls.DURATION, CallLog.Calls.NEW
        )
        val uri = CallLog.Calls.CONTENT_URI
        // begin and take pass straight through, and each cursor is forwarded to result unchanged.
        moveToNextMediaStorePager(begin = begin, take = take, uri = uri, projection = CALL_PROJECTION) { cursor ->
            result(cursor)
        }
    }
    /*
   * 插入通话记录到系统数据库中（系统提供的插入数据方法insert）
   * 类型是通话记录类型
   * */
    fun setCallRecordInfo(itemObject: JSONObject): Boolean {
        // flag carries the outcome out of the lambdas and stays false unless a branch sets it.
        var  flag = false
        tryCatchError({
            //是否已经存在
            if (hasCallRecordInfo(itemObject) != -1L){
                flag = true
                // Leaves only the lambda and skips the insert; the method still returns flag, now
                // true.
                return@tryCatchError
            }
            val cv = ContentValues()
            cv.put(CallLog.Calls.NUMBER, itemObject.optString(CallLog.Calls.NUMBER))//类型是String
            // A missing key falls back to the string default before parsing, e.g. an absent DATE
            // becomes "0" and then 0L; a non-numeric value throws here and reaches the error
            // block.
            cv.put(CallLog.Calls.DATE, itemObject.optString(CallLog.Calls.DATE,"0").toLong())//类型是long整型
            cv.put(CallLog.Calls.DURATION, itemObject.optString(CallLog.Calls.DURATION,"0").toLong())//类型是long整型
            // The default "1" matches the TYPE default in hasCallRecordInfo, so the lookup and the
            // insert treat a missing type the same way.
            cv.put(CallLog.Calls.TYPE, itemObject.optString(CallLog.Calls.TYPE,"1").toInt())//类型是int整型
            cv.put(CallLog.Calls.NEW, itemObject.optString(CallLog.Calls.NEW,"0").toInt())//类型是int整型
            val insert = getContentResolver().insert(CallLog.Calls.CONTENT_URI, cv)
            LogUtils.e("插入位置uri", "insert=$insert")

            // Set once insert returns, whether or not it gave back a null URI.
            flag = true
        },{
            LogUtils.e("插入通讯记录错误","it=$it","itemObject==$itemObject")

            flag = false
        },)
        return flag
    }

    /**
     * 查询是否有存在的通话记录
     */
    private fun hasCallRecordInfo(itemObject: JSONObject): Long{
        // Same keys and defaults as setCallRecordInfo, kept as strings for selectionArgs.
        val number = itemObject.optString(CallLog.Calls.NUMBER)
        val date = itemObject.optString(CallLog.Calls.DATE,"0")
        val duration = itemObject.optString(CallLog.Calls.DURATION,"0")
        val type = itemObject.optString(CallLog.Calls.TYPE,"1")
        val isNew = itemObject.optString(CallLog.Calls.NEW,"0")
        val projection = arrayOf(CallLog.Calls._ID)
        val cursor: Cursor? = Utils.getApp()
            .contentResolver.query(/* uri = */
            CallLog.Calls.CONTENT_URI,
            /* projection = */ projection,
            /* selection = */"${CallLog.Calls.NUMBER}=? and ${CallLog.Calls.DATE}=? and ${CallLog.Calls.DURATION}=? and ${CallLog.Calls.TYPE}=? and ${CallLog.Calls.NEW}=? ",
            /* selectionArgs = */ arrayOf(number,date,duration,type,isNew),
            /* sortOrder = */ null,
        )


        // Only the first matching row is read; a null cursor or an empty result falls through to
        // -1.
        if (cursor != null && cursor.moveToNext()) {
            val cidIndex = cursor.getColumnIndex(CallLog.Calls._ID)
            val cid = if (cursor.isNull(cidIndex)) {
                null
            } else {
                cursor.getLong(cidIndex)
            }
            if (cid != null) {
                //查询到了存在的通讯记录
                LogUtils.e("查询到了存在的通话记录","id==$cid")
                // Closed here because the early return skips the close below.
                cursor.close()
                return cid
            }
        }
        cursor?.close()
        return -1
    }
}

/*
 * Gathers device data into JSON text: battery state, storage totals, paged media, installed apps,
 * ringtones, SMS, call log, folder listings, a stored date and calendar events. The constructor is
 * private and every method is a static companion function. Each method builds a fresh JSONObject
 * or JSONArray and passes a row callback to a helper, which calls it once per cursor row, package
 * or file. The method then serializes the result. The only shared state is the Hawk entry read by
 * getDeviceLastSlimmingDate, so the methods can be called in any order.
 */
package cn.i4.mobile.commonservice.pc.httpservice.connect

import android.database.Cursor
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
import android.provider.MediaStore
import android.provider.Telephony.Sms
import cn.i4.mobile.commonsdk.app.utils.AudioRelated
import cn.i4.mobile.commonsdk.app.utils.BatteryUtils
import cn.i4.mobile.commonsdk.app.utils.CalendarUtils
import cn.i4.mobile.commonsdk.app.utils.CallUtils
import cn.i4.mobile.commonsdk.app.utils.DevicesRelated
import cn.i4.mobile.commonsdk.app.utils.FileRelated
import cn.i4.mobile.commonsdk.app.utils.ImageRelated
import cn.i4.mobile.commonsdk.app.utils.PackageRelated
import cn.i4.mobile.commonsdk.app.utils.RingtoneUtils
import cn.i4.mobile.commonsdk.app.utils.SmsUtils
import cn.i4.mobile.commonsdk.app.utils.VideoRelated
import cn.i4.mobile.commonsdk.app.utils.getColumnInt
import cn.i4.mobile.commonsdk.app.utils.getColumnLong
import cn.i4.mobile.commonsdk.app.utils.moveToNextMediaStorePager
import cn.i4.mobile.commonsdk.app.utils.moveToNextPackageInfo
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import cn.i4.mobile.commonsdk.app.original.utils.HawkKey
import com.orhanobut.hawk.Hawk
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

/**
 * @ClassName conn相关连接
 * @Description 提供conn连接接口
 */
class ConnectRelated private constructor() {

    companion object {
        @JvmStatic
        fun getDeviceInfoToJson(): String = DevicesRelated.getDeviceInfoToJson()

        @JvmStatic
        fun getBatteryInfoToJson(): String {
            val batteryInfoIntent = BatteryUtils.getBatteryInfoIntent()
            val jsonObject = JSONObject()
            // All four battery keys are written only when the intent is non-null; otherwise the
            // caller receives "{}" rather than an error.
            if (batteryInfoIntent != null) {
                jsonObject.put("battery", BatteryUtils.getBatteryPowerPercentage(batteryInfoIntent))
                jsonObject.put("plugged", BatteryUtils.getBatteryExtraPlugged(batteryInfoIntent))
                jsonObject.put("status", BatteryUtils.getBatteryExtraStatus(batteryInfoIntent))
                jsonObject.put("health", BatteryUtils.getBatteryExtraHealth(batteryInfoIntent))
            }
            return jsonObject.toString()
        }

        /**
         * 获取内存信息
         */
        @JvmStatic
        fun getMemoryInfoToJson(): String {
            val jsonObject = JSONObject()
            jsonObject.put("photo", ImageRelated.getPhotoTotalSize())
            // "av" is the sum of the audio and video totals, so a reader of the JSON cannot tell
            // the two apart.
            jsonObject.put("av", AudioRelated.getAudioTotalSize() + VideoRelated.getVideoTotalSize())
            jsonObject.put("app", PackageRelated.getAppTotalSize())
            return jsonObject.toString()
        }

        /**
         * One media row as JSON: every column under its own name (_id, _data, _display_name,
         * _size, date_added, mime_type...), numbers as numbers and text as text.
         */
        private fun cursorRowToJson(cursor: Cursor): JSONObject {
            val row = JSONObject()
            for (i in 0 until cursor.columnCount) {
                when (cursor.getType(i)) {
                    Cursor.FIELD_TYPE_INTEGER -> row.put(cursor.getColumnName(i), cursor.getLong(i))
                    Cursor.FIELD_TYPE_FLOAT -> row.put(cursor.getColumnName(i), cursor.getDouble(i))
                    Cursor.FIELD_TYPE_STRING -> row.put(cursor.getColumnName(i), cursor.getString(i))
                    else -> {}
                }
            }
            return row
        }

        /**
         * pager分页获取照片信息
         */
        @JvmStatic
        fun getPhotoArrayValue(begin: Int, take: Int): String {
            val jsonArray = JSONArray()
            val imagesUrl = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            // The helper gets the paging window and the content URI and invokes the lambda for
            // each row; each row is appended as a JSON object of its columns. A page past the end
            // gives "[]".
            moveToNextMediaStorePager(begin, take, imagesUrl) {
                jsonArray.put(cursorRowToJson(it))
            }
            return jsonArray.toString()
        }

        /**
         * pager分页获取视频信息
         */
        @JvmStatic
        fun getVideoArrayValue(begin: Int, take: Int): String {
            val jsonArray = JSONArray()
            val videosUrl = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            // Same paging flow as the photo query, only against the video content URI held in
            // videosUrl.
            moveToNextMediaStorePager(begin, take, videosUrl) {
                jsonArray.put(cursorRowToJson(it))
            }
            return jsonArray.toString()
        }

        /**
         * pager分页获取音频信息
         */
        @JvmStatic
        fun getAudioArrayValue(begin: Int, take: Int): String {
            val jsonArray = JSONArray()
            val audiosUrl = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            // Same paging flow again, against the audio content URI.
            moveToNextMediaStorePager(begin, take, audiosUrl) {
                jsonArray.put(cursorRowToJson(it))
            }
            return jsonArray.toString()
        }

        /**
         * 获取符合条件的app信息
         */
        @JvmStatic
        fun getPackageInfoArrayValue(begin: Int, take: Int): String {
            val array = JSONArray()
            // One JSON object is built per package the helper yields, in the order it yields them,
            // for the page's positions only (begin to begin + take - 1), as the media pages are.
            var position = 0
            moveToNextPackageInfo {
                if (position++ !in begin until begin + take) return@moveToNextPackageInfo
                val jsonObject = JSONObject()
                jsonObject.put("appName", it.applicationInfo.loadLabel(Utils.getApp().packageManager).toString())
                jsonObject.put("packageName", it.packageName)
                jsonObject.put("version", it.versionName)
                // Size is the byte length of the file at sourceDir; File.length() gives 0 when
                // that path does not exist.
                jsonObject.put("size", File(it.applicationInfo.sourceDir).length())
                array.put(jsonObject)
            }
            return array.toString()
        }

        /**
         * pager分页通知铃声信息
         */
        @JvmStatic
        fun getNotifyRingtoneInfoArrayValue(begin: Int, take: Int, type: Int): String {
            val array = JSONArray()
            // The helper supplies the cursor and the row's uri; columns are looked up by name on
            // every row, so the cursor's projection must include all five audio columns.
            RingtoneUtils.getNotifyRingtoneQueryInfo(begin, take, type) { cursor, uri ->
                val jsonObject = JSONObject()
                jsonObject.put("title", cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE)))
                jsonObject.put("path", cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA)))
                jsonObject.put("album", cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM)))
                jsonObject.put("duration", cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION)))
                jsonObject.put("size", cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE)))
                jsonObject.put("uri", uri.toString())
                array.put(jsonObject)
            }
            return array.toString()
        }

        /**
         * pager分页通知短信记录
         */
        @JvmStatic
        fun getSmsInfoArrayValue(begin: Int, take: Int): String {
            val array = JSONArray()
            SmsUtils.getSmsQueryInfo(begin, take) { cursor, phone ->
                val jsonObject = JSONObject()
                // The address comes from the helper's phone argument, not from a cursor column.
                jsonObject.put("address", phone)
                jsonObject.put("person", cursor.getString(cursor.getColumnIndex(Sms.PERSON)))
                jsonObject.put("body", cursor.getString(cursor.getColumnIndex(Sms.BODY)))
                // Integer division turns milliseconds into whole seconds and drops the remainder,
                // e.g. 1234567 becomes 1234; date_sent is converted the same way.
                jsonObject.put("date", cursor.getLong(cursor.getColumnIndex(Sms.DATE)) / 1000)
                jsonObject.put("date_sent", cursor.getLong(cursor.getColumnIndex(Sms.DATE_SENT)) / 1000)
                jsonObject.put("type", cursor.getInt(cursor.getColumnIndex(Sms.TYPE)))

                array.put(jsonObject)
            }
            return array.toString()
        }

        /**
         * pager分页通知通话记录
         */
        @JvmStatic
        fun getCallInfoArrayValue(begin: Int, take: Int): String {
            val array = JSONArray()
            // The callback receives the cursor itself, here named it.
            CallUtils.getCallRecordQueryInfo(begin, take) {
                val jsonObject = JSONObject()
                // Columns are read by position, so the helper's projection must list number, date,
                // type and duration in exactly that order; date is cut to seconds as in the SMS
                // method.
                jsonObject.put("number", it.getString(0))
                jsonObject.put("date", it.getLong(1) / 1000)
                jsonObject.put("type", it.getInt(2))
                jsonObject.put("duration", it.getInt(3))
                array.put(jsonObject)
            }
            return array.toString()
        }

        /**
         * 获取路径下文件相关信息
         */
        @JvmStatic
        fun getFileInfoArrayValue(path: String): String {

            val array = JSONArray()

            // The helper passes each file together with the root path it was listed under.
            FileRelated.getFileLevelPathListFiles(path) { it, rootPath ->
                val jsonObject = JSONObject()
                jsonObject.put("name", it.name)
                // The path is made relative by dropping rootPath's length in characters, which
                // assumes absolutePath starts with rootPath; e.g. root "/storage/emulated/0" and
                // file "/storage/emulated/0/DCIM" give "/DCIM".
                jsonObject.put("path", it.absolutePath.substring(rootPath.length))
                jsonObject.put("size", it.length())
                jsonObject.put("dir", it.isDirectory)
                // lastModified is sent as formatted text from TimeUtils rather than as epoch
                // millis.
                jsonObject.put("lastModified", TimeUtils.millis2String(it.lastModified()))
                array.put(jsonObject)
            }
            return array.toString()

        }

        @JvmStatic
        fun getDeviceLastSlimmingDate(): String {
            var lastDate = 0L
            // When the key is absent, lastDate stays 0; otherwise the stored value is read back as
            // a Long.
            if (Hawk.get<Any>(HawkKey.KEY_LAST_SLIMMING_DATE) == null) {
                lastDate = 0L
            } else {
                lastDate = Hawk.get<Long>(HawkKey.KEY_LAST_SLIMMING_DATE)
            }
            val jsonObject = JSONObject()
            // sessionId and code are fixed at 1000 on every call and do not depend on the stored
            // date.
            jsonObject.put("sessionId", 1000)
            jsonObject.put("lastDate", lastDate)
            jsonObject.put("code", 1000)
            return jsonObject.toString()
        }

        /**
         *  获取日历的详细信息
         */
        @JvmStatic
        fun getCalendarInfoArrayValue(begin: Int, take: Int): String {
            val array = JSONArray()
            // For each event row, its _id drives a second query for that event's reminders before
            // the event fields are read.
            CalendarUtils.getCalendarInfo(begin, take) {
                val jsonObject = JSONObject()
                val id = it.getColumnLong( Events._ID)
                jsonObject.put("_id", id)
                // calendar_id is always the string "1", whatever calendar the row came from.
                jsonObject.put("calendar_id", "1")
                val reminderInfoArray = JSONArray()
                CalendarUtils.getCalendarRemindInfo(id.toString()) {
                    // This inner jsonObject and it shadow the outer event object and cursor, so
                    // within this lambda they refer to the reminder row.
                    val jsonObject = JSONObject()
                    // Minutes and method are sent as strings, not numbers.
                    jsonObject.put("minutes", it.getInt(it.getColumnIndex(Reminders.MINUTES)).toString())
                    jsonObject.put("method", it.getInt(it.getColumnIndex(Reminders.METHOD)).toString())
                    reminderInfoArray.put(jsonObject)
                }
                // calendar_reminder is present only when at least one reminder row was found, so
                // readers must treat a missing key as no reminders.
                if (reminderInfoArray.length() > 0) {
                    jsonObject.put("calendar_reminder", reminderInfoArray)
                }
                jsonObject.put("title", it.getString(it.getColumnIndex(Events.TITLE)))
                jsonObject.put("eventLocation", it.getString(it.getColumnIndex(Events.EVENT_LOCATION)))
                jsonObject.put("description", it.getString(it.getColumnIndex(Events.DESCRIPTION)))
                jsonObject.put("dtstart", it.getColumnLong( Events.DTSTART))
                val dtEnd = it.getColumnLong( Events.DTEND)
                // dtend is written only when the value read is above 0, so events without a
                // positive end omit the key.
                if (dtEnd > 0) {
                    jsonObject.put("dtend", dtEnd)
                }

                jsonObject.put("eventTimezone", it.getString(it.getColumnIndex(Events.EVENT_TIMEZONE)))
                jsonObject.put("eventEndTimezone", it.getString(it.getColumnIndex(Events.EVENT_END_TIMEZONE)))
                jsonObject.put("duration", it.getString(it.getColumnIndex(Events.DURATION)))
                jsonObject.put("allDay", it.getColumnInt( Events.ALL_DAY))
                jsonObject.put("rrule", it.getString(it.getColumnIndex(Events.RRULE)))
                jsonObject.put("rdate", it.getString(it.getColumnIndex(Events.RDATE)))
                jsonObject.put("availability", it.getColumnInt( Events.AVAILABILITY))
                // hasAlarm is always "1", even when no reminders were found.
                jsonObject.put("hasAlarm", "1")
                array.put(jsonObject)
            }
            return array.toString()
        }
    }
}

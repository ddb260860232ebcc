/*
 * Reads, inserts and deletes events and reminders in the Android calendar provider. The read
 * methods pass the cursors supplied by the shared query helpers to a caller callback.
 * setCalendarInfo first asks hasCalendarInfo for an event with the same title, location,
 * description and start. Only when that returns -1 does it build an Events row from the JSON,
 * insert it, take the new ID from the returned URI and add each calendar_reminder entry through
 * setCalendarReminder. Both insert methods wrap their work in tryCatchError and return whether it
 * completed; deletion targets either one event ID or every event row.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.provider.CalendarContract

import cn.i4.mobile.commonsdk.app.ext.getContentResolver
import cn.i4.mobile.commonsdk.app.ext.tryCatchError

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils

import org.json.JSONArray
import org.json.JSONObject

object CalendarUtils {

    fun getCalendarCount(): Int {
        return CommonRelated.getQueryDataBaseDataCount(CalendarContract.Events.CONTENT_URI)
    }

    /**
     * @param begin 起始位置
     * @param take 获取数量
     */
    fun getCalendarInfo(begin: Int, take: Int, result: (Cursor) -> Unit) {

        //数据库中的字段
        val columns = arrayOf(
            CalendarContract.Events._ID,
            CalendarContract.Events.CALENDAR_ID,
            CalendarContract.Events.TITLE,
            CalendarContract.Events.EVENT_LOCATION,
            CalendarContract.Events.DESCRIPTION,
            CalendarContract.Events.DTSTART,
            CalendarContract.Events.DTEND,
            CalendarContract.Events.EVENT_TIMEZONE,//时区name|id
            CalendarContract.Events.EVENT_END_TIMEZONE,//结束时区name|id
            CalendarContract.Events.DURATION,//如果此项值存在，则DTEND的值为空,此持续时间符合RFC 2445 格式的格式，例如“P1H”或者1小时，“PT20M”或者20分钟
            CalendarContract.Events.ALL_DAY,//全天事件，0代表不是，1是
            CalendarContract.Events.RRULE,//定义重复事件
            CalendarContract.Events.RDATE,//重复日期
            CalendarContract.Events.AVAILABILITY,//事件的可用性--忙/闲
            CalendarContract.Events.HAS_ALARM//是否有提醒，1是
        )
        // The begin and take window is handed to the pager helper over the events table with the
        // columns above, and each cursor it supplies goes straight to result.
        moveToNextMediaStorePager(
            begin,
            take,
            CalendarContract.Events.CONTENT_URI,
            columns
        ) {
            result(it)
        }
    }

    /**
     * 获取各个日历的提醒规则
     * @param event_id 日历事件的id
     */
    fun getCalendarRemindInfo(event_id: String, result: (Cursor) -> Unit) {
        // Only the reminder minutes and method are projected, and the event_id=? selection, with
        // event_id bound as its argument, limits the rows to that one event's reminders.
        val columns = arrayOf(
            CalendarContract.Reminders.MINUTES,
            CalendarContract.Reminders.METHOD
        )
        //日历存储提醒的地址
        CalendarContract.Reminders.CONTENT_URI.moveToNextMediaStore(
            columns,
            CalendarContract.Reminders.EVENT_ID + "=?",
            arrayOf(event_id)
        ) {
            result(it)
        }
    }

    /**
     * 插入日历事件
     */
    fun setCalendarInfo(jsonObject: JSONObject): Boolean {
        // isSuccess stays false unless the block finds a duplicate or runs to its end; the
        // trailing lambda sets it back to false on error.
        var isSuccess = false
        // Each toLong or toInt below throws on non-numeric text (for example dtstart "abc"), which
        // stops the block before the insert and lands in the trailing error lambda.
        tryCatchError(result = {
            val hasCalendarInfo = hasCalendarInfo(jsonObject)
            LogUtils.e("查询到日历事件存在", "id==" + hasCalendarInfo)
            if (hasCalendarInfo != -1L) {
                //已经存在
                isSuccess = true
                // This returns from the lambda only, so an event that already exists counts as
                // success and is not inserted again.
                return@tryCatchError
            }
            //不存在
            val eventResolver: ContentValues = ContentValues();
            val calendarId = jsonObject.optString("calendar_id", "0")
            eventResolver.put(CalendarContract.Events.CALENDAR_ID, calendarId.toLong())
            eventResolver.put(
                CalendarContract.Events.TITLE,
                jsonObject.optString("title")
            );
            eventResolver.put(
                CalendarContract.Events.EVENT_LOCATION,
                jsonObject.optString("eventLocation")
            );//地点
            eventResolver.put(
                CalendarContract.Events.DESCRIPTION,
                jsonObject.optString("description")
            );
            val dtstart = jsonObject.optString("dtstart", "0")
            eventResolver.put(CalendarContract.Events.DTSTART, dtstart.toLong());
            val dtend = jsonObject.optString("dtend")
            if (!dtend.isNullOrEmpty()) {
                // Reached only when dtend is non-empty, because optString yields an empty string
                // for a missing key; an event described by duration can leave it out.
                eventResolver.put(CalendarContract.Events.DTEND, dtend.toLong());
            }
            eventResolver.put(
                CalendarContract.Events.EVENT_TIMEZONE,
                jsonObject.optString("eventTimezone")
            );
            eventResolver.put(
                CalendarContract.Events.EVENT_END_TIMEZONE,
                jsonObject.optString("eventEndTimezone")
            );
            eventResolver.put(
                CalendarContract.Events.DURATION,
                jsonObject.optString("duration")
            );
            //全天事件，0代表不是，1是
            val allDay = jsonObject.optString("allDay", "0").toInt()
            eventResolver.put(
                CalendarContract.Events.ALL_DAY,
                allDay
            );
            eventResolver.put(
                CalendarContract.Events.RRULE,
                jsonObject.optString("rrule")
            );//重复规则
            eventResolver.put(
                CalendarContract.Events.RDATE,
                jsonObject.optString("rdate")
            );//重复日期
            val availability = jsonObject.optString("availability", "0")
            eventResolver.put(
                CalendarContract.Events.AVAILABILITY,
                availability.toInt()
            );
            //hasAlarm1：设置提醒事件，0：不设置。
            val hasAlarm = jsonObject.optString("hasAlarm", "1")
            eventResolver.put(
                CalendarContract.Events.HAS_ALARM,
                hasAlarm.toInt()
            );
            val eventUri =
                getContentResolver().insert(CalendarContract.Events.CONTENT_URI, eventResolver);
            val eventID = eventUri?.lastPathSegment?.toLong()
            LogUtils.e("插入位置uri", "insert=" + eventUri, "eventID==" + eventID)
            if (jsonObject.has("calendar_reminder") && eventID != null) {
                //查看是否还有关联的日历提醒
                val optJSONArray: JSONArray? = jsonObject.optJSONArray("calendar_reminder")
                // The event ID is the last segment of the URI that insert returns (for example
                // .../events/42 gives 42). Reminders are added only when that ID exists and the
                // array has entries.
                if (optJSONArray != null && optJSONArray.length() > 0) {
                    //有提醒
                    for (i in 0 until optJSONArray.length()) {
                        // getJSONObject throws when an element is not an object, which reports
                        // false even though the event row is already inserted.
                        val calendarReminder = optJSONArray.getJSONObject(i)
                        // The Boolean from setCalendarReminder is ignored, so a failed reminder
                        // still leaves the event insert reported as a success.
                        setCalendarReminder(eventID, calendarReminder);
                    }
                }
            }
            isSuccess = true
        }) {
            LogUtils.e("插入日历错误", "it=" + it, "jsonObject==" + jsonObject);
            isSuccess = false
        }
        return isSuccess
    }

    /**
     * 判断插入的日历是否已经插入过
     */
    internal fun hasCalendarInfo(jsonObject: JSONObject): Long {
        val title = jsonObject.optString("title")
        val eventLocation = jsonObject.optString("eventLocation")
        val description = jsonObject.optString("description")
        val dtstart = jsonObject.optString("dtstart", "0")
        val dtend = jsonObject.optString("dtend")
        val duration = jsonObject.optString("duration")
        if (title.contains("去【今日头条】集卡分2亿！超多大额红包雨")) {
            LogUtils.e("标题匹配值", jsonObject);
        }
        // A duplicate is an event that matches title, location and description exactly, and whose
        // start matches the dtstart text bound to the fourth placeholder.
        val properties =
            arrayOf<String?>(
                title,
                eventLocation,
                description,
                dtstart,
            )

        // Only the ID column is projected, since the caller needs nothing but the matching event's
        // ID.
        val page = Utils.getApp().contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            arrayOf(CalendarContract.Calendars._ID),
            CalendarContract.Events.TITLE + "=? and " + CalendarContract.Events.EVENT_LOCATION + "=? and " + CalendarContract.Events.DESCRIPTION + "=? and " +
                    CalendarContract.Events.DTSTART + "=? ",
            properties,
            null
        )

        // use closes the cursor on every exit, including the early return. Only the first matching
        // row's ID is returned; a null ID or no match falls through to -1.
        page?.use {
            if (page.moveToNext()) {
                val index = page.getColumnIndex(CalendarContract.Events._ID)
                val id = if (page.isNull(index)) null else page.getLong(index)
                if (id != null) {
                    return id
                }
            }
        }
        return -1
    }

    /**
     * Inserts one reminder row for eventID from minutes (default "0") and method. A missing method
     * becomes an empty string whose toInt throws, so no row is inserted and false is returned.
     */
    fun setCalendarReminder(eventID: Long, reminder: JSONObject): Boolean {
        var isSuccess = false
        tryCatchError(result = {
            val eventResolver: ContentValues = ContentValues();
            eventResolver.put(CalendarContract.Reminders.EVENT_ID, eventID)
            val minutes = reminder.optString("minutes", "0")
            eventResolver.put(CalendarContract.Reminders.MINUTES, minutes.toInt())
            val method = reminder.optString("method")
            eventResolver.put(CalendarContract.Reminders.METHOD, method.toInt())
            val uri: Uri? =
                getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, eventResolver)
            LogUtils.e("插入位置uri", "insert=" + uri)
            isSuccess = true
        }) {
            LogUtils.e("插入日历提醒错误", "it=" + it, "jsonObject==" + reminder);
            isSuccess = false
        }
        return isSuccess
    }

    /**
     * 删除日历
     */
    fun deleteCalendarInfo() {
        // Walks the events table from offset 0 with Int.MAX_VALUE as the take, so every row the
        // provider returns is visited and deleted one at a time by its ID URI.
        moveToNextMediaStorePager(
            0,
            Int.MAX_VALUE,
            CalendarContract.Events.CONTENT_URI,
            arrayOf(
                CalendarContract.Events._ID
            )
        ) {
            val eventID = it.getLong(it.getColumnIndex(CalendarContract.Events._ID));
            val calendarEventUri = ContentUris.withAppendedId(
                CalendarContract.Events.CONTENT_URI,
                eventID
            )
            val delete = getContentResolver()
                .delete(calendarEventUri, null, null);
            LogUtils.e("删除日历", "delete=" + delete)
        }
    }

    fun deleteCalendar(id: Long) {
        // Builds the single-event URI, for example ID 7 appends /7 to the events content URI.
        // delete returns the number of rows removed, which is logged but not returned.
        val calendarEventUri = ContentUris.withAppendedId(
            CalendarContract.Events.CONTENT_URI,
            id
        )
        val delete = getContentResolver()
            .delete(calendarEventUri, null, null);
        LogUtils.e("删除日历事件", "delete=" + delete)
    }
}

/*
 * Reads local device data (images, audio, video, SMS, call records, calendar events, contacts and
 * installed applications) and writes SMS, call records, calendar events and contacts back from a
 * params string. Every public method passes three arguments to the launch extension on the given
 * BaseViewModel: a work block, a second handler and a failure handler, so the work is tied to that
 * view model. Most blocks and handlers come from helper calls named after each operation. Only the
 * calendar read builds its block inline, turning calendar rows into a JSONArray. A shared instance
 * is kept in the companion object.
 */
package cn.i4.mobile.commonsdk.app.original.data.repository

import cn.i4.mobile.commonsdk.app.original.data.common.ApplicationBean
import cn.i4.mobile.commonsdk.app.original.data.common.AudioDataShow
import cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode2
import cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode2
import cn.i4.mobile.commonsdk.app.utils.mediadata.CalendarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.launch
import org.json.JSONArray
import org.json.JSONObject

class SearchLocalFileRepository : BaseRepository() {
    companion object {
        /**
         * Created eagerly along with the companion object, so getInstance returns this same object
         * to every caller.
         */
        private val instance = SearchLocalFileRepository()

        fun getInstance(): SearchLocalFileRepository {
            return instance
        }

    }

    /**
     * 获取图片文件列表
     */
    fun getSystemPhotoSaveImage(
        viewModel: BaseViewModel, success: (ImageNode2) -> Unit,
        complete: () -> Unit, error: (e: Throwable) -> Unit = {
            it.printStackTrace()
        }
    ) {
        // success and complete both go into the block itself, not into the second slot, which gets
        // a fixed cancel value instead of a wrapped callback. The default error handler prints the
        // stack trace.
        viewModel.launch(
            systemPhotoSaveImageBlock(complete, success),
            systemPhotoSaveImageCancel,
            systemPhotoSaveImageError(error)
        )
    }

    /**
     * 获取音频文件列表
     */
    fun getSystemSaveAudio(
        viewModel: BaseViewModel, success: (AudioDataShow) -> Unit,
        complete: () -> Unit, error: (e: Throwable) -> Unit = {
            it.printStackTrace()
        }
    ) {
        viewModel.launch(
            systemSaveAudioBlock(complete, success),
            systemSaveAudioCancel,
            systemSaveAudioError(error)
        )
    }

    /**
     * 获取视频文件列表
     */
    fun getSystemSaveVideo(
        viewModel: BaseViewModel, success: (VideoNode2) -> Unit,
        complete: () -> Unit, error: (e: Throwable) -> Unit = {
            it.printStackTrace()
        }
    ) {
        viewModel.launch(
            systemSaveVideoBlock(complete, success),
            systemSaveVideoCancel,
            systemSaveVideoError(error)
        )
    }

    fun scanSMS(
        viewModel: BaseViewModel,
        success: (Long) -> Unit,
        complete: (JSONArray) -> Unit,
        error: ((Throwable) -> Unit) = {
        }
    ) {
        // The Long callback goes into the block, while complete receives a JSONArray through the
        // second handler. The default error handler does nothing, so failures pass silently unless
        // the caller supplies one.
        viewModel.launch(
            scanSMSBlock(success),
            scanSMSComplete(complete),
            scanSMSError(error)
        )
    }

    fun setSMS(
        viewModel: BaseViewModel,
        params: String,
        success: suspend (Long) -> Unit,
        complete: () -> Unit,
        error: (Throwable) -> Unit = { pubLogE(it.toString()) }
    ) {
        // The block gets the raw params string and the view model itself. success is a suspend
        // function, so it can only be called from coroutine code. Unlike the scans, the default
        // error handler logs the message with pubLogE.
        viewModel.launch(
            setSMSBlock(params, viewModel, success),
            setSMSComplete(complete),
            setSMSError(error)
        )
    }

    fun scanCallRecords(
        viewModel: BaseViewModel,
        success: (Long) -> Unit,
        complete: (JSONArray) -> Unit,
        error: ((Throwable) -> Unit) = {
        }
    ) {
        // Same shape as scanSMS: the Long callback goes into the block and the JSONArray callback
        // goes to the result handler.
        viewModel.launch(
            scanCallRecordsBlock(success),
            scanCallRecordsComplete(complete),
            scanCallRecordsError(error)
        )
    }

    fun setCallRecords(
        viewModel: BaseViewModel,
        params: String,
        success: suspend (Long) -> Unit,
        complete: () -> Unit,
        error: (Throwable) -> Unit = { pubLogE(it.toString()) }
    ) {
        // Same shape as setSMS, with the params string and the view model passed into the block.
        viewModel.launch(
            setCallRecordsBlock(params, viewModel, success),
            setCallRecordsComplete(complete),
            setCallRecordsError(error)
        )
    }

    fun getCalendarInfo(
        viewModel: BaseViewModel, success: (Long) -> Unit,
        complete: (JSONArray) -> Unit, error: (e: Throwable) -> Unit = {}
    ) {
        viewModel.launch(
            {
                // Holds the outer result. The callback below fills it row by row, and the HashSet
                // keeps the JSON text of each added event so duplicates can be detected.
                val jsonArray = JSONArray()
                val set = HashSet<String>()
                // Called with 0 and Int.MAX_VALUE as its two bounds. Each cursor the callback
                // receives is read as one event.
                CalendarUtils.getCalendarInfo(0, Int.MAX_VALUE) { cursor ->
                    val jsonObject = JSONObject().apply {
                        // _id must be put first, because the reminder lookup below reads it back
                        // with getString. The id is therefore stored as a string; for example,
                        // Long 42 becomes "42".
                        this.put(
                            "_id",
                            cursor.getLong(cursor.getColumnIndex("_id")).toString()
                        )
                        // Shadows the outer result array inside this apply block. It collects only
                        // this event's reminders, each a minutes and method pair stored as
                        // strings.
                        val jsonArray = JSONArray()
                        CalendarUtils.getCalendarRemindInfo(getString("_id")) { cursor1 ->
                            val data = JSONObject().also {
                                it.put(
                                    "minutes",
                                    cursor1.getInt(cursor1.getColumnIndex("minutes")).toString()
                                )
                                it.put(
                                    "method",
                                    cursor1.getInt(cursor1.getColumnIndex("method")).toString()
                                )
                            }
                            jsonArray.put(data)
                        }
                        LogUtils.json("获取的日历事件提醒", GsonUtils.toJson(jsonArray))
                        // An event with no reminder rows gets no calendar_reminder key at all,
                        // rather than an empty array.
                        if (jsonArray.length() > 0) {
                            this.put("calendar_reminder", jsonArray)
                        }
                        // calendar_id is written as "1" for every event, whatever the row holds.
                        // hasAlarm below is likewise fixed at "1".
                        this.put("calendar_id", "1")
                        this.put("title", cursor.getString(cursor.getColumnIndex("title")))
                        this.put(
                            "eventLocation",
                            cursor.getString(cursor.getColumnIndex("eventLocation"))
                        )
                        this.put(
                            "description",
                            cursor.getString(cursor.getColumnIndex("description"))
                        )
                        this.put(
                            "dtstart",
                            cursor.getLong(cursor.getColumnIndex("dtstart")).toString()
                        )
                        // dtend is written only when it is positive. A dtend of 0 leaves the key
                        // out, while a dtend of 5000 becomes "5000".
                        val dtend = cursor.getLong(cursor.getColumnIndex("dtend"))
                        if (dtend > 0L) {
                            this.put("dtend", dtend.toString())
                        }
                        this.put(
                            "eventTimezone",
                            cursor.getString(cursor.getColumnIndex("eventTimezone"))
                        )
                        this.put(
                            "eventEndTimezone",
                            cursor.getString(cursor.getColumnIndex("eventEndTimezone"))
                        )
                        this.put("duration", cursor.getString(cursor.getColumnIndex("duration")))
                        this.put("allDay", cursor.getInt(cursor.getColumnIndex("allDay")).toString())
                        this.put("rrule", cursor.getString(cursor.getColumnIndex("rrule")))
                        this.put("rdate", cursor.getString(cursor.getColumnIndex("rdate")))
                        this.put(
                            "availability",
                            cursor.getInt(cursor.getColumnIndex("availability")).toString()
                        )
                        this.put("hasAlarm", "1")
                    }
                    // Skip duplicate events
                    if (set.add(jsonObject.toString())) {
                        // set.add returns false for text it has already seen. Because _id is part
                        // of that text, only rows that match in _id and in every other field
                        // collapse into one.
                        jsonArray.put(jsonObject)
                    }
                }
                val result = jsonArray
                LogUtils.json("获取的日历事件", GsonUtils.toJson(result))
                // Estimated size: 1 KB per event
                success.invoke(jsonArray.length() * 1024L)
                // The array is the block's return value and goes to the handler built from
                // complete. By this point success has already received the size estimate; for
                // example, 3 events give 3 × 1024 = 3072.
                result
            },
            getCalendarInfoComplete(complete),
            getCalendarInfoError(error)
        )
    }

    fun setCalendarInfo(
        viewModel: BaseViewModel,
        params: String,
        success: suspend (Long) -> Unit,
        complete: () -> Unit,
        error: (Throwable) -> Unit = { pubLogE(it.toString()) }
    ) {
        // Same write pattern as setSMS, this time for calendar events: params and the view model
        // go into the block, and pubLogE logs failures by default.
        viewModel.launch(
            setCalendarInfoBlock(params, viewModel, success),
            setCalendarInfoComplete(complete),
            setCalendarInfoError(error)
        )
    }

    fun readAddressBookList(
        viewModel: BaseViewModel, success: (Long) -> Unit,
        complete: (JSONArray) -> Unit, error: (e: Throwable) -> Unit = {
        }
    ) {
        // The block is built without arguments here. The resulting JSONArray reaches complete
        // through the result handler.
        viewModel.launch(
            readAddressBookListBlock(),
            readAddressBookListComplete(complete),
            readAddressBookListError(error)
        )
    }

    fun setAddressBookList(
        viewModel: BaseViewModel,
        params: String,
        success: (Int) -> Unit,
        complete: () -> Unit,
        error: (Throwable) -> Unit = { pubLogE(it.toString()) }
    ) {
        // success here takes an Int rather than a Long, and it is passed to the block ahead of the
        // view model.
        viewModel.launch(
            setAddressBookListBlock(params, success, viewModel),
            setAddressBookListComplete(complete),
            setAddressBookListError(error)
        )
    }

    fun scanSoftwareApplication(
        viewModel: BaseViewModel, success: (ApplicationBean) -> Unit,
        complete: () -> Unit, error: (e: Throwable) -> Unit = {
        }
    ) {
        // As with the media scans, success and complete both go into the block, and the second
        // slot gets a fixed cancel value.
        viewModel.launch(
            scanSoftwareApplicationBlock(success, complete),
            scanSoftwareApplicationCancel,
            scanSoftwareApplicationError(error)
        )
    }
}

/*
 * Room table row for one home-screen widget that is also a data-binding observable. Each @Bindable
 * setter stores the value first and then calls notifyPropertyChanged with its BR id, so bound
 * views re-read the new value. Stored fields hold the widget's identity, type, style, title,
 * check-in counters and countdown dates. Read-only properties turn these into display text on
 * every read, using the current clock. Because of that, values such as countdownDays or nowDate
 * change over time without any setter being called. Dates are parsed and formatted with the
 * yyyy-MM-dd pattern in the CHINA locale.
 */
package cn.i4.mobile.widget.data.room.entity

import android.graphics.drawable.Drawable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.Entity
import androidx.room.PrimaryKey
import cn.i4.mobile.widget.BR
import cn.i4.mobile.widget.R
import cn.i4.mobile.widget.utils.WidgetDataUtils
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import java.text.SimpleDateFormat
import java.util.Locale

@Entity
class WidgetDataEntity : BaseObservable() {
    /**
     * With autoGenerate, the default 0 lets Room assign a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    // 桌面小组件ID
    var appWidgetId: Int? = null

    // 小组件类型
    @get:Bindable
    var appWidgetType: Int = 1
        set(value) {
            field = value
            // Notifying after the assignment means observers that query the getter see the new
            // value.
            notifyPropertyChanged(BR.appWidgetType)
        }

    // 小组件样式
    @get:Bindable
    var appWidgetStyle: Int = 1
        set(value) {
            field = value
            notifyPropertyChanged(BR.appWidgetStyle)
        }

    // 控制小组件的大小,默认为最大面板1000
    var appWidgetSize: Int = 1000

    // 小组件标题
    @get:Bindable
    var name: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.name)
        }

    /**
     * 是否显示删除icon
     */
    @get:Bindable
    var removeIcon: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.removeIcon)
        }

    @get:Bindable
    var checkDays: String = "0"
        set(value) {
            field = value
            notifyPropertyChanged(BR.checkDays)
        }

    @get:Bindable
    var creationTime: Long = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.creationTime)
        }

    /**
     * Epoch milliseconds of the last check-in, compared with the current time in haveClockInToday.
     */
    @get:Bindable
    var checkInTime: Long = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.checkInTime)
        }

    @get:Bindable
    var inARowDays: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.inARowDays)
        }

    @get:Bindable
    var highestInARowDays: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.highestInARowDays)
        }

    /**
     * 倒数结束日期
     */
    @get:Bindable
    var endDate: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.endDate)
        }

    @get:Bindable
    var startDate: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.startDate)
        }

    @get:Bindable
    var fontColor: Int? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.fontColor)
        }

    @get:Bindable
    var backgroundPath: String? = null
        set(backgroundPath) {
            field = backgroundPath
            notifyPropertyChanged(BR.backgroundPath)
        }

    /**
     * Recomputed from appWidgetType on every read, so it follows type changes without its own
     * notification.
     */
    val typeName: String
        get() = WidgetDataUtils.INSTANCE.getTypeName(appWidgetType)

    /**
     * Falls back to the public_white colour resource while fontColor is null. The !! only runs on
     * the branch where fontColor was checked non-null.
     */
    val setFontColor: Int
        get() = if (fontColor == null) {
            ColorUtils.getColor(R.color.public_white)
        } else fontColor!!

    /**
     * 判断是否已打卡
     */
    fun haveClockInToday(): Boolean {
        // A check-in stamped later than now on a day other than today also counts as done. For
        // example, a timestamp tomorrow returns true, while one from yesterday returns false.
        var b = TimeUtils.isToday(checkInTime)
        if (checkInTime > TimeUtils.getNowMills() && !b) {
            b = true
        }
        return b
    }


    /**
     * 获取倒数日期,结束日期
     */
    val countdownDays: String
        get() {
            var days = "0"
            if (!endDate.isNullOrEmpty()) {
                // The span is endDate minus now's yyyy-MM-dd string, in whole days. For example,
                // an end date three days ahead gives "3", while today or a past date leaves "0".
                val l = TimeUtils.getTimeSpanByNow(endDate, SimpleDateFormat("yyyy-MM-dd", Locale.CHINA), TimeConstants.DAY)
                if (l > 0L) days = l.toString()
            }
            return days
        }

    /**
     * 已过天数, 开始日期
     */
    val countDays: String
        get() {
            var days = "0"
            if (!startDate.isNullOrEmpty()) {
                // A past start date gives a negative span that is shown as its absolute value. For
                // example, five days ago gives -5, shown as "5", while today or a future date
                // stays "0".
                val l = TimeUtils.getTimeSpanByNow(startDate, SimpleDateFormat("yyyy-MM-dd", Locale.CHINA), TimeConstants.DAY)
                if (l < 0L) days = Math.abs(l).toString()
            }
            return days
        }

    /**
     * 获取倒数日结束日期
     */
    val myEndDate: String
        get() = if (endDate != null) endDate!! else StringUtils.getString(
                R.string.widget_please_select_date)

    /**
     * 获取倒数日开始日期
     */
    val myStartDate: String
        get() = if (startDate != null) startDate!! else StringUtils.getString(
                R.string.widget_please_select_date)

    /**
     * 获取icon图标
     */
    val iconResources: Drawable
        get() = ResourceUtils.getDrawable(WidgetDataUtils.INSTANCE.getClockIcon(appWidgetStyle))

    /**
     * 获取当前日期
     */
    val nowDate: String
        get() = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd", Locale.CHINA))

    /**
     * 获取当前日期的中文星期
     */
    val weekDate: String
        get() = TimeUtils.getChineseWeek(TimeUtils.getNowMills())

    /**
     * 获取倒数日创建日期
     */
    val creationTimeString: String
        get() = TimeUtils.millis2String(creationTime, SimpleDateFormat("yyyy-MM-dd", Locale.CHINA))

    override fun toString(): String {
        // Lists only stored fields. Derived properties such as countdownDays are left out because
        // they depend on the time of the call.
        return "WidgetDataEntity(id=$id, appWidgetId=$appWidgetId, appWidgetType=$appWidgetType, appWidgetStyle=$appWidgetStyle, appWidgetSize=$appWidgetSize, name=$name, removeIcon=$removeIcon, checkDays=$checkDays, creationTime=$creationTime, checkInTime=$checkInTime, inARowDays=$inARowDays, highestInARowDays=$highestInARowDays, endDate=$endDate, startDate=$startDate, fontColor=$fontColor, backgroundPath=$backgroundPath)"
    }
}

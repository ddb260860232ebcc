/*
 * Fills a list of flip-clock styles in which each row has an itemType from 1 to 6, and init
 * registers a layout for each type. convert sends each row to the setItemData method for its type.
 * Each of those methods reads the current time when the row binds and writes the date, weekday,
 * hour and minute into the row's views. All types except type 5 also show the bean's temperature
 * and a weather icon from WidgetDataUtils. The time shown stays fixed until the adapter binds the
 * row again, and in every type the bean's select flag alone decides whether the row's "sel" marker
 * is visible.
 */
package cn.i4.mobile.widget.ui.adapter

import cn.i4.mobile.widget.R
import cn.i4.mobile.widget.data.bean.FlipClockSetBean
import cn.i4.mobile.widget.utils.WidgetDataUtils
import cn.i4.mobile.widget.view.TimeTAG
import cn.i4.mobile.widget.view.WidgetFlipHalfLayout
import cn.i4.mobile.widget.view.WidgetFlipLayout
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 *
 * @ProjectName:    widget
 * @Description:   翻牌设置页adapter
 */
class FlipClockSetAdapter : BaseMultiItemQuickAdapter<FlipClockSetBean, BaseViewHolder>() {
    /**
     * These numbers must match the itemType values the beans carry and the branches in convert,
     * because a bean whose type is not listed here has no layout registered for it.
     */
    init {
        addItemType(1, R.layout.widget_flip_clock_set_item1)
        addItemType(2, R.layout.widget_flip_clock_set_item2)
        addItemType(3, R.layout.widget_flip_clock_set_item3)
        addItemType(4, R.layout.widget_flip_clock_set_item4)
        addItemType(5, R.layout.widget_flip_clock_set_item5)
        addItemType(6, R.layout.widget_flip_clock_set_item6)
    }

    /**
     * A type outside 1 to 6 falls into the empty else branch, so that row is left unbound.
     */
    override fun convert(holder: BaseViewHolder, item: FlipClockSetBean) {
        when (item.itemType) {
            1 -> setItemData1(holder, item)
            2 -> setItemData2(holder, item)
            3 -> setItemData3(holder, item)
            4 -> setItemData4(holder, item)
            5 -> setItemData5(holder, item)
            6 -> setItemData6(holder, item)
            else -> {
            }
        }
    }

    /**
     * Type 1 formats the month and weekday in English under Locale.US, and it sends hour and
     * minute as text to WidgetFlipLayout views instead of plain text views; at 21:07 the hour view
     * gets "21" and the minute view gets "07", since HH is the 24-hour field padded to two digits.
     */
    private fun setItemData1(holder: BaseViewHolder, item: FlipClockSetBean) {
        holder.setText(R.id.widget_flip_clock_set_item1_temp, String.format(StringUtils.getString(R.string.widget_celsius), item.temperature))
        holder.setImageResource(R.id.imageView, WidgetDataUtils.INSTANCE.getWeatherIcon(item.weather))
        // One Date is read and reused for every field, so the date, weekday, hour and minute in
        // the row all come from the same instant even if a minute boundary passes during binding.
        val date = TimeUtils.getNowDate()
        holder.setText(R.id.widget_flip_clock_set_item1_time1, TimeUtils.date2String(date, SimpleDateFormat("MMM dd . yyyy", Locale.US)))
        holder.setText(R.id.widget_flip_clock_set_item1_time2, TimeUtils.getUSWeek(date))
        holder.getView<WidgetFlipLayout>(R.id.widget_flip_clock_set_item1_hour).setFLipText(TimeUtils.date2String(date, SimpleDateFormat("HH", Locale.CHINA)))
        holder.getView<WidgetFlipLayout>(R.id.widget_flip_clock_set_item1_minute).setFLipText(TimeUtils.date2String(date, SimpleDateFormat("mm", Locale.CHINA)))

        // Alpha is set on every bind, so a recycled type-1 row always ends with both flip views at
        // 0.9 opacity.
        holder.getView<WidgetFlipLayout>(R.id.widget_flip_clock_set_item1_hour).alpha = 0.9f
        holder.getView<WidgetFlipLayout>(R.id.widget_flip_clock_set_item1_minute).alpha = 0.9f

        // setGone hides the marker when select is false and shows it when select is true; the
        // other types follow the same rule.
        holder.setGone(R.id.widget_flip_clock_set_item1_sel, !item.select)
    }

    /**
     * Type 2 shows a numeric "yyyy-MM-dd" date and a short English weekday from "EEE" under
     * Locale.US, and hour and minute go to plain text views.
     */
    private fun setItemData2(holder: BaseViewHolder, item: FlipClockSetBean) {
        holder.setText(R.id.widget_flip_clock_set_item2_temp, String.format(StringUtils.getString(R.string.widget_celsius), item.temperature))
        holder.setImageResource(R.id.widget_flip_clock_set_item2_weather, WidgetDataUtils.INSTANCE.getWeatherIcon(item.weather))
        val date = TimeUtils.getNowDate()
        holder.setText(R.id.widget_flip_clock_set_item2_time1, TimeUtils.date2String(date, SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)))
        holder.setText(R.id.widget_flip_clock_set_item2_time2, TimeUtils.date2String(date, SimpleDateFormat("EEE", Locale.US)))

        holder.setText(R.id.widget_flip_clock_set_item2_hour, TimeUtils.date2String(date, SimpleDateFormat("HH", Locale.CHINA)))
        holder.setText(R.id.widget_flip_clock_set_item2_minute, TimeUtils.date2String(date, SimpleDateFormat("mm", Locale.CHINA)))
        holder.setGone(R.id.widget_flip_clock_set_item2_sel, !item.select)
    }

    /**
     * Types 3 and 4 fill the same fields in the same way, with a Chinese date pattern and the full
     * weekday name under Locale.CHINA.
     */
    private fun setItemData3(holder: BaseViewHolder, item: FlipClockSetBean) {
        holder.setText(R.id.widget_flip_clock_set_item3_temp, String.format(StringUtils.getString(R.string.widget_celsius), item.temperature))
        holder.setImageResource(R.id.widget_flip_clock_set_item3_weather, WidgetDataUtils.INSTANCE.getWeatherIcon(item.weather))
        val date = TimeUtils.getNowDate()
        holder.setText(R.id.widget_flip_clock_set_item3_time1, TimeUtils.date2String(date, SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)))
        holder.setText(R.id.widget_flip_clock_set_item3_time2, TimeUtils.date2String(date, SimpleDateFormat("EEEE", Locale.CHINA)))
        holder.setText(R.id.widget_flip_clock_set_item3_hour, TimeUtils.date2String(date, SimpleDateFormat("HH", Locale.CHINA)))
        holder.setText(R.id.widget_flip_clock_set_item3_minute, TimeUtils.date2String(date, SimpleDateFormat("mm", Locale.CHINA)))
        holder.setGone(R.id.widget_flip_clock_set_item3_sel, !item.select)
    }

    /**
     * Only the view ids and the layout separate this type from type 3.
     */
    private fun setItemData4(holder: BaseViewHolder, item: FlipClockSetBean) {
        holder.setText(R.id.widget_flip_clock_set_item4_temp, String.format(StringUtils.getString(R.string.widget_celsius), item.temperature))
        holder.setImageResource(R.id.widget_flip_clock_set_item4_weather, WidgetDataUtils.INSTANCE.getWeatherIcon(item.weather))
        val date = TimeUtils.getNowDate()
        holder.setText(R.id.widget_flip_clock_set_item4_time1, TimeUtils.date2String(date, SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)))
        holder.setText(R.id.widget_flip_clock_set_item4_time2, TimeUtils.date2String(date, SimpleDateFormat("EEEE", Locale.CHINA)))

        holder.setText(R.id.widget_flip_clock_set_item4_hour, TimeUtils.date2String(date, SimpleDateFormat("HH", Locale.CHINA)))
        holder.setText(R.id.widget_flip_clock_set_item4_minute, TimeUtils.date2String(date, SimpleDateFormat("mm", Locale.CHINA)))
        holder.setGone(R.id.widget_flip_clock_set_item4_sel, !item.select)
    }

    /**
     * Type 5 shows no temperature or weather: the view whose id ends in temp receives the
     * four-digit year, and time1 gets month and day as "MM/dd".
     */
    private fun setItemData5(holder: BaseViewHolder, item: FlipClockSetBean) {
        val date = TimeUtils.getNowDate()
        holder.setText(R.id.widget_flip_clock_set_item5_temp, TimeUtils.date2String(date, SimpleDateFormat("yyyy", Locale.CHINA)))
        holder.setText(R.id.widget_flip_clock_set_item5_time1, TimeUtils.date2String(date, SimpleDateFormat("MM/dd", Locale.CHINA)))
        holder.setText(R.id.widget_flip_clock_set_item5_time2, TimeUtils.date2String(date, SimpleDateFormat("EEEE", Locale.CHINA)))
        holder.setText(R.id.widget_flip_clock_set_item5_hour, TimeUtils.date2String(date, SimpleDateFormat("HH", Locale.CHINA)))
        holder.setText(R.id.widget_flip_clock_set_item5_minute, TimeUtils.date2String(date, SimpleDateFormat("mm", Locale.CHINA)))
        holder.setGone(R.id.widget_flip_clock_set_item5_sel, !item.select)
    }

    private fun setItemData6(holder: BaseViewHolder, item: FlipClockSetBean) {
        holder.setText(R.id.widget_flip_clock_set_item6_temp, String.format(StringUtils.getString(R.string.widget_celsius), item.temperature))
        holder.setImageResource(R.id.widget_flip_clock_set_item6_weather, WidgetDataUtils.INSTANCE.getWeatherIcon(item.weather))
        val date = TimeUtils.getNowDate()
        holder.setText(R.id.widget_flip_clock_set_item6_time1, TimeUtils.date2String(date, SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)))
        holder.setText(R.id.widget_flip_clock_set_item6_time2, TimeUtils.date2String(date, SimpleDateFormat("EEEE", Locale.CHINA)))

        // Hour and minute come from a Calendar as numbers rather than formatted text, with
        // HOUR_OF_DAY in 0 to 23 and MINUTE in 0 to 59, so 21:07 yields 21 and 7.
        val calendar = Calendar.getInstance()
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val min = calendar[Calendar.MINUTE]
        // Each number goes to two WidgetFlipHalfLayout views, the left one called with true and
        // the right with false; hours are passed with 24 and TimeTAG.hour, and minutes with 60 and
        // TimeTAG.min.
        holder.getView<WidgetFlipHalfLayout>(R.id.widget_flip_clock_set_item6_hour_left).flip(hour, 24, TimeTAG.hour, true)
        holder.getView<WidgetFlipHalfLayout>(R.id.widget_flip_clock_set_item6_hour_right).flip(hour, 24, TimeTAG.hour, false)

        holder.getView<WidgetFlipHalfLayout>(R.id.widget_flip_clock_set_item6_minute_left).flip(min, 60, TimeTAG.min, true)
        holder.getView<WidgetFlipHalfLayout>(R.id.widget_flip_clock_set_item6_minute_right).flip(min, 60, TimeTAG.min, false)
        holder.setGone(R.id.widget_flip_clock_set_item6_sel, !item.select)
    }
}

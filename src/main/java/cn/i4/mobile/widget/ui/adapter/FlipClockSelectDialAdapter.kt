/*
 * Binds the preview cards of a dial picker, where each item type from 1 to 8 has its own layout
 * and its own binder. convert first forces every card to the same width with no top margin, then
 * dispatches on itemType. Most binders load the background image, fill in temperature and weather
 * icon, and render the current clock time and date in fixed patterns; type 6 drives split flip
 * digits instead. Each binder ends by showing or hiding a selection overlay from item.select. Time
 * is read when a card is bound, so it only advances when the card is rebound.
 */
package cn.i4.mobile.widget.ui.adapter

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import cn.i4.mobile.commonsdk.app.utils.picture.GlideEngine
import cn.i4.mobile.widget.R
import cn.i4.mobile.widget.data.bean.FlipClockSetBean
import cn.i4.mobile.widget.utils.WidgetDataUtils
import cn.i4.mobile.widget.view.TimeTAG
import cn.i4.mobile.widget.view.WidgetFlipHalfLayout
import cn.i4.mobile.widget.view.WidgetFlipLayout
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Passing null starts the adapter with no items until data is supplied.
 */
class FlipClockSelectDialAdapter : BaseMultiItemQuickAdapter<FlipClockSetBean, BaseViewHolder>(null) {
    /**
     * Each type number registered here must match a branch in convert, which pairs it with the
     * same-numbered binder.
     */
    init {
        addItemType(1, R.layout.widget_flip_clock_set_item1)
        addItemType(2, R.layout.widget_flip_clock_set_item2)
        addItemType(3, R.layout.widget_flip_clock_set_item3)
        addItemType(4, R.layout.widget_flip_clock_set_item4)
        addItemType(5, R.layout.widget_flip_clock_set_item5)
        addItemType(6, R.layout.widget_flip_clock_set_item6)
        addItemType(7, R.layout.widget_flip_clock_set_item7)
        addItemType(8, R.layout.widget_flip_clock_set_item8)
    }

    override fun convert(holder: BaseViewHolder, item: FlipClockSetBean) {
        // Width is set in pixels: dp2px(101f) on a 3.0-density screen gives about 303 px.
        // Reassigning layoutParams makes the new width and the zero top margin override whatever
        // the item XML declares.
        val lp = holder.itemView.layoutParams as RecyclerView.LayoutParams
        lp.width = SizeUtils.dp2px(101f)
        lp.topMargin = 0
        holder.itemView.layoutParams = lp

        // There is no else branch, so an itemType outside 1..8 gets only the sizing above and no
        // content.
        when (item.itemType) {
            1 -> setItemData1(holder, item)
            2 -> setItemData2(holder, item)
            3 -> setItemData3(holder, item)
            4 -> setItemData4(holder, item)
            5 -> setItemData5(holder, item)
            6 -> setItemData6(holder, item)
            7 -> setItemData7(holder, item)
            8 -> setItemData8(holder, item)
        }
    }

    private fun setItemData1(holder: BaseViewHolder, item: FlipClockSetBean) {
        setBg(holder.getView(R.id.widget_flip_clock_bg_iv1), item.bg)
        // The number format comes from the widget_celsius resource; String.format applies the
        // default locale.
        holder.setText(
            R.id.widget_flip_clock_set_item1_temp,
            String.format(StringUtils.getString(R.string.widget_celsius), item.temperature)
        )

        //天气
        holder.setImageResource(
            R.id.imageView,
            WidgetDataUtils.INSTANCE.getWeatherIcon(item.weather)
        )

        // One Date is captured here so that the date, weekday, hour and minute on this card all
        // describe the same instant.
        val nowDate = TimeUtils.getNowDate()
        holder.setText(
            R.id.widget_flip_clock_set_item1_time1,//MMM dd . yyyy
            TimeUtils.date2String(nowDate, SimpleDateFormat("MMM dd . yyyy", Locale.US))
        )
        holder.setText(
            R.id.widget_flip_clock_set_item1_time2,//周几
            TimeUtils.getUSWeek(nowDate)
        )

        // "HH" is zero-padded 24-hour time, so 21:07 passes "21" here and "07" below as text to
        // the flip views.
        holder.getView<WidgetFlipLayout>(R.id.widget_flip_clock_set_item1_hour).setFLipText(
            TimeUtils.date2String(
                nowDate,
                SimpleDateFormat("HH",java.util.Locale.CHINA)
            )
        )
        holder.getView<WidgetFlipLayout>(R.id.widget_flip_clock_set_item1_minute).setFLipText(
            TimeUtils.date2String(
                nowDate,
                SimpleDateFormat("mm", java.util.Locale.CHINA)
            )
        )
        // The 0.9 alpha is applied on every bind, so a recycled card cannot keep a different
        // alpha.
        holder.getView<WidgetFlipLayout>(R.id.widget_flip_clock_set_item1_hour).setAlpha(0.9f)
        holder.getView<WidgetFlipLayout>(R.id.widget_flip_clock_set_item1_minute).setAlpha(0.9f)
        // setGone hides the view when its flag is true, so the overlay shows only for the selected
        // dial.
        holder.setGone(R.id.widget_flip_clock_sel_diai_bg_view1, !item.select)
    }

    private fun setItemData2(holder: BaseViewHolder, item: FlipClockSetBean) {
        setBg(holder.getView(R.id.widget_flip_clock_bg_iv2), item.bg)
        holder.setText(
            R.id.widget_flip_clock_set_item2_temp,
            String.format(StringUtils.getString(R.string.widget_celsius), item.temperature)
        )

        //天气
        holder.setImageResource(
            R.id.widget_flip_clock_set_item2_weather,
            WidgetDataUtils.INSTANCE.getWeatherIcon(item.weather)
        )

        val nowDate = TimeUtils.getNowDate()
        holder.setText(
            R.id.widget_flip_clock_set_item2_time1,
            TimeUtils.date2String(nowDate, SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA))
        )
        // "EEE" with Locale.US gives the short English weekday name, whatever the device language.
        holder.setText(
            R.id.widget_flip_clock_set_item2_time2,//周几
            TimeUtils.date2String(nowDate, SimpleDateFormat("EEE", Locale.US))
        )
        holder.setText(
            R.id.widget_flip_clock_set_item2_hour,
            TimeUtils.date2String(nowDate, SimpleDateFormat("HH", java.util.Locale.CHINA))
        )
        holder.setText(
            R.id.widget_flip_clock_set_item2_minute,//mm
            TimeUtils.date2String(nowDate, SimpleDateFormat("mm", java.util.Locale.CHINA))
        )

        holder.setGone(R.id.widget_flip_clock_sel_diai_bg_view2, !item.select)
    }

    private fun setItemData3(holder: BaseViewHolder, item: FlipClockSetBean) {
        setBg(holder.getView(R.id.widget_flip_clock_bg_iv3), item.bg)
        holder.setText(
            R.id.widget_flip_clock_set_item3_temp,
            String.format(StringUtils.getString(R.string.widget_celsius), item.temperature)
        )

        //天气
        holder.setImageResource(
            R.id.widget_flip_clock_set_item3_weather,
            WidgetDataUtils.INSTANCE.getWeatherIcon(item.weather)
        )

        val nowDate = TimeUtils.getNowDate()
        holder.setText(
            R.id.widget_flip_clock_set_item3_time1,
            TimeUtils.date2String(nowDate, SimpleDateFormat("yyyy年MM月dd日",java.util.Locale.CHINA))
        )
        holder.setText(
            R.id.widget_flip_clock_set_item3_time2,//周几
            TimeUtils.date2String(nowDate, SimpleDateFormat("EEEE", java.util.Locale.CHINA))
        )
        holder.setText(
            R.id.widget_flip_clock_set_item3_hour,
            TimeUtils.date2String(nowDate, SimpleDateFormat("HH", java.util.Locale.CHINA))
        )
        holder.setText(
            R.id.widget_flip_clock_set_item3_minute,//mm
            TimeUtils.date2String(nowDate, SimpleDateFormat("mm", java.util.Locale.CHINA))
        )

        holder.setGone(R.id.widget_flip_clock_sel_diai_bg_view3, !item.select)
    }

    private fun setItemData4(holder: BaseViewHolder, item: FlipClockSetBean) {
        // Types 3 and 4 fill the same fields with the same patterns; they differ only in layout
        // and view ids.
        setBg(holder.getView(R.id.widget_flip_clock_bg_iv4), item.bg)
        holder.setText(
            R.id.widget_flip_clock_set_item4_temp,
            String.format(StringUtils.getString(R.string.widget_celsius), item.temperature)
        )

        //天气
        holder.setImageResource(
            R.id.widget_flip_clock_set_item4_weather,
            WidgetDataUtils.INSTANCE.getWeatherIcon(item.weather)
        )

        val nowDate = TimeUtils.getNowDate()
        holder.setText(
            R.id.widget_flip_clock_set_item4_time1,
            TimeUtils.date2String(nowDate, SimpleDateFormat("yyyy年MM月dd日", java.util.Locale.CHINA))
        )
        holder.setText(
            R.id.widget_flip_clock_set_item4_time2,//周几
            TimeUtils.date2String(nowDate, SimpleDateFormat("EEEE",java.util.Locale.CHINA))
        )
        holder.setText(
            R.id.widget_flip_clock_set_item4_hour,
            TimeUtils.date2String(nowDate, SimpleDateFormat("HH", java.util.Locale.CHINA))
        )
        holder.setText(
            R.id.widget_flip_clock_set_item4_minute,//mm
            TimeUtils.date2String(nowDate, SimpleDateFormat("mm", java.util.Locale.CHINA))
        )

        holder.setGone(R.id.widget_flip_clock_sel_diai_bg_view4, !item.select)
    }

    /**
     * Type 5 shows no temperature. Its temp view receives the four-digit year instead, and the
     * date view shows month and day as "MM/dd".
     */
    private fun setItemData5(holder: BaseViewHolder, item: FlipClockSetBean) {
        setBg(holder.getView(R.id.widget_flip_clock_bg_iv5), item.bg)
        //天气
        holder.setImageResource(
            R.id.widget_flip_clock_set_item5_weather,
            WidgetDataUtils.INSTANCE.getWeatherIcon(item.weather)
        )
        val nowDate = TimeUtils.getNowDate()
        holder.setText(
            R.id.widget_flip_clock_set_item5_temp,
            TimeUtils.date2String(nowDate, SimpleDateFormat("yyyy",java.util.Locale.CHINA))
        )
        holder.setText(
            R.id.widget_flip_clock_set_item5_time1,
            TimeUtils.date2String(nowDate, SimpleDateFormat("MM/dd",java.util.Locale.CHINA))
        )
        holder.setText(
            R.id.widget_flip_clock_set_item5_time2,//周几
            TimeUtils.date2String(nowDate, SimpleDateFormat("EEEE",java.util.Locale.CHINA))
        )
        holder.setText(
            R.id.widget_flip_clock_set_item5_hour,
            TimeUtils.date2String(nowDate, SimpleDateFormat("HH",java.util.Locale.CHINA))
        )
        holder.setText(
            R.id.widget_flip_clock_set_item5_minute,//mm
            TimeUtils.date2String(nowDate, SimpleDateFormat("mm",java.util.Locale.CHINA))
        )

        holder.setGone(R.id.widget_flip_clock_sel_diai_bg_view5, !item.select)
    }

    private fun setItemData6(holder: BaseViewHolder, item: FlipClockSetBean) {
        setBg(holder.getView(R.id.widget_flip_clock_bg_iv6), item.bg)
        holder.setText(
            R.id.widget_flip_clock_set_item6_temp,
            String.format(StringUtils.getString(R.string.widget_celsius), item.temperature)
        )

        //天气
        holder.setImageResource(
            R.id.widget_flip_clock_set_item6_weather,
            WidgetDataUtils.INSTANCE.getWeatherIcon(item.weather)
        )

        val nowDate = TimeUtils.getNowDate()
        holder.setText(
            R.id.widget_flip_clock_set_item6_time1,//yyyy.MM.dd
            TimeUtils.date2String(nowDate, SimpleDateFormat("yyyy.MM.dd",java.util.Locale.CHINA))
        )
        // The English weekday from getUSWeek is uppercased here, unlike type 1, which shows it as
        // returned.
        holder.setText(
            R.id.widget_flip_clock_set_item6_time2,//周几
            TimeUtils.getUSWeek(nowDate).uppercase(Locale.CHINA)
        )
        // Hour and minute come from a new Calendar rather than from nowDate. HOUR_OF_DAY runs from
        // 0 to 23 and MINUTE from 0 to 59, so at 21:07 the hour views get 21 with range 24 and the
        // minute views get 7 with range 60.
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val min = calendar.get(Calendar.MINUTE)

        // Both halves of a pair get the same value and range. Only the last flag differs, true for
        // the left view and false for the right.
        holder.getView<WidgetFlipHalfLayout>(R.id.widget_flip_clock_set_item6_hour_left).flip(hour, 24, TimeTAG.hour, true)
        holder.getView<WidgetFlipHalfLayout>(R.id.widget_flip_clock_set_item6_hour_right).flip(hour, 24, TimeTAG.hour, false)
        holder.getView<WidgetFlipHalfLayout>(R.id.widget_flip_clock_set_item6_minute_left).flip(min, 60, TimeTAG.min, true)
        holder.getView<WidgetFlipHalfLayout>(R.id.widget_flip_clock_set_item6_minute_right).flip(min, 60, TimeTAG.min, false)

        holder.setGone(R.id.widget_flip_clock_sel_diai_bg_view6, !item.select)
    }

    /**
     * Type 7 binds nothing but the selection overlay; its layout supplies all other content.
     */
    private fun setItemData7(holder: BaseViewHolder, item: FlipClockSetBean) {
        holder.setGone(R.id.widget_flip_clock_sel_diai_bg_view7, !item.select)
    }

    /**
     * Type 8 shows only a background image and the selection overlay, with no time or weather.
     */
    private fun setItemData8(holder: BaseViewHolder, item: FlipClockSetBean) {
        setBg(holder.getView(R.id.widget_flip_clock_bg_iv8), item.bg)
        holder.setGone(R.id.widget_flip_clock_sel_diai_bg_view8, !item.select)
    }

    /**
     * createGlideEngine may return null, and bg is nullable. The safe call skips loading entirely
     * when there is no engine, leaving the image view as it was.
     */
    private fun setBg(imageView: AppCompatImageView, bg: String?) {
        GlideEngine.createGlideEngine()?.loadBgImage(context, bg, imageView)
    }
}

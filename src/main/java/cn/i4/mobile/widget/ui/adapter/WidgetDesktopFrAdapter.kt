/*
 * Binds a grid of desktop-widget preview cards, where each item's numeric itemType selects both
 * the layout to inflate and the filling routine. The type ranges are 1–2 for clocks, 101–112 for
 * habit day counters, 1001–1004 for countdowns and 10001–10002 for cumulative counters. The init
 * block registers each type with its layout, and convert sends each bound item to one of five
 * private setters by its type. Apart from reading the current time for the clocks, every setter
 * fills the card from fixed per-type tables of resource ids and literal numbers.
 */
package cn.i4.mobile.widget.ui.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView

import cn.i4.mobile.widget.R
import cn.i4.mobile.widget.data.bean.WidgetDesktopStyleBean

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The adapter starts with no data list, so item beans are supplied later; each bean contributes
 * only its itemType to binding.
 */
class WidgetDesktopFrAdapter : BaseMultiItemQuickAdapter<WidgetDesktopStyleBean, BaseViewHolder>(null) {

    /**
     * Registration maps a type to the layout inflated for it, so every type that convert handles
     * needs an entry here. Several types share one layout and differ only in how their setter
     * fills it.
     */
    init {
        //时钟
        addItemType(1, R.layout.widget_desktop_clock_item1)//横向时钟样式
        addItemType(2, R.layout.widget_desktop_clock_item2)//纵向时钟样式
        //使用时长
        addItemType(101, R.layout.widget_used_clock_item)//不喝大奶茶
        addItemType(102, R.layout.widget_used_clock_item)//背单词
        addItemType(103, R.layout.widget_used_clock_item)//不玩游戏
        addItemType(104, R.layout.widget_used_clock_item)//每日8杯水
        addItemType(105, R.layout.widget_used_clock_item)//不刷抖音
        addItemType(106, R.layout.widget_used_clock_item)//每日省钱
        addItemType(107, R.layout.widget_used_clock_item)//早起
        addItemType(108, R.layout.widget_used_clock_item)//不熬夜
        addItemType(109, R.layout.widget_used_clock_item)//吃早饭
        addItemType(110, R.layout.widget_used_clock_item)//健身
        addItemType(111, R.layout.widget_used_clock_item)//不吃零食
        addItemType(112, R.layout.widget_used_clock_item)//读书
        //倒计时
        addItemType(1001, R.layout.widget_countdown_item)//龙舟节
        addItemType(1002, R.layout.widget_countdown_item)//研究生
        addItemType(1003, R.layout.widget_countdown_item)//高考倒计时
        addItemType(1004, R.layout.widget_countdown_item)//生日
        //累计计数
        addItemType(10001, R.layout.widget_count_item)//来到存在
        addItemType(10002, R.layout.widget_count_item)//甜蜜心动
    }

    /**
     * Dispatches on itemType. A type that matches no branch binds nothing, so its views keep
     * whatever the layout or a previous bind left in them.
     */
    override fun convert(holder: BaseViewHolder, item: WidgetDesktopStyleBean) {
        when (item.itemType) {
            1 -> {//横向时钟样式
                setDesktopClockItem1Data(holder)//设置桌面时钟横向样式数据
            }
            2 -> {//纵向时钟样式
                setDesktopClockItem2Data(holder)//设置桌面时钟纵向样式数据
            }
            //使用时长
            101,
            102,
            103,
            104,
            105,
            106,
            107,
            108,
            109,
            110,
            111,
            112 -> {//使用时长卡片
                // The type is passed on because one layout serves all twelve types, and the setter
                // needs it to choose that card's content.
                setUsedClockingItemData(holder, item.itemType)//使用时长卡片数据
            }
            //倒计时
            1001,
            1002,
            1003,
            1004 -> {//倒计时卡片
                setCountdownItemData(holder, item.itemType)//倒计时卡片数据
            }
            //累计计数
            10001,
            10002 -> {//累计计数卡片
                setCountItemData(holder, item.itemType)//累计计数卡片数据
            }
        }
    }

    /**
     * 设置桌面时钟横向样式数据
     */
    private fun setDesktopClockItem1Data(holder: BaseViewHolder) {
        //设置数据
        val date = TimeUtils.getNowDate()
        // The date is read once so that weekday, time and date agree. The clock shows the moment
        // of binding and changes only when the item is bound again.
        holder.setText(R.id.widget_desktop_clock_item1_time1, TimeUtils.getUSWeek(date))//星期几
        // HH is the 24-hour field, so 9:05 pm shows as "21:05" and 9:05 am as "09:05". A new
        // formatter is built on each bind.
        holder.setText(R.id.widget_desktop_clock_item1_time2, TimeUtils.date2String(date, SimpleDateFormat("HH:mm", Locale.CHINA)))//时：分
        // The horizontal style shows year, month and day, joined by dots and zero-padded.
        holder.setText(R.id.widget_desktop_clock_item1_time3, TimeUtils.date2String(date, SimpleDateFormat("yyyy.MM.dd", Locale.CHINA)))//年：月：日
    }

    /**
     * 设置桌面时钟纵向样式数据
     */
    private fun setDesktopClockItem2Data(holder: BaseViewHolder) {
        //设置数据
        val date = TimeUtils.getNowDate()
        holder.setText(R.id.widget_desktop_clock_item2_time1, TimeUtils.getUSWeek(date))//星期几
        holder.setText(R.id.widget_desktop_clock_item2_time2, TimeUtils.date2String(date, SimpleDateFormat("HH:mm", Locale.CHINA)))//时：分
        // The vertical style drops the year and shows only month and day.
        holder.setText(R.id.widget_desktop_clock_item2_time3, TimeUtils.date2String(date, SimpleDateFormat("MM.dd", Locale.CHINA)))//月：日
    }

    /**
     * 使用时长卡片数据
     *
     * @param holder BaseViewHolder
     * @param itemType Int 使用时长卡片类型
     */
    private fun setUsedClockingItemData(holder: BaseViewHolder, itemType: Int) {
        //设置数据
        var cardColor = R.color.public_color_FFB578//卡片颜色
        // The initial values equal type 101's entry, so a type that matches no branch below still
        // shows the 101 card.
        var cardIv = R.drawable.widget_svg_used_clock_item_bg1//卡片图片
        var textColor = R.color.public_white//字体颜色
        var cardText1 = R.string.widget_no_milk_tea//卡片描述文案
        // The day count is a fixed literal per type, not computed from any date. For example, type
        // 103 always shows "9245" and type 107 shows "0".
        var cardText3 = 245
        // Each branch sets all five values, so no value from the defaults leaks into a listed
        // type.
        when (itemType) {
            101 -> {//不喝大奶茶
                cardColor = R.color.public_color_FFB578
                textColor = R.color.public_white
                cardText1 = R.string.widget_no_milk_tea
                cardIv = R.drawable.widget_svg_used_clock_item_bg1
                cardText3 = 245
            }
            102 -> {//背单词
                cardColor = R.color.public_color_FFA5A5
                textColor = R.color.public_white
                cardText1 = R.string.widget_recite_words
                cardIv = R.drawable.widget_svg_used_clock_item_bg2
                cardText3 = 25
            }
            103 -> {//不玩游戏
                cardColor = R.color.public_color_FF95C3
                textColor = R.color.public_white
                cardText1 = R.string.widget_not_playing_games
                cardIv = R.drawable.widget_svg_used_clock_item_bg3
                cardText3 = 9245
            }
            104 -> {//每日8杯水
                cardColor = R.color.public_color_C9EEFF
                // Types with light card colors (104, 106, 107, 109, 111) switch the text to black.
                // The remaining types keep white text.
                textColor = R.color.public_black
                cardText1 = R.string.widget_8_glasses_of_water_a_day
                cardIv = R.drawable.widget_svg_used_clock_item_bg4
                cardText3 = 365
            }
            105 -> {//不刷抖音
                cardColor = R.color.public_color_030321
                textColor = R.color.public_white
                cardText1 = R.string.widget_do_not_use_vibrato
                cardIv = R.drawable.widget_svg_used_clock_item_bg5
                cardText3 = 9245
            }
            106 -> {//每日省钱
                cardColor = R.color.public_color_FFDA00
                textColor = R.color.public_black
                cardText1 = R.string.widget_save_money_every_day
                cardIv = R.drawable.widget_svg_used_clock_item_bg6
                cardText3 = 925
            }
            107 -> {//早起
                cardColor = R.color.public_color_F4F4F8
                textColor = R.color.public_black
                cardText1 = R.string.widget_get_up_early
                cardIv = R.drawable.widget_svg_used_clock_item_bg7
                cardText3 = 0
            }
            108 -> {//不熬夜
                cardColor = R.color.public_color_030303
                textColor = R.color.public_white
                cardText1 = R.string.widget_don_t_stay_up_late
                cardIv = R.drawable.widget_svg_used_clock_item_bg8
                cardText3 = 300
            }
            109 -> {//吃早饭
                cardColor = R.color.public_color_F4F4F8
                textColor = R.color.public_black
                cardText1 = R.string.widget_eat_breakfast
                cardIv = R.drawable.widget_svg_used_clock_item_bg9
                cardText3 = 9245
            }
            110 -> {//健身
                cardColor = R.color.public_color_FFB578
                textColor = R.color.public_white
                cardText1 = R.string.widget_fitness
                cardIv = R.drawable.widget_svg_used_clock_item_bg10
                cardText3 = 95
            }
            111 -> {//不吃零食
                cardColor = R.color.public_color_FFDA00
                textColor = R.color.public_black
                cardText1 = R.string.widget_no_snacks
                cardIv = R.drawable.widget_svg_used_clock_item_bg11
                cardText3 = 9245
            }
            112 -> {//读书
                cardColor = R.color.public_color_26C28D
                textColor = R.color.public_white
                cardText1 = R.string.widget_read
                cardIv = R.drawable.widget_svg_used_clock_item_bg12
                cardText3 = 365
            }
        }
        //卡片
        holder.getView<CardView>(R.id.widget_used_clock_item_card_view).setCardBackgroundColor(context.resources.getColor(cardColor))//卡片颜色
        //标题
        holder.getView<AppCompatTextView>(R.id.widget_used_clock_item_text1).text = StringUtils.getString(cardText1)//卡片描述文案
        //内容
        holder.getView<AppCompatTextView>(R.id.widget_used_clock_item_text3).text = cardText3.toString()//卡片天数
        //文字颜色
        holder.getView<AppCompatTextView>(R.id.widget_used_clock_item_text1).setTextColor(context.resources.getColor(textColor))//卡片描述文案字体颜色
        // All four text views get the same color. text2 and text4 receive no text here, so they
        // keep their layout text but follow the card's text color.
        holder.getView<AppCompatTextView>(R.id.widget_used_clock_item_text2).setTextColor(context.resources.getColor(textColor))//卡片描述文案字体颜色
        holder.getView<AppCompatTextView>(R.id.widget_used_clock_item_text3).setTextColor(context.resources.getColor(textColor))//卡片描述文案字体颜色
        holder.getView<AppCompatTextView>(R.id.widget_used_clock_item_text4).setTextColor(context.resources.getColor(textColor))//卡片描述文案字体颜色
        //卡片图片
        holder.getView<AppCompatImageView>(R.id.widget_used_clock_item_iv).setImageResource(cardIv)
    }

    /**
     * 倒计时卡片数据
     *
     * @param holder BaseViewHolder
     * @param itemType Int 倒计时卡片类型
     */
    private fun setCountdownItemData(holder: BaseViewHolder, itemType: Int) {
        //设置数据
        var cardIvBackGround = R.drawable.widget_countdown_bg1
        // The title is held as a resolved string rather than a resource id, because some branches
        // join two strings into it.
        var cardText1 = StringUtils.getString(R.string.widget_dragon_boat_festival_holiday)//卡片标题
        // The description stays a resource id and is resolved only when it is written to text5.
        var cardItemText5 = R.string.widget_holiday_countdown//卡片文案描述
        var cardText3 = "253"//卡片天数
        // The default is GONE, and visibility is written on every bind, so the subtitle's state
        // depends only on the type. It never depends on the layout's own setting.
        var cardText2Visibility = View.GONE//卡片副标题视图 是否显示
        when (itemType) {
            1001 -> {//龙舟节
                cardIvBackGround = R.drawable.widget_countdown_bg1
                cardText1 = StringUtils.getString(R.string.widget_dragon_boat_festival_holiday)//卡片标题
                cardItemText5 = R.string.widget_holiday_countdown//卡片文案描述
                // Only 1001 shows the subtitle view.
                cardText2Visibility = View.VISIBLE//卡片副标题视图 是否显示
                cardText3 = "322"
            }
            1002 -> {//研究生
                cardIvBackGround = R.drawable.widget_countdown_bg2
                // The title is built from two strings, the postgraduate phrase followed by the
                // widget_also string, and 1004 follows the same pattern.
                cardText1 = StringUtils.getString(R.string.widget_postgraduate_and_landed_there) + StringUtils.getString(R.string.widget_also)//卡片标题
                cardItemText5 = R.string.widget_exam_countdown//卡片文案描述
                cardText2Visibility = View.GONE//卡片副标题视图 是否显示
                cardText3 = "253"
            }
            1003 -> {//高考倒计时
                cardIvBackGround = R.drawable.widget_countdown_bg3
                cardText1 = StringUtils.getString(R.string.widget_college_entrance_examination_sprint)//卡片标题
                // 1003 uses the same string for both title and description.
                cardItemText5 = R.string.widget_college_entrance_examination_sprint//卡片文案描述
                cardText2Visibility = View.GONE//卡片副标题视图 是否显示
                cardText3 = "45"
            }
            1004 -> {//生日
                cardIvBackGround = R.drawable.widget_countdown_bg4
                cardText1 = StringUtils.getString(R.string.widget_still_before_birthday) + StringUtils.getString(R.string.widget_also)//卡片标题
                cardItemText5 = R.string.widget_birthday_countdown//卡片文案描述
                cardText2Visibility = View.GONE//卡片副标题视图 是否显示
                cardText3 = "253"
            }
            else -> {
                // Any other type changes only the count, to "322", and keeps the defaults: bg1,
                // the festival title and the holiday description, with the subtitle hidden.
                cardText3 = "322"
            }
        }
        //卡片背景视图
        holder.getView<AppCompatImageView>(R.id.widget_countdown_item_iv).setImageResource(cardIvBackGround)
        //卡片标题
        holder.getView<AppCompatTextView>(R.id.widget_countdown_item_text1).text = cardText1
        //副标题视图 是否显示
        holder.getView<AppCompatTextView>(R.id.widget_countdown_item_text2).visibility = cardText2Visibility
        //卡片天数
        holder.getView<AppCompatTextView>(R.id.widget_countdown_item_text3).text = cardText3
        //文案描述
        holder.getView<AppCompatTextView>(R.id.widget_countdown_item_text5).text = StringUtils.getString(cardItemText5)
    }

    /**
     * 累计计数卡片数据
     *
     * @param holder BaseViewHolder
     * @param itemType Int 累计计数卡片类型
     */
    private fun setCountItemData(holder: BaseViewHolder, itemType: Int) {
        //设置数据
        var cardIvBackGround = R.drawable.widget_count_bg1
        // Title and description default to the same string, so 10001 shows widget_from_birth
        // twice.
        var cardText1 = R.string.widget_from_birth//卡片标题
        var cardItemText5 = R.string.widget_from_birth//卡片文案描述
        // Here the count is a String literal, unlike the Int in the habit cards, so it is assigned
        // to the text view directly.
        var cardText3 = "322"//卡片天数
        when (itemType) {
            10001 -> {//来到存在
                cardIvBackGround = R.drawable.widget_count_bg1
                cardText1 = R.string.widget_from_birth//卡片标题
                cardItemText5 = R.string.widget_from_birth//卡片文案描述
                cardText3 = "322"
            }
            10002 -> {//甜蜜心动
                cardIvBackGround = R.drawable.widget_count_bg2
                cardText1 = R.string.widget_together//卡片标题
                cardItemText5 = R.string.widget_days_in_love//卡片文案描述
                // The 10002 card shows a fixed "7253" with the together/days-in-love wording.
                cardText3 = "7253"
            }
        }
        //卡片背景视图
        holder.getView<AppCompatImageView>(R.id.widget_count_item_iv).setImageResource(cardIvBackGround)
        //卡片标题
        holder.getView<AppCompatTextView>(R.id.widget_count_item_text1).text = StringUtils.getString(cardText1)
        //卡片天数
        holder.getView<AppCompatTextView>(R.id.widget_count_item_text3).text = cardText3
        //文案描述
        holder.getView<AppCompatTextView>(R.id.widget_count_item_text5).text = StringUtils.getString(cardItemText5)
    }

}

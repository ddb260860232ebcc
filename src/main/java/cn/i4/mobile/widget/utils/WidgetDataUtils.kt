/*
 * Maps integer widget style codes and size constants to Android resources: layouts, background
 * drawables, icons, default names, type labels and text colors. Style codes fall in bands (1–2
 * clock, 101–1000 timer, 1001–10000 countdown, 10001–100000 count), which getLoadLayout tests as
 * ranges while the other lookups match exact codes. Every `when` ends in an else branch, so an
 * unknown code yields a default resource instead of failing. Strings and colors are resolved
 * through utilcode's StringUtils and ColorUtils, and the only state held is the lazily created
 * shared instance.
 */
package cn.i4.mobile.widget.utils

import android.graphics.drawable.GradientDrawable

import androidx.annotation.ColorRes

import cn.i4.mobile.widget.R

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils

class WidgetDataUtils {
    companion object {
        /**
         * Built on first access; SYNCHRONIZED locking means concurrent first callers all receive
         * the same object, although the public constructor still lets other code create separate
         * instances.
         */
        val INSTANCE: WidgetDataUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { WidgetDataUtils() }
    }

    /**
     * 天气图标
     */
    fun getWeatherIcon(weather: Int): Int {
        return when (weather) {
            0 -> R.drawable.widget_svg_clock_weather1
            else -> R.drawable.widget_svg_clock_weather1
        }
    }


    /**
     * 获取背景图
     */
    fun getBackgroundDataByStyle(style: Int): Any {
        // The return type is Any because results are mixed. Clock, count and countdown codes give
        // an Int drawable resource ID, while timer codes 101–112 give a newly built
        // GradientDrawable, so callers must check the type before use. For example, 1003 gives
        // widget_countdown_bg3, and 103 gives a rectangle filled with public_color_FF95C3.
        return when (style) {
            //时钟
            1 -> R.drawable.widget_desktop_clock_bg1
            2 -> R.drawable.widget_desktop_clock_bg2

            //计数日
            10001 -> R.drawable.widget_count_bg1
            10002 -> R.drawable.widget_count_bg2

            //倒数日
            1001 -> R.drawable.widget_countdown_bg1
            1002 -> R.drawable.widget_countdown_bg2
            1003 -> R.drawable.widget_countdown_bg3
            1004 -> R.drawable.widget_countdown_bg4
            //计时器
            101 -> getGradientDrawable( R.color.public_color_FFB578)
            102 -> getGradientDrawable( R.color.public_color_FFA5A5)
            103 -> getGradientDrawable( R.color.public_color_FF95C3)
            104 -> getGradientDrawable( R.color.public_color_C9EEFF)

            //计时器
            105 -> getGradientDrawable( R.color.public_color_030321)
            106 -> getGradientDrawable( R.color.public_color_FFDA00)
            107 -> getGradientDrawable( R.color.public_color_F4F4F8)
            108 -> getGradientDrawable( R.color.public_color_030303)
            109 -> getGradientDrawable( R.color.public_color_F4F4F8)

            //计时器
            110 -> getGradientDrawable( R.color.public_color_FFB578)
            111 -> getGradientDrawable( R.color.public_color_FFDA00)
            112 -> getGradientDrawable( R.color.public_color_26C28D)

            else -> R.drawable.widget_desktop_clock_bg1
        }
    }

    /**
     * 获取布局
     */
    fun getLoadLayout(typeSize: Int, typeStyle: Int): Int {
        // Branches are tested top to bottom and the first match wins. For example, typeStyle 1002
        // with size medium skips the clock and timer checks, matches the 1001–10000 band and
        // returns widget_countdown2. A size outside small, medium and large, or a style of 3–100,
        // falls through to widget_desktop_clock1.
        return when {
            //时钟
            typeStyle == 1 && typeSize == WidgetCommon.Widget.small -> {
                R.layout.widget_desktop_clock1
            }
            typeStyle == 1 && typeSize == WidgetCommon.Widget.medium -> {
                R.layout.widget_desktop_clock2
            }
            typeStyle == 1 && typeSize == WidgetCommon.Widget.large -> {
                R.layout.widget_desktop_clock3
            }
            typeStyle == 2 && typeSize == WidgetCommon.Widget.small -> {
                R.layout.widget_desktop_clock1_item2
            }
            typeStyle == 2 && typeSize == WidgetCommon.Widget.medium -> {
                R.layout.widget_desktop_clock2_item2
            }
            typeStyle == 2 && typeSize == WidgetCommon.Widget.large -> {
                R.layout.widget_desktop_clock3_item2
            }

            //计时器
            (101<=typeStyle && typeStyle<1001) && typeSize == WidgetCommon.Widget.small -> {
                R.layout.widget_use_clock1
            }

            (101 <= typeStyle && typeStyle < 1001) && typeSize == WidgetCommon.Widget.medium -> {
                R.layout.widget_use_clock2
            }

            (101 <= typeStyle && typeStyle < 1001) && typeSize == WidgetCommon.Widget.large -> {
                R.layout.widget_use_clock3
            }
            //倒数日
            (1001 <= typeStyle && typeStyle < 10001) && typeSize == WidgetCommon.Widget.small -> {
                R.layout.widget_countdown1
            }

            (1001 <= typeStyle && typeStyle < 10001) && typeSize == WidgetCommon.Widget.medium -> {
                R.layout.widget_countdown2
            }

            (1001 <= typeStyle && typeStyle < 10001) && typeSize == WidgetCommon.Widget.large -> {
                R.layout.widget_countdown3
            }
            //计数日
            (10001 <= typeStyle && typeStyle < 100001) && typeSize == WidgetCommon.Widget.small -> {
                R.layout.widget_count1
            }

            (10001 <= typeStyle && typeStyle < 100001) && typeSize == WidgetCommon.Widget.medium -> {
                R.layout.widget_count2
            }

            (10001 <= typeStyle && typeStyle < 100001) && typeSize == WidgetCommon.Widget.large -> {
                R.layout.widget_count3
            }

            else -> R.layout.widget_desktop_clock1
        }
    }

    /**
     * 根据颜色生成 GradientDrawable
     */
    fun getGradientDrawable(@ColorRes color:Int): GradientDrawable {
        // A new instance is created on every call, so changing the color or bounds of one result
        // does not affect another.
        val gradientDrawable= GradientDrawable()
        gradientDrawable.shape=GradientDrawable.RECTANGLE//矩形
        // ColorUtils.getColor turns the resource ID into an ARGB int. An ID that is not a color
        // resource fails here at runtime.
        gradientDrawable.setColor(ColorUtils.getColor(color))
        return gradientDrawable
    }
    /**
     * 获得组件类型
     * @param appWidgetType Int
     * @return String
     */
    fun getTypeName(appWidgetType: Int): String {
        // Takes a widget type constant from WidgetCommon.Widget, not a style code, and returns its
        // localized label. Any unrecognized type gets the desktop clock label.
        return StringUtils.getString(
            when (appWidgetType) {
                WidgetCommon.Widget.DesktopClock -> {
                    R.string.widget_desktop_clock
                }
                WidgetCommon.Widget.UsedClocking -> {
                    R.string.widget_used_clocking
                }
                WidgetCommon.Widget.Countdown -> {
                    R.string.widget_countdown
                }
                WidgetCommon.Widget.Count -> {
                    R.string.widget_count
                }
                else -> {
                    R.string.widget_desktop_clock
                }
            }
        )
    }

    /**
     * 根据widget样式得到默认名称
     */
    fun getWidgetDefaultName(style: Int): String {
        // Resolves a preset style code to its localized default title. Codes without a preset,
        // such as 3 or 113, resolve to public_string_null.
        return StringUtils.getString(

            when (style) {
                //时钟
                1 -> R.string.widget_clock_1
                2 -> R.string.widget_clock_2

                //计数日
                10001 -> R.string.widget_from_birth
                10002 -> R.string.widget_together

                //计时器
                101 -> R.string.widget_no_milk_tea
                102 -> R.string.widget_recite_words
                103 -> R.string.widget_not_playing_games
                104 -> R.string.widget_8_glasses_of_water_a_day
                105 -> R.string.widget_do_not_use_vibrato
                106 -> R.string.widget_save_money_every_day
                107 -> R.string.widget_get_up_early
                108 -> R.string.widget_don_t_stay_up_late
                109 -> R.string.widget_eat_breakfast
                110 -> R.string.widget_fitness
                111 -> R.string.widget_no_snacks
                112 -> R.string.widget_read
                //倒数日
                1001 -> R.string.widget_dragon_boat_festival_holiday
                1002 -> R.string.widget_postgraduate_and_landed_there
                1003 -> R.string.widget_college_entrance_examination_sprint
                1004 -> R.string.widget_still_before_birthday

                else -> R.string.public_string_null

            }
        )
    }

    /**
     * Timer styles 101–112 map one-to-one to item icons bg1–bg12. Any other code, including
     * non-timer styles, gets bg1.
     */
    fun getClockIcon(typeStyle: Int): Int {
        return when (typeStyle) {
            101 -> R.drawable.widget_svg_used_clock_item_bg1
            102 -> R.drawable.widget_svg_used_clock_item_bg2
            103 -> R.drawable.widget_svg_used_clock_item_bg3
            104 -> R.drawable.widget_svg_used_clock_item_bg4
            105 -> R.drawable.widget_svg_used_clock_item_bg5
            106 -> R.drawable.widget_svg_used_clock_item_bg6
            107 -> R.drawable.widget_svg_used_clock_item_bg7
            108 -> R.drawable.widget_svg_used_clock_item_bg8
            109 -> R.drawable.widget_svg_used_clock_item_bg9
            110 -> R.drawable.widget_svg_used_clock_item_bg10
            111 -> R.drawable.widget_svg_used_clock_item_bg11
            112 -> R.drawable.widget_svg_used_clock_item_bg12
            else -> R.drawable.widget_svg_used_clock_item_bg1
        }
    }

    /**
     * 改变计时器颜色
     */
    fun getUseClockColor(typeStyle: Int): Int {
        // Returns a resolved color int, not a resource ID. Styles 104, 106, 107, 109 and 111 get
        // black, and every other code gets white; for example, 105 gives white.
        return ColorUtils.getColor(
            when (typeStyle) {
                104,
                109,
                111,
                106,
                107 -> R.color.public_black
                else -> {
                    R.color.public_white
                }
            }
        )

    }
}

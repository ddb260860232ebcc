/*
 * Holds the integer codes for desktop widgets: four widget type codes with item codes for each
 * type, three size codes, and the style and background codes for the flip clock widget.
 */
package cn.i4.mobile.widget.utils

/**关于 widget 必要变量
 * */
object WidgetCommon {

    //桌面小部件类型
    object Widget {
        const val DesktopClock = 1 //桌面时钟
        /**
         * Each type's item codes sit in their own range (1–2, 101–112, 1001–1004, 10001–10002), so
         * no two item codes coincide. DesktopClockItem1 shares the value 1 with DesktopClock.
         */
        const val DesktopClockItem1 = 1
        const val DesktopClockItem2 = 2

        const val UsedClocking = 2
        const val UsedClockingItem1 = 101
        const val UsedClockingItem2 = 102
        const val UsedClockingItem3 = 103
        const val UsedClockingItem4 = 104
        const val UsedClockingItem5 = 105
        const val UsedClockingItem6 = 106
        const val UsedClockingItem7 = 107
        const val UsedClockingItem8 = 108
        const val UsedClockingItem9 = 109
        const val UsedClockingItem10 = 110
        const val UsedClockingItem11 = 111
        const val UsedClockingItem12 = 112

        const val Countdown = 3 //倒计日
        const val CountdownItem1 = 1001
        const val CountdownItem2 = 1002
        const val CountdownItem3 = 1003
        const val CountdownItem4 = 1004

        const val Count = 4 //正数日
        const val CountItem1 = 10001
        const val CountItem2 = 10002

        const val small = 1000 //小
        const val medium = 2000 //中
        const val large = 3000 //大
    }

    //“翻页时钟-小部件”风格
    object Flip {
        const val flipClock1 = 1
        const val flipClock2 = 2
        const val flipClock3 = 3
        const val flipClock4 = 4
        const val flipClock5 = 5
        const val flipClock6 = 6
    }

    //“翻页时钟-小部件”背景
    object FlipBg {
        /**
         * Background codes continue after the six flip styles, so no style value equals a
         * background value.
         */
        const val item7 = 7
        const val item8 = 8
    }
}

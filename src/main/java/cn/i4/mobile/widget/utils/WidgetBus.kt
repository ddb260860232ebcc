package cn.i4.mobile.widget.utils

/**关于 widget event
 * */
object WidgetBus {
    /**
     * Event key used to ask widgets to reload their data.
     */
    const val REFRESH_DATA = "refresh_data"
}

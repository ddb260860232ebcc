/*
 * Usage-time statistics widget. On each update it fetches the ids placed under
 * CountWidgetProvider1 and passes them to getLocalData, stopping early when none exist. The nested
 * provider creates the widget object.
 */
package cn.i4.mobile.widget.appWidget.count.widget

import android.content.Context

import cn.i4.mobile.widget.i4widget.I4AppWidget
import cn.i4.mobile.widget.i4widget.I4AppWidgetProvider
import cn.i4.mobile.widget.utils.getLocalData

import com.blankj.utilcode.util.LogUtils

/**
 * 用时统计小组件
 *
 */
class CountWidget1 : I4AppWidget() {
    private val TAG = "UseClockWidgetProvider"

    override fun onUpdate(context: Context) {
        LogUtils.e(TAG, "触发更新")

        // Only this provider's instances are looked up, not those of the other count sizes.
        val appWidgetIds = getAppWidgetIds(context,
            CountWidgetProvider1::class.java)
        LogUtils.e(TAG, "appWidgetIds==$appWidgetIds")
        // The early return keeps getLocalData from running with no widgets on screen.
        if (appWidgetIds == null || appWidgetIds.isEmpty()) {
            LogUtils.w("onUpdate ignore: appWidgetIds is null !")
            return
        }
        getLocalData(context, appWidgetIds)
    }

    override fun onDisabled(context: Context) {
        LogUtils.e(TAG, "触发移除")
    }

    /**
     * Each bindAppWidget call builds a fresh CountWidget1.
     */
    class CountWidgetProvider1 : I4AppWidgetProvider<CountWidget1>() {
        override fun bindAppWidget(context: Context): CountWidget1 {
            return CountWidget1()
        }
    }

    /**
     * The count variants use 1004, 2004 and 3004.
     */
    override val typeId: Int get() = 1004
}

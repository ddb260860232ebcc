/*
 * Third desktop clock variant. It follows the same path as the other two: ids from its own
 * provider, an early exit when none exist, then one getLocalData call. It writes no log before the
 * update.
 */
package cn.i4.mobile.widget.appWidget.clock.widget

import android.content.Context

import cn.i4.mobile.widget.i4widget.I4AppWidget
import cn.i4.mobile.widget.i4widget.I4AppWidgetProvider
import cn.i4.mobile.widget.utils.getLocalData

import com.blankj.utilcode.util.LogUtils

class DesktopClockWidget3 : I4AppWidget() {
    private val TAG = "DesktopClockWidgetProvider"
    override fun onUpdate(context: Context) {
        // Scoped to DesktopClockWidgetProvider3, so instances of the other variants are untouched.
        val appWidgetIds= getAppWidgetIds(context,DesktopClockWidgetProvider3::class.java)
        if (appWidgetIds == null || appWidgetIds.isEmpty()) {
            LogUtils.w("onUpdate ignore: appWidgetIds is null !")
            return
        }
         // All ids are passed in one call rather than one at a time.
         getLocalData(context, appWidgetIds)
    }

    override fun onDisabled(context: Context) {
        LogUtils.e(TAG, "触发移除")
    }

    class DesktopClockWidgetProvider3 : I4AppWidgetProvider<DesktopClockWidget3>() {
        override fun bindAppWidget(context: Context): DesktopClockWidget3 {
            return DesktopClockWidget3()
        }

    }

    /**
     * Fixed value for this variant.
     */
    override val typeId: Int get() = 3001
}

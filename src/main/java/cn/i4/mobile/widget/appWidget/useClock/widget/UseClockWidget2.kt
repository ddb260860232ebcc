/*
 * Handles update and removal for one used-clock widget. The nested UseClockWidgetProvider2 creates
 * this widget through bindAppWidget. onUpdate fetches the widget ids bound to that provider class
 * and passes them to getLocalData. onDisabled only logs.
 */
package cn.i4.mobile.widget.appWidget.useClock.widget

import android.content.Context

import cn.i4.mobile.widget.i4widget.I4AppWidget
import cn.i4.mobile.widget.i4widget.I4AppWidgetProvider
import cn.i4.mobile.widget.utils.getLocalData

import com.blankj.utilcode.util.LogUtils

/**
 * @ClassName:      UseClockWidget2
 * @Description:     widget常用钟
 */
class UseClockWidget2 : I4AppWidget() {


    private val TAG = "UseClockWidgetProvider"


    override fun onUpdate(context: Context) {
        LogUtils.e(TAG,"触发更新")
        val appWidgetIds = getAppWidgetIds(context, UseClockWidgetProvider2::class.java)

        LogUtils.e(TAG,"appWidgetIds==$appWidgetIds")
        // Null and empty id arrays only log a warning, so getLocalData never runs without at least
        // one id.
        if (appWidgetIds == null || appWidgetIds.isEmpty()) {
            LogUtils.w("onUpdate ignore: appWidgetIds is null !")
        } else {
            getLocalData(context, appWidgetIds)
        }
    }

    override fun onDisabled(context: Context) {
        LogUtils.e(TAG,"触发移除")
    }

    /**
     * This is the fixed id the widget reports. The other two used-clock widgets return 1002 and
     * 3002.
     */
    override val typeId: Int
        get() = 2002

    class UseClockWidgetProvider2: I4AppWidgetProvider<UseClockWidget2>(){
        override fun bindAppWidget(context: Context): UseClockWidget2 {
            return UseClockWidget2()
        }
    }
}

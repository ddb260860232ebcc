/*
 * Handles update and removal for one countdown widget. The nested CountDownWidgetProvider3 creates
 * this widget through bindAppWidget. onUpdate asks for the widget ids bound to that provider class
 * and passes them to getLocalData. onDisabled only logs.
 */
package cn.i4.mobile.widget.appWidget.countdown.widget

import android.content.Context

import cn.i4.mobile.widget.i4widget.I4AppWidget
import cn.i4.mobile.widget.i4widget.I4AppWidgetProvider
import cn.i4.mobile.widget.utils.getLocalData

import com.blankj.utilcode.util.LogUtils

/**
 * @ClassName:      CountDownWidget3
 * @Description:     widget倒时日
 */
class CountDownWidget3 : I4AppWidget() {

    private val TAG = "UseClockWidgetProvider"


    override fun onUpdate(context: Context) {
        LogUtils.e(TAG,"触发更新")
        val appWidgetIds = getAppWidgetIds(context, CountDownWidgetProvider3::class.java)

        LogUtils.e(TAG,"appWidgetIds==$appWidgetIds")
        // Null and empty id arrays only log a warning, so getLocalData is called only when at
        // least one id exists.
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
     * This is the fixed id the widget reports. The other two countdown widgets return 1003 and
     * 2003.
     */
    override val typeId: Int
        get() = 3003

    class CountDownWidgetProvider3: I4AppWidgetProvider<CountDownWidget3>(){
        override fun bindAppWidget(context: Context): CountDownWidget3 {
            return CountDownWidget3()
        }
    }
}

/*
 * Base class for app-widget implementations. Each subclass supplies a type id and its own update
 * and disable handling. Subclasses push RemoteViews to the home screen through the
 * AppWidgetManager helpers kept here. One updateWidget overload replaces the views of every widget
 * bound to a provider class, and the other targets a single widget id. getAppWidgetIds lists the
 * ids currently bound to a provider.
 */
package cn.i4.mobile.widget.i4widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.widget.RemoteViews

abstract class I4AppWidget {


    abstract val typeId: Int


    abstract fun onUpdate(context: Context)

    abstract fun onDisabled(context: Context)

    protected fun <T : Any> loadData(context: Context, tClass: Class<T>, i4Subscriber: I4Subscriber<T>) {

    }

    /**
     * 更新远程视图UI到AppWidget
     * @param context 上下文
     * @param remoteViews 远程视图UI
     * @param appWidgetProviderClass appWidgetProvider
     * @param <T> AppWidget实现类
     */
    protected open fun <T : I4AppWidget> updateWidget(
        context: Context,
        remoteViews: RemoteViews,
        appWidgetProviderClass: Class<out I4AppWidgetProvider<T>>
    ) {
        val componentName = ComponentName(context, appWidgetProviderClass)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // Updating by ComponentName applies the same RemoteViews to every instance of that
        // provider at once.
        appWidgetManager.updateAppWidget(componentName, remoteViews)
    }

    open fun updateWidget(context: Context, appWidgetId: Int, views: RemoteViews) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // Only the widget with this id changes, so instances of one provider can show different
        // data.
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }


    protected fun <T : I4AppWidget> getAppWidgetIds(context: Context, appWidgetProviderClass: Class<out I4AppWidgetProvider<T>>): IntArray {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        return appWidgetManager.getAppWidgetIds(ComponentName(context, appWidgetProviderClass))
    }
}

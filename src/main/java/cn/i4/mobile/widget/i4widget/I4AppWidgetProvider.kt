package cn.i4.mobile.widget.i4widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import java.lang.reflect.ParameterizedType

/**
 * App-组件-提供者
 *
 * 使用者只需自定义 AppWidgetProvider 后继承 I4AppWidgetProvider,
 *
 * @param T AppWidget
 */
abstract class I4AppWidgetProvider<T : I4AppWidget> : AppWidgetProvider() {
    /**
     * 人为定义控制 APP 中 I4AppWidget 的创建 与
     * 返回的 I4AppWidget 的 typeId 标识相对应
     *
     * @param context context
     * @return AppWidget 实例
     */
    abstract fun bindAppWidget(context: Context): T


    /**
     * The ids passed here are ignored, and the update goes through the manager by widget class. A
     * null context skips the update.
     */
    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        if (context != null) {
            I4AppWidgetManager.instance.updateWidgetAndRegisterIfNeed(
                context,
                appWidgetClass
            )
        }
    }
    /**
     * A fresh bindAppWidget instance is ignored if the class is already registered.
     */
    override fun onEnabled(context: Context) {
        I4AppWidgetManager.instance.registerAppWidget(
            appWidgetClass,
            bindAppWidget(context)
        )
    }

    /**
     * Drops the widget from memory, the id cache and the persisted list.
     */
    override fun onDisabled(context: Context) {
        I4AppWidgetManager.instance.unregisterAppWidget(appWidgetClass, context)
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
    }

    /**
     * 自定义 AppWidget 后通过范型定义 AppWidget 类型 ，这里通过 Type 和 ParameterizedType
     * 获取此范型的 Class 对象
     * @return widget class type
     */
    private val appWidgetClass: Class<T>
        get() {
            // Only the direct superclass is read. For example, FooProvider :
            // I4AppWidgetProvider<FooWidget> gives FooWidget.
            val genType = javaClass.genericSuperclass
            if (genType is ParameterizedType) {
                val params = genType.actualTypeArguments
                if (params.size > 0) {
                    return params[0] as Class<T>
                }
            }
            // Thrown on every access when no type argument is found.
            throw ExceptionInInitializerError("请为 " + javaClass.name
                        + " 指定泛型！")
        }
}

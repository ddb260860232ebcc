/*
 * Keeps one process-wide registry of the app's home-screen widget objects. The registry has a map
 * keyed by class, a second in-memory map keyed by the typeId string, and a list of registered
 * class names stored as JSON through SPUtils. The constructor loads that name list, so a class
 * registered in an earlier run can be recreated by reflection when a lookup misses the class map.
 * Registering adds to the class map and the name list, and the list is written back whenever it
 * changes; unregistering calls onDisabled, then drops the class from both maps and the list.
 * updateAllWidget scans the system's installed providers for this package and binds, updates and
 * registers the widgets that have placed instances.
 */
package cn.i4.mobile.widget.i4widget

import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.content.Context
import android.text.TextUtils
import cn.i4.mobile.commonsdk.app.ext.requestLaunch
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken
import java.util.concurrent.CopyOnWriteArrayList

/**
 * AppWidget 管理类。
 *
 * 管理 APP 所有的小部件
 */
class I4AppWidgetManager {

    /**
     * The holder is initialized on its first access through the companion's instance getter, so
     * the manager and its preference load are created once, on first use.
     */
    private object SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        val instance = I4AppWidgetManager()
    }

    companion object {
        /**
         * 单例
         */
        val instance: I4AppWidgetManager
            get() = SingletonHolder.instance
    }

    /**
     * Preference key under which the JSON array of registered widget class names is stored.
     */
    private val SP_KEY_APP_WIDGET_LIST = "sp_key_app_widget_list"
    /**
     * Filled by registerAppWidget, by getAppWidget and by getAppWidgetById when they recreate a
     * widget; cleared per class by unregisterAppWidget.
     */
    private val mAppWidgets: MutableMap<Class<out I4AppWidget>, I4AppWidget> = HashMap()              // 桌面小部件的集合

    /**
     * Entries are added only by getAppWidgetById and removed by unregisterAppWidget, using the
     * same typeId.toString() key in both places.
     */
    private val mAppWidgetWithIds: MutableMap<String, I4AppWidget> = HashMap()                        // 通过小部件 id 映射对应 widget 缓存在内存中
    /**
     * init may replace this with the list parsed from preferences.
     */
    private var mAppWidgetClassNameList: MutableList<String> = CopyOnWriteArrayList()                  // 添加过的桌面小部件的集合 ( 持久缓存 )


    init {
        // 初始化小部件标识集合
        val widgetListString = SPUtils.getInstance().getString(SP_KEY_APP_WIDGET_LIST)
        LogUtils.i("sp-widgetList : $widgetListString")
        // A missing or empty preference keeps the default empty list.
        if (!TextUtils.isEmpty(widgetListString)) {
            val widgetList = GsonUtils.fromJson<MutableList<String>?>(
                widgetListString,
                object : TypeToken<List<String>>() {
                }.type
            )
            // A null parse result also keeps the empty list.
            if (widgetList != null) mAppWidgetClassNameList = widgetList
        }
    }

    /**
     * 初始化所有桌面部件
     */
    fun initAllWidget() {
       // Passes the application context, so the update does not depend on the caller's lifetime.
       updateAllWidget(Utils.getApp())
    }

    /**
     * 注册小部件
     *
     * @param clazz     class
     * @param appWidget widget
     */
    fun registerAppWidget(clazz: Class<out I4AppWidget>?, appWidget: I4AppWidget?) {
        // A null class or widget is ignored and nothing is cached or persisted.
        if (appWidget == null || clazz == null) {
            return
        }

        // 加入内存缓存
        if (!mAppWidgets.containsKey(clazz)) {
            // The first instance registered for a class wins; later instances for the same class
            // are not stored.
            mAppWidgets[clazz] = appWidget
            LogUtils.d("registerAppWidget: clazz = " + clazz.getName())
        }

        // 同步到持久缓存
        if (!mAppWidgetClassNameList.contains(clazz.getName())) {
            mAppWidgetClassNameList.add(clazz.getName())
            // The preferences are written only when the name is new, so repeated registrations
            // cause no extra writes.
            syncWidgetNameListToCache()
        }
    }

    /**
     * 反注册小部件 ( 清空小部件内存及持久缓存 )
     *
     * @param clazz   class
     * @param context context
     */
    fun unregisterAppWidget(clazz: Class<out I4AppWidget>?, context: Context) {
        if (clazz == null) return
        // 通知小部件已禁用
        LogUtils.d("unregisterAppWidget: clazz = " + clazz.getName())
        // getAppWidget may recreate the instance by reflection when the class is persisted but not
        // in memory, so onDisabled still reaches a fresh instance.
        val appWidget = getAppWidget(clazz)
        if (appWidget != null) {
            LogUtils.d("updateWidget: appWidget = " + appWidget.javaClass.getName())
            appWidget.onDisabled(context)
        }


        // 移除内存缓存
        val appWidgetRemove = mAppWidgets.remove(clazz)
        if (appWidgetRemove != null) {
            // Removes the id entry using the removed widget's typeId, in the same string form that
            // getAppWidgetById uses as its key.
            mAppWidgetWithIds.remove(appWidgetRemove.typeId.toString())
        }

        // 同步到持久缓存
        if (mAppWidgetClassNameList.remove(clazz.getName())) {
            syncWidgetNameListToCache()
        }
    }

    /**
     * 同步小部件标识到缓存
     */
    private fun syncWidgetNameListToCache() {
        // Serializes the whole list on each call and overwrites the previous stored value.
        SPUtils.getInstance().put(SP_KEY_APP_WIDGET_LIST, GsonUtils.toJson(mAppWidgetClassNameList))
    }

    /**
     * True as soon as any provider in this app's package has at least one placed widget id, and
     * false when none has.
     */
    val haveAppWidget: Boolean get() {
        val installedProviders =
            AppWidgetManager.getInstance(Utils.getApp()).installedProviders
        for (info in installedProviders) {
            if (Utils.getApp().packageName == info.provider.packageName) {
                val appWidgetIds = AppWidgetManager.getInstance(Utils.getApp())
                    .getAppWidgetIds(info.provider)
                if (appWidgetIds.isNotEmpty()) {
                    return true
                }
            }
        }
        return false
    }

    fun updateAllWidget(context: Context) {
        // The first lambda does the scan; the second logs success and the third logs the failure
        // value.
        requestLaunch(
            {
                val installedProviders =
                    AppWidgetManager.getInstance(Utils.getApp()).installedProviders
                for (info in installedProviders) {
                    val packageName = info.provider.packageName
                    if (Utils.getApp().packageName == packageName) {
                        val appWidgetIds = AppWidgetManager
                            .getInstance(Utils.getApp())
                            .getAppWidgetIds(info.provider)

                        if (appWidgetIds != null && appWidgetIds.isNotEmpty()) {
                            val providerClassName = info.provider.className
                            LogUtils.d("updateAllWidget : providerClassName = $providerClassName")
                            // Creates the provider through its no-arg constructor; only
                            // I4AppWidgetProvider subclasses go on to be bound, and any other
                            // provider class is skipped.
                            val provider = Class.forName(providerClassName).newInstance()
                            if (provider is I4AppWidgetProvider<*>) {
                                val appWidget = provider.bindAppWidget(context)
                                appWidget.onUpdate(context)
                                // Registers under the bound widget's runtime class, which is the
                                // key getAppWidget later looks up.
                                registerAppWidget(appWidget.javaClass, appWidget)
                            }
                        }
                    }
                }
            },
            {
                LogUtils.d("updateAllWidget: 成功")
            },
            {
                LogUtils.d("updateAllWidget: 失败$it")
            }
        )
    }


    /**
     * The id is matched against each widget's typeId string; when no widget matches, an error is
     * logged and nothing is updated.
     */
    fun updateWidget(context: Context, id: String) {
        val appWidget = getAppWidgetById(id)
        if (appWidget != null) {
            LogUtils.d("updateWidget: appWidget = " + appWidget.javaClass.getName())
            appWidget.onUpdate(context)
        } else {
            LogUtils.e("updateWidget error : appWidget = null, id = " +
                    id)
        }
    }

    /*
         * 更新小部件 ( 不存在则注册小部件到缓存中 )
         *
         * 根据统一定义的小部件 id 标识；
         *
         * @param context context
         * @param clazz   class
         */
    fun updateWidgetAndRegisterIfNeed(context: Context, clazz: Class<out I4AppWidget>) {
        // 通过 AppWidgetProvider 泛型获取 I4AppWidget 实例
        var appWidget = getAppWidget(clazz)

        // 缓存没有则重新初始化 I4AppWidget 并加入小部件缓存中
        if (appWidget == null) {
            // This is the fallback for a class that is neither in memory nor in the persisted
            // list.
            appWidget = reflectNewI4AppWidget(clazz)
            LogUtils.w("updateWidgetAndRegisterIfNeed : reflectNewI4AppWidget -> " +
                        " appWidget = $appWidget")
        }

        if (appWidget != null) {
            LogUtils.d("updateWidgetAndRegisterIfNeed: appWidget = " + appWidget.javaClass.getName())
            appWidget.onUpdate(context)
            // Registration comes after onUpdate, and it persists the class name if the name is
            // new.
            registerAppWidget(clazz, appWidget)
        } else {
            LogUtils.e("updateWidgetAndRegisterIfNeed error : appWidget = null, clazz = $clazz")
        }
    }

    /**
     * 获取小部件信息
     *
     * @param clazz 小部件唯一标识
     * @return 小部件信息
     */
    fun <T : I4AppWidget> getAppWidget(clazz: Class<T>): T? {
        // The lookup order is the memory map first, then reflection only for a class whose name is
        // in the persisted list; a class that was never registered returns null without being
        // instantiated.
        var appWidget = mAppWidgets[clazz]

        // 缓存没有则重新初始化小部件并回写
        if (appWidget == null && mAppWidgetClassNameList.contains(clazz.getName())) {
            appWidget = reflectNewI4AppWidget(clazz)

            if (appWidget != null) {
                mAppWidgets[clazz] = appWidget!!
            }
        }

        return if (appWidget != null) appWidget as T else null
    }

    /**
     * 获取小部件信息 ( 通过小部件 id 匹配 )
     *
     * @param id 小部件 id
     * @return 小部件信息
     */
    private fun getAppWidgetById(id: String): I4AppWidget? {
        // An empty id returns null before any map is searched.
        if (TextUtils.isEmpty(id)) return null

        // 缓存通过 id 获取 widget
        val cachedWidget = mAppWidgetWithIds[id]
        if (cachedWidget != null) {
            return cachedWidget
        }

        // 通过 id 从当前内存中已存的小部件中匹配
        var appWidget: I4AppWidget?
        for (entry in mAppWidgets.entries) {
            // A match found among the in-memory widgets is also cached in the id map, so the next
            // lookup hits that map directly.
            appWidget = entry.value
            if ((id == appWidget.typeId.toString())) {
                mAppWidgetWithIds[id] = appWidget
                return appWidget
            }
        }

        // 重新初始化小部件并回写
        for (widgetClassName in mAppWidgetClassNameList) {
            if (widgetClassName == null) {
                continue
            }
            try {
                val clazz =
                    Class.forName(widgetClassName) as Class<out I4AppWidget>

                // 当前列表已缓存，跳过循环
                if (mAppWidgets.containsKey(clazz)) {
                    // A class already in memory was already checked by the loop above.
                    continue
                }

                // Each persisted class that is not in memory is instantiated in list order until
                // one's typeId matches; non-matching instances are discarded. For example, for id
                // "3" with list [A, B], where A is in memory with typeId 1 and B is not: A is
                // skipped, then B is created, and if its typeId is 3 it is cached in both maps and
                // returned.
                val widget = clazz.newInstance()
                if (widget is I4AppWidget) {
                    if (id == widget.typeId.toString()) {
                        mAppWidgetWithIds[id] = widget
                        mAppWidgets[widget.javaClass] = widget
                        return widget
                    }
                }
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            }
        }

        return null
    }

    /**
     * 通过反射重新初始化新的 I4AppWidget 实例
     *
     * @param clazz 组件类型
     * @return 新的小部件实例
     */
    private fun reflectNewI4AppWidget(clazz: Class<out I4AppWidget>): I4AppWidget? {
        try {
            // Needs an accessible no-arg constructor; a failure prints the stack trace and returns
            // null.
            return clazz.newInstance()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        }
        return null
    }
}

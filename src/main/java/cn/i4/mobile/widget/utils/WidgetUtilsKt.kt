/*
 * Renders home-screen widgets from stored records: for each widget id it reads a WidgetDataEntity,
 * inflates an ordinary layout chosen by size and style, fills its text and colours, loads a
 * rounded background image, then snapshots the view to a bitmap and pushes that bitmap into a
 * RemoteViews together with a click intent. getLocalData drives the flow, with database reads on
 * the IO dispatcher and all view work on Main. setAppWidgetUi picks a text filler by style number
 * and passes a success callback into the asynchronous Glide load. The bitmap is taken and the
 * widget updated only inside that callback, so the snapshot already contains the background.
 * startTimeService makes sure the timer service is running first.
 */
package cn.i4.mobile.widget.utils

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView
import cn.i4.mobile.widget.R
import cn.i4.mobile.widget.appWidget.EditWidgetConfigureActivity
import cn.i4.mobile.widget.appWidget.UseClockingActivity
import cn.i4.mobile.widget.data.room.database.WidgetDatabase
import cn.i4.mobile.widget.data.room.entity.WidgetDataEntity
import cn.i4.mobile.widget.i4widget.I4AppWidget
import cn.i4.mobile.widget.i4widget.I4AppWidgetManager
import cn.i4.mobile.widget.service.WidgetTimerService
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Used only by the failure log in getLocalData.
 */
private const val TAG = "I4AppWidget.getLocalData"

/**
 * 加载Glide
 *
 * @param context
 */
fun loadAppWidgetImage(
    context: Context,
    imageView: ImageView? = null, //只针对ImageView 控件设置
    model: Any? = null,
    width: Float,
    height: Float,
    radius: Float = 10f,
    success: () -> Unit = {},
) {
    // With no target view nothing is loaded and success is never called, so a caller that updates
    // the widget from success gets no update at all.
    if (imageView == null) return
    fun resetImage(drawable: Drawable) {
        imageView?.setImageDrawable(drawable)
    }
    // Sizes arrive in dp and are converted to pixels, so at density 2.0 a 150 dp width is
    // requested as about 300 px.
    Glide.with(context)
        .asDrawable()
        .load(model)
        .skipMemoryCache(false) //不跳过内存缓存
        .override(SizeUtils.dp2px(width), SizeUtils.dp2px(height))
        .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(radius)))
        .into(object : CustomTarget<Drawable>() {
            // The drawable is set before success runs, so a caller that snapshots the view inside
            // success captures the loaded image.
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                resetImage(resource)
                success()
            }

            // Nothing is cleared here, so the last drawable stays on the view.
            override fun onLoadCleared(placeholder: Drawable?) {
            }

        })
}

/**
 * 启动计时器
 */
fun startTimeService() {
    // Checking first means repeated calls from widget updates never start a second copy of the
    // service.
    if (ServiceUtils.isServiceRunning(WidgetTimerService::class.java)) {
        return
    }
    ServiceUtils.startService(WidgetTimerService::class.java)
}

/**
 * 初始化桌面组件
 */
fun initAppWidget() {
    // Widgets are initialised and the timer started only when the manager reports that at least
    // one widget exists.
    if (I4AppWidgetManager.instance.haveAppWidget) {
        I4AppWidgetManager.instance.initAllWidget()
        //开启计时, 更新桌面
        startTimeService()
    }
}


/**
 * 读取本地组件数据并更新桌面组件
 */
fun I4AppWidget.getLocalData(context: Context, appWidgetIds: IntArray) {
    // The timer service is started before any database work, whether or not the load that follows
    // succeeds.
    startTimeService()
    GlobalScope.launch {
        runCatching {
            // Database access runs on IO, and runCatching turns any exception thrown there into
            // the onFailure branch below.
            withContext(Dispatchers.IO) {
                val localList = arrayListOf<WidgetDataEntity>()
                for (appWidgetId in appWidgetIds) {
                    val localData =
                        WidgetDatabase.getInstance().widgetDataDao().findByAppWidgetId(appWidgetId)
                    // Ids with no stored record are skipped, so those widgets are left unchanged
                    // by this call.
                    if (localData == null) {
                        //说明数据被删除了
                        continue
                    } else {
                        localList.add(localData)
                    }


                }
                localList
            }
        }.onSuccess {
            // Inflating views and building RemoteViews happen on the main thread.
            withContext(Dispatchers.Main) {
                for (localData in it) {
                    // Every record gets its own RemoteViews on the shared common layout, whose
                    // root image view receives the rendered bitmap.
                    val remoteViews = RemoteViews(
                        context.packageName,
                        R.layout.widget_desktop_common
                    )
                    // The concrete layout depends on size and style; it is inflated without a
                    // parent and never shown, only drawn to a bitmap.
                    val inflateView = LayoutInflater.from(context).inflate(
                        WidgetDataUtils.INSTANCE.getLoadLayout(
                            localData.appWidgetSize,
                            localData.appWidgetStyle,
                        ),
                        null,
                        false
                    )

                    // The snapshot, click setup and update all run in the success callback, after
                    // the background image has been set on the inflated view.
                    setAppWidgetUi(context, localData, inflateView) {
                        val bitmap = ImageUtils.view2Bitmap(inflateView)

                        remoteViews.setImageViewBitmap(
                            R.id.widget_desktop_clock_root,
                            bitmap
                        )
                        // 设置点击事件
                        this@getLocalData.setupClickEvent(context, remoteViews, localData)
                        // 执行更新
                        this@getLocalData.updateWidget(
                            context,
                            localData.appWidgetId ?: 0,
                            remoteViews
                        )
                    }
                }
            }
        }.onFailure {
            withContext(Dispatchers.Main) {
                // A failure is only logged, and no widget is updated.
                LogUtils.e(TAG, "错误it==$it")
            }
        }
    }
}

/**
 * 设置组件内容
 *
 * @param context
 * @param inflateView
 */
fun setAppWidgetUi(
    context: Context,
    widgetDataEntity: WidgetDataEntity,
    inflateView: View,
    loadBackground: Boolean = true,
    success: () -> Unit = {},
) {
    //设置文本信息
    when (widgetDataEntity.appWidgetStyle) {
        // The style number picks the filler: 1 or 2 is the desktop clock, 101–1000 used-clock,
        // 1001–10000 countdown, 10001–100000 count. Style 1003 therefore takes the countdown path,
        // while a style such as 50 matches nothing and gets only the background.
        1,
        2 -> { //桌面时钟
            setDesktopClockData(widgetDataEntity, inflateView)
        }

        in 101..1000 -> {
            setUsedClockData(widgetDataEntity, inflateView)
        }

        in 1001..10000 -> {
            setCountdownData(widgetDataEntity, inflateView)
        }

        in 10001..100000 -> {
            setCountData(widgetDataEntity, inflateView)
        }
    }
    // 设置背景图片
    if (loadBackground) {
        // A stored backgroundPath wins; otherwise the default background for the style is loaded
        // into widget_desktop_clock_iv.
        loadAppWidgetImage(
            context,
            inflateView.findViewById(R.id.widget_desktop_clock_iv),
            widgetDataEntity.backgroundPath
                ?: WidgetDataUtils.INSTANCE.getBackgroundDataByStyle(widgetDataEntity.appWidgetStyle),
            width = when (widgetDataEntity.appWidgetSize) {
                // Requested image sizes in dp are: small 150×150, large 320×240, and any other
                // size 320×150.
                WidgetCommon.Widget.small -> 150f
                else -> 320f
            },
            height = when (widgetDataEntity.appWidgetSize) {
                WidgetCommon.Widget.large -> {
                    240f
                }
                else -> 150f
            },
            success = success
        )
    }
}

private fun setCountData(
    widgetDataEntity: WidgetDataEntity,
    inflateView: View
) {
    // The title falls back to the style's default name when no name is stored; countDays goes into
    // text3 between the "already" and "day" labels.
    inflateView.findViewById<TextView>(R.id.widget_desktop_clock_tv1).text =
        widgetDataEntity.name
            ?: WidgetDataUtils.INSTANCE.getWidgetDefaultName(widgetDataEntity.appWidgetStyle)
    // 已经
    inflateView.findViewById<TextView>(R.id.widget_used_clock_item_text3).text =
        widgetDataEntity.countDays
    inflateView.findViewById<TextView>(R.id.widget_used_clock_item_text2).text =
        StringUtils.getString(R.string.widget_already)
    // 天
    inflateView.findViewById<TextView>(R.id.widget_used_clock_item_text4).text =
        StringUtils.getString(R.string.public_day)


    // A stored fontColor overrides the style's default colour and is applied to all four text
    // views.
    val useClockColor = widgetDataEntity.fontColor
        ?: WidgetDataUtils.INSTANCE.getUseClockColor(widgetDataEntity.appWidgetStyle)
    inflateView.findViewById<TextView>(R.id.widget_desktop_clock_tv1).setTextColor(useClockColor)
    inflateView.findViewById<TextView>(R.id.widget_used_clock_item_text2).setTextColor(useClockColor)
    inflateView.findViewById<TextView>(R.id.widget_used_clock_item_text3).setTextColor(useClockColor)
    inflateView.findViewById<TextView>(R.id.widget_used_clock_item_text4).setTextColor(useClockColor)
}

private fun setCountdownData(
    widgetDataEntity: WidgetDataEntity,
    inflateView: View
) {
    val name = widgetDataEntity.name
        ?: WidgetDataUtils.INSTANCE.getWidgetDefaultName(widgetDataEntity.appWidgetStyle)
    // Styles 1002 and 1004 append the widget_also string to the name, so the title itself carries
    // that label.
    inflateView.findViewById<TextView>(R.id.widget_desktop_clock_tv1).text =
        if (widgetDataEntity.appWidgetStyle == 1002
            || widgetDataEntity.appWidgetStyle == 1004
        ) {
            name + StringUtils.getString(R.string.widget_also)
        } else {
            name
        }
    // 距离
    inflateView.findViewById<TextView>(R.id.widget_used_clock_item_text2).visibility =
        if (widgetDataEntity.appWidgetStyle == 1001) View.VISIBLE else View.GONE

    // text2 was just made visible only for style 1001 and hidden for all others; it still receives
    // its text below either way.
    inflateView.findViewById<TextView>(R.id.widget_used_clock_item_text3).text =
        widgetDataEntity.countdownDays
    //  还有
    inflateView.findViewById<TextView>(R.id.widget_used_clock_item_text2).text =
        StringUtils.getString(R.string.widget_also)
    // 天
    inflateView.findViewById<TextView>(R.id.widget_used_clock_item_text4).text =
        StringUtils.getString(R.string.public_day)

    val useClockColor = widgetDataEntity.fontColor
        ?: WidgetDataUtils.INSTANCE.getUseClockColor(widgetDataEntity.appWidgetStyle)
    inflateView.findViewById<TextView>(R.id.widget_desktop_clock_tv1).setTextColor(useClockColor)
    inflateView.findViewById<TextView>(R.id.widget_used_clock_item_text2).setTextColor(useClockColor)
    inflateView.findViewById<TextView>(R.id.widget_used_clock_item_text3).setTextColor(useClockColor)
    inflateView.findViewById<TextView>(R.id.widget_used_clock_item_text4).setTextColor(useClockColor)
}

/**
 * 使用计时组件UI信息
 *
 * @param widgetDataEntity
 * @param inflateView
 */
private fun setUsedClockData(
    widgetDataEntity: WidgetDataEntity,
    inflateView: View
) {
    inflateView.findViewById<TextView>(R.id.widget_desktop_clock_tv1).text =
        widgetDataEntity.name
            ?: WidgetDataUtils.INSTANCE.getWidgetDefaultName(widgetDataEntity.appWidgetStyle)
    // INVISIBLE rather than GONE keeps the icon's space in the layout, and the icon resource is
    // set only when it is shown.
    inflateView.findViewById<ImageView>(R.id.widget_used_clock_item_iv2).visibility =
        if (widgetDataEntity.removeIcon) View.INVISIBLE else View.VISIBLE
    if (!widgetDataEntity.removeIcon) {
        inflateView.findViewById<ImageView>(R.id.widget_used_clock_item_iv2)
            .setImageResource(WidgetDataUtils.INSTANCE.getClockIcon(widgetDataEntity.appWidgetStyle))
    }
    // checkDays is shown as stored, with no formatting applied here.
    inflateView.findViewById<TextView>(R.id.widget_used_clock_item_text3).text =
        widgetDataEntity.checkDays
    // 已经坚持
    inflateView.findViewById<TextView>(R.id.widget_desktop_clock_tv2).text =
        StringUtils.getString(R.string.widget_already_insisted)
    // 天
    inflateView.findViewById<TextView>(R.id.widget_used_clock_item_text4).text =
        StringUtils.getString(R.string.public_day)

    val useClockColor = widgetDataEntity.fontColor
        ?: WidgetDataUtils.INSTANCE.getUseClockColor(widgetDataEntity.appWidgetStyle)
    inflateView.findViewById<TextView>(R.id.widget_desktop_clock_tv1).setTextColor(useClockColor)
    inflateView.findViewById<TextView>(R.id.widget_desktop_clock_tv2).setTextColor(useClockColor)
    inflateView.findViewById<TextView>(R.id.widget_used_clock_item_text3).setTextColor(useClockColor)
    inflateView.findViewById<TextView>(R.id.widget_used_clock_item_text4).setTextColor(useClockColor)
}

/**
 * 设置桌面时钟UI信息
 * @param widgetDataEntity
 * @param inflateView
 */
private fun setDesktopClockData(
    widgetDataEntity: WidgetDataEntity,
    inflateView: View
) {
    // A single Date is read once and used for the weekday, time and date, so the three fields
    // always show the same moment.
    val date = TimeUtils.getNowDate()
    inflateView.findViewById<TextView>(R.id.widget_desktop_clock_week).text =
        TimeUtils.getUSWeek(date)
    // Both patterns use Locale.CHINA, giving a 24-hour time such as 09:05 and a date such as
    // 2024.01.31 in that shape.
    inflateView.findViewById<TextView>(R.id.widget_desktop_clock_time).text =
        TimeUtils.date2String(
            date,
            SimpleDateFormat("HH:mm", Locale.CHINA)
        )
    inflateView.findViewById<TextView>(R.id.widget_desktop_clock_date).text =
        TimeUtils.date2String(
            date,
            SimpleDateFormat("yyyy.MM.dd", Locale.CHINA)
        )

    // Same colour rule as the other fillers: fontColor first, then the style default.
    val useClockColor = widgetDataEntity.fontColor
        ?: WidgetDataUtils.INSTANCE.getUseClockColor(widgetDataEntity.appWidgetStyle)
    inflateView.findViewById<TextView>(R.id.widget_desktop_clock_week)
        .setTextColor(useClockColor)
    inflateView.findViewById<TextView>(R.id.widget_desktop_clock_time)
        .setTextColor(useClockColor)
    inflateView.findViewById<TextView>(R.id.widget_desktop_clock_date)
        .setTextColor(useClockColor)
}

/**
 * 设置桌面点击事件
 *
 * @param context
 * @param remoteViews
 * @param widgetDataEntity
 */
fun I4AppWidget.setupClickEvent(
    context: Context,
    remoteViews: RemoteViews,
    widgetDataEntity: WidgetDataEntity,
) {
    val appWidgetId = widgetDataEntity.appWidgetId
    // Widgets of type UsedClocking open UseClockingActivity; every other type opens
    // EditWidgetConfigureActivity, and both receive the widget id as an extra.
    val intent = Intent(
        context,
        if (widgetDataEntity.appWidgetType == WidgetCommon.Widget.UsedClocking) {
            UseClockingActivity::class.java
        } else {
            EditWidgetConfigureActivity::class.java
        }
    ).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)

    // The widget id serves as the request code, so each widget gets its own PendingIntent, and
    // FLAG_UPDATE_CURRENT refreshes the extras of an existing one with the same code.
    val pendingIntent =
        PendingIntent.getActivity(
            context, appWidgetId!!, intent, PendingIntent.FLAG_UPDATE_CURRENT
        )
    // The click is bound to the root view, the same view that shows the rendered bitmap, so a tap
    // anywhere on the widget fires it.
    remoteViews.setOnClickPendingIntent(
        R.id.widget_desktop_clock_root,
        pendingIntent
    )

}

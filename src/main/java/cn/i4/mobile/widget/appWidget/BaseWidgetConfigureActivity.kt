/*
 * Configuration screen that lets the user pick a style for one home-screen widget instance. It
 * reads the widget id from the launch intent and has the view model build one style fragment per
 * option for the given type and size. Those fragments are shown in a pager with a circle
 * indicator, and the style of the visible page is tracked. The add button opens the edit screen
 * with these values. A "refresh_data" bus event then refreshes the widgets, returns the id as an
 * OK result and closes the screen.
 */
package cn.i4.mobile.widget.appWidget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.ext.setWidthHeight
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point
import cn.i4.mobile.widget.R
import cn.i4.mobile.widget.appWidget.fragment.WidgetConfigureFragment
import cn.i4.mobile.widget.databinding.WidgetDesktopClockWidgetConfigure2Binding
import cn.i4.mobile.widget.i4widget.I4AppWidgetManager
import cn.i4.mobile.widget.ui.adapter.MyFragmentPagerAdapter
import cn.i4.mobile.widget.utils.WidgetDataUtils
import cn.i4.mobile.widget.utils.WidgetCommon
import cn.i4.mobile.widget.utils.startTimeService
import cn.i4.mobile.widget.view.ScaleCircleNavigator
import cn.i4.mobile.widget.viewmodel.DesktopClockWidgetConfigureViewModel
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.jeremyliao.liveeventbus.LiveEventBus
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * Subclasses choose the widget type and size; their sum, turned into a string, is the key later
 * passed to updateWidget.
 */
abstract class BaseWidgetConfigureActivity<VM: DesktopClockWidgetConfigureViewModel>(  var mAppWidgetType: Int = WidgetCommon.Widget.DesktopClock, var typeSize: Int = WidgetCommon.Widget.small
    ) : BaseActivity<VM, WidgetDesktopClockWidgetConfigure2Binding>() {
    /**
     * Stays 0 when the intent has no extras; if extras exist but lack the id, it becomes
     * INVALID_APPWIDGET_ID.
     */
    private var mAppWidgetId = 0
    /**
     * Replaced by the first fragment's style in initViewPager, so the value 1 only holds before
     * the pager is set up.
     */
    private var typeStyle: Int = 1;
    override fun layoutId(): Int = R.layout.widget_desktop_clock_widget_configure2

    @Point(pid = 70005.0,
        value = "进入应用桌面小组件配置选择样式页面"
    )
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // 获取启动活动的大部件ID
        val extras = intent.extras
        if (extras != null) {
            mAppWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
            LogUtils.e(TAG, "mAppWidgetId==$mAppWidgetId")
        }

        if (mAppWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {

        }
        mDatabind.setViewModel(mViewModel)
    }

    override fun initData() {
        // Must run before initViewPager, which reads the fragment list and indexes its first
        // entry; an empty list would throw there.
        mViewModel.generateFragmentData(typeSize,mAppWidgetType)
        initViewPager()
        mDatabind.widgetDesktopClockWidgetConfigureTypeName.text = WidgetDataUtils.INSTANCE.getTypeName(mAppWidgetType)
    }

    override fun createObserver() {
        LiveEventBus
            .get("refresh_data", String::class.java)
            .observe(this, Observer {
                startTimeService()
                // The key is the numeric sum of type and size, not two values joined as text.
                I4AppWidgetManager.instance.updateWidget(Utils.getApp(), (mAppWidgetType + typeSize).toString())
                //更新widget小组件图标
                var resultValue = Intent()
                resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId)
                setResult(RESULT_OK, resultValue)
                finish()
            })
    }

    private fun initViewPager() {
        mDatabind.widgetDesktopClockWidgetConfigureViewpager.let {
            // Large widgets get a 240dp pager and every other size gets 150dp, so previews match
            // the widget's proportions.
            mDatabind.widgetDesktopClockWidgetConfigureViewpager.setWidthHeight(
                height = if (WidgetCommon.Widget.large == typeSize) { SizeUtils.dp2px(240f) } else{ SizeUtils.dp2px(150f)})

            it.adapter = MyFragmentPagerAdapter(supportFragmentManager, mViewModel.fragments)
            val navigator = ScaleCircleNavigator(this)
            // One circle per fragment, and tapping a circle jumps the pager to that index.
            navigator.setCircleCount(mViewModel.fragments.size)
            navigator.setNormalCircleColor(resources.getColor(R.color.public_color_335D668B))
            navigator.setSelectedCircleColor(resources.getColor(R.color.public_color_5D668B))
            navigator.setCircleClickListener(ScaleCircleNavigator.OnCircleClickListener { index ->
                mDatabind.widgetDesktopClockWidgetConfigureViewpager.currentItem = index
            })
            mDatabind.widgetDesktopClockWidgetConfigureIndicator.setNavigator(navigator)
            // Binding keeps the indicator in step with swipes, not only with circle taps.
            ViewPagerHelper.bind(
                mDatabind.widgetDesktopClockWidgetConfigureIndicator,
                mDatabind.widgetDesktopClockWidgetConfigureViewpager
            )
            // Every fragment is cast to WidgetConfigureFragment, so any other fragment type in the
            // list would cause a ClassCastException here or on page change.
            typeStyle = mViewModel.fragments[0]
                .let { it as WidgetConfigureFragment }.typeStyle
            mDatabind.widgetDesktopClockWidgetConfigureViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                // Keeps typeStyle equal to the style of the page on screen, so the add button
                // sends what the user sees.
                override fun onPageSelected(pos: Int) {
                    typeStyle = mViewModel.fragments?.get(pos)
                        .let { it as WidgetConfigureFragment }.typeStyle
                }
                override fun onPageScrolled(
                    arg0: Int,
                    arg1: Float,
                    arg2: Int
                ) {}

                override fun onPageScrollStateChanged(arg0: Int) {}
            })
        }
    }

    override fun initEvent() {
        // The edit screen receives type, size, widget id and the selected style, plus useClockTag
        // set to true.
        mDatabind.widgetDesktopClockWidgetConfigureAdd.clickNoRepeat {
            startActivity(
                Intent(this, EditWidgetConfigureActivity::class.java).putExtrasParams(
                    "mAppWidgetType" to mAppWidgetType,
                    "typeSize" to typeSize,
                    "appWidgetId" to mAppWidgetId,
                    "typeStyle" to typeStyle,
                    "useClockTag" to true
                )
            )
        }
    }
}

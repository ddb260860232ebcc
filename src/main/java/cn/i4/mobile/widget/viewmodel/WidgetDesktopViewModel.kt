/*
 * Builds the two lists shown on a widget-picker screen and publishes them through LiveData. The
 * left list holds four fixed categories, each paired with a WidgetDesktopFragment that is given
 * its category number from 1 to 4. The right list holds the style codes of one category, chosen by
 * that same number in generateRightData. Each call builds a fresh list and replaces the previously
 * published one.
 */
package cn.i4.mobile.widget.viewmodel

import cn.i4.mobile.widget.R
import cn.i4.mobile.widget.data.bean.WidgetDesktopBean
import cn.i4.mobile.widget.data.bean.WidgetDesktopStyleBean
import cn.i4.mobile.widget.ui.activity.widget.fragment.WidgetDesktopFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData

class WidgetDesktopViewModel : BaseViewModel() {

    /**
     * Left column of category entries, replaced as a whole by each generateLeftData call.
     */
    val leftData: UnPeekLiveData<MutableList<WidgetDesktopBean>> = UnPeekLiveData()

    /**
     * Right column of style entries for one category, replaced by each generateRightData call.
     */
    val rightData: UnPeekLiveData<MutableList<WidgetDesktopStyleBean>> = UnPeekLiveData()

    /**
     * 初始化左边
     */
    fun generateLeftData() {
        val list = ArrayList<WidgetDesktopBean>()
        list.add(WidgetDesktopBean().apply {
            title = R.string.widget_desktop_clock
            // Only this first entry starts selected, so the desktop-clock category is the default.
            select = true
            // The number passed here equals this category's case in generateRightData, so 2 on the
            // next entry pairs with the twelve codes 101–112.
            fragment = WidgetDesktopFragment(1)
        })
        list.add(WidgetDesktopBean().apply {
            title = R.string.widget_used_clocking
            fragment = WidgetDesktopFragment(2)
        })
        list.add(WidgetDesktopBean().apply {
            title = R.string.widget_countdown
            fragment = WidgetDesktopFragment(3)
        })
        list.add(WidgetDesktopBean().apply {
            title = R.string.widget_count
            fragment = WidgetDesktopFragment(4)
        })
        leftData.value = list
    }

    /**
     * 初始化右边
     */
    fun generateRightData(style: Int) {
        val list = ArrayList<WidgetDesktopStyleBean>()
        // A style outside 1–4 matches no branch, so an empty list is published.
        when (style) {
            1 -> {
                generateDesktopClock(list)
            }
            2 -> {
                generateUsedClocking(list)
            }
            3 -> {
                generateCountdown(list)
            }
            4 -> {
                generateCount(list)
            }
        }
        // The list is filled completely before this assignment, so observers receive the finished
        // list.
        rightData.value = list
    }

    /**
     * 构建桌面钟表数据
     */
    private fun generateDesktopClock(list: MutableList<WidgetDesktopStyleBean>) {
        // Each category's codes sit in their own range: 1–2 here, 101–112, 1001–1004 and
        // 10001–10002, so no code repeats across categories.
        list.add(WidgetDesktopStyleBean(1))
        list.add(WidgetDesktopStyleBean(2))
    }

    /**
     * 构建常用钟表数据
     */
    private fun generateUsedClocking(list: MutableList<WidgetDesktopStyleBean>) {
        list.add(WidgetDesktopStyleBean(101))
        list.add(WidgetDesktopStyleBean(102))
        list.add(WidgetDesktopStyleBean(103))
        list.add(WidgetDesktopStyleBean(104))
        list.add(WidgetDesktopStyleBean(105))
        list.add(WidgetDesktopStyleBean(106))
        list.add(WidgetDesktopStyleBean(107))
        list.add(WidgetDesktopStyleBean(108))
        list.add(WidgetDesktopStyleBean(109))
        list.add(WidgetDesktopStyleBean(110))
        list.add(WidgetDesktopStyleBean(111))
        list.add(WidgetDesktopStyleBean(112))
    }

    /**
     * 构建倒数日数据
     */
    private fun generateCountdown(list: MutableList<WidgetDesktopStyleBean>) {
        list.add(WidgetDesktopStyleBean(1001))
        list.add(WidgetDesktopStyleBean(1002))
        list.add(WidgetDesktopStyleBean(1003))
        list.add(WidgetDesktopStyleBean(1004))
    }

    /**
     * 构建计数数据
     */
    private fun generateCount(list: MutableList<WidgetDesktopStyleBean>) {
        list.add(WidgetDesktopStyleBean(10001))
        list.add(WidgetDesktopStyleBean(10002))
    }

}

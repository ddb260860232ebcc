/*
 * Binding adapter that builds a CommonViewPagerAdapter for a given page count and keeps every page
 * loaded offscreen.
 */
package cn.i4.mobile.commonsdk.app.original.ui.binding

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager

import cn.i4.mobile.commonsdk.app.original.ui.adapter.CommonViewPagerAdapter

import kotlin.jvm.JvmStatic

/**viewpager绑定
 *
 */
object ViewPagerBindingAdapter {
    /**
     * 按页数初始化 ViewPager 的适配器，并预加载全部页面
     */
    @BindingAdapter(requireAll = false, value = ["initViewPagerAdapter"])
    @JvmStatic fun initViewPagerAdapter(viewPager: ViewPager, count: Int) {
        // Labels are the page indexes as strings, "0" up to count - 1; a negative count makes the
        // array constructor throw.
        val list = Array<String>(count) { "" }
        for (i in 0 until count) {
            list[i] = i.toString()
        }
        viewPager.offscreenPageLimit = count
        viewPager.adapter = CommonViewPagerAdapter(count, false, *list)
    }
}

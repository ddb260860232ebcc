/*
 * Connects tab strips to the ViewPager with id wallpaper_view_pager through data-binding
 * attributes. Both adapters find that pager from the tagged view's root view, so it must be in the
 * same hierarchy. initTabAndPage takes the titles from the TabLayout's declared tabs and builds a
 * CommonViewPagerAdapter. initWallpaperIndicatorPage builds pages and a MagicIndicator navigator
 * from a list of WallpaperPageBinding. The private bind helper passes pager scroll events on to
 * the indicator and posts each selected page on "wallpaper_scroll_switch", which tells
 * WallpaperFragment to load that page.
 */
package cn.i4.mobile.wallpaper.ui.binding

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.original.ui.adapter.CommonViewPagerAdapter
import cn.i4.mobile.commonsdk.app.utils.tabLayout.ColorFlipPagerTitleView
import cn.i4.mobile.wallpaper.R
import cn.i4.mobile.wallpaper.data.page.WallpaperPageBinding
import cn.i4.mobile.wallpaper.ui.adapter.WallpaperViewPagerAdapter
import com.google.android.material.tabs.TabLayout
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class WallpaperTabPageBindingAdapter {

    companion object {

        @BindingAdapter(value = ["initTabAndPage"], requireAll = false)
        @JvmStatic
        fun initTabAndPage(tabLayout: TabLayout, initTabAndPage: Boolean) {
            val tabCount = tabLayout.tabCount
            // A tab whose text is null leaves a null entry at its index, so the array always has
            // one slot per tab.
            val titles = arrayOfNulls<String>(tabCount)
            for (position in 0 until tabCount) {
                val tabAt = tabLayout.getTabAt(position)
                if (tabAt != null && tabAt.text != null) {
                    titles[position] = tabAt.text.toString()
                }
            }

            var viewPager = tabLayout.rootView.findViewById(R.id.wallpaper_view_pager) as ViewPager
            if (viewPager != null) {
                // The limit equals the tab count, so no page is ever destroyed when switching
                // tabs; for example, with 3 tabs every page stays alive.
                viewPager!!.offscreenPageLimit = tabCount
                val adapter = CommonViewPagerAdapter(tabCount, false, *titles)
                viewPager!!.adapter = adapter
                // setupWithViewPager clears the declared tabs and rebuilds them from the pager
                // adapter. That is why the titles were read first and passed to the adapter.
                tabLayout.setupWithViewPager(viewPager)
            }
        }


        @BindingAdapter(value = ["initWallpaperIndicatorPage"])
        @JvmStatic
        fun initWallpaperIndicatorPage(
            magicIndicator: MagicIndicator,
            bindingsLiveData: UnPeekLiveData<List<WallpaperPageBinding>>
        ) {
            // Throws if the LiveData holds no value. An empty list returns early and leaves both
            // the pager and the indicator untouched.
            val bindings = bindingsLiveData.value!!
            if (bindings.isEmpty()) return

            var viewPager = magicIndicator.rootView.findViewById(R.id.wallpaper_view_pager) as ViewPager
            // Keeps two pages on each side of the current one alive.
            viewPager.offscreenPageLimit = 2


            val adapter = WallpaperViewPagerAdapter(bindings)
            viewPager.adapter = adapter

            val commonNavigator = CommonNavigator(magicIndicator.context)
            // Makes the navigator scroll so the selected title sits at about 65% of its width.
            commonNavigator.scrollPivotX = 0.65f
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return bindings.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val colorTransitionPagerTitleView = ColorFlipPagerTitleView(context)
                    colorTransitionPagerTitleView.text = bindings[index].titleText
                    colorTransitionPagerTitleView.textSize = 14f
                    colorTransitionPagerTitleView.normalColor =
                        magicIndicator.context.resources.getColor(R.color.public_color_A9AFBB)
                    colorTransitionPagerTitleView.selectedColor =
                        magicIndicator.context.resources.getColor(R.color.public_color_1A2F51)
                    // Tapping a title moves the pager to the matching page, since both use the
                    // same list index.
                    colorTransitionPagerTitleView.setOnClickListener { viewPager.currentItem = index }
                    return colorTransitionPagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    // MODE_EXACTLY draws a fixed 16dp line under the title instead of matching the
                    // title's width. The 10dp radius is larger than half the 3dp height, so both
                    // ends are fully round.
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                    indicator.lineWidth = UIUtil.dip2px(context, 16.0).toFloat()
                    indicator.roundRadius = UIUtil.dip2px(context, 10.0).toFloat()
                    // The leading edge speeds up and the trailing edge slows down during a swipe,
                    // so the line stretches before it settles.
                    indicator.startInterpolator = AccelerateInterpolator()
                    indicator.endInterpolator = DecelerateInterpolator(2.0f)
                    indicator.setColors(magicIndicator.context.resources.getColor(R.color.public_color_4B6FFF))
                    return indicator
                }
            }

            magicIndicator.navigator = commonNavigator

            // Scroll events reach the indicator only through bind. The pager is bound once: the list
            // is published again when the type pages arrive, and a second bind would double the events.
            if (viewPager.getTag(R.id.wallpaper_pager_indicator_bound) == null) {
                viewPager.setTag(R.id.wallpaper_pager_indicator_bound, true)
                bind(magicIndicator, viewPager)
            }
            val titleContainer = commonNavigator.titleContainer // must after setNavigator
            // Dividers go only between titles, not at the ends; for example, 4 titles get 3 gaps.
            titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            // A ColorDrawable with no color is transparent, so each divider is just a 15dp gap.
            titleContainer.dividerDrawable = object : ColorDrawable() {
                override fun getIntrinsicWidth(): Int {
                    return UIUtil.dip2px(magicIndicator.context, 15.0)
                }
            }
        }

        // Forwards the pager's scroll events to the indicator
        private fun bind(magicIndicator: MagicIndicator, viewPager: ViewPager) {
            // Each call adds another listener and never removes earlier ones.
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    magicIndicator.onPageSelected(position)
                    addEventLiveData("wallpaper_scroll_switch", position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    magicIndicator.onPageScrollStateChanged(state)
                }
            })
        }


    }


}

package cn.i4.mobile.widget.ui.activity.flip

import androidx.fragment.app.Fragment
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point
import cn.i4.mobile.widget.R
import cn.i4.mobile.widget.databinding.WidgetFlipClockSetActivityBinding
import cn.i4.mobile.widget.ui.activity.flip.fragment.FlipClockSetFragment
import cn.i4.mobile.widget.ui.adapter.MyFragmentPagerAdapter
import cn.i4.mobile.widget.viewmodel.FlipClockSetViewModel

/**
 * Hosts two tabs: a dial page and a background page. Each is a FlipClockSetFragment told apart by
 * its tag.
 */
class FlipClockSetActivity : BaseActivity<FlipClockSetViewModel, WidgetFlipClockSetActivityBinding>() {

    override fun layoutId() = R.layout.widget_flip_clock_set_activity

    @Point(pid = 70002.0, value = "进入桌面时钟设置页")
    override fun initData() {
        //准备标题
        val titles = ArrayList<String>()
        val fragments = ArrayList<Fragment>()
        titles.add(getString(R.string.widget_dial))
        titles.add(getString(R.string.widget_background))
        //准备界面
        fragments.add(FlipClockSetFragment(1))
        // Fragment order must match titles, because tab i shows title i over page i. Tag 1 builds
        // the dial grid and tag 2 the background grid.
        fragments.add(FlipClockSetFragment(2))

        //初始化viewpager
        mDatabind.widgetFlipClockSetVp.adapter =
            MyFragmentPagerAdapter(supportFragmentManager, fragments, titles)
        //TabLayout的设置要放到ViewPager后面设置
        mDatabind.widgetInclude.widgetFlipFl.setupWithViewPager(mDatabind.widgetFlipClockSetVp)
    }
}

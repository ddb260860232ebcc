/*
 * Entry screen of the widget module: two buttons open FlipClockMainActivity and
 * WidgetDesktopActivity, each wired through clickNoRepeat.
 */
package cn.i4.mobile.widget.ui.activity

import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.widget.R
import cn.i4.mobile.widget.databinding.WidgetMainActivityBinding
import cn.i4.mobile.widget.ui.activity.flip.FlipClockMainActivity
import cn.i4.mobile.widget.ui.activity.widget.WidgetDesktopActivity
import com.blankj.utilcode.util.ActivityUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class WidgetMainActivity : BaseActivity<BaseViewModel, WidgetMainActivityBinding>() {
    /**
     * Layout whose binding provides but1 and but2 used in initData.
     */
    override fun layoutId(): Int = R.layout.widget_main_activity

    override fun initData() {
        // clickNoRepeat ignores taps that come too soon after the previous one, so a quick double
        // tap starts the activity only once.
        mDatabind.but1.clickNoRepeat {
            ActivityUtils.startActivity(FlipClockMainActivity::class.java)
        }

        mDatabind.but2.clickNoRepeat {
            ActivityUtils.startActivity(WidgetDesktopActivity::class.java)
        }

    }

}

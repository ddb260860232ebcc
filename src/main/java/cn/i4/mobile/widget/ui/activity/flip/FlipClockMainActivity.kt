/*
 * Shows a full-screen flip clock whose layout and day or night colors come from the clock entity
 * held in FlipClockMainViewModel. The screen is built only after the agreement dialog's accept
 * callback runs initBinding, which asks the view model for the stored clock data. Each
 * flipClockEntity emission runs initClock, which inflates the layout for the entity's style,
 * reattaches click handlers and applies colors and layout data. Tapping the root shows the
 * settings and day/night buttons and starts the view model's ticker, while isShowButton drives
 * their visibility. A rotation replaces mDatabind and rebuilds the clock.
 */
package cn.i4.mobile.widget.ui.activity.flip

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ui.dialog.DialogShow
import cn.i4.mobile.commonsdk.app.utils.svg.SvgUtils
import cn.i4.mobile.commonsdk.app.utils.picture.GlideEngine
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point
import cn.i4.mobile.widget.R
import cn.i4.mobile.widget.databinding.WidgetFlipClockLayout1Binding
import cn.i4.mobile.widget.databinding.WidgetFlipClockLayout2Binding
import cn.i4.mobile.widget.databinding.WidgetFlipClockLayout3Binding
import cn.i4.mobile.widget.databinding.WidgetFlipClockLayout4Binding
import cn.i4.mobile.widget.databinding.WidgetFlipClockLayout5Binding
import cn.i4.mobile.widget.databinding.WidgetFlipClockLayout6Binding
import cn.i4.mobile.widget.databinding.WidgetFlipClockMainActivityBinding
import cn.i4.mobile.widget.viewmodel.FlipClockMainViewModel

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils

import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.jessyan.autosize.internal.CustomAdapt

class FlipClockMainActivity : BaseActivity<FlipClockMainViewModel, WidgetFlipClockMainActivityBinding>(),
    CustomAdapt {

    override fun getResources(): Resources {
        setNeedSelfSet(true)
        return super.getResources()
    }

    override fun layoutId(): Int {
        return R.layout.widget_flip_clock_main_activity
    }

    /**
     * Binding of the style layout inflated into widgetFlipClockContents; it stays null until the
     * first initClock, so the style branches below skip their work when it is null.
     */
    private var mDatabindContent: ViewDataBinding? = null

    /**
     * Becomes true only in initBinding, so onResume does not reload clock data while the agreement
     * is still pending.
     */
    private var mAgreementAccepted = false

    @Point(pid = 70001.0, value = "进入桌面时钟主页")
    override fun initView(savedInstanceState: Bundle?) {
        //调用帮助类的方法注入
        ARouter.getInstance().inject(this)
        // The first lambda builds the clock through initBinding and the second closes the
        // activity, so nothing below runs for the clock until the first is invoked.
        DialogShow.sendAgreementPermissionDialog(this, { initBinding() }, { finish() })
        super.initView(savedInstanceState)

    }

    private fun initBinding() {
        mAgreementAccepted = true
        ScreenUtils.setFullScreen(this)
        //保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        //初始化我的数据
        initMyData()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume once the agreement is accepted picks up changes made in
        // FlipClockSetActivity; each emission rebuilds the clock through initClock.
        if (mAgreementAccepted) mViewModel.getLocalClockData()
    }

    /**
     * 初始化我的数据
     */
    private fun initMyData() {
        mViewModel.getLocalClockData()

    }

    override fun createObserver() {
        mViewModel.flipClockEntity.observe(this) {
            initClock()
        }
        mViewModel.isShowButton.observe(this) {
            it?.let {
                // The light button needs both isShowButton true and no background picture, so with
                // isShowButton true and backgroundPicture empty it becomes VISIBLE, but with a
                // picture set it stays INVISIBLE.
                mDatabind.widgetFlipClockLight.visibility =
                    if (it) {
                        //只有没有背景图的时候才显示
                        if (mViewModel.flipClockEntity.value?.backgroundPicture.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
                    } else View.INVISIBLE
                mDatabind.widgetFlipClockSet.visibility =
                    if (it) View.VISIBLE else View.INVISIBLE
            }
        }
    }


    override fun initEvent() {
        mDatabind.root.clickNoRepeat {
            showSetLight()
        }
        //跳转到设置
        mDatabind.widgetFlipClockSet.clickNoRepeat {
            ActivityUtils.startActivity(FlipClockSetActivity::class.java)
        }
        //日夜间模式切换
        mDatabind.widgetFlipClockLight.clickNoRepeat {
            // The mode is toggled before setLightChange so that setLightChange reads the new
            // dayAndNightMode.
            mViewModel.setDayAndNightMode()
            //切换模式
            setLightChange()
        }
    }

    /**
     * 显示设置按钮
     */
    private fun showSetLight() {
        //显示之后开始倒计时
        mViewModel.isShowButton.value = true
        mViewModel.openShowButTicker()
    }

    /**
     * 设置明暗模式
     */
    private fun setLightChange() {
        val data = mViewModel.flipClockEntity.value
        // A null entity counts as night mode, so the night colors and the light icon are used.
        val isDay = data?.dayAndNightMode == true
        //设置图片颜色
        val elColor =
            if (isDay) R.color.public_black else R.color.public_color_09C9B6
        SvgUtils.changeSvgColor(mDatabind.widgetFlipClockSet, R.drawable.widget_svg_clock_set, elColor)
        //判断是否有背景图，如果有背景图，按钮隐藏
        if (data?.backgroundPicture.isNullOrEmpty()) {
            mDatabind.widgetFlipClockLight.visibility = View.VISIBLE
            mDatabind.widgetFlipClockSet.visibility = View.VISIBLE
            mDatabind.widgetFlipClockLight.setImageResource(
                if (isDay) R.drawable.widget_svg_clock_dark else R.drawable.widget_svg_clock_light
            )
            // Clears any previously loaded background picture so the plain color set below is not
            // covered by it.
            mDatabind.widgetFlipClockBg.setImageDrawable(null)
            //设置背景颜色
            val bgColor =
                if (isDay) R.color.public_color_FBFBFB else R.color.public_color_111111
            mDatabind.widgetFlipClockBg.setBackgroundColor(ColorUtils.getColor(bgColor))
        } else {
            mDatabind.widgetFlipClockLight.visibility = View.INVISIBLE
            GlideEngine.createGlideEngine()?.loadBgImage(
                this@FlipClockMainActivity,
                data?.backgroundPicture,
                mDatabind.widgetFlipClockBg
            )
        }
        // The cast in each branch holds only while mDatabindContent was inflated from the same
        // style value in initViewContent; style values other than 2 to 6, including null, use
        // layout 1.
        mDatabindContent?.run {
            when (data?.style) {
                2 -> mViewModel.setLightChange2(this as WidgetFlipClockLayout2Binding, isDay)
                3 -> mViewModel.setLightChange3(this as WidgetFlipClockLayout3Binding, isDay)
                4 -> mViewModel.setLightChange4(this as WidgetFlipClockLayout4Binding, isDay)
                5 -> mViewModel.setLightChange5(this as WidgetFlipClockLayout5Binding, isDay)
                6 -> mViewModel.setLightChange6(this as WidgetFlipClockLayout6Binding, isDay)
                else -> mViewModel.setLightChange1(this as WidgetFlipClockLayout1Binding, isDay)
            }

        }
    }


    private fun initClock() {
        //初始化时先展示一次按钮
        mViewModel.openShowButTicker()
        initViewContent()
        // Handlers are attached again on each rebuild because onConfigurationChanged replaces
        // mDatabind with a fresh view tree that has no listeners.
        initEvent()
        // setLightChange and the style data run after initViewContent so they act on the newly
        // inflated content binding.
        setData()
    }

    /**
     * 根据样式设置对应的布局
     */
    private fun initViewContent() {
        // Removing the old content first keeps repeated rebuilds from stacking several clock
        // layouts.
        mDatabind.widgetFlipClockContents.removeAllViews()
        val style = mViewModel.flipClockEntity.value?.style
        // Inflated with attachToParent false and then added explicitly, so the returned binding is
        // the layout's own binding.
        mDatabindContent = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(this), when (style) {
                2 -> R.layout.widget_flip_clock_layout2
                3 -> R.layout.widget_flip_clock_layout3
                4 -> R.layout.widget_flip_clock_layout4
                5 -> R.layout.widget_flip_clock_layout5
                6 -> R.layout.widget_flip_clock_layout6
                else -> R.layout.widget_flip_clock_layout1
            }, mDatabind.widgetFlipClockContents, false
        )
        mDatabindContent?.run {
            mDatabind.widgetFlipClockContents.addView(root)
        }

    }

    private fun setData() {
        setLightChange()
        mDatabindContent?.run {
            when (mViewModel.flipClockEntity.value?.style) {
                2 -> mViewModel.setLayoutData2(this as WidgetFlipClockLayout2Binding)
                3 -> mViewModel.setLayoutData3(this as WidgetFlipClockLayout3Binding)
                4 -> mViewModel.setLayoutData4(this as WidgetFlipClockLayout4Binding)
                5 -> mViewModel.setLayoutData5(this as WidgetFlipClockLayout5Binding)
                6 -> mViewModel.setLayoutData6(this as WidgetFlipClockLayout6Binding)
                else -> mViewModel.setLayoutData1(this as WidgetFlipClockLayout1Binding)
            }

        }
    }


    /**
     * 屏幕方向改变监听
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // This field is true for portrait and false for any other orientation, and it is set
        // before initClock so the layout data is built for the new orientation.
        mViewModel.horizontalAndVerticalScreen = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
        // Setting the content view again inflates the activity layout for the new configuration
        // and replaces the binding that all later calls use.
        mDatabind = DataBindingUtil.setContentView(this, layoutId())
        //绘制数据
        initClock()
    }


    override fun isBaseOnWidth(): Boolean {
        // For AndroidAutoSize, portrait scales by screen width and landscape by height, both
        // against the 360 dp design size returned by getSizeInDp.
        return resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    override fun getSizeInDp(): Float {
        return 360f
    }
}

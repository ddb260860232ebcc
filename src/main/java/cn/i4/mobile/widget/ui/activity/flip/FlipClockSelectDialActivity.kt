/*
 * Drives the flip-clock chooser. initView wires the adapter and view model and asks for the stored
 * clock row, and the row's first arrival builds the list once from the launch values. Item clicks
 * update the shared dialStyle and bgPath, which are the only state showPreview reads to rebuild
 * the preview. The use button hands that pair to updateFlipClockEntity and finishes the activity
 * from the callback it passes.
 */
package cn.i4.mobile.widget.ui.activity.flip

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.extraAct
import cn.i4.mobile.commonsdk.app.utils.picture.GlideEngine
import cn.i4.mobile.widget.R
import cn.i4.mobile.widget.databinding.WidgetFlipClockLayout1Binding
import cn.i4.mobile.widget.databinding.WidgetFlipClockLayout2Binding
import cn.i4.mobile.widget.databinding.WidgetFlipClockLayout3Binding
import cn.i4.mobile.widget.databinding.WidgetFlipClockLayout4Binding
import cn.i4.mobile.widget.databinding.WidgetFlipClockLayout5Binding
import cn.i4.mobile.widget.databinding.WidgetFlipClockLayout6Binding
import cn.i4.mobile.widget.databinding.WidgetFlipClockSelectDialActivityBinding
import cn.i4.mobile.widget.ui.adapter.FlipClockSelectDialAdapter
import cn.i4.mobile.widget.viewmodel.FlipClockSelectDialViewModel
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

/**
 * Flip clock preview and apply: opened from the settings with a dial picked (isDialBackground 0,
 * dialStyle) it offers the backgrounds, with a background picked (isDialBackground 1, bgPath) the
 * dials; the preview shows the current pair, and "use" stores it as the clock's style and
 * background.
 */
class FlipClockSelectDialActivity :
    BaseActivity<FlipClockSelectDialViewModel, WidgetFlipClockSelectDialActivityBinding>() {

    private val isDialBackground by extraAct("isDialBackground", 0)
    /**
     * A var because item clicks overwrite it; showPreview and the use button read its current
     * value.
     */
    private var dialStyle by extraAct("dialStyle", 1)
    private var bgPath by extraAct<String?>("bgPath", null)
    private val adapter = FlipClockSelectDialAdapter()
    /**
     * Limits generateData to a single call even when flipClockEntity emits again.
     */
    private var dataGenerated = false

    override fun layoutId(): Int = R.layout.widget_flip_clock_select_dial_activity

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.adapter = adapter
        mDatabind.viewModel = mViewModel
        mViewModel.getLocalClockData()
    }

    override fun createObserver() {
        // the background list reads the stored images, so it is made once the clock row is loaded
        mViewModel.flipClockEntity.observe(this) {
            if (!dataGenerated) {
                dataGenerated = true
                mViewModel.generateData(isDialBackground, bgPath)
            }
            // Runs on every emission, so the preview follows the loaded clock data.
            showPreview()
        }
    }

    override fun initEvent() {
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Makes the clicked row the only selected one. notifyDataSetChanged redraws every row
            // because the old selection may be anywhere in the list.
            adapter.data.forEachIndexed { index, bean -> bean.select = index == position }
            adapter.notifyDataSetChanged()
            // Type 7 clears the background, type 8 takes the item's image path, and any other type
            // is a dial style. For example, a type-3 item sets dialStyle to 3, so the preview
            // inflates widget_flip_clock_layout3.
            when (item.itemType) {
                7 -> bgPath = null
                8 -> bgPath = item.bg
                else -> dialStyle = item.itemType
            }
            showPreview()
        }
        mDatabind.widgetFlipClockSelectDialUse.clickNoRepeat {
            mViewModel.updateFlipClockEntity(dialStyle, bgPath) { finish() }
        }
    }

    /** The chosen dial, drawn over the chosen background. */
    private fun showPreview() {
        val contents = mDatabind.widgetFlipClockSelectDialContents
        // Drops the previous preview so the container holds only one dial layout.
        contents.removeAllViews()
        // Values outside 2 to 6, including the default 1, fall back to layout 1.
        val layout = when (dialStyle) {
            2 -> R.layout.widget_flip_clock_layout2
            3 -> R.layout.widget_flip_clock_layout3
            4 -> R.layout.widget_flip_clock_layout4
            5 -> R.layout.widget_flip_clock_layout5
            6 -> R.layout.widget_flip_clock_layout6
            else -> R.layout.widget_flip_clock_layout1
        }
        val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(layoutInflater, layout, contents, true)
        // Hands the inflated binding to the view-model method that matches its layout class.
        when (binding) {
            is WidgetFlipClockLayout2Binding -> mViewModel.setLayoutData2(binding)
            is WidgetFlipClockLayout3Binding -> mViewModel.setLayoutData3(binding)
            is WidgetFlipClockLayout4Binding -> mViewModel.setLayoutData4(binding)
            is WidgetFlipClockLayout5Binding -> mViewModel.setLayoutData5(binding)
            is WidgetFlipClockLayout6Binding -> mViewModel.setLayoutData6(binding)
            is WidgetFlipClockLayout1Binding -> mViewModel.setLayoutData1(binding)
        }
        // A null or empty path clears the background image instead of loading one; if
        // createGlideEngine returns null, nothing is loaded.
        if (bgPath.isNullOrEmpty()) {
            mDatabind.widgetFlipClockSelectDialBg.setImageDrawable(null)
        } else {
            GlideEngine.createGlideEngine()?.loadBgImage(this, bgPath, mDatabind.widgetFlipClockSelectDialBg)
        }
    }
}

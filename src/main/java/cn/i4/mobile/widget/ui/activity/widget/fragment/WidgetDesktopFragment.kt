/*
 * Shows a list of desktop widget entries for one style, with the data coming from the view model
 * and opened through a tutorial screen. Data binding receives the view model and an adapter. The
 * view model then builds the entries for the style stored in the arguments, and tapping any item
 * starts WidgetAddTutorialsActivity. The click listener is attached through a safe call, so it
 * binds only if initView has already created the adapter.
 */
package cn.i4.mobile.widget.ui.activity.widget.fragment

import android.content.Intent
import android.os.Bundle
import cn.i4.mobile.commonsdk.app.app.BaseFragment
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point
import cn.i4.mobile.widget.R
import cn.i4.mobile.widget.databinding.WidgetDesktopFragmentBinding
import cn.i4.mobile.widget.ui.activity.widget.WidgetAddTutorialsActivity
import cn.i4.mobile.widget.ui.adapter.WidgetDesktopFrAdapter
import cn.i4.mobile.widget.viewmodel.WidgetDesktopViewModel

class WidgetDesktopFragment() : BaseFragment<WidgetDesktopViewModel, WidgetDesktopFragmentBinding>() {
    // style rides in the arguments, so the instance the fragment manager re-creates keeps it.
    constructor(style: Int) : this() {
        arguments = Bundle().apply { putInt("style", style) }
    }
    /**
     * requireArguments throws if the fragment has no arguments bundle, which happens when the
     * no-arg constructor is used and nothing sets arguments; a bundle without the key yields 0.
     */
    val style get() = requireArguments().getInt("style")

    override fun layoutId(): Int = R.layout.widget_desktop_fragment

    private var widgetDesktopFrAdapter: WidgetDesktopFrAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        //适配器
        widgetDesktopFrAdapter = WidgetDesktopFrAdapter()
        mDatabind.adapter = widgetDesktopFrAdapter
    }

    override fun initData() {
        mViewModel.generateRightData(style)
    }

    override fun initEvent() {
        // Every position opens the same screen, so the adapter, view and position arguments are
        // not used.
        widgetDesktopFrAdapter?.setOnItemClickListener { adapter, view, position ->
            goWebActivity()
        }
    }

    @Point(pid = 70008.0,value = "进入添加教程web界面")
    private fun goWebActivity() {
        // The empty array means the intent carries no extras.
        val params = arrayOf<Pair<String, Any?>>()
        startActivity(Intent(context, WidgetAddTutorialsActivity::class.java)
            .putExtrasParams(*params)
        )
    }
}

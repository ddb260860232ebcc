/*
 * Shows a preview of one widget inside a configuration screen. initView inflates the layout that
 * WidgetDataUtils picks for typeSize and typeStyle into the binding's container. initData then
 * fills that view from a WidgetDataEntity that carries only the same size and style. inflateView
 * links the two steps.
 */
package cn.i4.mobile.widget.appWidget.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import cn.i4.mobile.commonsdk.app.app.BaseFragment
import cn.i4.mobile.widget.R
import cn.i4.mobile.widget.data.room.entity.WidgetDataEntity
import cn.i4.mobile.widget.databinding.WidgetConfigureFragmentBinding
import cn.i4.mobile.widget.utils.WidgetDataUtils
import cn.i4.mobile.widget.utils.setAppWidgetUi
import cn.i4.mobile.widget.viewmodel.DesktopClockWidgetConfigureViewModel

/**
 * @Description: Widget类公共Fragment类
 */
class WidgetConfigureFragment(
    val typeSize: Int,
    val typeStyle: Int
) : BaseFragment<DesktopClockWidgetConfigureViewModel, WidgetConfigureFragmentBinding>() {

    /**
     * This stays null until initLoadLayout runs. While it is null, setData does nothing.
     */
    private var inflateView: View? = null

    override fun layoutId(): Int {
        return R.layout.widget_configure_fragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        initLoadLayout()
    }


    /**
     * 初始化当前适配widget
     */
    private fun initLoadLayout() {
        // With attachToRoot true, inflate adds the layout to the container and returns the
        // container itself. So inflateView holds the container, not the layout's own root view.
        inflateView = LayoutInflater.from(context)
            .inflate(
                WidgetDataUtils.INSTANCE.getLoadLayout(typeSize, typeStyle),
                mDatabind.widgetConfigureFragmentContainer,
                true
            );
    }


    override fun initData() {
        setData()
    }

    /**
     * 设置widget需要的UI数据
     */
    private fun setData(loadBackground: Boolean = true) {
        // If the fragment has no context or nothing was inflated yet, this returns silently. That
        // keeps requireContext and the !! below from throwing.
        if (context != null && inflateView != null) {
            val widgetDataEntity= WidgetDataEntity()
            // Only style and size are set here. Every other field keeps the entity's default.
            widgetDataEntity.appWidgetStyle = typeStyle
            widgetDataEntity.appWidgetSize = typeSize
            // initData always takes the default, so the background is loaded for every preview.
            setAppWidgetUi(requireContext(),widgetDataEntity, inflateView!!, loadBackground)
        }
    }
}

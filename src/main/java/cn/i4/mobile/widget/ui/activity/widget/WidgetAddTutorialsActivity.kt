/*
 * Shows the widget-adding tutorial page by binding the layout to WidgetAddViewModel and asking it
 * for tutorial images with argument 1.
 */
package cn.i4.mobile.widget.ui.activity.widget

import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.widget.R
import cn.i4.mobile.widget.databinding.WidgetAddTutorialsActivityBinding
import cn.i4.mobile.widget.viewmodel.WidgetAddViewModel

class WidgetAddTutorialsActivity :  BaseActivity<WidgetAddViewModel, WidgetAddTutorialsActivityBinding>() {

    override fun layoutId()  = R.layout.widget_add_tutorials_activity

    override fun initData() {
        mDatabind.viewModel = mViewModel

        mViewModel.requestAddWidgetImages(1)

    }

}

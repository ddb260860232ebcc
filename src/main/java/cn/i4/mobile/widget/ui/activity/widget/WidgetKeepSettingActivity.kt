/*
 * Shows a page for keeping the app running in the background. It loads tutorial images with
 * argument 2 and mirrors the battery-optimization state into the view model's switch value.
 * Tapping the switch opens a KeepPermission flow, and the state is read again in that flow's
 * callback.
 */
package cn.i4.mobile.widget.ui.activity.widget

import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.utils.permission.KeepPermission
import cn.i4.mobile.widget.R
import cn.i4.mobile.widget.databinding.WidgetKeepSettingActivityBinding
import cn.i4.mobile.widget.viewmodel.WidgetAddViewModel
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class WidgetKeepSettingActivity :  BaseActivity<WidgetAddViewModel, WidgetKeepSettingActivityBinding>() {

    override fun layoutId()  = R.layout.widget_keep_setting_activity

    override fun initData() {
        mDatabind.viewModel = mViewModel

        mViewModel.requestAddWidgetImages(2)

        getBatteryOptimization()
    }

    private fun getBatteryOptimization(){
        // The value always comes from KeepPermission, so the switch reflects what the system
        // reports rather than what the user tapped.
        mViewModel.getBatteryOptimizationSettingSwitch().value = KeepPermission.getInstance().isBatteryOptimization(this)
    }

    override fun initEvent() {
        mDatabind.widgetKeepSettingSwitch.clickNoRepeat {
            if (mViewModel.getBatteryOptimizationSettingSwitch().value == true) {
                // The switch is forced back to checked so the tap alone does not turn it off. Only
                // the read in the callback can change it.
                mDatabind.widgetKeepSettingSwitch.isChecked = true
                KeepPermission.getInstance().goBatteryOptimizationSetting(this){
                        _, intent ->
                    getBatteryOptimization()
                }
            }else {
                // When optimization is reported off, this flow asks to open it, and the callback
                // then reads the state again.
                KeepPermission.getInstance().openBatteryOptimization(this){
                        b, intent ->
                    getBatteryOptimization()
                }
            }
        }

        mDatabind.widgetKeepSettingSet.clickNoRepeat {
            KeepPermission.getInstance().openAppBackgroundRunningSettings(this)
        }
    }

}

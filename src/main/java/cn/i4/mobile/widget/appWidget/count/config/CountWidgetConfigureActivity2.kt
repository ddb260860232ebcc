package cn.i4.mobile.widget.appWidget.count.config

import cn.i4.mobile.widget.appWidget.BaseWidgetConfigureActivity
import cn.i4.mobile.widget.utils.WidgetCommon
import cn.i4.mobile.widget.viewmodel.DesktopClockWidgetConfigureViewModel

/**
 * 用时统计小组件-配置页面
 */
class CountWidgetConfigureActivity2 : BaseWidgetConfigureActivity<DesktopClockWidgetConfigureViewModel>(
    WidgetCommon.Widget.Count,
    WidgetCommon.Widget.medium
) {

}

package cn.i4.mobile.widget.appWidget.useClock.config

import cn.i4.mobile.widget.appWidget.BaseWidgetConfigureActivity
import cn.i4.mobile.widget.utils.WidgetCommon
import cn.i4.mobile.widget.viewmodel.DesktopClockWidgetConfigureViewModel

/**
 *
 * @ClassName:      UseClockWidgetConfigureActivity3
 * @Description:     widget常用钟界面
 */
class UseClockWidgetConfigureActivity3 : BaseWidgetConfigureActivity<DesktopClockWidgetConfigureViewModel>(
    WidgetCommon.Widget.UsedClocking, WidgetCommon.Widget.large
)

package cn.i4.mobile.widget.appWidget.useClock.config

import cn.i4.mobile.widget.appWidget.BaseWidgetConfigureActivity
import cn.i4.mobile.widget.utils.WidgetCommon
import cn.i4.mobile.widget.viewmodel.DesktopClockWidgetConfigureViewModel

/**
 *
 * @ClassName:      UseClockWidgetConfigureActivity1
 * @Description:     widget常用钟界面
 */
class UseClockWidgetConfigureActivity1 : BaseWidgetConfigureActivity<DesktopClockWidgetConfigureViewModel>(
    WidgetCommon.Widget.UsedClocking, WidgetCommon.Widget.small
)

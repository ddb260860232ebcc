package cn.i4.mobile.widget.appWidget.clock.config

import cn.i4.mobile.widget.appWidget.BaseWidgetConfigureActivity
import cn.i4.mobile.widget.utils.WidgetCommon
import cn.i4.mobile.widget.viewmodel.DesktopClockWidgetConfigureViewModel

/**
 * Same as the other clock configure activities except the second argument, WidgetCommon.Widget.medium (2000).
 */
class DesktopClockWidgetConfigureActivity2 : BaseWidgetConfigureActivity<DesktopClockWidgetConfigureViewModel>(
    WidgetCommon.Widget.DesktopClock,
    WidgetCommon.Widget.medium
)

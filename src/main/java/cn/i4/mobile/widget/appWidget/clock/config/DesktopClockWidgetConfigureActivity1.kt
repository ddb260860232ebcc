package cn.i4.mobile.widget.appWidget.clock.config

import cn.i4.mobile.widget.appWidget.BaseWidgetConfigureActivity
import cn.i4.mobile.widget.viewmodel.DesktopClockWidgetConfigureViewModel

/**
 * Same as the other clock configure activities except the second argument, 1000.
 */
class DesktopClockWidgetConfigureActivity1 : BaseWidgetConfigureActivity<DesktopClockWidgetConfigureViewModel>(
    1,
    1000
)

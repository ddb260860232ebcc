package cn.i4.mobile.widget.appWidget.countdown.config

import cn.i4.mobile.widget.appWidget.BaseWidgetConfigureActivity
import cn.i4.mobile.widget.utils.WidgetCommon
import cn.i4.mobile.widget.viewmodel.DesktopClockWidgetConfigureViewModel

/**
 *
 * @ClassName:      CountDownWidgetConfigureActivity3
 * @Description:     widget倒数日配置界面
 */
class CountDownWidgetConfigureActivity3 : BaseWidgetConfigureActivity<DesktopClockWidgetConfigureViewModel>(
    WidgetCommon.Widget.Countdown, WidgetCommon.Widget.large
)

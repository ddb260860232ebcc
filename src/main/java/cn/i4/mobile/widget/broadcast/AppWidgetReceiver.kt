package cn.i4.mobile.widget.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cn.i4.mobile.widget.utils.initAppWidget

/**
 * Told by WidgetTimerService when it is destroyed: while widgets are placed, redraws them and
 * starts the timer service again.
 */
class AppWidgetReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        initAppWidget()
    }
}

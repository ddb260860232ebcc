/*
 * Schedules a one-shot check 10 seconds (10000 ms) later: if no activity is tracked as live at
 * that moment, KeepAliveActivity is started from the given context.
 */
package cn.i4.mobile.widget.ui.activity.alive

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import java.util.Timer
import java.util.TimerTask

/**
 * @Description: 保活管理
 */
class KeepAliveUtil {

    fun startBackgroundActivity(context: Context?) {
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                // Cancelling inside the only task ends the timer's thread after this run.
                timer.cancel()

                LogUtils.a("McApp", "KeepAliveUtil 检测是否自启动")
                if (ActivityUtils.getActivityList().isEmpty()) {
                    val intent = Intent(context, KeepAliveActivity::class.java)
                    // A null context also counts as not an Activity here; the safe call below then
                    // skips starting anything.
                    if (context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context?.startActivity(intent)

                }
            }
        }, 10000)
    }


}

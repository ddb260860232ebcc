package cn.i4.mobile.widget.ui.activity.alive

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import java.util.Stack
import java.util.Timer
import java.util.TimerTask

/**
 * @Description: 保活管理
 */
class KeepAliveActivity : Activity() {

    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    private var isFirst: Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sends the whole task behind other tasks instead of showing it, while the activity stays
        // created.
        moveTaskToBack(true)

        // Runs before add, so the current instance is never finished by its own call.
        finishAll()
        backgroundStack.add(this)
        LogUtils.a("McApp BackgroundActivity 启动了")
        LogUtils.a("Backxxxxx" + TimeUtils.getNowString())
        val activityList= ActivityUtils.getActivityList()
        // Uses identity comparison: a list of [this, another activity] finishes this one, while a
        // list of only [this] keeps it alive.
        if(activityList.any { it !== this }){
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.a("McApp BackgroundActivity onResume")
        // The first onResume directly follows onCreate, so only a later return to the foreground
        // reaches the relaunch branch.
        if (isFirst) {
            isFirst = false
        }else{
            if (timer != null) {
                timer!!.cancel()
                timer = null
            }
            if (timerTask != null) {
                timerTask!!.cancel()
                timerTask = null
            }
            try {
                // The class is loaded by name; if it is absent, the catch only prints the error
                // and this activity stays open.
                val intent = Intent(this, Class.forName("cn.i4.mobile.ui.activity.LaunchActivity"))
                startActivity(intent)
                finish()
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
        }

    }

    companion object {
        private val backgroundStack = Stack<Activity>()

        /**
         * 结束所有BackgroundActivity
         */
        fun finishAll() {
            for (activity in backgroundStack) {
                if (activity != null && !activity.isFinishing) {
                    activity.finish()
                }
            }
            // Clearing after the loop also drops references to instances that were already
            // finishing.
            backgroundStack.clear()
        }
    }
}

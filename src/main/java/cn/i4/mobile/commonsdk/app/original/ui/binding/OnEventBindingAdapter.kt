package cn.i4.mobile.commonsdk.app.original.ui.binding

import android.view.View

import androidx.databinding.BindingAdapter

import cn.i4.mobile.commonsdk.app.original.utils.system.Logger

import kotlin.jvm.JvmStatic

/**点击事件绑定
 *
 */
object OnEventBindingAdapter {
    /**
     * One timestamp serves every view, so an accepted click on one view blocks
     * clicks on any other for the interval.
     */
    private var lastClickTime: Long = 0
    private var delayTime = 600

    /**
     * True, and records the time, only when more than delayTime ms have passed since the last
     * accepted click.
     */
    val isFastDoubleClick: Boolean
        get() {
            val time = System.currentTimeMillis()
            if (time - lastClickTime > delayTime) {
                lastClickTime = time
                return true
            }
            return false
        }

    private fun passesInterval(interval: Int): Boolean {
        val time = System.currentTimeMillis()
        if (time - lastClickTime > interval) {
            lastClickTime = time
            return true
        }
        return false
    }

/**
 * 设置防抖动的点击事件
 * 添加 android:onClickDelay="@{loginClick}" 自定义的防抖动的点击事件
 *
 * @param view
 * @param listener
 */
@BindingAdapter(
    value = ["android:onClickDelay"]
)
    @JvmStatic fun setClickListener(view: View, listener: View.OnClickListener) {
        // Resets the shared interval to 600 ms.
        delayTime = 600
        view.setOnClickListener(object : View.OnClickListener  {
            override fun onClick(v: View?) {
                if (isFastDoubleClick) {
                    listener.onClick(v)
                }
            }

        })
    }

    /**
     * 设置防抖动的点击事件，回调时传入的是 v
     * @param v
     * @param onClick
     * @param delayTime 两次点击的最小间隔（毫秒）
     */
    fun setOnDelayClick(v: View, onClick: View.OnClickListener, delayTime: Int = 1000) {
        val interval = delayTime
        v.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                Logger.d("点击了一次")
                if (passesInterval(interval)) {
                    Logger.d("点击了一次 > 实际")
                    onClick.onClick(v)
                }
            }

        })
    }
}

/*
 * Attaches touch and scroll helpers to views. moveTopOnEvent keeps a running vertical scroll
 * offset inside its listener and shows the floating button only after the list has moved far
 * enough down, hiding it again at the top. moveViewTransform takes over all of a view's touches
 * and treats a gesture as a click only when the finger lifts at the exact screen pixel where it
 * pressed.
 */
package cn.i4.mobile.commonsdk.app.original.utils.ui

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import com.google.android.material.floatingactionbutton.FloatingActionButton

object ViewTouch {
    fun moveTopOnEvent(recyclerView: RecyclerView, floatingActionButton: FloatingActionButton) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Sum of dy since the list was last at its top. Each call to moveTopOnEvent adds a
            // separate listener with its own sum.
            var scrollPointY = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollPointY += dy
                // For example, scrolls of 300 and 250 give 550, which is above 500, so the button
                // appears. Scrolling back up subtracts from the sum.
                floatingActionButton.visibility = if (scrollPointY > 500) View.VISIBLE else View.INVISIBLE
                // canScrollVertically(-1) returning false means the list is at its top. Resetting
                // there keeps rounding drift from building up.
                if (!recyclerView.canScrollVertically(-1)) {
                    scrollPointY = 0
                    floatingActionButton.visibility = View.INVISIBLE
                }
            }
        })
    }

    /**
     * 接管控件的触摸事件；按下与抬起位置相同时视为点击，调用 onClickListener 并隐藏该控件
     */
    fun moveViewTransform(transferView: View, onClickListener: View.OnClickListener?) {
        transferView.setOnTouchListener(object : View.OnTouchListener {
            var lastPointX = 0
            var lastPointY = 0
            var downRawX = 0
            var downRawY: Int = 0
            var allLengthX = 0
            var allLengthY = 0
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                val touchX = event.x.toInt()
                val touchY = event.y.toInt()
                Logger.d("touchX >> $touchX , touchY>> $touchY , lastPointX >> $lastPointX , lastPointY >> $lastPointY")
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastPointX = touchX
                        lastPointY = touchY
                        // Raw coordinates are measured on the screen, so they stay comparable even
                        // if the view itself has moved.
                        downRawX = event.rawX.toInt()
                        downRawY = event.rawY.toInt()
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dX = touchX - lastPointX
                        val dY = touchY - lastPointY
                        allLengthX += dX
                        allLengthY += dY
                    }
                    MotionEvent.ACTION_UP ->                             //防止控件移动后进行点击事件
                        if (event.rawX.toInt() == downRawX && event.rawY.toInt() == downRawY) {
                            onClickListener?.let {
                                it.onClick(v)
                                // The view is hidden only when a listener was given.
                                v.visibility = View.INVISIBLE
                            }
                        }
                    else -> {
                    }
                }
                // Consuming every event means the view's own click and long-click handling never
                // runs.
                return true
            }
        })
    }
}

/*
 * This ConstraintLayout reports touches that start outside one chosen child, the full view. On
 * each ACTION_DOWN it checks three things: reporting is on, a view and a listener are set, and the
 * view is visible. If so, it reads the view's on-screen rectangle and calls the listener when the
 * touch's raw coordinates fall outside it. The check only watches: every event is still passed to
 * normal dispatch, so children receive it too.
 */
package cn.i4.mobile.commonsdk.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class FullConstraintLayout : ConstraintLayout {
    constructor(context: Context): super(context)
    constructor(context: Context, attributeSet: AttributeSet): super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attributeSet, defStyleAttr, defStyleRes)

    var fullView: View? = null
    /**
     * This defaults to true; setting it to false stops reporting without clearing the view or the
     * listener.
     */
    var intercept: Boolean = true
    var onTouchListener: OnFullClickListener? = null

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only down events are checked, so one gesture fires the listener at most once.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN && intercept && onTouchListener != null && fullView != null) {
            val location = IntArray(2)
            fullView!!.getLocationOnScreen(location)
            val fullViewStartX = location[0].toFloat()
            val fullViewEndX = fullViewStartX + fullView!!.width
            val fullViewStartY = location[1].toFloat()
            // For example, a view at (100, 200) that is 50 × 80 spans x 100–150 and y 200–280. A
            // touch at (120, 300) is below it and fires; a touch exactly on an edge counts as
            // inside.
            val fullViewEndY =  fullViewStartY + fullView!!.height
            // The listener fires when the touch lies outside the view horizontally or
            // vertically. Touch coordinates and the view bounds are both raw screen values.
            if (fullView!!.visibility == View.VISIBLE && ((ev.rawX > fullViewEndX || ev.rawX < fullViewStartX)
                || (ev.rawY < fullViewStartY || ev.rawY > fullViewEndY))) {
                onTouchListener!!.onRaw(ev.rawX, ev.rawY)
            }
        }
        // The result comes from normal dispatch whether or not the listener fired.
        return super.dispatchTouchEvent(ev)
    }

    fun addFullView(fullView: View) {
        this.fullView = fullView
    }

    fun setOnFullClickListener(onTouchListener: OnFullClickListener) {
        this.onTouchListener = onTouchListener
    }


    interface OnFullClickListener {

        fun onRaw(rawX: Float, rawY: Float)
    }
}

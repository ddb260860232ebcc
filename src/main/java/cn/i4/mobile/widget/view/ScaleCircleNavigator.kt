/*
 * Keeps its state in a few fields that are set from outside. setCircleCount and the colour setters
 * invalidate so that onDraw repaints, and onPageSelected moves currentIndex and repaints. onDraw
 * and onTouchEvent both place dots through circleX, so drawing and hit-testing share one layout.
 * Scroll offsets and attach events are ignored.
 */
package cn.i4.mobile.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import net.lucode.hackware.magicindicator.abs.IPagerNavigator

/**
 * A row of dots, one a page, centred in the indicator: the current page's dot is drawn larger and
 * in the selected colour. Tapping a dot reports its index to the click listener.
 */
class ScaleCircleNavigator(context: Context) : View(context), IPagerNavigator {

    /**
     * A fun interface, so Kotlin callers can pass a lambda.
     */
    fun interface OnCircleClickListener {
        fun onClick(index: Int)
    }

    private val minRadius = SizeUtils.dp2px(3f).toFloat()
    private val maxRadius = SizeUtils.dp2px(4f).toFloat()
    private val circleSpacing = SizeUtils.dp2px(10f).toFloat()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var circleCount = 0
    private var normalCircleColor = Color.LTGRAY
    private var selectedCircleColor = Color.GRAY
    private var currentIndex = 0
    private var circleClickListener: OnCircleClickListener? = null

    fun setCircleCount(count: Int) {
        circleCount = count
        invalidate()
    }

    fun setNormalCircleColor(color: Int) {
        normalCircleColor = color
        invalidate()
    }

    fun setSelectedCircleColor(color: Int) {
        selectedCircleColor = color
        invalidate()
    }

    fun setCircleClickListener(listener: OnCircleClickListener?) {
        circleClickListener = listener
    }

    /** Centre x of dot index, the row being centred in the view. */
    private fun circleX(index: Int): Float {
        // Dots sit one pitch apart, and the pitch is a large dot's diameter plus the spacing. At a
        // density of 1 that is 4*2+10 = 18 px, so three dots span 36 px between outer centres and,
        // in a 100 px wide view, land at x = 32, 50 and 68.
        val rowWidth = (circleCount - 1) * (2 * maxRadius + circleSpacing)
        return (width - rowWidth) / 2f + index * (2 * maxRadius + circleSpacing)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (i in 0 until circleCount) {
            paint.color = if (i == currentIndex) selectedCircleColor else normalCircleColor
            canvas.drawCircle(circleX(i), height / 2f, if (i == currentIndex) maxRadius else minRadius, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a listener or without dots, the default view handling applies.
        if (circleClickListener == null || circleCount == 0) return super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_UP) {
            var nearest = 0
            for (i in 0 until circleCount) {
                // Compares horizontal distance only; the strict less-than keeps the lower index on
                // a tie.
                if (Math.abs(circleX(i) - event.x) < Math.abs(circleX(nearest) - event.x)) nearest = i
            }
            circleClickListener?.onClick(nearest)
        }
        // Returns true for every event so the view keeps receiving the gesture through ACTION_UP.
        return true
    }

    override fun onPageSelected(position: Int) {
        // Not checked against circleCount; an index outside the range highlights no dot.
        currentIndex = position
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onAttachToMagicIndicator() {}

    override fun onDetachFromMagicIndicator() {}
}

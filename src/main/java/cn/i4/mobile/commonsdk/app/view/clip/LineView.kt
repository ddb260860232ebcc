/*
 * A View that draws a row of rounded bars, each 1dp wide and as tall as the view, with a bar
 * starting every 2dp, in a fixed blue color. onMeasure caches the measured size, and onDraw uses
 * that size to place the bars.
 */
package cn.i4.mobile.commonsdk.app.view.clip

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import me.hgj.jetpackmvvm.ext.util.dp2px
import me.hgj.jetpackmvvm.ext.util.px2dp

class LineView : View {
    lateinit var mPaint: Paint
    private var widthValue = 0
    private var heightValue = 0

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(attributeSet);
    }

    constructor(
        context: Context, attributeSet: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        initView(attributeSet);

    }


    private fun initView(attributeSet: AttributeSet?) {
        mPaint = Paint()
        // The paint is filled and anti-aliased, so each bar is drawn as a solid rounded rectangle.
        mPaint.isAntiAlias=true //去锯齿
        mPaint.color = Color.parseColor("#8FA5FD")
        mPaint.strokeWidth = dp2px(1).toFloat()
        mPaint.style = Paint.Style.FILL
        mPaint.strokeCap = Paint.Cap.ROUND // 设置画笔样式为每个绘制的点都是圆形
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        widthValue = measuredWidth
        heightValue = measuredHeight
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        val rect = RectF()
        rect.top = 0f
        rect.bottom = heightValue.toFloat() * 1.0f
        // The count comes from the width converted to dp; e.g. 100dp gives count 50.
        var count = px2dp(widthValue) / 2

        // The range is inclusive, so count+1 bars are drawn; with count 50, the bar left edges
        // fall at 0, 2, … 100dp.
        for (i in 0..(count)) {
            rect.left = dp2px(2).toFloat() * 1.0f * i.toFloat()
            rect.right = dp2px(2).toFloat() * 1.0f * i.toFloat() + dp2px(1)
            Logger.d("left >> ${2f * i.toFloat()}")
            // A corner radius of 1dp on a 1dp-wide bar makes the bar ends fully rounded.
            canvas?.drawRoundRect(rect,dp2px(1).toFloat(),dp2px(1).toFloat(),mPaint)
        }

    }


}

/*
 * A ConstraintLayout that inflates one of two child layouts, chosen by the drag_orientation
 * attribute, and lets a drag on the ShadowLayout handle inside it resize that child's width. Touch
 * events on the handle flow in order: ACTION_DOWN records the x position, each ACTION_MOVE passes
 * the offset from that point to slideAssignPosition, and ACTION_UP calls slideLiftUpPosition. Both
 * of these report a position ratio through OnSlideOffValueListener. The listener also supplies the
 * width bounds, so without a listener drags change nothing. slideMove applies the same width rule
 * for callers outside the touch path, without reporting a ratio.
 */
package cn.i4.mobile.commonsdk.app.view.clip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import com.lihang.ShadowLayout
import me.hgj.jetpackmvvm.ext.util.dp2px

class DragVisualizerConstraintLayout : ConstraintLayout {
    /**
     * The inflated child whose width is resized, and the only view initView adds to this layout.
     */
    private lateinit var rootConstraintLayout: View
    private lateinit var dragSlideView: ShadowLayout
    private lateinit var dragV2: View
    var onSlideOffValueListener: OnSlideOffValueListener? = null
    /**
     * Value 1 selects the plain layout and grows the width on a rightward drag; any other value
     * selects the _end layout; value 2 shrinks the width on a rightward drag.
     */
    var orientation: Int = 1 // 功能上的方向

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(attributeSet);
    }

    constructor(
        context: Context, attributeSet: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {

        initView(attributeSet);
    }

    fun initView(attributeSet: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.DragVisualizerConstraintLayout, 0, 0
        );
        this.orientation =
            typedArray.getInt(R.styleable.DragVisualizerConstraintLayout_drag_orientation, 1);

        rootConstraintLayout =
            LayoutInflater.from(context).inflate(if (this.orientation == 1)R.layout.drag_visualizer_liner_layout else R.layout.drag_visualizer_liner_layout_end, null, false)
        dragSlideView = rootConstraintLayout.findViewById(R.id.drag_visualizer_sl)
        dragV2 = rootConstraintLayout.findViewById(R.id.drag_visualizer_v2)

        addView(rootConstraintLayout)


        // 生长区域布局位置
        slideAreaPiecePosition()
    }

    /**
     * Before the first layout pass the width is 0, so this returns a negative value.
     */
    fun getCenterLineWidth(): Int {
        return rootConstraintLayout.width - dp2px(18)
    }


    /**
     * 计算滑动区域滑块的位置
     */
    private fun slideAreaPiecePosition() {
        // These are held by the listener closure, so the ACTION_DOWN values stay available to
        // later events of the same gesture.
        var downPointX = 0
        var downPointY = 0

        dragSlideView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Coordinates are relative to dragSlideView, not to this layout.
                val pointX = event?.x!!.toInt()
                val pointY = event.x.toInt()

                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downPointX = pointX
                        downPointY = pointY
                    }
                    MotionEvent.ACTION_MOVE -> {
                        when (event.action) {
                            MotionEvent.ACTION_MOVE -> {
                                // The offset is always measured from the ACTION_DOWN point, not
                                // from the previous move event.
                                val offX = pointX - downPointX

                                slideAssignPosition(offX)
                            }

                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        slideLiftUpPosition()
                    }
                }
                // Consuming every event keeps the MOVE and UP events of the gesture coming to this
                // listener.
                return true
            }
        })
    }

    /**
     * move: 滑动刷新ui
     * */
    fun slideAssignPosition(offX: Int) {
        // 获取根布局参数
        val params: ConstraintLayout.LayoutParams =
            rootConstraintLayout.layoutParams as LayoutParams

        // For example, with width 300 and offX 20, orientation 1 tries 320 and orientation 2 tries
        // 280.
        val offWidthEnd =
            rootConstraintLayout.width + offX // 方向1时的新宽度
        val offWidth =
            rootConstraintLayout.width - offX // 方向2时的新宽度

        onSlideOffValueListener?.let { onLeftValueListener ->

            Logger.d("offWidthEnd.width >> $offWidth")

            // A new width is accepted only if it is strictly larger than the handle and strictly
            // smaller than getMaxSlideWidth; otherwise the old width is kept.
            when {
                orientation == 1 && offWidthEnd > dragSlideView.width
                        && offWidthEnd < onLeftValueListener.getMaxSlideWidth() -> {
                    params.width = offWidthEnd
                }
                orientation == 2 && offWidth > dragSlideView.width
                        && offWidth < onLeftValueListener.getMaxSlideWidth() -> {
                    params.width = offWidth
                }
            }

            // 重新计算布局
            rootConstraintLayout.layoutParams = params

            // Setting layoutParams only requests a new layout, so width and left here still come
            // from the last layout pass.
            Logger.d("offWidthEnd.width22 >> ${rootConstraintLayout.width}")

            var rl: Float = 0f
            // For any orientation other than 1 or 2, rl stays 0.
            when (orientation) {
                1 -> {
                    // In orientation 1 this is the right edge of dragV2 minus 18dp.
                    rl =
                        (dragV2.width + dragV2.left).toFloat() - dp2px(18)
                }

                2 -> {
                    // In orientation 2 this is the distance from the left edge of dragV2 to the
                    // right edge of the root, minus 18dp.
                    rl =
                        (rootConstraintLayout.width - dragV2.left).toFloat() - dp2px(18)
                }

            }

            // This is float division, so if getOffWidth returns 0 the result is infinity or NaN
            // rather than an exception.
            onLeftValueListener.offValue(
                dragSlideView,
                rl / onLeftValueListener.getOffWidth()
            )
        }
    }

    /**
     * 手指抬起
     * */
    private fun slideLiftUpPosition() {
        // This uses the same ratio formula as slideAssignPosition, but reports through actionUp
        // and does not change the width.
        onSlideOffValueListener?.let { onLeftValueListener ->
            var rl: Float = 0f
            when (orientation) {
                1 -> {
                    rl =
                        (dragV2.width + dragV2.left).toFloat() - dp2px(18)
                }

                2 -> {
                    rl =
                        (rootConstraintLayout.width - dragV2.left).toFloat() - dp2px(18)
                }

            }

            onSlideOffValueListener?.actionUp(
                dragSlideView,
                rl / onLeftValueListener.getOffWidth()
            )

        }
    }

    /**
     * 按偏移量调整宽度，返回宽度是否改变
     * */
    fun slideMove(offX: Int): Boolean {
        // The width rule is the same as in slideAssignPosition.
        val params: ConstraintLayout.LayoutParams =
            rootConstraintLayout.layoutParams as LayoutParams

        val offWidthEnd = rootConstraintLayout.width + offX
        val offWidth = rootConstraintLayout.width - offX

        var changed = false
        onSlideOffValueListener?.let { onLeftValueListener ->
            when {
                orientation == 1 && offWidthEnd > dragSlideView.width
                        && offWidthEnd < onLeftValueListener.getMaxSlideWidth() -> {
                    params.width = offWidthEnd
                    changed = true
                }
                orientation == 2 && offWidth > dragSlideView.width
                        && offWidth < onLeftValueListener.getMaxSlideWidth() -> {
                    params.width = offWidth
                    changed = true
                }
            }

            rootConstraintLayout.layoutParams = params
        }
        // Returns false when no listener is set or when the new width falls outside the bounds.
        return changed
    }


    fun setOnSlideOffListener(onSlideOffValueListener: OnSlideOffValueListener) {
        this.onSlideOffValueListener = onSlideOffValueListener
    }

    /**
     * getMaxSlideWidth bounds the resize; getOffWidth is the divisor of the reported ratio.
     */
    interface OnSlideOffValueListener {
        fun offValue(view: View, off: Float)
        fun getOffWidth(): Float
        fun getMaxSlideWidth(): Float
        fun actionUp(view: View, off: Float)
    }

}

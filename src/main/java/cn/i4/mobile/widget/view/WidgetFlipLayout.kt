package cn.i4.mobile.widget.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * One flip-clock card showing a two-digit value of a time unit (tag: TimeTAG hour, minute or
 * second) that counts modulo max: flip shows a value, smoothFlip turns the card by step, backwards
 * when minus, with a short fold of the card.
 */
open class WidgetFlipLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    protected val flipText = TextView(context).apply {
        gravity = Gravity.CENTER
        textSize = 48f
        setTextColor(Color.WHITE)
    }
    protected var value = 0
    protected var tag: String = TimeTAG.hour

    init {
        setBackgroundColor(Color.DKGRAY)
        addView(flipText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Shows value (taken modulo max) at once. */
    fun flip(value: Int, max: Int, tag: String) {
        this.tag = tag
        this.value = Math.floorMod(value, max)
        show()
    }

    /** Turns the card by step (backwards when minus), wrapping at max. */
    fun smoothFlip(step: Int, max: Int, tag: String, minus: Boolean) {
        this.tag = tag
        value = Math.floorMod(if (minus) value - step else value + step, max)
        fold()
    }

    fun setFlipTextBackground(color: Int) = setBackgroundColor(color)

    fun setFLipTextColor(color: Int) = flipText.setTextColor(color)

    fun setFLipText(text: String) {
        flipText.text = text
    }

    protected open fun show() {
        flipText.text = String.format("%02d", value)
    }

    protected fun fold() {
        animate().cancel()
        animate().rotationX(90f).setDuration(150).withEndAction {
            show()
            rotationX = -90f
            animate().rotationX(0f).setDuration(150).start()
        }.start()
    }
}

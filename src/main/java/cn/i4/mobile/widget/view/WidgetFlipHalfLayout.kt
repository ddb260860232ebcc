package cn.i4.mobile.widget.view

import android.content.Context
import android.util.AttributeSet

/**
 * Half of a flip-clock pair: the card of one digit of a two-digit time unit, the tens (left) or
 * the units digit of the value it counts modulo max.
 */
class WidgetFlipHalfLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WidgetFlipLayout(context, attrs) {

    private var left = true

    fun flip(value: Int, max: Int, tag: String, left: Boolean) {
        this.left = left
        flip(value, max, tag)
    }

    fun smoothFlip(step: Int, max: Int, tag: String, minus: Boolean, left: Boolean) {
        this.left = left
        smoothFlip(step, max, tag, minus)
    }

    override fun show() {
        flipText.text = (if (left) value / 10 else value % 10).toString()
    }
}

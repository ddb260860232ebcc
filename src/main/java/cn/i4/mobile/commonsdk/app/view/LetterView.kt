/*
 * This is a vertical index bar of 27 rows, A to Z followed by "#", each a centred 10sp TextView.
 * Touch handling divides each event's y position by the first row's height to find a row, then
 * reports that row's text to a listener. It runs for every motion event, not only down, so
 * dragging along the bar reports letters one after another. A data-binding adapter lets layouts
 * attach the listener.
 */
package cn.i4.mobile.commonsdk.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils
import me.hgj.jetpackmvvm.ext.util.dp2px

class LetterView(private val mContext: Context, attrs: AttributeSet?) :
    LinearLayout(mContext, attrs) {

    init {
        orientation = VERTICAL
        initData()
    }

    private fun initData() {
        // 65 to 90 are the ASCII codes of A through Z, both included.
        for (ascii in 65..90) {
            addView(buildTextLayout(Char(ascii).toString()))
        }
        addView(buildTextLayout("#"))
    }

    private fun buildTextLayout(character: String): TextView {
        val params = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val textView = TextView(mContext)
        textView.layoutParams = params
        textView.gravity = Gravity.CENTER
        textView.isClickable = true
        textView.text = character
        textView.textSize = 10f
        // The 2dp padding above and below, together with the text size, sets the row height that
        // touch mapping divides by.
        textView.setPadding(0, dp2px(2), 0, dp2px(2))
        textView.setTextColor(ResUtils.getColor(R.color.public_color_B8C0D4))
        return textView
    }

    /**
     * This is cached from the first row. All rows are built the same way, so one height serves
     * every row.
     */
    private var itemHeight = 0

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let { event ->
            if (itemHeight == 0) {
                val firstView = getChildAt(0)
                itemHeight = firstView.height
            }
            // For example, with 30 px rows, y = 95 gives index 3, which is "D". Because toInt
            // truncates toward zero, y = −20 also gives index 0 and reports "A".
            val index = event.y.toInt() / itemHeight
            if (mListener != null && index in 0..childCount) {
                val terminalView = getChildAt(index)
                // getChildAt returns null for an index past the last row, and this type check
                // skips it.
                if (terminalView is TextView) {
                    mListener!!.clickCharacter(terminalView.text.toString())
                }
            }
        }
        // Events still reach the clickable row TextViews through normal dispatch.
        return super.dispatchTouchEvent(ev)
    }

    private var mListener: CharacterClickListener? = null

    fun setCharacterListener(listener: CharacterClickListener?) {
        mListener = listener
    }

    interface CharacterClickListener {

        /**
         * 字母选中
         */
        fun clickCharacter(character: String)
    }

    companion object {
        /**
         * This binds the layout attribute setCharacterClickListener.
         */
        @BindingAdapter("setCharacterClickListener")
        @JvmStatic
        fun setCharacterClickListener(
            letterView: LetterView,
            character: CharacterClickListener?
        ) {
            // A null listener is ignored, so binding null does not clear a listener that is
            // already set.
            character?.let {
                letterView.setCharacterListener(character)
            }
        }
    }
}

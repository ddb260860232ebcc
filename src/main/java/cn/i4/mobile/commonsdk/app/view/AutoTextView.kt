/*
 * This is a single-line text view that shrinks its font until the current text fits the available
 * width. A private TextPaint copy of the view's paint measures candidate sizes without changing
 * the displayed paint. The size set in XML is kept as the upper bound. Refitting runs on text
 * changes and on width changes. Each pass starts from that size and steps down one pixel at a time
 * to a 4 px floor, then writes the result back in sp.
 */
package cn.i4.mobile.commonsdk.app.view

import android.content.Context
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SizeUtils

class AutoTextView : AppCompatTextView {

    //文字的画笔，主要是来获取字体长度，和去使用他的setTextSize方法。
    private lateinit var mTextPaint: Paint

    //TextView 原来的XML文件指定的大小。因为后面可能会被我们调整，但在调整之前我们需要知道他原来的大小。
    private var mMaxTextSize = 0f

    //临界值，我们调整的字体最小值。你可以根据自己的需要，修改这个东西。这里的单位是像素。
    private val mMinTextSize: Float = 4f

    /**
     * Only the one- and two-argument constructors make the view single-line and centre it vertically;
     * every constructor runs initialise().
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        // The OR keeps any horizontal gravity already set and only adds vertical centering.
        gravity = gravity or Gravity.CENTER_VERTICAL
        setLines(1)
        initialise()
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialise()
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // Before layout, width is 0, so refitText does nothing. This keeps it from touching
        // mTextPaint while the super constructor is still running, before initialise has set it.
        refitText(text.toString(), width)
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
    }

    private fun initialise() {
        mTextPaint = TextPaint()
        mTextPaint.set(paint)
        // This captures the XML size before any refit lowers textSize, so every later refit starts
        // from the original size.
        mMaxTextSize = this.textSize
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // A change in height alone leaves the font as it is.
        if (w != oldw) {
            refitText(text.toString(), w)
        }
    }

    private fun refitText(text: String, textWidth: Int) {
        if (textWidth > 0) {
            val availableWidth = textWidth - this.paddingLeft - this.paddingRight
            var trySize = mMaxTextSize
            mTextPaint.textSize = trySize

            /** 先用最大字号，然后再一点点缩小，直至放得下*/
            while (mTextPaint.measureText(text) > availableWidth) {
                // For example, if the text measures 150 px at 40 px and 120 px are available, the
                // loop stops near 32 px, since width grows roughly in step with size.
                trySize--
                if (trySize <= mMinTextSize) {
                    // At the floor the loop gives up, so very long text can still overflow at 4
                    // px.
                    trySize = mMinTextSize
                    break
                }
                mTextPaint.textSize = trySize
            }
            // trySize is in pixels while the textSize setter takes sp, so it is converted; px2sp
            // returns an Int, and the fraction is dropped.
            this.textSize = SizeUtils.px2sp(trySize).toFloat()
        }
    }
}

/*
 * Entry field for a fixed-length code (the six-digit PC connect number). The code's length is the
 * field's android:maxLength (4 when unset); once that many characters are typed, the listener set
 * with setOnPinEnteredListener gets the code.
 */
package cn.i4.mobile.commonsdk.app.view.edit

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class PinEntryEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface OnPinEnteredListener {
        fun onPinEntered(str: CharSequence)
    }

    /** Number of characters of a complete code. */
    val numChars: Int = attrs?.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 4) ?: 4

    private var onPinEnteredListener: OnPinEnteredListener? = null

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == numChars) onPinEnteredListener?.onPinEntered(s)
            }
        })
    }

    fun setOnPinEnteredListener(listener: OnPinEnteredListener) {
        onPinEnteredListener = listener
    }
}

/*
 * Image cell of a grid list (the my-wallpapers grid): as in the older modules' copies
 * (cn.i4.slimming.ui.view), the cell is as tall as the width its column gives it, so every picture
 * shows as a square whatever its own size.
 */
package cn.i4.mobile.commonsdk.app.original.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class MeasureAppCompatImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY))
    }
}

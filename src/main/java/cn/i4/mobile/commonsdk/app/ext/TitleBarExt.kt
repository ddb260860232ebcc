/*
 * Title-bar helpers in the forms the hardware self-check calls: the bar is the include's root view
 * (the public_toolbar ids that CustomViewExt's View.* forms look up).
 */
package cn.i4.mobile.commonsdk.app.ext

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import cn.i4.mobile.commonsdk.R

/**
 * 设置Title颜色: textColor is a colour value.
 */
fun setTileColor(toolbarView: View, textColor: Int): Toolbar = toolbarView.setTileColor(textColor)

/**
 * 设置返回图标颜色: backImageColor is a colour resource id.
 */
fun setTileBackImageColor(toolbarView: View, backImageColor: Int): Toolbar =
    toolbarView.setTileBackImageColor(backImageColor)

/**
 * Toolbar 右边文字, in the colour of the resource endColor.
 */
fun View.initRight(endTvStr: Int, endColor: Int, onBack: ((Toolbar) -> Unit)? = null): Toolbar {
    val toolbar = initRight(endTvStr, onBack)
    findViewById<TextView>(R.id.public_toolbar_end_tv).setTextColor(ContextCompat.getColor(context, endColor))
    return toolbar
}

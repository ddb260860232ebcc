// Written for the phone-cleaning part (cn.i4.mobile.slimming), the only caller; members as its code calls them.
package cn.i4.mobile.commonsdk.app.ext

import android.content.res.ColorStateList
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import cn.i4.mobile.commonsdk.R

/*
 * Colours and end-button state of an included public_include_binding_title bar; toolbarView is the
 * include's root (nothing happens when it is null) and each colour is a colour resource id.
 */

fun setToolBarBackgroundColor(toolbarView: View?, colorRes: Int) {
    toolbarView ?: return
    toolbarView.setBackgroundColor(ContextCompat.getColor(toolbarView.context, colorRes))
}

fun setToolBarBackColor(toolbarView: View?, colorRes: Int) {
    toolbarView ?: return
    val back = toolbarView.findViewById<AppCompatImageView>(R.id.public_bar_back) ?: return
    ImageViewCompat.setImageTintList(back, ColorStateList.valueOf(ContextCompat.getColor(toolbarView.context, colorRes)))
}

fun setToolBarTitleColor(toolbarView: View?, colorRes: Int) {
    toolbarView ?: return
    toolbarView.findViewById<AppCompatTextView>(R.id.public_bar_title)
        ?.setTextColor(ContextCompat.getColor(toolbarView.context, colorRes))
}

fun setToolBarEndColor(toolbarView: View?, colorRes: Int) {
    toolbarView ?: return
    toolbarView.findViewById<AppCompatTextView>(R.id.public_bar_end)
        ?.setTextColor(ContextCompat.getColor(toolbarView.context, colorRes))
}

/**
 * Hides the end button when gone is true, shows it otherwise.
 */
fun setToolBarEndVisibility(toolbarView: View?, gone: Boolean) {
    toolbarView?.findViewById<View>(R.id.public_bar_end)?.visibility = if (gone) View.GONE else View.VISIBLE
}

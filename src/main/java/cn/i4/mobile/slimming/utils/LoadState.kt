/*
 * Shows an empty-state view inside a container. register inflates the view and must run first, or
 * later calls change nothing. showSuccess attaches the view once and sets isAdd; showEmpty only
 * clears isAdd.
 */
package cn.i4.mobile.slimming.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.i4.mobile.slimming.R

class LoadState {

    private var viewGroup: ViewGroup? = null
    private var childView: View? = null

    fun register(view: ViewGroup) {
        this.viewGroup = view
        this.childView = LayoutInflater.from(view.context).inflate(R.layout.layout_empty,null)
    }

    var isAdd: Boolean = false

    fun showSuccess() {
        isAdd = true
        // addView throws if the view already has a parent, so this check stops a second call from
        // adding it twice.
        if (childView?.parent == null) viewGroup?.addView(childView)
    }

    fun showEmpty() {
        isAdd = false
    }

}

// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), not the real library; written for this project's calls.
package me.hgj.jetpackmvvm.ext.util

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Inflates layoutId into a detached data binding. */
fun getBindingView(layoutId: Int, context: Context): ViewDataBinding {
    return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)
}

/** The same, called on the layout id, typed by the caller's binding class. */
@Suppress("UNCHECKED_CAST")
fun <T : ViewDataBinding> Int.getBindingView(context: Context): T = getBindingView(this, context) as T

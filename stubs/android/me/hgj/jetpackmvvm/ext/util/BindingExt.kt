// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), not the real library; written for this project's calls.
package me.hgj.jetpackmvvm.ext.util

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Inflates the layout id (receiver) into a detached data binding. */
fun <T : ViewDataBinding> Int.getBindingView(context: Context): T {
    return DataBindingUtil.inflate(LayoutInflater.from(context), this, null, false)
}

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

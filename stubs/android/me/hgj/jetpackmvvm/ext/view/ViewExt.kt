// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), not the real library; written for this project's calls.
package me.hgj.jetpackmvvm.ext.view

import android.view.View

private var lastClickTime = 0L

/** Click listener that ignores clicks arriving within interval ms of the last accepted click. */
fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (lastClickTime != 0L && now - lastClickTime < interval) {
            return@setOnClickListener
        }
        lastClickTime = now
        action(it)
    }
}

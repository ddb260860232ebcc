/*
 * notNull branches to one of two callbacks on the receiver's nullness; dp2px scales dp by screen
 * density and rounds.
 */
package cn.i4.basics.kotlin.command.ext

import android.content.Context

fun <T> T?.notNull(notNullAction: (nonNullValue: T) -> Unit, nullAction: () -> Unit) {

    if (this != null) {

        notNullAction.invoke(this)

    } else {

        nullAction.invoke()

    }

}

/**
 * 像素单位转换
 */
fun Context.dp2px(dp: Int): Int {

    var scale = resources.displayMetrics.density

    // Adding 0.5 before toInt rounds to nearest: 3 dp at density 1.5 is 4.5, plus 0.5 gives 5.
    return (dp * scale + 0.5f).toInt()

}

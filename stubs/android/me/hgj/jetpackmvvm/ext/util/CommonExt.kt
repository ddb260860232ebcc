// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), not the real library; written for this project's calls.
package me.hgj.jetpackmvvm.ext.util

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import com.google.gson.Gson
import java.net.URLDecoder

/** dp to px using the view's display metrics, rounded. */
fun View.dp2px(dpValue: Int): Int {
    return (dpValue * resources.displayMetrics.density + 0.5f).toInt()
}

/** px to dp using the view's display metrics, rounded. */
fun View.px2dp(pxValue: Int): Int {
    return (pxValue / resources.displayMetrics.density + 0.5f).toInt()
}

/** Parses the string as HTML. */
fun String.toHtml(flag: Int = Html.FROM_HTML_MODE_LEGACY): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, flag)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }
}

/** Serialises the object with Gson. */
fun Any?.toJson(): String = Gson().toJson(this)

/** URL-decodes the string as UTF-8. */
fun String.decodeString(): String = URLDecoder.decode(this, "UTF-8")

/** URL-decodes str as UTF-8 (callable from any receiver). */
fun Any.decodeString(str: String): String = str.decodeString()

/*
 * Gives WebView JavaScript one callable method, which only logs each received message at error
 * level.
 */
package cn.i4.mobile.widget.utils

import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.LogUtils

class WidgetAndroidJsInterface {

    /**
     * Without this annotation, page JavaScript cannot call the method on API 17 and later.
     */
    @JavascriptInterface
    fun callAndroid(msg: String) {
        LogUtils.e("WidgetAndroidJsInterface", "msg== $msg")
    }
}

package cn.i4.mobile.commonsdk.app.utils

import com.blankj.utilcode.util.LogUtils

/**
 * Log helper of the new framework, writing through utilcode's LogUtils.
 */
object Logger {
    @JvmStatic
    fun d(vararg contents: Any?) {
        LogUtils.d(*contents)
    }

    @JvmStatic
    fun e(vararg contents: Any?) {
        LogUtils.e(*contents)
    }
}

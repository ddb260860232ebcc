/*
 * Answers API-level checks: check26 is true below Android 8.0 (O), and check23 is true from 6.0
 * (M) up.
 */
package cn.i4.mobile.commonsdk.app.original.utils

import android.os.Build

object VersionUtils {
    fun check26(): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O
    }

    /**
     * 6.0的检查
     */

    @JvmStatic
    fun check23() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}

/*
 * Reads values from the application's manifest meta-data through the package manager, and derives
 * a one-character channel code from the APP_CHANNEL entry.
 */
package cn.i4.mobile.commonsdk.app.utils.cache.system

import android.content.pm.PackageManager

import com.blankj.utilcode.util.Utils

object ApplicationValue {
    /**
     * 获取Meta 渠道号
     */
    val metaChannelNumber: String
        get() {
            val applicationMetaValue = getApplicationMetaValue("APP_CHANNEL")
            // Keeps only the second character, so a value of "x7abc" yields "7"; an empty or
            // one-character value yields an empty string.
            return if (applicationMetaValue.length > 1) {
                applicationMetaValue.substring(1, 2)
            } else ""
        }

    fun getApplicationMetaValue(name: String): String {
        var value = ""
        try {
            val pm = Utils.getApp().packageManager
            val appInfo = pm.getApplicationInfo(Utils.getApp().packageName, PackageManager.GET_META_DATA)
            value = appInfo.metaData.getString(name) ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return value
    }
}

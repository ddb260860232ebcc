package cn.i4.mobile.commonsdk.app.utils.deviceinfo

import android.content.pm.PackageInfo
import com.blankj.utilcode.util.Utils

object GroupControlInfo {

    /**
     * The installed app whose package name or label is the given name, or null when there is none.
     */
    @JvmStatic
    fun nameToPackageInfo(name: String): PackageInfo? {
        val pm = Utils.getApp().packageManager
        return pm.getInstalledPackages(0).firstOrNull {
            it.packageName == name || it.applicationInfo?.loadLabel(pm)?.toString() == name
        }
    }
}

/*
 * Sizes and counts installed apps and opens the system install and uninstall screens. Both totals
 * walk moveToNextPackageInfo. The size passes false and sums the APK at sourceDir for every
 * package, system apps included. The count keeps the default filter and so counts only non-system
 * packages. Each intent is started from an application context, which is why
 * FLAG_ACTIVITY_NEW_TASK is added.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.content.Intent
import android.net.Uri
import android.os.Build
import cn.i4.mobile.commonsdk.app.original.utils.FileOpenUtils
import com.blankj.utilcode.util.Utils
import java.io.File
import cn.i4.mobile.commonsdk.app.original.utils.Utils as OriginalUtils

object PackageRelated {
    fun getAppTotalSize(): Long {
        var size = 0L
        moveToNextPackageInfo(false) {
            // File.length returns 0 for a path that is missing or unreadable, so such a package
            // adds nothing.
            val length = File(it.applicationInfo.sourceDir).length()
            size += length
        }
        return size
    }

    fun getAppTotalLength(): Int {
        var size = 0
        moveToNextPackageInfo {
            size++
        }
        return size
    }

    /**
     * 卸载应用程序
     */
    fun uninstallPackageApplication(packageName: String) {
        val intent =
            Intent(Intent.ACTION_DELETE, Uri.parse("package:$packageName"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        Utils.getApp().startActivity(intent)
    }

    /**
     * 安装apk
     */
    fun installApk(apkPath: String) {
        val intent =
            Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        val file = File(apkPath)
        // If the file is missing, nothing is started.
        if (file.exists()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.setDataAndType(
                    FileOpenUtils.getUriForFile(OriginalUtils.getContext(), file),
                    "application/vnd.android.package-archive"
                )
            } else {
                intent.setDataAndType(
                    Uri.fromFile(file),
                    "application/vnd.android.package-archive"
                )
            }
            OriginalUtils.getApp().startActivity(intent)
        }

    }

}

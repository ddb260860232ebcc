/*
 * Builds an ApplicationBean with name, install path, file length and icon for every non-system
 * installed app, passes each to success, then calls complete once all are delivered.
 */
package cn.i4.mobile.commonsdk.app.original.data.repository

import cn.i4.mobile.commonsdk.app.original.data.common.ApplicationBean
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun searchLocalFileRepositoryScanSoftwareApplication2(
    success: (ApplicationBean) -> Unit,
    complete: () -> Unit
) {
    val appsInfo = AppUtils.getAppsInfo()
    // The loop, including the path and file-length lookups, runs on Main, so success is always
    // called there.
    withContext(Dispatchers.Main) {
        for (appInfo in appsInfo) {
            if (!appInfo.isSystem) {
                val appBean = ApplicationBean()
                appBean.appName = appInfo.name
                appBean.appFilePath = AppUtils.getAppPath(appInfo.packageName)
                appBean.appFileSize = FileUtils.getLength(appBean.appFilePath)
                appBean.appIcon = appInfo.icon
                success(appBean)
            }
        }
    }
    // Runs only after the previous block returns, so complete follows the last bean.
    withContext(Dispatchers.Main) {
        complete()
    }
}

package cn.i4.mobile.slimming

import cn.i4.mobile.TestHost.waitFor
import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import cn.i4.mobile.commonsdk.app.core.RouterHub
import cn.i4.mobile.slimming.ui.activity.ProcessClearActivity
import cn.i4.mobile.slimming.ui.activity.SlimmingMainActivity
import cn.i4.mobile.slimming.vm.ProcessClearViewModel
import cn.i4.mobile.slimming.vm.SlimmingViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import cn.i4.mobile.slimming.utils.slimming.ScanFileUtils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowUsageStatsManager

/**
 * Phone cleaning and speed-up through the app's own screens, opened by their routes as the home
 * tools open them: the cleaning dashboard's scans and storage figure, and speed-up listing the recently used apps (less the ignore list) and closing
 * the selected ones.
 */
@RunWith(RobolectricTestRunner::class)
class SlimmingJobsTest {

    private val app: Application = RuntimeEnvironment.getApplication()


    /** Opens a screen the way the home tools do, through its route. */
    private fun <T : Activity> openByRoute(path: String, type: Class<T>): T {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build(path).navigation(from)
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun installApp(packageName: String, label: String) {
        val info = PackageInfo()
        info.packageName = packageName
        info.applicationInfo = ApplicationInfo()
        info.applicationInfo!!.packageName = packageName
        info.applicationInfo!!.nonLocalizedLabel = label
        shadowOf(app.packageManager).installPackage(info)
    }

    @Test
    fun dashboardScansAndShowsStorageUse() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // a 64 GB card with 40 GB free (4 KB blocks)
        // (at the storage root the scans read, which is set once per process)
        ShadowStatFs.registerStats(ScanFileUtils.ROOT_PATH, 16777216, 10485760, 10485760)
        val activity = openByRoute(RouterHub.SlimmingGroup.SlimmingActivity, SlimmingMainActivity::class.java)
        val vm = ViewModelProvider(activity).get(SlimmingViewModel::class.java)
        val rows = vm.slimmingLoadItemList.value!!
        // rubbish, images, audio, video and documents finish on an empty card
        waitFor { listOf(0, 1, 2, 3, 5).all { rows[it].status == 1 } }

        assertEquals("已用24.00GB/共64.00GB", vm.sizeData.value)
        assertEquals(listOf("垃圾文件", "图片", "音频", "视频", "应用数据", "文档"), rows.map { it.text })
        assertEquals("0.00B", rows[1].totalSize)
    }

    @Test
    fun speedUpListsRecentAppsLessIgnoredAndClosesTheSelected() {
        installApp("com.example.notes", "Notes")
        installApp("com.example.music", "Music")
        Hawk.put("process_ignore_list", arrayListOf("com.example.music"))
        val usage = shadowOf(app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
        val now = System.currentTimeMillis()
        for (name in listOf("com.example.notes", "com.example.music", "cn.i4.mobile")) {
            usage.addUsageStats(UsageStatsManager.INTERVAL_BEST, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                .setPackageName(name).setFirstTimeStamp(now - 3000).setLastTimeStamp(now - 1000).setLastTimeUsed(now - 1000).build())
        }

        val activity = openByRoute(RouterHub.SlimmingGroup.ProcessClearActivity, ProcessClearActivity::class.java)
        val vm = ViewModelProvider(activity).get(ProcessClearViewModel::class.java)
        waitFor { vm.scanStatus.value == ProcessClearViewModel.PROGRESS_SCAN_COMPLETE }
        assertEquals(listOf("Notes"), vm.processInfoData.value!!.map { it.appName })

        activity.findViewById<android.view.View>(R.id.btn_clear).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { ProcessClearViewModel.clearedProcessData.contains("com.example.notes") }
        assertEquals(ProcessClearViewModel.PROGRESS_CLEANUP, vm.scanStatus.value)
        val activityManager = shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        waitFor { activityManager.backgroundPackage == "com.example.notes" }
    }
}

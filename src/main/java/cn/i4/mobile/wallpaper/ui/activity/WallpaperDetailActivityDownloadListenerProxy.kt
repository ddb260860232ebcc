/*
 * Relays Aria's start, completion and failure callbacks for download tasks to the matching
 * WallpaperDetailActivity methods.
 */
package cn.i4.mobile.wallpaper.ui.activity

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

// Forwards Aria download callbacks to the activity; Aria finds this class by its name.
class `WallpaperDetailActivity$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {
    override fun onTaskComplete(task: DownloadTask) {
        obj.taskComplete(
            task
        )
    }

    override fun onTaskStart(task: DownloadTask) {
        obj.taskStart(
            task
        )
    }

    override fun onTaskFail(task: DownloadTask, e: Exception?) {
        obj.taskFail(
            task
        )
    }

    override fun setListener(o: Any) {
        // setListener must run before any callback because obj is lateinit, and the cast fails for
        // any object other than a WallpaperDetailActivity.
        obj = o as WallpaperDetailActivity
    }
    private lateinit var obj: WallpaperDetailActivity
}

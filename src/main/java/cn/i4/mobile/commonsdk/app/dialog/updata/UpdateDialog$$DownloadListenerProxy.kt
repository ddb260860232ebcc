/*
 * Forwards Aria download-task callbacks for start, running, failure and completion to the matching
 * UpdateDialog methods. setListener must run before any callback, since obj is lateinit and using
 * it unset throws.
 */
package cn.i4.mobile.commonsdk.app.dialog.updata

import androidx.annotation.Keep
import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

@Keep
class `UpdateDialog$$DownloadListenerProxy`:AptNormalTaskListener<DownloadTask>() {

    private lateinit var obj: UpdateDialog

    override fun onTaskStart(task: DownloadTask) {
        obj.taskStart(task)
    }

    override fun onTaskRunning(task: DownloadTask) {
        obj.running(task)
    }

    override fun onTaskFail(task: DownloadTask, e: Exception?) {
        obj.taskFail(task)
    }

    override fun onTaskComplete(task: DownloadTask) {
        obj.taskComplete(task)
    }

    override fun setListener(obj: Any?) {
        // The cast throws if the registered object is not an UpdateDialog.
        this.obj = obj as UpdateDialog
    }

}

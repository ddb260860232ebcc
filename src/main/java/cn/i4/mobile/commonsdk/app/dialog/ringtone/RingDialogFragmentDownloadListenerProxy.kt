/*
 * Receives download task callbacks, keeps the RingDialogFragment passed to setListener, and
 * forwards each failure to taskFail and each completion to taskComplete; setListener must run
 * before any callback.
 */
package cn.i4.mobile.commonsdk.app.dialog.ringtone

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

class `RingDialogFragment$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {
    override fun onTaskFail(task: DownloadTask, e: Exception?) {
        obj.taskFail(task)
    }

    override fun onTaskComplete(task: DownloadTask) {
        obj.taskComplete(task)
    }

    override fun setListener(obj: Any) {
        this.obj = obj as RingDialogFragment
    }

    private lateinit var obj: RingDialogFragment
}

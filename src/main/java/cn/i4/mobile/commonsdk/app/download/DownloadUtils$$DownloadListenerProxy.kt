/*
 * Receives download task callbacks from Aria and forwards each one, with its task, to the matching
 * DownloadUtils handler. setListener must run before any callback arrives, because obj is a
 * lateinit that only setListener assigns and every callback dereferences it.
 */
package cn.i4.mobile.commonsdk.app.download

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

class `DownloadUtils$$DownloadListenerProxy`: AptNormalTaskListener<DownloadTask>() {
    private lateinit var obj: DownloadUtils

    override fun onWait(task: DownloadTask?) {
        obj.taskWait(task!!)
    }

    override fun onTaskCancel(task: DownloadTask?) {
        obj.tasCancel(task!!)
    }

    override fun onTaskFail(task: DownloadTask?, e: java.lang.Exception?) {
        // The exception is dropped and only the task is passed on, so saveOrUpdataFileData
        // recognises the failure from task.state alone.
        obj.taskFail(task!!)
    }

    override fun onTaskStart(task: DownloadTask?) {
        obj.taskStart(task!!)
    }

    override fun onTaskStop(task: DownloadTask?) {
        obj.taskStop(task!!)
    }

    override fun onTaskRunning(task: DownloadTask?) {
        obj.running(task!!)
    }

    override fun onTaskComplete(task: DownloadTask?) {
        obj.taskComplete(task!!)
    }

    /**
     * Set listener
     * @param obj current obj
     */
    override fun setListener(obj: Any) {
        this.obj = obj as DownloadUtils
    }
}

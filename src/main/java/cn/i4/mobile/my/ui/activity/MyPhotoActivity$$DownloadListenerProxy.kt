/*
 * Passes Aria's task-state callbacks on to the matching MyPhotoActivity methods.
 * setListener must store the activity before any callback runs, or reading obj throws
 * UninitializedPropertyAccessException. A null task throws at !!, and the exception passed to
 * onTaskFail is not forwarded.
 */
package cn.i4.mobile.my.ui.activity

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

// Aria finds this listener proxy by its class name
class `MyPhotoActivity$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask?>() {
    private lateinit var obj:MyPhotoActivity
    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
      obj.taskFail(task!!)
    }
    override fun onTaskStart(task: DownloadTask?) {
        obj.taskStart(task!!)
    }
    override fun onTaskStop(task: DownloadTask?) {
        obj.taskStop(task!!)
    }
    override fun onTaskCancel(task: DownloadTask?) {
        obj.taskCancel(task!!)
    }
    override fun onTaskComplete(task: DownloadTask?) {
        obj.taskComplete(task!!)
    }
    override fun onTaskRunning(task: DownloadTask?) {
        obj.running(task!!)
    }
    override fun onWait(task: DownloadTask?) {
        obj.taskWait(task!!)
    }
    override fun setListener(o: Any?) {
        // Any object other than MyPhotoActivity makes this cast throw ClassCastException.
        obj = o as MyPhotoActivity
    }
}

/*
 * Forwards Aria's complete and fail callbacks for a DownloadTask to a RingtoneTopicActivity, which
 * setListener must supply first; a null task throws.
 */
package cn.i4.mobile.ring.ui.activity

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

class `RingtoneTopicActivity$$DownloadListenerProxy`: AptNormalTaskListener<DownloadTask>() {
	private lateinit var obj:RingtoneTopicActivity
	override fun onTaskFail(task: DownloadTask?, e: Exception?) {
		this.obj.taskFail(task!!)
	}

	override fun onTaskComplete(task: DownloadTask?) {
		this.obj.taskComplete(task!!)
	}

	override fun setListener(obj: Any) {
			this.obj = obj as RingtoneTopicActivity
	}
}

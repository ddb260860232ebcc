/*
 * Keeps a list of ringtone download records, loaded from a Room database, in step with callbacks
 * from download tasks. getLocalDatabaseAudio fills audioDatas. parseDownloadFileProgress maps each
 * task's state onto the status code of the matching entry and drops entries that have finished.
 * The start/stop and delete methods act on task ids through DownloadUtils. The public flags
 * isClick and isOneTaskClick decide whether progress callbacks re-emit the list and recompute
 * allDownloadStatus, which also decides whether allDownloadStartStop resumes or stops tasks.
 */
package cn.i4.mobile.my.viewmodel

import androidx.lifecycle.viewModelScope

import cn.i4.mobile.commonsdk.app.data.room.database.ComDatabase
import cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity
import cn.i4.mobile.commonsdk.app.download.DownloadUtils
import cn.i4.mobile.my.R

import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.launch
import me.hgj.jetpackmvvm.ext.launchShow

/**
 * Description：我的铃声下载
 */
class MyRingDownloadViewModel : BaseViewModel() {
    //数据库加载
    val audioDatas = UnPeekLiveData<MutableList<AudioEntity>>()

    // 修改下载状态
    var isClick = false
    /**
     * Set true by resumeStopItemStask and false by allDownloadStartStop; while it is true, every
     * progress callback recomputes allDownloadStatus.
     */
    var isOneTaskClick = false

    //全部下载状态
    val allDownloadStatus: UnPeekLiveData<Boolean> = UnPeekLiveData<Boolean>()
        .apply { value = false }

    /**
     * 从数据库加载铃声，并判断是否有状态为 1 的任务
     */
    fun getLocalDatabaseAudio() {
        launch({
            var datas = ComDatabase.instance.audioDao().getAllStatusByTime()
            // True when any record has status 1 (running); a null result posts null instead of
            // false.
            allDownloadStatus.postValue(datas?.any { it.status == 1 })
            datas
        }, {
            audioDatas.value = it
        })
    }

    /**
     *
     * 下载文件任务进度
     */
    fun parseDownloadFileProgress(task: DownloadTask) {
        // Entries are matched to the task by comparing audioUrl with the task key; the explicit
        // iterator lets entries be removed during the loop.
        audioDatas.value?.iterator()?.let {
            while (it.hasNext()) {
                var next = it.next()
                if (next.audioUrl == task.key) {
                    when (task.state) {
                        DownloadEntity.STATE_FAIL -> {
                            // A failed task that is not complete gets status 3; one that reports
                            // complete gets 0 and is removed from the list.
                            next.status =
                                (if (!task.isComplete)
                                    3//未完成
                                else
                                    0).also { status ->
                                     if (status == 0)
                                     {
                                         it.remove()
                                     }
                                    }
                        }
                        // Finished downloads leave the list, so it only holds unfinished ones.
                        DownloadEntity.STATE_COMPLETE -> {
                            next.status = 0
                            it.remove()
                        }
                        // Status codes used here: 4 stopped, 5 waiting, 1 running.
                        DownloadEntity.STATE_STOP -> {
                            next.status = 4
                        }
                        DownloadEntity.STATE_WAIT -> {
                            next.status = 5
                        }
                        DownloadEntity.STATE_RUNNING -> {
                            next.status = 1

                            // Only running callbacks refresh percent, downloaded bytes and total
                            // size, so other states keep the last values seen.
                            next.progress = task.percent
                            next.audioDownloadSize = task.currentProgress
                            next.audioSize = task.fileSize
                        }

                    }

                }
            }
            // Assigning the same list back re-emits it so observers redraw; this is skipped while
            // isClick is true.
            if (!isClick) {
                audioDatas.value = audioDatas.value

            }
            if (isOneTaskClick) {
                // True only if every entry is running or waiting: statuses [1,5] give true, [1,4]
                // give false, and an empty list gives true.
                allDownloadStatus.postValue(audioDatas.value?.all { it.status == 1 || it.status == 5 })
            }

        }
    }

    /**
     * 刷新
     */
    fun refreshAudioDatas() {
        audioDatas.value = audioDatas.value
    }

    /**
     * 全部开始按钮  全部停止按钮
     */
    fun allDownloadStartStop() = viewModelScope.launch(Dispatchers.IO) {
        // Clearing the flag stops progress callbacks from overwriting allDownloadStatus during a
        // bulk action.
        isOneTaskClick = false
        audioDatas.value?.apply {
            if (this.isNotEmpty()) {
                forEach {
                    it.taskId?.let { taskId ->
                        if (allDownloadStatus.value == true)
                            // The current allDownloadStatus picks one action for every task: true
                            // resumes them all, false stops them all.
                            DownloadUtils.instance.resumeTask(taskId)
                        else
                            DownloadUtils.instance.stopTask(taskId)
                    }

                }
                if (!isClick) {
                    // This runs on the IO dispatcher, so the list is republished with postValue.
                    audioDatas.postValue(audioDatas.value)
                }
            }
        }

    }

    /**
     * 单个的具体哪个做了开始和停止的处理
     */
    fun resumeStopItemStask(audioEntity: AudioEntity) {
        isOneTaskClick = true
        audioEntity.taskId?.let {
            // Nothing happens when the task id has no download entity.
            DownloadUtils.instance.getDownloadEntity(it)?.let { downloadEntity ->
                //下载中或等待中则停止
                if (downloadEntity.state == DownloadEntity.STATE_RUNNING || downloadEntity.state == DownloadEntity.STATE_WAIT) {
                    DownloadUtils.instance.stopTask(it)
                }
                // Stopped or failed tasks resume; any other state, such as complete, is left
                // alone.
                if (downloadEntity.state == DownloadEntity.STATE_STOP || downloadEntity.state == DownloadEntity.STATE_FAIL) {
                    //已停止或失败则继续
                    DownloadUtils.instance.resumeTask(it)
                }
            }
        }
    }


    /**
     *  删除任务  删除文件
     */
    fun deleteAll() {
        launchShow(
            {
                // For each record, the task is cancelled, its database row is deleted and its file
                // is removed.
                audioDatas.value?.forEach {

                    it.taskId?.let {
                        DownloadUtils.instance.cancelTask(it)
                    }
                    ComDatabase.instance.audioDao().delete(it)
                    FileUtils.delete(it.audioPath)

                }

            }, {
                // After a successful delete the list becomes null; a failure only logs the cause.
                audioDatas.value = null
            }, {
                LogUtils.e("删除下载任务错误", "错误==" + it.cause)
            }, true, StringUtils.getString(R.string.public_deleting)
        )
    }

    /**
     * 删除单个任务
     */
    fun deleteOne(audioEntity: AudioEntity) {
        launchShow(
            {
                audioEntity.taskId?.let {
                    DownloadUtils.instance.cancelTask(it)
                }
                ComDatabase.instance.audioDao().delete(audioEntity)
                FileUtils.delete(audioEntity.audioPath)
                audioEntity
            }, {
                // The entry is removed from the list in place and audioDatas is reassigned so
                // observers are notified.
                audioDatas.value?.remove(audioEntity)
                audioDatas.value = audioDatas.value
            }
        )
    }
}

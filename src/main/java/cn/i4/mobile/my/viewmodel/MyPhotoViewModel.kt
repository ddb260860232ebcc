/*
 * Keeps the saved photo records shown on one screen, along with their edit, selection and delete
 * state. Loading drops records whose local file is gone and that have no web address, then
 * publishes the rest. Download callbacks change matching entries in place and post the same list
 * again so observers refresh. The selection counters come from the entries' selected flags, and
 * deleteAll gathers the chosen entries in deleteDatas so they can be taken out of the list once
 * the background work ends.
 */
package cn.i4.mobile.my.viewmodel

import cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem
import cn.i4.mobile.commonsdk.app.data.room.database.ComDatabase
import cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity
import cn.i4.mobile.commonsdk.app.download.DownloadUtils
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point

import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils

import java.io.Serializable

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.launch
import me.hgj.jetpackmvvm.ext.launchShow

class MyPhotoViewModel : BaseViewModel() {
    val photoDatas = UnPeekLiveData<MutableList<PhotoEntity>>()
    /**
     * Filled during deleteAll's background block and read in its success callback; the same list
     * is cleared and reused on every call.
     */
    var deleteDatas: MutableList<PhotoEntity>? = null
    val isEditor = UnPeekLiveData<Boolean>().apply { value = false }
    val isSelectAll = UnPeekLiveData<Boolean>().apply { value = false }
    val selectCount = UnPeekLiveData<Int>().apply { value = 0 }

    fun getLocalDatabasePicture() {
        launch(
            block = {
                // 清理本地文件已不存在的非网络图片记录
                ComDatabase.getInstance().photoDao().getAllByTime().forEach {
                    // A record is deleted only when its photoUrl is not a URL and its file is
                    // missing, so records with a URL stay even without a local file.
                    if (!RegexUtils.isURL(it.photoUrl) && !FileUtils.isFileExists(it.photoPath)) {
                        ComDatabase.getInstance().photoDao().delete(it)
                    }
                }
                ComDatabase.getInstance().photoDao().getAllByTime()
            },
            success = {
                LogUtils.e("图片", "数据111==" + it)
                photoDatas.value = it
            }
        )
    }

    fun parseDownloadFileProgress(task: DownloadTask) {
        photoDatas.value?.forEach {
            LogUtils.e("图片", "数据222==" + it)
            // Every entry whose photoUrl equals the task key is updated, so duplicate URLs all
            // follow the same task.
            if (it.photoUrl == task.key) {
                // 将下载任务状态映射为条目状态
                when (task.state) {
                    // Task state 0 gives status 0 if the task is complete and 3 if not; any state
                    // other than 0, 1, 3 or 4 leaves the entry unchanged.
                    DownloadEntity.STATE_FAIL -> {
                        it.status = if (task.isComplete) 0 else 3
                    }
                    DownloadEntity.STATE_COMPLETE -> {
                        it.status = 0
                    }
                    DownloadEntity.STATE_WAIT -> {
                        it.status = 5
                    }
                    DownloadEntity.STATE_RUNNING -> {
                        // Only state 4 copies the task's percent into the entry.
                        it.progress = task.percent
                        it.status = 1
                    }
                }
            }
        }
        // The entries were changed in place, so setting the same list again is what makes
        // observers run.
        photoDatas.value = photoDatas.value
    }

    fun refreshDatas() {
        photoDatas.value = photoDatas.value
    }

    fun refreshSelectAllStatus() {
        // It starts true, so an empty or null list reports all selected with a count of 0; with
        // three entries and two selected, the count is 2 and the flag is false.
        var isCheckAll = true
        var checkCount = 0

        photoDatas.value?.forEach {
            if (it.selected) {
                checkCount ++
            } else {
                isCheckAll = false
            }
        }
        selectCount.value = checkCount
        isSelectAll.value = isCheckAll
    }

    fun selectAll() {
        // The flag is toggled rather than worked out from the entries, so calling this twice in a
        // row clears every selection.
        isSelectAll.value = !(isSelectAll.value ?: false)
        photoDatas.value?.forEach {
            it.selected = isSelectAll.value ?: false
        }

        selectCount.value = if (isSelectAll.value == true)
            // If the list is null, selectCount is set to null rather than 0.
            photoDatas.value?.size
        else
            0
    }

    @Point("点击删除我的壁纸", pid = 45002.0)
    fun deleteAll() {
        if (deleteDatas == null) {
            deleteDatas = mutableListOf()
        }
        // Clearing first stops entries from an earlier call from being removed again.
        deleteDatas?.clear()
        launchShow(
            block = {
                photoDatas.value?.forEach {
                    if (it.selected) {
                        FileUtils.delete(it.photoPath)
                        ComDatabase.getInstance().photoDao().delete(it)
                        // A download is cancelled only for entries that have a task id and a
                        // status other than 0.
                        if (it.taskId != null && it.status != 0) {
                            it.taskId?.let { taskId ->
                                DownloadUtils.instance.cancelTask(taskId)
                            }
                        }
                        deleteDatas?.add(it)
                    }
                }
            },
            success = {
                deleteDatas?.let {
                    // The list is changed only on success, after the files and rows are gone, and
                    // the whole list is posted again to notify observers.
                    photoDatas.value?.removeAll(it)
                    photoDatas.value = photoDatas.value
                    // Edit mode stays on only while entries remain.
                    isEditor.value = !photoDatas.value.isNullOrEmpty()
                }
                selectCount.value = 0
                isSelectAll.value = false
            }
        )
    }

    fun changeDatas(): Serializable {
        val cacheDatas = mutableListOf<WallpaperItem>()
        photoDatas.value?.forEach {
            cacheDatas.add(
                WallpaperItem().apply {
                    maxUrl = it.photoUrl
                    localPath = it.photoPath
                    name = it.fileName ?: ""
                }
            )
        }
        // Each record gives its URL, path and file name to a WallpaperItem; the list is an
        // ArrayList, so the cast holds.
        return cacheDatas as Serializable
    }
}

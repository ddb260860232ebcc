/*
 * Loads locally stored ring audio from the Room database, drops status-0 rows whose file no longer
 * exists, and publishes the rows split into status-0 entries and all others. It also drives edit
 * mode, select-all, deletion and play or pause clicks. Items in audioDatas are changed in place
 * through their selected and player flags, and the list is then reassigned to the same LiveData so
 * observers refresh. previousMusicIndex ties each click to the previous one so that the play,
 * pause, switch and resume cases can be told apart.
 */
package cn.i4.mobile.my.viewmodel

import androidx.lifecycle.viewModelScope
import cn.i4.mobile.commonsdk.app.data.room.database.ComDatabase
import cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity
import cn.i4.mobile.commonsdk.app.download.DownloadUtils
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point
import cn.i4.mobile.commonsdk.app.original.ui.base.AutoWired
import cn.i4.mobile.commonsdk.app.original.ui.base.AutoWiredProcess
import cn.i4.mobile.commonsdk.app.utils.play.PlayerMusic
import cn.i4.mobile.my.R
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.launchShow

class MyRingViewModel : BaseViewModel() {
    /**
     * Holds only status-0 entries; selection and playback flags on these items are changed in
     * place.
     */
    val audioDatas = UnPeekLiveData<MutableList<AudioEntity>>()
    val allByTime = UnPeekLiveData<List<AudioEntity>>()
    var deleteDatas:MutableList<AudioEntity>? = null

    //是否显示编辑模式
    val isEditor = UnPeekLiveData<Boolean>().apply { value = false }
    //是否全选
    val isSelectAll = UnPeekLiveData<Boolean>().apply { value = false }
    //选择点的个数
    val selectCount = UnPeekLiveData<Int>().apply { value = 0 }

    /**
     * Holds every entry whose status is not 0.
     */
    val downloadOrFail = UnPeekLiveData<List<AudioEntity>>()

    @AutoWired
     lateinit var playerService: PlayerMusic

    init {
        // Must run before playerService is used, because reading a lateinit property that was
        // never set throws.
        AutoWiredProcess.bind(this)
    }

    /**
     * 获取本地数据库中的音频，按是否下载完成分组
     */
    fun getLocalDatabaseAudio() = viewModelScope.launch(Dispatchers.IO) {
        // The DAO result may be null, and every later step then posts null.
        val audioEntities: MutableList<AudioEntity>? = ComDatabase.getInstance().audioDao().getAllByTime()
        if (audioEntities != null){
            val iterator = audioEntities.iterator()
            while (iterator.hasNext()) {
                val audioEntity = iterator.next()
                // Only status-0 entries are checked for their file, so other entries stay even
                // when the file is missing.
                if (audioEntity.status == 0) {
                    //如果文件不存在，从数据库中删除
                    if (!FileUtils.isFileExists(audioEntity.audioPath)) {
                        ComDatabase.getInstance().audioDao().delete(audioEntity)
                        // Removing through the iterator keeps the list in step with the database,
                        // so deleted rows never reach allByTime or the groups.
                        iterator.remove()
                    }
                }
            }
        }
        allByTime.postValue(audioEntities)
        // If no entry has a given key, get returns null and null is posted for that group.
        val groupBy = audioEntities?.groupBy { it.status == 0 }
        audioDatas.postValue(groupBy?.get(true)?.toMutableList())
        downloadOrFail.postValue(groupBy?.get(false)?.toMutableList())
    }

    /**
     * 刷新列表
     */
    fun refreshAudioDatas() {
        // Reassigning the same list notifies observers after its items were changed in place.
        audioDatas.value = audioDatas.value
    }

    /**
     * 检测是否全选
     */
    fun refreshSelectAllStatus() {
        // An empty list leaves isAll true and count 0; with three items and two selected, count is
        // 2 and isAll is false.
        var isAll = true
        var count = 0
        audioDatas.value?.forEach {
            if (it.selected) {
                count++
            } else {
                isAll = false
            }
        }
        selectCount.value = count
        isSelectAll.value = isAll
    }

    /***
     * 全选按钮
     */
    fun selectAll() {
        // A null value counts as false, so the first toggle selects everything.
        isSelectAll.value = !(isSelectAll.value ?: false)
        audioDatas.value?.forEach {
            it.selected = isSelectAll.value ?: false
        }
        // With five items, toggling on sets the count to 5.
        selectCount.value = if (isSelectAll.value == true) audioDatas.value?.size else 0
    }



    /**
     * 删除
     */
    @Point(pid = 45001.0,value = "点击删除我的铃声")
    fun deleteAll() {
        // The same list is reused on every call and is cleared before each deletion.
        if (null == deleteDatas){
            deleteDatas = ArrayList()
        }
        deleteDatas?.clear()
        val deletingText = StringUtils.getString(R.string.public_deleting)
        launchShow({
            audioDatas.value?.forEach {
                if (it.selected) {
                    FileUtils.delete(it.audioPath)
                    ComDatabase.getInstance().audioDao().delete(it)
                    //取消下载任务
                    it.taskId?.let { taskId -> DownloadUtils.getInstance().cancelTask(taskId) }
                    deleteDatas?.add(it)
                }
            }
        },{
            // Only the items collected by the first block are removed, and the list is then
            // reassigned to notify observers.
            deleteDatas?.let {
                audioDatas.value?.removeAll(it)
                audioDatas.value = audioDatas.value
                // Edit mode stays on only while entries remain.
                isEditor.value = !audioDatas.value.isNullOrEmpty()
            }
            selectCount.value = 0
            isSelectAll.value = false
        }, { }, true, deletingText)
    }

    /**
     * 释放播放器
     */
    fun resetAudio() {
        playerService.onReset()
    }

    /**
     *  更新音频播放器的歌单
     */
    fun updataAudio() {
        // The playlist is replaced only when the player has none; an existing playlist is kept.
        if (playerService.mutablePlayerListOf.isNullOrEmpty()) {
            val audios=audioDatas.value
            if (audios !=null){
                playerService.replaceDataSource(
                    AudioEntity.functionToPlayerTag(audios)
                )
            }
        }
    }

    /**
     * 记录上次点击的索引,用于切换音频状态
     */
    var previousMusicIndex: Int = -1

    /**
     * 点击播放的方法
     */
    fun startStopAudio(pos: Int) {
        val audios=audioDatas.value
        if (audios !=null){
            notifyAdapterData(pos,audios)
        }

    }

    /**
     * Order matters, because clicking the item that is playing must pause it before the resume
     * case is reached. Example: previous index 3, click 5, so item 3 gets player 0, item 5 gets 2
     * and playAudio(5) runs.
     */
    private fun notifyAdapterData(pos: Int,data: List<AudioEntity>) {
        when {
            // 第一种，如果这首歌是已经在播放了，那么就设置不显示动画，并且去暂停播放
            previousMusicIndex == pos && data[pos].isPlayer() -> {
                // 播放状态切换为 暂停
                data[previousMusicIndex].player = 1
                //暂停
                playerService.pauseAudio()
            }
            // 第二种，你正在听音乐呢，结果又点击切换这首歌的情况
            previousMusicIndex != pos && previousMusicIndex != -1 -> {
                // 上一首的播放状态重置为 0
                data.getOrNull(previousMusicIndex)?.player = 0
                // 当前这首设置为播放状态，播放音乐
                data[pos].player = 2
                //播放
                playerService.playAudio(pos)
            }
            // 第三种是第一次开始播放
            previousMusicIndex == -1 -> {
                data[pos].player = 2
                playerService.playAudio(pos)
            }
            // 第四种是再次点击同一首，如果已暂停则恢复播放
            previousMusicIndex == pos -> {
                if (playerService.isPaused()) {
                    data[pos].player = 2
                    playerService.resumeAudio()
                }
            }
        }
        // This is set even when no branch matched.
        previousMusicIndex = pos
    }

    /**
     * 停止适配器的序列帧动画
     */
    fun stopAdapterLottieAnim() {
        val audios=audioDatas.value
        if (audios !=null){
            // Bounds check, since a deletion may have shortened the list.
            if (previousMusicIndex > -1 && previousMusicIndex < audios.size) {
               audios[previousMusicIndex].player = 1
            }
        }
    }
}

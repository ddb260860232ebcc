/*
 * Backs a ringtone topic screen. It loads a topic's ringtones page by page from the ring API into
 * ringtoneTopicInfo, passes each page to playerService, and runs play, pause and resume from list
 * taps through one state machine keyed on previousMusicIndex. The LiveData and observable fields
 * are filled in by AutoWiredProcess.bind during init, so nothing may read them before that call.
 * Both the download marks and the download check compare the list with the audio records stored in
 * ComDatabase by URL.
 */
package cn.i4.mobile.ring.state

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData

import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.commonsdk.app.data.room.database.ComDatabase
import cn.i4.mobile.commonsdk.app.ext.requestLaunchMain
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.CheckNet
import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.original.ui.base.AutoWired
import cn.i4.mobile.commonsdk.app.original.ui.base.AutoWiredProcess
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import cn.i4.mobile.commonsdk.app.utils.play.PlayerMusic
import cn.i4.mobile.ring.R
import cn.i4.mobile.ring.data.bean.RingTopic
import cn.i4.mobile.ring.network.getRingApiService
import cn.i4.mobile.ring.ui.binding.PlayerMusicBindingAdapter

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class RingTopicViewModel : BaseViewModel() {
    @AutoWired
    lateinit var topicLoadState: UnPeekLiveData<Int>
    @AutoWired
    lateinit var ringTopicData: ObservableField<RingTopic>
    @AutoWired
    lateinit var allState: MediatorLiveData<Boolean>
    @AutoWired
    lateinit var ringtoneTopicInfo: UnPeekLiveData<MutableList<RingtoneItem>>
    @AutoWired
    lateinit var playerService: PlayerMusic
    var albumColumnsIndex: Int = 0

    var playerStatus: ObservableField<Boolean> = ObservableField()

    init {
        // This must run first, because the lines after it read the lateinit fields it fills, and
        // reading an unset lateinit field throws.
        AutoWiredProcess.bind(this)
        ringtoneTopicInfo.value = ArrayList()
        allState.value = false
        playerStatus.set(false)
        // topicLoadState starts at 0, becomes 1 after any page loads, and becomes 2 when the first
        // page fails while the list is empty.
        topicLoadState.value = 0
    }


    var playerRingtoneItem = ObservableField<RingtoneItem>()

    var previousMusicIndex: Int = -1

    fun notifyPlayerOrAdapter() {
        // This uses the index the player reports instead of a tap, then runs the same state
        // machine so the list marks match playback.
        playerRingtoneItem.set(ringtoneTopicInfo.value!![playerService.getCurrentPlayerIndex()])
        notifyAdapterData(playerService.getCurrentPlayerIndex(), ringtoneTopicInfo.value!!)
    }

    /**
     * 列表播放的方法
     */
    @CheckNet
    fun playSelectedMusic(pos: Int) {
        // Out-of-range positions are ignored silently, and choosing a different item from last
        // time sets allState to true.
        if (pos > -1 && pos < ringtoneTopicInfo.value!!.size) {
            if (pos != previousMusicIndex) allState.value = true
            playerRingtoneItem.set(ringtoneTopicInfo.value!![pos])
            notifyAdapterData(pos, ringtoneTopicInfo.value!!)
        }
    }

    fun notifyAdapterData(pos: Int, items: MutableList<RingtoneItem>) {
        // Branch order matters. Example: starting from -1, tapping 3 plays it and marks it 2.
        // Tapping 3 while isPlayer() holds pauses it and marks it 1. Tapping 3 again while paused
        // resumes it. Tapping 5 then sets item 3 to 0 and plays 5.
        if (previousMusicIndex == pos && items[pos].isPlayer()) {
            playerStatus.set(false)
            items[previousMusicIndex].player = 1
            playerService.pauseAudio()
        } else if (previousMusicIndex != pos && previousMusicIndex != -1) {
            items[previousMusicIndex].player = 0
            items[pos].player = 2
            playerStatus.set(true)
            playerService.playAudio(pos)
        } else if (previousMusicIndex == -1) {
            playerStatus.set(true)
            items[pos].player = 2
            playerService.playAudio(pos)
        } else if (previousMusicIndex == pos && playerService.isPaused()) {
            playerStatus.set(true)
            items[pos].player = 2
            playerService.resumeAudio()
        } else {
            playerStatus.set(true)
            items[pos].player = 2
            playerService.playAudio(pos)
        }
        // The index is stored after every branch, so the next call is compared against this tap.
        previousMusicIndex = pos
    }

    //标记已下载的铃声
    fun notifyDownloadState() {
        requestLaunchMain({
            ComDatabase.getInstance().audioDao().getAllByTime()
        }, {
            ringtoneTopicInfo.value!!.forEach { item ->
                it?.forEach {
                    if (it != null && it.audioUrl == item.mp3Url) {
                        // An item is checked only when a stored record has the same URL and that
                        // record's file still exists. Unmatched items keep their current mark and
                        // are never unchecked.
                        if (FileUtils.isFileExists(it.audioPath)) {
                            item.check = true
                        }
                    }
                }
            }
        })
    }

    //下载
    @CheckNet
    fun downloadAllData(result: (Boolean) -> Unit) {
        val countData = ArrayList<RingtoneItem>()
        requestLaunchMain({
            ComDatabase.getInstance().audioDao()
                .getAllByTime()
        }, {
            // Items with no stored record of the same URL are counted. result gets true only when
            // at least one such item exists; otherwise a hint toast is shown.
            ringtoneTopicInfo.value!!.forEach { item ->
                var notDownloaded = true
                it?.forEach {
                    if (it?.audioUrl == item.mp3Url) {
                        notDownloaded = false
                    }
                }
                if (notDownloaded) {
                    countData.add(item)
                }
            }
            if (countData.size == 0) {
                ToastUtils.showShort(R.string.public_ringtone_download_hint)
            } else {
                result(true)
            }
        })
    }


    var loadPagerNum: Int = 1
    //分页请求专题铃声列表
    fun getRingTopicPagerData(page: Int = 1, result: (List<RingtoneItem>) -> Unit) {
        getRingTopicPagerData(page, {
            ringtoneTopicInfo.value?.addAll(it)
            // addAll changed the list in place, and setting the same value again is what makes
            // LiveData notify its observers.
            ringtoneTopicInfo.value = ringtoneTopicInfo.value
            playerService.addDataSource(RingtoneItem.functionToPlayerTag(it.toMutableList()))
            result(it)
        }, {
            // Only a failed later page lowers the counter by one; a failed first page leaves it
            // unchanged.
            if (page > 1) loadPagerNum--
        })
    }

    private fun getRingTopicPagerData(
        page: Int,
        result: (List<RingtoneItem>) -> Unit,
        error: (Throwable) -> Unit = {}
    ) {
        requestLaunchMain({
            // ringTopicData must be set before any page is requested.
            getRingApiService().getRingTopicPager(ringTopicData.get()!!.id, page)
        }, {
            result(it.data)
            topicLoadState.value = 1
        }, {
            Logger.d("ring request error info >>>>>>> $it")
            if (page == 1) {
                //首页请求失败且列表为空
                if (ringtoneTopicInfo.value?.size == 0) {
                    topicLoadState.value = 2
                }

            }
            error(it)
        })
    }

    fun getAlbumIndex(): Int {
        // The index advances before the album is returned and wraps to 0 after the last one. With
        // three albums and a start of 0, calls return indices 1, 2, 0, 1.
        if (albumColumnsIndex < PlayerMusicBindingAdapter.addPlayAlbum().size - 1) {
            ++albumColumnsIndex
        } else {
            albumColumnsIndex = 0
        }
        return PlayerMusicBindingAdapter.addPlayAlbum()[albumColumnsIndex]
    }
}

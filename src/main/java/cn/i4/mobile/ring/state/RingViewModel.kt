/*
 * Holds the ringtone screen's state: topic, type and imported lists filled by API calls or
 * injection, plus one shared player whose current list and row are tracked here. Taps go through
 * dispatchPlayMusic, which swaps the player's data source when a different list type is chosen and
 * then lets notifyAdapterData choose between play, pause and resume by comparing with
 * previousMusicIndex. playerListWhat holds the list type loaded in the player (-1 for none) and
 * previousMusicIndex the last tapped row (-1 for none). Both must change together with the
 * player's source, and initStateOrPlayer clears both.
 */
package cn.i4.mobile.ring.state

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData

import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.commonsdk.app.ext.requestLaunchMain
import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.original.ui.base.AutoWired
import cn.i4.mobile.commonsdk.app.original.ui.base.AutoWiredProcess
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import cn.i4.mobile.commonsdk.app.utils.play.PlayerMusic
import cn.i4.mobile.ring.data.bean.RingTopic
import cn.i4.mobile.ring.data.bean.RingType
import cn.i4.mobile.ring.data.paging.RingtoneBinding
import cn.i4.mobile.ring.network.getRingApiService
import cn.i4.mobile.ring.ui.binding.PlayerMusicBindingAdapter

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class RingViewModel : BaseViewModel() {

    /* ringtone topic event live data */
    @AutoWired lateinit var ringtoneTopicInfo: UnPeekLiveData<List<RingTopic>>

    /* ringtone type event live data */
    @AutoWired lateinit var ringtoneTypeInfo: UnPeekLiveData<List<RingType>>

    /* ringtone player service */
    @AutoWired lateinit var playerService: PlayerMusic

    /* ringtone import binding data */
    @AutoWired lateinit var importBinding: UnPeekLiveData<MutableList<RingtoneBinding>>

    @AutoWired lateinit var allState: MediatorLiveData<Boolean>

    /* ringtone player manager */
    var playerRingtoneItem: ObservableField<RingtoneItem> = ObservableField()
    var playerStatus: ObservableField<Boolean> = ObservableField()
    var playerListWhat: ObservableField<Int> = ObservableField()
    var previousMusicIndex = -1
    private var albumColumnsIndex = 0

    init {
        // Must run before the assignments below, since the lateinit fields written here would
        // throw if still unset.
        AutoWiredProcess.bind(this)
        playerRingtoneItem.set(RingtoneItem())
        ringtoneTopicInfo.value = mutableListOf()
        ringtoneTypeInfo.value = mutableListOf()
        playerStatus.set(false)
        playerListWhat.set(-1)
        allState.value = false
        importBinding.value = mutableListOf()
    }

    fun bindRefreshLayoutEvent(currentPager: Int,type :Int ,data :List<RingtoneItem> ){
        // Only acts when the refreshed type is the one loaded in the player: a first page resets
        // the player and state, while later pages append their items to the player's source, so
        // player indices keep matching list rows.
        if (playerListWhat.get() == type) {
            if (currentPager == 1) {
                initStateOrPlayer()
                allState.value = false
            } else {
                playerService.addDataSource(RingtoneItem.functionToPlayerTag(data.toMutableList()))
            }
        }
    }

    fun getTopicRingtoneData(
        result: (state: Boolean) -> Unit = {}
    ) {
        // On success publishes the topic list and reports true through result; on failure logs and
        // reports false.
        requestLaunchMain(this,
            {
                getRingApiService().getTopicRingPager()
            },
            { response ->
                ringtoneTopicInfo.value = response.data
                result(true)
            },
            { error ->
                Logger.d("ring topic request error info >>>>>>> $error")
                result(false)
            }
        )
    }

    fun getTypeRingtoneData() {
        requestLaunchMain(this,
            {
                getRingApiService().getTypeRingPager()
            },
            { response ->
                ringtoneTypeInfo.value = response.data
            },
            { error ->
                Logger.d("ring type request error info >>>>>>> $error")
                // Each failure schedules another attempt after 5 seconds, so requests repeat until
                // one succeeds.
                Observable.timer(5, TimeUnit.SECONDS)
                    .subscribe {
                        getTypeRingtoneData()
                    }
            }
        )
    }

    fun dispatchPlayMusic(type: Int, pos: Int) {
        // On a type change the player gets the new list, and the old list's last marked row is set
        // to 0 before the index is cleared; playerListWhat still holds the old type at that point
        // because it is only updated afterwards.
        if (playerListWhat.get() != type) {
            playerService.replaceDataSource(RingtoneItem.functionToPlayerTag(getMusicTypeData(type)))
            if (previousMusicIndex != -1) {
                getMusicTypeData(playerListWhat.get()!!)[previousMusicIndex].player = 0
            }
            previousMusicIndex = -1
        }
        playerListWhat.set(type)
        notifyAdapterData(pos, getMusicTypeData(type))
    }

    fun notifyAdapterData(pos: Int, items: MutableList<RingtoneItem>) {
        //播放音乐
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
            previousMusicIndex = pos
            return
        } else {
            playerStatus.set(true)
            items[pos].player = 2
            playerService.playAudio(pos)
        }
        previousMusicIndex = pos
    }

    fun getMusicTypeData(type: Int): MutableList<RingtoneItem> {
        return getTemplateData(type)
    }

    private fun getTemplateData(type: Int): MutableList<RingtoneItem> =
        if (type != 2 && (type < importBinding.value?.size!!)) {
            importBinding.value?.get(type)?.ringtoneBindingInfo!!
        } else {
            mutableListOf()
        }

    fun stopAdapterLottieAnim() {
        // Both guards together make this a no-op after a reset or when the index falls outside the
        // list.
        if (playerListWhat.get()!! >= 0) {
            val items = getMusicTypeData(playerListWhat.get()!!)
            if (previousMusicIndex > -1 && previousMusicIndex < items.size) {
                items[previousMusicIndex].player = 1
            }
        }
    }

    fun getAlbumIndex(): Int {
        // Advances before reading and wraps at the end: with 3 entries and index 0, successive
        // calls return entries 1, 2, 0, 1.
        if (albumColumnsIndex < PlayerMusicBindingAdapter.addPlayAlbum().size - 1) {
            albumColumnsIndex++
        } else {
            albumColumnsIndex = 0
        }
        return PlayerMusicBindingAdapter.addPlayAlbum()[albumColumnsIndex]
    }

    private fun initStateOrPlayer() {
        // Returns everything to the no-list state, including progress 0, so the next
        // dispatchPlayMusic treats any type as new.
        playerService.onReset()
        playerStatus.set(false)
        previousMusicIndex = -1
        playerListWhat.set(-1)
        playerService.currentPlayerProgress.value = 0
    }
}

/*
 * Holds ringtone, wallpaper and tool lists for a search screen and drives ringtone playback
 * through the injected player. startStopAudio sends a tapped position to notifyAdapterData, which
 * sets each item's play state and calls the player. previousMusicIndex keeps the last tapped
 * position between calls. updataAudio refills the player from audioData when the player's list is
 * empty, and stopAdapterLottieAnim marks the remembered item paused. playerService is filled by
 * AutoWiredProcess.bind in init, so that binding must happen before any method here runs.
 */
package cn.i4.mobile.home.viewmodel

import cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean
import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.CheckNet
import cn.i4.mobile.commonsdk.app.original.ui.base.AutoWired
import cn.i4.mobile.commonsdk.app.original.ui.base.AutoWiredProcess
import cn.i4.mobile.commonsdk.app.utils.play.PlayerMusic
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData

class HomeSearchFrViewModel : BaseViewModel() {

    @AutoWired
    lateinit var playerService: PlayerMusic

    // 铃声数据源
    val audioData = UnPeekLiveData<MutableList<RingtoneItem>>()

    // 壁纸数据源
    val wallpaperData = UnPeekLiveData<MutableList<WallpaperItem>>()

    // 工具数据源
    val toolsData = UnPeekLiveData<List<HomeToolsBean>>()

    // 记录mediaIndex位置
    var previousMusicIndex = -1

    init {
        AutoWiredProcess.bind(this)
    }

    fun resetAudio() {
        playerService.onReset()
    }

    fun updataAudio() {
        val list = playerService.mutablePlayerListOf
        // 播放器为空的时候, 重新给播放器设置更多列表
        if (list.isNullOrEmpty()) {
            audioData.value?.let {
                playerService.replaceDataSource(RingtoneItem.functionToPlayerTag(it))
            }
        }
    }


    fun startStopAudio(pos: Int) {
        audioData.value?.apply {
            notifyAdapterData(pos, this)
        }
    }

    // 播放状态: 0 默认, 1 暂停, 2 播放
    @CheckNet
    private fun notifyAdapterData(pos: Int, items: List<RingtoneItem>) {
        // Tapping the same position while it plays pauses it, and its state becomes 1 (paused, per
        // the key above).
        if (previousMusicIndex == pos && items[pos].isPlayer()) {
            // 点击当前播放中的 item 时, 关闭当前的音乐的动画效果; 并停止播放音乐:
            items[previousMusicIndex].player = 1
            // 停止播放音乐
            playerService.pauseAudio()
        } else {
            // Switching from another item sets the old item back to 0 and the new one to 2; for
            // example, previous 3 and pos 5 give item 3 = 0, item 5 = 2 and playAudio(5).
            if (previousMusicIndex != pos && previousMusicIndex != -1) {
                // 有正在播放音乐的 item, 点击切换到其他 item 时先设置为 置为暂定状态, 再开启当前 item 播放.
                if (previousMusicIndex < items.size) items[previousMusicIndex].player = 0
                // 开启当前 item 播放.
                items[pos].player = 2
                // 开启播放音乐
                playerService.playAudio(pos)
            } else if (previousMusicIndex == -1) {
                // 首次开启音乐:
                items[pos].player = 2
                playerService.playAudio(pos)
            } else if (previousMusicIndex == pos) {
                // 恢复播放:
                if (playerService.isPaused()) {
                    // 播放列表item
                    items[pos].player = 2
                    // 恢复到界面进度
                    playerService.resumeAudio()
                }
            }
        }
        // This is recorded after every branch, so a second tap on the same position reaches the
        // pause or resume branch.
        previousMusicIndex = pos
    }

    /**
     * 停止适配器 lottie 动画
     */
    fun stopAdapterLottieAnim() {
        audioData.value?.apply {
            // The bounds check skips the initial -1 and any position past the end of the current
            // list.
            if (previousMusicIndex > -1 && previousMusicIndex < size) {
                this[previousMusicIndex].player = 1
            }
        }
    }

}

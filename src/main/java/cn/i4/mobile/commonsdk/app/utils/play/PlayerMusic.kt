/*
 * Plays a list of audio tracks through one shared MediaPlayer owned by a MediaPlayerHelper, and is
 * used as a single instance through INSTANCE. Callers load PlayerTag items with addDataSource or
 * replaceDataSource, then pick a track with playAudio(index) or step through with playNext and
 * playPrevious. The current index, percent progress and completion notices are published through
 * UnPeekLiveData. monitorPlayer must be called for progress updates and for the automatic advance
 * when a track ends. The order, random and looping modes decide which track plays next.
 */
package cn.i4.mobile.commonsdk.app.utils.play

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point
import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.original.utils.NetworkUtils
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import cn.i4.mobile.commonsdk.app.utils.CommonUtils
import cn.i4.mobile.commonsdk.app.utils.play.contract.IPlayController
import cn.i4.mobile.commonsdk.app.utils.play.contract.PlayerMode
import com.blankj.utilcode.util.Utils

/**
 * 播放工具
 **/
class PlayerMusic : IPlayController {

    private val mediaPlayerHelper = MediaPlayerHelper()

    /**
     * Shares the helper's player, so pause, start and seek here act on the same instance the
     * helper plays through.
     */
    private val mediaPlayer: MediaPlayer = mediaPlayerHelper.getMediaPlayer()!!

    // 是否被暂停了
    private var isPausedState = false

    /**
     * 播放的数据集
     */
    var mutablePlayerListOf: MutableList<PlayerTag> = mutableListOf()

    // 当前播放的数据集的下标
    var currentPlayerIndex = UnPeekLiveData<Int>()

    /**
     * 选中的播放模式， 默认列表顺序播放
     */
    var playerModeState: PlayerMode = PlayerMode.PLAY_MODE_ORDER
        private set

    /**
     * Stops any current track before starting the one at the current index. An index past the list
     * end, including any index on an empty list, only stops playback.
     */
    @Point(pid = 43001.0, value = "播放铃声")
    override fun playAudio() {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
        if (mutablePlayerListOf.size > getCurrentPlayerIndex()) {
            isPausedState = false
            mediaPlayerHelper.play(mutablePlayerListOf[getCurrentPlayerIndex()].proxyUrl)
        }
    }

    /**
     * Never null in practice, because init seeds the value with 0.
     */
    @JvmName("getCurrentPlayerIndexValue")
    fun getCurrentPlayerIndex(): Int {
        return currentPlayerIndex.value!!
    }


    /**
     * Pauses and empties the list but keeps the current index.
     */
    override fun onReset() {
        pauseAudio()
        isPausedState = false
        currentPlayerProgress.value = 0
        mutablePlayerListOf.clear()
    }

    override fun addDataSource(mutableData: List<PlayerTag>) {
        if (mutableData.isNotEmpty()) mutablePlayerListOf.addAll(mutableData)
    }

    override fun replaceDataSource(mutableData: List<PlayerTag>) {
        mutablePlayerListOf.clear()
        addDataSource(mutableData)
    }

    /**
     * Ignores indexes at or past the end: with 3 tracks, index 3 does nothing. It sets the index
     * before playing because playAudio() reads it.
     */
    override fun playAudio(index: Int) {
        if (index in 0 until mutablePlayerListOf.size) {
            currentPlayerIndex.value = index
            pauseOtherPlayer()
            playAudio()
        }
    }


    /**
     * Only broadcasts the pause command when the system reports that music is already active.
     */
    private fun pauseOtherPlayer() {
        /* 其他应用的播放器 */
        val mAudioManager: AudioManager =
            Utils.getApp().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // 其他应用是否在播放
        if (!mAudioManager.isMusicActive) {
            return
        }
        Logger.d("其他播放器在在播放， 发送广播停止  >>>>> ")
        val intent = Intent("com.android.music.musicservicecommand.pause")
        intent.putExtra("command", "pause") //声音控制命令 = 暂停
        Utils.getApp().sendBroadcast(intent)
    }


    /**
     * Wraps to the start: with 3 tracks at index 2, the next track is index 0. Only the wrap path
     * goes through playAudio(index), which also pauses other players.
     */
    override fun playNext() {
        if (playerModeState == PlayerMode.PLAY_MODE_RANDOM) {
            // 随机播放
            playAudio(randoms())
            return
        }
        if (getCurrentPlayerIndex() + 1 >= mutablePlayerListOf.size) {
            // 重头播放
            playAudio(0)
            return
        }
        currentPlayerIndex.value = getCurrentPlayerIndex() + 1
        playAudio()
    }

    /**
     * Wraps to the end: at index 0 with 3 tracks, it plays index 2.
     */
    override fun playPrevious() {
        if (playerModeState == PlayerMode.PLAY_MODE_RANDOM) {
            // 随机播放
            playAudio(randoms())
            return
        }
        if (getCurrentPlayerIndex() == 0) {
            // 从最后一首播放
            playAudio(mutablePlayerListOf.size - 1)
            return
        }
        currentPlayerIndex.value = getCurrentPlayerIndex() - 1
        playAudio()
    }

    /**
     * The paused flag is what isPaused reports, since MediaPlayer has no paused query here.
     */
    override fun pauseAudio() {
        isPausedState = true
        mediaPlayer.pause()
    }

    override fun resumeAudio() {
        isPausedState = false
        mediaPlayer.start()
    }

    override fun changeMode(playerMode: PlayerMode) {
        playerModeState = playerMode
    }

    override fun isPlaying(): Boolean {
        return mediaPlayer.isPlaying
    }

    override fun isPaused(): Boolean {
        return isPausedState
    }

    override fun setSeek(progress: Int) {
        mediaPlayer.seekTo(progress)
    }


    // 当前播放的进度，仅当前播放的记录
    var currentPlayerProgress = UnPeekLiveData<Int>()

    var nextPlayerNotify = UnPeekLiveData<Int>()


    /**
     * @param progressInterval 毫秒
     */
    fun monitorPlayer(progressInterval: Int = 1000) {
        // The callback does nothing while the list is empty.
        mediaPlayerHelper.setProgressInterval(progressInterval)?.setMediaPlayerHelperCallBack { state, mediaPlayerHelper, value ->
            if (mutablePlayerListOf.size <= 0) return@setMediaPlayerHelperCallBack
            when (state) {
                MediaPlayerHelper.CallBackState.PROGRESS -> {
                    val currentPosition = mediaPlayerHelper?.getMediaPlayer()?.currentPosition
                    val duration = mediaPlayerHelper?.getMediaPlayer()?.duration

                    // Percent of the track played, e.g. 30000 ms of 120000 ms gives 25.
                    val div = ((currentPosition!! * 100) / duration!!)
                    currentPlayerProgress.value = div
                    Logger.d("div >>>> $tag >> $div")
                }
                MediaPlayerHelper.CallBackState.COMPLETE -> {
                    // Auto-advance depends only on the first track's URL being a downloaded
                    // ringtone path, or on a network connection. Looper mode replays the same
                    // index.
                    if (mutablePlayerListOf[0].proxyUrl.contains(
                            CommonUtils.downloadRingtonePath
                        )
                        || NetworkUtils.isNetworkConnect()
                    ) {
                        // 本地铃声或有网络时才继续播放
                        if (playerModeState == PlayerMode.PLAY_MODE_LOOPER) {
                            playAudio(currentPlayerIndex.value!!)
                        } else {
                            playNext()
                        }
                    }
                    // Sent whether or not playback advanced, carrying the index after any advance.
                    nextPlayerNotify.value = currentPlayerIndex.value
                    Logger.d("play complete >>>> ")
                }
                else -> {}
            }
        }
    }


    /**
     * 进度（毫秒）转换为时间
     */
    override fun getTrackTime(progress: Int): String {
        // Converts milliseconds to whole seconds, e.g. 125000 becomes "02:05".
        return calculateTime(progress / 1000)
    }

    /**
     * Only used to label progress log lines.
     */
    var tag = ""
    fun tag(tag: String) {
        this.tag = tag
    }

    /**
     * 计算时间
     */
    private fun calculateTime(time: Int): String {
        // 125 s gives "02:05" and 9 s gives "00:09". Minutes are not capped, so 6000 s gives
        // "100:00".
        return if (time >= 60) {
            val m = time / 60
            val s = time % 60
            (if (m < 10) {
                "0$m"
            } else {
                "" + m
            }) + (if (s < 10) {
                ":0$s"
            } else {
                ":$s"
            })
        } else {
            if (time < 10) {
                "00:0$time"
            } else {
                "00:$time"
            }
        }
    }
    /**
     * 返回随机下标， 范围 0 - (mutableData.size - 1)
     */
    private fun randoms(): Int =
        if (mutablePlayerListOf.isEmpty()) 0 else (0 until mutablePlayerListOf.size).random()

    companion object {
        // Lazily created once under a lock, so every caller shares one player and list.
        val INSTANCE: PlayerMusic by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PlayerMusic()
        }
    }

    /**
     * Declared after every property, so the LiveData fields already exist when this runs and seeds
     * their values.
     */
    init {
        currentPlayerIndex.value = 0
        currentPlayerProgress.value = 0
        nextPlayerNotify.value = 0
    }

    /**
     * Frees the helper's player. The instance is not recreated, so later playback calls use a
     * released player.
     */
    fun release() {
        mediaPlayerHelper.release()
    }
}

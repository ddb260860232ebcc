/*
 * Plays an audio file with a live waveform, lets the user pick a clip between a start and an end
 * handle, and saves that clip as a new mp3 with a database row. initData reads the intent extras
 * and asks for record-audio permission before it starts playback and the Visualizer. It then wires
 * up the volume receiver, the player callbacks, the play-button observer and the two slider
 * listeners. The clip range is kept twice as fractions (0..1) of the waveform width: as
 * startProgress/endProgress in the view model and as startPlayerPoint/endPlayerPoint here, and
 * every handle release or step replays the clip from these values. playerState is the only switch
 * for play and pause, and ProxyClick holds the handlers that data binding calls.
 */
package cn.i4.mobile.commonsdk.app.activity

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.audiofx.Visualizer
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.commonsdk.app.data.room.database.ComDatabase
import cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity
import cn.i4.mobile.commonsdk.app.dialog.ringtone.RingDialogFragment
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.registerReceiverService
import cn.i4.mobile.commonsdk.app.ext.requestLaunchMain
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point
import cn.i4.mobile.commonsdk.app.original.ui.dialog.ActionFitterDialog
import cn.i4.mobile.commonsdk.app.original.utils.permission.PermissionI4
import cn.i4.mobile.commonsdk.app.original.utils.permission.addPermissionRequests
import cn.i4.mobile.commonsdk.app.original.utils.permission.getPermission
import cn.i4.mobile.commonsdk.app.utils.play.AudioCropUtils
import cn.i4.mobile.commonsdk.app.utils.play.MediaPlayerHelper
import cn.i4.mobile.commonsdk.app.utils.svg.SvgUtils
import cn.i4.mobile.commonsdk.app.view.clip.DragVisualizerConstraintLayout
import cn.i4.mobile.commonsdk.app.view.clip.VisualizerMusicView
import cn.i4.mobile.commonsdk.app.viewmodel.RingtoneCropViewModel
import cn.i4.mobile.commonsdk.databinding.ActivityRingtoneCropBinding
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.ext.util.dp2px

/**
 *@Desc 铃声裁剪
 */
class RingtoneCropActivity : BaseActivity<RingtoneCropViewModel, ActivityRingtoneCropBinding>() {
    /**
     * Registered in addDeviceVolumeEvent and unregistered in onDestroy.
     */
    private var soundBroadcastReceiver: BroadcastReceiver? = null
    /**
     * Start of the clip as a fraction of the waveform width, set when the start handle is
     * released.
     */
    var startPlayerPoint = 0f
    /**
     * Kept only so onDestroy can release it.
     */
    private var visualizer: Visualizer? = null
    var mediaPlayerHelper: MediaPlayerHelper = MediaPlayerHelper()
    /**
     * End of the clip as a fraction, where 1 is the end of the track; set from 1 - off of the end
     * handle or by the step buttons.
     */
    var endPlayerPoint = 1f

    @Point(pid = 43008.0, value = "点击进入铃声裁剪")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Binds the view model and a ProxyClick as layout variables, so the layout's click
        // handlers go to ProxyClick.
        mDatabind.setData(mViewModel)
        mDatabind.setProxyClick(ProxyClick())
    }

    override fun layoutId(): Int = R.layout.activity_ringtone_crop

    /** 播放音频并绑定波形可视化 */
    private fun resolveEncode() {
        // Plays the whole file first, so the player has an audio session before a Visualizer
        // attaches to it; a Visualizer needs RECORD_AUDIO, so initData calls this only after that
        // permission is granted.
        mediaPlayerHelper.play(mViewModel.filePath.get()!!)
        val visualizer = Visualizer(mediaPlayerHelper.getMediaPlayerId())
        // The range is [min, max], so index 1 picks the largest capture size and gives the most
        // waveform samples per callback.
        val captureSize = Visualizer.getCaptureSizeRange()
        visualizer.captureSize = captureSize[1]
        // Captures at half the maximum rate, waveform only and no FFT, so onFftDataCapture is left
        // empty.
        visualizer.setDataCaptureListener(object : Visualizer.OnDataCaptureListener {
            override fun onWaveFormDataCapture(
                visualizer: Visualizer?,
                waveform: ByteArray?,
                samplingRate: Int
            ) {
                // Each capture looks the view up again and passes it the raw waveform bytes.
                val ivWave: VisualizerMusicView = findViewById(R.id.ringtone_crop_audio)
                ivWave.setWaveData(waveform)
            }

            override fun onFftDataCapture(
                visualizer: Visualizer?,
                fft: ByteArray?,
                samplingRate: Int
            ) {
            }
        }, Visualizer.getMaxCaptureRate() / 2, true, false)
        // Data callbacks do not arrive until the visualizer is enabled.
        visualizer.enabled = true
        this.visualizer = visualizer
    }

    /** 初始化svg颜色 */
    private fun initSvgColor() {
        // Only this observer starts or pauses the player; pauseOrPlay, the COMPLETE/PREPARE
        // callbacks and onPause just set playerState, and the icon is swapped to match.
        mViewModel.playerState.observe(this, { playing: Boolean ->
            SvgUtils.changeSvgColor(
                mDatabind.ringtoneCropPlay,
                if (playing) {
                    R.drawable.public_svg_ring_player_resume
                } else {
                    R.drawable.public_svg_ring_play_stop
                },
                R.color.public_color_4B6FFF
            )
            if (playing) {
                mediaPlayerHelper.getMediaPlayer()?.start()
            } else {
                mediaPlayerHelper.getMediaPlayer()?.pause()
            }
        })
        // Tints the two step-button icons once; they do not depend on any state.
        SvgUtils.changeSvgColor(
            mDatabind.ringtoneCropEndStart,
            R.drawable.public_svg_back_title,
            R.color.public_color_B8C0D4
        )
        SvgUtils.changeSvgColor(
            mDatabind.ringtoneCropEndEnd,
            R.drawable.public_svg_next,
            R.color.public_color_B8C0D4
        )
    }

    /** 添加设备音量事件 */
    private fun addDeviceVolumeEvent() {
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // Called once at once, so a muted stream is reported on entry, and then again on every
        // volume-change broadcast.
        notifyVolume(audioManager)
        soundBroadcastReceiver = registerReceiverService(
            "android.media.VOLUME_CHANGED_ACTION"
        ) { _: Context, _: Intent ->
            notifyVolume(
                audioManager
            )
        }
    }

    /** 设备音量 */
    private fun notifyVolume(audioManager: AudioManager) {
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        // Only a music-stream volume of exactly 0 shows the mute toast.
        if (currentVolume == 0) {
            ToastUtils.showShort(R.string.public_ringtone_crop_volume_mute)
        }
    }

    /** 媒体播放器状态事件 */
    private fun addMediaPlayerStateEvent() {
        // Asks for progress callbacks at an interval of 20; each one moves the progress marker.
        mediaPlayerHelper.setProgressInterval(20)?.setMediaPlayerHelperCallBack(object :
            MediaPlayerHelper.MediaPlayerHelperCallBack {
            override fun onCallBack(
                state: MediaPlayerHelper.CallBackState,
                mediaPlayerHelper: MediaPlayerHelper,
                vararg args: Any?
            ) {
                if (state == null) {
                    return
                }
                when (state) {
                    // COMPLETE and PREPARE only change playerState, and the observer in
                    // initSvgColor then pauses or starts the player.
                    MediaPlayerHelper.CallBackState.COMPLETE -> mViewModel.playerState.value = false
                    MediaPlayerHelper.CallBackState.PREPARE -> mViewModel.playerState.value = true
                    MediaPlayerHelper.CallBackState.PROGRESS -> {
                        //获取当前播放百分比
                        val currentPosition = mediaPlayerHelper?.getMediaPlayer()
                            ?.currentPosition!!
                        val duration = mediaPlayerHelper?.getMediaPlayer()
                            ?.duration!!
                        // Integer percent of the whole track, e.g. position 30000 of duration
                        // 120000 gives 25.
                        val scale = (currentPosition * 100) / duration
                        //媒体播放范围
                        val audioView: View = mDatabind.ringtoneCropAudio
                        // Pixel width of the selected range, e.g. width 1000 with start 0.2 and
                        // end 0.8 gives 600.
                        val mediaPlayerRange =
                            audioView.width * (endPlayerPoint - startPlayerPoint)
                        val trackView: View = mDatabind.ringtoneCropProgress
                        // At 0 percent the marker keeps its last position.
                        if (scale > 0) {
                            val trackParams = trackView.layoutParams as ConstraintLayout.LayoutParams
                            // Margin = range * percent / 100 + 23dp + start offset; with the
                            // numbers above that is 150 + 23dp + 200.
                            trackParams.leftMargin =
                                mediaPlayerRange.toInt() * scale / 100 + trackView.dp2px(23) +
                                        (audioView.width * startPlayerPoint).toInt()
                            trackView.layoutParams = trackParams
                        }
                    }
                    else -> {
                    }
                }
            }
        })
    }

    /** 裁剪开始滑动监听*/
    private fun registerSlideOffStart() {
        mDatabind.dragCropSlideStart.setOnSlideOffListener(object :
            DragVisualizerConstraintLayout.OnSlideOffValueListener {
            // While dragging, off is a fraction of the waveform width (getOffWidth) and goes
            // straight into startProgress.
            override fun offValue(view: View, off: Float) {
                mViewModel.startProgress.value = off
            }

            override fun getOffWidth(): Float = mDatabind.ringtoneCropAudio.width.toFloat()

            // The start handle cannot move past the end handle's left edge.
            override fun getMaxSlideWidth(): Float = mDatabind.dragCropSlideEnd.left.toFloat()

            // Only on release is the new start committed and the clip replayed.
            override fun actionUp(view: View, off: Float) {
                startPlayerPoint = off
                playClipMusic(startPlayerPoint, endPlayerPoint)
            }
        })
        //结束点
        mDatabind.dragCropSlideEnd.setOnSlideOffListener(object :
            DragVisualizerConstraintLayout.OnSlideOffValueListener {
            override fun offValue(view: View, off: Float) {
                // The first drag of the end handle hides ringtoneCropEnd and shows the progress
                // container.
                mDatabind.ringtoneCropEnd.visibility = View.GONE
                mDatabind.ringtoneCropProgressCl.visibility = View.VISIBLE
                // off for the end handle is measured from the right, so off 0.25 gives an end
                // fraction of 0.75.
                mViewModel.endProgress.value = 1 - off
            }

            override fun getOffWidth(): Float = mDatabind.ringtoneCropAudio.width.toFloat()

            // Limits the end handle's travel to the crop area's width minus the start handle's
            // width.
            override fun getMaxSlideWidth(): Float =
                mDatabind.ringtoneCropArea.width.toFloat() - mDatabind.dragCropSlideStart.width

            override fun actionUp(view: View, off: Float) {
                endPlayerPoint = 1 - off
                playClipMusic(startPlayerPoint, endPlayerPoint)
            }
        })
    }

    /** 播放裁剪音乐*/
    fun playClipMusic(startProgress: Float = 0f, endProgress: Float = 0f) {
        // Pauses the player before restarting it on the file with the given start and end
        // fractions.
        mediaPlayerHelper.getMediaPlayer()?.pause()
        mediaPlayerHelper.play(
            mViewModel.filePath.get()!!,
            startProgress,
            endProgress
        )
    }

    override fun initData() {
        // Both extras are required: a missing ringtoneInfo makes the cast or the !! on duration
        // throw.
        mViewModel.filePath.set(intent.getStringExtra("filePath"))
        mViewModel.ringtoneItem.value =
            intent.getSerializableExtra("ringtoneInfo") as RingtoneItem
        // fileDuration is used by the step buttons, in the same unit as moveSecond.
        mViewModel.fileDuration.set(mViewModel.ringtoneItem.value!!.duration.toFloat())
        //获得录音权限后播放并显示波形
        getPermission().setPriorityState(PermissionI4.PriorityState.FREE_BACK).addPermissionRequests(
            this,
            arrayOf(Manifest.permission.RECORD_AUDIO)
        ) { result: Boolean ->
            if (result) {
                resolveEncode()
            }
        }
        // These run whatever the permission result is, so sliders, volume checks and the play icon
        // still get wired.
        addDeviceVolumeEvent()
        addMediaPlayerStateEvent()
        initSvgColor()
        registerSlideOffStart()
    }

    override fun createObserver() {
        // true shows switch_off and false shows switch_on, for both fade toggles.
        mViewModel.fadeIn.observe(this, { isFadeIn: Boolean ->
            val fadeInRB: AppCompatImageView = findViewById(R.id.ringtone_crop_fade_in_rb)
            fadeInRB.setImageResource(if (isFadeIn) R.mipmap.switch_off else R.mipmap.switch_on)
        })
        mViewModel.fadeOut.observe(this, { isFadeOut: Boolean ->
            val fadeOutRB: AppCompatImageView = findViewById(R.id.ringtone_crop_fade_out_rb)
            fadeOutRB.setImageResource(if (isFadeOut) R.mipmap.switch_off else R.mipmap.switch_on)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the visualizer before the player whose session it is attached to.
        unregisterReceiver(soundBroadcastReceiver)
        visualizer?.release()
        mediaPlayerHelper.release()
    }

    override fun onPause() {
        super.onPause()
        mediaPlayerHelper.getMediaPlayer()?.pause()
        // Setting playerState keeps the play icon in step with the paused player.
        mViewModel.playerState.value = false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key goes through the same unsaved-clip check as the back button, and returning
        // true consumes it.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            //此处重写虚拟返回键事件
            mDatabind.proxyClick?.showSaveHintDialog()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    inner class ProxyClick {
        /**
         * Step used by previousSecondMove and nextSecondMove.
         */
        var moveSecond = 0.5
        /**
         * Stays true until cropAudioOrSet succeeds; showSaveHintDialog asks for confirmation only
         * while it is true.
         */
        var cropSign = true//是否尚未裁剪保存
        //返回键
        fun back() {
            showSaveHintDialog()
        }

        fun pauseOrPlay() {
            // The !! needs playerState to have a value already.
            mViewModel.playerState.value = !mViewModel.playerState.value!!
        }

        /**
         * Builds the output path from the source path: the part after the last dot is cut off and
         * "_clip" plus the current millis plus ".mp3" is added, e.g. "/a/song.m4a" at time 123
         * gives "/a/song_clip123.mp3".
         */
        fun cropAudioOrSet() {//保存到本地
            val currentFilePath: String = mViewModel.filePath.get()!!
            val currentTime = System.currentTimeMillis()
            val newPath: String
            if (currentFilePath.contains(".")) {
                val firstPath = currentFilePath.substring(
                    0, currentFilePath
                        .lastIndexOf(".")
                )
                newPath = firstPath + "_clip" + currentTime + ".mp3"
            } else {
                newPath = currentFilePath + "_clip" + currentTime + ".mp3"
            }
            // Start and end durations from the view model are scaled by 1000 before they are
            // passed to the cropper.
            val singCutResult = AudioCropUtils.cropToMp3(
                currentFilePath,
                newPath, mViewModel.getStartDuration().toFloat() * 1000,
                mViewModel.getEndDuration().toFloat() * 1000
            )
            // Only on success does it show the ring dialog for the new file, insert the database
            // row and clear cropSign; a toast reports either result.
            if (singCutResult) {
                val dialog = RingDialogFragment(
                    true,
                    true
                )
                dialog.showNew(supportFragmentManager, newPath)
                insertDataBase(newPath)
                cropSign = false
            }
            ToastUtils.showShort(
                if (singCutResult) R.string.public_ringtone_crop_success
                else R.string.public_ringtone_crop_fail
            )
        }

        private fun insertDataBase(newsPath: String) {
            // The first step looks up the row of the source track by its mp3Url; the second step
            // builds and inserts the new row from that row, or from ringtoneItem when none is
            // found.
            requestLaunchMain({
                ComDatabase.getInstance().audioDao().run {
                    findByAudioUrl(mViewModel.ringtoneItem.value!!.mp3Url)
                }
            }) { audioItem: AudioEntity? ->
                requestLaunchMain({ //当前时间作为唯一Url
                    val audioInsertItem = AudioEntity().apply {
                        // The current millis serve as the row's audioUrl, so each saved clip gets
                        // its own key.
                        audioUrl = System.currentTimeMillis().toString()
                    }
                    val nowName: String? = if (audioItem == null) {
                        mViewModel.ringtoneItem.value!!.name
                    } else {
                        audioItem.fileName
                    }
                    if (nowName != null) {
                        // A name that already contains "- 裁剪" has its last character read as a
                        // number and incremented, e.g. "Song - 裁剪1" becomes "Song - 裁剪2"; any
                        // other name becomes getRingName(name) + " - 裁剪1".
                        audioInsertItem.fileName = if (nowName.contains("- 裁剪")) {
                            nowName.substring(0, nowName.length - 1) +
                                    (nowName.substring(nowName.length - 1).toInt() + 1)
                        } else {
                            "${RingtoneItem.getRingName(nowName)} - 裁剪1"
                        }
                    }
                    audioInsertItem.status = 0
                    audioInsertItem.audioPath = newsPath
                    audioInsertItem.lastTime = System.currentTimeMillis()

                    //歌手名
                    val nowPerson: String? = if (audioItem == null) {
                        mViewModel.ringtoneItem.value!!.person
                    } else {
                        audioItem.audioArtistName
                    }
                    if (nowPerson != null) {
                        // An empty artist is replaced by the unknown-singer string, while a null
                        // artist leaves the field unset.
                        audioInsertItem.audioArtistName = if (nowPerson.isEmpty()) {
                            StringUtils.getString(R.string.public_ring_unknown_singer)
                        } else {
                            nowPerson
                        }
                    }
                    //裁剪后音频持续时间
                    audioInsertItem.audioDuration =
                        (mViewModel.getEndDuration().toFloat() - mViewModel.getStartDuration().toFloat()).toInt()

                    ComDatabase.getInstance().audioDao().insertAll(audioInsertItem)
                    // Posts the "notify_my_ringtone" event only after the insert has run.
                    addEventLiveData<Boolean>("notify_my_ringtone", true)
                    audioInsertItem
                }) {}
            }
        }

        /** 退出前提示未保存的裁剪 */
        fun showSaveHintDialog() {
            // If the range is still the full track (0 to 1), the screen closes at once; otherwise
            // an unsaved clip needs confirmation from the dialog, and a saved one closes directly.
            if (mViewModel.startProgress.value == 0f && mViewModel.endProgress.value == 1f) {
                finish()
            } else {
                if (cropSign) {
                    ActionFitterDialog.automaticConfig(
                        this@RingtoneCropActivity,
                        R.string.public_ringtone_crop_dialog_title, R.string.public_ringtone_crop_back
                    )
                        .setOnRevealClickListener {
                            finish()
                        }.show()
                } else {
                    finish()
                }
            }
        }

        fun effectFadeIn() {
            // These toggles only flip the LiveData; the icon change is done in createObserver.
            mViewModel.fadeIn.value = !mViewModel.fadeIn.value!!
        }

        fun effectFadeOut() {
            mViewModel.fadeOut.value = !mViewModel.fadeOut.value!!
        }

        fun previousSecondMove() {
            val duration = mViewModel.fileDuration.get()!!
            //移动步长所占比例
            val secondScale = (moveSecond / duration).toFloat()
            //获取结束时间减少百分比
            val endVal = mViewModel.endProgress.value?.let {
                it - secondScale
            }
            val endSlide = mDatabind.dragCropSlideEnd
            val audioView: View = mDatabind.ringtoneCropAudio
            val endOffset = (audioView.width * secondScale).toInt()
            //滑块移动成功才更新结束进度并播放
            if (endSlide.slideMove(-endOffset)) {
                mViewModel.endProgress.value = endVal
                endPlayerPoint = mViewModel.endProgress.value!!
                playClipMusic(mViewModel.startProgress.value!!, mViewModel.endProgress.value!!)
            }
        }

        fun nextSecondMove() {
            val duration = mViewModel.fileDuration.get()!!
            //移动步长所占比例
            val secondScale = (moveSecond / duration).toFloat()
            //获取结束时间增加百分比
            var endVal = mViewModel.endProgress.value!! + secondScale
            // Clamped to 1, e.g. 0.99 + 0.025 becomes 1.
            if (endVal > 1) {
                endVal = 1f
            }
            // Unlike previousSecondMove, progress is updated and playback restarted before the
            // handle moves, whatever slideMove returns.
            mViewModel.endProgress.value = endVal
            endPlayerPoint = endVal
            playClipMusic(mViewModel.startProgress.value!!, endVal)
            val endSlide = mDatabind.dragCropSlideEnd
            val audioView: View = mDatabind.ringtoneCropAudio
            val endOffset = (audioView.width * secondScale).toInt()
            endSlide.slideMove(endOffset)
        }
    }
}

/*
 * Wraps one shared MediaPlayer that plays local files, URLs or app assets whose names end in a
 * known audio or video extension, and reports every player and surface event to a single listener
 * as a CallBackState plus extra arguments. The singleton builds the player once and registers
 * itself for all player events. setSurfaceView links a SurfaceView, so its surface is attached
 * when it is created or when playback is prepared. play or playAsset resets the player and loads a
 * source, onPrepared starts playback and the progress ticks, and release frees the player.
 */
package cn.i4.mobile.commonsdk.app.utils.play

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import android.os.Handler
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import java.io.RandomAccessFile
import java.util.Locale

class MediaPlayerHelper : MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener,
    MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener,
    MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnVideoSizeChangedListener, SurfaceHolder.Callback{
    companion object{
        /**
         * Created lazily by getInstance, which is synchronized so concurrent first calls share one
         * helper and one MediaPlayer.
         */
        private var instance : MediaPlayerHelper? = null

        @Synchronized
        fun getInstance(): MediaPlayerHelper {
            return instance ?: MediaPlayerHelper().also {
                instance = it
            }
        }

        const val TAG = "MediaPlayerHelper"
    }

    /**
     * toString returns the fixed message text, which checkAvalable also writes to the log.
     */
    enum class CallBackState(private val state : String){
        PREPARE("MediaPlayer--准备完毕"),
        COMPLETE("MediaPlayer--播放结束"),
        ERROR("MediaPlayer--播放错误"),
        EXCEPTION("MediaPlayer--播放异常"),
        INFO("MediaPlayer--播放开始"),
        PROGRESS("MediaPlayer--播放进度回调"),
        SEEK_COMPLETE("MediaPlayer--拖动到尾端"),
        VIDEO_SIZE_CHANGE("MediaPlayer--读取视频大小"),
        BUFFER_UPDATE("MediaPlayer--更新流媒体缓存状态"),
        FORMATE_NOT_SURPORT("MediaPlayer--音视频格式可能不支持"),
        SURFACEVIEW_NULL("SurfaceView--还没初始化"),
        SURFACEVIEW_NOT_ARREADY("SurfaceView--还没准备好"),
        SURFACEVIEW_CHANGE("SurfaceView--Holder改变"),
        SURFACEVIEW_CREATE("SurfaceView--Holder创建"),
        SURFACEVIEW_DESTROY("SurfaceView--Holder销毁");
        override fun toString(): String {
            return state
        }
    }


    fun interface MediaPlayerHelperCallBack{
        /**
         * args depends on the state: ERROR and INFO pass the player, what and extra; PROGRESS
         * passes a percentage; VIDEO_SIZE_CHANGE passes width and height; SURFACEVIEW_CHANGE
         * passes format, width and height.
         */
        fun onCallBack(state: CallBackState, mediaPlayerHelper: MediaPlayerHelper, vararg args: Any?)
    }


    private var mediaPlayerHelperCallBack : MediaPlayerHelperCallBack? = null

    private val ext = arrayOf(".m4a", ".3gp", ".mp4", ".mp3", ".wma", ".ogg", ".wav",".mid")
    /**
     * Filled from ext once in init. checkAvalable reads ext, so changing this list does not change
     * which paths are accepted.
     */
    val formatList : MutableList<String> = arrayListOf()

    class Holder{
        var surfaceHolder: SurfaceHolder? = null
        var player: MediaPlayer? = null
        var surfaceView: SurfaceView? = null
        var assetDescriptor : AssetFileDescriptor? = null
    }

    var uiHolder = Holder()
    /**
     * Milliseconds between progress callbacks. A new value only affects ticks posted after it is
     * set.
     */
    private var delaySecondTime = 1000


    init {
        formatList.addAll(ext.asIterable())
        uiHolder.apply {
            // The player is created once with this helper as every listener, and play and
            // playAsset reuse it through reset.
            player = MediaPlayer().apply {
                setOnCompletionListener(this@MediaPlayerHelper)
                setOnErrorListener(this@MediaPlayerHelper)
                setOnInfoListener(this@MediaPlayerHelper)
                setOnPreparedListener(this@MediaPlayerHelper)
                setOnSeekCompleteListener(this@MediaPlayerHelper)
                setOnVideoSizeChangedListener(this@MediaPlayerHelper)
                setOnBufferingUpdateListener(this@MediaPlayerHelper)
            }
        }
    }

    fun getMediaPlayerId() = getMediaPlayer()!!.audioSessionId

    fun setProgressInterval(time : Int) : MediaPlayerHelper{
        this.delaySecondTime = time
        return this
    }
    fun setSurfaceView(surfaceView: SurfaceView?) : MediaPlayerHelper? {
        if (surfaceView == null){
            callBack(CallBackState.SURFACEVIEW_NULL, uiHolder.player!!)
        }else{
            uiHolder.surfaceHolder?.removeCallback(this)
            uiHolder.surfaceView = surfaceView
            uiHolder.surfaceHolder = uiHolder.surfaceView?.holder
            // Registering as the holder callback lets surfaceCreated attach the player whenever
            // the surface becomes available.
            uiHolder.surfaceHolder?.addCallback(this)
        }
        return this
    }

    fun setMediaPlayerHelperCallBack(mediaPlayerHelperCallBack: MediaPlayerHelperCallBack): MediaPlayerHelper {
        this.mediaPlayerHelperCallBack = mediaPlayerHelperCallBack
        return this
    }


    /**
     * The helper holds no player afterwards, so its play calls return false. It stops being the
     * singleton, so getInstance builds a new helper with a new player.
     */
    fun release(){
        if (instance === this) instance = null
        if (uiHolder.player != null)
        {
            uiHolder.player?.release()
            uiHolder.player = null
        }
        uiHolder.surfaceHolder?.removeCallback(this)
        uiHolder.surfaceHolder = null
        uiHolder.surfaceView = null
    }

    fun playAsset(context: Context, assetName : String): Boolean {
        if (!checkAvalable(assetName)) {
            return false
        }
        val assets = context.assets
        try {
            uiHolder.assetDescriptor?.close()
            uiHolder.assetDescriptor = assets.openFd(assetName)
            if (uiHolder.player != null) {
                uiHolder.player?.run {
                    // Detaching the display and resetting put the player back in the idle state
                    // that setDataSource needs. prepare() then blocks until the asset is ready.
                    setDisplay(null)
                    reset()
                    // The offset and length select the asset's bytes inside the file that holds
                    // the packaged assets.
                    setDataSource(uiHolder.assetDescriptor!!.fileDescriptor,
                        uiHolder.assetDescriptor!!.startOffset,
                        uiHolder.assetDescriptor!!.length)
                    prepare()
                }
            }
            return uiHolder.player != null
        } catch (ex : Exception){
            callBack(CallBackState.ERROR, uiHolder.player!!)
            return false
        }
    }

    fun seek(second : Float) {
        getMediaPlayer()?.apply {
            // Converts seconds to milliseconds with truncation, so 1.5 becomes 1500.
            seekTo((second * 1000).toInt())
        }
    }

    /**
     * startProgress and endProgress are fractions of the file size. An endProgress of 0 plays the
     * whole path or URL.
     */
    fun play(localPathOrURL: String,startProgress: Float = 0f,endProgress: Float = 0f): Boolean {

        if (!checkAvalable(localPathOrURL)) {
            return false
        }
        try {
            uiHolder.player?.run {
                setDisplay(null)
                reset()
                if (endProgress != 0f) {
                    // Play only the part of the file between the given fractions of its length
                    val raf = RandomAccessFile(localPathOrURL, "r")
                    val fileDescriptor = raf.fd
                    // Example: a 1000-byte file with startProgress 0.25 and endProgress 0.75 gives
                    // offset 250 and length 500.
                    var startLoc = (raf.length() * startProgress).toLong()
                    // An offset of zero becomes 200, so startProgress 0 and endProgress 0.75 on
                    // that file give offset 200 and length 750.
                    if (startLoc == 0L) {
                        startLoc = 200
                    }
                    setDataSource(fileDescriptor, startLoc, (raf.length() * (endProgress - startProgress)).toLong())
                    raf.close()
                }else{
                    setDataSource(localPathOrURL)
                }
                // Returns at once, and playback begins in onPrepared.
                prepareAsync()
            }
            return uiHolder.player != null
        } catch (ex : Exception){
            callBack(CallBackState.ERROR, uiHolder.player!!)
        }
        return false
    }


    fun getMediaPlayer() : MediaPlayer? {
        return uiHolder.player
    }

    private fun checkAvalable(path: String): Boolean {
        for (i in ext.indices) {
            // The path is lowercased first, so SONG.MP3 matches .mp3. Only the ending is checked,
            // not the content.
            if (path.lowercase(Locale.getDefault()).endsWith(ext[i])) {
                return true
            }
        }
        callBack(CallBackState.FORMATE_NOT_SURPORT, uiHolder.player)
        Log.v(TAG, CallBackState.FORMATE_NOT_SURPORT.toString())
        return false
    }

    override fun onBufferingUpdate(mp: MediaPlayer, percent: Int) {
    }

    var refress_time_handler = Handler()
    /**
     * Removes its own pending copy before reposting, so only one tick is queued. It keeps ticking
     * while paused but reports only while playing.
     */
    var refress_time_Thread : Runnable = object : Runnable{
        override fun run() {
            refress_time_handler.removeCallbacks(this)
            if (uiHolder.player != null && uiHolder.player?.isPlaying == true)
            {
                // Multiplies before dividing so integer division keeps the percentage: 30000 ms of
                // 120000 ms gives 25.
                callBack(CallBackState.PROGRESS, (uiHolder.player!!.currentPosition * 100 / uiHolder.player!!.duration))
            }
            refress_time_handler.postDelayed(this, delaySecondTime.toLong())
        }
    }

    override fun onCompletion(mp: MediaPlayer) {
        // 100 is sent before COMPLETE, so listeners see full progress even if the last tick came
        // earlier.
        callBack(CallBackState.PROGRESS, 100)
        callBack(CallBackState.COMPLETE, mp)

    }

    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        callBack(CallBackState.ERROR, mp, what, extra)
        // Returning false marks the error as unhandled, so MediaPlayer also calls onCompletion.
        return false
    }

    override fun onInfo(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        callBack(CallBackState.INFO, mp, what, extra)
        return false
    }

    override fun onPrepared(mp: MediaPlayer) {
        try {
            uiHolder.run {
                // Video shows only if a SurfaceView was set, while audio plays either way.
                if (surfaceView != null) {
                    player!!.setDisplay(surfaceHolder)
                }
                player!!.start()
                // Ticks start one interval after playback begins.
                refress_time_handler.postDelayed(refress_time_Thread, delaySecondTime.toLong())
            }
        } catch (e: Exception) {
            // PREPARE is still sent after an EXCEPTION.
            callBack(CallBackState.EXCEPTION, mp)
        }
        callBack(CallBackState.PREPARE, mp)
    }

    override fun onSeekComplete(mp: MediaPlayer) {
        callBack(CallBackState.SEEK_COMPLETE, mp)

    }

    override fun onVideoSizeChanged(mp: MediaPlayer, width: Int, height: Int) {
        callBack(CallBackState.VIDEO_SIZE_CHANGE, width, height)

    }


    override fun surfaceCreated(holder: SurfaceHolder) {
        if (uiHolder.player != null) {
            // Covers a surface that is created after playback was already prepared.
            uiHolder.player!!.setDisplay(holder)
        }
        callBack(CallBackState.SURFACEVIEW_CREATE, holder)

    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        callBack(CallBackState.SURFACEVIEW_CHANGE, format, width, height)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        callBack(CallBackState.SURFACEVIEW_DESTROY, holder)

    }

    private fun callBack(state: CallBackState, vararg args : Any?){
        mediaPlayerHelperCallBack?.apply {
            // The spread operator passes args on as separate varargs rather than as one array
            // element.
            onCallBack(state, this@MediaPlayerHelper, * args)
        }
    }
}

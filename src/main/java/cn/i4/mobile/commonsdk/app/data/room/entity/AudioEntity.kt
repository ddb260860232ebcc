/*
 * Models one voice download as a Room row that also notifies data binding when its fields change.
 * The status setter drives the derived flags. Setting status to 1 marks the entry as downloaded,
 * and every status change recomputes downloadPauseStatus, so those columns follow status. Player
 * state uses the Play_ constants, and the companion turns a list of entities into indexed player
 * tags.
 */
package cn.i4.mobile.commonsdk.app.data.room.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import cn.i4.mobile.commonsdk.BR
import cn.i4.mobile.commonsdk.app.utils.play.PlayerTag

/**
 * 语音文件
 */
@Entity
class AudioEntity : BaseObservable() {

    @ColumnInfo(name = "taskId") var taskId: Long? = null

    @ColumnInfo(name = "lastTime") var lastTime: Long? = null

    /**
     * UI selection flag. It is also a column, so it is saved with the row.
     */
    @ColumnInfo(name = "selected")
    var selected: Boolean=false
        @Bindable
        get() = field
        set(value) {
            field=value
            notifyPropertyChanged(BR.selected)
        }

    fun isDownloadFailed(): Boolean {
        return  status == 3
    }

    fun isDownloading(): Boolean {
        return  status == 1
    }

    fun isDownloadStop(): Boolean {
        return  status == 4
    }

    /**
     * True while downloading (status 1), or when stopped (status 4) after status 1 was set
     * earlier. Example: status 4 with downloaded false gives false.
     */
    fun getMyDownloadPauseStatus() {
        downloadPauseStatus = status == 1 || (status == 4 && downloaded)

    }

    /**
     * Playback state, one of Play_Stop, Play_Pause or Play_Start. Only Play_Start makes isPlayer
     * return true.
     */
    @ColumnInfo(name = "player")
    var player: Int = Play_Stop
        @Bindable
        get() = field
        set(value) {
            field=value
            notifyPropertyChanged(BR.player)
        }

    fun isPlayer(): Boolean {
        return  player == Play_Start
    }

    companion object {

        /**
         * 播放状态
         */
        const val Play_Stop=0 //停止
        const val Play_Pause=1 //暂停

        const val Play_Start=2 //播放中


        @JvmStatic
        fun functionToPlayerTag(ringtoneItem: MutableList<AudioEntity>): MutableList<PlayerTag> {
            val listPlayerTag = arrayListOf<PlayerTag>()
            for (i in ringtoneItem.indices) {
                listPlayerTag.add(PlayerTag(i, ringtoneItem[i].audioPath?:""))
            }
            return  listPlayerTag
        }
    }

    /*音频下载地址*/
    @PrimaryKey
    @ColumnInfo(name = "audioUrl")
    @get:Bindable
    var audioUrl: String=""
        set(value) {
            field = value
            notifyPropertyChanged(BR.audioUrl)
        }

    @ColumnInfo(name = "fileName")
    @get:Bindable
    var fileName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.fileName)
        }

    /*语音的艺术家*/
    @ColumnInfo(name = "audioArtistName")
    @get:Bindable
    var audioArtistName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.audioArtistName)
        }

    /*语音时长*/
    @ColumnInfo(name = "audioDuration")
    @get:Bindable
    var audioDuration: Int? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.audioDuration)
        }

    @ColumnInfo(name = "audioSize")
    @get:Bindable
    var audioSize: Long? = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.audioSize)
        }

    /*已经下载完成的语音大小*/
    @ColumnInfo(name = "audioDownloadSize")
    @get:Bindable
    var audioDownloadSize: Long = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.audioDownloadSize)
        }

    @ColumnInfo(name = "progress")
    @get:Bindable
    var progress: Int=0
        set(value) {
            field = value
            notifyPropertyChanged(BR.progress)
        }

    @ColumnInfo(name = "status")
    @get:Bindable
    var status: Int=5
        set(value) {
            field = value
            notifyPropertyChanged(BR.status)
            // downloaded is set before the flag is recomputed, so status 1 always yields
            // downloadPauseStatus true, and a later status 4 keeps it true.
            if (value==1) {
                downloaded=true
            }
            getMyDownloadPauseStatus()
        }

    /**
     * Not bindable, and the status setter only ever sets it to true, never back to false.
     */
    @ColumnInfo(name = "downloaded") var downloaded: Boolean = false //是否已经下载

    //是否已经下载,列表中按钮暂停和播放显示的状态，如果第一次点击后是下载中状态，且之前没有下载,下载成功后可以播放
    @ColumnInfo(name = "downloadPauseStatus")
    @get:Bindable
    var downloadPauseStatus: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.downloadPauseStatus)
        }

    @ColumnInfo(name = "audioPath")
    @get:Bindable
    var audioPath: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.audioPath)
        }

    override fun toString(): String {
        return "AudioEntity(audioUrl='$audioUrl', fileName=$fileName, audioArtistName=$audioArtistName, " +
                "audioDuration=$audioDuration, audioSize=$audioSize, audioDownloadSize=$audioDownloadSize, " +
                "progress=$progress, status=$status, downloaded=$downloaded, " +
                "downloadPauseStatus=$downloadPauseStatus, audioPath=$audioPath, taskId=$taskId, " +
                "lastTime=$lastTime, selected=$selected)"
    }
}

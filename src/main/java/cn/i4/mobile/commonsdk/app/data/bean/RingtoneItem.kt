/*
 * Holds one ringtone's metadata, plus bindable UI state: duration, name, person, player and check.
 * Each of these setters notifies observers through its BR id. The companion defines the play-state
 * codes that player holds and isPlayer tests. It also strips names for display and turns a list of
 * items into PlayerTags keyed by list position. ringName applies the same name stripping to this
 * item's own name.
 */
package cn.i4.mobile.commonsdk.app.data.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.i4.mobile.commonsdk.BR
import cn.i4.mobile.commonsdk.app.utils.play.PlayerTag
import java.io.Serializable

/**
 * <p>
 *      铃声对象
 *
 * </p>
 */
class RingtoneItem(
        //数据类型
        var types: String = "",
        var updateTime: Long = 0,
        var listenCount: Int = 0,
        //昨天
        var yesterdayDown: Int = 0,
        //周下载
        var weekDown: Int = 0,
        //唯一标识
        var mp3Md5: String = "",
        var mp3Size: Long = 0,
        var ringTypeItemId: Int = 0,
        var downCount: Int = 0,
        //积分
        var score: Int = 0,
        //下载基数
        var downBase: Int = 0,
        var createTime: Long = 0,
        var ringType: Int = 0,
        var id: Int = 0,
        var tag: String = "",
        //mp3 播放路径或者下载路径
        var mp3Url: String = "",
        var monthDown: Int = 0,
        var status: Int = 0,
        var pcLogo: String = "",
        //小图
        var mobileLogo: String = ""
) : BaseObservable(), Serializable {
    /**
     * These are the play-state codes: 0 is stopped, 1 is paused and 2 is started. player starts at
     * Play_Stop.
     */
    companion object {
        const val Play_Stop = 0
        const val Play_Pause = 1
        const val Play_Start = 2
        /**
         *  铃声名字（ 去掉需要去掉的字符）
         * */
        @JvmStatic
        fun getRingName(name: String): String {
            // All spaces are removed first, then everything up to and including the first hyphen
            // is dropped. For example, "Artist - My Song" becomes "Artist-MySong" and then
            // "MySong". A name with no hyphen only loses its spaces, and an empty name stays
            // empty.
            var str = name.replace(" ", "")
            if (str.indexOf('-') != -1) {
                str = str.substring(str.indexOf('-') + 1, str.length)
            }
            return str
        }

        /**
         *  为所有铃声生成播放标记
         * */
        @JvmStatic
        fun functionToPlayerTag(ringtoneItem: MutableList<RingtoneItem>): MutableList<PlayerTag> {
            // Each tag pairs an item's index in the list with its mp3Url, so tag positions match
            // list positions. An empty list gives an empty tag list.
            val playerTags = mutableListOf<PlayerTag>()
            for (index in ringtoneItem.indices) {
                playerTags.add(PlayerTag(index, ringtoneItem[index].mp3Url))
            }
            return playerTags
        }

    }

    @get:Bindable
    var duration: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.duration)
        }


    @get:Bindable
    var name: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.name)
        }

    @get:Bindable
    var person: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.person)
        }

    /**
     * Holds one of the Play_ constants. Setting it notifies BR.player so bound play and pause
     * controls update.
     */
    @get:Bindable
    var player: Int = Play_Stop
        set(value) {
            field = value
            notifyPropertyChanged(BR.player)
        }

    /**
     * Only Play_Start counts as playing, so a paused item returns false.
     */
    fun isPlayer(): Boolean {
        return player == Play_Start
    }

    /**
     * Selection flag, false by default. Setting it notifies BR.check.
     */
    @get:Bindable
    var check: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.check)
        }

    /**
     *  铃声名字（ 去掉需要去掉的字符）
     * */
    val ringName: String
        get() {
        // This is recomputed from the current name on every read, with the same stripping as
        // getRingName. "A-B-C" gives "B-C", because only the first hyphen is used.
        var str = name.replace(" ", "")
        if (str.indexOf('-') != -1) {
            str = str.substring(str.indexOf('-') + 1, str.length)
        }
        return str
    }

    /**
     * The text leaves out check, so two items that differ only in selection print the same.
     */
    override fun toString(): String {
        return "RingtoneItem(types='$types', updateTime=$updateTime, listenCount=$listenCount, yesterdayDown=$yesterdayDown, weekDown=$weekDown, mp3Md5='$mp3Md5', mp3Size=$mp3Size, ringTypeItemId=$ringTypeItemId, downCount=$downCount, score=$score, downBase=$downBase, createTime=$createTime, ringType=$ringType, id=$id, tag='$tag', mp3Url='$mp3Url', monthDown=$monthDown, status=$status, pcLogo='$pcLogo', mobileLogo='$mobileLogo', duration=$duration, name='$name', person='$person', player=$player)"
    }

}

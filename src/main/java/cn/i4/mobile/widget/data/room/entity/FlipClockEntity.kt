/*
 * Room table row holding one flip-clock setup: a background picture or picture list, a style, the
 * 12/24-hour flag, a weather code and a temperature string.
 */
package cn.i4.mobile.widget.data.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class FlipClockEntity {

    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    // 背景图
    var backgroundPicture: String? = null

    // 背景图列表
    var images: List<String>? = null

    var style = 1

//    时间格式：true:12小时,false:24小时
    var dayAndNightMode: Boolean = false

    var weather: Int = 0

    var temperature = "25"
}

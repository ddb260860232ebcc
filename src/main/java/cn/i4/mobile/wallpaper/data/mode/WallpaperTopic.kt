/*
 * Serializable wallpaper topic model for data binding. The constructor properties are plain
 * fields. icon and introduce notify bindings through their BR ids whenever they are reassigned, so
 * bound layouts refresh without rebinding the item.
 */
package cn.i4.mobile.wallpaper.data.mode

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.i4.mobile.wallpaper.BR
import java.io.Serializable

class WallpaperTopic(
    var specs: String = "",
    var createTime: Long = 0,
    var num: Int = 0,
    var name: String? = null,
    var updateTime: Long = 0,
    var id: Int = 0,
    var count: Int = 0,
    var status: Int = 0
) : BaseObservable(), Serializable {

    @get:Bindable
    var icon: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.icon)
        }


    @get:Bindable
    var introduce: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.introduce)
        }


    /**
     * Lists every field, including the two bindable ones, in one readable string.
     */
    override fun toString(): String {
        return "WallpaperTopic(specs='$specs', createTime=$createTime, num=$num, name=$name, updateTime=$updateTime, id=$id, count=$count, status=$status, icon='$icon', introduce='$introduce')"
    }
}

/*
 * Carries one wallpaper record: constructor properties default to empty strings or zero, and three
 * bindable properties have setters that report changes to data binding through generated BR ids,
 * so bound views refresh. Only maxUrl, localPath and middleUrl raise change events, so changing a
 * constructor property does not update bound views. As a plain class, equality is by identity
 * rather than by field values.
 */
package cn.i4.mobile.commonsdk.app.data.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.i4.mobile.commonsdk.BR
import java.io.Serializable

class WallpaperItem(
    var types: String = "",
    var yesrerdayDown: Int = 0,
    var weekDown: Int = 0,
    var updateTime: Long = 0,
    var title: String = "",
    var url: String = "",
    var uploadUser: String = "",
    var size: Int = 0,
    var createTime: Long = 0,
    var totalDown: Int = 0,
    var name: String = "",
    var width: Int = 0,
    var id: Int = 0,
    var monthDown: Int = 0,
    var height: Int = 0,
    var md5: String = "",
    var status: Int = 0
) : BaseObservable(), Serializable {

    /**
     * The setter notifies even when the new value equals the old one, because it never compares
     * them.
     */
    @Bindable
    var maxUrl: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.maxUrl)
        }

    @Bindable
    var localPath: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.localPath)
        }

    @Bindable
    var middleUrl: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.middleUrl)
        }

    /**
     * Lists every property except localPath.
     */
    override fun toString(): String {
        return "WallpaperItem(types='$types', yesrerdayDown=$yesrerdayDown, weekDown=$weekDown, updateTime=$updateTime, title='$title', url='$url', uploadUser='$uploadUser', size=$size, createTime=$createTime, totalDown=$totalDown, name='$name', width=$width, id=$id, monthDown=$monthDown, height=$height, md5='$md5', status=$status, maxUrl='$maxUrl', middleUrl='$middleUrl')"
    }
}

/*
 * Models one wallpaper download as a Room row that also notifies data binding when the fields the
 * download list shows (status, progress, selected) change. Status uses the same codes as
 * AudioEntity: 0 done, 1 downloading, 2 loaded for display, 3 failed, 4 stopped, 5 waiting.
 */
package cn.i4.mobile.commonsdk.app.data.room.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import cn.i4.mobile.commonsdk.BR

/**
 * 图片文件
 */
@Entity
class PhotoEntity : BaseObservable() {

    /*图片下载地址*/
    @PrimaryKey
    @ColumnInfo(name = "photoUrl")
    var photoUrl: String = ""

    @ColumnInfo(name = "photoPath")
    var photoPath: String? = null

    @ColumnInfo(name = "fileName")
    var fileName: String? = null

    @ColumnInfo(name = "taskId") var taskId: Long? = null

    @ColumnInfo(name = "lastTime") var lastTime: Long? = null

    @ColumnInfo(name = "status")
    @get:Bindable
    var status: Int = 5
        set(value) {
            field = value
            notifyPropertyChanged(BR.status)
        }

    @ColumnInfo(name = "progress")
    @get:Bindable
    var progress: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.progress)
        }

    @ColumnInfo(name = "selected")
    var selected: Boolean = false
        @Bindable
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.selected)
        }

    override fun toString(): String {
        return "PhotoEntity(photoUrl='$photoUrl', photoPath=$photoPath, fileName=$fileName, " +
                "taskId=$taskId, lastTime=$lastTime, status=$status, progress=$progress, selected=$selected)"
    }
}

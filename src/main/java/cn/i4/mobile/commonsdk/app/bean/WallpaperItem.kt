/*
 * Holds one wallpaper's metadata as plain constructor properties, plus three data-binding
 * properties: maxUrl, localPath and middleUrl. Setting any of those three calls
 * notifyPropertyChanged with its generated BR id, so bound views refresh. Assigning a constructor
 * property does not notify anyone. The class extends BaseObservable and implements Serializable.
 */
package cn.i4.mobile.commonsdk.app.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.i4.mobile.commonsdk.BR
import java.io.Serializable

/**
 * <p>
 *      壁纸对象
 *
 * </p>
 */
class WallpaperItem(
        //数据类型
        var types: String = "",
        var yesrerdayDown: Int = 0,
        var weekDown: Int = 0,
        var updateTime: Long = 0,
        var title: String = "",
        var url: String = "",
        var uploadUser: String = "",
        //文件大小
        var size: Int = 0,
        var createTime: Long = 0,
        //下载次数
        var totalDown: Int = 0,
        var name: String = "",
        //壁纸宽度
        var width: Int = 0,
        //壁纸编号
        var id: Int = 0,
        //月下载次数
        var monthDown: Int = 0,
        //壁纸高度
        var height: Int = 0,
        //壁纸MD5值
        var md5: String = "", var status: Int = 0
) : BaseObservable(), Serializable {


    /**
     * Each bindable setter stores the value first and then notifies, so observers read the new
     * value when they are told of the change.
     */
    @get:Bindable
    var maxUrl: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.maxUrl)
        }


    /**
     * This is the only nullable bindable property, yet it starts as an empty string rather than
     * null.
     */
    @get:Bindable
    var localPath: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.localPath)
        }


    @get:Bindable
    var middleUrl: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.middleUrl)
        }

    /**
     * The text leaves out localPath, so two items that differ only in local path print the same.
     */
    override fun toString(): String {
        return "WallpaperItem(types='$types', yesrerdayDown=$yesrerdayDown, weekDown=$weekDown, updateTime=$updateTime, title='$title', url='$url', uploadUser='$uploadUser', size=$size, createTime=$createTime, totalDown=$totalDown, name='$name', width=$width, id=$id, monthDown=$monthDown, height=$height, md5='$md5', status=$status, maxUrl='$maxUrl', middleUrl='$middleUrl')"
    }

}

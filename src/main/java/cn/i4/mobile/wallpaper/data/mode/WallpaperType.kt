/*
 * Wallpaper category model for data binding. Only name and mobileLogo raise property-change
 * events, so changes to the other fields show up only after the item is bound again. id is the one
 * constructor parameter without a default and must always be passed.
 */
package cn.i4.mobile.wallpaper.data.mode

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.i4.mobile.wallpaper.BR

class WallpaperType(
        var count_1125x2436: Int = 0,
        var createTime: String = "",
        var count_2732x2732: Int = 0,
        var num: Int = 0,
        var pcLogo: String = "",
        var count: Int = 0,
        var updateTime: String = "",
        var id: Int,
        var parentId: Int = 0,
        var status: Int = 0
        ) : BaseObservable() {
    @get:Bindable
    var name: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.name)
        }

    @get:Bindable
    var mobileLogo: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.mobileLogo)
        }
}

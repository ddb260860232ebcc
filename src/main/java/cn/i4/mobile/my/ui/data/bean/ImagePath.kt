package cn.i4.mobile.my.ui.data.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.i4.mobile.my.BR

/**
 * One tile of the feedback image picker: a picked image's path, or the "add" tile when add is true.
 */
class ImagePath : BaseObservable() {

    @get:Bindable
    var imagePath: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.imagePath)
        }

    var add: Boolean = false
}

package cn.i4.mobile.home.data.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.i4.mobile.home.BR

/**
 * State of the search title bar. showClearText shows the clear button while the input holds text.
 * endTextStatus drives the end button: 0 nothing to search (disabled), 1 "search", 2 "quit" once
 * results are shown.
 */
class HomeSearchStatus : BaseObservable() {

    @get:Bindable
    var showClearText: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showClearText)
        }

    @get:Bindable
    var endTextStatus: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.endTextStatus)
        }
}

/*
 * Observable data-binding model whose select and title setters notify bound views through their
 * generated BR ids.
 */
package cn.i4.mobile.widget.data.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.fragment.app.Fragment

import cn.i4.mobile.widget.BR

class WidgetDesktopBean : BaseObservable(){
    @Bindable
    var select = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.select)
        }

    var fragment: Fragment? = null

    @Bindable
    var title = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }

}

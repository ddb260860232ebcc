/*
 * Holds one ringtone category from the category list request. Only name and mobileLogo notify
 * bound views when set; every other field changes silently.
 */
package cn.i4.mobile.ring.data.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.i4.mobile.ring.BR

/**
 * 描述: 闹铃类别实体对象
 */
class RingType(
    var createTime: String = "",
    var num: Int = 0,
    var pcLogo: String = "",
    var count: Int = 0,
    var updateTime: String = "",
    var id: Int = 0,
    var parentId: Int = 0,
    var status: Int = 0
) : BaseObservable() {

    @Bindable
    var name: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.name)
        }

    @Bindable
    var mobileLogo: String = ""
        set(value) {
            field = value
            // pcLogo has no notifying setter, so layouts bound to it will not update when it
            // changes.
            notifyPropertyChanged(BR.mobileLogo)
        }

}

/*
 * Holds one alarm-ringtone topic from the topic list request. It is Serializable so it can be
 * passed whole. Only icon and introduce are bindable, so only changes to those two refresh bound
 * views.
 */
package cn.i4.mobile.ring.data.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.i4.mobile.ring.BR
import java.io.Serializable

/**
 *------------------------------------------------------
 * 描述: 闹铃专题页面对象
 *------------------------------------------------------
 */
class RingTopic(
    var createTime: Long = 0L,
    var num: Int = 0,
    var name: String? = null,
    var updateTime: Long = 0L,
    var id: Int = 0,
    var co: Int = 0,
    var status: Int = 0
) : BaseObservable(), Serializable {

    @Bindable
    var icon: String = ""
        set(value) {
            field = value
            // The setter does not compare old and new values, so assigning the same icon again
            // still notifies observers.
            notifyPropertyChanged(BR.icon)
        }

    @Bindable
    var introduce = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.introduce)
        }
}

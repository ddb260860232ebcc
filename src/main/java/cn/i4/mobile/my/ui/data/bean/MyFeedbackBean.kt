package cn.i4.mobile.my.ui.data.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.i4.mobile.my.BR

/**
 * What the user typed on the feedback screen: the feedback text and the contact details.
 */
class MyFeedbackBean : BaseObservable() {

    @get:Bindable
    var feedbackTv: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.feedbackTv)
        }

    @get:Bindable
    var contactDetails: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.contactDetails)
        }
}

package cn.i4.mobile.commonsdk.app.data.bean

import android.graphics.Bitmap
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.i4.mobile.commonsdk.BR

class ContactInfo(
    var contactId: Int = 0,
    var drawable: Bitmap? = null,
    var name: String = "",
    var firstLetter: String = "",
    var group: Boolean = false
) : BaseObservable()
{
    /**
     * Row values of a phone entry as the contact-ringtone query reads them: contact id (the text
     * form of contactId), number, photo id and custom ringtone (null when none is set).
     */
    var id: String?
        get() = contactId.toString()
        set(value) {
            contactId = value?.toIntOrNull() ?: 0
        }
    var number: String? = null
    var photoId: String? = null
    var ringing: String? = null

    /**
     * 选中状态
     */

    @get:Bindable
    var check: Boolean = false
        set(value) {
            // Assign before notifying, so bound views read the new value.
            field = value
            notifyPropertyChanged(BR.check)
        }

    @get:Bindable
    var ringtoneName: String = ""
        set(value) {
            // Same pattern as check: store first, then notify through its BR id.
            field = value
            notifyPropertyChanged(BR.ringtoneName)
        }
}

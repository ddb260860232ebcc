/*
 * Holds one app's icon, name, size, path and selection flag for data binding. Each setter stores
 * the value, then fires that property's BR id so bound views reread it.
 */
package cn.i4.mobile.commonsdk.app.original.data.common

import android.graphics.drawable.Drawable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.i4.mobile.commonsdk.BR

class ApplicationBean : BaseObservable() {
    /**
     * app图标
     */
    @get:Bindable
    var appIcon: Drawable? = null
        set(appIcon) {
            field = appIcon
            // The assignment must come first: listeners call the getter during notification and
            // would otherwise read the old icon.
            notifyPropertyChanged(BR.appIcon)
        }

    /**
     * app名称
     */
    @get:Bindable
    var appName: String? = ""
        set(appName) {
            field = appName
            notifyPropertyChanged(BR.appName)
        }

    /**
     * app大小
     */
    @get:Bindable
    var appFileSize: Long = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.appFileSize)
        }

    /**
     * app路径
     */
    @get:Bindable
    var appFilePath: String? = null
        set(appFilePath) {

            field = appFilePath

            notifyPropertyChanged(BR.appFilePath)
        }

    @get:Bindable
    var selected = false
        set(selected) {
            field = selected
            // This setter notifies even when the value is unchanged, so setting the same flag
            // again still refreshes bound views.
            notifyPropertyChanged(BR.selected)
        }
}

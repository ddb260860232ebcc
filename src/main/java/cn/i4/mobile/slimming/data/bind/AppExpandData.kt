/*
 * Bindable, expandable group node with a title, an icon and a system-app flag, whose children are
 * whatever installData holds. Like AppData, it implements Observable with its own callback
 * registry that is created on first use and left out of serialization, and each setter reports its
 * binding id through notifyPropertyChanged.
 */
package cn.i4.mobile.slimming.data.bind

import android.graphics.drawable.Drawable
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import cn.i4.mobile.commonsdk.app.original.utils.StringUtils
import cn.i4.mobile.commonsdk.app.original.utils.Utils
import cn.i4.mobile.slimming.BR
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

class AppExpandData : BaseExpandNode, Observable, Serializable {

    constructor() {}
    constructor(
        isSystemApp: Boolean,
        title: Int,
        titleIcon: Int,
        installData: MutableList<BaseNode>?
    ) : this() {
        // title and titleIcon take resource ids here and are resolved once, so the node keeps the
        // resolved text and drawable, not the ids.
        this.isSystemApp = isSystemApp
        this.title = StringUtils.getString(title)
        this.titleIcon = Utils.getDrawable(titleIcon)
        this.installData = installData
    }

    @Bindable
    var installData: MutableList<BaseNode>? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.installData)
        }
    @Bindable
    var title: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }

    /**
     * Drawable is not Serializable, so the icon is transient: after deserialization it is null,
     * while the title survives.
     */
    @Bindable
    @Transient
    var titleIcon: Drawable? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.titleIcon)
        }

    @Bindable
    var isSystemApp: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.isSystemApp)
        }

    /**
     * Returns the installData list itself, so the adapter expands exactly what that list holds,
     * and null means no children.
     */
    override val childNode: MutableList<BaseNode>?
        get() = installData

    /**
     * Not serialized, so registered callbacks do not survive deserialization.
     */
    @Transient
    private var mCallbacks: PropertyChangeRegistry? = null
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            if (mCallbacks == null) {
                mCallbacks = PropertyChangeRegistry()
            }
        }
        mCallbacks!!.add(callback)
    }

    /**
     * Removing before any add returns without creating a registry.
     */
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            if (mCallbacks == null) {
                return
            }
        }
        mCallbacks!!.remove(callback)
    }

    fun notifyChange() {
        synchronized(this) {
            if (mCallbacks == null) {
                return
            }
        }
        // Field id 0 signals that all properties may have changed.
        mCallbacks!!.notifyCallbacks(this, 0, null)
    }

    /**
     * With no registry yet, setter notifications are dropped without error.
     */
    fun notifyPropertyChanged(fieldId: Int) {
        synchronized(this) {
            if (mCallbacks == null) {
                return
            }
        }
        mCallbacks!!.notifyCallbacks(this, fieldId, null)
    }
}

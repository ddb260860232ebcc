/*
 * Bindable model of one installed app's sizes and identity that serves as a leaf node in a
 * node-based list adapter and can be serialized. It implements Observable itself instead of
 * extending BaseObservable: a PropertyChangeRegistry created on first use holds the callbacks, and
 * each setter passes its binding id to notifyPropertyChanged, which does nothing until a callback
 * has been added. The three size setters also notify allDataSize, a computed value with no backing
 * field.
 */
package cn.i4.mobile.slimming.data.bind

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import cn.i4.mobile.commonsdk.app.original.utils.VersionUtils
import cn.i4.mobile.slimming.BR
import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

class AppData : BaseNode, Observable, Serializable {
    /**
     * The constructor takes no arguments, so every property starts at its default and is filled in
     * through the setters.
     */
    constructor() {}

    @Bindable
    var appSize = 0L
        set(value) {
            field = value
            notifyPropertyChanged(BR.appSize)
            // allDataSize is derived from this value, so bound views showing the total must be
            // told it changed too.
            notifyPropertyChanged(BR.allDataSize)
        }

    @Bindable
    var cacheSize = 0L
        set(value) {
            field = value
            notifyPropertyChanged(BR.cacheSize)
            notifyPropertyChanged(BR.allDataSize)
        }

    @Bindable
    var dataSize = 0L
        set(value) {
            field = value
            notifyPropertyChanged(BR.dataSize)
            notifyPropertyChanged(BR.allDataSize)
        }

    @Bindable
    var isSystem: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.isSystem)
        }

    @Bindable
    var uid: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.uid)
        }

    @Bindable
    var versionCode: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.versionCode)
        }

    @Bindable
    var packageName: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.packageName)
        }

    /**
     * appName is the only property here that accepts null.
     */
    @Bindable
    var appName: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.appName)
        }

    @Bindable
    var packagePath: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.packagePath)
        }

    @Bindable
    var versionName: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.versionName)
        }

    /**
     * While check26 is true (below API 26) the total is app, data and cache; from API 26 on it is the
     * data size, which already includes the cache. The three size setters notify this property too.
     */
    @get:Bindable
    val allDataSize: Long
        get() = when {
            // With appSize 10, dataSize 5 and cacheSize 2, this branch gives 17 and the other
            // branch gives 5.
            VersionUtils.check26() -> {
                (appSize + dataSize + cacheSize)
            }
            else -> {
                dataSize
            }
        }

    /**
     * A constant null means this node never has children in the adapter's tree.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null


    /**
     * Transient, so the registry is not serialized: after deserialization it is null, and
     * callbacks registered earlier are not restored until new ones are added.
     */
    @Transient
    private var mCallbacks: PropertyChangeRegistry? = null

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        // The null check and the creation run under the lock so that two threads cannot each
        // create a registry; the add itself runs outside the lock.
        synchronized(this) {
            if (mCallbacks == null) {
                mCallbacks = PropertyChangeRegistry()
            }
        }
        mCallbacks!!.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            // Removing before any callback was ever added does nothing.
            if (mCallbacks == null) {
                return
            }
        }
        mCallbacks!!.remove(callback)
    }

    /**
     * Field id 0 tells observers that every property may have changed.
     */
    fun notifyChange() {
        synchronized(this) {
            if (mCallbacks == null) {
                return
            }
        }
        mCallbacks!!.notifyCallbacks(this, 0, null)
    }

    /**
     * Without a registry this returns without effect, so setters that run before any view is bound
     * are harmless.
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

/*
 * Represents one video row inside a month group, either a real video with its size, path, creation
 * time and duration, or a placeholder made through the hasEmptyData constructor. Its bindable
 * properties and lazily created callback registry follow the same pattern as the group node, so
 * each setter refreshes bound views once an observer is attached. childNode is always null, so the
 * node is a leaf when the list is flattened.
 */
package cn.i4.mobile.commonsdk.app.ui.adapter.node.video

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry

import cn.i4.mobile.commonsdk.BR

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.entity.node.BaseNode

import java.io.Serializable

class VideoNode2 : BaseNode, Observable, Serializable {

    constructor()
    constructor(videoSize: Long, videoPath: String?, createTime: Long, duration: Int) {
        this.videoSize = videoSize
        this.videoPath = videoPath
        this.createTime = createTime
        this.duration = duration
    }

    /**
     * Placeholder rows keep size 0, path null and time 0; the group node's select, count and size
     * loops skip them.
     */
    constructor(hasEmptyData: Boolean){
        this.hasEmptyData = hasEmptyData
    }

    /**
     * Excluded from Java serialization, so a deserialized node starts with no observers and
     * rebuilds the registry on its next add.
     */
    @Transient
    private var mCallbacks: PropertyChangeRegistry? = null

    /**
     * Holds bytes; the group node adds these values and formats the totals.
     */
    @Bindable
    var videoSize: Long = 0L //用于展示几mB
        set(value) {
            field = value
            notifyPropertyChanged(BR.videoSize)
        }

    @Bindable
    var videoPath: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.videoPath)
        }

    @Bindable
    var createTime: Long = 0L
        set(value) {
            field = value
            notifyPropertyChanged(BR.createTime)
        }

    @Bindable
    var duration: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.duration)
        }

    @Bindable
    var check: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.check)
        }

    /**
     * A plain field with no change notification.
     */
    var fileNewName : String? = null
    /**
     * 是否为空节点,占位使用
     */
    var hasEmptyData = false

    /*
    展开操作需要的 expand和collapse的一个标志
     */
    override val childNode: MutableList<BaseNode>? = null

    /**
     * Formats createTime to year and month; a placeholder's 0 becomes the epoch month in local
     * time.
     */
    fun getMyData():String{
        //预览界面二级布局日期
        return TimeUtils.millis2String(createTime, "yyyy年MM月")
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            if (mCallbacks == null) {
                mCallbacks = PropertyChangeRegistry()
            }
        }
        mCallbacks!!.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            if (mCallbacks == null) {
                return
            }
        }
        mCallbacks!!.remove(callback)
    }

    /**
     * Field id 0 signals a change to every property.
     */
    fun notifyChange() {
        synchronized(this) {
            if (mCallbacks == null) {
                return
            }
        }
        mCallbacks!!.notifyCallbacks(this, 0, null)
    }

    fun notifyPropertyChanged(fieldId: Int) {
        synchronized(this) {
            if (mCallbacks == null) {
                return
            }
        }
        mCallbacks!!.notifyCallbacks(this, fieldId, null)
    }

}

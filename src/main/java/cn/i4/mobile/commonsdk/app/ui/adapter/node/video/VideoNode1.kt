/*
 * Models one month group in an expandable video list: it holds the group's date, its child video
 * nodes, size totals and check flags, and implements the data binding Observable so bound views
 * refresh when a bindable setter runs. setAllStatus pushes a select or deselect down to every
 * non-placeholder VideoNode2 child and then stores the selected total. getSelectNumber and
 * getSelectFileSize recompute counts and sizes from the children's own check flags on each call.
 * The callback registry is created only when the first observer is added, so notifications sent
 * before that are dropped.
 */
package cn.i4.mobile.commonsdk.app.ui.adapter.node.video

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry

import cn.i4.mobile.commonsdk.BR
import cn.i4.mobile.commonsdk.R

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class VideoNode1 : BaseExpandNode, Observable {

    /**
     * Kept out of the serialized form; it stays null until addOnPropertyChangedCallback creates
     * it.
     */
    @Transient
    private var mCallbacks: PropertyChangeRegistry? = null

    @Bindable
    var date: Long = 0L // 标题
        set(value) {
            field = value
            // Values set in the secondary constructor notify nobody, because no callback can be
            // registered yet.
            notifyPropertyChanged(BR.date)
        }


    /**
     * Returned unchanged by childNode, so expand and collapse work on this same list.
     */
    var videoDataShows: MutableList<BaseNode>? = null //展开的数据
        get() {
            return field
        }

    @Bindable
    var allFileSize: Long = 0L
        set(value) { //组内所有视频size
            field = value
            notifyPropertyChanged(BR.allFileSize)
        }

    @Bindable
    var allSelectFileSize: Long = 0L
        set(value) { // 父节点选中多少视频 多少size
            field = value
            notifyPropertyChanged(BR.allSelectFileSize)
        }

    @Bindable
    var check: Boolean = false
        set(value) { // 当前月份是否全选
            field = value
            notifyPropertyChanged(BR.check)

        }
    /**
     * A plain field with no notification; only setAllStatus writes it, and always together with
     * check.
     */
    var allCheck: Boolean = false //是否全选按钮

    constructor()
    constructor(date: Long, videoDataShows: MutableList<BaseNode>?, isExpand: Boolean) {
        this.date = date
        this.videoDataShows = videoDataShows
        isExpanded = isExpand
    }


    /*
    展开操作需要的 expand和collapse的一个标志
     */
    override val childNode: MutableList<BaseNode>?
        get() = videoDataShows

    fun getMyData(): String {
//        预览界面一级布局日期
        return TimeUtils.millis2String(date, "yyyy年MM月")
    }

    /**
     * Both values come in as arguments rather than from fields. When check is false, the argument
     * is ignored and the allFileSize field is formatted instead, with two decimals.
     */
    fun getMyAllFileSize(check: Boolean, allSelectFileSize: Long): String {
        return if (check) StringUtils.getString(R.string.public_selected) + ConvertUtils.byte2FitMemorySize(
            allSelectFileSize, 2
        ) else ConvertUtils.byte2FitMemorySize(
            allFileSize, 2
        )
    }

    /**
     * 设置全选状态
     *
     * @param isSelect
     */
    fun setAllStatus(isSelect: Boolean) {
        this.allCheck = isSelect
        this.check = isSelect
        // Sums the size of every non-placeholder child when isSelect is true. Placeholders keep
        // their own check state.
        var allSelectFileSize = 0L
        // With a null list the loop is skipped and the total becomes 0. Example: children of 100
        // and 200 bytes plus one placeholder, selected, give 300.
        videoDataShows?.forEach {
            // Every child must be a VideoNode2; any other node type throws ClassCastException
            // here.
            it as VideoNode2
            if (!it.hasEmptyData) {
                it.check = isSelect
                if (isSelect) allSelectFileSize += it.videoSize
            }
        }
        // Assigned once after the loop, so observers get a single change instead of one per child.
        this.allSelectFileSize = allSelectFileSize
    }

    /**
     * 获取当前相册选中视频个数
     */
    fun getSelectNumber(): Int {
        var selectNumber = 0
        // A null list or one that holds only placeholders gives 0.
        videoDataShows?.forEach {
            it as VideoNode2
            if (!it.hasEmptyData) {
                if (it.check) {
                    selectNumber++
                }
            }
        }
        return selectNumber
    }

    /**
     * 获取当前相册选中视频Size
     */
    fun getSelectFileSize(): Long {
        // Sums the current child flags, so individual child toggles are counted even when
        // allSelectFileSize was not updated.
        var selectFileSize = 0L
        videoDataShows?.forEach {
            it as VideoNode2
            if (!it.hasEmptyData) {
                if (it.check) {
                    selectFileSize += it.videoSize
                }
            }
        }
        return selectFileSize
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            // The registry is created under the lock so that two first registrations do not each
            // build one.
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
     * Field id 0 tells data binding that all properties changed.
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
     * Does nothing until an observer exists.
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

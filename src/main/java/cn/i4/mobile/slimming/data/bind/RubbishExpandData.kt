/*
 * Acts as an expandable group header in the node adapter, whose children are the FileDetailBean
 * items in rubbishData, and tracks how much of the group's size is selected. It implements
 * Observable by hand with a lazily created transient registry, so setters notify only after a
 * listener is added. setAllStatus and notifySelectedSize keep selectSize in step with the
 * children's check flags. Both cast every child to FileDetailBean, so any other node type in the
 * list throws ClassCastException.
 */
package cn.i4.mobile.slimming.data.bind

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry

import cn.i4.mobile.slimming.BR

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

import java.io.Serializable

class RubbishExpandData: BaseExpandNode, Observable, Serializable {

    constructor(){}

    @Bindable
    var title:String? = null
        set(title) {
            field = title
            notifyPropertyChanged(BR.title)
        }
    @Bindable
    var allSize:Long = 0
        set(allSize) {
            field = allSize
            notifyPropertyChanged(BR.allSize)
        }
    @Bindable
    var fid = 0
        set(fid) {
            field = fid
            notifyPropertyChanged(BR.fid)
        }
    @Bindable
    var check = false
        set(check) {
            field = check
            notifyPropertyChanged(BR.check)
        }
    @Bindable
    var expansion = false
        set(expansion) {
            field = expansion
            notifyPropertyChanged(BR.expansion)
        }
    @Bindable
    var selectSize:Long = 0
        set(selectSize) {
            field = selectSize
            notifyPropertyChanged(BR.selectSize)
        }
    @Bindable
    var rubbishData: MutableList<BaseNode>? = null
        set(rubbishData) {
            field = rubbishData
            notifyPropertyChanged(BR.rubbishData)
        }
    /**
     * Returns the same list object as rubbishData, so the adapter's children and the list these
     * methods walk are one list.
     */
    override val childNode: MutableList<BaseNode>?
        get() = rubbishData

    /**
     * 设置全部选中状态
     * @param select
     */
    fun setAllStatus(select: Boolean){
        check = select
        // A null list only skips the children; check and selectSize are still set.
        rubbishData?.forEach {
            (it as FileDetailBean).check = select
        }
        // Takes allSize rather than summing the children: select=true with allSize 500 gives 500,
        // and select=false gives 0.
        selectSize = if (check) allSize else 0
    }

    /**
     * 重新计算已选择的文件大小
     */
    fun notifySelectedSize(){
        var size = 0L
        // rubbishData must be set before this is called, or the !! throws NullPointerException.
        // Only checked children are summed, so sizes 100, 200 and 300 with the first and last
        // checked give 400.
        rubbishData!!.forEach {
            if ((it as FileDetailBean).check) size += it.fileSize
        }
        selectSize = size
    }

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

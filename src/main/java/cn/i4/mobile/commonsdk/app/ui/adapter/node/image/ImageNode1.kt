/*
 * Top-level expandable group in the image list. It holds a start timestamp and its ImageNode2
 * children, which it also exposes as childNode. It tracks group byte totals and the select-all
 * state, and setAllStatus pushes a selection to every real child while recomputing the selected
 * byte total. It implements data-binding Observable by hand: callbacks live in a lazily created
 * PropertyChangeRegistry, and each bound setter reports its BR id so bound views refresh.
 */
package cn.i4.mobile.commonsdk.app.ui.adapter.node.image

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

/**
 * Node 结构数据源定义
 */
class ImageNode1() : BaseExpandNode(),Observable{

    /**
     * 当前Item起始时间戳
     */
    private var date:Long = 0

    /**
     * 二级数据源
     */
    var albumData:MutableList<BaseNode> ?= null

    /**
     * 相册整个数据源时间文件大小
     */
    private var allFileSize:Long = 0

    /**
     * 判断是否全选
     */
    var allCheck = false

    /**
     * 相册选择总图片文件大小
     */
    private var allSelectFileSize:Long = 0

    /**
     * 相册当前子级数据是否选择
     */
    private var check = false

    constructor(date:Long, albumData:MutableList<BaseNode>? ,isExpanded: Boolean) : this(){

        this.date = date

        this.albumData = albumData

        this.isExpanded = isExpanded

    }

    /**
     * Returns the same list as albumData, so the adapter expands exactly those children.
     */
    override val childNode: MutableList<BaseNode>?
        get() = albumData

    /**
     * 返回格式化后的时间戳给前端显示
     */
    fun getMyData(): String {

        return TimeUtils.millis2String(date,"yyyy\u5e74MM\u6708")

    }

    /**
     * 格式化相册总数据大小或选中文件大小
     * 如果选中, 就返回选中文件大小 否则返回整个数据源文件大小
     */
    fun getMyAllFileSize(check: Boolean, allSelectFileSize: Long): String {

        // Uses the arguments rather than the fields check and allSelectFileSize, so the caller
        // decides which state is shown. Sizes are formatted with two decimal places.
        return if (check) {

            StringUtils.getString(R.string.public_selected) + ConvertUtils.byte2FitMemorySize(allSelectFileSize, 2)

        }else{

            ConvertUtils.byte2FitMemorySize(allFileSize, 2)

        }

    }

    /**
     * 设置全选当前性质
     */
    fun setAllStatus(isSelect:Boolean){

        allCheck = isSelect

        setCheck(isSelect)

        // This local shadows the field. It stays 0 when deselecting, so clearing the selection
        // also resets the selected total.
        var allSelectFileSize = 0L

        albumData?.forEach {

            // Every child must be an ImageNode2, otherwise the cast throws.
            val node2 = it as ImageNode2

            // Placeholder children are skipped: they are neither checked nor counted. E.g.
            // children of 100 and 250 bytes plus one placeholder give a selected total of 350.
            if (!node2.hasEmptyData){

                node2.setCheck(isSelect)

                if (isSelect) allSelectFileSize += node2.imageSize

            }

        }

        setAllSelectFileSize(allSelectFileSize)

    }

    /**
     * 获取当前选中数量
     */
    fun getSelectNumber():Int{

        var number = 0

        albumData?.forEach {

            val node2 = it as ImageNode2

            // Counts checked children and ignores placeholders, the same way setAllStatus does.
            if (!node2.hasEmptyData && node2.getCheck()){

                number++

            }

        }

        return number

    }


    /**
     * Transient keeps the registered callbacks out of serialization.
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
        // Field id 0 tells data binding that every property changed.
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


    @Bindable
    fun getDate(): Long {
        return date
    }

    fun setDate(date: Long) {
        this.date = date
        // Each setter stores the value first and then notifies only its own BR id.
        notifyPropertyChanged(BR.date)
    }

    @Bindable
    fun getAllFileSize(): Long {
        return allFileSize
    }

    fun setAllFileSize(allFileSize: Long) {
        this.allFileSize=allFileSize
        notifyPropertyChanged(BR.allFileSize)
    }

    @Bindable
    fun getAllSelectFileSize(): Long {
        return allSelectFileSize
    }

    fun setAllSelectFileSize(allSelectFileSize: Long) {
        this.allSelectFileSize=allSelectFileSize
        notifyPropertyChanged(BR.allSelectFileSize)
    }

    @Bindable
    fun getCheck(): Boolean {
        return check
    }

    fun setCheck(check: Boolean) {
        this.check=check
        notifyPropertyChanged(BR.check)
    }
}

/*
 * Leaf entry in the image list. It is either a real file with path, size and creation time, or a
 * placeholder built with hasEmptyData true, which ImageNode1 skips when selecting and counting.
 * The check and imagePath values are bindable and announce changes through a lazily created
 * PropertyChangeRegistry, the same hand-written Observable pattern as ImageNode1.
 */
package cn.i4.mobile.commonsdk.app.ui.adapter.node.image

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry

import cn.i4.mobile.commonsdk.BR

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * Node 结构数据源定义
 */
class ImageNode2() : BaseNode(),Observable{

    /**
     * 当前Item 图片路径
     */
    private var imagePath:String ?= null

    /**
     * 当前Item图片大小
     */
    var imageSize:Long = 0


    /**
     * 存放当前的selectId
     */
    var allSize = 0


    /**
     * 添加一个空数据 做添加
     */
    var hasEmptyData = false

    /**
     * 存放添加后资源 added 根据1.2.3.4 等等判断
     */
    var mark = 0


    /**
     * 重命名
     */
    var fileNewName:String?= null


    /**
     * 是否显示添加Box
     */
    var add = false


    /**
     * 当前图片选择情况
     */
    private var check = false

    /**
     * 当前Item创建时间
     */
    var createTime:Long = 0


    /**
     * This is never assigned, so childNode is always null and these nodes stay leaves.
     */
    override val childNode: MutableList<BaseNode>? = null

    /**
     * 文件数据源
     */
    constructor(imagePath:String, imageSize:Long, createTime :Long) : this(){

        this.imagePath = imagePath

        this.imageSize = imageSize

        this.createTime = createTime

    }

    /**
     * Only the placeholder flag is set here; the path stays null and the size and time stay 0.
     */
    constructor(hasEmptyData:Boolean) : this(){

        this.hasEmptyData = hasEmptyData

    }


    /**
     * 返回格式化后的时间戳给前端显示
     */
    fun getMyData():String{

        // Formats createTime with a pattern of year and month fields.
        return TimeUtils.millis2String(createTime,"yyyy\u5e74MM\u6708")

    }

    @Transient
    private var mCallbacks:PropertyChangeRegistry?=null;

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {

        // The registry is created only when the first callback is added; before that,
        // notifications and removals return early.
        synchronized(this) {
            if (mCallbacks == null) {
                mCallbacks = PropertyChangeRegistry()
            }
        }
        mCallbacks!!.add(callback);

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
        // Field id 0 reports that every property changed.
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
    fun getImagePath(): String? {
        return imagePath
    }

    fun setImagePath(imagePath: String?) {
        this.imagePath = imagePath
        notifyPropertyChanged(BR.imagePath)
    }

    @Bindable
    fun getCheck(): Boolean {
        return check
    }

    fun setCheck(check: Boolean) {
        // ImageNode1.setAllStatus drives this setter, so bound check boxes follow select-all.
        this.check=check
        notifyPropertyChanged(BR.check)
    }
}

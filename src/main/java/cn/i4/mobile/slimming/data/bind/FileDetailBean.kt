/*
 * Holds one file or installed-app entry as a leaf node for the node-based list adapter, and
 * implements data binding's Observable itself instead of extending BaseObservable. Each setter
 * stores its value and then calls notifyPropertyChanged with its generated BR id. That call does
 * nothing until a listener is added, because the callback registry is only created in
 * addOnPropertyChangedCallback. iconDrawable and installStatus are derived from fileType on every
 * read. The registry and androidIcon are transient, so a deserialized copy starts without either.
 */
package cn.i4.mobile.slimming.data.bind

import android.graphics.drawable.Drawable

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry

import cn.i4.mobile.commonsdk.app.original.utils.Utils
import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils
import cn.i4.mobile.slimming.BR
import cn.i4.mobile.slimming.R

import com.chad.library.adapter.base.entity.node.BaseNode

import java.io.Serializable

open class FileDetailBean : BaseNode, Observable, Serializable {
    /**
     * Always null, so the adapter treats this node as a leaf with no children.
     */
    override val childNode: MutableList<BaseNode>? = null

    constructor()

    constructor(fileName: String, fileType: Int, fileSize: Long) : this() {
        this.fileName = fileName
        this.fileType = fileType
        this.fileSize = fileSize
    }

    /**
     * The Long reaches the createTime setter as its decimal string, so it is also cut to 10
     * characters.
     */
    constructor(fileName: String, fileType: Int, fileSize: Long, createTime: Long) : this() {
        this.fileName = fileName
        this.fileType = fileType
        this.fileSize = fileSize
        this.createTime = createTime.toString()
    }

    constructor(fileName: String, fileType: Int, fileSize: Long, filePath: String) : this() {
        this.fileName = fileName
        this.fileType = fileType
        this.fileSize = fileSize
        this.filePath = filePath
    }

    constructor(
        fileName: String, filePath: String, createTime: String, appPackage: String,
        versionName: String, fileType: Int, fileSize: Long, check: Boolean, icon: String?, androidIcon: Drawable?,
    ) : this() {
        this.fileName = fileName
        this.filePath = filePath
        this.createTime = createTime
        this.appPackage = appPackage
        this.versionName = versionName
        this.fileType = fileType
        this.fileSize = fileSize
        this.check = check
        // A null icon keeps the empty-string default, since the property is non-null.
        if (icon != null) this.icon = icon
        this.androidIcon = androidIcon
    }

    /**
     * 获取文件名
     * @return
     */
    /**
     * 设置文件名
     * @param fileName
     */
    @Bindable
    var fileName = ""
        set(fileName) {
            field = fileName
            notifyPropertyChanged(BR.fileName)
        }

    /**
     * 获取文件路径
     * @return
     */
    /**
     * 设置文件路径
     * @param filePath
     */
    @Bindable
    var filePath = ""
        set(filePath) {
            field = filePath
            notifyPropertyChanged(BR.filePath)
        }

    /**
     * 获取文件创建日期时间
     * @return
     */
    /**
     * 设置文件创建日期时间
     * @param createTime
     */
    @Bindable
    var createTime = ""
        set(createTime) {
            var createTime = createTime
            // Keeps only the first 10 characters: 12345678901234 becomes 1234567890, while shorter
            // strings are stored unchanged.
            if (createTime.length > 10) createTime = createTime.substring(0, 10)
            field = createTime
            notifyPropertyChanged(BR.createTime)
        }

    fun setCreateTime(createTime: Long) {
        this.createTime = createTime.toString()
    }

    @Bindable
    var appPackage = ""
        set(appPackage) {
            field = appPackage
            notifyPropertyChanged(BR.appPackage)
        }

    @Bindable
    var versionName = ""
        set(versionName) {
            field = versionName
            notifyPropertyChanged(BR.versionName)
        }

    // The getter picks the icon by file type; the stored value is not read back
    @Bindable
    open var iconDrawable: Drawable? = null
        get() = arrayOf(
            ResUtils.getDrawable(R.mipmap.rubbish_file),
            ResUtils.getDrawable(R.mipmap.rubbish_file),
            ResUtils.getDrawable(R.mipmap.rubbish_file),
            ResUtils.getDrawable(R.mipmap.rubbish_file),
            ResUtils.getDrawable(R.mipmap.rubbish_file),
            ResUtils.getDrawable(R.mipmap.rubbish_unknown),
            androidIcon,
            androidIcon,
            androidIcon,
            androidIcon,
            ResUtils.getDrawable(R.mipmap.rubbish_file)
        )[fileType]

    /**
     * fileType indexes the 11-entry array built in the iconDrawable getter (0–4 and 10 give the
     * generic file icon, 5 the unknown icon, 6–9 androidIcon) and also the install-status string
     * array. A value past either array's end makes that getter throw
     * ArrayIndexOutOfBoundsException. Setting it notifies only BR.fileType, not the two derived
     * properties.
     */
    @Bindable
    var fileType = 0
        set(fileType) {
            field = fileType
            notifyPropertyChanged(BR.fileType)
        }
    @Bindable
    var fileSize = 0L
        set(fileSize) {
            field = fileSize
            notifyPropertyChanged(BR.fileSize)
        }

    /**
     * Selection flag written by RubbishExpandData.setAllStatus and read by its notifySelectedSize
     * to sum fileSize.
     */
    @Bindable
    var check = false
        set(check) {
            field = check
            notifyPropertyChanged(BR.check)
        }

    @Bindable
    var icon = ""
        set(icon) {
            field = icon
            notifyPropertyChanged(BR.icon)
        }

    /**
     * Transient because a Drawable is not Serializable; after deserialization it is null, so types
     * 6–9 show no icon.
     */
    @Transient
    @Bindable
    var androidIcon: Drawable? = null
        set(androidIcon) {
            field = androidIcon
            notifyPropertyChanged(BR.androidIcon)
        }

    /**
     * Has no backing field or setter and reads the string array resource at index fileType each
     * time, so nothing ever notifies BR.installStatus.
     */
    @get:Bindable
    val installStatus: String
        get() = Utils.getStringArray(R.array.slimming_install_status)[fileType]

    override fun toString(): String {
        return "FileDetailBean{" +
                "fileName='" + fileName + '\'' +
                ", filePath='" + filePath + '\'' +
                ", createTime='" + createTime + '\'' +
                ", appPackage='" + appPackage + '\'' +
                ", versionName='" + versionName + '\'' +
                ", fileType=" + fileType +
                ", fileSize=" + fileSize +
                ", check=" + check +
                ", icon='" + icon + '\'' +
                ", androidIcon=" + androidIcon +
                '}'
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

    /**
     * With no registry yet there is nothing to remove, so it returns without creating one.
     */
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            if (mCallbacks == null) {
                return
            }
        }
        mCallbacks!!.remove(callback)
    }

    /**
     * Field id 0 is data binding's id for all properties, so every binding on this bean refreshes.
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
     * Called by every setter; it returns at once while no listener exists, so assignments made in
     * the constructors notify no one.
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

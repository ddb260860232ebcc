/*
 * Holds one document entry for a data-bound list. Each bindable setter stores its value and then
 * reports that property's BR id, so bound views refresh. The class is Serializable, but
 * iconDrawable is transient, so after deserialization the icon is null until path2Drawable runs
 * again. fileNewName has no Bindable getter and sends no notification.
 */
package cn.i4.mobile.commonsdk.app.data.bean

import android.graphics.drawable.Drawable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.i4.mobile.commonsdk.BR
import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.ext.path2Mine
import com.blankj.utilcode.util.ResourceUtils
import java.io.Serializable
import kotlin.jvm.Transient

class DocumentShow : BaseObservable(), Serializable {
    /**
     * 名称(不含后缀名)
     */
    @get:Bindable
    var fileName: String? = null
        set(value) {
            field = value
            // The field is assigned before notifying, so observers that read the getter in
            // response see the new value.
            notifyPropertyChanged(BR.fileName)
        }

    /**
     * 上传完成后的新的名称
     */
    var fileNewName: String? = null

    /**
     * 真实路径
     */
    @get:Bindable
    var filePath: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.filePath)
        }

    /**
     * 文件大小
     */
    @get:Bindable
    var fileSize: Long = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.fileSize)
        }

    /**
     * 文件大类型
     */
    @get:Bindable
    var fileType: Int? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.fileType)
        }

    /**
     * 添加的时间
     */
    @get:Bindable
    var creationTime: Long? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.creationTime)
        }

    /**
     * 文件icon
     */
    @get:Bindable
    @Transient
    var iconDrawable: Drawable? = null
        set(value) {
            // Because this setter notifies, a path2Drawable call updates any bound image view at
            // once.
            field = value
            notifyPropertyChanged(BR.iconDrawable)
        }

    /**
     * 是否选择
     */
    @get:Bindable
    var check: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.check)
        }

    /**
     * fileNewName and iconDrawable are left out of this text.
     */
    override fun toString(): String {
        return "DocumentShow(fileName=$fileName, filePath=$filePath, fileSize=$fileSize" +
                ", fileType=$fileType, creationTime=$creationTime" +
                ", check=$check)"
    }

    /**
     * Chooses the icon by comparing what path2Mine returns with dotted extensions. Excel, Word and
     * PowerPoint map both their short and their x-suffixed extensions to one shared icon. A null
     * path makes the when subject null, so it falls to the generic icon, as does any unlisted
     * value.
     */
    fun path2Drawable(path: String?) {
        iconDrawable = when (path?.path2Mine()) {
            ".pdf" -> ResourceUtils.getDrawable(
                R.drawable.slimming_svg_file_pdf)
            ".xlsx" -> ResourceUtils.getDrawable(
                R.drawable.slimming_svg_file_excel)
            ".xls" -> ResourceUtils.getDrawable(
                R.drawable.slimming_svg_file_excel)
            ".docx" -> ResourceUtils.getDrawable(
                R.drawable.slimming_svg_file_word)
            ".doc" -> ResourceUtils.getDrawable(
                R.drawable.slimming_svg_file_word)
            ".txt" -> ResourceUtils.getDrawable(
                R.drawable.slimming_svg_file_txt)
            ".ppt" -> ResourceUtils.getDrawable(
                R.drawable.slimming_svg_file_ppt)
            ".pptx" -> ResourceUtils.getDrawable(
                R.drawable.slimming_svg_file_ppt)
            else -> ResourceUtils.getDrawable(
                R.drawable.slimming_svg_file_not)
        }
    }

}

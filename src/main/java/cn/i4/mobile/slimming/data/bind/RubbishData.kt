/*
 * Groups a list of FileDetailBean entries under a numeric id together with a total size, made
 * observable through BaseObservable. Each setter stores its value and then notifies its BR id. The
 * caller supplies allSize, and nothing here computes it from the list.
 */
package cn.i4.mobile.slimming.data.bind

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import cn.i4.mobile.slimming.BR

import java.io.Serializable

open class RubbishData : BaseObservable, Serializable {

    constructor(fid: Int, allSize: Long, rubbishData: List<FileDetailBean>?) {
        this.fid = fid
        this.allSize = allSize
        this.rubbishData = rubbishData
    }

    @Bindable
    var fid = 0
        set(fid) {
            field = fid
            notifyPropertyChanged(BR.fid)
        }
    @Bindable
    var allSize: Long = 0
        set(allSize) {
            field = allSize
            notifyPropertyChanged(BR.allSize)
        }
    @Bindable
    var rubbishData: List<FileDetailBean>? = null
        set(rubbishData) {
            field = rubbishData
            notifyPropertyChanged(BR.rubbishData)
        }
}

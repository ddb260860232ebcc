/*
 * Holds the state of the ringtone crop screen: the chosen file, its duration, the playback and
 * fade flags, and the crop range. startProgress and endProgress are fractions of fileDuration that
 * default to the whole file (0 to 1), and the two duration getters turn them into display text.
 */
package cn.i4.mobile.commonsdk.app.viewmodel

import androidx.databinding.ObservableField

import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.commonsdk.app.ext.toDecimal
import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 *@desc  : 音乐裁剪页面
 */
class RingtoneCropViewModel : BaseViewModel() {

    // 文件属性
    val ringtoneItem = UnPeekLiveData<RingtoneItem>()
    val filePath = ObservableField<String>()
    var fileDuration = ObservableField<Float>()
    var playerState = UnPeekLiveData<Boolean>()
    var fadeIn = UnPeekLiveData<Boolean>()
    var fadeOut = UnPeekLiveData<Boolean>()

    var startProgress = UnPeekLiveData<Float>()
    var endProgress = UnPeekLiveData<Float>()

    init {
        startProgress.value = 0f
        endProgress.value = 1f
        playerState.value = false
        fadeIn.value = false
        fadeOut.value = false
        ringtoneItem.value = RingtoneItem()
    }

    fun getStartDuration(progress: Float = startProgress.value!!): String {
        // fileDuration must be set before this runs; a duration of 30 with progress 0.25 gives
        // 7.5, which is then passed through toDecimal(1).
        return (fileDuration.get()!!).times(progress).toDecimal(1).toString()
    }

    fun getRingShowName(name: String): String {
        return if (name.contains("裁剪"))
            name
        else
            ringtoneItem.value!!.ringName
    }

    fun getEndDuration(progress: Float = endProgress.value!!): String {
        return (fileDuration.get()!!).times(progress).toDecimal(1).toString()
    }

}

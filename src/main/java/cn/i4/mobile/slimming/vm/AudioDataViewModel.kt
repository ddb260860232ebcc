/*
 * Keeps a list of audio entries with check flags, the byte total of the checked ones and an
 * all-checked flag, and deletes the checked files. onSelected checks or unchecks every entry at
 * once. singleSelected recomputes the total and flag after one entry changes. removeSelectedAudio
 * deletes the checked files in a launched block, then broadcasts their paths and shows the freed
 * size in a toast. Every method uses !! on the list, so it must never be null.
 */
package cn.i4.mobile.slimming.vm

import androidx.databinding.ObservableBoolean

import cn.i4.mobile.commonsdk.app.ext.iteratorDel
import cn.i4.mobile.commonsdk.app.original.data.common.AudioDataShow
import cn.i4.mobile.commonsdk.app.original.lifycycle.bus.LiveDataBus
import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils
import cn.i4.mobile.commonsdk.app.original.utils.ui.ToastUtils
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.utils.slimming.ScanFileUtils

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils

import me.hgj.jetpackmvvm.ext.launchShow

class AudioDataViewModel : BaseToolBarViewModel() {
    var audioDataList: UnPeekLiveData<MutableList<AudioDataShow>?> = UnPeekLiveData<MutableList<AudioDataShow>?>().apply {
        value = mutableListOf()
    }
    /**
     * Sum of the sizes of checked entries, shown in the toast with two decimals.
     */
    var selectSize : UnPeekLiveData<Long?> = UnPeekLiveData<Long?>().apply{
        value = 0
    }
    var status = ObservableBoolean().apply { set(false) }
    @Point(pid = 48010.0, value = "快速清理")
    fun removeSelectedAudio(){
        // The success handler reads selectSize for the toast before zeroing it, and reassigns the
        // list to itself so observers see the removed entries.
        launchShow(
            block = {
                val deletedPaths = mutableListOf<String>()
                // Deletes the checked files and drops them from the list, collecting their paths
                audioDataList.value!!.iteratorDel { audioData ->
                    if(audioData.check){
                        FileUtils.delete(audioData.path)
                        deletedPaths.add(audioData.path)
                    }
                    // The lambda returns the check flag, so exactly the checked entries are
                    // dropped.
                    audioData.check
                }
                deletedPaths
            },
            success = {
                LiveDataBus.get()
                    .addObserverLifecycle(false)
                    .with("slimming_delete_audio")
                    .value = it
                ToastUtils.showMiddle(ResUtils.getString(R.string.slimming_clear_success_toast) +
                        ScanFileUtils.byte2FitMemorySize(selectSize.value!!, 2))
                audioDataList.value = audioDataList.value
                selectSize.value = 0
            },
            error = {
                LogUtils.e(TAG,"错误=${it}")
            },
            true,
            StringUtils.getString(R.string.public_loading)
        )
    }
    fun onSelected(){
        status.set(!status.get())
        var totalSize = 0L
        audioDataList.value!!.forEach {
            it.check = status.get()
            // All sizes are summed, but the sum is kept only when toggling on: sizes 100 and 300
            // give 400, and toggling off gives 0.
            totalSize += it.size
        }
        selectSize.value =  if (status.get()) totalSize else 0
    }
    fun singleSelected(){
        var totalSize = 0L
        // An empty list leaves this true, so status becomes true with a total of 0.
        var isAllChecked = true
        audioDataList.value!!.forEach {
            if(it.check){
                totalSize += it.size
            }else{
                isAllChecked = false
            }
        }
        selectSize.value = totalSize
        status.set(isAllChecked)
    }
}

package cn.i4.mobile.slimming.vm

import cn.i4.mobile.commonsdk.app.original.utils.VersionUtils
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import cn.i4.mobile.slimming.data.bind.AppData

/**
 * 文件描述：应用详细 viewModel
 */
class AppDetailViewModel : BaseToolBarViewModel() {

    @JvmField
    var data = UnPeekLiveData<AppData>()

    var appClearSizeProgress = UnPeekLiveData<Int>()
    var cacheClearSizeProgress = UnPeekLiveData<Int>()

    init {
        appClearSizeProgress.value = 0
        cacheClearSizeProgress.value = 0
    }

    fun dispatchAppDataShow(appData: AppData) {
        data.value = appData
        // data.value is set on the line above because getAppSize reads it. Example with check26
        // true and app, data and cache each 100: getAppSize is 300, so 300/400 gives 75 and
        // 100/400 gives 25.
        appClearSizeProgress.value = ((getAppSize() / (getAppSize().toFloat() + appData.cacheSize)) * 100).toInt()
        cacheClearSizeProgress.value = ((appData.cacheSize.toFloat() /
                (getAppSize().toFloat() + appData.cacheSize)) * 100).toInt()
    }

    fun getAppSize() : Long = if(VersionUtils.check26()) data.value!!.appSize + data.value!!.dataSize + data.value!!.cacheSize
                                            else data.value!!.dataSize

}

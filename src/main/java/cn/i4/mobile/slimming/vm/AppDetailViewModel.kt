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
        // data.value is set on the line above because getAppSize reads it. getAppSize already holds
        // the cache, so it is the whole: with check26 true and app, data and cache each 100,
        // getAppSize is 300, so 200/300 gives 66 and 100/300 gives 33.
        appClearSizeProgress.value = (((getAppSize() - appData.cacheSize) / getAppSize().toFloat()) * 100).toInt()
        cacheClearSizeProgress.value = ((appData.cacheSize.toFloat() / getAppSize()) * 100).toInt()
    }

    fun getAppSize() : Long = if(VersionUtils.check26()) data.value!!.appSize + data.value!!.dataSize + data.value!!.cacheSize
                                            else data.value!!.dataSize

}

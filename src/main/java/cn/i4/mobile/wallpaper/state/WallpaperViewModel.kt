/*
 * Holds wallpaper page, type and topic lists in UnPeekLiveData fields and fills the type and topic
 * lists from wallpaperApiService through requestLaunchMain, writing each response's data into the
 * matching field. After a failure, a type fetch schedules itself again, while a topic fetch only
 * reports the outcome to its caller.
 */
package cn.i4.mobile.wallpaper.state

import cn.i4.mobile.commonsdk.app.data.bean.ResultData
import cn.i4.mobile.commonsdk.app.ext.requestLaunchMain
import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.original.ui.base.AutoWired
import cn.i4.mobile.commonsdk.app.original.ui.base.AutoWiredProcess
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import cn.i4.mobile.wallpaper.data.mode.WallpaperTopic
import cn.i4.mobile.wallpaper.data.mode.WallpaperType
import cn.i4.mobile.wallpaper.data.page.WallpaperPageBinding
import cn.i4.mobile.wallpaper.network.wallpaperApiService
import io.reactivex.Observable
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.util.concurrent.TimeUnit

/**
 * 壁纸管理
 */
class WallpaperViewModel : BaseViewModel() {

    @AutoWired
    lateinit var wallpaperPageBinding: UnPeekLiveData<MutableList<WallpaperPageBinding>>

    @AutoWired
    lateinit var wallpaperTypeInfo: UnPeekLiveData<MutableList<WallpaperType>>

    @AutoWired
    lateinit var wallpaperTopicInfo: UnPeekLiveData<MutableList<WallpaperTopic>>

    init {
        // The lateinit fields are read right after this call, so they must be set by then, or
        // Kotlin throws UninitializedPropertyAccessException.
        AutoWiredProcess.bind(this)

        // Seeds each list with an empty ArrayList, so readers get an empty list rather than no
        // value before the first response arrives.
        wallpaperPageBinding.value = ArrayList()
        wallpaperTypeInfo.value = ArrayList()
        wallpaperTopicInfo.value = ArrayList()
    }

    fun getWallpaperTypeData(error: (Throwable) -> Unit = {}) {

        requestLaunchMain(this,
            apiCall = {

                wallpaperApiService.getWallpaperTypePager()
            },
            success = {
                wallpaperTypeInfo.value = it.data
            },
            error = {
                Logger.d("ring request error info >>>>>>> $it")
                error(it)
                // Retry after 5 seconds with the default error callback
                Observable.timer(5, TimeUnit.SECONDS)
                    .subscribe {
                        // Only the first failure reaches the caller's error callback. Each later
                        // failure schedules one more attempt 5 seconds on, until a request
                        // succeeds.
                        getWallpaperTypeData()
                    }
            }
        )
    }

    /**
     * Has no retry. The caller gets true after the topic list is stored, and false on failure.
     */
    fun getWallpaperTopicData(result: (Boolean) -> Unit = {}) {

        requestLaunchMain(this,
            apiCall = {

                wallpaperApiService.getWallpaperTopicPager()
            },
            success = {
                wallpaperTopicInfo.value = it.data
                result(true)
            },
            error = {
                Logger.d("ring request error info >>>>>>> $it")
                result(false)
            }
        )
    }
}

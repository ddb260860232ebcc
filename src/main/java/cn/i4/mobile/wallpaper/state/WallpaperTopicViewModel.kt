/*
 * Pages through the wallpapers of a single topic, gathers them in one observable list and tracks a
 * load state for the view. wallpaperTopicData must hold a topic before loading starts, because its
 * id is read with !! inside the request.
 */
package cn.i4.mobile.wallpaper.state

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem
import cn.i4.mobile.commonsdk.app.ext.requestLaunchMain
import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import cn.i4.mobile.wallpaper.data.mode.WallpaperTopic
import cn.i4.mobile.wallpaper.network.getWallpaperApiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WallpaperTopicViewModel : BaseViewModel() {

    var loadPagerNum: Int = 1

    var wallpaperTopicData = ObservableField<WallpaperTopic>()

    var wallpaperPageData = UnPeekLiveData<MutableList<WallpaperItem>>()

    /**
     * The value is 0 before any result, becomes 1 after any successful page, and becomes 2 only
     * when the first page fails while nothing is loaded.
     */
    var loadstate: ObservableInt = ObservableInt().apply { set(0) }

    init {
        wallpaperPageData.value = arrayListOf()
    }

    fun getWallpaperTopicPagerData(
        pager: Int = 1,
        result: ((Boolean) -> Unit),
    ) {
        requestLaunchMain(this, {
            getWallpaperApiService().getWallpaperTopicDetailPager(wallpaperTopicData.get()!!.id, pager)
        }, {
            wallpaperPageData.value?.addAll(it.data)
            wallpaperPageData.value = wallpaperPageData.value
            loadstate.set(1)
            result(true)
        }, {
            Logger.d("ring request error info >>>>>>> " + it)
            // A failed later page, or a failed first page while items are already shown, leaves
            // loadstate as it was.
            if (pager == 1 && wallpaperPageData.value?.size == 0) {
                loadstate.set(2)
            }
            result(false)
        })

    }
}

/*
 * Loads pages of wallpaper items for a detail screen and appends each page to one observable list.
 * The type and id fields decide which endpoint switchDataSource calls, so they must be set before
 * getWallpaperTemplateData runs. Each success appends the page's items and re-publishes the list,
 * and each outcome is reported through the result callback.
 */
package cn.i4.mobile.wallpaper.state

import androidx.databinding.ObservableField
import cn.i4.mobile.commonsdk.app.data.bean.ResultData
import cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem
import cn.i4.mobile.commonsdk.app.ext.requestLaunchMain
import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import cn.i4.mobile.wallpaper.network.getWallpaperApiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WallpaperDetailViewModel : BaseViewModel() {

    var wallpaperDetailInfo = UnPeekLiveData<MutableList<WallpaperItem>>()
    var moveIndex = ObservableField<Int>()
    var currentScrollPosition = 0
    var id: Int = 0
    var type: Int = 0
    var pageNum: Int = 0
    var downloadTask = arrayListOf<String>()

    init {
        // Starting with an empty list lets the success path append with addAll on every page,
        // including the first.
        wallpaperDetailInfo.value = arrayListOf()
        moveIndex.set(0)
    }

    fun getWallpaperTemplateData(page: Int, result: (Boolean) -> Unit = {}) {
        // The request sends the pageNum field as the page number.
        requestLaunchMain(this, { switchDataSource(pageNum) }, {
            wallpaperDetailInfo.value?.addAll(it.data)
            // addAll changes the list in place, which LiveData does not notice, so assigning the
            // same list back dispatches it to observers.
            wallpaperDetailInfo.value = wallpaperDetailInfo.value
            result(true)
        }, {
            Logger.d("ring topic request error info >>>>>>> " + it)
            result(false)
        })
    }

    /**
     * Types 0 and 1 map to the fixed codes 23 and 3, -2 loads the topic given by the id field, and
     * any other value is passed on as the template typeId; for example, type 7 with page 2 calls
     * getTemplateWallpaperPager(7, 2).
     */
    private suspend fun switchDataSource(page: Int): ResultData<ArrayList<WallpaperItem>> {
        return when (type) {
            0 -> {
                 getWallpaperApiService().getWallpaperPager(23, page)
            }
            1 -> {
                 getWallpaperApiService().getWallpaperPager(3, page)
            }
            -2 -> {
                 getWallpaperApiService().getWallpaperTopicDetailPager(id, page)
             }
            else -> {
                //其他
                 getWallpaperApiService().getTemplateWallpaperPager(type, page)
            }
        }
    }
}

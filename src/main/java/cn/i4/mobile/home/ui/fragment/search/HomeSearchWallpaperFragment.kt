/*
 * Shows wallpaper search results in a three-column grid inside a refresh layout whose footer
 * handles paging. Results arrive from outside through setData, which hands them to loadListData
 * along with this fragment's wallpaperData, the load service and the refresh layout. Retries and
 * next pages are requested through the hosting HomeSearchActivity's view model, not this
 * fragment's. Tapping an item opens the wallpaper detail route and publishes the current list as
 * an event.
 */
package cn.i4.mobile.home.ui.fragment.search

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import cn.i4.mobile.commonsdk.app.app.BaseFragment
import cn.i4.mobile.commonsdk.app.data.bean.ListDataUiState
import cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.loadListData
import cn.i4.mobile.commonsdk.app.ext.loadServiceInit
import cn.i4.mobile.commonsdk.app.ext.showLoading
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point
import cn.i4.mobile.commonsdk.app.original.ui.decoration.WallpaperItemDecoration
import cn.i4.mobile.commonsdk.app.utils.smartRefreshLayout.I4ClassicsFooter
import cn.i4.mobile.home.R
import cn.i4.mobile.home.databinding.HomeSearchRecyclerViewWallpaperBinding
import cn.i4.mobile.home.ui.activity.HomeSearchActivity
import cn.i4.mobile.home.ui.adapter.HomeSearchWallpaperAdapter
import cn.i4.mobile.home.viewmodel.HomeSearchFrViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.kingja.loadsir.core.LoadService

class HomeSearchWallpaperFragment : BaseFragment<HomeSearchFrViewModel, HomeSearchRecyclerViewWallpaperBinding>() {

    private var homeSearchWallpaperAdapter : HomeSearchWallpaperAdapter?=null
    // Assigned in initView; setData and the retry callback both use it, so setData must not run
    // before initView.
    lateinit var loadsir: LoadService<Any>
    

    override fun layoutId(): Int {
        return R.layout.home_search_recycler_view_wallpaper
    }

    // The views of home_search_recycler_view_wallpaper, from the binding.
    private val home_search_rv_wallpaper get() = mDatabind.homeSearchRvWallpaper
    private val home_search_sr_wallpaper get() = mDatabind.homeSearchSrWallpaper

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel

        home_search_rv_wallpaper.layoutManager = GridLayoutManager(context,3)
        home_search_rv_wallpaper.addItemDecoration(WallpaperItemDecoration(4))

        homeSearchWallpaperAdapter = HomeSearchWallpaperAdapter()
        mDatabind.adapter = homeSearchWallpaperAdapter

        context?.let {
            home_search_sr_wallpaper.setRefreshFooter(I4ClassicsFooter(it))
        }

        // The retry callback shows loading again and asks the activity's view model with true. The
        // cast requires the host to be HomeSearchActivity.
        loadsir = loadServiceInit(home_search_sr_wallpaper) {
            //点击重试
            loadsir.showLoading()
            (activity as HomeSearchActivity).mViewModel.getSearchWallpaper(true)
        }
    }

    @Point(pid = 43503.0,value = "搜索壁纸数据")
    public fun setData(data: ListDataUiState<WallpaperItem>) {
        // Posting defers the update to the refresh layout's message queue on the main thread,
        // after any pending work there.
        home_search_sr_wallpaper.post {
            loadListData(data, mViewModel.wallpaperData, loadsir, home_search_sr_wallpaper)
        }
    }

    override fun initEvent() {
        // Load more asks the same activity view model with false, unlike the retry's true.
        home_search_sr_wallpaper.setOnLoadMoreListener {
            (activity as HomeSearchActivity).mViewModel.getSearchWallpaper(false)
        }

        homeSearchWallpaperAdapter?.setOnItemClickListener { adapter, view, position ->
            LogUtils.e("setOnItemClickListener","setOnItemClickListener")
            // The tapped position is passed as "index", with fixed "page" 1 and "type" -1.
            ARouter.getInstance().build("/wallpaper/WallpaperDetailActivity")
                    .withInt("index",position)
                    .withInt("page",1)
                    .withInt("type", -1)
                    .navigation()

            // Publishes the whole wallpaperData list under "wallpaper_data_detail" after
            // navigation starts. The !! requires that value to be set when an item is tapped.
            addEventLiveData("wallpaper_data_detail", mViewModel.wallpaperData.value!!)
        }

    }
}

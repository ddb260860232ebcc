/*
 * Drives one page of a paged wallpaper grid. It inflates the page layout, fetches pages of
 * WallpaperItem from a source chosen by index, and keeps them in wallpaperTemplateInfo. The first
 * fetch goes through scrollNotifyData, which builds the adapter only once data arrives.
 * Pull-to-refresh and load-more in ProxyClick reuse getWallpaperTemplateData and push the list
 * into that adapter. loadState carries the page state to an observer that switches between the
 * grid and the error view, and tapping an item opens the detail screen with the loaded list.
 */
package cn.i4.mobile.wallpaper.data.page

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import cn.i4.mobile.commonsdk.app.data.bean.ResultData
import cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.isNetwork
import cn.i4.mobile.commonsdk.app.ext.requestLaunchMain
import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.original.ui.adapter.OnTransferPosListener
import cn.i4.mobile.commonsdk.app.original.ui.decoration.WallpaperItemDecoration
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import cn.i4.mobile.commonsdk.app.original.utils.ui.ViewTouch
import cn.i4.mobile.commonsdk.app.utils.smartRefreshLayout.I4ClassicsFooter
import cn.i4.mobile.commonsdk.app.utils.smartRefreshLayout.I4ClassicsHeader
import cn.i4.mobile.wallpaper.R
import cn.i4.mobile.wallpaper.databinding.WallpaperIncludePageShowBinding
import cn.i4.mobile.wallpaper.network.wallpaperApiService
import cn.i4.mobile.wallpaper.ui.adapter.WallpaperModeShowAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Implements OnTransferPosListener so the adapter built in setAdapter can report item taps back to
 * OnPosition.
 */
class WallpaperPageBinding(
    var index: Int,
    var titleText: String,
    var mContext: Activity,
    var typeId: Int = 0,
    var childView: View? = null
) : OnTransferPosListener {
    private var wallpaperTemplateInfo: MutableList<WallpaperItem> = mutableListOf()
    /**
     * Holds 0 until a page-1 result arrives, then 1 when items exist and 2 when the list is empty
     * or the first load failed; the observer acts only on 1 and 2.
     */
    private val loadState = UnPeekLiveData<Int>()

    init {
        loadState.value = 0
    }


    private var binding: WallpaperIncludePageShowBinding
    private lateinit var wallpaperModeShowAdapter: WallpaperModeShowAdapter
    private var pagerNum: Int = 0

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.wallpaper_include_page_show, null, false
        )
        this.pagerNum = 1
        // A caller that passes no view gets the inflated root as childView.
        if (childView == null) {
            this.childView = binding.root
        }
        wallpaperTemplateInfo = mutableListOf()
        // bindView runs before registerUINotifyEvent, and both read binding, so inflation has to
        // come first.
        bindView()
        registerUINotifyEvent()
    }


    private fun bindView() {
        binding.templateAdapter = WallpaperModeShowAdapter()
        binding.templateData = wallpaperTemplateInfo
        binding.click = ProxyClick()
        binding.ringRefreshTemplate.setRefreshHeader(I4ClassicsHeader(mContext))
        binding.ringRefreshTemplate.setRefreshFooter(I4ClassicsFooter(mContext))
        ViewTouch.moveTopOnEvent(binding.ringRvTemplate, binding.backToTop)
    }

    private fun getWallpaperTemplateData(
        page: Int,
        result: (Boolean) -> Unit = {}
    ) {
        requestLaunchMain(this,
            { switchDataSource(index, page) },
            { it ->
                if (page == 1) {
                    // Page 1 replaces the list object instead of clearing it. It also resets
                    // pagerNum, so load-more continues from page 2.
                    wallpaperTemplateInfo = it.data
                    pagerNum = 1
                } else {
                    wallpaperTemplateInfo.addAll(it.data)
                }
                if (page == 1) {
                    // Only page 1 sets the state, so loading later pages never switches the page
                    // to the error view.
                    loadState.value = if (this.wallpaperTemplateInfo.size == 0) 2 else 1
                }
                result(true)
            },
            {
                Logger.d("ring topic request error info >>>>>>> $it")
                // A failed refresh keeps existing items on screen; the error view appears only
                // when nothing has loaded yet.
                if (page == 1 && this.wallpaperTemplateInfo.size == 0) {
                    loadState.value = 2
                }
                result(false)
            })
    }

    private suspend fun switchDataSource(pageIndex: Int, page: Int): ResultData<java.util.ArrayList<WallpaperItem>> {
        // Index 0 and index 1 call getWallpaperPager with fixed values, and any other index calls
        // getTemplateWallpaperPager with typeId.
        return when (pageIndex) {
            //壁纸推荐
            0 -> wallpaperApiService.getWallpaperPager(
                23,
                page
            )//获取动态、静态壁纸模板数据
            //热门壁纸
            1 -> wallpaperApiService.getWallpaperPager(
                3,
                page
            )//获取动态、静态壁纸模板数据
            //壁纸分类
            else -> wallpaperApiService.getTemplateWallpaperPager(
                typeId,
                page
            )//获取动态、静态壁纸模板数据
        }
    }


    //注册 UI 事件
    private fun registerUINotifyEvent() {
        // The cast requires mContext to be an AppCompatActivity, or it throws ClassCastException;
        // the observer is bound to that activity's lifecycle.
        this.loadState.observe(this.mContext as AppCompatActivity) { loadState ->
            when (loadState) {
                1 -> {
                    binding.ringRefreshTemplate.visibility = View.VISIBLE
                    binding.pageError.visibility = View.GONE
                }
                2 -> {
                    binding.ringRefreshTemplate.visibility = View.GONE
                    binding.pageError.visibility = View.VISIBLE
                }
            }
            // Every state update hides the spinner that the retry button shows.
            binding.pageLoading.visibility = View.GONE
        }

        binding.ringRefreshCl.findViewById<AppCompatTextView>(R.id.common_page_retry_tv)
            .setOnClickListener {
                binding.pageLoading.visibility = View.VISIBLE
                binding.pageError.visibility = View.GONE
                // Retry fetches only while the list is still empty, because scrollNotifyData
                // returns early otherwise.
                scrollNotifyData()
            }
    }


    /**
     * Runs after a successful page-1 load, and registers this class as the item tap listener.
     * Later calls only push the list into the existing adapter.
     */
    private fun setAdapter() {
        if (this::wallpaperModeShowAdapter.isInitialized) {
            wallpaperModeShowAdapter.setList(wallpaperTemplateInfo)
            return
        }
        binding.ringRvTemplate.addItemDecoration(WallpaperItemDecoration(4))
        binding.ringRvTemplate.layoutManager =
            GridLayoutManager(mContext, 3)
        wallpaperModeShowAdapter =
            WallpaperModeShowAdapter().setOnWallpaperItemClickListener(this)
        binding.ringRvTemplate.adapter = wallpaperModeShowAdapter
        wallpaperModeShowAdapter.setList(wallpaperTemplateInfo)
    }

    /**
     * Builds the adapter through setAdapter when it does not exist yet.
     */
    private fun updateAdapter(result: Boolean) {
        if (result) {
            if (!this::wallpaperModeShowAdapter.isInitialized) {
                setAdapter()
                return
            }
            wallpaperModeShowAdapter.setList(wallpaperTemplateInfo)
            wallpaperModeShowAdapter.notifyDataSetChanged()
        }
    }

    fun scrollNotifyData() {
        // Once data is present, repeated calls do nothing and start no new request.
        if (wallpaperTemplateInfo.size > 0)
            return
        getWallpaperTemplateData(1) {
            if (it) {
                setAdapter()
            }
        }
    }

    inner class ProxyClick {

        /**
         * Reloads page 1, and always ends the header animation with the request's success flag.
         */
        var onRefreshHeader: OnRefreshListener =
            OnRefreshListener { isNetwork(this@ProxyClick); getWallpaperTemplateData(1) { updateAdapter(it); binding.ringRefreshTemplate.finishRefresh(it) } }

        var onLoadFooter: OnLoadMoreListener =
            OnLoadMoreListener {
                isNetwork(this@ProxyClick)
                // pagerNum advances before the request and rolls back on failure. For example,
                // with pagerNum 2 the request asks for page 3, and a failure sets it back to 2, so
                // the next pull asks for page 3 again.
                getWallpaperTemplateData(++pagerNum) {
                    if (!it) {
                        --pagerNum
                    } else {
                        updateAdapter(it)
                    }
                    binding.ringRefreshTemplate.finishLoadMore(it)
                }
            }

        /**
         * Jumps straight to the first item and hides the back-to-top button.
         */
        fun scrollToTop() {
            binding.ringRvTemplate.scrollToPosition(0)
            binding.backToTop.visibility = View.INVISIBLE
        }
    }

    override fun OnPosition(view: View?, pos: Int) {
        // page carries pagerNum, the last page loaded successfully, together with the tapped
        // position and the list type: the tab index for the fixed hottest (0) and latest (1) tabs,
        // which the detail screen maps to their own endpoints, and typeId for a category tab.
        ARouter.getInstance().build("/wallpaper/WallpaperDetailActivity").withInt("index", pos)
            .withInt("page", pagerNum).withInt("type", if (index < 2) index else this.typeId).navigation()
        // The whole loaded list is published under this key right after navigation starts.
        addEventLiveData("wallpaper_data_detail", wallpaperTemplateInfo)
    }
}

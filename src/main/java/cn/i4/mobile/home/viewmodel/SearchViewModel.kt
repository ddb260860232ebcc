/*
 * Drives a search screen. It keeps hot-search and history lists in live data and saves each
 * submitted query in a Room table. Each query goes out to ringtone, wallpaper and tool searches,
 * and the results are pushed straight into the pager fragments. `type` decides which result pages
 * exist, and it must be set before `searchViewPagerData` is first read, because that list is built
 * once and the fetch methods look pages up by position. `mySearchName` and the two page counters
 * carry state from a search to its later load-more calls, while suggestions are gathered
 * separately into `relatedData`.
 */
package cn.i4.mobile.home.viewmodel

import cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean
import cn.i4.mobile.commonsdk.app.data.bean.ListDataUiState
import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem
import cn.i4.mobile.home.R
import cn.i4.mobile.home.data.bean.HomeSearchStatus
import cn.i4.mobile.home.data.bean.HomeSearchViewPagerBean
import cn.i4.mobile.home.data.room.database.HomeDatabase
import cn.i4.mobile.home.data.room.entity.SearchHistoryEntity
import cn.i4.mobile.home.network.getHomeApiService
import cn.i4.mobile.home.ui.fragment.search.HomeSearchRingFragment
import cn.i4.mobile.home.ui.fragment.search.HomeSearchToolFragment
import cn.i4.mobile.home.ui.fragment.search.HomeSearchWallpaperFragment
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.launch
import me.hgj.jetpackmvvm.ext.requestNoCheck

class SearchViewModel : BaseViewModel() {
    /**
     * Hot-search list, filled only by getHotSearchData.
     */
    val adapterDatas1 = UnPeekLiveData<List<SearchHistoryEntity>>()
    /**
     * Starts as an empty list, so observers see a non-null history before the first database read
     * returns.
     */
    val adapterDatas2 = UnPeekLiveData<List<SearchHistoryEntity>>().apply {
        value = ArrayList()
    }

    /**
     * 用于判断页面显示
     */
    val viewStatus: HomeSearchStatus = HomeSearchStatus()

    /**
     * 工具数据
     */
    val toolsData = UnPeekLiveData<List<HomeToolsBean>>()

    /**
     * 搜索联想数据
     */
    val relatedData = UnPeekLiveData<MutableList<String>?>()

    /**
     * 匹配的工具数据
     */
    val matchToolsData: MutableList<HomeToolsBean> by lazy { ArrayList() }
    /**
     * Last non-empty query given to goToSearch; load-more calls reuse it.
     */
    var mySearchName: String? = null
    /**
     * 0 shows ringtone, wallpaper and tool pages, 1 only ringtone, 2 only wallpaper; both the
     * pager list and goToSearch branch on it.
     */
    var type = 0
    /**
     * One-based page counters, reset to 1 on every refresh.
     */
    private var ringPage = 1
    private var wallpaperPage = 1
    /**
     * Built on first access and never rebuilt, so changing type afterwards does not change the
     * pages. The order is ring, wallpaper, tool: with type 0 wallpaper sits at index 1 and tool at
     * 2, with type 2 wallpaper sits at index 0.
     */
    val searchViewPagerData: List<HomeSearchViewPagerBean> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val arrayList = ArrayList<HomeSearchViewPagerBean>()
        if (type == 1 || type == 0) {
            arrayList.add(
                HomeSearchViewPagerBean(
                    StringUtils.getString(R.string.public_name_ring),
                    HomeSearchRingFragment()
                )
            )
        }
        if (type == 2 || type == 0) {
            arrayList.add(
                HomeSearchViewPagerBean(
                    StringUtils.getString(R.string.public_name_wallpaper),
                    HomeSearchWallpaperFragment()
                )
            )
        }
        if (type == 0) {
            arrayList.add(
                HomeSearchViewPagerBean(
                    StringUtils.getString(R.string.public_tool),
                    HomeSearchToolFragment()
                )
            )
        }
        arrayList
    }
    /**
     * If this is null or empty when suggestions arrive, relatedData is set to null instead of
     * being published.
     */
    var inputText: String? = null

    /**
     * Publishes a fixed list of seven entries to adapterDatas1 without any I/O.
     */
    fun getHotSearchData() {
        val arrayList = ArrayList<SearchHistoryEntity>()
        arrayList.add(SearchHistoryEntity().apply { name = "哈哈哈" })
        arrayList.add(SearchHistoryEntity().apply { name = "1212441" })
        arrayList.add(SearchHistoryEntity().apply { name = "萨达啊" })
        arrayList.add(SearchHistoryEntity().apply { name = "阿发首付多少讽德诵功" })
        arrayList.add(SearchHistoryEntity().apply { name = "高合金钢就" })
        arrayList.add(SearchHistoryEntity().apply { name = "高" })
        arrayList.add(SearchHistoryEntity().apply { name = "房间里的房间里放假时间分类算法精灵盛典" })
        adapterDatas1.value = arrayList
    }

    /**
     * Reads at most 10 history rows from the DAO in a coroutine and posts them to adapterDatas2.
     */
    fun getSearchHistoryData() {
        launch(
            { HomeDatabase.getInstance().searchHistoryDao().getAllByTimeSize(10) },
            { data -> adapterDatas2.value = data }
        )
    }

    /**
     * A null or empty query does nothing. Otherwise the query is saved with the current time, the
     * searches chosen by type run, and on success the history list is reloaded so the new entry
     * appears.
     */
    fun goToSearch(searchName: String?) {
        mySearchName = searchName
        if (!mySearchName.isNullOrEmpty()) {
            // The insert runs in its own launch and reloads the history once it has completed.
            launch({
                val searchHistoryEntity = SearchHistoryEntity()
                searchHistoryEntity.name = searchName
                searchHistoryEntity.lastTime = System.currentTimeMillis()
                HomeDatabase.getInstance().searchHistoryDao().insertAll(searchHistoryEntity)
            }, { getSearchHistoryData() })
            requestNoCheck(
                {
                    // Uses the same type checks as searchViewPagerData, so only pages that exist
                    // receive results.
                    if (type == 1 || type == 0) {
                        getSearchRing(true)
                    }
                    if (type == 2 || type == 0) {
                        getSearchWallpaper(true)
                    }
                    if (type == 0) {
                        getSearchTools()
                    }
                },
                { getSearchHistoryData() },
                { LogUtils.e("出错", "it==${it.errorLog}") },
                true
            )
        }
    }

    /**
     * A refresh sets ringPage to 1 and a load-more adds one, so a refresh followed by two
     * load-mores requests page 3. Pages hold 20 items, and hasMore is true only for a full page,
     * so a page of 12 ends paging.
     */
    fun getSearchRing(isRefresh: Boolean) {
        val ringFragment =
            searchViewPagerData[0].fragment as HomeSearchRingFragment
        ringPage = if (isRefresh) 1 else ringPage + 1
        requestNoCheck({
            // With no query the block returns null, and the success handler then skips the
            // fragment update.
            getHomeApiService().getRingtoneSearch(mySearchName ?: return@requestNoCheck null,ringPage, 20)
        }, {
            if (it != null) {
                val listDataUiState = ListDataUiState(
                    isSuccess = it.code == 0,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.data.list.size >= 20,
                    isFirstEmpty = isRefresh &&it.isEmpty(),
                    listData = it.data.list
                )
                ringFragment.setData(listDataUiState)
            }
        }, {
            // A failed request still sends a state: unsuccessful, empty, carrying the error
            // message, and marked first-empty only when it was a refresh.
            val listDataUiState = ListDataUiState(
                isSuccess = false,
                isRefresh = isRefresh,
                isEmpty = true,
                isFirstEmpty = isRefresh,
                errMessage = it.errorMsg,
                listData = arrayListOf<RingtoneItem>()
            )
            ringFragment.setData(listDataUiState)
        })
    }

    /**
     * Same paging as getSearchRing with 15 items per page. The wallpaper page index depends on
     * type, as laid out in searchViewPagerData.
     */
    fun getSearchWallpaper(isRefresh: Boolean) {
        val wallpaperFragment =
            searchViewPagerData[if (type == 0) 1 else 0].fragment as HomeSearchWallpaperFragment
        wallpaperPage = if (isRefresh) 1 else wallpaperPage + 1
        requestNoCheck({
           getHomeApiService().getWallpaperSearch(mySearchName ?: return@requestNoCheck null,wallpaperPage, 15)
        }, {
            if (it != null) {
                val listDataUiState = ListDataUiState(
                    isSuccess = it.code == 0,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.data.list.size >= 15,
                    isFirstEmpty = isRefresh &&it.isEmpty(),
                    listData = it.data.list
                )
                wallpaperFragment.setData(listDataUiState)
            }
        }, {
            val listDataUiState = ListDataUiState(
                isSuccess = false,
                isRefresh = isRefresh,
                isEmpty = true,
                isFirstEmpty = isRefresh,
                errMessage = it.errorMsg,
                listData = arrayListOf<WallpaperItem>()
            )
            wallpaperFragment.setData(listDataUiState)
        })
    }

    /**
     * Clears matchToolsData first so repeated searches do not pile up, then keeps cached tools
     * whose name contains the query, case-sensitively. The same mutable list is handed to the tool
     * page at index 2.
     */
    fun getSearchTools() {
        if (mySearchName != null) {
            matchToolsData.clear()
            toolsData.value?.forEach {
                if (it.toolName.contains(mySearchName ?: "")) matchToolsData.add(it)
            }
            (searchViewPagerData[2].fragment as HomeSearchToolFragment).setData(matchToolsData)
        }
    }

    /**
     * Deletes every history row, then reloads the now empty history and shows a success toast.
     */
    fun deleteAllHistory() {
        launch(
            { HomeDatabase.getInstance().searchHistoryDao().deleteAll() },
            {
                getSearchHistoryData()
                ToastUtils.showShort(R.string.home_clear_history_success)
            })
    }

    /**
     * 搜索联想
     */
    fun textRelatedData(s: String) {
        // Blank or whitespace-only input is ignored; the untrimmed text is what gets searched.
        if (s.trim().isNotEmpty()) {
            // The existing list is reused and only replaced when it is null or empty, then
            // cleared. The request fills its own list and publishes it only on success.
            if (relatedData.value.isNullOrEmpty())
                relatedData.value = ArrayList()
            relatedData.value?.clear()
            requestNoCheck(
                {
                    // Names are collected in order: ringtone results, then wallpaper results, then
                    // matching tool names. A non-zero code skips that source, and duplicates are
                    // kept.
                    val names: MutableList<String> = ArrayList()
                    val ringResult = getHomeApiService().getRingtoneSearch(s)
                    if (ringResult.code == 0) {
                        ringResult.data?.list?.forEach {
                            names.add(it.name)
                        }
                    }

                    val wallpaperResult = getHomeApiService().getWallpaperSearch(s)
                    if (wallpaperResult.code == 0) {
                        wallpaperResult.data?.list?.forEach {
                            names.add(it.name)
                        }
                    }
                    toolsData.value?.forEach {
                        if (it.toolName.contains(s)) {
                            names.add(it.toolName)
                        }
                    }
                    names
                },
                {
                    // The names gathered by this request replace the published list.
                    if (inputText.isNullOrEmpty())
                        relatedData.value = null
                    else relatedData.value = it
                },
                {
                    // Failure only logs, so names added before the error are dropped
                    // unpublished.
                    LogUtils.e(it.errorLog)
                }
            )
        }
    }
}

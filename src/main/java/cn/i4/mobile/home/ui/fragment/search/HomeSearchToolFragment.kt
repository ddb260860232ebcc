/*
 * Shows tool search results. The host HomeSearchActivity's view model fetches them on every resume
 * and on retry, and setData pushes them into toolsData while switching the load-state view.
 * Tapping the scan-connect row opens HomeScanConnectActivity, and any other row navigates to its
 * route path.
 */
package cn.i4.mobile.home.ui.fragment.search

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import cn.i4.mobile.commonsdk.app.app.BaseFragment
import cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean
import cn.i4.mobile.commonsdk.app.ext.loadServiceInit
import cn.i4.mobile.commonsdk.app.ext.navigation
import cn.i4.mobile.commonsdk.app.ext.showLoading
import cn.i4.mobile.commonsdk.app.ext.showSearchEmpty
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point
import cn.i4.mobile.home.R
import cn.i4.mobile.home.databinding.HomeSearchRecyclerViewToolBinding
import cn.i4.mobile.home.ui.activity.HomeScanConnectActivity
import cn.i4.mobile.home.ui.activity.HomeSearchActivity
import cn.i4.mobile.home.ui.adapter.HomeSearchToolAdapter
import cn.i4.mobile.home.viewmodel.HomeSearchFrViewModel
import com.kingja.loadsir.core.LoadService

class HomeSearchToolFragment: BaseFragment<HomeSearchFrViewModel, HomeSearchRecyclerViewToolBinding>() {

    private var homeSearchToolAdapter: HomeSearchToolAdapter? = null

    /**
     * Assigned in initView, so setData must not run before it.
     */
    private lateinit var loadsir: LoadService<Any>

    @Point(pid = 43505.0, value = "搜索工具数据")
    fun setData(data: List<HomeToolsBean>) {
        // An empty list shows the search-empty state and any other list shows success. toolsData
        // is assigned in both cases, so an empty result still replaces the previous value.
        if (data.isEmpty()) {
            loadsir.showSearchEmpty()
        }else {
            loadsir.showSuccess()
        }
        mViewModel.toolsData.value = data
    }

    override fun layoutId(): Int {
        return R.layout.home_search_recycler_view_tool
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        homeSearchToolAdapter = HomeSearchToolAdapter()
        mDatabind.adapter = homeSearchToolAdapter
        // Retry callback: it shows loading and asks the host activity's view model to fetch the
        // tools again. The cast requires the host to be HomeSearchActivity.
        loadsir = loadServiceInit(requireView().findViewById<RecyclerView>(R.id.home_search_rv_tool)) {
            loadsir.showLoading()
            (activity as HomeSearchActivity).mViewModel.getSearchTools()
        }
    }

    override fun onResume() {
        // Fetches again on every resume, not only on first display.
        super.onResume()
        (activity as HomeSearchActivity).mViewModel.getSearchTools()
    }

    override fun initEvent() {
        // The scan-connect tool (the one without a route) is handled apart from the rest. It is
        // started from the activity for a result with request code 100, so the result goes to that
        // activity. Any other tool navigates to its routePath. The results are filtered, so the
        // scan-connect tool is not always at position 0.
        homeSearchToolAdapter?.setOnItemClickListener { adapter, _, position ->
            if ((adapter.getItem(position) as HomeToolsBean).routePath.isEmpty()) {
                activity?.let {
                    val intent = Intent(activity, HomeScanConnectActivity::class.java)
                    it.startActivityForResult(intent, 100)
                }
            }else {
                val item = adapter.getItem(position) as HomeToolsBean
                navigation(requireContext(), item.routePath)
            }
        }
    }

}

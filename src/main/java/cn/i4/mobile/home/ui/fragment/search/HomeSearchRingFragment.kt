/*
 * Shows ringtone search results in a refreshable list that the host HomeSearchActivity fills
 * through setData; its view model runs the first search, the retries and the load-more requests.
 * The fragment's own view model holds audioData and the player service. Tapping an item starts or
 * stops playback, player notifications move the playing marker between items, and pausing or
 * destroying the fragment stops playback.
 */
package cn.i4.mobile.home.ui.fragment.search

import android.os.Bundle
import cn.i4.mobile.commonsdk.app.app.BaseFragment
import cn.i4.mobile.commonsdk.app.data.bean.ListDataUiState
import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.commonsdk.app.dialog.ringtone.RingDialogFragment
import cn.i4.mobile.commonsdk.app.ext.isNetwork
import cn.i4.mobile.commonsdk.app.ext.loadListData
import cn.i4.mobile.commonsdk.app.ext.loadServiceInit
import cn.i4.mobile.commonsdk.app.ext.showLoading
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point
import cn.i4.mobile.commonsdk.app.utils.smartRefreshLayout.I4ClassicsFooter
import cn.i4.mobile.home.R
import cn.i4.mobile.home.databinding.HomeSearchRecyclerViewRingBinding
import cn.i4.mobile.home.ui.activity.HomeSearchActivity
import cn.i4.mobile.home.ui.adapter.HomeSearchRingAdapter
import cn.i4.mobile.home.viewmodel.HomeSearchFrViewModel
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class HomeSearchRingFragment:
        BaseFragment<HomeSearchFrViewModel, HomeSearchRecyclerViewRingBinding>() {

    /**
     * Assigned in initView, so setData and the retry callback must not run before initView.
     */
    private lateinit var loadsir: LoadService<Any>

    private var homeSearchRingAdapter: HomeSearchRingAdapter? = null

    @Point(pid = 43504.0, value = "搜索铃声数据")
    fun setData(data: ListDataUiState<RingtoneItem>) {
        // The work is posted onto the refresh layout's queue and does not run at once. A refresh
        // result calls resetAudio before loadListData merges the page into audioData, so with
        // isRefresh true the list is reset and then loaded, while with false it is only loaded.
        requireView().findViewById<SmartRefreshLayout>(R.id.home_search_sr_ring).post {
            if (data.isRefresh) {
                mViewModel.resetAudio()
            }
            loadListData(data, mViewModel.audioData, loadsir, requireView().findViewById(R.id.home_search_sr_ring))
        }
    }

    override fun layoutId(): Int {
        return R.layout.home_search_recycler_view_ring
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        val click = ProxyClick()
        homeSearchRingAdapter = HomeSearchRingAdapter(click)
        mDatabind.adapter = homeSearchRingAdapter

        context?.let {
            requireView().findViewById<SmartRefreshLayout>(R.id.home_search_sr_ring).setRefreshFooter(I4ClassicsFooter(it))
        }

        // This lambda is the retry callback and reads loadsir only when it is called, after this
        // assignment. It passes true, while the load-more listener passes false, and the cast
        // requires the host to be HomeSearchActivity.
        loadsir = loadServiceInit(requireView().findViewById<SmartRefreshLayout>(R.id.home_search_sr_ring)) {
            loadsir.showLoading()
            (activity as HomeSearchActivity).mViewModel.getSearchRing(true)
        }
    }

    override fun initData() {
        // Starts the monitor behind nextPlayerNotify; onDestroy resets and releases the player
        // service.
        mViewModel.playerService.monitorPlayer()
    }

    override fun createObserver() {
        // The emitted value indexes audioData. With a network, previous 3 and emitted 5 set
        // audio[3] to 0 and audio[5] to 2, and previousMusicIndex becomes 5. Without a network
        // only the previous item is set to 1. A null list is skipped.
        mViewModel.playerService.nextPlayerNotify.observe(this) {
            if (isNetwork()) {
                mViewModel.audioData.value?.let { audio ->
                    audio[mViewModel.previousMusicIndex].player = 0
                    audio[it].player = 2
                    mViewModel.previousMusicIndex = it
                }
            }else {
                mViewModel.audioData.value?.let { audio ->
                    audio[mViewModel.previousMusicIndex].player = 1
                }
            }
        }
    }

    override fun initEvent() {
        // 触底加载
        requireView().findViewById<SmartRefreshLayout>(R.id.home_search_sr_ring).setOnLoadMoreListener {
            (activity as HomeSearchActivity).mViewModel.getSearchRing(false)
        }
        homeSearchRingAdapter?.setOnItemClickListener { _, _, position ->
            mViewModel.updataAudio()
            // updataAudio runs before startStopAudio gets the tapped position.
            mViewModel.startStopAudio(position)
        }
    }

    inner class ProxyClick{
        fun setOnItemChildClick(item: RingtoneItem) {
            // A child-view click opens the ringtone dialog for that item.
            RingDialogFragment().show(childFragmentManager, item)
        }
    }

    override fun onPause() {
        super.onPause()
        // 退出界面停止播放铃声
        mViewModel.playerService.pauseAudio()
        mViewModel.stopAdapterLottieAnim()
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.stopAdapterLottieAnim()
        mViewModel.playerService.onReset()
        mViewModel.playerService.release()
    }
}

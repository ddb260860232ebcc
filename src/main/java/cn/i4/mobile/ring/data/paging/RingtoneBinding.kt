/*
 * Builds one tab of a paged ringtone list by inflating its layout, fetching pages from the ring
 * API and showing them in a RecyclerView inside a refresh layout. The first load goes from
 * scrollNotifyData through getTopicRingtoneTypeData and getCorrespondRequestData, and its result
 * is stored in ringtoneBindingInfo before setAdapter attaches a new adapter. The pull-to-refresh
 * and load-more listeners in ProxyClick use the same request path, and pagerNum tracks which page
 * was last requested. A load-state live data switches between the list, loading and error views,
 * and clicks are reported as events tagged with this tab's index.
 */
package cn.i4.mobile.ring.data.paging

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.i4.mobile.commonsdk.app.data.bean.ResultData
import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.isNetwork
import cn.i4.mobile.commonsdk.app.ext.requestLaunchMain
import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.original.ui.adapter.OnTransferPosListener
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import cn.i4.mobile.commonsdk.app.original.utils.ui.ViewTouch
import cn.i4.mobile.commonsdk.app.utils.smartRefreshLayout.I4ClassicsFooter
import cn.i4.mobile.commonsdk.app.utils.smartRefreshLayout.I4ClassicsHeader
import cn.i4.mobile.ring.BR
import cn.i4.mobile.ring.R
import cn.i4.mobile.ring.databinding.RingIncludeTabTemplateBinding
import cn.i4.mobile.ring.network.getRingApiService
import cn.i4.mobile.ring.ui.adapter.RingtoneShowAdapter
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * The constructor inflates the layout and registers the observer at once, so mContext must already
 * be an AppCompatActivity when an instance is created.
 */
class RingtoneBinding(
    var index: Int,
    var titleText: String,
    var mContext: Context,
    var typeId: Int = 0,
    var childView: View? = null
) : BaseObservable() {

    private var ringtoneShowAdapter: RingtoneShowAdapter? = null

    /**
     * Only assigning a new list fires the bindable notification; appending to the current list in
     * place does not.
     */
    @get:Bindable
    var ringtoneBindingInfo : MutableList<RingtoneItem> =
        mutableListOf()
        set(value) {
            field = value
            notifyPropertyChanged(BR.ringtoneBindingInfo)
        }

    var binding : RingIncludeTabTemplateBinding
    /**
     * Holds the last page requested: it is reset to 1 after a successful first page, raised before
     * a load-more request and lowered again if that request fails.
     */
    var pagerNum = 1
    /**
     * Stays -1 until a click; the click listeners set it before posting their event, so it holds
     * the clicked row when the event is sent.
     */
    var clickPosition = -1

    // 0 初始, 1 有数据, 2 加载失败, 3 加载中
    private var ringtoneLoadState : UnPeekLiveData<Int> = UnPeekLiveData<Int>().apply { this.value = 0 }

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.ring_include_tab_template,
            null,
            false
        )
        // A view passed in by the caller is kept; otherwise the inflated root becomes the tab's
        // view.
        if (childView == null)
            childView = binding.root

        bindView()

        registerUINotifyEvent()
    }

    private fun bindView() {
        binding.templateClick = ProxyClick()

        binding.templateData = ringtoneBindingInfo

        binding.templateAdapter = RingtoneShowAdapter()

        binding.ringRefreshTemplate.setRefreshHeader(I4ClassicsHeader(mContext))
        binding.ringRefreshTemplate.setRefreshFooter(I4ClassicsFooter(mContext))

        // 初始化置顶按钮事件
        ViewTouch.moveTopOnEvent(binding.ringRvTemplate,binding.ringTopTemplate)
    }

    fun scrollNotifyData() {
        // The tab loads only once: while any items are held, this returns without making a
        // request.
        if (ringtoneBindingInfo.size > 0) return

        // setAdapter runs on failure too, so the list is attached even when it is empty.
        getTopicRingtoneTypeData(1) {
            setAdapter()
        }
    }

    /**
     * A new adapter is created on each call and wired to the ProxyClick listeners, then set
     * directly on the RecyclerView.
     */
    private fun setAdapter() {
        binding.ringRvTemplate.layoutManager = LinearLayoutManager(mContext)
        ringtoneShowAdapter = RingtoneShowAdapter()
        binding.templateClick?.run {
            ringtoneShowAdapter?.setOnItemClickListener(onTemplateItemClick)
            ringtoneShowAdapter?.setOnSettingClickListener(onSettingItemClick)
        }
        binding.ringRvTemplate.adapter = ringtoneShowAdapter
        ringtoneShowAdapter?.setList(ringtoneBindingInfo)
    }

    /**
     * A failed request leaves the adapter's current contents unchanged.
     */
    fun updateAdapter(result: Boolean) {
        if (result) {
            ringtoneShowAdapter?.setList(ringtoneBindingInfo)
            ringtoneShowAdapter?.notifyDataSetChanged()
        }
    }

    fun getTopicRingtoneTypeData(page : Int, result : (Boolean) -> Unit = {}) {
        requestLaunchMain(
            this,
            { getCorrespondRequestData(page) },
            {
                // Page 1 replaces the list through the setter and resets paging; any other page
                // appends in place, so loading page 3 adds its items after those of pages 1 and 2.
                if (page == 1){
                    ringtoneBindingInfo = it.data
                    pagerNum = 1
                } else {
                    ringtoneBindingInfo.addAll(it.data)
                }

                addEventLiveData("ring_bus_template_notify", index)

                // Only a first-page load changes the state: an empty result shows the error view
                // (2), and any items show the list (1).
                if (page == 1) ringtoneLoadState.value = if (ringtoneBindingInfo.size == 0) 2 else 1
                result(true)
            },
            {
                Logger.d("ring topic request error info >>>>>>> $it")
                // A failed refresh shows the error view only when no items are held, so items
                // already loaded stay on screen.
                if (page == 1 && ringtoneBindingInfo.size == 0) ringtoneLoadState.value = 2
                result(false)
            }
        )
    }

    private fun registerUINotifyEvent() {
        ringtoneLoadState.observe(mContext as AppCompatActivity) {
            // Every state first hides the loader; state 3 shows it again, and state 0 changes
            // nothing else.
            binding.ringtonePageLoading.visibility = View.GONE
            when(it) {
                1 -> {
                    binding.ringRefreshTemplate.visibility = View.VISIBLE
                    binding.ringtonePageError.visibility = View.GONE
                }
                2 -> {
                    binding.ringRefreshTemplate.visibility = View.GONE
                    binding.ringtonePageError.visibility = View.VISIBLE
                }
                3 -> {
                    binding.ringRefreshTemplate.visibility = View.GONE
                    binding.ringtonePageError.visibility = View.GONE
                    binding.ringtonePageLoading.visibility = View.VISIBLE
                }
            }
        }

        // Retry shows the loader (3) and then starts the first-page load again.
        binding.ringtoneTemplateCl.findViewById<AppCompatTextView>(R.id.common_page_retry_tv)
            .setOnClickListener { ringtoneLoadState.value = 3; scrollNotifyData() }
    }

    inner class ProxyClick {
        // 下拉刷新
        var onTemplateRefreshHeader = OnRefreshListener {
            isNetwork(this)
            getTopicRingtoneTypeData(1) {
                updateAdapter(it)
                binding.ringRefreshTemplate.finishRefresh(it)
            }
        }

        // 上拉加载更多
        var onTemplateRefreshFooter = OnLoadMoreListener {
            isNetwork(this)
            // For example, with pagerNum at 2 this requests page 3, and a failure puts pagerNum
            // back to 2.
            getTopicRingtoneTypeData(++pagerNum) {
                updateAdapter(it)
                binding.ringRefreshTemplate.finishLoadMore(it)
                if (!it) pagerNum--
            }
        }

        var onTemplateItemClick = OnTransferPosListener { v, position ->
            if (!isNetwork(this))
                return@OnTransferPosListener

            clickPosition = position
            addEventLiveData("ring_bus_template_click", index)
        }

        var onSettingItemClick = OnTransferPosListener { v, position ->
            clickPosition = position
            addEventLiveData("ring_bus_template_setting", index)
        }

        fun scrollToTop(){
            binding.ringRvTemplate.scrollToPosition(0)
            binding.ringTopTemplate.visibility = View.INVISIBLE
        }
    }

    /**
     * Tab 0 requests category 23 and tab 1 requests category 3; every other tab requests the
     * category given by typeId.
     */
    suspend fun getCorrespondRequestData(page: Int) : ResultData<ArrayList<RingtoneItem>> {
        return if (index == 0)
            getRingApiService().getRingPager(23, page)
        else if (index == 1)
            getRingApiService().getRingPager(3, page)
        else
            getRingApiService().getRingOtherPager(typeId, page)
    }
}

/*
 * Builds the wallpaper home screen, whose tabs are `WallpaperPageBinding` pages kept in the view
 * model's `wallpaperPageBinding` LiveData list. `initView` inflates the topic and classification
 * tab views and wires their adapters to `ProxyClick` handlers. `initData` adds three fixed pages
 * at indexes 0 to 2, and the type observer then appends one page per type plus a final
 * classification page. A scroll-switch event tells a page to load its data, or asks for topic data
 * on index 2. The topic view's loading, empty and error states all go through `topicLoadSir`.
 */
package cn.i4.mobile.wallpaper.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import cn.i4.mobile.commonsdk.app.app.BaseFragment
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.isNetwork
import cn.i4.mobile.commonsdk.app.ext.loadServiceInit
import cn.i4.mobile.commonsdk.app.ext.showEmpty
import cn.i4.mobile.commonsdk.app.ext.showError
import cn.i4.mobile.commonsdk.app.ext.showLoading
import cn.i4.mobile.commonsdk.app.original.ui.adapter.OnTransferPosListener
import cn.i4.mobile.commonsdk.app.original.utils.ui.ViewTouch
import cn.i4.mobile.commonsdk.app.utils.smartRefreshLayout.I4ClassicsHeader
import cn.i4.mobile.wallpaper.R
import cn.i4.mobile.wallpaper.data.mode.WallpaperTopic
import cn.i4.mobile.wallpaper.data.mode.WallpaperType
import cn.i4.mobile.wallpaper.data.page.WallpaperPageBinding
import cn.i4.mobile.wallpaper.databinding.WallpaperFragmentHomeBinding
import cn.i4.mobile.wallpaper.databinding.WallpaperIncludeTabClassificationBinding
import cn.i4.mobile.wallpaper.databinding.WallpaperIncludeTabTopicBinding
import cn.i4.mobile.wallpaper.state.WallpaperViewModel
import cn.i4.mobile.wallpaper.ui.activity.WallpaperTopicActivity
import cn.i4.mobile.wallpaper.ui.adapter.WallpaperTopicShowAdapter
import cn.i4.mobile.wallpaper.ui.adapter.WallpaperTypeShowAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import me.hgj.jetpackmvvm.ext.util.getBindingView
import me.hgj.jetpackmvvm.util.ActivityMessenger

class WallpaperFragment : BaseFragment<WallpaperViewModel, WallpaperFragmentHomeBinding>() {

    /**
     * Root of this binding becomes the view of the fixed page at index 2.
     */
    private lateinit var wallpaperTopicBinding: WallpaperIncludeTabTopicBinding
    /**
     * Created at the end of `initView`, so `createObserver` and the topic request rely on it
     * already existing.
     */
    private lateinit var topicLoadSir: LoadService<Any>
    /**
     * Root of this binding becomes the view of the last page, after all type pages.
     */
    lateinit var wallpaperClassificationBinding: WallpaperIncludeTabClassificationBinding

    override fun layoutId(): Int {
        return R.layout.wallpaper_fragment_home
    }

    override fun initView(bundle: Bundle?) {
        ARouter.getInstance().inject(this)
        mDatabind.wallpaperData = mViewModel

        mDatabind.click = ProxyClick()
        // Both included views are inflated here with the fragment's context, before `topicLoadSir`
        // is built from the topic refresh layout and before `initData` hands the topic root to a
        // page.
        mDatabind.click?.let { click ->
            context?.run {
                //初始化 专题壁纸优质展示 页面
                wallpaperTopicBinding =
                    getBindingView(R.layout.wallpaper_include_tab_topic, this) as WallpaperIncludeTabTopicBinding
                wallpaperTopicBinding.topicAdapter =
                    WallpaperTopicShowAdapter()
                        .setOnItemClickListener(click.onTopicItemClick)
                wallpaperTopicBinding.click = click
                wallpaperTopicBinding.wallpaperData = mViewModel
                //专题轮播刷新
                wallpaperTopicBinding.wallpaperRefreshTopic.apply {
                    setRefreshHeader(I4ClassicsHeader(this@run))
                }
                //最新壁纸 处理滑动
                ViewTouch.moveTopOnEvent(
                    wallpaperTopicBinding.wallpaperRvLatest,
                    wallpaperTopicBinding.wallpaperTopLatest
                )

                //初始化 分类专区 页面
                wallpaperClassificationBinding =
                    getBindingView(R.layout.wallpaper_include_tab_classification, this) as WallpaperIncludeTabClassificationBinding
                wallpaperClassificationBinding.wallpaperData = mViewModel
                wallpaperClassificationBinding.classificationAdapter =
                    WallpaperTypeShowAdapter()
                        .setOnItemClickListener(click.onTypeItemClick)
            }
        }
        // The callback runs on retry from the load state: it shows loading again and re-requests
        // topic data, which is only fetched while the topic list is still empty.
        topicLoadSir =
            loadServiceInit(wallpaperTopicBinding.wallpaperRefreshTopic) {
                topicLoadSir.showLoading()
                getWallpaperTopicDataForUiNotify()
            }
    }

    /**
     * Only the first page is told to load here; a null or empty page list does nothing.
     */
    override fun lazyLoadData() {
        val pageBindings = mViewModel.wallpaperPageBinding.value
        if (pageBindings?.run { this.size > 0 } == true) {
            pageBindings[0].scrollNotifyData()
        }

    }

    /**
     * The type request starts first, but the type observer numbers its pages from 3, so it expects
     * the three fixed pages below at indexes 0 to 2.
     */
    override fun initData() {

        mViewModel.getWallpaperTypeData()
        val pageBindings = mViewModel.wallpaperPageBinding.value
        activity?.let { mContext ->
            pageBindings?.run {
                add(
                    WallpaperPageBinding(
                        0,
                        getString(R.string.wallpaper_tab_hottest),
                        mContext
                    )
                )
                add(
                    WallpaperPageBinding(
                        1,
                        getString(R.string.wallpaper_tab_latest),
                        mContext
                    )
                )
                // The topic page carries the inflated topic view as its content, with 0 passed
                // where type pages pass a type id.
                add(
                    WallpaperPageBinding(
                        2,
                        getString(R.string.wallpaper_tab_ring),
                        mContext,
                        0,
                        wallpaperTopicBinding.root
                    )
                )

                // Assigning the list to itself republishes it, because adding items in place does
                // not notify LiveData observers.
                mViewModel.wallpaperPageBinding.value = mViewModel.wallpaperPageBinding.value
            }
        }
    }

    override fun createObserver() {
        // A non-empty list shows the content and an empty one shows the empty state; either way
        // the list is given to the topic adapter.
        mViewModel.wallpaperTopicInfo.observe(this, Observer {
            if (it.size > 0) {
                topicLoadSir.showSuccess()
            } else {
                topicLoadSir.showEmpty()
            }
            (wallpaperTopicBinding.topicAdapter as BaseQuickAdapter<WallpaperTopic, *>?)?.setList(it)
        })

        //注册页面滑动切换通知
        addEventLiveData("wallpaper_scroll_switch", this, Observer<Int> {
            // With 4 types the pages are 0, 1, 2, types 3 to 6 and classification at 7, so the
            // size is 8. Indexes other than 2 and below 7 get `scrollNotifyData`, index 2 requests
            // topic data, and index 7 does nothing.
            if (it != 2 && it < mViewModel.wallpaperPageBinding.value!!.size - 1) {
                mViewModel.wallpaperPageBinding.value?.run {
                    this[it]?.scrollNotifyData()
                }
                return@Observer
            }
            if (it == 2) {
                getWallpaperTopicDataForUiNotify()
            }
        })

        mViewModel.wallpaperTypeInfo.observe(this, Observer {
            activity?.let { mContext ->
                mViewModel.wallpaperPageBinding.value?.run {
                    // Each type becomes a page at `index + 3`, titled with its name and given its
                    // id.
                    for (index in 0 until it.size) {

                        add(
                            WallpaperPageBinding(
                                index + 3, //最热（0），最新(1) + 专题（2） 为3个固定项目
                                it[index].name,
                                mContext,
                                it[index].id
                            )
                        )
                    }
                    // The index equals the list size at this moment, so the classification page is
                    // always last, for example 3 + 4 = 7.
                    add(
                        WallpaperPageBinding(
                            (mViewModel.wallpaperPageBinding.value!!.size),
                            getString(R.string.wallpaper_tab_classification),
                            mContext,
                            0,
                            wallpaperClassificationBinding.root
                        )
                    )
                }
            }

            // Republishes the grown list, then loads the first page and fills the classification
            // grid with the same types.
            mViewModel.wallpaperPageBinding.value = mViewModel.wallpaperPageBinding.value
            mViewModel.wallpaperPageBinding.value?.run {
                this[0]?.scrollNotifyData()
            }
            (wallpaperClassificationBinding.classificationAdapter as BaseQuickAdapter<WallpaperType, *>?)?.setList(
                it
            )

        })

    }

    /**
     * 接口：专题壁纸Fragment 刷新数据
     * 注：已有数据时，不再请求加载
     */
    private fun getWallpaperTopicDataForUiNotify() {
        // Data is only requested while the topic list is empty. A callback of false switches the
        // topic view to its error state, and success is left to the `wallpaperTopicInfo` observer.
        if (mViewModel.wallpaperTopicInfo.value!!.size == 0) {
            mViewModel.getWallpaperTopicData {
                if (!it) {
                    topicLoadSir.showError()
                }
            }
        }
    }

    /**
     * Bound to the layouts as `click`, so the handlers below are reached from data binding and the
     * adapters.
     */
    inner class ProxyClick {
        /**
         * 跳转到 搜索页面
         */
        fun gotoSearchPage() {
            // Opens the search route with `type` set to 2.
            ARouter.getInstance().build("/home/HomeSearchActivity")
                .withInt("type", 2)
                .navigation()
        }

        /**
         * 下拉刷新 专题数据
         */
        var onRefreshHeader: OnRefreshListener = object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                this@ProxyClick.isNetwork()
                // Pull-to-refresh always re-requests topic data, even when a list exists, and
                // passes the result to `finishRefresh` so the header ends as success or failure.
                mViewModel.getWallpaperTopicData {
                    wallpaperTopicBinding.wallpaperRefreshTopic.finishRefresh(it)
                }
            }
        }

        var onTypeItemClick: OnTransferPosListener =
            object :
                OnTransferPosListener {
                override fun OnPosition(view: View, position: Int) {
                    // Grid positions map to type pages, offset by the three fixed pages, so
                    // position 0 opens page 3.
                    mDatabind.wallpaperViewPager.setCurrentItem(position + 3)
                }
            }

        var onTopicItemClick: OnTransferPosListener =
            object :
                OnTransferPosListener {
                override fun OnPosition(view: View, position: Int) {
                    context?.run {
                        // Starts the topic activity with the clicked topic under the key `topic`,
                        // taken by position from the current topic list.
                        ActivityMessenger.startActivity(
                            this@WallpaperFragment,
                            WallpaperTopicActivity::class,
                            "topic" to mViewModel.wallpaperTopicInfo.value!![position]
                        )

                    }
                }
            }

        /**
         * 滚动到最新列表顶部
         */
        fun scrollToTop() {
            // Jumps the latest list to its first item and hides the back-to-top button that
            // `ViewTouch.moveTopOnEvent` controls.
            wallpaperTopicBinding.wallpaperRvLatest.run {
                scrollToPosition(0)
            }
            wallpaperTopicBinding.run {
                wallpaperTopLatest.visibility = View.INVISIBLE
            }
        }
    }
}

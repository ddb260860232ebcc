/*
 * Shows a paged list of wallpapers for one topic that arrives in the launching intent. Pages are
 * fetched through the view model and added only by pulling up to load more. ProxyClick holds the
 * handlers bound into the layout. Retry reloads page one. Load-more asks for the next page number
 * and undoes that step if the load fails. An item click opens the detail screen and posts the
 * loaded list to it.
 */
package cn.i4.mobile.wallpaper.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point
import cn.i4.mobile.commonsdk.app.original.ui.adapter.OnTransferPosListener
import cn.i4.mobile.commonsdk.app.utils.smartRefreshLayout.I4ClassicsFooter
import cn.i4.mobile.commonsdk.app.utils.svg.SvgUtils
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.isNetwork
import cn.i4.mobile.wallpaper.R
import cn.i4.mobile.wallpaper.data.mode.WallpaperTopic
import cn.i4.mobile.wallpaper.databinding.WallpaperActivityTopicBinding
import cn.i4.mobile.wallpaper.state.WallpaperTopicViewModel
import cn.i4.mobile.wallpaper.ui.adapter.WallpaperModeShowAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 *平凡壁纸专题列表
 * */
class WallpaperTopicActivity : BaseActivity<WallpaperTopicViewModel, WallpaperActivityTopicBinding>() {
    override fun layoutId()= R.layout.wallpaper_activity_topic

    @Point(pid = 44005.0, value = "搜索铃声数据")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The click proxy is bound first so the block below can take its listeners for the adapter
        // and the retry text.
        mDatabind.click=ProxyClick()
        mDatabind.data=mViewModel
        mDatabind.click?.let {
            mDatabind.topicAdapter= WallpaperModeShowAdapter().setOnWallpaperItemClickListener(it.onItemTopicListener)
            mDatabind.wallpaperTopicData.wallpaperTopicCl.findViewById<AppCompatTextView>(R.id.common_page_retry_tv).setOnClickListener(it.onRefreshLoadListener)
        }
        // Pull-down refresh is off, so the list changes only through the footer's load-more or the
        // retry button.
        mDatabind.wallpaperTopicData.wallpaperRefreshTopic.setEnableRefresh(false)
        mDatabind.wallpaperTopicData.wallpaperRefreshTopic.setRefreshFooter(I4ClassicsFooter(this))
        val wallpaper_topic_back=  findViewById<AppCompatImageView>(R.id.wallpaper_topic_back)
        SvgUtils.changeSvgColor(
            wallpaper_topic_back,
            R.drawable.public_svg_back_title,
            R.color.public_white
        )


    }

    override fun initData() {
        // The stored topic supplies the id sent to the detail screen and the count that ends
        // paging.
        mViewModel.wallpaperTopicData.set(intent.getSerializableExtra("topic") as WallpaperTopic)

        getWallpaperRefreshNotify()
    }
    inner class ProxyClick{
        fun back(){finish()
        }
        var onRefreshLoadListener=object : View.OnClickListener{
            override fun onClick(view: View?) {
                // Resets the load state before page one is requested again.
                mViewModel.loadstate.set(0)
                getWallpaperRefreshNotify()
            }
        }
        val onTopicRefreshFooter=object : OnLoadMoreListener{
            override fun onLoadMore(it: RefreshLayout) {
                this@ProxyClick.isNetwork()
                // The page number is raised before the request. For example, 2 becomes 3, and a
                // failed load puts it back to 2, so the next pull asks for page 3 again.
                getWallpaperRefreshNotify(++mViewModel.loadPagerNum ) { result ->
                    if (!result) {
                        --mViewModel.loadPagerNum
                    }
                    mDatabind.wallpaperTopicData.wallpaperRefreshTopic.finishLoadMore(result)
                }
            }
        }
        var onItemTopicListener= object :OnTransferPosListener{
            override fun OnPosition(view: View?,  position: Int) {
                // The detail screen gets the tapped index, the current page, type -2 and the topic
                // id.
                ARouter.getInstance()
                    .build("/wallpaper/WallpaperDetailActivity")
                    .withInt("index", position)
                    .withInt("page", mViewModel.loadPagerNum)
                    .withInt("type", -2)
                    .withInt("id",mViewModel.wallpaperTopicData.get()!!.id)
                    .navigation()
                // The loaded list is posted under this key right after navigation starts.
                addEventLiveData("wallpaper_data_detail",mViewModel.wallpaperPageData.value!!)
            }
        }
    }
    /**
     * By default this loads page one with a callback that does nothing.
     */
    fun getWallpaperRefreshNotify(pager: Int = 1, result: (loadResult: Boolean) -> Unit= {}){
        mViewModel.getWallpaperTopicPagerData(pager) {
            //数据全部加载完毕
            if (mViewModel.wallpaperPageData.value!!.size>=mViewModel.wallpaperTopicData.get()!!.count)mDatabind.wallpaperTopicData.wallpaperRefreshTopic.setNoMoreData(true)
            result.invoke(it)
        }
    }
}

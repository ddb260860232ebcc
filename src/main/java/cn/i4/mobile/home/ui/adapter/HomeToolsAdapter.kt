/*
 * Tool grid of the home screen. Each row binds its HomeToolsBean and the resources that resolve
 * its image. A tap on the scan-connect tool (the one without a route) opens the connect screen for
 * a result with request code 100, as the PC card does; any other tool goes to the fragment's
 * ProxyClick, which navigates to its route.
 */
package cn.i4.mobile.home.ui.adapter

import android.app.Activity
import androidx.databinding.DataBindingUtil
import cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean
import cn.i4.mobile.home.R
import cn.i4.mobile.home.databinding.HomeToolsItemBinding
import cn.i4.mobile.home.ui.activity.HomeScanConnectActivity
import cn.i4.mobile.home.ui.fragment.HomeFragment
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeToolsAdapter(val activity: Activity, val proxyClick: HomeFragment.ProxyClick) :
    BaseQuickAdapter<HomeToolsBean, BaseViewHolder>(R.layout.home_tools_item) {

    init {
        setOnItemClickListener { _, _, position ->
            val item = getItem(position)
            if (item.routePath.isEmpty()) {
                ActivityUtils.startActivityForResult(activity, HomeScanConnectActivity::class.java, 100)
            } else {
                proxyClick.itemClick(item)
            }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<HomeToolsItemBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: HomeToolsBean) {
        val bind: HomeToolsItemBinding? = DataBindingUtil.getBinding(holder.itemView)
        bind?.resources = context.resources
        bind?.itemData = item
        bind?.executePendingBindings()
    }
}

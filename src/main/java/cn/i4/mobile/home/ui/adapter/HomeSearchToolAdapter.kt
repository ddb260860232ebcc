/*
 * Tool search results; each row binds one HomeToolsBean and the resources that resolve its image.
 */
package cn.i4.mobile.home.ui.adapter

import androidx.databinding.DataBindingUtil
import cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean
import cn.i4.mobile.home.R
import cn.i4.mobile.home.databinding.HomeSearchRecyclerViewToolItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Rows are bound through data binding only; the adapter adds no click handling of its own.
 */
class HomeSearchToolAdapter : BaseQuickAdapter<HomeToolsBean, BaseViewHolder>(R.layout.home_search_recycler_view_tool_item) {

    /**
     * Attaches the row binding once per view holder so convert can look it up later.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<HomeSearchRecyclerViewToolItemBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: HomeToolsBean) {
        val bind: HomeSearchRecyclerViewToolItemBinding? = DataBindingUtil.getBinding(holder.itemView)
        // The resources come from the adapter's context and are set on every bind, before the
        // item, so both values are pending when the bindings run.
        bind?.resources = context.resources
        bind?.itemData = item
        // Runs the bindings at once, so a recycled row shows the new tool's name and image without
        // a frame of the old one.
        bind?.executePendingBindings()
    }
}

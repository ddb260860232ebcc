/*
 * Ringtone search results. Each row binds its RingtoneItem and position; the row's menu icon opens
 * the ringtone sheet through the fragment's ProxyClick.
 */
package cn.i4.mobile.home.ui.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.home.R
import cn.i4.mobile.home.databinding.HomeSearchRecyclerViewRingItemBinding
import cn.i4.mobile.home.ui.fragment.search.HomeSearchRingFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

/**
 * Rows report menu taps to the given ProxyClick, so the adapter needs the fragment's handler at
 * construction.
 */
class HomeSearchRingAdapter(val proxyClick: HomeSearchRingFragment.ProxyClick) :
    BaseQuickAdapter<RingtoneItem, BaseViewHolder>(R.layout.home_search_recycler_view_ring_item) {

    /**
     * Attaches the row binding once per view holder; convert reuses it on every bind.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<HomeSearchRecyclerViewRingItemBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: RingtoneItem) {
        val bind: HomeSearchRecyclerViewRingItemBinding? = DataBindingUtil.getBinding(holder.itemView)
        bind?.itemData = item
        // The position is taken when the row is bound and stays as set until the row is bound
        // again.
        bind?.position = holder.bindingAdapterPosition
        // Pushes the item and position into the views at once, so a recycled row never shows the
        // previous ringtone.
        bind?.executePendingBindings()
        // The click lambda captures this bind's item, so a recycled row's menu acts on the
        // ringtone it now shows.
        holder.itemView.findViewById<AppCompatImageView>(R.id.home_search_ring_menu).clickNoRepeat {
            proxyClick.setOnItemChildClick(item)
        }
    }
}

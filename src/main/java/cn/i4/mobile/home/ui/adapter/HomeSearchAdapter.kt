/*
 * Word chips of the search screen (hot searches and history); each row binds one history entry.
 */
package cn.i4.mobile.home.ui.adapter

import androidx.databinding.DataBindingUtil
import cn.i4.mobile.home.R
import cn.i4.mobile.home.data.room.entity.SearchHistoryEntity
import cn.i4.mobile.home.databinding.HomeSearchHistoryItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeSearchAdapter : BaseQuickAdapter<SearchHistoryEntity, BaseViewHolder>(R.layout.home_search_history_item) {

    /**
     * Attaches a data binding to each new row view once, so convert can fetch it with getBinding
     * instead of inflating again.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<HomeSearchHistoryItemBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: SearchHistoryEntity) {
        // Null if the row view has no binding, and the safe calls below then skip the row.
        val bind: HomeSearchHistoryItemBinding? = DataBindingUtil.getBinding(holder.itemView)
        bind?.itemData = item
        // Applies the entry now instead of on the next frame, so a recycled row does not briefly
        // show its old word.
        bind?.executePendingBindings()
    }
}

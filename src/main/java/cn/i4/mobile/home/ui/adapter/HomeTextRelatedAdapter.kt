/*
 * Suggestion rows of the search screen; each row binds one suggested name.
 */
package cn.i4.mobile.home.ui.adapter

import androidx.databinding.DataBindingUtil
import cn.i4.mobile.home.R
import cn.i4.mobile.home.databinding.HomeTextRelatedItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Rows are plain strings; each one is handed to the item layout's itemData variable.
 */
class HomeTextRelatedAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.home_text_related_item) {

    /**
     * Binds each row view once, when its holder is created, so convert only has to look the
     * binding up.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<HomeTextRelatedItemBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // getBinding returns null for a view that was never bound, and the safe calls then leave
        // the row unchanged. executePendingBindings applies the text at once, so a recycled row
        // does not show its previous string.
        val bind: HomeTextRelatedItemBinding? = DataBindingUtil.getBinding(holder.itemView)
        bind?.itemData = item
        bind?.executePendingBindings()
    }
}

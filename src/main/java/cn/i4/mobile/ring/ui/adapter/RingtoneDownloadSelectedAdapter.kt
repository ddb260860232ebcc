/*
 * Binds each RingtoneItem into a selectable download row and reports taps by position to one
 * OnTransferPosListener, set through the chainable setOnItemClickListener; taps are dropped while
 * it is null.
 */
package cn.i4.mobile.ring.ui.adapter

import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.commonsdk.app.original.ui.adapter.OnTransferPosListener
import cn.i4.mobile.commonsdk.app.utils.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.ring.R
import cn.i4.mobile.ring.databinding.RingAdapterDownloadSelectedBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RingtoneDownloadSelectedAdapter :
    BaseBindingQuickAdapter<RingtoneItem, RingAdapterDownloadSelectedBinding>(R.layout.ring_adapter_download_selected) {
    var onItemClick: OnTransferPosListener? = null

    override fun convertHolder(
        holder: BaseViewHolder,
        item: RingtoneItem,
    ) {
        // The click lambdas capture this local copy, so each row keeps its own binding.
        val binding = binding
        binding.ringItem = item

        // both the row and the select button report the row view
        binding.ringToolsItemSl.setOnClickListener {
            // The position is read when the tap happens, not when the row is bound, so it follows
            // later moves of the row.
            onItemClick?.OnPosition(binding.ringToolsItemSl, holder.bindingAdapterPosition)
        }
        binding.tvRingDownloadSelect.setOnClickListener {
            onItemClick?.OnPosition(binding.ringToolsItemSl, holder.bindingAdapterPosition)
        }

    }

    /**
     * Returns this so it can be chained onto the constructor call.
     */
    fun setOnItemClickListener(onItemClick: OnTransferPosListener): RingtoneDownloadSelectedAdapter {
        this.onItemClick = onItemClick
        return this
    }

}

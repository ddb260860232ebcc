/*
 * Binds each RingType into the ring_adapter_type_show layout and reports taps on ringToolsItemSl,
 * with the item's adapter position, to the listener. Set the listener with setOnItemClickListener
 * before items can be tapped, since the click handler reads it.
 */
package cn.i4.mobile.ring.ui.adapter

import cn.i4.mobile.commonsdk.app.original.ui.adapter.OnTransferPosListener
import cn.i4.mobile.commonsdk.app.utils.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.ring.R
import cn.i4.mobile.ring.data.bean.RingType
import cn.i4.mobile.ring.databinding.RingAdapterTypeShowBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RingtoneTypeShowAdapter : BaseBindingQuickAdapter<RingType, RingAdapterTypeShowBinding>(R.layout.ring_adapter_type_show) {
    /**
     * Lateinit: tapping before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var onItemClick: OnTransferPosListener

    override fun convertHolder(holder: BaseViewHolder, item: RingType) {
        val binding = binding
        binding.ringItem = item
        binding.ringToolsItemSl.setOnClickListener {
            // The position is looked up when the tap happens, so it stays correct after the list
            // shifts.
            onItemClick.OnPosition(binding.ringToolsItemSl, holder.bindingAdapterPosition)
        }
    }

    fun setOnItemClickListener(onItemClick: OnTransferPosListener): RingtoneTypeShowAdapter {
        this.onItemClick = onItemClick
        return this
    }
}

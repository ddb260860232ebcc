/*
 * Binds each RingTopic into the ring_adapter_topic_show layout and forwards taps on its
 * ringToolsItemSl view to a caller-supplied listener. That listener must be set through
 * setOnItemClickListener before any item is tapped, because convertHolder reads it only inside the
 * click handler.
 */
package cn.i4.mobile.ring.ui.adapter

import cn.i4.mobile.commonsdk.app.original.ui.adapter.OnTransferPosListener
import cn.i4.mobile.commonsdk.app.utils.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.ring.R
import cn.i4.mobile.ring.data.bean.RingTopic
import cn.i4.mobile.ring.databinding.RingAdapterTopicShowBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RingtoneTopicShowAdapter : BaseBindingQuickAdapter<RingTopic, RingAdapterTopicShowBinding>(R.layout.ring_adapter_topic_show) {
    /**
     * Lateinit: a tap before this is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var onItemClick: OnTransferPosListener

    override fun convertHolder(holder: BaseViewHolder, item: RingTopic) {
        binding.ringItem = item
        val itemSl = binding.ringToolsItemSl
        itemSl.setOnClickListener {
            // bindingAdapterPosition is read at tap time, so it reflects the item's current
            // position after inserts or removals, not the position it had when bound.
            onItemClick.OnPosition(itemSl, holder.bindingAdapterPosition)
        }
    }

    /**
     * Returns the adapter itself so the call can be chained after construction.
     */
    fun setOnItemClickListener(onItemClick: OnTransferPosListener): RingtoneTopicShowAdapter {
        this.onItemClick = onItemClick
        return this
    }
}

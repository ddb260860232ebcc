/*
 * Works like RingtoneShowAdapter for topic rows: it binds the item and index and sends row and
 * menu taps by position to two listeners. Both listeners are lateinit and non-null, so both
 * setters must be called before any row is tapped. Otherwise Kotlin throws
 * UninitializedPropertyAccessException.
 */
package cn.i4.mobile.ring.ui.adapter

import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.commonsdk.app.original.ui.adapter.OnTransferPosListener
import cn.i4.mobile.commonsdk.app.utils.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.ring.R
import cn.i4.mobile.ring.databinding.RingAdapterTopicDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RingtoneTopicDataAdapter :
    BaseBindingQuickAdapter<RingtoneItem, RingAdapterTopicDataBinding>(R.layout.ring_adapter_topic_data) {
     lateinit var onItemClick:  OnTransferPosListener
     lateinit var onSettingClick: OnTransferPosListener
    override fun convertHolder(holder: BaseViewHolder, item: RingtoneItem) {
        val binding = binding
        binding.ringItem = item
        binding.index = holder.bindingAdapterPosition
        binding.ringToolsItemSl.setOnClickListener {
            onItemClick.OnPosition(
                binding.ringToolsItemSl, holder.bindingAdapterPosition
            )
        }
        // As with row taps, the menu handler reports ringToolsItemSl as its view.
        binding.ringMenu.setOnClickListener {
            onSettingClick.OnPosition(
                binding.ringToolsItemSl, holder.bindingAdapterPosition
            )
        }

    }

    fun setOnItemClickListener(onItemClick:  OnTransferPosListener): RingtoneTopicDataAdapter {
        this.onItemClick = onItemClick
        return this
    }

    fun setOnSettingClickListener(onSettingClick: OnTransferPosListener): RingtoneTopicDataAdapter {
        this.onSettingClick = onSettingClick
        return this
    }
    // every position gets its own view type
    override fun getItemViewType(position: Int): Int {
        return position
    }
}

/*
 * Binds RingtoneItems into list rows that also receive their position as index. It sends two kinds
 * of taps, on the row and on its menu, to separate OnTransferPosListeners registered through
 * chainable setters. Either listener may stay null, and then that tap does nothing.
 */
package cn.i4.mobile.ring.ui.adapter

import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.commonsdk.app.original.ui.adapter.OnTransferPosListener
import cn.i4.mobile.commonsdk.app.utils.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.ring.R
import cn.i4.mobile.ring.databinding.RingAdapterShowBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RingtoneShowAdapter :
    BaseBindingQuickAdapter<RingtoneItem, RingAdapterShowBinding>(R.layout.ring_adapter_show) {
    var onItemClick: OnTransferPosListener? = null
    var onSettingClick: OnTransferPosListener? = null

    override fun convertHolder(
        holder: BaseViewHolder, item: RingtoneItem
    ) {
        val binding = binding
        binding.ringItem = item
        // The index is fixed at bind time, while the click handlers below read the position fresh
        // at tap time.
        binding.index = holder.bindingAdapterPosition
        binding.ringToolsItemSl.setOnClickListener {
            onItemClick?.OnPosition(
                binding.ringToolsItemSl, holder.bindingAdapterPosition
            )
        }
        // Menu taps still pass ringToolsItemSl as the view, so the listener receives the row
        // rather than the menu.
        binding.ringMenu.setOnClickListener {
            onSettingClick?.OnPosition(
                binding.ringToolsItemSl, holder.bindingAdapterPosition
            )
        }

    }

    fun setOnItemClickListener(onItemClick: OnTransferPosListener): RingtoneShowAdapter {
        this.onItemClick = onItemClick
        return this
    }

    fun setOnSettingClickListener(onSettingClick: OnTransferPosListener): RingtoneShowAdapter {
        this.onSettingClick = onSettingClick
        return this
    }
}

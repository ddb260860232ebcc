/*
 * Binds saved location entries to list rows, tints each row's icon by mode, and forwards row and
 * delete taps with the row position to listeners that callers attach through chainable setters.
 */
package cn.i4.mobile.virtualapp.ui.adapter

import cn.i4.mobile.commonsdk.app.original.ui.adapter.OnTransferPosListener
import cn.i4.mobile.commonsdk.app.utils.svg.SvgUtils
import cn.i4.mobile.commonsdk.app.utils.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.virtualapp.R
import cn.i4.mobile.virtualapp.data.location.LocationContainerItem
import cn.i4.mobile.virtualapp.databinding.VappAdapterRecordBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * isCollect picks the collect icon or the location icon; changing it affects only rows bound
 * afterwards.
 */
class VAppRecordAdapter(var isCollect: Boolean) :
    BaseBindingQuickAdapter<LocationContainerItem, VappAdapterRecordBinding>(R.layout.vapp_adapter_record) {

    var onItemPosListener: OnTransferPosListener? = null
    var onDelPosListener: OnTransferPosListener? = null

    override fun convertHolder(holder: BaseViewHolder, item: LocationContainerItem) {
        binding.data = item

        SvgUtils.changeSvgColor(
            binding.vAppRecordAdapterIcon,
            if (isCollect) R.drawable.vapp_svg_collect else R.drawable.vapp_svg_location_ic,
            R.color.public_color_B8C0D4
        )
        binding.vAppRecordAdapterDel.setOnClickListener {
            // The listener and position are read when the tap happens, so a listener set later
            // still fires, and the position reflects moves since binding, or -1 if the row is
            // gone.
            onDelPosListener?.OnPosition(
                it,
                holder.bindingAdapterPosition
            )
        }
        binding.vAppRecordAdapterCl.setOnClickListener {
            onItemPosListener?.OnPosition(
                it,
                holder.bindingAdapterPosition
            )
        }
    }


    /**
     * Returns this so the item and delete setters can be chained.
     */
    fun setOnItemListener(onTransferPosListener: OnTransferPosListener?): VAppRecordAdapter {
        onItemPosListener = onTransferPosListener
        return this
    }


    fun setOnDelSingleListener(onTransferPosListener: OnTransferPosListener?): VAppRecordAdapter {
        onDelPosListener = onTransferPosListener
        return this
    }
}

/*
 * Binds each ContactInfo into a row of the contact list. Clicks on the whole row and on its radio
 * button both go to one shared OnTransferPosListener, so the caller handles either click the same
 * way.
 */
package cn.i4.mobile.commonsdk.app.original.ui.adapter

import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.data.bean.ContactInfo
import cn.i4.mobile.commonsdk.app.utils.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.commonsdk.databinding.AdapterRingtoneContactKeyBinding

import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 描述：联系人列表
 */
class RingtoneContactKeyAdapter :
    BaseBindingQuickAdapter<ContactInfo, AdapterRingtoneContactKeyBinding>(R.layout.adapter_ringtone_contact_key) {

    /**
     * This must be set through setOnTransferPosListener before any row is clicked, because reading
     * an unset lateinit property throws.
     */
    lateinit var onItemClick: OnTransferPosListener

    fun setOnTransferPosListener(onTransferPosListener: OnTransferPosListener): RingtoneContactKeyAdapter {
        onItemClick = onTransferPosListener
        return this
    }

    override fun convertHolder(holder: BaseViewHolder, item: ContactInfo) {
        binding.setDatas(item)
        val bitmap = item.drawable
        if (bitmap != null) {
            binding.ringtoneContactHead.setImageBitmap(bitmap)
        }
        binding.ringtoneContactAdapterCl.setOnClickListener {
            // bindingAdapterPosition is read when the click happens rather than at bind time, so
            // the reported position stays current after items move.
            onItemClick.OnPosition(it, holder.bindingAdapterPosition)
        }
        binding.ringtoneContactRadio.setOnClickListener {
            onItemClick.OnPosition(it, holder.bindingAdapterPosition)
        }
    }
}

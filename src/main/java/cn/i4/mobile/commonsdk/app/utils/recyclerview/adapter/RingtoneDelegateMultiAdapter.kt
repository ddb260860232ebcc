/*
 * Shows RingtoneDialogResource items as an icon and a text, choosing the row layout by position: a
 * delegate tags positions 0 to 3 as Horizontal and the rest as Vertical, and each type maps to its
 * own layout. convert fills both types the same way, so both layouts must contain
 * public_ring_dialog_ic and public_ring_dialog_content.
 */
package cn.i4.mobile.commonsdk.app.utils.recyclerview.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.data.bean.RingtoneDialogResource

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RingtoneDelegateMultiAdapter :
    BaseDelegateMultiAdapter<RingtoneDialogResource, BaseViewHolder>() {

    companion object {
        const val Vertical = 0
        const val Horizontal = 1
    }

    init {
        // 为Adapter设置一个子类型
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<RingtoneDialogResource>() {
            override fun getItemType(data: List<RingtoneDialogResource>, position: Int): Int {
                // 前 4 条为横向，其余为纵向
              return if(position<=3){
                  Horizontal
              }else{
                  Vertical
              }
            }
        })
        // 设置各个子类型对应的 item 布局 ID
        getMultiTypeDelegate()
            ?.addItemType(Vertical, R.layout.public_ring_dialog_fragment_adapter_v)
            ?.addItemType(Horizontal, R.layout.public_ring_dialog_fragment_adapter_h)
    }

    override fun convert(holder: BaseViewHolder, item: RingtoneDialogResource) = holder.itemView.run {
        val ic = findViewById<AppCompatImageView>(R.id.public_ring_dialog_ic)
        val content = findViewById<AppCompatTextView>(R.id.public_ring_dialog_content)

        ic.setImageResource(item.res)
        content.text = item.text
    }
}

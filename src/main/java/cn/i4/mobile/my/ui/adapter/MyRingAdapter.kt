/*
 * Shows AudioEntity rows with a binding attached once per holder and filled on each bind. Each
 * bind supplies the item, the view model and the row's position, and wires the row's menu icon to
 * ProxyClick.setOnItemChildClick with the bound item.
 */
package cn.i4.mobile.my.ui.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity
import cn.i4.mobile.my.R
import cn.i4.mobile.my.databinding.MyAudioItemBindingImpl
import cn.i4.mobile.my.ui.activity.MyRingActivity
import cn.i4.mobile.my.viewmodel.MyRingViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class MyRingAdapter(val mViewModel: MyRingViewModel, val proxyClick: MyRingActivity.ProxyClick) :
        BaseQuickAdapter<AudioEntity, BaseViewHolder>(R.layout.my_audio_item) {


    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<MyAudioItemBindingImpl>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: AudioEntity) {
        val bind: MyAudioItemBindingImpl? = DataBindingUtil.getBinding(holder.itemView)
        bind?.setItemData(item)
        bind?.mViewModel = mViewModel
        // This position is fixed at bind time and only changes when the row is bound again.
        bind?.position = holder.bindingAdapterPosition
        bind?.executePendingBindings()
        // The layout must contain my_ring_menu, because clickNoRepeat is called on this result
        // without a null check.
        holder.itemView.findViewById<AppCompatImageView>(R.id.my_ring_menu).clickNoRepeat {
            proxyClick.setOnItemChildClick(item)
        }
    }

}

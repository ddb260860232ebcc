/*
 * Shows downloaded AudioEntity rows through a binding made once per holder and filled with the
 * item and the view model on each bind. Each bind also attaches the shared onItemTouchListener to
 * the whole row. It wires the icon my_appcompatimageview14 to ProxyClick.itemChildClick with that
 * row's item.
 */
package cn.i4.mobile.my.ui.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity
import cn.i4.mobile.my.R
import cn.i4.mobile.my.databinding.MyRingDownloadAcItemBinding
import cn.i4.mobile.my.ui.activity.MyRingDownloadActivity
import cn.i4.mobile.my.viewmodel.MyRingDownloadViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class MyRingDownloadAdapter(val mViewModel: MyRingDownloadViewModel, val proxyClick: MyRingDownloadActivity.ProxyClick) : BaseQuickAdapter<AudioEntity, BaseViewHolder>(R.layout.my_ring_download_ac_item) {


    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<MyRingDownloadAcItemBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: AudioEntity) {
        val bind: MyRingDownloadAcItemBinding? = DataBindingUtil.getBinding(holder.itemView)
        bind?.setItemData(item)
        bind?.mViewModel = mViewModel
        bind?.executePendingBindings()
        // The listener is read on each bind. Rows bound before it is assigned keep the old value,
        // which may be null, until they are bound again.
        holder.itemView.setOnTouchListener(onItemTouchListener)
        holder.itemView.findViewById<AppCompatImageView>(R.id.my_appcompatimageview14).clickNoRepeat {
            proxyClick.itemChildClick(item)
        }
    }
    /**
     * Set this from outside before rows are bound so that every row receives it.
     */
    var onItemTouchListener: View.OnTouchListener? = null


}

/*
 * Shows PhotoEntity rows through data binding. A binding is attached once when each holder's view
 * is created. Every later bind fetches that binding back from the view and gives it the item, the
 * click proxy and the view model.
 */
package cn.i4.mobile.my.ui.adapter

import androidx.databinding.DataBindingUtil
import cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity
import cn.i4.mobile.my.R
import cn.i4.mobile.my.databinding.MyPhotoItemBindingImpl
import cn.i4.mobile.my.ui.activity.MyPhotoActivity
import cn.i4.mobile.my.viewmodel.MyPhotoViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MyPhotoAdapter(val mViewModel: MyPhotoViewModel, val proxyClick: MyPhotoActivity.ProxyClick)
    : BaseQuickAdapter<PhotoEntity, BaseViewHolder>(R.layout.my_photo_item) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<MyPhotoItemBindingImpl>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: PhotoEntity) {
        // This is null if the view carries no binding, and then the calls below do nothing for the
        // row.
        val bind: MyPhotoItemBindingImpl? = DataBindingUtil.getBinding(holder.itemView)
        bind?.setItemData(item)
        bind?.click = proxyClick
        bind?.mViewModel = mViewModel
        // Applies the new values at once, so a recycled row does not briefly show the previous
        // item.
        bind?.executePendingBindings()
    }

}

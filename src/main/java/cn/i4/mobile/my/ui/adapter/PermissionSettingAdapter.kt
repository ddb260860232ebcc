/*
 * Shows Permission items with a binding created once per holder. On each bind it only sets the
 * item, so the layout decides everything that is displayed. There are no click hooks here.
 */
package cn.i4.mobile.my.ui.adapter

import androidx.databinding.DataBindingUtil
import cn.i4.mobile.commonsdk.app.original.utils.permission.Permission
import cn.i4.mobile.my.R
import cn.i4.mobile.my.databinding.MyPermissionSettingItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PermissionSettingAdapter : BaseQuickAdapter<Permission, BaseViewHolder>(R.layout.my_permission_setting_item) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<MyPermissionSettingItemBinding>(viewHolder.itemView)
    }

    /**
     * If the view has no binding, nothing is set and the row keeps whatever it showed before.
     */
    override fun convert(holder: BaseViewHolder, item: Permission) {
        val bind: MyPermissionSettingItemBinding? = DataBindingUtil.getBinding(holder.itemView)
        bind?.setItemData(item)
        bind?.executePendingBindings()
    }


}

/*
 * Shows desktop widget entries in one layout through data binding: onItemViewHolderCreated
 * attaches a binding to each new row view, then convert fetches it, sets item as itemData and runs
 * the pending bindings.
 */
package cn.i4.mobile.widget.ui.adapter

import androidx.databinding.DataBindingUtil
import cn.i4.mobile.widget.R
import cn.i4.mobile.widget.data.bean.WidgetDesktopBean
import cn.i4.mobile.widget.databinding.WidgetDesktopItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 *
 * @ProjectName:    widget
 * @Description:   桌面组件列表适配器
 */
class WidgetDesktopAdapter : BaseQuickAdapter<WidgetDesktopBean, BaseViewHolder>(R.layout.widget_desktop_item) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<WidgetDesktopItemBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: WidgetDesktopBean) {
        // If no binding was attached, this is null and the row is left unset.
        val binding: WidgetDesktopItemBinding? = DataBindingUtil.getBinding(holder.itemView)
        binding?.itemData = item
        // Running the bindings now applies the new item before the row is drawn instead of on the
        // next frame, so a recycled row does not briefly show its previous item.
        binding?.executePendingBindings()
    }
}

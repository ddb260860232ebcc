/*
 * Binds a group row of the app list and shapes its card by expansion state. A collapsed group gets
 * 9dp for all four corner arguments, forming a closed card. An expanded group drops its bottom
 * shadow and bottom corners, so the card runs on into the child rows below it, and the last of
 * those rows rounds off the bottom.
 */
package cn.i4.mobile.slimming.ui.adapter.provider

import cn.i4.mobile.commonsdk.app.ui.adapter.provider.base.BaseProviderGroup
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.bind.AppExpandData
import cn.i4.mobile.slimming.databinding.SlimmingAdapterAppClearGroupNewBinding

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 *  @描述： 一级provider
 *
 */
class AppClearProviderGroup :
    BaseProviderGroup<AppExpandData, SlimmingAdapterAppClearGroupNewBinding>() {
    override fun layout(): Int = R.layout.slimming_adapter_app_clear_group_new

    override fun bindViewHolder(helper: BaseViewHolder, item: BaseNode) {
        val data = item as AppExpandData
        binding.data = data

        binding.slimmingAppSl1.apply {
            setShadowHiddenBottom(data.isExpanded)
            val size = SizeUtils.dp2px(9f)
            setSpecialCorner(size, size, if (data.isExpanded) 0 else size, if (data.isExpanded) 0 else size)
        }
    }
}

/*
 * Binds a junk group row: it sets the binding data, sends taps on the check view to the click
 * handler with the whole group, and shapes the card by expansion state.
 */
package cn.i4.mobile.slimming.ui.adapter.provider

import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.commonsdk.app.ui.adapter.provider.base.BaseProviderGroup
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.bind.RubbishExpandData
import cn.i4.mobile.slimming.databinding.SlimmingAdapterRubbishGroupNewBinding

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 *  @描述： 一级provider
 *
 */
class RubbishProviderGroup(
    val proxyClick: NodeAdapterProxyClick
) :
    BaseProviderGroup<RubbishExpandData, SlimmingAdapterRubbishGroupNewBinding>() {
    override fun layout(): Int = R.layout.slimming_adapter_rubbish_group_new

    override fun bindViewHolder(helper: BaseViewHolder, item: BaseNode) {
        val data = item as RubbishExpandData
        binding.data = data

        binding.slimmingAdapterImageDetailCheck.setOnClickListener {
            proxyClick.nodeCheckClick1(data)
        }
        binding.slimmingAdapterImageDetailSl1.apply {
            setShadowHiddenBottom(data.isExpanded)
            val size = SizeUtils.dp2px(9f)
            // When collapsed, all four arguments are 9dp, giving a closed card. When expanded, the
            // last two are 0 and the bottom shadow is hidden, so the card joins the file rows
            // below.
            setSpecialCorner(size, size, if (data.isExpanded) 0 else size, if (data.isExpanded) 0 else size)
        }
    }
}

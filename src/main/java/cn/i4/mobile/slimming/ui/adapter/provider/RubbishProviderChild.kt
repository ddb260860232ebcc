/*
 * Binds one junk-file row under its group: it sets the row's binding data, reports row clicks
 * together with the parent RubbishExpandData, and rounds the card only on the group's last row.
 * The parent comes from the adapter using the row's current position, and a missing parent skips
 * both the report and the styling. No separator is toggled here.
 */
package cn.i4.mobile.slimming.ui.adapter.provider

import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.commonsdk.app.ui.adapter.provider.base.BaseProviderChild
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.bind.FileDetailBean
import cn.i4.mobile.slimming.data.bind.RubbishExpandData
import cn.i4.mobile.slimming.databinding.SlimmingAdapterRubbishChildNewBinding

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RubbishProviderChild(
    val proxyClick: NodeAdapterProxyClick
) :
    BaseProviderChild<FileDetailBean, SlimmingAdapterRubbishChildNewBinding>() {
    override fun layout(): Int = R.layout.slimming_adapter_rubbish_child_new

    override fun bindViewHolder(helper: BaseViewHolder, item: BaseNode) {
        val data = item as FileDetailBean
        binding.childData = data

        // The position is looked up inside the listener, so a click uses the row's position at
        // that moment rather than at bind time.
        helper.itemView.setOnClickListener {
            adapter?.let {
                val parentNode = it.findParentNode(helper.bindingAdapterPosition)
                if (
                    parentNode != -1
                ) proxyClick.nodeCheckClick2(
                    it.getItem(parentNode) ?: return@setOnClickListener,
                    item
                )
            }
        }

        adapter?.run {
            val parentPosition = findParentNode(helper.bindingAdapterPosition)
            if (parentPosition == -1) return@run
            val rubbishExpandData = getItem(parentPosition)

            var topDP = 0
            var bottomDP = 0

            val size = (rubbishExpandData as RubbishExpandData).rubbishData?.size ?: 0
            LogUtils.e("获取数据", "本组==${helper.bindingAdapterPosition}")
            // 本组最后一个子项：底部加圆角
            if (helper.bindingAdapterPosition == parentPosition + size) {
                LogUtils.e("获取数据", "本组最后一个==${helper.bindingAdapterPosition}")
                topDP = size9
                bottomDP = size9
            }
            binding.slimmingAdapterRubbishSl2.apply {
                setSpecialCorner(0, 0, topDP, bottomDP)
            }
        }
    }

    private val size9 = SizeUtils.dp2px(9f)
}

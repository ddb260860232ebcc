/*
 * Binds one app row under an expanded group: it sets the row's binding data, reports row clicks
 * together with the parent group, and shapes the row by its place in the group. The parent is
 * found through the adapter from the row's current position. When no parent is found, nothing is
 * reported or styled.
 */
package cn.i4.mobile.slimming.ui.adapter.provider

import android.view.View

import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.commonsdk.app.ui.adapter.provider.base.BaseProviderChild
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.bind.AppData
import cn.i4.mobile.slimming.data.bind.AppExpandData
import cn.i4.mobile.slimming.databinding.SlimmingAdapterAppClearChildNewBinding

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 *  @描述： 二级provider
 *
 */
class AppClearProviderChild(
    val proxyClick: NodeAdapterProxyClick
) : BaseProviderChild<AppData, SlimmingAdapterAppClearChildNewBinding>() {
    override fun layout(): Int = R.layout.slimming_adapter_app_clear_child_new

    override fun bindViewHolder(helper: BaseViewHolder, item: BaseNode) {
        val data = item as AppData
        binding.childData = data

        // The position is read when the click happens, not at bind time, so it still matches the
        // row after rows above it move.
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
            val appExpandData = getItem(parentPosition)

            var topDP = 0
            var bottomDP = 0

            val size = (appExpandData as AppExpandData).installData?.size ?: 0
            LogUtils.e("获取数据", "本组==${helper.bindingAdapterPosition}")
            // 本组最后一个子项：底部加圆角并隐藏分隔线
            if (helper.bindingAdapterPosition == parentPosition + size) {
                LogUtils.e("获取数据", "本组最后一个==${helper.bindingAdapterPosition}")
                topDP = size9
                bottomDP = size9
                binding.slimmingView.visibility = View.GONE
            } else {
                // Rows are recycled, so the separator must be shown again here after a last-row
                // bind hid it.
                binding.slimmingView.visibility = View.VISIBLE
            }
            // Non-last rows pass 0 for every corner, which also clears corners left over from a
            // recycled last row.
            binding.slimmingAppChildSl2
                .setSpecialCorner(0, 0, topDP, bottomDP)
        }
    }

    private val size9 = SizeUtils.dp2px(9f)
}

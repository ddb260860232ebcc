/*
 * Builds the two-level list for app clearing. The adapter registers one provider for AppExpandData
 * group rows and one for AppData child rows, and getItemType tells the base adapter which provider
 * draws each flattened node. Only the child provider gets the click handler.
 */
package cn.i4.mobile.slimming.ui.adapter

import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.slimming.data.bind.AppData
import cn.i4.mobile.slimming.data.bind.AppExpandData
import cn.i4.mobile.slimming.ui.adapter.provider.AppClearProviderChild
import cn.i4.mobile.slimming.ui.adapter.provider.AppClearProviderGroup

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

class SlimmingAppClearBindingAdapter(
    proxyClick: NodeAdapterProxyClick
) :
    BaseNodeAdapter() {
    init {
        // Group rows take the full span, so a grid layout never splits them into columns.
        addFullSpanNodeProvider(AppClearProviderGroup())
        addNodeProvider(AppClearProviderChild(proxyClick))
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        //根据类型决定item类型：分组为0，子项为1
        val node = data[position]
        return when (node) {
            is AppExpandData -> 0
            is AppData -> 1
            else -> -1
        }
    }
}

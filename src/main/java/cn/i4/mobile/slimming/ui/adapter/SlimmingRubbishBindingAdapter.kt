/*
 * Builds the two-level junk-file list. RubbishExpandData nodes are group rows and FileDetailBean
 * nodes are their file rows, and getItemType picks which registered provider draws each one.
 * Unlike the app-clearing adapter, both providers receive the click handler, so group rows and
 * file rows can both report checks.
 */
package cn.i4.mobile.slimming.ui.adapter

import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.slimming.data.bind.FileDetailBean
import cn.i4.mobile.slimming.data.bind.RubbishExpandData
import cn.i4.mobile.slimming.ui.adapter.provider.RubbishProviderChild
import cn.i4.mobile.slimming.ui.adapter.provider.RubbishProviderGroup

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

class SlimmingRubbishBindingAdapter(
    proxyClick: NodeAdapterProxyClick
) :
    BaseNodeAdapter() {
    init {
        // Group rows span the full width when the list uses a grid.
        addFullSpanNodeProvider(RubbishProviderGroup(proxyClick))
        addNodeProvider(RubbishProviderChild(proxyClick))
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        //根据类型决定item类型：分组为0，子项为1
        val node = data[position]
        return when (node) {
            is RubbishExpandData -> 0
            is FileDetailBean -> 1
            else -> -1
        }
    }
}

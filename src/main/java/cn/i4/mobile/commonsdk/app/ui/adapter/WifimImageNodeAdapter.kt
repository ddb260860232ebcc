/*
 * Tree-structured list adapter for image groups. ImageProvider1 draws the top-level rows across
 * the full span, ImageProvider2 draws the child rows, and getItemType picks the row type by the
 * node's class.
 */
package cn.i4.mobile.commonsdk.app.ui.adapter

import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode1
import cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode2
import cn.i4.mobile.commonsdk.app.ui.adapter.provider.image.ImageProvider1
import cn.i4.mobile.commonsdk.app.ui.adapter.provider.image.ImageProvider2

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

class WifimImageNodeAdapter(proxyClick: NodeAdapterProxyClick) : BaseNodeAdapter() {

    init {

        addFullSpanNodeProvider(ImageProvider1(proxyClick))

        addNodeProvider(ImageProvider2(proxyClick))

    }

    override fun getItemType(data:List<BaseNode>, position:Int): Int {

        // 0 and 1 must equal the item types the two providers report; any other node class gets
        // -1.
        return when(data[position]){

            is ImageNode1 -> 0

            is ImageNode2 -> 1

            else -> -1

        }

    }

}

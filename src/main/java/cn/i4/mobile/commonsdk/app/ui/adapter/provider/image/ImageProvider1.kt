package cn.i4.mobile.commonsdk.app.ui.adapter.provider.image

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager

import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode1
import cn.i4.mobile.commonsdk.databinding.WifimAdapterImageDetailGroupNewBinding

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.entity.node.NodeFooterImp
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lihang.ShadowLayout

class ImageProvider1(val proxyClick:NodeAdapterProxyClick) : BaseNodeProvider() {

    override val layoutId: Int
        get() = R.layout.wifim_adapter_image_detail_group_new


    /**
     * Binds once per holder so convert can fetch the binding with getBinding instead of inflating
     * again.
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as ImageNode1
        val binding =
            DataBindingUtil.getBinding<WifimAdapterImageDetailGroupNewBinding>(helper.itemView)

        // Runs pending bindings now, so the row shows this item's values before the views below
        // are adjusted.
        binding?.data = entity
        binding?.executePendingBindings()

        // The first row gets a 10dp top margin and the others 5dp. The cast requires this adapter
        // to use a GridLayoutManager.
        var sl1 = helper.itemView.findViewById<ShadowLayout>(R.id.wifim_adapter_image_detail_sl1)
        (sl1.layoutParams as GridLayoutManager.LayoutParams).setMargins(
            0,
            SizeUtils.dp2px(
                if (helper.bindingAdapterPosition == 0) 10f else 5f
            ), 0, 0
        )
        // 设置选择按钮
        helper.itemView.findViewById<AppCompatImageView>(R.id.wifim_adapter_image_detai_check)
            .setOnClickListener { proxyClick.nodeCheckClick1(entity) }

        //设置阴影
        helper.itemView.findViewById<ShadowLayout>(R.id.wifim_adapter_image_detail_sl1)
            .setShadowHiddenBottom(entity.isExpanded)
        // While expanded, the bottom shadow is hidden and the third and fourth corners drop to 0,
        // so the group visually joins the child rows below it.
        val radius = SizeUtils.dp2px(9f)
        helper.itemView.findViewById<ShadowLayout>(R.id.wifim_adapter_image_detail_sl1)
            .setSpecialCorner(
                radius, radius, if (entity.isExpanded) 0 else radius,
                if (entity.isExpanded) 0 else radius
            )
        helper.itemView.findViewById<View>(R.id.wifim_view)
            .setVisibility(if (entity.isExpanded) View.VISIBLE else View.GONE)
    }

    /**
     * Must differ from the view types of the other providers registered on the same adapter.
     */
    override val itemViewType: Int
        get() = 0

    /**
     * A tap anywhere on the group row toggles it.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        expandOrCollapse(position)
    }

    /**
     * expand or collapse item by position
     *
     * @param position         the position of the item which need expand or collapse.
     * @param animate          expand or collapse with animation or not.
     * @param notify           notify the item is changed or not.
     * @param parentPayload    payload will pass to the parent's item.
     * @return the number of Expand added or removed.
     */
    private fun expandOrCollapse(
        position: Int,
        animate: Boolean = true,
        notify: Boolean = true,
        parentPayload: Any? = null
    ): Int {
        val node = getAdapter()?.data?.get(position)
        if (node is BaseExpandNode) {
            return if (node.isExpanded)
                collapse(position, false, animate, notify, parentPayload)
            else
                expand(position, false, animate, notify, parentPayload)
        }
        return 0
    }

    /**
     * collapse an expanded item that located in position.
     *
     * @param position             the position of the item which need collapse.
     * @param isChangeChildCollapse collapse the expandable child items as well or not.
     * @param animate              collapse with animation or not.
     * @param notify               notify the item is changed or not.
     * @param parentPayload        payload will pass to the parent's item.
     * @return the number of views collapsed.
     */
    private fun collapse(
        position: Int,
        isChangeChildCollapse: Boolean = false,
        animate: Boolean = true,
        notify: Boolean = true,
        parentPayload: Any? = null
    ): Int {
        // adapter.data excludes headers, so every notify call shifts by headerLayoutCount.
        val adapter = getAdapter() ?: return 0
        val node = adapter.data[position]
        if (node !is BaseExpandNode) {
            return 0
        }
        if (!node.isExpanded) return 0

        // position in the RecyclerView, headers included
        val adapterPosition = adapter.headerLayoutCount + position
        // The parent is marked collapsed before notifying, so the rebind draws the collapsed
        // shadow and corners.
        node.isExpanded = false
        val childNodes = node.childNode
        // With no children, only the parent row is rebound so its look follows the new state.
        if (childNodes == null || childNodes.isEmpty()) {
            adapter.notifyItemChanged(adapterPosition, parentPayload)
            return 0
        }

        // With null, only children that are currently expanded are descended into. The count then
        // matches the rows shown under the parent, which is exactly the range removed below.
        val allNodes = flatData(
            childNodes,
            if (isChangeChildCollapse) false else null
        )
        val size = allNodes.size
        // Removes the rows directly after the parent. This relies on them being its flattened
        // descendants in the same order.
        adapter.data.subList(position + 1, position + 1 + size).clear()
        if (notify) {
            if (animate) {
                adapter.notifyItemChanged(adapterPosition, parentPayload)
                adapter.notifyItemRangeRemoved(adapterPosition + 1, size)
            } else {
                adapter.notifyDataSetChanged()
            }
        }
        return size
    }

    /**
     * expand an expandable item
     *
     * @param position             the position of the item which need expand or collapse.
     * @param isChangeChildExpand  expand the expandable child items as well or not.
     * @param animate              expand with animation or not.
     * @param notify               notify the item is changed or not.
     * @param parentPayload        payload will pass to the parent's item.
     * @return the number of views expanded.
     */
    private fun expand(
        position: Int,
        isChangeChildExpand: Boolean = false,
        animate: Boolean = true,
        notify: Boolean = true,
        parentPayload: Any? = null
    ): Int {
        val adapter = getAdapter() ?: return 0
        val node = adapter.data[position]
        if (node !is BaseExpandNode) return 0
        if (node.isExpanded) return 0

        // position in the RecyclerView, headers included
        val adapterPosition = adapter.headerLayoutCount + position
        // The parent is marked expanded first, so the rebind below shows the expanded look.
        node.isExpanded = true
        val childNode = node.childNode
        if (childNode == null || childNode.isEmpty()) {
            adapter.notifyItemChanged(adapterPosition, parentPayload)
            return 0
        }

        // With null, each child keeps its own expanded state. Only those already expanded
        // contribute their descendants.
        val allNodes = flatData(
            childNode,
            if (isChangeChildExpand) true else null
        )


        val size = allNodes.size
        // Children are inserted directly after the parent, in flattened order.
        adapter.data.addAll(position + 1, allNodes)
        if (notify) {
            if (animate) {
                adapter.notifyItemChanged(adapterPosition, parentPayload)
                adapter.notifyItemRangeInserted(adapterPosition + 1, size)
            } else {
                // Without animation, one full refresh replaces the paired change and insert calls.
                adapter.notifyDataSetChanged()
            }
        }
        return size
    }

    /**
     * Flattens the given nodes together with their visible descendants and footer nodes.
     *
     * @param isExpand if not null, the expand state every expandable node is set to
     */
    private fun flatData(
        childNodes: Collection<BaseNode>,
        isExpand: Boolean? = null
    ):
            List<BaseNode> {
        // Example with isExpand null: A is expanded with children a1 and a2, and B is collapsed
        // with 3 children. The result is [A, a1, a2, B], size 4.
        val result = ArrayList<BaseNode>()
        for (childNode in childNodes) {
            result.add(childNode)
            if (childNode is BaseExpandNode) {
                // Recursion passes isExpand down, so a forced state applies at every depth.
                if (isExpand == true || childNode.isExpanded) {
                    val subNodes = childNode.childNode
                    if (subNodes != null && subNodes.isNotEmpty()) {
                        result.addAll(flatData(subNodes, isExpand))
                    }
                }
                // The state is set after the descendants are collected. A forced collapse (false)
                // still gathers descendants that are currently expanded, so they are removed.
                if (isExpand != null) {
                    childNode.isExpanded = isExpand
                }
            } else {
                // Non-expandable nodes always contribute their children.
                val subNodes = childNode.childNode
                if (subNodes != null && subNodes.isNotEmpty()) {
                    result.addAll(flatData(subNodes, isExpand))
                }
            }

            // A footer goes after the node's descendants, so it ends that node's block.
            if (childNode is NodeFooterImp) {
                val bottomNode = childNode.footerNode
                if (bottomNode != null) {
                    result.add(bottomNode)
                }
            }
        }
        return result
    }
}

/*
 * Binds the header row of an expandable video group and expands or collapses the group when the
 * row is tapped. convert styles the card from the node's expanded state and forwards the check
 * icon to proxyClick.nodeCheckClick1. A tap goes through expandOrCollapse to collapse or expand.
 * These edit the adapter's flat data list in place, use flatData to build or count the rows under
 * the group, and then send notifications shifted by the header count.
 */
package cn.i4.mobile.commonsdk.app.ui.adapter.provider.video

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode1
import cn.i4.mobile.commonsdk.databinding.WifimAdapterVideoGroupNewBinding
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.entity.node.NodeFooterImp
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lihang.ShadowLayout

class VideoProvider1(val proxyClick: NodeAdapterProxyClick) : BaseNodeProvider() {


    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.wifim_adapter_video_group_new

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }


    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as VideoNode1
        /**
         * 设置数据
         */
        val binding = DataBindingUtil.getBinding<WifimAdapterVideoGroupNewBinding>(helper.itemView)

        binding?.setData(entity)
        binding?.executePendingBindings()
        // Only the row at position 0 gets the 10dp top margin; every other row is set back to 0,
        // because holders are reused.
        if (helper.bindingAdapterPosition == 0) {
            val shadowLayout1 = helper.itemView.findViewById<ShadowLayout>(R.id.wifim_adapter_image_detail_sl1)
            (shadowLayout1.layoutParams as GridLayoutManager.LayoutParams).setMargins(0, SizeUtils.dp2px(10f), 0, 0)
        } else {
            val shadowLayout1 = helper.itemView.findViewById<ShadowLayout>(R.id.wifim_adapter_image_detail_sl1)
            (shadowLayout1.layoutParams as GridLayoutManager.LayoutParams).setMargins(0, 0, 0, 0)
        }
        /**
         * 通过 nodeCheckClick1 转发处理 checkbox
         */
        helper.itemView.findViewById<AppCompatImageView>(R.id.wifim_adapter_image_detai_check)
            .setOnClickListener { v -> proxyClick.nodeCheckClick1(entity) }


        // An expanded group hides its bottom shadow, keeps only its top corners rounded and shows
        // the separator view. A collapsed group has all four corners rounded and the separator
        // gone.
        helper.itemView.findViewById<ShadowLayout>(R.id.wifim_adapter_image_detail_sl1).setShadowHiddenBottom(entity.isExpanded)
        val dp9 = SizeUtils.dp2px(9f)
        helper.itemView.findViewById<ShadowLayout>(R.id.wifim_adapter_image_detail_sl1)
            .setSpecialCorner(
                dp9,
                dp9,
                if (entity.isExpanded) 0 else dp9, if (entity.isExpanded) 0 else dp9
            )
        helper.itemView.findViewById<View>(R.id.wifim_view).visibility = if (entity.isExpanded) View.VISIBLE else View.GONE


    }

    /**
     * position is used as an index into the adapter's data list; the header count is added back
     * only when notifying.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        /**
         * 点击item时展开或折叠本组
         */
        expandOrCollapse(position)
    }

    /**
     * 展开和折叠
     * 根据此节点当前状态决定展开还是折叠
     */
    private fun expandOrCollapse(position: Int, isAnimate: Boolean = true, isNotify: Boolean = true, payload: Any? = null) = run {
        // A missing adapter or a node that cannot expand changes nothing, and the run block yields
        // 0. Otherwise it yields the number of rows removed or inserted.
        val data = getAdapter()?.let {
            val node = it.data?.get(position)
            node
        }
        // The child flag is passed as false, so flatData gets null and nested groups keep their
        // own expanded state.
        if (data is BaseExpandNode) {
            if (data.isExpanded) {
                collapse(position, false, isAnimate, isNotify, payload)
            } else {
                expand(position, false, isAnimate, isNotify, payload)
            }
        } else {
            0
        }
    }

    /**
     * 折叠此层级
     */
    private fun collapse(
        position: Int,
        isChangeChildCollapse: Boolean = false,
        animate: Boolean = true,
        notify: Boolean = true,
        parentPayload: Any? = null,
    ): Int {
        var itemPosition = position
        val adapter = getAdapter()
        if (adapter != null) {
            val headerLayoutCount = adapter.headerLayoutCount
            val data = adapter.data
            val node = data[itemPosition]

            if (node is BaseExpandNode) {
                // Collapsing a group that is already collapsed changes nothing and returns 0.
                if (!node.isExpanded) {
                    return 0
                } else {
                    var subItemData: List<BaseNode>?
                    var subItemCount = 0
                    val parentPositionInAll = itemPosition + headerLayoutCount
                    // The flag is cleared before flattening, and here flatData only reads the
                    // children's flags. The count therefore covers exactly the rows now shown
                    // under this group, including nested groups that are open and any footers.
                    node.isExpanded = false
                    // With no children, only the header row is redrawn and 0 is returned.
                    if (node.childNode.isNullOrEmpty()) {
                        adapter.notifyItemChanged(parentPositionInAll, parentPayload)
                        return subItemCount
                    }

                    subItemData = flatData(node.childNode!!, if (isChangeChildCollapse) false else null)

                    subItemCount = subItemData.size
                    // Those rows sit right after the group, so one range clear removes them. With
                    // the group at 2, one header and 4 rows, data 3 to 6 are cleared and a removal
                    // of 4 items is reported at 4.
                    data.subList(itemPosition + 1, itemPosition + 1 + subItemCount).clear()


                    // With animate off, one full refresh is sent instead; with notify off, nothing
                    // is notified.
                    if (notify) {
                        if (animate) {
                            adapter.notifyItemChanged(parentPositionInAll, parentPayload)
                            adapter.notifyItemRangeRemoved(parentPositionInAll + 1, subItemCount)
                        } else {
                            adapter.notifyDataSetChanged()
                        }
                    }


                    return subItemCount
                }

            }
        }
        return 0
    }

    /**
     * 展开此层级
     */
    private fun expand(position: Int, isChangeChildExpand: Boolean = false, animate: Boolean = true, notify: Boolean = true, parentPayload: Any? = null): Int {
        var subItemCount = 0
        val adapter = getAdapter()
        if (adapter != null) {
            val headerLayoutCount = adapter.headerLayoutCount
            val data = adapter.data
            val node = data[position]
            if (node is BaseExpandNode) {


                // A group that is already expanded is left as it is, and 0 is returned.
                if (node.isExpanded) {
                } else {
                    val parentPositionInAll = position + headerLayoutCount
                    // The flag is set before the empty check, so a group with no children is still
                    // marked open and redrawn.
                    node.isExpanded = true
                    if (node.childNode.isNullOrEmpty()) {
                        adapter.notifyItemChanged(parentPositionInAll, parentPayload)
                        return subItemCount

                    }

                    // null keeps the nested flags, so only nested groups that are already open
                    // bring their rows along. The flattened rows go right after the group.
                    val subItemData = flatData(node.childNode!!, if (isChangeChildExpand) true else null)

                    subItemCount = subItemData.size
                    data.addAll(position + 1, subItemData)
                    if (notify) {
                        if (animate) {
                            adapter.notifyItemChanged(parentPositionInAll, parentPayload)
                            adapter.notifyItemRangeInserted(parentPositionInAll + 1, subItemCount)
                        } else {
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
        return subItemCount
    }

    /**
     * Flattens nodes depth-first: each node, then its visible descendants, then its footer if it
     * has one. An expandable node adds its children only when it is open or isExpand is true;
     * other nodes always add theirs. A non-null isExpand is written into each expandable node
     * after its children are read, so with false the children of nodes that were already open are
     * still included.
     */
    private fun flatData(
        data: Collection<BaseNode>,
        isExpand: Boolean? = null,
    ): List<BaseNode> {
        val mData = ArrayList<BaseNode>()
        for (entity in data) {
            mData.add(entity)  //先加入父节点，再加入其子节点
            if (entity is BaseExpandNode) {
                if (isExpand == true || entity.isExpanded) {
                    val itemData = entity.childNode
                    if (!itemData.isNullOrEmpty()) {
                        mData.addAll(flatData(itemData, isExpand))
                    }
                }
                if (isExpand != null) {
                    entity.isExpanded = isExpand
                }
            } else {
                val itemData = entity.childNode
                if (!itemData.isNullOrEmpty()) {
                    mData.addAll(flatData(itemData, isExpand))
                }
            }
            // The footer is added after all of the node's descendants, so it closes that node's
            // block of rows.
            if (entity is NodeFooterImp) {
                val footerNode = entity.footerNode
                footerNode?.let {
                    mData.add(footerNode)
                }
            }
        }
        return mData
    }


}

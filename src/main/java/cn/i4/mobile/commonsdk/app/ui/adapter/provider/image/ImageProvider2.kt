/*
 * Binds one image cell of a grouped three-column grid: it fills the cell's data binding, sends
 * taps with the owning group node to proxyClick.nodeCheckClick2, and shapes the cell by its place
 * in the group. The group is the nearest parent node, an ImageNode1, and its albumData size is
 * taken as the number of child cells that follow it directly in the adapter. From that count and
 * the parent's position it works out the first row, the last row and the column of the cell, then
 * sets the corner radii and the padding.
 */
package cn.i4.mobile.commonsdk.app.ui.adapter.provider.image

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode1
import cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode2
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import cn.i4.mobile.commonsdk.databinding.WifimAdapterImageDetailChildNewBinding
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lihang.ShadowLayout

class ImageProvider2(val proxyClick: NodeAdapterProxyClick) : BaseNodeProvider() {
    private val size2_5 = SizeUtils.dp2px(2.5f)
    private val size5 = SizeUtils.dp2px(5.0f)
    private val size9 = SizeUtils.dp2px(9.0f)
    private val size10 = SizeUtils.dp2px(10.0f)


    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.wifim_adapter_image_detail_child_new

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // The binding is attached once per holder here, and convert only looks it up; without this
        // the lookup gives null and no data is set.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }


    override fun convert(helper: BaseViewHolder, item: BaseNode) {

        val itemData = item as ImageNode2
        /**
         * 设置数据
         */
        val binding = DataBindingUtil.getBinding<WifimAdapterImageDetailChildNewBinding>(helper.itemView)

        binding?.setChildData(itemData)
        binding?.executePendingBindings()
        Logger.d("iamgetest >>>>>${itemData.mark} + path >>>>> ${itemData.getImagePath()}")

        helper.itemView.setOnClickListener {
            // The parent is looked up when the tap happens, from the holder's current position; if
            // no parent is found, the tap does nothing.
            getAdapter()?.let { adapter ->
                val index = adapter.findParentNode(helper.bindingAdapterPosition)

                val nodes = if (index != -1) {
                    adapter.getItem(index)
                } else {
                    null
                }
                LogUtils.e("bindingAdapterPosition==" + helper.bindingAdapterPosition)
                nodes?.let {
                    proxyClick.nodeCheckClick2(it, item)
                }
            }
        }

        // 按在本组中的位置设置圆角与内边距
        getAdapter()?.let { adapter ->
            val index = adapter.findParentNode(helper.bindingAdapterPosition)

            // Layout runs only when a parent is found, and the parent is cast to ImageNode1; a
            // null albumData counts as zero cells.
            if (index != -1) {
                val nodes = adapter.getItem(index)
                val data = (nodes as ImageNode1).albumData
                val hostItemNum = data?.size ?: 0

                // The remainder is the number of cells in the last row, with 0 meaning a full row
                // of 3. With the parent at 4 and 7 cells, the last cell is at 11 and the last row
                // holds one cell.
                val i = hostItemNum % 3//组内除以3的余数（求k=3n+k）
                LogUtils.e("获取数据", "i==$i")
                /**
                 * 本组最底部Item下标
                 * 包含所有多组
                 */
                val bottomItemGroupEnd = hostItemNum + index
                /**
                 * 本组最后一个的右下圆角
                 */
                val mbr = if (helper.bindingAdapterPosition == bottomItemGroupEnd) {
                    LogUtils.e("获取数据", "本组最后一个==" + helper.bindingAdapterPosition)
                    size9
                } else {
                    0
                }
                /**
                 * 本组最底部margin，左下一个
                 */
                val bottomMarginLeft = when (i) {
                    // This picks the first cell of the last row. With 6 cells after a parent at 0,
                    // the row is 4, 5, 6 and 6 - 2 = 4; with 8 cells, the row is 7, 8 and 8 - 1 =
                    // 7.
                    0 -> bottomItemGroupEnd - 2
                    1 -> bottomItemGroupEnd
                    2 -> bottomItemGroupEnd - 1
                    else -> 0
                }

                /**
                 * 最底部mbl
                 */
                val mbl = if (helper.bindingAdapterPosition == bottomMarginLeft) {
                    LogUtils.e("获取数据", "本组最后一排左边一个==" + helper.bindingAdapterPosition)
                    size9
                } else {
                    0
                }
                // Only bottom corners are ever rounded. Every other cell gets 0, which also clears
                // radii left over on a recycled holder.
                helper.itemView.findViewById<ShadowLayout>(R.id.wifim_adapter_image_detail_sl2)
                    .setSpecialCorner(0, 0, mbl, mbr)

                // subIndex counts from 1 inside the group, so % 3 gives 1 for the left column, 2
                // for the middle and 0 for the right.
                val subIndex = helper.bindingAdapterPosition - index
                // (本组首个序号-父序号) % 3
                val iv = (subIndex) % 3  //余数
                LogUtils.e("获取数据", "索引是本组这一排的第几个==" + iv)
                var left = 0
                var right = 0
                when (iv) {
                    0 -> {
                        right = size10//这一排的最右边序号
                    }
                    1 -> {
                        left = size10//这一排的最左边序号
                    }
                    2 -> {
                        left = size5
                        right = size5
                    }
                }




                //顶部十dp，正常2.5dp
                val top = if ((subIndex) <= 3) {
                    size10
                } else {
                    size2_5
                }
                //底边
                val bottom = if ((bottomItemGroupEnd - if (i == 0) {
                        3
                    } else {
                        i
                    }) < helper.bindingAdapterPosition && helper.bindingAdapterPosition <= bottomItemGroupEnd
                ) {
                    size10
                } else {
                    size2_5
                }

                // All four sides are set on every bind, so a reused holder keeps no padding from
                // its previous position.
                helper.itemView
                    .findViewById<ConstraintLayout>(R.id.wifim_adapter_image_detail_cl)
                    .setPadding(left, top, right, bottom)


            }
        }


    }
}

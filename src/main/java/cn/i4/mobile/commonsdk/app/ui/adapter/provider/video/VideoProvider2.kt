/*
 * Binds one child video cell in a grouped three-column list. It fills the cell's data binding with
 * a VideoNode2 and forwards taps, together with the parent group node, to the proxy click handler.
 * It also sets bottom corners and padding from the cell's place within its group. Placement comes
 * from the parent's adapter position and the size of its videoDataShows list, on the premise that
 * a group's children directly follow it in the adapter. The binding is created once per view
 * holder and fetched back in convert.
 */
package cn.i4.mobile.commonsdk.app.ui.adapter.provider.video

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode1
import cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode2
import cn.i4.mobile.commonsdk.databinding.WifimAdapterVideoChildNewBinding
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lihang.ShadowLayout

class VideoProvider2(val proxyClick: NodeAdapterProxyClick) : BaseNodeProvider() {

    private val size2_5 = SizeUtils.dp2px(2.5F)
    private val size5 = SizeUtils.dp2px(5F)
    private val size9 = SizeUtils.dp2px(9F)
    private val size10 = SizeUtils.dp2px(10F)


    override val itemViewType: Int = 1


    override val layoutId: Int = R.layout.wifim_adapter_video_child_new

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaches a binding to the item view once, so convert can look it up with getBinding
        // instead of inflating the layout again.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }


    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val model = item as VideoNode2
        val bind: WifimAdapterVideoChildNewBinding? = DataBindingUtil.getBinding(helper.itemView);
        bind?.childData = model
        bind?.executePendingBindings()


        helper.itemView.setOnClickListener {
            //点击
            getAdapter()?.apply {
                //父节点
                val parentNode = findParentNode(helper.bindingAdapterPosition).let {
                    if (it == -1) {
                        null
                    } else {
                        getItem(it)
                    }
                }
                //子节点的位置
                LogUtils.e("bindingAdapterPosition==${helper.bindingAdapterPosition}")
                parentNode?.let { proxyClick.nodeCheckClick2(it, item) }
            }
        }

        //获取父节点，左侧内边距的处理：居中 右侧内边距的处理
        getAdapter()?.findParentNode(helper.bindingAdapterPosition)?.let {
            getAdapter()?.apply {
                if (it != -1) {
                    // The parent is cast to VideoNode1; its child count gives the group span, with
                    // children at adapter positions parent+1 to parent+size.
                    val groupNode = getAdapter()!!.getItem(it) as VideoNode1
                    val size = groupNode.videoDataShows?.size ?: 0
                    // Number of cells in the last row; 0 means that row is full with three.
                    val i = size % 3


                    LogUtils.e("获取数据", "i==${i}")
                    var margin9 = 0
                    // Adapter position of the group's last child; for example, a parent at 4 with
                    // 7 children gives 11.
                    val bottomItemGroupEnd = size + it
                    if (helper.bindingAdapterPosition == bottomItemGroupEnd) {
                        LogUtils.e("获取数据", "本组最后一个==${helper.bindingAdapterPosition}")
                        margin9 = size9


                    }

                    var lastPosition = 0

                    // First cell of the last row: two before the end when i is 0, one before when
                    // i is 2, the end itself when i is 1; the example has i 1, so this is 11.
                    lastPosition = when (i) {
                        0 -> {
                            bottomItemGroupEnd - 2
                        }
                        1 -> {
                            bottomItemGroupEnd
                        }
                        2 -> {
                            bottomItemGroupEnd - 1
                        }
                        else -> {
                            0
                        }
                    }

                    var leftMargin9 = 0
                    if (helper.bindingAdapterPosition == lastPosition) {
                        LogUtils.e("获取数据", "本组最后一排左边一个==${helper.bindingAdapterPosition}")
                        leftMargin9 = size9
                    }

                    //最后一排左边一个和本组最后一个设置底部圆角
                    helper.itemView.findViewById<ShadowLayout>(R.id.wifim_adapter_image_detail_sl2)
                        .apply {
                            // Only the last two corner arguments get the size9 radius, each for
                            // its own cell, so other cells have no rounded corners.
                            setSpecialCorner(0, 0, leftMargin9, margin9)
                        }


                    //上下内边距默认最小，左右默认没有
                    var leftPadding = 0
                    var topPadding = size2_5
                    var rightPadding = 0
                    var bottomPadding = size2_5

                    //本组这一排的第几个
                    var newPosition = helper.bindingAdapterPosition - it


                    // Column within the row, counting children from 1: 1 is left, 2 middle, 0
                    // right; child 11 in the example is the 7th child, and 7 % 3 = 1 gives the
                    // left column.
                    newPosition %= 3


                    LogUtils.e("获取数据", "索引是本组这一排的第几个==${newPosition}")
                    when (newPosition) {
                        1 -> {
                            //如果是第一个的那个
                            leftPadding = size10

                        }
                        2 -> {
                            //如果是中间的那个
                            leftPadding = size5
                            rightPadding = size5
                        }
                        0 -> {
                            //如果是最后的那个
                            rightPadding = size10
                        }
                    }

                    //上
                    if (helper.bindingAdapterPosition - it <= 3) {
                        // The first three children form the first row and get the larger top
                        // padding.
                        topPadding = size10
                    }
                    //下
                    if (bottomItemGroupEnd - (if (i == 0) 3 else i) < helper.bindingAdapterPosition && helper.bindingAdapterPosition <= bottomItemGroupEnd) {
                        // True for the last i cells, or the last three when i is 0; in the example
                        // only position 11 qualifies, since 10 < 11 <= 11.
                        bottomPadding = size10
                    }


                    //接下来尝试设置内边距
                    helper.itemView.findViewById<ConstraintLayout>(R.id.wifim_adapter_image_detail_cl)
                        .apply {
                            // Padding goes on the inner layout, so the cells in a row keep equal
                            // width and only the spacing between them changes.
                            setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
                        }
                }
            }
        }
    }

}

// Written for the phone-cleaning part (cn.i4.mobile.slimming), the only caller; members as its code calls them.
package cn.i4.mobile.commonsdk.app.ui.adapter.provider.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Group (view type 0) row of a data-bound node list: [binding] is the row's binding while
 * [bindViewHolder] runs, and a tap on the row expands or collapses the group.
 */
abstract class BaseProviderGroup<T : BaseNode, B : ViewDataBinding> : BaseNodeProvider() {

    lateinit var binding: B

    /** The node adapter this row belongs to, while it is attached. */
    val adapter: BaseNodeAdapter?
        @JvmName("getNodeAdapter") get() = getAdapter()

    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = layout()

    abstract fun layout(): Int

    abstract fun bindViewHolder(helper: BaseViewHolder, item: BaseNode)

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<B>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        binding = DataBindingUtil.getBinding(helper.itemView)!!
        bindViewHolder(helper, item)
        binding.executePendingBindings()
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        adapter?.expandOrCollapse(position)
    }
}

/*
 * Wraps BaseQuickAdapter so each item view carries a data binding: onItemViewHolderCreated binds
 * the view once, and convert looks that binding up again, stores it in binding for the subclass's
 * convertHolder, then flushes it. A non-null callback from diffCallback is installed at
 * construction; the default null installs none.
 */
package cn.i4.mobile.commonsdk.app.utils.recyclerview.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseBindingQuickAdapter<T, Binding : ViewDataBinding>(layoutId: Int)
    : BaseQuickAdapter<T, BaseViewHolder>(layoutId) {

    init {
        val itemCallback = diffCallback<T>()
        if (itemCallback != null) {
            setDiffCallback(itemCallback)
        }
    }

    lateinit var binding: Binding

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<Binding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        item?.let {
            // binding always refers to the last item converted, so subclasses should read it only
            // inside convertHolder; the !! relies on onItemViewHolderCreated having bound this
            // view.
            binding = DataBindingUtil.getBinding<Binding>(holder.itemView)!!
            convertHolder(holder, it)
            binding.executePendingBindings()
        }
    }

    abstract fun convertHolder(holder: BaseViewHolder, item: T)

    open fun <T> diffCallback(): DiffUtil.ItemCallback<T>? = null

}

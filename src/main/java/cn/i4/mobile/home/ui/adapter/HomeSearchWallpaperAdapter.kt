/*
 * Wallpaper search results; each cell binds one WallpaperItem (its thumbnail).
 */
package cn.i4.mobile.home.ui.adapter

import androidx.databinding.DataBindingUtil
import cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem
import cn.i4.mobile.home.R
import cn.i4.mobile.home.databinding.HomeSearchRecyclerViewWallpaperItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Cells are bound through data binding only; taps are left to whoever sets listeners on the
 * adapter.
 */
class HomeSearchWallpaperAdapter :
    BaseQuickAdapter<WallpaperItem, BaseViewHolder>(R.layout.home_search_recycler_view_wallpaper_item) {

    /**
     * Attaches the cell binding once per view holder; convert fetches the same binding on each
     * bind.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<HomeSearchRecyclerViewWallpaperItemBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: WallpaperItem) {
        // Null if the cell view carries no binding, and then the item is not shown.
        val bind: HomeSearchRecyclerViewWallpaperItemBinding? = DataBindingUtil.getBinding(holder.itemView)
        bind?.itemData = item
        // Applies the thumbnail binding now, so a recycled cell does not show the previous
        // wallpaper first.
        bind?.executePendingBindings()
    }
}

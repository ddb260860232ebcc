/*
 * Shows WallpaperItem cards and reports a tap on a card to a listener the caller supplies. The
 * setter returns the adapter so it can be chained when the adapter is created. The setter must run
 * before any card is tapped, because the click handler reads the lateinit field.
 */
package cn.i4.mobile.wallpaper.ui.adapter

import cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem
import cn.i4.mobile.commonsdk.app.original.ui.adapter.OnTransferPosListener
import cn.i4.mobile.commonsdk.app.utils.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.wallpaper.R
import cn.i4.mobile.wallpaper.databinding.WallpaperAdapterHomeBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WallpaperModeShowAdapter :
    BaseBindingQuickAdapter<WallpaperItem, WallpaperAdapterHomeBinding>(
        R.layout.wallpaper_adapter_home
    ) {

    /**
     * Stays unset until setOnWallpaperItemClickListener runs; a tap before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClick: OnTransferPosListener

    override fun convertHolder(holder: BaseViewHolder, item: WallpaperItem) {
        val binding = binding
        binding.wallpaper = item
        // The position is read when the tap happens, not when the item is bound, so it follows
        // later moves. It can be RecyclerView.NO_POSITION (-1) while the holder is being removed.
        // The wallpaperTransition view is passed, not the tapped view.
        binding.wallpaperShowSl.setOnClickListener {
            onItemClick.OnPosition(binding.wallpaperTransition, holder.bindingAdapterPosition)
        }
    }


    fun setOnWallpaperItemClickListener(onItemClick: OnTransferPosListener): WallpaperModeShowAdapter {
        this.onItemClick = onItemClick
        return this
    }


}

package cn.i4.mobile.wallpaper.ui.adapter

import cn.i4.mobile.commonsdk.app.original.ui.adapter.OnTransferPosListener
import cn.i4.mobile.commonsdk.app.utils.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.wallpaper.R
import cn.i4.mobile.wallpaper.data.mode.WallpaperType
import cn.i4.mobile.wallpaper.databinding.WallpaperAdapterTypeShowBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Shows WallpaperType entries and sends taps to a listener the caller registers. The setter
 * returns the adapter so it can be chained when the adapter is created. The setter has to run
 * before the first tap, because the click handler reads the lateinit field.
 */
class WallpaperTypeShowAdapter :
    BaseBindingQuickAdapter<WallpaperType, WallpaperAdapterTypeShowBinding>(
        R.layout.wallpaper_adapter_type_show
    ) {

    /**
     * Stays unset until setOnItemClickListener is called; a tap before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClick: OnTransferPosListener

    override fun convertHolder(holder: BaseViewHolder, item: WallpaperType) {
        val binding = binding
        binding.wallpaperType = item
        // The adapter position is looked up when the tap happens, so it can be NO_POSITION (-1)
        // while the holder is being removed; the tapped view is passed along with it.
        binding.wallpaperToolsItemSl.setOnClickListener {
            onItemClick.OnPosition(binding.wallpaperToolsItemSl, holder.bindingAdapterPosition)
        }
    }

    fun setOnItemClickListener(onItemClick: OnTransferPosListener): WallpaperTypeShowAdapter {
        this.onItemClick = onItemClick
        return this
    }

}

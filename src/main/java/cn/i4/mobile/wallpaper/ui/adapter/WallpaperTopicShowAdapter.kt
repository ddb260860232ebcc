package cn.i4.mobile.wallpaper.ui.adapter

import cn.i4.mobile.commonsdk.app.original.ui.adapter.OnTransferPosListener
import cn.i4.mobile.commonsdk.app.utils.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.wallpaper.R
import cn.i4.mobile.wallpaper.data.mode.WallpaperTopic
import cn.i4.mobile.wallpaper.databinding.WallpaperAdapterTopicShowBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Shows WallpaperTopic entries and reports a tap on an entry to the caller's listener.
 * setOnItemClickListener returns the adapter so it can be chained when the adapter is created. It
 * must be called before the first tap, because the click handler reads the lateinit field.
 */
class WallpaperTopicShowAdapter :
    BaseBindingQuickAdapter<WallpaperTopic, WallpaperAdapterTopicShowBinding>(
        R.layout.wallpaper_adapter_topic_show
    ) {

    /**
     * Stays unset until setOnItemClickListener runs; tapping earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClick: OnTransferPosListener

    override fun convertHolder(holder: BaseViewHolder, item: WallpaperTopic) {
        val binding = binding
        binding.wallpaperData = item
        // The tapped view itself goes to the listener. The position is looked up at tap time, so
        // it can be NO_POSITION (-1) during a removal.
        binding.wallpaperToolsItemSl.setOnClickListener {
            onItemClick.OnPosition(binding.wallpaperToolsItemSl, holder.bindingAdapterPosition)
        }
    }

    fun setOnItemClickListener(onItemClick: OnTransferPosListener): WallpaperTopicShowAdapter {
        this.onItemClick = onItemClick
        return this
    }

}

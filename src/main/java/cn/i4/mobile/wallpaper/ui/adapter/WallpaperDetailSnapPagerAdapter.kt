/*
 * Hands each WallpaperItem to the wallpaperItem variable of the wallpaper_adapter_pager_detail
 * layout binding. The layout's own binding expressions do all the drawing, and no click handling
 * is set up here.
 */
package cn.i4.mobile.wallpaper.ui.adapter

import cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem
import cn.i4.mobile.commonsdk.app.utils.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.wallpaper.R
import cn.i4.mobile.wallpaper.databinding.WallpaperAdapterPagerDetailBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WallpaperDetailSnapPagerAdapter :
    BaseBindingQuickAdapter<WallpaperItem, WallpaperAdapterPagerDetailBinding>
        (R.layout.wallpaper_adapter_pager_detail) {

    override fun convertHolder(holder: BaseViewHolder, item: WallpaperItem) {
        binding.wallpaperItem = item
    }


}

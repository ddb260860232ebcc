/*
 * Spacing of the wallpaper grids: every item gets dp dip on each side, so neighbours are 2 x dp
 * apart.
 */
package cn.i4.mobile.commonsdk.app.original.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class WallpaperItemDecoration(private val dp: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val px = SizeUtils.dp2px(dp.toFloat())
        outRect.set(px, px, px, px)
    }
}

/*
 * Spacing of the ringtone lists and grids (bound as ringtoneItemDecoration): a list (spanCount 0)
 * gets 4dp below each row; a grid of spanCount columns gets 4dp around each cell.
 */
package cn.i4.mobile.commonsdk.app.utils.view.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class RingtoneItemDecoration(private val spanCount: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = SizeUtils.dp2px(4f)
        if (spanCount > 0) {
            outRect.set(space, space, space, space)
        } else {
            outRect.set(0, 0, 0, space)
        }
    }
}

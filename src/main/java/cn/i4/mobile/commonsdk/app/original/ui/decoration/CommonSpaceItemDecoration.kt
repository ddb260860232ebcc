/*
 * RecyclerView decoration that adds fixed spacing around items in one of three modes, chosen by
 * the constructor used. Values given in dp are converted to pixels once at construction, so
 * getItemOffsets only copies stored pixel values into outRect. The four-side constructor spaces
 * every item. The one taking isOneNo skips the item at adapter position 0. The top/bottom
 * constructor gives only the first item a top gap and gives every item a bottom gap.
 */
package cn.i4.mobile.commonsdk.app.original.ui.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils

import me.jessyan.autosize.AutoSize

class CommonSpaceItemDecoration : RecyclerView.ItemDecoration {

    private var spaceTop: Int = 0
    private var spaceBottom: Int = 0
    private var spaceLeft: Int = 0
    private var spaceRight: Int = 0

    private var isOneAndOhter = false
    private var isOneNo = false

    /**
     *
     * @param spaceLeft Float
     * @param spaceTop Float
     * @param spaceRight Float
     * @param spaceBottom Float
     * @param isDp Boolean 是否把四个方向都按dp换算成px
     */
    constructor(
        spaceLeft: Float,
        spaceTop: Float,
        spaceRight: Float,
        spaceBottom: Float,
        isDp: Boolean
    ) {
        // With isDp false the Float is truncated to whole pixels, so 8.7f becomes 8; with isDp
        // true it goes through SizeUtils.dp2px, e.g. 8 dp is 16 px at density 2.
        this.spaceTop = if (isDp) SizeUtils.dp2px(spaceTop) else spaceTop.toInt()
        this.spaceBottom = if (isDp) SizeUtils.dp2px(spaceBottom) else spaceBottom.toInt()
        this.spaceLeft = if (isDp) SizeUtils.dp2px(spaceLeft) else spaceLeft.toInt()
        this.spaceRight = if (isDp) SizeUtils.dp2px(spaceRight) else spaceRight.toInt()
    }

    /**设置从第二个开始布局的
     *
     * @param spaceLeft Float
     * @param spaceTop Float
     * @param spaceRight Float
     * @param spaceBottom Float
     * @param isDp Boolean
     * @param isOneNo Boolean 是否从第二个开始布局
     */
    constructor(
        spaceLeft: Float,
        spaceTop: Float,
        spaceRight: Float,
        spaceBottom: Float,
        isDp: Boolean,
        isOneNo: Boolean
    ) {
        this.spaceTop = if (isDp) SizeUtils.dp2px(spaceTop) else spaceTop.toInt()
        this.spaceBottom = if (isDp) SizeUtils.dp2px(spaceBottom) else spaceBottom.toInt()
        this.spaceLeft = if (isDp) SizeUtils.dp2px(spaceLeft) else spaceLeft.toInt()
        this.spaceRight = if (isDp) SizeUtils.dp2px(spaceRight) else spaceRight.toInt()
        this.isOneNo = isOneNo
    }

    constructor(spaceTop: Float, spaceBottom: Float, isDp: Boolean) {
        this.spaceTop = if (isDp) SizeUtils.dp2px(spaceTop) else spaceTop.toInt()
        this.spaceBottom = if (isDp) SizeUtils.dp2px(spaceBottom) else spaceBottom.toInt()
        this.isOneAndOhter = true
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        // Runs on every offset query, before any spacing is set, against the activity that
        // ActivityUtils reports as top; it does not change the spacing values already converted.
        AutoSize.autoConvertDensityOfGlobal(ActivityUtils.getTopActivity());

        if (isOneAndOhter) {
            if (parent.getChildAdapterPosition(view) == 0) {
                // 只需要第一个的top
                outRect.top = spaceTop
                outRect.bottom = spaceBottom
            } else {
                outRect.bottom = spaceBottom
            }

        } else if (isOneNo) {
            // Position 0 is left without offsets; a view with no adapter position (-1) still
            // passes this test and gets full spacing.
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.left = spaceLeft
                outRect.right = spaceRight
                outRect.bottom = spaceBottom
                outRect.top = spaceTop
            }
        } else {
            outRect.left = spaceLeft
            outRect.right = spaceRight
            outRect.bottom = spaceBottom
            outRect.top = spaceTop
        }

    }
}

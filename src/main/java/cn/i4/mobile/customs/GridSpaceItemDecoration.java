/*
 * Adds spacing around grid items by column and row, worked out from each item's layout position.
 * The first column gets the outer left gap, the last column gets the inner left gap plus the outer
 * right gap, and other columns get only the inner gap. Only the first row gets a top gap, while
 * every row gets a bottom gap.
 */
package cn.i4.mobile.customs;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.helper.Common;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration
{
    /**
     * Default gaps in px, converted from dp; the spanCount-only constructor keeps them.
     */
    private int spaceLeftRight = Common.dp2px(8);
    private int spaceMid = Common.dp2px(7);
    private int spaceTop = Common.dp2px(8);
    private int spanCount = 3;

    public GridSpaceItemDecoration(int spanCount)
    {
        super();
        this.spanCount = spanCount;
    }

    public GridSpaceItemDecoration(int spanCount, int spaceLeftRight, int spaceMid, int spaceTop)
    {
        super();

        this.spanCount = spanCount;
        this.spaceLeftRight = spaceLeftRight;
        this.spaceMid = spaceMid;
        this.spaceTop = spaceTop;
    }

    /**
     * 初始化每个Item的偏移量（间隔）
     *
     * @param   outRect     Item上下左右的偏移量，单位px
     * @param   view        Item view
     * @param   parent      recyclerview
     * @param   state       recycleview state
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        outRect.right = 0;
        // The column is the position modulo spanCount. With spanCount 1 every item matches here,
        // so the last-column branch is never reached.
        if (parent.getChildLayoutPosition(view) % spanCount == 0)
        {
            outRect.left = spaceLeftRight;
        }
        else if (parent.getChildLayoutPosition(view) % spanCount == (spanCount - 1))
        {
            outRect.right = spaceLeftRight;
            outRect.left = spaceMid;
        }
        else
        {
            outRect.left = spaceMid;
        }
        // Example with spanCount 3: position 4 is in column 1 and row 1, so it gets left spaceMid,
        // right 0, top 0 and bottom spaceTop.
        if (parent.getChildLayoutPosition(view) / spanCount == 0)
        {
            outRect.top = spaceTop;
            outRect.bottom = spaceTop;
        }
        else
        {
            outRect.top = 0;
            outRect.bottom = spaceTop;
        }
    }

}

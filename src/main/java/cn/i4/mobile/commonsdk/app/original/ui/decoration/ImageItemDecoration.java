package cn.i4.mobile.commonsdk.app.original.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils;

/**
 * Spacing for a three-column grid. Items that span the whole row get no offset. Each cell gets 2dp
 * above and below. Column 0 adds 4dp on its right and column 2 adds 4dp on its left, so the middle
 * column sits between two 4dp gaps.
 */
public class ImageItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Both casts assume a GridLayoutManager with grid layout params.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanSize = params.getSpanSize();
        int spanIndex = params.getSpanIndex();
        // Span indexes above 2 fall through the switch and get no offset.
        if (spanSize == layoutManager.getSpanCount()){
            //头部不需要处理
        }else {
            switch (spanIndex){
                case 0:
                    outRect.top = ResUtils.dp2px(2f);
                    outRect.bottom = ResUtils.dp2px(2f);
                    outRect.right = ResUtils.dp2px(4f);
                    break;
                case 1:
                    outRect.top = ResUtils.dp2px(2f);
                    outRect.bottom = ResUtils.dp2px(2f);
                    break;
                case 2:
                    outRect.top = ResUtils.dp2px(2f);
                    outRect.bottom = ResUtils.dp2px(2f);
                    outRect.left = ResUtils.dp2px(4f);
                    break;
            }
        }

    }
}

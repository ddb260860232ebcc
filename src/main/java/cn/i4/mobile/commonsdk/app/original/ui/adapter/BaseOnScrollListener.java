/*
 * Fades a view's background in while a RecyclerView scrolls. It sums the dy deltas into scrollY
 * and maps 0 to 300 px onto alpha 0 to 255 over a fixed RGB, then switches to the accent colour
 * from 300 on.
 */
package cn.i4.mobile.commonsdk.app.original.ui.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.R;
import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils;

/**
 * 滑动监听
 */
public class BaseOnScrollListener extends RecyclerView.OnScrollListener {
    int scrollY = 0;
    private View view;

    public BaseOnScrollListener(View view) {
        this.view = view;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // dy is negative when scrolling back, so the sum falls again. For example, scrollY 150
        // gives alpha 150 * 255 / 300 = 127.
        scrollY = scrollY + dy;
        view.setBackgroundColor(scrollY < 300 ? Color.argb(scrollY * 255 / 300, 57, 87, 220) : ResUtils.getColor(R.color.public_colorAccent));
    }
}

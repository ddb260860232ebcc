/*
 * Fades a view's background in as a RecyclerView scrolls: alpha rises linearly from 0 to 255 over
 * the first 300 pixels of summed vertical scroll, then the colour switches to colorAccent.
 */
package cn.i4.basics.ui.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.R;
import cn.i4.basics.utils.ui.ResUtils;

public class BaseOnScrollListener extends RecyclerView.OnScrollListener {

    private View view;
    int scrollY = 0;

    public BaseOnScrollListener(View view) {
        this.view = view;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        scrollY += dy;
        view.setBackgroundColor(scrollY < 300 ? Color.argb((scrollY * 255 / 300), 57, 87, 220)
                : ResUtils.getColor(R.color.colorAccent));
    }
}

/*
 * Binds the image-preview lists. bindList sets up a four-column grid once and shows at most four
 * items. attachToRecyclerView turns a list into a horizontal pager that reports the selected page,
 * and scrollToPosition resets a ScrollImageView. Page selections go out through LiveDataBus under
 * "slimming_image_scroll", so observers of that key get the position without a reference to the
 * list.
 */
package cn.i4.mobile.slimming.ui.binding;

import android.annotation.SuppressLint;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.lifycycle.bus.LiveDataBus;
import cn.i4.mobile.commonsdk.app.original.utils.DensityUtil;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.mobile.slimming.ui.adapter.GridSpacingItemDecoration;
import cn.i4.mobile.slimming.ui.adapter.ViewPagerLayoutManager;
import cn.i4.mobile.slimming.ui.adapter.impl.OnViewPagerListener;
import cn.i4.mobile.slimming.ui.view.ScrollImageView;

import java.util.List;

public class SlimmingImageDataBindingAdapter {

    @BindingAdapter(value = {"image_scroll_adapter", "image_scroll_data", "reCreateAdapter"})
    public static void bindList(RecyclerView recyclerView, ListAdapter listAdapter, List data, boolean reCreateAdapter) {
        if (recyclerView == null || data == null) {
            return;
        }
        // Setup runs only while no adapter is attached, so rebinding adds no second decoration. A
        // layout manager set earlier is kept and gets no spacing decoration.
        if (recyclerView.getAdapter() == null) {
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(4,
                        DensityUtil.dp2px(recyclerView.getContext(), 9), false));
            }
            recyclerView.setAdapter(listAdapter);
        }
        // Only the first four items, one grid row, are submitted: for ten items the adapter gets
        // positions 0 to 3.
        listAdapter.submitList(data.size() > 4 ? data.subList(0, 4) : data);
    }


    @SuppressLint("WrongConstant")
    @BindingAdapter(value = "attachToRecyclerView")
    public static void attachToRecyclerView(RecyclerView recyclerView, boolean attachTo) {
        if (attachTo) {
            // Each true binding installs a new horizontal layout manager, replacing any earlier
            // one together with its listener.
            ViewPagerLayoutManager viewPagerLayoutManager
                    = new ViewPagerLayoutManager(recyclerView.getContext(), GridLayoutManager.HORIZONTAL);

            recyclerView.setLayoutManager(viewPagerLayoutManager);
            viewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
                @Override
                public void onInitComplete() {
                    Logger.d("attachToRecyclerView onInitComplete >>>>>> ");
                }

                @Override
                public void onPageRelease(boolean isNext, int position) {
                    Logger.d("attachToRecyclerView >>>>>> isNext:" + isNext + ",pos:" + position);
                }

                @Override
                public void onPageSelected(int position, boolean isBottom) {
                    Logger.d("attachToRecyclerView 当前滑动位置>>>>>>：" + position);
                    // Posts the selected page index on the bus so whoever observes that key
                    // receives it.
                    LiveDataBus.get()
                            .addObserverLifecycle(false)
                            .with("slimming_image_scroll")
                            .setValue(position);
                }
            });
        }
    }

    @BindingAdapter(value = {"scrollTo"})
    public static void scrollToPosition(ScrollImageView scrollImageView, boolean v) {
        // Returns the view to its origin and full opacity; false does nothing, so an earlier
        // scroll or fade stays.
        if (v) {
            scrollImageView.scrollTo(0, 0);
            scrollImageView.setAlpha(1);
        }
    }

}

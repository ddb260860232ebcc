/*
 * Binding adapters for the image screens. One fills a four-column grid with at most four items.
 * One installs a horizontal paging layout manager that posts the selected page on LiveDataBus
 * under "slimming_image_scroll". One resets a scroll image view. The grid is set up only on the
 * first bind, while no adapter is attached; later binds only submit new lists.
 */
package cn.i4.slimming.ui.binding;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.lifycycle.bus.LiveDataBus;
import cn.i4.basics.utils.DensityUtil;
import cn.i4.basics.utils.system.Logger;
import cn.i4.slimming.ui.adapter.GridSpacingItemDecoration;
import cn.i4.slimming.ui.adapter.ViewPagerLayoutManager;
import cn.i4.slimming.ui.adapter.impl.OnViewPagerListener;
import cn.i4.slimming.ui.view.ScrollImageView;

import java.util.List;

public class SlimmingImageDataBindingAdapter {
    /**
     * 最多显示前四个数据
     */
    @BindingAdapter(value = {"bindGridAdapter", "bindGridList", "bindGridSetting"}, requireAll = false)
    public static void bindList(
            RecyclerView view,
            ListAdapter adapter,
            List data,
            boolean isSetting) {
        // Null data returns early, so a binding that has no list yet leaves the grid untouched.
        if (null == view || null == data) {
            return;
        }
        if (view.getAdapter() == null) {
            // The manager and spacing decoration are added only when no manager exists, so a
            // manager set elsewhere is kept and decorations do not stack on repeated binds.
            if (null == view.getLayoutManager()) {
                view.setLayoutManager(new GridLayoutManager(view.getContext(), 4));
                view.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dp2px(view.getContext(),9), false));
            }
            view.setAdapter(adapter);
        }
        // Lists longer than four are cut to a subList view of the first four; for example, 10
        // images submit only indices 0 to 3.
        adapter.submitList(data.size()>4?data.subList(0,4):data);
    }

    @BindingAdapter("attachToRecyclerView")
    public static void attachToRecyclerView(RecyclerView recyclerView,boolean isSetting){
        if (isSetting){
            // Runs on each true bind and replaces any layout manager already on the RecyclerView.
            ViewPagerLayoutManager layoutManager = new ViewPagerLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
                @Override
                public void onInitComplete() {
                    Logger.d("attachToRecyclerView onInitComplete >>>>>> ");
                }

                @Override
                public void onPageRelease(boolean isNext, int position) {
                    Logger.d("attachToRecyclerView >>>>>> isNext:"+isNext+",pos:"+position);
                }

                @Override
                public void onPageSelected(int position, boolean isBottom) {
                    Logger.d("attachToRecyclerView 当前滑动位置>>>>>>："+position);
                    // Posts the page index so observers of "slimming_image_scroll" can follow the
                    // current page.
                    LiveDataBus.get().addObserverLifecycle(false)
                            .with("slimming_image_scroll")
                            .setValue(position);
                }
            });
        }

    }

    @BindingAdapter(value = {"scrollToPosition"},requireAll = false)
    public static void scrollToPosition(ScrollImageView view, boolean scroll){
        if (scroll){
            // Returns the content to the origin and makes the view fully opaque again.
            view.scrollTo(0,0);
            view.setAlpha(1f);
        }
    }
}

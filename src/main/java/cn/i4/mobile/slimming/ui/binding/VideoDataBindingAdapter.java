package cn.i4.mobile.slimming.ui.binding;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.ui.decoration.ImageItemDecoration;
import cn.i4.mobile.commonsdk.app.original.utils.DensityUtil;
import cn.i4.mobile.slimming.ui.adapter.GridSpacingItemDecoration;

import java.util.List;

public class VideoDataBindingAdapter {
    @BindingAdapter(value = {"bindVideoAdapter", "bindVideoGridList", "bindVideoGridSetting"}, requireAll = false)
    public static void bindList(
            RecyclerView view,
            ListAdapter adapter,
            List data,
            boolean isSetting) {
        // Attributes that are not set arrive as null or false. Nothing happens until the view and
        // the list both exist.
        if (null == view || null == data) {
            return;
        }
        // Layout and adapter are set only on the first call, and later calls just submit the list.
        if (view.getAdapter() == null) {
            if (null == view.getLayoutManager()) {
                if (isSetting) {
                    GridLayoutManager manager = new GridLayoutManager(view.getContext(), 3);
                    manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            // View type 0 takes one of three columns. Any other type spans the
                            // whole row.
                            return adapter.getItemViewType(position) == 0 ? 1 : 3;
                        }
                    });
                    view.setLayoutManager(manager);
                    view.addItemDecoration(new ImageItemDecoration());
                } else {
                    view.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
                    view.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(view.getContext(), 3), false));
                }
            }
            view.setAdapter(adapter);
        }
        adapter.submitList(data);
    }
}

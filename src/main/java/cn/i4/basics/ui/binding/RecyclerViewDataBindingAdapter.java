/*
 * Binds lists into RecyclerViews through data binding. Each overload sets up the layout manager,
 * decoration and adapter only when the view lacks them, so later bindings just submit a new list.
 * The first overload uses a vertical list or a reversed horizontal list. The second uses a
 * three-column grid in which items of view type other than 1 span the whole row, with
 * ImageItemDecoration spacing the cells.
 */
package cn.i4.basics.ui.binding;

import android.annotation.SuppressLint;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.R;
import cn.i4.basics.ui.adapter.BaseExpandListAdapter;
import cn.i4.basics.ui.decoration.ImageItemDecoration;
import cn.i4.basics.utils.ui.ResUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecyclerViewDataBindingAdapter {

    @SuppressLint("WrongConstant")
    @BindingAdapter(value = {"bindBaseList","divider","reverse","toPosition","toReverse"})
    public static void bindList(
            RecyclerView recyclerView, ListAdapter adapter, List list
            , boolean divider, boolean reverse, int toPosition, boolean toReverse
    ) {
        // A null list returns before any setup, so no adapter is attached until a non-null list
        // arrives.
        if(recyclerView == null || list == null){
            return;
        }
        // This block runs only on the first binding that finds no adapter. Later bindings skip
        // straight to submitList on the adapter they are given.
        if (recyclerView.getAdapter() == null) {
            if (recyclerView.getLayoutManager() == null) {
                // When reverse is true, the list is horizontal with reverseLayout set, so the
                // first item sits at the right end. Otherwise it is the default vertical list.
                LinearLayoutManager layoutManager = reverse ?
                        new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL,true) :
                        new LinearLayoutManager(recyclerView.getContext());
                recyclerView.setLayoutManager(layoutManager);
                // The divider is added when the divider flag is false, and it follows the layout
                // manager's orientation. It is only added when this code also created the layout
                // manager.
                if (!divider){
                    DividerItemDecoration decoration = new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation());
                    decoration.setDrawable(ResUtils.getDrawable(R.drawable.recycler_common_div));
                    recyclerView.addItemDecoration(decoration);
                }
            }
            // Only positive positions scroll, since 0 is already the start. The scroll is
            // requested before the adapter is attached.
            if (toPosition > 0) {
                recyclerView.scrollToPosition(toPosition);
            }
            recyclerView.setAdapter(adapter);
        }
        // A reversed copy is submitted, so the caller's list keeps its order on every binding.
        if (toReverse) {
            list = new ArrayList(list);
            Collections.reverse(list);
        }
        adapter.submitList(list);
    }

    @BindingAdapter("adapterPage")
    public static void bindList(RecyclerView view, BaseExpandListAdapter adapter, List list) {
        if (view == null || list == null) {
            return;
        }
        if (view.getLayoutManager() == null) {
            // Three columns match ImageItemDecoration, which pads cells by span index 0, 1 and 2.
            GridLayoutManager layoutManager = new GridLayoutManager(view.getContext(), 3);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // view type 1 is a single grid cell, everything else spans the full row
                    return adapter.getItemViewType(position) == 1 ? 1 : 3;
                }
            });
            view.setLayoutManager(layoutManager);
            view.addItemDecoration(new ImageItemDecoration());
        }
        // Unlike the first overload, the adapter check is separate from the layout manager check,
        // so a view with a preset layout manager still gets the adapter.
        if (view.getAdapter() == null) {
            view.setAdapter(adapter);
        }
        adapter.submitList(list);
    }

}

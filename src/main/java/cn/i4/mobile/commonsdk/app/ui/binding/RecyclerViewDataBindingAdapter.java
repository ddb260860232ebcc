package cn.i4.mobile.commonsdk.app.ui.binding;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * The newer form of the list binding the widget screens' bindings call: the ten settings of
 * {@link cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter#bindList}
 * and one more flag, which every binding passes as false and which changes nothing here.
 */
public class RecyclerViewDataBindingAdapter {

    public static void bindList(RecyclerView recyclerView, BaseQuickAdapter baseQuickAdapter, List baseQuickList,
                                boolean autoScrollToTopWhenInsert, boolean autoScrollToBottomWhenInsert,
                                boolean shutDivider, boolean gridLayout, int loadIndex, boolean reverseList,
                                int gridCount, boolean unused) {
        cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.bindList(recyclerView,
                baseQuickAdapter, baseQuickList, autoScrollToTopWhenInsert, autoScrollToBottomWhenInsert,
                shutDivider, gridLayout, loadIndex, reverseList, gridCount);
    }
}

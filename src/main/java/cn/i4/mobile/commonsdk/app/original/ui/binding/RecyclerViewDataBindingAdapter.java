/*
 * Data-binding adapters that let layout XML configure a RecyclerView. The three bindList overloads
 * attach an adapter and choose a layout manager and divider when first bound, then push the bound
 * list on every call. The other adapters add spacing decorations or page snapping. The ListAdapter
 * and BaseQuickAdapter overloads do their setup only while the view has no adapter; the
 * expand-list overload builds its grid only while the view has no layout manager. Later bindings
 * only resubmit data, and nothing happens until both the view and the list are non-null.
 */
package cn.i4.mobile.commonsdk.app.original.ui.binding;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.R;
import cn.i4.mobile.commonsdk.app.ext.MyUtilsKt;
import cn.i4.mobile.commonsdk.app.original.ui.adapter.BaseExpandListAdapter;
import cn.i4.mobile.commonsdk.app.original.ui.decoration.ImageItemDecoration;
import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils;
import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.decoration.RingtoneItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * RecyclerView属性值
 */
public class RecyclerViewDataBindingAdapter {

    /**
     * Every attribute is optional; unset booleans arrive as false and the unset count as 0, so the
     * default result is a vertical list with a divider and no initial scroll.
     */
    @BindingAdapter(value = {"adapter","submitList","divider","gridLayoutVertical","gridLayoutCount","reverseList"},requireAll = false)
    public static void bindList(final RecyclerView recyclerView, ListAdapter adapter, List submitList,
                                final boolean shutDivider,final  boolean gridLayoutVertical,final int gridLayoutCount,final boolean reverseList) {
        if (recyclerView != null && submitList != null) {

            // One-time setup: layout manager, divider, initial scroll and adapter are applied only
            // while no adapter is attached, so changing these attributes after the first binding
            // has no effect.
            if (recyclerView.getAdapter() == null) {

                //设置布局方式
                if (recyclerView.getLayoutManager() == null){


                    // True gives a horizontal LinearLayoutManager with reverseLayout on, so items
                    // are laid out from the opposite end; false gives the default vertical list.
                    if (gridLayoutVertical){
                        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),LinearLayoutManager.HORIZONTAL,true));
                    }else {
                        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                    }


                    // The divider follows the orientation chosen above, so a horizontal list gets
                    // vertical divider lines; it is only added together with a newly created
                    // layout manager, so a manager set in XML gets no divider.
                    if (!shutDivider) {
                        //RecyclerView带分割线
                        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), ((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation());
                        dividerItemDecoration.setDrawable(ResUtils.getDrawable(R.drawable.recycler_common_div));
                        recyclerView.addItemDecoration(dividerItemDecoration);
                    }

                }

                // gridLayoutCount is used here as a start position: e.g. 5 asks the layout manager
                // to bring item 5 into view once the list is laid out; 0 or less keeps the top.
                if (gridLayoutCount > 0) {
                    recyclerView.scrollToPosition(gridLayoutCount);
                }

                recyclerView.setAdapter(adapter);
            }

            // A reversed copy is submitted, so the caller's list keeps its order on every binding.
            if (reverseList) {
                submitList = new ArrayList(submitList);
                Collections.reverse(submitList);
            }
            // Runs on every binding; ListAdapter ignores a submit of the very list instance it
            // already holds, so changed data must arrive as a different list object to be diffed.
            adapter.submitList(submitList);
        }
    }

    /**
     * Overload for BaseExpandListAdapter: a three-column grid and its decoration are built only
     * when no layout manager exists, the adapter is attached once, and the list is submitted on
     * each binding.
     */
    @BindingAdapter(value = {"adapter","submitList"},requireAll = false)
    public static void bindList(final RecyclerView recyclerView, BaseExpandListAdapter adapter, List submitList) {
        if (recyclerView != null && submitList != null) {

            if (recyclerView.getLayoutManager() == null) {

                //设置布局方式
                GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), 3);
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // View type 1 takes one of the 3 columns, so three such items share a row;
                        // any other type spans all 3 and sits alone, e.g. types [0,1,1,1,1] give
                        // rows [0], [1,1,1], [1].
                        return adapter.getItemViewType(position) != 1 ? 3 : 1;
                    }
                });
                recyclerView.setLayoutManager(layoutManager);

                // Added together with the grid, so it is added once per RecyclerView rather than
                // on each binding.
                recyclerView.addItemDecoration(new ImageItemDecoration());

            }

            if (recyclerView.getAdapter() == null) {
                recyclerView.setAdapter(adapter);
            }

            adapter.submitList(submitList);

        }
    }

    /**
     * Overload for BaseQuickAdapter with optional scroll-on-insert flags; layout, divider, initial
     * scroll and the insert observer are set only while no adapter is attached, then setList
     * replaces the data on each binding.
     */
    @BindingAdapter(value = {"baseQuickAdapter","list","autoScrollToTopWhenInsert","autoScrollToBottomWhenInsert","divider","gridLayout","loadIndex","reverseList","GridLayoutCount"},requireAll = false)
    public static void bindList(final RecyclerView recyclerView, BaseQuickAdapter baseQuickAdapter, List baseQuickList,final boolean autoScrollToTopWhenInsert,
                                final boolean autoScrollToBottomWhenInsert,final boolean shutDivider,final  boolean gridLayout,final int loadIndex,final boolean reverseList,final int gridCount) {
        if (recyclerView != null && baseQuickList != null) {

            if (recyclerView.getAdapter() == null) {

                //设置布局方式
                if (recyclerView.getLayoutManager() == null){

                    // A positive gridCount takes precedence over gridLayout: e.g. 4 gives a
                    // four-column vertical grid; otherwise gridLayout picks a reversed horizontal
                    // list or a vertical list.
                    if (gridCount > 0){
                        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(),gridCount));
                    }else {
                        if (gridLayout){
                            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),LinearLayoutManager.HORIZONTAL,true));
                        }else {
                            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                        }
                    }


                    // GridLayoutManager extends LinearLayoutManager, so the cast also holds for
                    // the grid case, where the divider uses the grid's vertical orientation.
                    if (!shutDivider) {
                        //RecyclerView带分割线
                        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), ((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation());
                        dividerItemDecoration.setDrawable(ResUtils.getDrawable(R.drawable.recycler_divider));
                        recyclerView.addItemDecoration(dividerItemDecoration);
                    }

                }

                if (loadIndex > 0) {
                    recyclerView.scrollToPosition(loadIndex);
                }


                recyclerView.setAdapter(baseQuickAdapter);

                //自动滚动处理
                baseQuickAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    // The flags are the ones captured from the binding that attached the adapter,
                    // since this observer is registered only once. Top wins when both are set;
                    // bottom scrolls to the last item, e.g. 10 items after insertion → position 9.
                    @Override
                    public void onItemRangeInserted(int positionStart, int itemCount) {
                        if (autoScrollToTopWhenInsert) {
                            recyclerView.scrollToPosition(0);
                        } else if (autoScrollToBottomWhenInsert) {
                            recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
                        }
                    }
                });
            }

            // Reversed on a copy, as in the ListAdapter overload, so the bound list keeps its
            // order.
            if (reverseList) {
                baseQuickList = new ArrayList(baseQuickList);
                Collections.reverse(baseQuickList);
            }

            baseQuickAdapter.setList(baseQuickList);

        }
    }


    /**
     * item间距
     *
     */
    @BindingAdapter("addItemDecoration")
    public static void addItemDecoration(final RecyclerView recyclerView, final int dp) {
        // Each binding adds another decoration without removing earlier ones, so offsets stack if
        // the attribute is rebound. dp is applied on all four sides, so two neighbouring items end
        // up 2×dp apart, e.g. 8 gives 16dp between items and 8dp at the list edges.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                outRect.bottom = ResUtils.dp2px(dp);
                outRect.top = ResUtils.dp2px(dp);

                outRect.left = ResUtils.dp2px(dp);
                outRect.right = ResUtils.dp2px(dp);


            }
        });
    }

    @BindingAdapter("ringtoneItemDecoration")
    public static void addRingtoneDecoration(final RecyclerView recyclerView, final int spanCount) {
        // spanCount is passed straight to RingtoneItemDecoration; like the other decorations here,
        // each binding adds one more instance.
        recyclerView.addItemDecoration(new RingtoneItemDecoration(spanCount));
    }


    /**
     * item间距
     *
     */
    @BindingAdapter("addTopItemDecoration")
    public static void addTopDecoration(final RecyclerView recyclerView, final int topLength) {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

                // topLength counts items, not size: the first topLength adapter positions get a
                // fixed 10dp top offset, e.g. 3 pads positions 0, 1 and 2.
                int position = parent.getChildLayoutPosition(view);
                if (position<topLength){
                    outRect.top = ResUtils.dp2px(10.0F);
                }


            }
        });
    }

    /**
     * 整页吸附，滑动停止后发送当前显示的下标
     *
     */
    @BindingAdapter("attachAdapter")
    public static void attachToRecyclerViewAdapter(final RecyclerView recyclerView,boolean pagerTag) {
        // A new PagerSnapHelper is created per binding; attaching throws IllegalStateException if
        // the view already has a fling listener, so this must bind once per view.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();


        pagerSnapHelper.attachToRecyclerView(recyclerView);
        // 滑动监听
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Set with setOnScrollListener, which replaces any listener set the same way instead
            // of adding one; listeners added with addOnScrollListener are kept.
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // 滑动停止后获取当前显示的item的下标
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    View snapView = pagerSnapHelper.findSnapView(layoutManager);
                    // No snapped item, e.g. an empty list, so nothing is posted.
                    if (snapView == null) {
                        return;
                    }
                    int positionIndex = layoutManager.getPosition(snapView);

                      // The adapter position of the item the helper snapped to is posted under the
                      // key pagerEvent, with true as the third argument.
                      MyUtilsKt.addEventLiveData("pagerEvent", positionIndex,true);

                }
            }
        });

    }

}

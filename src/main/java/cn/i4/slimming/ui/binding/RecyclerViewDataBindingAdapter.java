/*
 * Data binding adapters for RecyclerView setup, refresh and item animation, plus margin and
 * padding helpers whose values are given in dp. bindList and bindExpandList do one-time setup only
 * while no adapter is attached: layout manager, divider, first scroll and adapter. On every call
 * they submit the bound list, reversed into a copy when asked. loadIndex, notifyItemChanged and
 * notifyListChanged act only once an adapter is attached. translateAnimation and
 * addLayoutAnimationController replay layout animations, and the top case posts true to the
 * LiveDataBus key slimming_main_progress_complete one second later.
 */
package cn.i4.slimming.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LayoutAnimationController;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.lifycycle.bus.LiveDataBus;
import cn.i4.basics.ui.adapter.BaseExpandListAdapter;
import cn.i4.basics.utils.system.Logger;
import cn.i4.basics.utils.ui.ResUtils;
import cn.i4.slimming.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * description: recyclerView 相关适配器
 */
public class RecyclerViewDataBindingAdapter {

    /**
     * With requireAll, this runs only when all eight attributes are set on the view. A null view
     * or null data does nothing. Setup happens once, while no adapter is attached; later calls
     * only submit data.
     */
    @BindingAdapter(value = {"adapter", "list", "autoScrollToTopWhenInsert", "autoScrollToBottomWhenInsert",
            "hideDivider", "horizontal", "loadIndex", "reverse"}, requireAll = true)
    public static void bindList(final RecyclerView recyclerView,
                                final ListAdapter baseListAdapter,
                                List data,
                                final boolean autoScrollToTopWhenInsert,
                                final boolean autoScrollToBottomWhenInsert,
                                boolean hideDivider,
                                final boolean isHorizontal,
                                int loadIndex,
                                final boolean reverse) {

        if (recyclerView != null && data != null) {
            // The adapter doubles as the "already set up" marker. If another adapter was attached
            // elsewhere first, setup and the insert observer are skipped, but the data is still
            // submitted to baseListAdapter.
            if (recyclerView.getAdapter() == null) {
                if (recyclerView.getLayoutManager() == null) {
                    // The horizontal manager is built with reverseLayout true, so its first item
                    // sits at the right end. The vertical one keeps normal order.
                    LinearLayoutManager layoutManager = isHorizontal ?
                            new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, true)
                            : new LinearLayoutManager(recyclerView.getContext());
                    recyclerView.setLayoutManager(layoutManager);
                    // The divider is added only together with a manager created here. A
                    // RecyclerView that already has a layout manager never gets one from this
                    // method, whatever hideDivider says.
                    if (!hideDivider) {
                        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation());
                        dividerItemDecoration.setDrawable(ResUtils.getDrawable(R.drawable.recycler_divider));
                        recyclerView.addItemDecoration(dividerItemDecoration);
                    }
                }

                // Zero is skipped because a fresh list already starts at 0. The scroll is
                // requested before any adapter exists, and LinearLayoutManager keeps it as a
                // pending position that is applied on the first layout.
                if (loadIndex > 0) recyclerView.scrollToPosition(loadIndex);

                recyclerView.setAdapter(baseListAdapter);

                // Registered once, inside the no-adapter branch, so repeated bindings do not stack
                // observers.
                baseListAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onItemRangeInserted(int positionStart, int itemCount) {
                        // Top wins when both flags are true. Example: inserting into a 10-item
                        // list with only the bottom flag set scrolls to position 9.
                        if (autoScrollToTopWhenInsert) {
                            recyclerView.scrollToPosition(0);
                        } else if (autoScrollToBottomWhenInsert) {
                            recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
                        }
                    }
                });
            }
            // A reversed copy is submitted; the caller's list keeps its order.
            if (reverse) {
                data = new ArrayList(data);
                Collections.reverse(data);
            }

            // Same-instance lists are skipped by ListAdapter, so an in-place changed list would
            // not redraw. With reverse set, a fresh copy is submitted each time and is always
            // diffed.
            baseListAdapter.submitList(data);
        }
    }


    @BindingAdapter({"loadIndex"})
    public static void loadIndex(RecyclerView recyclerView, int loadIndex) {
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            // Unlike bindList, position 0 is honoured here, so binding 0 scrolls back to the top.
            recyclerView.scrollToPosition(loadIndex);
        }
    }

    @BindingAdapter({"notifyItemChanged"})
    public static void notifyItemChanged(RecyclerView recyclerView, int pos) {
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            // Notifications do not change the data; the adapter's list must already lack the item.
            // Example: pos 3 animates row 3 out, then marks rows from 3 on as changed, with the
            // count taken from getItemCount at that moment.
            recyclerView.getAdapter().notifyItemRemoved(pos);
            recyclerView.getAdapter().notifyItemRangeChanged(pos,recyclerView.getAdapter().getItemCount());
            Logger.d("刷新局部适配器---->");
        }
    }

    @BindingAdapter({"notifyListChanged"})
    public static void notifyListChanged(RecyclerView recyclerView, boolean isNotify) {
        if (isNotify) {
            if (recyclerView != null && recyclerView.getAdapter() != null) {
                // Only true triggers a refresh, which rebinds every row without item animations.
                // False leaves the adapter alone.
                recyclerView.getAdapter().notifyDataSetChanged();
                Logger.d("刷新适配器---->");
            }
        }
    }

    /**
     * 重置 Margin
     * <p>左边距</p>
     */
    @BindingAdapter("resetMarginLeft")
    public static void resetMarginLeft(View view, int zoom) {
        // The cast needs the view's layout params to be MarginLayoutParams, or a
        // ClassCastException is thrown. Only the left margin is replaced, from zoom in dp; the
        // other three keep their current values.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.setMargins(ResUtils.dp2px(zoom), marginLayoutParams.topMargin, marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
        // Assigning the params again is what requests a new layout; editing the margins alone
        // would not move the view.
        view.setLayoutParams(marginLayoutParams);
    }

    /**
     * 重置 Margin
     * <p>右边距</p>
     */
    @BindingAdapter("resetMarginRight")
    public static void resetMarginRight(View view, int zoom) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.setMargins(marginLayoutParams.leftMargin, marginLayoutParams.topMargin, ResUtils.dp2px(zoom), marginLayoutParams.bottomMargin);
        view.setLayoutParams(marginLayoutParams);
    }

    /**
     * 重置 Margin
     * <p>上边距</p>
     */
    @BindingAdapter("resetMarginTop")
    public static void resetMarginTop(View view, int zoom) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.setMargins(marginLayoutParams.leftMargin, ResUtils.dp2px(zoom), marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
        view.setLayoutParams(marginLayoutParams);
    }

    /**
     * 重置 Margin
     * <p>下边距</p>
     */
    @BindingAdapter("resetMarginBottom")
    public static void resetMarginBottom(View view, int zoom) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.setMargins(marginLayoutParams.leftMargin, marginLayoutParams.topMargin, marginLayoutParams.rightMargin, ResUtils.dp2px(zoom));
        view.setLayoutParams(marginLayoutParams);
    }

    /**
     * 重置顶部内边距
     */
    @BindingAdapter("resetConstraintLayoutLayout")
    public static void resetConstraintLayoutLayout(ConstraintLayout constraintLayout, boolean isSmall) {
        // Left, right and bottom padding are reset to 0 on each call. Only the top gets 18 dp when
        // small and 24 dp otherwise.
        constraintLayout.setPadding(0, ResUtils.dp2px(isSmall ? 18.0F : 24.0F), 0, 0);
    }

    @BindingAdapter({"translateAnimation"})
    public static void translateAnimation(RecyclerView recyclerView, boolean isTop) {
        if (isTop) {
            // The complete animation plays last item first (ORDER_REVERSE).
            addLayoutAnimationController(recyclerView, R.anim.slimming_recycler_complete, LayoutAnimationController.ORDER_REVERSE, new DecelerateInterpolator());
            // Observable.timer emits on a background scheduler, so observeOn moves the follow-up
            // to the main thread, where views may be touched. One second after the complete
            // animation, the start animation replays and observers of
            // slimming_main_progress_complete receive true.
            Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        addLayoutAnimationController(recyclerView, R.anim.slimming_recycler_start, LayoutAnimationController.ORDER_NORMAL, new AccelerateInterpolator());
                        LiveDataBus.get()
                                .addObserverLifecycle(false)
                                .with("slimming_main_progress_complete").setValue(true);
                    });

        } else {
            addLayoutAnimationController(recyclerView, R.anim.slimming_recycler_start, LayoutAnimationController.ORDER_NORMAL, new AccelerateInterpolator());
        }
    }

    public static void addLayoutAnimationController(RecyclerView recyclerView, int resId, int order, Interpolator interpolator) {
        Animation animation = AnimationUtils.loadAnimation(recyclerView.getContext(), resId);
        LayoutAnimationController controller = new LayoutAnimationController(animation);
        controller.setOrder(order);
        controller.setInterpolator(interpolator);
        recyclerView.setLayoutAnimation(controller);
        // startLayoutAnimation makes the new controller run on the next layout even if the
        // children have already been laid out once.
        recyclerView.startLayoutAnimation();
    }

    /**
     * Same setup as bindList, but with six required attributes and no insert observer, so inserts
     * never auto-scroll.
     */
    @BindingAdapter(value = {"adapter", "expand_list", "hideDivider", "horizontal", "loadIndex", "reverse"}, requireAll = true)
    public static void bindExpandList(final RecyclerView recyclerView,
                                      final BaseExpandListAdapter baseListAdapter,
                                      List data,
                                      boolean hideDivider,
                                      final boolean isHorizontal,
                                      int loadIndex,
                                      final boolean reverse) {

        if (recyclerView != null && data != null) {
            if (recyclerView.getAdapter() == null) {
                if (recyclerView.getLayoutManager() == null) {
                    LinearLayoutManager layoutManager = isHorizontal ?
                            new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, true)
                            : new LinearLayoutManager(recyclerView.getContext());
                    recyclerView.setLayoutManager(layoutManager);
                    if (!hideDivider) {
                        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation());
                        dividerItemDecoration.setDrawable(ResUtils.getDrawable(R.drawable.recycler_divider));
                        recyclerView.addItemDecoration(dividerItemDecoration);
                    }
                }

                if (loadIndex > 0) recyclerView.scrollToPosition(loadIndex);
                recyclerView.setAdapter(baseListAdapter);
            }
            if (reverse) {
                data = new ArrayList(data);
                Collections.reverse(data);
            }
            baseListAdapter.submitList(data);
        }
    }
}

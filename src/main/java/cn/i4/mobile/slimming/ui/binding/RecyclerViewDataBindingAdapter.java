/*
 * Static binding helpers for RecyclerViews and view margins. bindList and bindExpandList set a
 * list up once (layout manager, optional divider, first scroll and adapter) and on every call
 * submit the list, reversed if asked, for diffing. The scroll and notify helpers act only once an
 * adapter is attached, and translateAnimation chains two layout animations one second apart before
 * setting a completion flag on LiveDataBus. The margin helpers convert dp to pixels and change one
 * side at a time.
 */
package cn.i4.mobile.slimming.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LayoutAnimationController;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.lifycycle.bus.LiveDataBus;
import cn.i4.mobile.commonsdk.app.original.ui.adapter.BaseExpandListAdapter;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils;
import cn.i4.mobile.slimming.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @Description: RecyclerView - DataBinding适配器
 */
public class RecyclerViewDataBindingAdapter {

    /**
     * Setup runs only while the RecyclerView has no adapter, so the orientation, divider,
     * loadIndex and auto-scroll arguments take effect on the first call only; later calls just
     * submit data. A null view or null list makes the call do nothing.
     */
    public static void bindList(final RecyclerView recyclerView,
                                ListAdapter adapter,
                                List list,
                                final boolean autoScrollToTopWhenInsert,
                                final boolean autoScrollToBottomWhenInsert,
                                final boolean shutDivider,
                                final boolean showVertical,
                                final int loadIndex,
                                final boolean reverseList) {

        if (recyclerView != null && list != null) {
            if (recyclerView.getAdapter() == null) {
                // A layout manager set elsewhere is kept, and in that case no divider is added
                // either.
                if (recyclerView.getLayoutManager() == null) {
                    RecyclerView.LayoutManager manager;
                    if (showVertical) {
                        // showVertical true builds a horizontal manager with reverseLayout true,
                        // so item 0 sits at the end edge; the divider orientation follows the same
                        // flag.
                        manager = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, true);
                    } else {
                        manager = new LinearLayoutManager(recyclerView.getContext());
                    }
                    recyclerView.setLayoutManager(manager);

                    if (!shutDivider) {
                        DividerItemDecoration decoration = new DividerItemDecoration(recyclerView.getContext(), showVertical ? DividerItemDecoration.HORIZONTAL : DividerItemDecoration.VERTICAL);
                        decoration.setDrawable(ResUtils.getDrawable(R.drawable.recycler_divider));
                        recyclerView.addItemDecoration(decoration);
                    }
                }

                //指定位置显示
                if (loadIndex > 0) {
                    // Only a positive index scrolls; the request is made before the adapter is
                    // set, and the layout manager applies it on its next layout.
                    recyclerView.scrollToPosition(loadIndex);
                }
                recyclerView.setAdapter(adapter);

                //插入数据时滚动
                adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    // The observer is registered once, during setup. Scrolling to the top wins
                    // when both flags are set, and the bottom target is the last adapter position,
                    // e.g. 9 once inserts bring the count to 10.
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

            // Without reversal the caller's own list object is submitted; ListAdapter ignores a
            // submit of the list it already holds, so in-place edits need the notify helpers or a
            // new list.
            if (reverseList) {
                // A reversed copy is submitted, so the caller's list keeps its order on every
                // binding.
                list = new ArrayList(list);
                Collections.reverse(list);
            }

            //提交数据到异步线程
            adapter.submitList(list);
        }
    }

    /**
     * Scrolls only once an adapter is attached; unlike the setup path, position 0 is also applied
     * here.
     */
    public static void loadIndex(final RecyclerView recyclerView, final int loadIndex) {
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.scrollToPosition(loadIndex);
        }
    }

    /**
     * Treats the given int as a removed position: it reports the removal there, then asks for rows
     * from that position onward to be rebound, e.g. removing position 3 rebinds rows 3 onward.
     */
    public static void notifyItemChanged(final RecyclerView recyclerView, final int notifyItemRemoved) {
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyItemRemoved(notifyItemRemoved);
            recyclerView.getAdapter().notifyItemRangeChanged(notifyItemRemoved, recyclerView.getAdapter().getItemCount());
            Logger.d("刷新局部适配器---->");
        }
    }

    /**
     * Only true triggers notifyDataSetChanged, which rebinds every visible row without item
     * animations.
     */
    public static void notifyListChanged(final RecyclerView recyclerView, final boolean notifyItemChanged) {
        if (notifyItemChanged && recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
            Logger.d("刷新适配器---->");
        }
    }

    /**
     * @anno: 设置外边距
     */
    public static void resetMarginLeft(View view, int setMarginLeft) {
        //获取view的margin设置参数
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        // The left margin is given in dp and converted with ResUtils.dp2px, while the other three
        // sides keep their pixel values; the view's layout params must be MarginLayoutParams, or
        // the cast throws ClassCastException.
        marginParams.setMargins(ResUtils.dp2px(setMarginLeft), marginParams.topMargin,
                marginParams.rightMargin, marginParams.bottomMargin);

        // Setting the params back requests a new layout, which changing the object's fields alone
        // would not do.
        view.setLayoutParams(marginParams);
    }

    /**
     * Same pattern as the left-margin helper, applied to the right, top and bottom sides in turn.
     */
    public static void resetMarginRight(View view, int setMarginRight) {
        //获取view的margin设置参数
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        marginParams.setMargins(marginParams.leftMargin, marginParams.topMargin,
                ResUtils.dp2px(setMarginRight), marginParams.bottomMargin);

        view.setLayoutParams(marginParams);
    }

    public static void resetMarginTop(View view, int setMarginTop) {
        //获取view的margin设置参数
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        marginParams.setMargins(marginParams.leftMargin, ResUtils.dp2px(setMarginTop),
                marginParams.rightMargin, marginParams.bottomMargin);

        view.setLayoutParams(marginParams);
    }

    public static void resetMarginBottom(View view, int setMarginBottom) {
        //获取view的margin设置参数
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        marginParams.setMargins(marginParams.leftMargin, marginParams.topMargin,
                marginParams.rightMargin, ResUtils.dp2px(setMarginBottom));

        view.setLayoutParams(marginParams);
    }

    public static void resetConstraintLayoutLayout(ConstraintLayout view, boolean isLoad) {
        // Top padding is 18 dp while loading and 24 dp otherwise; the other sides are set to 0,
        // replacing any padding from the layout file.
        view.setPadding(0, ResUtils.dp2px(isLoad ? 18f : 24f), 0, 0);
    }

    public static void translateAnimation(RecyclerView view, boolean setTranslateAnimation) {
        // With true, the complete animation plays in reverse item order with deceleration; one
        // second later, on the main thread, the start animation plays in normal order and true is
        // set on "slimming_main_progress_complete". With false only the start animation plays, and
        // no flag is set.
        if (setTranslateAnimation) {
            addLayoutAnimationController(view, R.anim.slimming_recycler_complete, LayoutAnimationController.ORDER_REVERSE, new DecelerateInterpolator());
            Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                //设置完成动画
                addLayoutAnimationController(view, R.anim.slimming_recycler_start, LayoutAnimationController.ORDER_NORMAL, new AccelerateInterpolator());
                //消息通知
                LiveDataBus.get().addObserverLifecycle(false).with("slimming_main_progress_complete").setValue(true);
            });
        } else {
            //设置开始动画
            addLayoutAnimationController(view, R.anim.slimming_recycler_start, LayoutAnimationController.ORDER_NORMAL, new AccelerateInterpolator());
        }
    }

    /**
     * Builds the controller from the given animation resource, order and interpolator, then calls
     * startLayoutAnimation, which relays out the list so its children animate.
     */
    public static void addLayoutAnimationController(RecyclerView view, int startAnim, int order, Interpolator interpolator) {
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), startAnim);
        LayoutAnimationController controller = new LayoutAnimationController(animation);
        controller.setOrder(order);
        controller.setInterpolator(interpolator);
        view.setLayoutAnimation(controller);
        view.startLayoutAnimation();
    }


    /**
     * 绑定扩展RecyclerView数据和适配器
     */
    public static void bindExpandList(final RecyclerView recyclerView,
                                      BaseExpandListAdapter adapter,
                                      List list,
                                      final boolean shutDivider,
                                      final boolean showVertical,
                                      final int loadIndex,
                                      final boolean reverseList) {

        // The same first-call setup as bindList, with the same showVertical and divider handling,
        // but no insert observer is registered, so inserts never auto-scroll.
        if (recyclerView != null && list != null) {
            if (recyclerView.getAdapter() == null) {
                if (recyclerView.getLayoutManager() == null) {
                    RecyclerView.LayoutManager manager;
                    if (showVertical) {
                        manager = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, true);
                    } else {
                        manager = new LinearLayoutManager(recyclerView.getContext());
                    }
                    recyclerView.setLayoutManager(manager);

                    if (!shutDivider) {
                        DividerItemDecoration decoration = new DividerItemDecoration(recyclerView.getContext(), showVertical ? DividerItemDecoration.HORIZONTAL : DividerItemDecoration.VERTICAL);
                        decoration.setDrawable(ResUtils.getDrawable(R.drawable.recycler_divider));
                        recyclerView.addItemDecoration(decoration);
                    }
                }

                //指定位置显示
                if (loadIndex > 0) {
                    recyclerView.scrollToPosition(loadIndex);
                }
                recyclerView.setAdapter(adapter);
            }

            // A reversed copy is submitted; the caller's list keeps its order.
            if (reverseList) {
                list = new ArrayList(list);
                Collections.reverse(list);
            }

            //提交数据到异步线程
            adapter.submitList(list);
        }
    }
}

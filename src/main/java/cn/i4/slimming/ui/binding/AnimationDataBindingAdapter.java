/*
 * Data binding adapters that load view animations from anim resources and attach them when a bound
 * flag is true or a bound int state hits 2, 3 or 4. A false flag or any other state does nothing,
 * so an animation attached before is neither removed nor replaced. setAnimation does not start an
 * animation at once; it runs when the view is redrawn. processRecyclerViewAnimItem instead gives a
 * RecyclerView a layout animation for its children. The rocket's state-3 animation is the only one
 * that reports back, by posting true to the LiveDataBus key process_clear_anim_complete when it
 * ends.
 */
package cn.i4.slimming.ui.binding;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.animation.LinearInterpolator;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.lifycycle.bus.LiveDataBus;
import cn.i4.slimming.R;

/**
 * description: 动画相关适配器
 */
public class AnimationDataBindingAdapter {

    /**
     * 中心岩峰界面动画
     */
    @BindingAdapter({"rotateCenter"})
    public static void rotateCenterAnimation(View view, boolean startAnimation) {
        if (startAnimation) {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.rotate_rubbish_clear_iv);
            view.setAnimation(animation);
        }
    }

    /**
     * 中心岩峰界面进度圆圈动画
     */
    @BindingAdapter({"progressCenterInsideC"})
    public static void progressCenterAnimationInside(View view, boolean startAnimation) {
        if (startAnimation) {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.process_zoom_inside);
            view.setAnimation(animation);
        }
    }

    /**
     * 中心岩峰界面进度圆圈动画
     */
    @BindingAdapter({"progressCenterC"})
    public static void progressCenterAnimation(View view, boolean startAnimation) {
        if (startAnimation) {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.process_zoom);
            view.setAnimation(animation);
        }
    }

    /**
     * 中心岩峰界面的星星动画
     */
    @BindingAdapter({"progressStar"})
    public static void progressStarAnimation(View view, int state) {
        // Star and diamond react only to state 2 and have no exit step, unlike the rocket and
        // clouds below.
        if (state == 2) {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.process_clear_star_translate);
            view.setAnimation(animation);
        }
    }

    /**
     * 中心岩峰界面的钻石动画
     */
    @BindingAdapter({"progressDiamond"})
    public static void progressDiamondAnimation(View view, int state) {
        if (state == 2) {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.process_clear_scale_alpha);
            view.setAnimation(animation);
        }
    }

    /**
     * 中心岩峰界面的火箭动画
     */
    @BindingAdapter({"progressRocket"})
    public static void progressRocketAnimation(View view, int state) {
        if (state == 2) {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.process_clear_rocket_translate);
            view.setAnimation(animation);
        } else if (state == 3) {
            // Stops the state-2 rocket animation first, so the rush animation replaces it instead
            // of starting from a half-played transform.
            view.clearAnimation();
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.process_clear_rocket_translate_rush);
            view.setAnimation(animation);
            // The listener is added after setAnimation but before the animation can start, because
            // it only starts on the next draw.
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Fires once per rush run, when the animation ends, to tell LiveDataBus
                    // observers of process_clear_anim_complete that the clear sequence has
                    // finished.
                    LiveDataBus.get()
                            .addObserverLifecycle(false)
                            .with("process_clear_anim_complete").setValue(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }

    /**
     * 中心岩峰界面的左一云朵动画
     */
    @BindingAdapter({"progressCloudLeft1"})
    public static void progressCloudLeft1Animation(View view, int state) {
        if (state == 2) {
            /**view.getWidth() * 0.4 初始位置,  从屏幕中间开始*/
            view.post(() -> {
                // Deferred with view.post so it runs after the pending layout, when getWidth and
                // getHeight are measured. Called before layout they could be 0 and the offsets
                // would be 0. Example: a 200 by 100 px view moves 80 px left and 60 px down. The
                // offsets are relative, so binding state 2 again shifts the cloud once more.
                view.offsetLeftAndRight((int) -(view.getWidth() * 0.4));
                view.offsetTopAndBottom((int) (view.getHeight() * 0.6));

                Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.process_cloud_scale);
                // Replaces the interpolator from the resource so the scale runs at constant speed.
                animation.setInterpolator(new LinearInterpolator());
                view.setAnimation(animation);
            });

        } else if (state == 3) {
            // Clears the state-2 scale animation before the exit animation is attached.
            view.clearAnimation();
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.process_clear_cloud_quit_left);
            view.setAnimation(animation);
        }
    }

    /**
     * 中心岩峰界面的左二云朵动画
     */
    @BindingAdapter({"progressCloudLeft2"})
    public static void progressCloudLeft2Animation(View view, int state) {
        if (state == 2) {
            /**view.getWidth() * 0.4 初始位置,  从屏幕中间开始*/
            view.post(() -> {
                // Mirrors the first left cloud horizontally and sits lower. With the same 200 by
                // 100 px view it moves 80 px right and 75 px down. Its exit at state 3 still uses
                // the left exit animation.
                view.offsetLeftAndRight((int) (view.getWidth() * 0.4));
                view.offsetTopAndBottom((int) (view.getHeight() * 0.75));

                Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.process_cloud_scale);
                animation.setInterpolator(new LinearInterpolator());
                view.setAnimation(animation);
            });
        } else if (state == 3) {
            view.clearAnimation();
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.process_clear_cloud_quit_left);
            view.setAnimation(animation);
        }
    }

    /**
     * 中心岩峰界面的右一云朵动画
     */
    @BindingAdapter({"progressCloudRight1"})
    public static void progressCloudRight1Animation(View view, int state) {
        if (state == 2) {
            view.post(() -> {
                /**view.getWidth() * 0.4 初始位置,  从屏幕中间开始*/
                view.offsetLeftAndRight((int) (view.getWidth() * 0.4));
                // Moves right 40 percent and down 60 percent of its own size, and uses
                // process_cloud_scale2 rather than process_cloud_scale.
                view.offsetTopAndBottom((int) (view.getHeight() * 0.6));

                Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.process_cloud_scale2);
                animation.setInterpolator(new LinearInterpolator());
                view.setAnimation(animation);
            });
        } else if (state == 3) {
            view.clearAnimation();
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.process_clear_cloud_quit_right);
            view.setAnimation(animation);
        }
    }

    /**
     * 中心岩峰界面的右二云朵动画
     */
    @BindingAdapter({"progressCloudRight2"})
    public static void progressCloudRight2Animation(View view, int state) {
        if (state == 2) {
                /**view.getWidth() * 0.4 初始位置,  从屏幕中间开始*/
            view.post(() -> {
                // Moves left 40 percent and down 75 percent, yet at state 3 it uses the right exit
                // animation like the other right cloud.
                view.offsetLeftAndRight((int) -(view.getWidth() * 0.4));
                view.offsetTopAndBottom((int) (view.getHeight() * 0.75));

                Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.process_cloud_scale2);
                animation.setInterpolator(new LinearInterpolator());
                view.setAnimation(animation);
            });
        } else if (state == 3) {
            view.clearAnimation();
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.process_clear_cloud_quit_right);
            view.setAnimation(animation);
        }
    }

    /**
     * recyclerView item动画
     */
    @BindingAdapter({"processRecyclerViewAnimItem"})
    public static void processRecyclerViewAnimItem(RecyclerView view, boolean startAnimation) {
        if (startAnimation) {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.slimming_recycler_load);
            // Only the controller is set and startLayoutAnimation is not called, so the items
            // animate when the RecyclerView next lays out its children. ORDER_NORMAL staggers them
            // from first to last.
            LayoutAnimationController controller = new LayoutAnimationController(animation);
            controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
            view.setLayoutAnimation(controller);
        }
    }

    @BindingAdapter({"clearCompleteAnim"})
    public static void clearCompleteAnim(View view, boolean anim) {
        if (anim) {
            // Same process_clear_complete_top animation as processTopJoinAnim, here driven by a
            // flag instead of state 4.
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.process_clear_complete_top);
            view.setAnimation(animation);
        }
    }

    @BindingAdapter({"processTopJoinAnim"})
    public static void processTopJoinAnim(View view, int state) {
        if (state == 4) {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.process_clear_complete_top);
            view.setAnimation(animation);
        }
    }

    @BindingAdapter({"slimmingRadarStopAnim"})
    public static void slimmingRadarStopAnim(View view, boolean anim) {
        if (anim) {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.scale_radar_gone);
            view.setAnimation(animation);
        }
    }

    @BindingAdapter({"slimmingProgressShowAnim"})
    public static void slimmingProgressShowAnim(View view, boolean anim) {
        if (anim) {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.scale_circle_show);
            view.setAnimation(animation);
        }
    }
}

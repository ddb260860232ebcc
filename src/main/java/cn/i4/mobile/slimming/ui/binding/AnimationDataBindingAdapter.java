/*
 * Static binding helpers that start view animations on the clearing screens when a bound value
 * asks for it. Boolean helpers act only on true; int helpers act only on particular values (2
 * loads one animation, 3 clears it and loads another for the rocket and clouds, 4 or 5 on the
 * completion screen) and ignore the rest, so a value that matches nothing leaves the current
 * animation in place. The rocket's second animation posts an event on LiveEventBus when it ends,
 * so other code can move on.
 */
package cn.i4.mobile.slimming.ui.binding;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.ui.activity.ProcessClearActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * @Description: 动画资源-DataBinding适配器
 */
public class AnimationDataBindingAdapter {

  /**
   * @anno: 文件垃圾中心图标动画
   */
  public static void rotateCenterAnimation(View view, boolean setRotateAnimation) {
    //加载旋转
    if (setRotateAnimation)
      view.setAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.rotate_rubbish_clear_iv));
  }

  /**
   * @anno: 中心大圆靠内收缩
   */
  public static void progressCenterAnimationInside(View view, boolean setAnimationProgressInside) {
    //加载大圆动画
    if (setAnimationProgressInside)
      view.setAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.process_zoom_inside));
  }

  /**
   * @anno: 中心大圆缩放动画
   */
  public static void progressCenterAnimation(View view, boolean setAnimationProgress) {
    //加载大圆动画
    if (setAnimationProgress)
      view.setAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.process_zoom));
  }

  /**
   * @anno: 星星移动动画
   */
  public static void progressStarAnimation(View view, int setProgressStarAnimation) {
    //加载星星动画
    if (setProgressStarAnimation == 2)
      view.setAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.process_clear_star_translate));
  }

  /**
   * @anno: 钻石缩放动画
   */
  public static void progressDiamondAnimation(View view, int setProgressDiamondAnimation) {
    //加载钻石动画
    if (setProgressDiamondAnimation == 2)
      view.setAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.process_clear_scale_alpha));
  }

  /**
   * @anno: 火箭移动动画
   */
  public static void progressRocketAnimation(View view, int setProgressRocketAnimation) {
    //加载火箭动画
    if (setProgressRocketAnimation == 2) {
      view.setAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.process_clear_rocket_translate));
    } else if (setProgressRocketAnimation == 3) {
      // Clearing stops the running value-2 animation before the rush animation is set.
      view.clearAnimation();
      //加载火箭冲刺动画
      Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.process_clear_rocket_translate_rush);
      view.setAnimation(animation);
      // The listener is attached after setAnimation but before the animation runs, since it begins
      // on a later draw of the view; its end callback posts true on the
      // "process_clear_anim_complete" channel.
      animation.setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
          //动画结束
          LiveEventBus.get("process_clear_anim_complete").post(true);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
      });
    }


  }

  /**
   * @anno: 云朵位移动画1
   */
  public static void progressCloudLeft1Animation(View view, int setProgressCloudLeft1Animation) {
    //加载云动画
    if (setProgressCloudLeft1Animation == 2) {
      // Posting runs the offsets later on the main thread, giving layout a chance to size the
      // view, because the offsets are fractions of that size. Example: a 200×100 px view moves 80
      // px left and 60 px down before the scale animation is set.
      view.post(() -> {
        //初始位置向左偏移
        view.offsetLeftAndRight((int) -(view.getWidth() * 0.4));
        //初始位置向下偏移60%高度
        view.offsetTopAndBottom((int) (view.getHeight() * 0.6));
        //加载动画
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.process_cloud_scale);
        // Setting a linear interpolator overrides the one in the animation resource, so the scale
        // advances at constant speed.
        animation.setInterpolator(new LinearInterpolator());
        view.setAnimation(animation);
      });
    } else if (setProgressCloudLeft1Animation == 3) {
      //清理动画
      view.clearAnimation();
      //加载清理动画
      view.setAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.process_clear_cloud_quit_left));
    }
  }

  /**
   * @anno: 云朵位移动画2
   */
  public static void progressCloudLeft2Animation(View view, int setProgressCloudLeft2Animation) {
    //加载云动画
    if (setProgressCloudLeft2Animation == 2) {
      // Mirror of the first left cloud: shifted right by 40% of the width and down by 75% of the
      // height, e.g. 80 px and 75 px for a 200×100 view.
      view.post(() -> {
        //初始位置向右偏移
        view.offsetLeftAndRight((int) (view.getWidth() * 0.4));
        //初始位置向下偏移75%高度
        view.offsetTopAndBottom((int) (view.getHeight() * 0.75));
        //加载动画
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.process_cloud_scale);
        animation.setInterpolator(new LinearInterpolator());
        view.setAnimation(animation);
      });
    } else if (setProgressCloudLeft2Animation == 3) {
      //清理动画
      view.clearAnimation();
      //加载清理动画
      view.setAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.process_clear_cloud_quit_left));
    }
  }

  /**
   * @anno: 云朵位移动画1
   */
  public static void progressCloudRight1Animation(View view, int setProgressCloudRight1Animation) {
    //加载云动画
    if (setProgressCloudRight1Animation == 2) {
      // Shifts right by 40% of the width and down by 60% of the height, then uses the second scale
      // animation; value 3 exits to the right.
      view.post(() -> {
        //初始位置向右偏移
        view.offsetLeftAndRight((int) (view.getWidth() * 0.4));
        //初始位置向下偏移60%高度
        view.offsetTopAndBottom((int) (view.getHeight() * 0.6));
        //加载动画
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.process_cloud_scale2);
        animation.setInterpolator(new LinearInterpolator());
        view.setAnimation(animation);
      });
    } else if (setProgressCloudRight1Animation == 3) {
      //清理动画
      view.clearAnimation();
      //加载清理动画
      view.setAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.process_clear_cloud_quit_right));
    }
  }

  /**
   * @anno: 云朵位移动画2
   */
  public static void progressCloudRight2Animation(View view, int setProgressCloudRight2Animation) {
    //加载云动画
    if (setProgressCloudRight2Animation == 2) {
      // Shifts left by 40% and down by 75%; the int cast truncates toward zero, so a 201 px width
      // gives −80 px.
      view.post(() -> {
        //初始位置向左偏移
        view.offsetLeftAndRight((int) -(view.getWidth() * 0.4));
        //初始位置向下偏移75%高度
        view.offsetTopAndBottom((int) (view.getHeight() * 0.75));
        //加载动画
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.process_cloud_scale2);
        animation.setInterpolator(new LinearInterpolator());
        view.setAnimation(animation);
      });
    } else if (setProgressCloudRight2Animation == 3) {
      //清理动画
      view.clearAnimation();
      //加载清理动画
      view.setAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.process_clear_cloud_quit_right));
    }
  }

  /**
   * @anno: 清理进度列表项动画
   */
  public static void processRecyclerViewAnimItem(RecyclerView mRecyclerView, boolean setProgressRecyclerViewAnimItem) {
    //加载动画
    if (setProgressRecyclerViewAnimItem) {
      // Items animate in list order. Unlike addLayoutAnimationController in the RecyclerView
      // helpers, this sets no interpolator and does not call startLayoutAnimation, so the
      // controller is only installed here.
      Animation animation = AnimationUtils.loadAnimation(mRecyclerView.getContext(), R.anim.slimming_recycler_load);
      LayoutAnimationController controller = new LayoutAnimationController(animation);
      controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
      mRecyclerView.setLayoutAnimation(controller);
    }
  }

  /**
   * @anno: 清理完成动画
   */
  public static void clearCompleteAnim(View view, boolean clearCompleteMargin) {
    if (clearCompleteMargin)
      view.setAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.process_clear_complete_top));
  }

  /**
   * @anno: 清理完成-顶部动画
   */
  public static void processClearCompleteAnim(View view, int processClearCompleteAnim) {
    //透明度渐显
    if (processClearCompleteAnim == 4) {
      // ObjectAnimator.ofFloat(0f, 1f) is the static ValueAnimator factory, so it animates a bare
      // value that the listener copies into alpha. Over 600 ms with linear timing, alpha is 0.5 at
      // 300 ms; the first update sets alpha to 0 whatever it was before.
      ValueAnimator animator = ObjectAnimator.ofFloat(0f, 1f);
      animator.setInterpolator(new LinearInterpolator());
      animator.setDuration(600);
      animator.addUpdateListener(animation -> {
        float alpha = (float) animation.getAnimatedValue();
        view.setAlpha(alpha);
      });
      animator.start();
    }
  }

  /**
   * @anno: 增加顶部动画
   */
  public static void processTopJoinAnim(View view, Boolean processTopJoinAnim) {
    //透明度渐显
    if (processTopJoinAnim) {
      // The same 600 ms linear fade from 0 to 1 as the completion fade; the if unboxes the
      // Boolean, so it must not be null.
      ValueAnimator animator = ObjectAnimator.ofFloat(0f, 1f);
      animator.setInterpolator(new LinearInterpolator());
      animator.setDuration(600);
      animator.addUpdateListener(animation -> {
        float alpha = (float) animation.getAnimatedValue();
        view.setAlpha(alpha);
      });
      animator.start();
    }
  }

  /**
   * @anno: 雷达停止动画
   */
  public static void slimmingRadarStopAnim(View view, boolean slimmingRadarStopAnim) {
    //加载雷达消失动画
    if (slimmingRadarStopAnim) {
      // Only true loads the radar scale-out; false leaves any running animation alone.
      view.setAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.scale_radar_gone));
    }
  }

  /**
   * @anno: 中心进度显示动画
   */
  public static void slimmingProgressShowAnim(View view, boolean slimmingProgressShowAnim) {
    //加载圆形显示动画
    if (slimmingProgressShowAnim) {
      view.setAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.scale_circle_show));
    }
  }

  /**
   * @anno: 设置完成点击
   */
  public static void processClearCompleteClick(AppCompatButton view, int processClearCompleteClick) {
    // Values 4 and 5 install a handler that finishes the hosting screen; the view's context must
    // be a ProcessClearActivity for the cast to work, and other values leave any earlier handler
    // in place.
    if (processClearCompleteClick == 4 || processClearCompleteClick == 5) {
      view.setOnClickListener(v -> ((ProcessClearActivity) view.getContext()).finish());
    }
  }
}

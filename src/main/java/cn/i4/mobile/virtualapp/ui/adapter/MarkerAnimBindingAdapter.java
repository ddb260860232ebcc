/*
 * Static helpers that run 300 ms decelerating animations on views according to an int action code,
 * plus two listener setters that skip null views. Action 0 always returns at once, 1 runs one
 * direction and any other value runs the reverse. moveTopExpandAnim animates a layout's height,
 * moveStartSearchAnim slides its right margin by 40dp and moveAlphaAnim fades a view while
 * toggling its visibility. All state is held in static fields shared by every view passed in. The
 * margin and fade helpers each keep their last animator, so a new call can cancel one still
 * running before starting its own.
 */
package cn.i4.mobile.virtualapp.ui.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;

import me.hgj.jetpackmvvm.ext.util.CommonExtKt;

public class MarkerAnimBindingAdapter {

    /**
     * Action 1 grows the height from the recorded height to three quarters of the screen height,
     * and any other nonzero action shrinks it back. For example, with a 2000px screen and a
     * recorded height of 600, action 1 animates 600 to 1500.
     */
    public static void moveTopExpandAnim(ConstraintLayout constraintLayout, int action) {
        if (action == 0) {
            return;
        }
        // The first nonzero height seen is kept for every later call and every layout. If the
        // layout has not been measured yet, getHeight returns 0 and the next call tries again.
        if (marketTopHeight == 0) {
            marketTopHeight = constraintLayout.getHeight();
        }

        int screenHeight = ScreenUtils.getScreenHeight();

        ValueAnimator animator = ValueAnimator.ofFloat(action == 1 ? marketTopHeight : screenHeight * 3f / 4, action == 1 ? screenHeight * 3f / 4 : marketTopHeight);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {

            float animatedValue = (float) animation.getAnimatedValue();


            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) constraintLayout.getLayoutParams();

            // The float frame value is truncated to whole pixels.
            layoutParams.height = (int) animatedValue;

            constraintLayout.setLayoutParams(layoutParams);

        });
        animator.start();
    }

    public static float marketTopHeight;

    public static void moveStartSearchAnim(ConstraintLayout constraintLayout, int action) {
        if (action == 0) {
            return;
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) constraintLayout.getLayoutParams();

        // Cancelling leaves the margin mid-slide, so it is snapped to the end of the opposite
        // move: 15dp before sliding out, 55dp before sliding back.
        if (tranValueAnimator != null && tranValueAnimator.isRunning()) {
            tranValueAnimator.cancel();
            layoutParams.rightMargin = CommonExtKt.dp2px(constraintLayout, action == 1 ? 15 : 55);
            constraintLayout.setLayoutParams(layoutParams);
        }

        // Action 1 adds 40dp and any other action subtracts it. Starting from a snapped 15dp,
        // action 1 animates 15 to 55dp.
        float tranX = action == 1 ? layoutParams.rightMargin + CommonExtKt.dp2px(constraintLayout, 40) : layoutParams.rightMargin - CommonExtKt.dp2px(constraintLayout, 40);

        tranValueAnimator = ValueAnimator.ofFloat(layoutParams.rightMargin, tranX);
        tranValueAnimator.setDuration(300);
        tranValueAnimator.setInterpolator(new DecelerateInterpolator());
        tranValueAnimator.addUpdateListener(animation -> {

            float animatedValue = (float) animation.getAnimatedValue();

            // The listener writes into the same LayoutParams object read above, then reassigns it
            // so the layout is requested again.
            layoutParams.rightMargin = (int) animatedValue;

            constraintLayout.setLayoutParams(layoutParams);
        });
        clearUpdateListenersOnEnd(tranValueAnimator);
        tranValueAnimator.start();
    }

    public static ValueAnimator tranValueAnimator;

    private static void clearUpdateListenersOnEnd(ValueAnimator animator) {
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ((ValueAnimator) animation).removeAllUpdateListeners();
            }
        });
    }

    /**
     * Action 1 fades from 1 to 0 and hides the view at the end. Any other nonzero action fades
     * from 0 to 1.
     */
    public static void moveAlphaAnim(View view, int action) {
        if (action == 0) {
            return;
        }

        if (alphaValueAnimator != null && alphaValueAnimator.isRunning()) {
            alphaValueAnimator.cancel();

            view.setVisibility(action == 2 ? View.VISIBLE : View.GONE);

            view.setAlpha(action == 2 ? 1 : 0);
        }

        // The view is made visible at alpha 0 first, so a view that was GONE takes part in layout
        // and the fade-in does not start with a fully opaque frame.
        if (action == 2) {
            view.setVisibility(View.VISIBLE);
            view.setAlpha(0f);
        }

        alphaValueAnimator = ValueAnimator.ofFloat(action == 1 ? 1 : 0, action == 1 ? 0 : 1);
        alphaValueAnimator.setDuration(300);
        alphaValueAnimator.setInterpolator(new DecelerateInterpolator());
        alphaValueAnimator.addUpdateListener(animation -> {

            float animatedValue = (float) animation.getAnimatedValue();

            view.setAlpha(animatedValue);
            // The final frame delivers exactly the end value 0, so the view becomes GONE only once
            // the fade-out completes.
            if (animatedValue == 0 && action == 1) {
                view.setVisibility(View.GONE);
            }
        });
        clearUpdateListenersOnEnd(alphaValueAnimator);
        alphaValueAnimator.start();
    }

    public static ValueAnimator alphaValueAnimator;

    public static void setOnFocusListener(View view, View.OnFocusChangeListener mFocusChangedListener) {
        if (view != null)
            view.setOnFocusChangeListener(mFocusChangedListener);
    }


    public static void setOnEditorActionListener(AppCompatEditText view, TextView.OnEditorActionListener mOnEditorActionListener) {
        if (view != null)
            view.setOnEditorActionListener(mOnEditorActionListener);
    }

}

/*
 * Sizes the list view lvSlimming against the screen height minus the height of clSlimming, and
 * maps a toolbar mode to a colour. Heights come from getHeight, so these methods give meaningful
 * results only after layout.
 */
package cn.i4.slimming.utils;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import cn.i4.basics.utils.system.Logger;
import cn.i4.basics.utils.system.ScreenUtils;
import cn.i4.basics.utils.ui.ResUtils;
import cn.i4.slimming.R;
import cn.i4.slimming.databinding.ActivitySlimmingMainBinding;

public class BindView {

    /**
     * Shrinks the list so that it fits on the screen
     */
    public static void resetViewLayoutParams(ActivitySlimmingMainBinding bind) {
        int screenSystemRemainingHeight = ScreenUtils.getScreenHeight();
        int clSlimmingHeight = bind.clSlimming.getHeight();
        int recyclerViewHeight = bind.lvSlimming.getHeight();
        Logger.d("screenSystemRemainingHeight  ：" + screenSystemRemainingHeight + "\n"
                + "clSlimmingHeight  ：" + clSlimmingHeight + "\n"
                + "recyclerViewHeight  ：" + recyclerViewHeight + "\n");

        // Caps the list so both views fit on screen. For example, with a screen of 2000,
        // clSlimming at 800 and the list at 1500, the total of 2300 is too tall and the list
        // becomes 1200.
        if (recyclerViewHeight + clSlimmingHeight > screenSystemRemainingHeight) {
            ScreenUtils.setViewLayoutParams(bind.lvSlimming, bind.lvSlimming.getWidth(), screenSystemRemainingHeight - clSlimmingHeight);
        }
    }

    /**
     * Grows the list to fill the screen after scanning successfully
     */
    public static void resetViewScanSuccessLayoutParams(ActivitySlimmingMainBinding bind) {
        int screenSystemRemainingHeight = ScreenUtils.getScreenHeight();
        int clSlimmingHeight = bind.clSlimming.getHeight();
        int recyclerViewHeight = bind.lvSlimming.getHeight();

        // Grows the list only when there is spare screen height and it is shorter than six items.
        // For example, with a screen of 2000, clSlimming at 800, the list at 600 and items of 150,
        // the list grows by 600.
        if (clSlimmingHeight + recyclerViewHeight < screenSystemRemainingHeight &&
                recyclerViewHeight < bind.getSlimmingAdapter().getItemHeight() * 6.0F) {
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, screenSystemRemainingHeight - clSlimmingHeight - recyclerViewHeight);
            valueAnimator.addUpdateListener(animation -> {
                int mHeight = (int) animation.getAnimatedValue();
                // recyclerViewHeight is captured before the animation starts, so adding the
                // animated value ends exactly at the screen height minus clSlimming, after 500 ms
                // of linear growth.
                ScreenUtils.setViewLayoutParams(bind.lvSlimming, bind.lvSlimming.getWidth(), recyclerViewHeight + mHeight);
            });
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.setDuration(500);
            valueAnimator.start();
        }

    }

    /**
     * Toolbar changes background color
     */
    public static int getToolBarChangeBackColor(int mode) {
        // Modes 1 and 4 give colorPrimary; 0, 2 and any other mode give transparent.
        switch (mode) {
            case 1:
                return ResUtils.getColor(R.color.colorPrimary);
            case 0:
                return ResUtils.getColor(R.color.transparent);
            case 2:
                return ResUtils.getColor(R.color.transparent);
            case 4:
                return ResUtils.getColor(R.color.colorPrimary);
        }
        return ResUtils.getColor(R.color.transparent);
    }
}

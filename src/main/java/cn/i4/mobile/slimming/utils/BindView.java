/*
 * Fits the slimming screen's list to the screen height and maps a status code to a toolbar colour.
 * One call shrinks the list so that header plus list fit on the screen. The other grows a short
 * list after a scan, with an animation. Heights come from getHeight, so both calls need the views
 * already laid out, or they read 0.
 */
package cn.i4.mobile.slimming.utils;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.mobile.commonsdk.app.original.utils.system.ScreenUtils;
import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.databinding.ActivitySlimmingMainBinding;

public class BindView {

    public static void resetViewLayoutParams(ActivitySlimmingMainBinding mBinding) {

        int screenSystemRemainingHeight = ScreenUtils.getScreenHeight();
        int clSlimmingHeight = mBinding.clSlimming.getHeight();
        int recyclerViewHeight = mBinding.lvSlimming.getHeight();

        Logger.d("screenSystemRemainingHeight  ："+screenSystemRemainingHeight+
            "\nclSlimmingHeight  ："+clSlimmingHeight+
            "\nrecyclerViewHeight  ："+recyclerViewHeight+"\n");


        // Example: screen 2000, header 800 and list 1500 sum to 2300, so the list is set to 2000 -
        // 800 = 1200; a list that already fits is left alone.
        if (recyclerViewHeight + clSlimmingHeight > screenSystemRemainingHeight) {
            ScreenUtils.setViewLayoutParams(mBinding.lvSlimming, mBinding.lvSlimming.getWidth(), screenSystemRemainingHeight - clSlimmingHeight);
        }
    }

    public static void resetViewScanSuccessLayoutParams(ActivitySlimmingMainBinding mBinding) {
        int screenSystemRemainingHeight = ScreenUtils.getScreenHeight();
        int clSlimmingHeight = mBinding.clSlimming.getHeight();
        int recyclerViewHeight = mBinding.lvSlimming.getHeight();

        if (recyclerViewHeight + clSlimmingHeight < screenSystemRemainingHeight) {
            // Only a list shorter than six item heights grows; with an item height of 150, that
            // limit is 900.
            if (recyclerViewHeight < 6 * mBinding.getSlimmingAdapter().getItemHeight()) {
                // The animation runs the added height from 0 up to the free gap. With screen 2000,
                // header 800 and list 600, it adds 0..600 over 500 ms and ends at 1200.
                ValueAnimator valueAnimator = ValueAnimator.ofInt(0, screenSystemRemainingHeight - clSlimmingHeight - recyclerViewHeight);
                // Each frame adds the animated value to the height read before the animation
                // started, not to the current height, so the growth does not compound.
                valueAnimator.addUpdateListener(animation -> ScreenUtils.setViewLayoutParams(mBinding.lvSlimming, mBinding.lvSlimming.getWidth(),
                    recyclerViewHeight + (int) animation.getAnimatedValue()));

                valueAnimator.setInterpolator(new LinearInterpolator());
                valueAnimator.setDuration(500);
                valueAnimator.start();
            }
        }
    }


    public static int getToolBarChangeBackColor(int status) {
        // Status 0, 1 and 4 each get their own colour; 2, 3 and any other value get transparent.
        switch (status) {
            case 0:
                return ResUtils.getColor(R.color.public_color_3969DC);
            case 1:
                return ResUtils.getColor(R.color.public_color_4B6FFF);
            case 2:
                return ResUtils.getColor(R.color.public_color_transparent);
            case 4:
                return ResUtils.getColor(R.color.public_color_09C988);
            default:
                return ResUtils.getColor(R.color.public_color_transparent);
        }
    }
}

/*
 * Full-screen dialog that can't be cancelled and shows a scroll hint with an animated hand. Once
 * the views are laid out, it offsets the arrow against the hand's size and starts an endless
 * vertical bounce on the hand. The enter button stores the Hawk flag
 * "slimming_image_preview_scroll_hint" and dismisses the dialog. newDialog builds and shows it in
 * one call.
 */
package cn.i4.slimming.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;

import cn.i4.slimming.R;
import cn.i4.slimming.databinding.DialogImagePreviewScrollBinding;

import com.orhanobut.hawk.Hawk;

public class ImageScrollDialog extends Dialog  {

    DialogImagePreviewScrollBinding mBinding;

    public ImageScrollDialog(Context context) {
        this(context, R.style.loading_dialog);
    }

    public ImageScrollDialog(Context context,
                             int theme) {
        super(context, theme);
        // Inflated with no parent, so the size comes from the window attributes set below.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_image_preview_scroll, null, false);
        setContentView(mBinding.getRoot());
        // Back presses and outside touches do not dismiss, so the enter button is the exit.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);

        // 动画
        mBinding.ivHand.post(() -> {
            mBinding.ivArrow.setPadding(0,0, mBinding.ivHand.getWidth()-mBinding.ivArrow.getWidth()/2,
                    mBinding.ivHand.getHeight()-50);
            AnimationSet animationSet = new AnimationSet(true);
            TranslateAnimation translate = new TranslateAnimation(0, 0,
                    0, -mBinding.ivArrow.getHeight());
            translate.setDuration(800);
            translate.setFillBefore(true);
            translate.setFillAfter(false);
            translate.setRepeatMode(TranslateAnimation.REVERSE);
            translate.setRepeatCount(TranslateAnimation.INFINITE);
            animationSet.addAnimation(translate);
            mBinding.ivHand.startAnimation(animationSet);
        });

        mBinding.setSetting(true);

        mBinding.btnEnter.setOnClickListener(view -> {
            // The flag is written before dismiss, so it is stored even though the dialog closes
            // right away.
            Hawk.put("slimming_image_preview_scroll_hint",true);
            this.dismiss();
        });
    }

    public static void newDialog(Context context){
        ImageScrollDialog dialog = new ImageScrollDialog(context);
        dialog.show();
    }

}

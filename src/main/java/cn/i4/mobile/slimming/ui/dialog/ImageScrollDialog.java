/*
 * Full-screen dialog that shows a scroll hint with an animated hand until its button is pressed.
 * The constructor inflates the layout, stretches the window and starts the animation once the hand
 * is laid out. The button saves a Hawk flag under "slimming_image_preview_scroll_hint" and then
 * dismisses; newDialog builds and shows one.
 */
package cn.i4.mobile.slimming.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.databinding.DialogImagePreviewScrollBinding;

import com.orhanobut.hawk.Hawk;

public class ImageScrollDialog extends Dialog {


    DialogImagePreviewScrollBinding mBinding;

    public ImageScrollDialog(@NonNull Context context) {
        this(context, R.style.public_loading_dialog);
    }

    public ImageScrollDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_image_preview_scroll, null, false);
        setContentView(mBinding.getRoot());
        // Back presses and outside touches do not close it, leaving the enter button for the user.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();

        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        // Posting waits for layout, because getWidth and getHeight return 0 before the views are
        // measured.
        mBinding.ivHand.post(() -> {
            int arrowAnimSize = 50;
            // Right padding is hand width minus half the arrow width, bottom is hand height minus
            // 50: a 200×200 hand with a 40-pixel-wide arrow gives 180 and 150.
            mBinding.ivArrow.setPadding(0, 0, mBinding.ivHand.getWidth() - mBinding.ivArrow.getWidth() / 2, mBinding.ivHand.getHeight() - arrowAnimSize);

            AnimationSet set = new AnimationSet(true);
            // Moves the hand up by the arrow's height over 800 ms and back, repeating forever;
            // fill-after false leaves no offset once it stops.
            TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -mBinding.ivArrow.getHeight());
            animation.setDuration(800);
            animation.setFillBefore(true);
            animation.setFillAfter(false);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(Animation.INFINITE);
            set.addAnimation(animation);
            mBinding.ivHand.startAnimation(set);
        });
        mBinding.setSetting(true);
        mBinding.btnEnter.setOnClickListener(v -> {
            Hawk.put("slimming_image_preview_scroll_hint", true);
            dismiss();
        });
    }

    public static void newDialog(Context mContext) {
        ImageScrollDialog dialog = new ImageScrollDialog(mContext);
        dialog.show();
    }


}

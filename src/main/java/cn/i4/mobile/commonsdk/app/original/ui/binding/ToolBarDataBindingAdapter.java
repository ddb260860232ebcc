/*
 * Sets the button's click listener to finish the hosting activity, but only when isFinish is
 * false; when it is true, no listener is set.
 */
package cn.i4.mobile.commonsdk.app.original.ui.binding;

import android.app.Activity;

import androidx.appcompat.widget.AppCompatImageButton;

public class ToolBarDataBindingAdapter {

    public static void OnToolBarBackClick(AppCompatImageButton view, boolean isFinish) {
        if (!isFinish) {
            view.setOnClickListener(v -> {
                // The view's context is cast directly, so the button must be inflated with an
                // Activity context or the click throws ClassCastException.
                Activity activity = (Activity) view.getContext();
                activity.finish();
            });
        }
    }
}

/*
 * Binding adapter for the responseClick layout attribute on the back button.
 */
package cn.i4.slimming.ui.binding;

import android.app.Activity;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.BindingAdapter;

/**
 * <p/>
 * Description：toolbar 数据绑定
 */
public class ToolBarDataBindingAdapter {
    @BindingAdapter(value = {"responseClick"})
    public static void OnToolBarBackClick(AppCompatImageButton appCompatImageButton,
        boolean isResponseClick) {
        // Only false installs a listener, and it finishes the hosting Activity; true leaves any
        // existing listener untouched.
        if (!isResponseClick) {
            appCompatImageButton.setOnClickListener(
                v -> ((Activity) appCompatImageButton.getContext()).finish());
        }
    }
}

/*
 * Binding adapter for a toolbar back button. When toolBack is false, a click finishes the hosting
 * activity, which requires the button's context to be an Activity.
 */
package cn.i4.basics.ui.binding;

import android.app.Activity;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.BindingAdapter;

public class ToolBarDataBindingAdapter {

    @BindingAdapter(value = "toolBack")
    public static void OnToolBarBackClick(AppCompatImageButton button, boolean isBack){
        // When the value is true, no listener is set here.
        if (!isBack){
            button.setOnClickListener(v -> {
                ((Activity)button.getContext()).finish();
            });
        }
    }

}

/*
 * Gives the clear-complete button a finish action once the bound state is 4. Other states leave
 * the button's current listener unchanged.
 */
package cn.i4.slimming.ui.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.BindingAdapter;

import cn.i4.slimming.ui.activity.ProcessClearActivity;

/**
 * description: 清理岩峰界面相关适配器
 */
public class ProcessDataBindingAdapter {


    @BindingAdapter({"processClearCompleteClick"})
    public static void processClearCompleteClick(AppCompatButton button, int state) {
        if (state == 4) {
            button.setOnClickListener(v -> {
                // The cast needs the button's context to be the ProcessClearActivity itself. A
                // wrapped context would throw ClassCastException on click.
                ProcessClearActivity activity = (ProcessClearActivity) button.getContext();
                activity.finish();
            });
        }
    }

}

/*
 * A data-binding attribute that, when the clear state is 4, makes the button finish the hosting
 * ProcessClearActivity.
 */
package cn.i4.mobile.slimming.ui.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.BindingAdapter;

import cn.i4.mobile.slimming.ui.activity.ProcessClearActivity;

public class ProcessDataBindingAdapter {
	@BindingAdapter("binding_process_clear_complete_click")
	public static void processClearCompleteClick(AppCompatButton btn, int type) {
		switch (type) {
			// clearing finished: the button closes the screen
			case 4:
				// Casts the button's context, so it must be a ProcessClearActivity. Any other type
				// value leaves the listener unchanged.
				btn.setOnClickListener(v -> {
					((ProcessClearActivity)btn.getContext()).finish();
				});
				break;
		}
	}

}

package cn.i4.mobile.commonsdk.app.ui.binding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/**
 * Binding helpers of the title bars.
 */
public class CommonBindingAdapter {

    /**
     * A back button that, when responseClick is true, closes the screen it sits in; false leaves
     * the click to the screen.
     */
    public static void onBack(View view, boolean responseClick) {
        if (!responseClick) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(v -> {
            Context context = v.getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof Activity) {
                ((Activity) context).onBackPressed();
            }
        });
    }
}

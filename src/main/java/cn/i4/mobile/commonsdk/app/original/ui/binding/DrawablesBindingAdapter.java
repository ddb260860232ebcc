package cn.i4.mobile.commonsdk.app.original.ui.binding;

import android.view.View;

import me.hgj.jetpackmvvm.util.Drawables;

/**
 * The original framework's name for the background builder that generated bindings call with one
 * long argument list; the same work as JetpackMvvm's Drawables.setViewBackground.
 */
public class DrawablesBindingAdapter {

    public static void setViewBackground(View view, Object... args) {
        Drawables.setViewBackground(view, args);
    }
}

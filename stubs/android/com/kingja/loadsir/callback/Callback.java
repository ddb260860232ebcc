// Stand-in for LoadSir (com.kingja.loadsir), not the real library; written for this project's calls.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * One page state (empty, error, loading...). Subclasses give the layout in onCreateView; the view
 * is inflated once per registered target. Clicking it calls the target's OnReloadListener.
 */
public abstract class Callback implements Cloneable {

    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;

    public Callback() {
    }

    /** The layout resource id of this state's page. */
    protected abstract int onCreateView();

    /** Return true to swallow clicks on this state's page instead of reloading. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Called once the page view is inflated. */
    protected void onViewCreate(Context context, View view) {
    }

    public Callback setCallback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    /** Inflates (once) and returns this state's page view. */
    public View getRootView() {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(onCreateView(), null, false);
            final View view = rootView;
            view.setOnClickListener(v -> {
                if (onReloadEvent(context, view)) {
                    return;
                }
                if (onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
            onViewCreate(context, view);
        }
        return rootView;
    }

    /** A fresh, unbound copy for another target. */
    public Callback copy() {
        try {
            Callback copy = (Callback) super.clone();
            copy.rootView = null;
            copy.context = null;
            copy.onReloadListener = null;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}

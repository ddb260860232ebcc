// Stand-in for LoadSir (com.kingja.loadsir), not the real library; written for this project's calls.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.List;

/** Handle for one registered target: switches which state page is shown. */
public class LoadService<T> {

    private final LoadLayout loadLayout;

    LoadService(Object target, Callback.OnReloadListener onReloadListener, List<Callback> callbacks,
                Class<? extends Callback> defaultCallback) {
        View content;
        Context context;
        ViewGroup parent;
        int index;
        ViewGroup.LayoutParams params;
        if (target instanceof Activity) {
            Activity activity = (Activity) target;
            parent = activity.findViewById(android.R.id.content);
            content = parent.getChildAt(0);
            context = activity;
        } else if (target instanceof View) {
            content = (View) target;
            parent = (ViewGroup) content.getParent();
            context = content.getContext();
        } else {
            throw new IllegalArgumentException("LoadSir target must be an Activity or a View");
        }
        index = parent != null && content != null ? parent.indexOfChild(content) : -1;
        params = content != null ? content.getLayoutParams() : null;
        if (parent != null && content != null) {
            parent.removeViewAt(index);
        }
        loadLayout = new LoadLayout(context, onReloadListener);
        loadLayout.setSuccessCallback(new SuccessCallback(content, context, onReloadListener));
        for (Callback callback : callbacks) {
            loadLayout.addCallback(callback.copy());
        }
        if (parent != null) {
            if (params != null) {
                parent.addView(loadLayout, index, params);
            } else {
                parent.addView(loadLayout, index);
            }
        }
        if (defaultCallback != null) {
            loadLayout.showCallback(defaultCallback);
        }
    }

    public void showSuccess() {
        loadLayout.showCallback(SuccessCallback.class);
    }

    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.showCallback(callback);
    }

    public Class<? extends Callback> getCurrentCallback() {
        return loadLayout.getCurrentCallback();
    }

    public LoadLayout getLoadLayout() {
        return loadLayout;
    }

    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        loadLayout.setCallBack(callback, transport);
        return this;
    }
}

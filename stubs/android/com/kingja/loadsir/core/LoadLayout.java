// Stand-in for LoadSir (com.kingja.loadsir), not the real library; written for this project's calls.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Container that replaces the registered target: the target (success content) stays inside,
 * other states' pages are laid over it while shown and the content is made invisible.
 */
public class LoadLayout extends FrameLayout {

    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> currentCallback;
    private View currentView;
    private View successView;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    void setSuccessCallback(SuccessCallback callback) {
        callbacks.put(SuccessCallback.class, callback);
        successView = callback.getRootView();
        addView(successView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        currentCallback = SuccessCallback.class;
    }

    void addCallback(Callback callback) {
        if (!callbacks.containsKey(callback.getClass())) {
            callback.setCallback(null, getContext(), onReloadListener);
            callbacks.put(callback.getClass(), callback);
        }
    }

    Callback obtain(Class<? extends Callback> callbackClass) {
        Callback callback = callbacks.get(callbackClass);
        if (callback == null) {
            try {
                // An unregistered callback class is built here through its no-argument constructor
                // and then registered, so both showCallback and setCallBack accept it. LoadSir
                // instead throws IllegalArgumentException for a callback that was never added.
                callback = callbackClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Callback " + callbackClass.getName() + " is not registered and cannot be created", e);
            }
            addCallback(callback);
        }
        return callback;
    }

    public void showCallback(Class<? extends Callback> callbackClass) {
        Callback callback = obtain(callbackClass);
        if (currentView != null) {
            removeView(currentView);
            currentView = null;
        }
        if (callbackClass == SuccessCallback.class) {
            if (successView != null) successView.setVisibility(View.VISIBLE);
        } else {
            if (successView != null) successView.setVisibility(View.INVISIBLE);
            View view = callback.getRootView();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            currentView = view;
        }
        currentCallback = callbackClass;
    }

    public void setCallBack(Class<? extends Callback> callbackClass, Transport transport) {
        if (transport == null) return;
        transport.order(getContext(), obtain(callbackClass).getRootView());
    }

    public Class<? extends Callback> getCurrentCallback() {
        return currentCallback;
    }
}

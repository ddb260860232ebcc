// Stand-in for XPopup (com.lxj.xpopup), not the real library; written for this project's calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * Loading popup with a caller-given layout; setTitle writes to the layout's "tv_title" TextView
 * if it has one, else to its first TextView.
 */
public class LoadingPopupView extends CenterPopupView {

    private final int bindLayoutId;
    private CharSequence title;

    public LoadingPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        // A layout id of 0 is returned as it is in this stub, unlike XPopup's LoadingPopupView,
        // which falls back to its own loading layout.
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        applyTitle();
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        applyTitle();
        return this;
    }

    private void applyTitle() {
        if (getChildCount() == 0) return;
        TextView target = null;
        int id = getResources().getIdentifier("tv_title", "id", getContext().getPackageName());
        if (id != 0) {
            View view = findViewById(id);
            if (view instanceof TextView) target = (TextView) view;
        }
        if (target == null) target = firstTextView(this);
        if (target != null) {
            target.setText(title);
            target.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    private static TextView firstTextView(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstTextView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}

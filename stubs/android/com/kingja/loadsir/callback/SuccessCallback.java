// Stand-in for LoadSir (com.kingja.loadsir), not the real library; written for this project's calls.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

/** The "content" state: shows the registered target's own view. */
public class SuccessCallback extends Callback {

    public SuccessCallback(View view, Context context, OnReloadListener onReloadListener) {
        setCallback(view, context, onReloadListener);
    }

    @Override
    protected int onCreateView() {
        return 0;
    }
}

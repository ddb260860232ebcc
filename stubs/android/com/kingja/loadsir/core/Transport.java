// Stand-in for LoadSir (com.kingja.loadsir), not the real library; written for this project's calls.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

/** Lets callers adjust a state's page view (e.g. set its text). */
public interface Transport {
    void order(Context context, View view);
}

package cn.i4.mobile.virtualapp.abs.ui;

import org.jdeferred.android.AndroidDeferredManager;

/**
 * UI helpers for the virtual-app screens: one shared deferred manager that runs background work and
 * delivers its results on the main thread.
 */
public class VUiKit {
    private static final AndroidDeferredManager gDM = new AndroidDeferredManager();

    public static AndroidDeferredManager defer() {
        return gDM;
    }
}

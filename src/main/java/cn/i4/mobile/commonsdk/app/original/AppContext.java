package cn.i4.mobile.commonsdk.app.original;

import android.content.Context;

import cn.i4.mobile.commonsdk.app.original.utils.Utils;

/**
 * Application context holder of the original framework.
 */
public class AppContext {

    public static Context getContext() {
        return Utils.getContext();
    }
}

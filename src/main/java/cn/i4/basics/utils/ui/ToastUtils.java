/*
 * Static toast shortcuts that forward to MyToast, either at the default position or through
 * showMiddle. The Context parameters are accepted but not used, so both overloads of each kind
 * behave alike.
 */
package cn.i4.basics.utils.ui;

import android.content.Context;

/**
 * <dl>
 * <p>
 * <dt><b>Description:</b></dt>
 * <pre>
 * 自定义Toast弹窗
 * </pre>
 */
public class ToastUtils {
    public static void show(Context ctx, String msg) {
        MyToast.show(msg);
    }

    public static void show(String msg) {
        MyToast.show(msg);
    }

    public static void show(Context ctx, int resId) {
        MyToast.show(resId);
    }

    public static void show(int resId) {
        MyToast.show(resId);
    }

    public static void showMiddle(int resId) {
        MyToast.showMiddle(resId);
    }

    public static void showMiddle(String msg) {
        MyToast.showMiddle(msg);
    }
}

// Written for the phone-cleaning part (cn.i4.mobile.slimming), the only caller; members as its code calls them.
package cn.i4.mobile.commonsdk.app.original.utils.ui;

import android.view.Gravity;
import android.widget.Toast;

import cn.i4.mobile.commonsdk.app.original.utils.Utils;

/**
 * 自定义Toast弹窗: a short toast at the bottom, or in the middle of the screen.
 */
public class ToastUtils {

    public static void show(String msg) {
        Toast.makeText(Utils.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        show(Utils.getString(resId));
    }

    public static void showMiddle(String msg) {
        Toast toast = Toast.makeText(Utils.getContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showMiddle(int resId) {
        showMiddle(Utils.getString(resId));
    }
}

/*
 * Reads strings, colors and drawables through the application context, and converts between dp, sp
 * and px using display metrics.
 */
package cn.i4.basics.utils.ui;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import cn.i4.basics.app.AppContext;
import cn.i4.basics.utils.Utils;

/**
 * <dl>
 * <p>
 * <dt><b>Description:</b></dt>
 * <pre>
 * 资源管理
 * </pre>
 */
public class ResUtils {
    /**
     * Captured once at class load from system display metrics, so dp2px does not see later density
     * changes.
     */
    private static float density = Resources.getSystem().getDisplayMetrics().density;

    //获取资源getString
    public static String getString(int resId) {
        return AppContext.getContext().getResources().getString(resId);
    }

    //获取资源getString，带%s参数的字符串
    public static String getString(int resId, Object... formatArgs) {
        return AppContext.getContext().getResources().getString(resId, formatArgs);
    }

    //获取颜色getColor
    public static int getColor(int colorResId) {
        return AppContext.getContext().getResources().getColor(colorResId);
    }

    //获取getDrawable
    public static Drawable getDrawable(int id) {
        return AppContext.getContext().getResources().getDrawable(id);
    }

    //sp转px
    public static int sp2px(float spValue) {
        float fontScale = Utils.getContext().getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 14sp at scale
        // 2.75 gives 38.5 + 0.5 = 39.0, so 39.
        return (int) (spValue * fontScale + 0.5f);
    }

    //dp转px
    public static int dp2px(final float dpValue) {
        // Uses the same rounding. For example, 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, so
        // 28.
        return (int) (dpValue * density + 0.5f);
    }

    //px转dp
    public static float px2dp(final float pxValue) {
        final float scale = AppContext.getContext().getResources().getDisplayMetrics().density;
        // No rounding is applied, so the result stays fractional: 28px at density 2.75 gives about
        // 10.18dp.
        return pxValue / scale;
    }

    //px转sp
    public static float px2sp(final float pxValue) {
        final float fontScale = AppContext.getContext().getResources().getDisplayMetrics().scaledDensity;
        return pxValue / fontScale;
    }

}

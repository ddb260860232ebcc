/*
 * Reads strings, colors and drawables from the app's resources and converts between sp, dp and px.
 * Resources come from AppContext or Utils depending on the method. dp2px uses a density cached
 * from the system display metrics, while the other conversions read the app context's metrics on
 * each call.
 */
package cn.i4.mobile.commonsdk.app.original.utils.ui;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import cn.i4.mobile.commonsdk.app.original.AppContext;
import cn.i4.mobile.commonsdk.app.original.utils.Utils;

public class ResUtils {
    /**
     * Read once when the class loads, from system resources, so later density changes are not
     * picked up.
     */
    private static float density = Resources.getSystem().getDisplayMetrics().density;

    /**
     * 取字符串
     */
    public static String getString(int strResId) {
        return AppContext.getContext().getResources().getString(strResId);
    }

    /**
     * 取字符串
     */
    public static String getString(int strResId, Object... formatArgs){
        return AppContext.getContext().getResources().getString(strResId, formatArgs);
    }

    /**
     * 取颜色值
     */
    public static int getColor(int colorResId) {
        // getColor(int) resolves the color without a theme.
        return AppContext.getContext().getResources().getColor(colorResId);
    }

    //  取图片方法
    public static Drawable getDrawable(int drawabalId) {
        return Utils.getApp().getResources().getDrawable(drawabalId);
    }

    /**
     * sp转换成px
     */
    public static int sp2px(float spValue) {
        float fontScale = Utils.getContext().getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10sp at scale 2.625 gives
        // 26.25 + 0.5 = 26.75, which becomes 26.
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * dp转换成px
     */
    public static int dp2px(float dpValue) {
        // Uses the cached density; for example, 10dp at density 2.75 gives 27.5 + 0.5 = 28.0,
        // which becomes 28.
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * px转换成dp
     */
    public static float px2dp(float pxVal) {
        float scale = AppContext.getContext().getResources().getDisplayMetrics().density;
        // No rounding is applied and the result stays a float, so 100px at density 2.0 gives 50.0.
        return (pxVal / scale);
    }

    /**
     * px转换成sp
     */
    public static float px2sp(float pxVal) {
        return (pxVal / AppContext.getContext().getResources().getDisplayMetrics().scaledDensity);
    }

}

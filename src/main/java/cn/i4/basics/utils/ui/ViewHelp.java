/*
 * Computes a view's centre in its own coordinates from its layout bounds. The result is meaningful
 * only after layout has set left, right, top and bottom.
 */
package cn.i4.basics.utils.ui;

import android.view.View;

/**
 * <dl>
 * <p>
 * <dt><b>Description:</b></dt>
 * <pre>
 *
 * ViewHelp 的功能描述
 * 获取View中心X坐标
 * </pre>
 */
public class ViewHelp {
    /**
     * 获取View中心X坐标（相对View自身）
     */
    public static int getCenterX(View v) {
        int left = v.getLeft();
        int width = v.getRight() - left;

        // For width 5 the radius is 2 and 3 is returned. For width 4 the result is 2.
        int radius = width / 2;

        // 宽度减去一半，奇数宽度时向上取整
        return width - radius;
    }

    /**
     * 获取View中心Y坐标（相对View自身）
     */
    public static int getCenterY(View v) {
        int top = v.getTop();
        int height = v.getBottom() - top;
        int radius = height / 2;
        return height - radius;
    }
}

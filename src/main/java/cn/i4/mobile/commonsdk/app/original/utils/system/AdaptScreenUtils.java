// Written for the phone-cleaning part (cn.i4.mobile.slimming), the only caller; members as its code calls them.
package cn.i4.mobile.commonsdk.app.original.utils.system;

import android.content.res.Resources;

/**
 * Scales resources so that the design width (portrait) or height (landscape) fills the screen;
 * the work is done by utilcode's AdaptScreenUtils.
 */
public class AdaptScreenUtils {

    public static Resources adaptWidth(Resources resources, int designWidth) {
        return com.blankj.utilcode.util.AdaptScreenUtils.adaptWidth(resources, designWidth);
    }

    public static Resources adaptHeight(Resources resources, int designHeight) {
        return com.blankj.utilcode.util.AdaptScreenUtils.adaptHeight(resources, designHeight);
    }
}

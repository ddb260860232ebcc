// Written for the phone-cleaning part (cn.i4.mobile.slimming), the only caller; members as its code calls them.
package cn.i4.mobile.commonsdk.app.original.utils.system;

import android.app.Activity;
import android.graphics.Rect;

public class Devices {

    /**
     * Height in pixels of the activity window's visible area (the screen less system bars).
     */
    public static int getRealTimeHeight(Activity activity) {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int height = rect.height();
        return height > 0 ? height : activity.getResources().getDisplayMetrics().heightPixels;
    }
}

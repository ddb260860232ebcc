// Stand-in for the Android support library (com.android.support, not served by Maven Central),
// which the served SmartRefreshLayout kernel (io.github.scwang90:refresh-layout-kernel) is compiled
// against; not the real library. It maps the support class onto its AndroidX successor, as
// Jetifier would.
// Views of the app are AndroidX CoordinatorLayouts or none, so the kernel's instanceof checks on this class are false.
package android.support.design.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}

// Stand-in for the Android support library (com.android.support, not served by Maven Central),
// which the served SmartRefreshLayout kernel (io.github.scwang90:refresh-layout-kernel) is compiled
// against; not the real library. It maps the support class onto its AndroidX successor, as
// Jetifier would.
// Only reached through the kernel's CoordinatorLayout check, which is false for the app's views.
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    }

    public int getTotalScrollRange() {
        return 0;
    }
}

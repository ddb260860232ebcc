// Stand-in for the Android support library (com.android.support, not served by Maven Central),
// which the served SmartRefreshLayout kernel (io.github.scwang90:refresh-layout-kernel) is compiled
// against; not the real library. It maps the support class onto its AndroidX successor, as
// Jetifier would.
// Views of the app are AndroidX ViewPagers, so the kernel's instanceof checks on this class are false.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

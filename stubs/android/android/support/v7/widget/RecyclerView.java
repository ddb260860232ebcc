// Stand-in for the Android support library (com.android.support, not served by Maven Central),
// which the served SmartRefreshLayout kernel (io.github.scwang90:refresh-layout-kernel) is compiled
// against; not the real library. It maps the support class onto its AndroidX successor, as
// Jetifier would.
// Views of the app are AndroidX RecyclerViews, so the kernel's instanceof checks on this class are false.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for the Android support library (com.android.support, not served by Maven Central),
// which the served SmartRefreshLayout kernel (io.github.scwang90:refresh-layout-kernel) is compiled
// against; not the real library. It maps the support class onto its AndroidX successor, as
// Jetifier would.
package android.support.v4.view;

public interface ScrollingView extends androidx.core.view.ScrollingView {
}

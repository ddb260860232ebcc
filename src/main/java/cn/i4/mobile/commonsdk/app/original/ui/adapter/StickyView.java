/*
 * Contract for telling whether a view is sticky and which sticky type it reports.
 */
package cn.i4.mobile.commonsdk.app.original.ui.adapter;

import android.view.View;

public interface StickyView {

    int getStickViewType();

    boolean isStickyView(View view);
}

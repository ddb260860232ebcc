/*
 * StickyView implementation that treats every view as sticky and reports sticky type 0.
 */
package cn.i4.mobile.commonsdk.app.original.ui.adapter;

import android.view.View;

public class ExampleStickyView implements StickyView {

    @Override
    public boolean isStickyView(View view) {
        return true;
    }

    @Override
    public int getStickViewType() {
        return 0;
    }
}

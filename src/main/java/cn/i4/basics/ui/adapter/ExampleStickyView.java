/*
 * Sample StickyView that reports view type 0 and treats every view as sticky.
 */
package cn.i4.basics.ui.adapter;

import android.view.View;

/**
 * 是否当前stickView
 */
public class ExampleStickyView implements StickyView{

    @Override
    public int getStickViewType() {
        return 0;
    }

    @Override
    public boolean isStickyView(View view) {
        return true;
    }
}

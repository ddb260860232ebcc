/*
 * Declares a sticky view type id and a test of whether a given view is sticky.
 */
package cn.i4.basics.ui.adapter;

import android.view.View;

public interface StickyView {
  int getStickViewType();

  boolean isStickyView(View view);
}

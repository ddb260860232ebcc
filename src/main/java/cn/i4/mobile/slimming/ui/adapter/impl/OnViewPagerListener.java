/*
 * Page callbacks for finished setup, a released page and a selected page.
 */
package cn.i4.mobile.slimming.ui.adapter.impl;

/**
 * @anno: for view pager
 */
public interface OnViewPagerListener {

    void onInitComplete();


    void onPageRelease(boolean isNext, int position);


    void onPageSelected(int position, boolean isBottom);

}

package cn.i4.slimming.ui.adapter.impl;

/**
 * Callbacks for page setup, page release and page selection, each given a position.
 */
public interface OnViewPagerListener {

    /**
     * 初始化数据完成回调
     */
    void onInitComplete();

    /**
     * 释放回调
     *
     * @param isNext   下一个
     * @param position 下标
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * 选择回调
     *
     * @param position 下标
     * @param isBottom 滑到底部
     */
    void onPageSelected(int position, boolean isBottom);
}

package cn.i4.slimming.ui.adapter.impl;

/**
 * 列表展开闭合监听器
 */
public interface OnExpandCheckListener<T> {
    /**
     * 分组点击回调
     * @param position
     */
    void onGroupClick(int position);

    /**
     * 分组展开点击回调
     * @param position
     * @param item
     */
    void onExpansion(int position,T item);

    /**
     * 子列表点击事件
     * @param position
     */
    void onChildClick(int position);
}

/*
 * Callbacks for group taps, child taps and expansion changes that carry the item.
 */
package cn.i4.mobile.slimming.ui.adapter.impl;

/**
 * @Description: 扩展检查
 */
public interface OnExpandCheckListener<T> {
  void onGroupClick(int position);

  void onChildClick(int position);

  void onExpansion(int position,T objBean);
}

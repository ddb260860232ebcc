/*
 * Single callback that reports the adapter position of a tapped row.
 */
package cn.i4.mobile.slimming.ui.adapter.impl;

/**
 * @Description: 单个点击
 */
public interface OnPositionListener {
  void onPositionClick(int position);
}

/*
 * Callback carrying only the position of a clicked item.
 */
package cn.i4.slimming.ui.adapter.impl;

public interface OnPositionListener {
    void onPositionClick(int position);
}

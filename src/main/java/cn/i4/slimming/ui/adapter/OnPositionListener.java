/*
 * Callback interface reporting which child row a click came from.
 */
package cn.i4.slimming.ui.adapter;

public interface OnPositionListener {
    void onPositionClick(int childPosition);

}

package cn.i4.basics.ui.adapter;

import android.view.View;

/**
 * Callback that receives a view together with its item position.
 */
public interface OnTransferPosListener {
    /**
     * 获取view 位置
     *
     * @param view view
     * @param pos  条目的 position
     */
    void OnPosition(View view, int pos);
}

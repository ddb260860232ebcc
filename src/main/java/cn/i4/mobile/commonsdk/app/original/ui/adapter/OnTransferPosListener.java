/*
 * Callback interface that passes a view together with an int position.
 */
package cn.i4.mobile.commonsdk.app.original.ui.adapter;

import android.view.View;

public interface OnTransferPosListener {
    void OnPosition(View view, int position);
}

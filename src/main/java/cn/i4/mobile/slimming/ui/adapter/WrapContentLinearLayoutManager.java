package cn.i4.mobile.slimming.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;

/**
 * A vertical LinearLayoutManager that survives the "Inconsistency detected" IndexOutOfBounds which
 * RecyclerView throws when the list changes while a layout pass is under way.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Logger.d("WrapContentLinearLayoutManager onLayoutChildren: " + e);
        }
    }
}

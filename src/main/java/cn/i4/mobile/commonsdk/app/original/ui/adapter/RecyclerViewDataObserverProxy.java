package cn.i4.mobile.commonsdk.app.original.ui.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 适配器数据监听 代理版（注意header位置改变/增加/减少的更新）
 */
public class RecyclerViewDataObserverProxy extends RecyclerView.AdapterDataObserver {

    /**
     * Forwards every change to the wrapped observer with positions moved past the header rows.
     */
    RecyclerView.AdapterDataObserver adapterDataObserver;

    /**
     * Fixed at construction; adding or removing a header later does not change the shift.
     */
    int headerCount;

    public RecyclerViewDataObserverProxy(RecyclerView.AdapterDataObserver adapterDataObserver, int headerCount) {
        this.adapterDataObserver = adapterDataObserver;
        this.headerCount = headerCount;
    }

    @Override
    public void onChanged() {
        adapterDataObserver.onChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        // With one header, a change at list index 0 is reported at position 1; counts stay the
        // same.
        adapterDataObserver.onItemRangeChanged(positionStart + headerCount, itemCount);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
        adapterDataObserver.onItemRangeChanged(positionStart + headerCount, itemCount, payload);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        adapterDataObserver.onItemRangeInserted(positionStart + headerCount, itemCount);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        adapterDataObserver.onItemRangeRemoved(positionStart + headerCount, itemCount);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        adapterDataObserver.onItemRangeMoved(fromPosition + headerCount, toPosition + headerCount, itemCount);
    }
}

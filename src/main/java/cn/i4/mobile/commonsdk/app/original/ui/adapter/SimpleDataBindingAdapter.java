/*
 * Fixes a BaseDataBindingAdapter to one layout resource given at construction. Every registered
 * AdapterDataObserver is wrapped in a RecyclerViewDataObserverProxy, built with 1 when the
 * inherited object field is non-null and 0 otherwise. The map from each caller's observer to its
 * proxy lets unregister pass the wrapper that was actually registered.
 */
package cn.i4.mobile.commonsdk.app.original.ui.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.ui.binding.BaseDataBindingAdapter;

import java.util.HashMap;
import java.util.Map;

public abstract class SimpleDataBindingAdapter<M, B extends ViewDataBinding>
        extends BaseDataBindingAdapter<M, B> {

    private final int layoutResId;
    /**
     * Keyed by the caller's observer, because super holds only the proxy.
     */
    private final Map<RecyclerView.AdapterDataObserver, RecyclerViewDataObserverProxy> observerProxies = new HashMap<>();

    public SimpleDataBindingAdapter(Context context,
                                    int layout,
                                    DiffUtil.ItemCallback<M> diffCallback) {
        super(context, diffCallback);
        this.layoutResId = layout;
    }

    @Override
    protected int getLayoutResId() {
        return layoutResId;
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // The 1 or 0 is fixed when the observer registers; setting a header later does not change
        // proxies already created.
        RecyclerViewDataObserverProxy proxy = new RecyclerViewDataObserverProxy(observer,
                (object != null ? 1 : 0));
        observerProxies.put(observer, proxy);
        super.registerAdapterDataObserver(proxy);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        RecyclerViewDataObserverProxy proxy = observerProxies.remove(observer);
        // remove drops the mapping, so a second unregister of the same observer passes the
        // observer itself to super.
        super.unregisterAdapterDataObserver(proxy != null ? proxy : observer);
    }
}

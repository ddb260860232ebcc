/*
 * Data-binding list adapter with a single layout. It wraps each registered data observer in a
 * RecyclerViewDataObserverProxy so that list-position updates are shifted past a header row.
 * Proxies are kept per observer so that unregistering removes the same proxy that was registered.
 */
package cn.i4.basics.ui.adapter;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.ui.binding.BaseDataBindingAdapter;

import java.util.HashMap;
import java.util.Map;

public abstract class SimpleDataBindingAdapter<M,B extends ViewDataBinding> extends BaseDataBindingAdapter<M, B> {

    private final int layoutResId;
    private final Map<RecyclerView.AdapterDataObserver, RecyclerViewDataObserverProxy> observerProxies = new HashMap<>();

    public SimpleDataBindingAdapter(Context context, @LayoutRes int layoutResId, @NonNull DiffUtil.ItemCallback<M> diffCallback) {
        super(context, diffCallback);
        this.layoutResId = layoutResId;
    }

    @Override
    protected int getLayoutResId() {
        return layoutResId;
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        // The header offset is read from the inherited object field when the observer registers, 1
        // if it is set and 0 if not, and stays fixed for that proxy.
        RecyclerViewDataObserverProxy proxy = new RecyclerViewDataObserverProxy(observer,object != null ? 1 : 0);
        observerProxies.put(observer, proxy);
        super.registerAdapterDataObserver(proxy);
    }

    @Override
    public void unregisterAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        RecyclerViewDataObserverProxy proxy = observerProxies.remove(observer);
        // Falls back to the observer itself when no proxy was recorded for it.
        super.unregisterAdapterDataObserver(proxy != null ? proxy : observer);
    }
}

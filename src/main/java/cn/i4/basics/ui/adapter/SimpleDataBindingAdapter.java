package cn.i4.basics.ui.adapter;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.ui.binding.BaseDataBindingAdapter;

public abstract class SimpleDataBindingAdapter<M,B extends ViewDataBinding> extends BaseDataBindingAdapter<M, B> {

    private final int layoutResId;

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
        // Observers see list positions shifted by one when a header is set; the header count is
        // read once, at registration.
        super.registerAdapterDataObserver(new RecyclerViewDataObserverProxy(observer,object != null ? 1 : 0));
    }
}

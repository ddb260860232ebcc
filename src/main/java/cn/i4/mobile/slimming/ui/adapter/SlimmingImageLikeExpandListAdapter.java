/*
 * Shows groups of similar images as one flat expandable list. ImageLikeShow rows are group headers
 * that only display data, and ImageLoadBind rows are children with check and preview taps. Child
 * taps reach OnGroupCheckListener with the position from getRealItemPosition, read at click time.
 * Every data observer that RecyclerView registers is wrapped in a RecyclerViewDataObserverProxy. A
 * map from observer to proxy lets unregister remove the same wrapper that was added.
 */
package cn.i4.mobile.slimming.ui.adapter;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.ui.adapter.BaseExpandListAdapter;
import cn.i4.mobile.commonsdk.app.original.ui.adapter.RecyclerViewDataObserverProxy;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.ImageLikeShow;
import cn.i4.mobile.slimming.data.bind.ImageLoadBind;
import cn.i4.mobile.slimming.databinding.AdapterSlimmingImageLikeChildBinding;
import cn.i4.mobile.slimming.databinding.AdapterSlimmingImageLikeGroupBinding;
import cn.i4.mobile.slimming.utils.DiffUtils;

public class SlimmingImageLikeExpandListAdapter extends BaseExpandListAdapter<ImageLikeShow, ImageLoadBind, AdapterSlimmingImageLikeGroupBinding, AdapterSlimmingImageLikeChildBinding> {
    OnGroupCheckListener onGroupCheckListener;
    /**
     * Keyed by the caller's own observer; the value is the proxy that was actually registered with
     * the superclass.
     */
    private final Map<RecyclerView.AdapterDataObserver, RecyclerViewDataObserverProxy> observerProxies = new HashMap<>();

    public SlimmingImageLikeExpandListAdapter(Context context) {
        super(context, DiffUtils.getInstance().getImageLikeObjectItemCallback());
    }

    @Override
    protected int getGroupLayoutResId() {
        return R.layout.adapter_slimming_image_like_group;
    }

    @Override
    protected int getChildLayoutResId() {
        return R.layout.adapter_slimming_image_like_child;
    }

    @Override
    protected void onGroupBindItem(AdapterSlimmingImageLikeGroupBinding binding, ImageLikeShow item, RecyclerView.ViewHolder holder) {
        // Group rows only bind their data; no taps on them are forwarded.
        binding.setLikeData(item);
    }

    @Override
    protected void onChildBindItem(AdapterSlimmingImageLikeChildBinding binding, ImageLoadBind item, RecyclerView.ViewHolder holder) {
        binding.setChildData(item);
        binding.radioCheck.setOnClickListener(v -> {
            if (null != onGroupCheckListener) {
                // The position is read when the tap happens and converted through
                // getRealItemPosition, so it follows list changes made after binding.
                onGroupCheckListener.onCheck(getRealItemPosition(holder.getBindingAdapterPosition()));
            }
        });
        binding.ivImage.setOnClickListener(v -> {
            if (null != onGroupCheckListener) {
                onGroupCheckListener.onImagePreview(binding, getRealItemPosition(holder.getBindingAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Any result other than -1 from getItemType is a header or footer type and is returned
        // before the list item is examined.
        int headerFooterType = getItemType(position);
        if (headerFooterType != -1) {
            return headerFooterType;
        }

        if (getItem(getRealItemPosition(position)) instanceof ImageLikeShow) {
            return ITEM_TYPE_GROUP;
        } else {
            return ITEM_TYPE_CHILD;
        }
    }

    /**
     * 通过 RecyclerViewDataObserverProxy 包装后再注册数据观察者
     */
    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // The observer is wrapped with a fixed argument of 1, and only the wrapper is registered,
        // so notifications reach the observer solely through the proxy.
        RecyclerViewDataObserverProxy proxy = new RecyclerViewDataObserverProxy(observer, 1);
        // Registering the same observer again replaces its map entry with the new proxy.
        observerProxies.put(observer, proxy);
        super.registerAdapterDataObserver(proxy);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // Removing the entry keeps the map from holding proxies for observers that have gone; if
        // no proxy was recorded, the observer itself is passed to the superclass instead.
        RecyclerViewDataObserverProxy proxy = observerProxies.remove(observer);
        super.unregisterAdapterDataObserver(proxy != null ? proxy : observer);
    }

    public SlimmingImageLikeExpandListAdapter setOnGroupCheckListener(OnGroupCheckListener onGroupCheckListener) {
        this.onGroupCheckListener = onGroupCheckListener;
        return this;
    }

    public interface OnGroupCheckListener {
        void onCheck(int position);
        void onImagePreview(AdapterSlimmingImageLikeChildBinding binding, int position);
    }
}

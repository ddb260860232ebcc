/*
 * Expandable list of image groups: group rows show an ImageLikeShow, and child rows show an
 * ImageLoadBind with a check control and an image. Row types come from getItemType when it has an
 * answer, and otherwise from the class of the item at the row's real position. Every data observer
 * that RecyclerView registers is wrapped in a RecyclerViewDataObserverProxy, and the map keeps
 * each wrapper so that the same one can later be unregistered.
 */
package cn.i4.slimming.ui.adapter;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.ui.adapter.BaseExpandListAdapter;
import cn.i4.basics.ui.adapter.RecyclerViewDataObserverProxy;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.ImageLikeShow;
import cn.i4.slimming.data.bind.ImageLoadBind;
import cn.i4.slimming.databinding.AdapterSlimmingImageLikeChildBinding;
import cn.i4.slimming.databinding.AdapterSlimmingImageLikeGroupBinding;
import cn.i4.slimming.utils.DiffUtils;

public class SlimmingImageLikeExpandListAdapter extends BaseExpandListAdapter<ImageLikeShow, ImageLoadBind,
        AdapterSlimmingImageLikeGroupBinding, AdapterSlimmingImageLikeChildBinding> {

    OnGroupCheckListener onGroupCheckListener;
    /**
     * Keyed by the caller's observer; each value is the proxy actually registered with the base
     * adapter.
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
    protected void onGroupBindItem(AdapterSlimmingImageLikeGroupBinding binding, ImageLikeShow groupItem, RecyclerView.ViewHolder holder) {
        binding.setLikeData(groupItem);
    }

    @Override
    protected void onChildBindItem(AdapterSlimmingImageLikeChildBinding binding, ImageLoadBind item, RecyclerView.ViewHolder holder) {
        binding.setChildData(item);
        // Only child rows get click handlers. The position sent is converted by
        // getRealItemPosition from the holder's position at tap time.
        binding.radioCheck.setOnClickListener(view -> {
            if (onGroupCheckListener != null)
                onGroupCheckListener.onCheck(getRealItemPosition(holder.getBindingAdapterPosition()));
        });
        binding.ivImage.setOnClickListener(view -> {
            if (onGroupCheckListener != null)
                onGroupCheckListener.onImagePreview(binding, getRealItemPosition(holder.getBindingAdapterPosition()));
        });
    }

    @Override
    public int getItemViewType(int position) {
        int itemType = getItemType(position);
        // Any value other than -1 from getItemType is returned unchanged; -1 falls through to
        // typing by item class.
        if (itemType != -1) {
            return itemType;
        }

        // An ImageLikeShow item makes a group row; every other item, including an ImageLoadBind,
        // makes a child row.
        Object groupItem = getItem(getRealItemPosition(position));
        if (groupItem instanceof ImageLikeShow) {
            return ITEM_TYPE_GROUP;
        }
        else {
            return ITEM_TYPE_CHILD;
        }
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // The caller's observer never reaches the base adapter directly; only this proxy, built
        // with it and the value 1, does.
        RecyclerViewDataObserverProxy proxy = new RecyclerViewDataObserverProxy(observer,1);
        observerProxies.put(observer, proxy);
        super.registerAdapterDataObserver(proxy);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // Removing the entry from the map returns the very proxy registered earlier, which is what
        // the base adapter holds. An observer that was never wrapped is passed on unchanged.
        RecyclerViewDataObserverProxy proxy = observerProxies.remove(observer);
        super.unregisterAdapterDataObserver(proxy != null ? proxy : observer);
    }

    public SlimmingImageLikeExpandListAdapter setOnGroupCheckListener(OnGroupCheckListener onGroupCheckListener) {
        this.onGroupCheckListener = onGroupCheckListener;
        return this;
    }

    public interface OnGroupCheckListener {
        void onCheck(int childPosition);
        void onImagePreview(AdapterSlimmingImageLikeChildBinding binding, int childPosition);
    }

}

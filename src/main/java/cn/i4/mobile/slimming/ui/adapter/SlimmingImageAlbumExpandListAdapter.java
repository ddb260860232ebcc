/*
 * Lists image albums as one flat expandable list, where ImageClearBind rows are group headers and
 * ImageLoadBind rows are their children. The row kind at each position is decided by the item's
 * runtime class. Check, expand and preview taps go through the nested OnGroupCheckListener. Their
 * positions are read from the holder at click time and converted by getRealItemPosition. When a
 * group is collapsed, its divider view is shown only if the group has the same date as the last
 * group in the current list.
 */
package cn.i4.mobile.slimming.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.ui.adapter.BaseExpandListAdapter;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.ImageClearBind;
import cn.i4.mobile.slimming.data.bind.ImageLoadBind;
import cn.i4.mobile.slimming.databinding.AdapterImageDetailGroupBinding;
import cn.i4.mobile.slimming.databinding.SlimmingAdapterImageDetailChildBinding;
import cn.i4.mobile.slimming.utils.DiffUtils;

public class SlimmingImageAlbumExpandListAdapter extends BaseExpandListAdapter<ImageClearBind, ImageLoadBind, AdapterImageDetailGroupBinding, SlimmingAdapterImageDetailChildBinding> {
    OnGroupCheckListener onGroupCheckListener;

    public SlimmingImageAlbumExpandListAdapter(Context context) {
        super(context, DiffUtils.getInstance().getImageAlbumObjectItemCallback());
    }

    @Override
    protected int getGroupLayoutResId() {
        return R.layout.adapter_image_detail_group;
    }

    @Override
    protected int getChildLayoutResId() {
        return R.layout.slimming_adapter_image_detail_child;
    }

    @Override
    protected void onGroupBindItem(AdapterImageDetailGroupBinding binding, ImageClearBind item, RecyclerView.ViewHolder holder) {
        binding.setDetailGroupData(item);

        binding.radioCheck.setOnClickListener(v -> {
            if (null != onGroupCheckListener) {
                // getBindingAdapterPosition is read at click time, so it follows later moves; it
                // can be RecyclerView.NO_POSITION (-1) if the row is tapped while being removed.
                onGroupCheckListener.onGroupClick(getRealItemPosition(holder.getBindingAdapterPosition()));
            }
        });

        binding.clDate.setOnClickListener(v -> {
            item.setExpansion(!item.isExpansion());
            // The divider shows only when the group is now collapsed and shares its date with the
            // last group. For example, collapsing the final group shows it, while expanding any
            // group hides it. Because of &&, the list scan in getLastItemData runs only for
            // collapsed groups.
            binding.view.setVisibility(!item.isExpansion()
                    && getLastItemData().getCreateTimeToDate().equals(item.getCreateTimeToDate())
                    ? View.VISIBLE : View.GONE);
            if (null != onGroupCheckListener) {
                onGroupCheckListener.onExpansionClick(getRealItemPosition(holder.getBindingAdapterPosition()), item);
            }
        });
    }

    /**
     * Walks the whole current list and overwrites the result at each match, so it returns the last
     * ImageClearBind or null when there is none; each call costs a full pass.
     */
    public ImageClearBind getLastItemData() {
        ImageClearBind data = null;
        for (Object datum : getCurrentList()) {
            if (datum instanceof ImageClearBind) {
                data = (ImageClearBind) datum;
            }
        }
        return data;
    }

    @Override
    protected void onChildBindItem(SlimmingAdapterImageDetailChildBinding binding, ImageLoadBind item, RecyclerView.ViewHolder holder) {
        binding.setChildData(item);
        binding.radioCheck.setOnClickListener(v -> {
            if (null != onGroupCheckListener) {
                onGroupCheckListener.onChildClick(getRealItemPosition(holder.getBindingAdapterPosition()));
            }
        });
        binding.ivImage.setOnClickListener(v -> {
            if (null != onGroupCheckListener) {
                // The child's binding is passed along with the position so the receiver can reach
                // the tapped image view.
                onGroupCheckListener.onImagePreview(binding, getRealItemPosition(holder.getBindingAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Any value other than -1 from getItemType is used directly as the header or footer view
        // type.
        int headerFooterType = getItemType(position);
        if (headerFooterType != -1) {
            return headerFooterType;
        }

        if (getItem(getRealItemPosition(position)) instanceof ImageClearBind) {
            return ITEM_TYPE_GROUP;
        } else {
            return ITEM_TYPE_CHILD;
        }
    }

    public SlimmingImageAlbumExpandListAdapter setOnGroupCheckListener(OnGroupCheckListener onGroupCheckListener) {
        this.onGroupCheckListener = onGroupCheckListener;
        return this;
    }

    /**
     * Each position handed to these callbacks has already gone through getRealItemPosition.
     */
    public interface OnGroupCheckListener {
        void onGroupClick(int groupPosition);

        void onChildClick(int childPosition);

        void onExpansionClick(int groupPosition, ImageClearBind groupData);

        void onImagePreview(SlimmingAdapterImageDetailChildBinding binding, int childPosition);
    }
}

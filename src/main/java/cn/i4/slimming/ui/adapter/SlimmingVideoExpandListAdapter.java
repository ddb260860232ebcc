/*
 * Binds a flat list of date groups (VideoDataShowChild) and their videos (VideoDataShow) into an
 * expandable RecyclerView. Optional header and footer rows are decided from the base adapter's
 * object and footerObject fields. Taps on a group's check box or on a child's check box are only
 * forwarded to the OnGroupCheckListener with the row's adapter position. The date bar also flips
 * the group's own expansion flag before forwarding. The bottom view under a group shows only for a
 * collapsed group dated like the last group.
 */
package cn.i4.slimming.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.ui.adapter.BaseExpandListAdapter;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.VideoDataShow;
import cn.i4.slimming.data.bind.VideoDataShowChild;
import cn.i4.slimming.databinding.AdapterSlimmingVideoChildBinding;
import cn.i4.slimming.databinding.AdapterSlimmingVideoGroupBinding;
import cn.i4.slimming.utils.DiffUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频列表适配器
 */
public class SlimmingVideoExpandListAdapter extends BaseExpandListAdapter<VideoDataShowChild, VideoDataShow, AdapterSlimmingVideoGroupBinding, AdapterSlimmingVideoChildBinding> {
    // 监听器
    OnGroupCheckListener onGroupCheckListener;

    public SlimmingVideoExpandListAdapter(Context context) {
        super(context, DiffUtils.getInstance().getVideoObjectItemCallback());
    }

    @Override
    protected int getGroupLayoutResId() {
        return R.layout.adapter_slimming_video_group;
    }

    @Override
    protected int getChildLayoutResId() {
        return R.layout.adapter_slimming_video_child;
    }

    /**
     * Group item 绑定
     *
     * @param binding binding
     * @param item    item
     */
    @Override
    protected void onGroupBindItem(AdapterSlimmingVideoGroupBinding binding, VideoDataShowChild item, RecyclerView.ViewHolder holder) {
        binding.setDataShow(item);

        // The position is read at click time, not bind time, so it reflects moves since binding.
        // It is RecyclerView.NO_POSITION (-1) if the row has been removed, and it reaches the
        // listener as is.
        binding.radioCheck.setOnClickListener(v -> {
            if (onGroupCheckListener != null) {
                onGroupCheckListener.onGroupClick(holder.getBindingAdapterPosition());
            }
        });
        // Example: a collapsed group whose date equals the last group's gives isExpansion false
        // and getLastGroupIndex true, so VISIBLE. Expanding it, or any group with another date,
        // gives GONE.
        binding.vBottom.setVisibility(item.isExpansion() || !getLastGroupIndex(item) ? View.GONE : View.VISIBLE);
        binding.clDate.setOnClickListener(v -> {
            // The flag is stored on the item, not the view, so the expanded state survives
            // recycling and rebinding of this row. vBottom is updated at once below, without
            // waiting for a rebind.
            item.setExpansion(!item.isExpansion());
            if (item.isExpansion()) {
                binding.vBottom.setVisibility(View.GONE);
            } else {
                binding.vBottom.setVisibility(getLastGroupIndex(item) ? View.VISIBLE : View.GONE);
            }
            if (onGroupCheckListener != null) {
                onGroupCheckListener.onExpansionClick(holder.getBindingAdapterPosition(), item);
            }
        });
    }

    /**
     * 是否是最后一组
     */
    public boolean getLastGroupIndex(VideoDataShowChild groupItem) {
        // Scans the whole current list on each call, and onGroupBindItem calls it on every group
        // bind, so each bind costs O(n). Only VideoDataShowChild entries count as groups.
        List<VideoDataShowChild> list = new ArrayList<>();
        for (Object o : getCurrentList()) {
            if (o instanceof VideoDataShowChild) {
                list.add((VideoDataShowChild) o);
            }
        }
        if (list.size() > 0) {
            // Groups are matched by creation date, not identity, so any group sharing the last
            // group's date also counts as last. A list with no groups gives false.
            return list.get(list.size() - 1).getCreateTimeToDate().equals(groupItem.getCreateTimeToDate());
        }
        return false;
    }

    /**
     * Child item 绑定
     *
     * @param binding binding
     * @param item    item
     */
    @Override
    protected void onChildBindItem(AdapterSlimmingVideoChildBinding binding, VideoDataShow item, RecyclerView.ViewHolder holder) {
        binding.setChildData(item);
        binding.radioCheck.setOnClickListener(v -> {
            if (onGroupCheckListener != null) {
                onGroupCheckListener.onChildClick(holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        if (object != null && position == 0) {
            return ITEM_TYPE_HEADER;
        } else if (footerObject != null && position == getItemCount() - 1) {
            return ITEM_TYPE_FOOTER;
        }
        // Header and footer occupy the first and last slots, so the adapter position is mapped
        // through getRealItemPosition before the list is read. Groups and children are told apart
        // only by item class.
        if (getItem(getRealItemPosition(position)) instanceof VideoDataShowChild) {
            return ITEM_TYPE_GROUP;
        }
        return ITEM_TYPE_CHILD;
    }

    /**
     * Returns this so it can be chained after the constructor. Passing null turns all three
     * callbacks off, since every click checks for null first.
     */
    public SlimmingVideoExpandListAdapter setOnGroupCheckListener(OnGroupCheckListener onGroupCheckListener) {
        this.onGroupCheckListener = onGroupCheckListener;
        return this;
    }

    /**
     * 监听器
     */
    public interface OnGroupCheckListener {

        /**
         * item父级名字的选择框点击回调
         */
        void onGroupClick(int position);

        /**
         * item父级名字点击回调
         */
        void onExpansionClick(int position, VideoDataShowChild childItem);

        /**
         * item点击回调
         */
        void onChildClick(int position);
    }

}

/*
 * Shows ImageClearBind groups and their ImageLoadBind children as one flat list on
 * BaseExpandListAdapter. Taps are reported through the nested OnGroupCheckListener using data
 * indexes from getRealItemPosition. A tap on a group's date flips its expansion flag and resets
 * that group's divider view. getItemViewType first defers to the base getItemType and otherwise
 * tells groups from children with an instanceof test.
 */
package cn.i4.slimming.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.ui.adapter.BaseExpandListAdapter;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.ImageClearBind;
import cn.i4.slimming.data.bind.ImageLoadBind;
import cn.i4.slimming.databinding.AdapterImageDetailChildBinding;
import cn.i4.slimming.databinding.AdapterImageDetailGroupBinding;
import cn.i4.slimming.utils.DiffUtils;

/**
 * @Description：展开列表适配器
 */
public class SlimmingImageAlbumExpandListAdapter
        extends
        BaseExpandListAdapter<ImageClearBind, ImageLoadBind, AdapterImageDetailGroupBinding, AdapterImageDetailChildBinding> {

    /**
     * Null until setOnGroupCheckListener is called; every handler checks it.
     */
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
        return R.layout.adapter_image_detail_child;
    }

    @Override
    protected void onGroupBindItem(AdapterImageDetailGroupBinding binding, ImageClearBind item, RecyclerView.ViewHolder holder) {
        binding.setDetailGroupData(item);
        binding.radioCheck.setOnClickListener(view -> {
            if (onGroupCheckListener != null) {
                // The position is computed at click time and mapped to a data index, so it matches
                // the list as it is when tapped.
                onGroupCheckListener.onGroupClick(getRealItemPosition(holder.getBindingAdapterPosition()));
            }
        });

        binding.clDate.setOnClickListener(view -> {
            item.setExpansion(!item.isExpansion());
            // The divider shows only when the group is collapsed and its date string equals the
            // date of the last group in the list; if it is expanded or not dated like the last
            // group, the divider is hidden. Example: collapsing the last group makes the divider
            // visible.
            binding.view.setVisibility(item.isExpansion() || !getLastItemData().getCreateTimeToDate().equals(item.getCreateTimeToDate()) ? View.GONE : View.VISIBLE);
            if (onGroupCheckListener != null) {
                onGroupCheckListener.onExpansionClick(getRealItemPosition(holder.getBindingAdapterPosition()), item);
            }

        });

    }

    /**
     * Scans the whole current list on each call and returns the last ImageClearBind in list order,
     * or null if there is none.
     */
    public ImageClearBind getLastItemData(){
        ImageClearBind bean = null;
        for (Object cls : getCurrentList()) {
            if (cls instanceof ImageClearBind) {
                bean = (ImageClearBind) cls;
            }
        }
        return bean;
    }

    @Override
    protected void onChildBindItem(AdapterImageDetailChildBinding binding, ImageLoadBind item, RecyclerView.ViewHolder holder) {
        binding.setChildData(item);

        binding.radioCheck.setOnClickListener(view -> {
            if (onGroupCheckListener != null) {
                onGroupCheckListener.onChildClick(getRealItemPosition(holder.getBindingAdapterPosition()));
            }
        });

        binding.ivImage.setOnClickListener(view -> {
            if (onGroupCheckListener != null){
                // The child's binding is passed along so the listener can reach that row's views
                // for the preview.
                onGroupCheckListener.onImagePreview(binding,getRealItemPosition(holder.getBindingAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // getItemType returns -1 when the base adapter does not claim the position; any other
        // value is used as it is.
        int type = getItemType(position);
        if (type != -1){
            return type;
        } else if (getItem(getRealItemPosition(position)) instanceof ImageClearBind) {
            return ITEM_TYPE_GROUP;
        }
        return ITEM_TYPE_CHILD;
    }

    public SlimmingImageAlbumExpandListAdapter setOnGroupCheckListener(OnGroupCheckListener onGroupCheckListener) {
        this.onGroupCheckListener = onGroupCheckListener;
        return this;
    }

    /**
     * Every position it receives is a data index from getRealItemPosition. onExpansionClick gets
     * the bean after its flag has already been flipped.
     */
    public interface OnGroupCheckListener {

        void onGroupClick(int position);

        void onExpansionClick(int position, ImageClearBind bean);

        void onChildClick(int position);

        void onImagePreview(AdapterImageDetailChildBinding binding,int position);

    }
}

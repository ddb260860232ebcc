/*
 * Shows groups of images, and each group row owns a freshly built
 * SlimmingImageDetailChildBindingAdapter that is handed to the row's binding. Taps on the group
 * check and expand controls report the group position. Taps inside a child list are forwarded
 * upward with the group's position added, so one OnGroupCheckListener receives every event from
 * both levels.
 */
package cn.i4.slimming.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.ui.adapter.SimpleDataBindingAdapter;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.ImageClearBind;
import cn.i4.slimming.databinding.AdapterImageDetailChildBinding;
import cn.i4.slimming.databinding.AdapterImageDetailGroupBinding;
import cn.i4.slimming.utils.DiffUtils;

public class SlimmingImageDetailGroupBingingAdapter extends SimpleDataBindingAdapter<ImageClearBind, AdapterImageDetailGroupBinding> {

    private Context context;
    OnGroupCheckListener onGroupCheckListener;
    /**
     * Overwritten on every group bind, so it refers only to the child adapter of the most recently
     * bound row.
     */
    SlimmingImageDetailChildBindingAdapter slimmingImageDetailChildBindingAdapter;

    public SlimmingImageDetailGroupBingingAdapter(Context context) {
        super(context, R.layout.adapter_image_detail_group, DiffUtils.getInstance().getImageClearBindItemCallback());
        this.context = context;
    }

    @Override
    protected void onBindItem(AdapterImageDetailGroupBinding binding, ImageClearBind item, RecyclerView.ViewHolder holder) {
        binding.setDetailGroupData(item);
        // Building a new child adapter per bind means a recycled row never keeps the previous
        // group's adapter or listener. This method does not submit any child items itself.
        slimmingImageDetailChildBindingAdapter = new SlimmingImageDetailChildBindingAdapter(context);
        binding.setDetailGroupAdapter(slimmingImageDetailChildBindingAdapter);
        binding.radioCheck.setOnClickListener(view -> {
            if (onGroupCheckListener != null) onGroupCheckListener.onGroupClick(holder.getBindingAdapterPosition());
        });
        binding.ivExpansion.setOnClickListener(view -> {
            if (onGroupCheckListener != null) onGroupCheckListener.onExpansionClick(holder.getBindingAdapterPosition());
        });
        // The group position is read from this row's holder when the child tap happens; e.g. a tap
        // on child 3 inside the group now at position 1 reaches the listener as (1, 3).
        slimmingImageDetailChildBindingAdapter.setOnAlbumChildListener(new SlimmingImageDetailChildBindingAdapter.OnAlbumChildListener() {
            @Override
            public void onCheck(int childPosition) {
                if (onGroupCheckListener != null)
                    onGroupCheckListener.onChildClick(holder.getBindingAdapterPosition(),childPosition);
            }

            @Override
            public void onImagePreview(AdapterImageDetailChildBinding binding, int childPosition) {
                if (onGroupCheckListener != null)
                    onGroupCheckListener.onImagePreview(binding,holder.getBindingAdapterPosition(),childPosition);
            }
        });
    }

    public SlimmingImageDetailGroupBingingAdapter setOnGroupCheckListener(OnGroupCheckListener onGroupCheckListener) {
        this.onGroupCheckListener = onGroupCheckListener;
        return this;
    }

    public interface OnGroupCheckListener {
        void onGroupClick(int groupPosition);
        void onExpansionClick(int groupPosition);
        void onChildClick(int groupPosition, int childPosition);
        void onImagePreview(AdapterImageDetailChildBinding binding,int groupPosition, int childPosition);
    }


}

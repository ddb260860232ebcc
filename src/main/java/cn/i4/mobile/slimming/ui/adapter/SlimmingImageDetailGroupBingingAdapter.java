/*
 * Shows image groups as rows that each hold their own nested
 * SlimmingImageDetailChildBindingAdapter for the group's images. Group check and expand taps go
 * straight to OnGroupCheckListener with the row position. Child check and preview taps come up
 * from the nested adapter and are reported with both the group row position and the child
 * position. All positions are read from the holder at click time, so they follow later list moves.
 * The Context is kept so that every bind can build a nested adapter.
 */
package cn.i4.mobile.slimming.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.ui.adapter.SimpleDataBindingAdapter;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.ImageClearBind;
import cn.i4.mobile.slimming.databinding.AdapterImageDetailChildBinding;
import cn.i4.mobile.slimming.databinding.AdapterImageDetailGroupBinding;
import cn.i4.mobile.slimming.utils.DiffUtils;

public class SlimmingImageDetailGroupBingingAdapter extends SimpleDataBindingAdapter<ImageClearBind, AdapterImageDetailGroupBinding> {
    private Context context;

    /**
     * 图集Group内部点击监听
     */
    OnGroupCheckListener onGroupCheckListener;

    public SlimmingImageDetailGroupBingingAdapter(Context context) {
        super(context, R.layout.adapter_image_detail_group, DiffUtils.getInstance().getImageClearBindItemCallback());
        this.context = context;
    }

    @Override
    protected void onBindItem(AdapterImageDetailGroupBinding binding, ImageClearBind item, RecyclerView.ViewHolder holder) {
        binding.setDetailGroupData(item);
        // A fresh nested adapter is built on every bind and handed to the layout through the
        // binding; the field keeps only the adapter from the most recent bind.
        binding.setDetailGroupAdapter(slimmingImageDetailChildBindingAdapter = new SlimmingImageDetailChildBindingAdapter(this.context));

        binding.radioCheck.setOnClickListener(v -> {
            if (null != onGroupCheckListener) {
                // The group position is the raw binding adapter position with no
                // getRealItemPosition step, unlike the child position, which the nested adapter
                // converts.
                onGroupCheckListener.onGroupClick(holder.getBindingAdapterPosition());
            }
        });

        binding.ivExpansion.setOnClickListener(v -> {
            if (null != onGroupCheckListener) {
                onGroupCheckListener.onExpansionClick(holder.getBindingAdapterPosition());
            }
        });

        // The anonymous listener captures this row's holder, so a child tap is tagged with the
        // group position the holder has at click time, not at bind time.
        slimmingImageDetailChildBindingAdapter.setOnAlbumChildListener(new SlimmingImageDetailChildBindingAdapter.OnAlbumChildListener() {
            @Override
            public void onCheck(int childPosition) {
                if (null != onGroupCheckListener) {
                    onGroupCheckListener.onChildClick(holder.getBindingAdapterPosition(), childPosition);
                }
            }

            @Override
            public void onImagePreview(AdapterImageDetailChildBinding binding, int childPosition) {
                if (null != onGroupCheckListener) {
                    onGroupCheckListener.onImagePreview(binding, holder.getBindingAdapterPosition(), childPosition);
                }
            }

        });
    }

    /**
     * Holds the nested adapter created by the latest onBindItem; it is null until the first row is
     * bound.
     */
    SlimmingImageDetailChildBindingAdapter slimmingImageDetailChildBindingAdapter;

    /**
     * Returns this for chaining; passing null turns off every callback, since each one checks for
     * null first.
     */
    public SlimmingImageDetailGroupBingingAdapter setOnGroupCheckListener(OnGroupCheckListener onGroupCheckListener) {
        this.onGroupCheckListener = onGroupCheckListener;
        return this;
    }

    /**
     * @description: 图集Group内部点击监听
     */
    public interface OnGroupCheckListener {
        /**
         * onGroupClick
         *
         * @param groupPosition groupPosition
         */
        void onGroupClick(int groupPosition);

        /**
         * onExpansionClick
         *
         * @param groupPosition groupPosition
         */
        void onExpansionClick(int groupPosition);

        /**
         * onChildClick
         *
         * @param groupPosition groupPosition
         * @param childPosition childPosition
         */
        void onChildClick(int groupPosition, int childPosition);

        /**
         * onImagePreview
         *
         * @param binding       binding
         * @param groupPosition groupPosition
         * @param childPosition childPosition
         */
        void onImagePreview(AdapterImageDetailChildBinding binding, int groupPosition, int childPosition);
    }
}

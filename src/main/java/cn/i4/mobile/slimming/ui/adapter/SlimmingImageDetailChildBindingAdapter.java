/*
 * Binds ImageLoadBind items into grid cells, each with a check control and an image, and compares
 * items with the DiffUtils ImageLoadBind callback. Both taps go to OnAlbumChildListener with the
 * cell position from getRealItemPosition, read at click time; with no listener set, the taps do
 * nothing. SlimmingImageDetailGroupBingingAdapter creates one of these for each group row and
 * relays its callbacks with the group position added.
 */
package cn.i4.mobile.slimming.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.ui.adapter.SimpleDataBindingAdapter;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.ImageLoadBind;
import cn.i4.mobile.slimming.databinding.AdapterImageDetailChildBinding;
import cn.i4.mobile.slimming.utils.DiffUtils;

public class SlimmingImageDetailChildBindingAdapter extends SimpleDataBindingAdapter<ImageLoadBind, AdapterImageDetailChildBinding> {
    /**
     * 图集Child内部点击监听
     */
    SlimmingImageDetailChildBindingAdapter.OnAlbumChildListener onAlbumChildListener;

    public SlimmingImageDetailChildBindingAdapter(Context context) {
        super(context, R.layout.adapter_image_detail_child, DiffUtils.getInstance().getImageLoadBindItemCallback());
    }

    @Override
    protected void onBindItem(AdapterImageDetailChildBinding binding, ImageLoadBind item, RecyclerView.ViewHolder holder) {
        binding.setChildData(item);
        binding.radioCheck.setOnClickListener(v -> {
            if (null != onAlbumChildListener) {
                // The position is looked up when clicked, so it reflects where the cell sits after
                // any list change since binding.
                onAlbumChildListener.onCheck(getRealItemPosition(holder.getBindingAdapterPosition()));
            }
        });
        binding.ivImage.setOnClickListener(v -> {
            if (null != onAlbumChildListener) {
                // The cell's binding goes with the position so the receiver can use the tapped
                // image view directly.
                onAlbumChildListener.onImagePreview(binding, getRealItemPosition(holder.getBindingAdapterPosition()));
            }
        });
    }

    /**
     * Returns this so the call can be chained after construction; a later call replaces the
     * earlier listener.
     */
    public SlimmingImageDetailChildBindingAdapter setOnAlbumChildListener(SlimmingImageDetailChildBindingAdapter.OnAlbumChildListener onAlbumChildListener) {
        this.onAlbumChildListener = onAlbumChildListener;
        return this;
    }

    /**
     * @description: 图集Child内部点击监听
     */
    public interface OnAlbumChildListener {
        /**
         * onCheck
         *
         * @param childPosition childPosition
         */
        void onCheck(int childPosition);

        /**
         * onImagePreview
         *
         * @param binding       binding
         * @param childPosition childPosition
         */
        void onImagePreview(AdapterImageDetailChildBinding binding, int childPosition);
    }
}

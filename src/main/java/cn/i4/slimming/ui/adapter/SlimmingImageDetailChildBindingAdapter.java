/*
 * Binds one image row of a nested list: each row shows its ImageLoadBind through the generated
 * binding, and taps on the check control and on the image become calls on a single registered
 * OnAlbumChildListener. Positions are read from the holder when a tap happens and passed through
 * getRealItemPosition before they reach the listener.
 */
package cn.i4.slimming.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.ui.adapter.SimpleDataBindingAdapter;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.ImageLoadBind;
import cn.i4.slimming.databinding.AdapterImageDetailChildBinding;
import cn.i4.slimming.utils.DiffUtils;

public class SlimmingImageDetailChildBindingAdapter extends SimpleDataBindingAdapter<ImageLoadBind, AdapterImageDetailChildBinding> {

    OnAlbumChildListener onAlbumChildListener;

    public SlimmingImageDetailChildBindingAdapter(Context context) {
        super(context, R.layout.adapter_image_detail_child, DiffUtils.getInstance().getImageLoadBindItemCallback());
    }

    @Override
    protected void onBindItem(AdapterImageDetailChildBinding binding, ImageLoadBind item, RecyclerView.ViewHolder holder) {
        binding.setChildData(item);
        // The position is looked up at tap time rather than captured at bind, so it follows the
        // row after items shift. With no listener set, taps do nothing.
        binding.radioCheck.setOnClickListener(view -> {
            if (onAlbumChildListener != null)
                onAlbumChildListener.onCheck(getRealItemPosition(holder.getBindingAdapterPosition()));
        });
        binding.ivImage.setOnClickListener(view -> {
            if (onAlbumChildListener != null)
                onAlbumChildListener.onImagePreview(binding, getRealItemPosition(holder.getBindingAdapterPosition()));
        });
    }

    public SlimmingImageDetailChildBindingAdapter setOnAlbumChildListener(OnAlbumChildListener onAlbumChildListener) {
        this.onAlbumChildListener = onAlbumChildListener;
        return this;
    }

    public interface OnAlbumChildListener{
        void onCheck(int childPosition);
        void onImagePreview(AdapterImageDetailChildBinding binding,int childPosition);
    }

}

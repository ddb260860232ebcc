/*
 * Grid of image cells, each showing an ImageLoadBind. A tap on a cell's container reports the
 * cell's current adapter position to the registered OnPositionListener, and with no listener set
 * the tap is ignored.
 */
package cn.i4.slimming.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.ui.adapter.SimpleDataBindingAdapter;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.ImageLoadBind;
import cn.i4.slimming.databinding.AdapterSlimmingImageMainGridBinding;
import cn.i4.slimming.ui.adapter.impl.OnPositionListener;
import cn.i4.slimming.utils.DiffUtils;

public class SlimmingImageMainChildBindingAdapter extends SimpleDataBindingAdapter<ImageLoadBind, AdapterSlimmingImageMainGridBinding> {

    OnPositionListener onPositionListener;

    public SlimmingImageMainChildBindingAdapter(Context context) {
        super(context, R.layout.adapter_slimming_image_main_grid, DiffUtils.getInstance().getImageLoadBindItemCallback());
    }

    @Override
    protected void onBindItem(AdapterSlimmingImageMainGridBinding binding, ImageLoadBind item, RecyclerView.ViewHolder holder) {
        binding.setBindData(item);
        binding.clImage.setOnClickListener(view -> {
            // The position is read when the tap happens, so it stays correct after items move; a
            // holder no longer in the adapter yields RecyclerView.NO_POSITION.
            if (onPositionListener != null)
                onPositionListener.onPositionClick(holder.getBindingAdapterPosition());
        });
    }

    public SlimmingImageMainChildBindingAdapter setOnPositionListener(OnPositionListener onPositionListener) {
        this.onPositionListener = onPositionListener;
        return this;
    }
}

/*
 * Binds ImageLoadBind items into grid cells and reports a tap on a cell's clImage view to
 * OnPositionListener. The reported position is the holder's binding adapter position, read at
 * click time and not passed through getRealItemPosition. SlimmingImageMainBindingAdapter builds
 * one of these for each of its rows.
 */
package cn.i4.mobile.slimming.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.ui.adapter.SimpleDataBindingAdapter;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.ImageLoadBind;
import cn.i4.mobile.slimming.databinding.AdapterSlimmingImageMainGridBinding;
import cn.i4.mobile.slimming.ui.adapter.impl.OnPositionListener;
import cn.i4.mobile.slimming.utils.DiffUtils;

public class SlimmingImageMainChildBindingAdapter extends SimpleDataBindingAdapter<ImageLoadBind, AdapterSlimmingImageMainGridBinding> {
    /**
     * Item列表的监听的接口
     */
    OnPositionListener onPositionListener;

    public SlimmingImageMainChildBindingAdapter(Context context) {
        super(context, R.layout.adapter_slimming_image_main_grid, DiffUtils.getInstance().getImageLoadBindItemCallback());
    }

    @Override
    protected void onBindItem(AdapterSlimmingImageMainGridBinding binding, ImageLoadBind item, RecyclerView.ViewHolder holder) {
        binding.setBindData(item);
        binding.clImage.setOnClickListener(v -> {
            if (null != onPositionListener) {
                // This can be RecyclerView.NO_POSITION (-1) if the cell is tapped while it is
                // being removed.
                onPositionListener.onPositionClick(holder.getBindingAdapterPosition());
            }
        });
    }

    /**
     * Returns this so it can be chained onto the constructor, as SlimmingImageMainBindingAdapter
     * does.
     */
    public SlimmingImageMainChildBindingAdapter setOnPositionListener(OnPositionListener onPositionListener) {
        this.onPositionListener = onPositionListener;
        return this;
    }
}

/*
 * Top-level list of image categories, where each row shows an ImageLoadChild with a nested grid of
 * its images. Every tap on a row ends in nextToPager with the row's position, whether it lands on
 * the labels, the container, the grid or any image inside the grid. The OnPositionListener
 * therefore learns which category was chosen but never which image.
 */
package cn.i4.slimming.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.ui.adapter.SimpleDataBindingAdapter;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.ImageLoadChild;
import cn.i4.slimming.databinding.AdapterSlimmingImageMainBinding;
import cn.i4.slimming.ui.adapter.impl.OnPositionListener;
import cn.i4.slimming.utils.DiffUtils;

public class SlimmingImageMainBindingAdapter extends SimpleDataBindingAdapter<ImageLoadChild, AdapterSlimmingImageMainBinding> {

    OnPositionListener onPositionListener;
    /**
     * Replaced on each bind, so it points only at the grid adapter of the last bound row.
     */
    SlimmingImageMainChildBindingAdapter slimmingImageMainChildBindingAdapter;

    public SlimmingImageMainBindingAdapter(Context context) {
        super(context, R.layout.adapter_slimming_image_main, DiffUtils.getInstance().getImageLoadChildItemCallback());
    }

    @Override
    protected void onBindItem(AdapterSlimmingImageMainBinding binding, ImageLoadChild item, RecyclerView.ViewHolder holder) {
        binding.setChildData(item);
        slimmingImageMainChildBindingAdapter = new SlimmingImageMainChildBindingAdapter(mContext);
        // The grid's own position is ignored; the outer holder's position, read at tap time, is
        // sent instead.
        slimmingImageMainChildBindingAdapter.setOnPositionListener(position -> {
            nextToPager(holder.getBindingAdapterPosition());
        });
        binding.setImageChildAdapter(slimmingImageMainChildBindingAdapter);
        binding.tvJoin.setOnClickListener(view -> {
            nextToPager(holder.getBindingAdapterPosition());
        });
        binding.ivJoin.setOnClickListener(view -> {
            nextToPager(holder.getBindingAdapterPosition());
        });
        binding.clMain.setOnClickListener(view -> {
            nextToPager(holder.getBindingAdapterPosition());
        });
        binding.rvChild.setOnClickListener(view -> {
            nextToPager(holder.getBindingAdapterPosition());
        });
    }

    @Override
    public int getItemViewType(int position) {
        // The view type follows the row title, so rows of different categories never share
        // recycled holders.
        return getIndex(getCurrentList().get(position).getTitle());
    }

    /**
     * Maps a category title to a view type: "过大的图片" gives 0, "屏幕截图" gives 2, "相似图片" gives 3, and
     * any other title gives 1. A null title makes the string switch throw NullPointerException.
     */
    public int getIndex(String flag) {
        int index;
        switch (flag){
            case "过大的图片":index=0;break;
            case "屏幕截图":index=2;break;
            case "相似图片":index=3;break;
            default:index=1;break;
        }
        return index ;
    }

    public void nextToPager(int position) {
        if (onPositionListener!=null)onPositionListener.onPositionClick(position);
    }

    public SlimmingImageMainBindingAdapter setOnPositionListener(OnPositionListener onPositionListener) {
        this.onPositionListener = onPositionListener;
        return this;
    }
}

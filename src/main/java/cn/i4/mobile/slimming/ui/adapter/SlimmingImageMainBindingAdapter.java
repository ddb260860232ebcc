/*
 * Shows image category rows, each with a nested SlimmingImageMainChildBindingAdapter grid of
 * thumbnails. A tap on the row's slimmingImageMainSl view or on any grid cell reports the outer
 * row position to OnPositionListener. The listener therefore learns which category was chosen, not
 * which thumbnail. Each row's view type comes from its title through getIndex.
 */
package cn.i4.mobile.slimming.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.ui.adapter.SimpleDataBindingAdapter;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.ImageLoadChild;
import cn.i4.mobile.slimming.databinding.AdapterSlimmingImageMainBinding;
import cn.i4.mobile.slimming.ui.adapter.impl.OnPositionListener;
import cn.i4.mobile.slimming.utils.DiffUtils;

public class SlimmingImageMainBindingAdapter extends SimpleDataBindingAdapter<ImageLoadChild, AdapterSlimmingImageMainBinding> {
    SlimmingImageMainChildBindingAdapter slimmingImageMainChildBindingAdapter;
    /**
     * Item列表的监听的接口
     */
    OnPositionListener onPositionListener;

    public SlimmingImageMainBindingAdapter(Context context) {
        super(context, R.layout.adapter_slimming_image_main, DiffUtils.getInstance().getImageLoadChildItemCallback());
    }

    @Override
    protected void onBindItem(AdapterSlimmingImageMainBinding binding, ImageLoadChild item, RecyclerView.ViewHolder holder) {
        binding.setChildData(item);
        // A new grid adapter is made on every bind; the inner cell position is ignored and the
        // outer holder's position, read at click time, is passed on instead.
        binding.setImageChildAdapter(slimmingImageMainChildBindingAdapter = new SlimmingImageMainChildBindingAdapter(mContext)
                .setOnPositionListener(position -> {
                    nextToPager(holder.getBindingAdapterPosition());
                }));
        binding.slimmingImageMainSl.setOnClickListener(v -> {
            nextToPager(holder.getBindingAdapterPosition());
        });
    }
    @Override
    public int getItemViewType(int position) {
        // Indexes the current list with the raw position and no header offset; the title must not
        // be null, because a switch on a null String throws NullPointerException.
        return getIndex(getCurrentList().get(position).getTitle());
    }

    /**
     * 根据标题返回条目类型
     */
    public int getIndex(String tag) {
        // The three fixed titles map to 0, 2 and 3; every other title maps to 1.
        switch (tag) {
            case "过大的图片":
                return 0;
            case "屏幕截图":
                return 2;
            case "相似图片":
                return 3;
            default:
                return 1;
        }
    }

    /**
     * 把点击的位置回调给监听者
     *
     * @param position 点击的位置
     */
    public void nextToPager(int position) {
        // With no listener set, the click is dropped.
        if (null != onPositionListener) {
            onPositionListener.onPositionClick(position);
        }
    }

    public SlimmingImageMainBindingAdapter setOnPositionListener(OnPositionListener onPositionListener) {
        this.onPositionListener = onPositionListener;
        return this;
    }
}

/*
 * Binds ImageLoadBind items into preview pages and relays each page's image scroll reports, tagged
 * with the page position, to one OnScrollChangedListener. Each item's mark value is used as its
 * view type, so RecyclerView keeps holders for different marks in separate recycle pools. With no
 * listener set, scroll reports are dropped.
 */
package cn.i4.mobile.slimming.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.ui.adapter.SimpleDataBindingAdapter;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.ImageLoadBind;
import cn.i4.mobile.slimming.databinding.AdapterSlimmingPreviewImageBinding;
import cn.i4.mobile.slimming.utils.DiffUtils;

public class SlimmingImagePreviewBindingAdapter extends SimpleDataBindingAdapter<ImageLoadBind, AdapterSlimmingPreviewImageBinding> {
    OnScrollChangedListener onScrollChangedListener;

    public SlimmingImagePreviewBindingAdapter(Context context) {
        super(context, R.layout.adapter_slimming_preview_image, DiffUtils.getInstance().getImageLoadBindItemCallback());
    }

    @Override
    protected void onBindItem(AdapterSlimmingPreviewImageBinding binding, ImageLoadBind item, RecyclerView.ViewHolder holder) {
        binding.setData(item);
        // The image view supplies the view, the two offsets and the flag; the holder's position is
        // added as the second argument, read fresh on every scroll report.
        binding.ivImage.setOnScrollChangedListener((view, left, top, flag) -> {
            if (null != onScrollChangedListener) {
                onScrollChangedListener.onScroll(view, holder.getBindingAdapterPosition(), left, top, flag);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Indexes the current list with the raw position, with no header offset; items sharing a
        // mark share recycled holders.
        return getCurrentList().get(position).getMark();
    }

    public SlimmingImagePreviewBindingAdapter setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener) {
        this.onScrollChangedListener = onScrollChangedListener;
        return this;
    }

    /**
     * @description: 设置滑动监听
     */
    public interface OnScrollChangedListener {
        /**
         * 滑动监听
         * @param view     滑动的视图
         * @param position 条目位置
         * @param left     第一个滑动数值
         * @param top      第二个滑动数值
         * @param flag     滑动状态标记
         */
        void onScroll(View view, int position, int left, int top, boolean flag);
    }
}

/*
 * Pages of zoomable images, each bound to an ImageLoadBind. Scroll and scale changes reported by
 * the image view are forwarded, together with the page's current position, to one
 * OnScrollChangedListener.
 */
package cn.i4.slimming.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.ui.adapter.SimpleDataBindingAdapter;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.ImageLoadBind;
import cn.i4.slimming.databinding.AdapterSlimmingPreviewImageBinding;
import cn.i4.slimming.utils.DiffUtils;

public class SlimmingImagePreviewBindingAdapter extends SimpleDataBindingAdapter<ImageLoadBind, AdapterSlimmingPreviewImageBinding> {

    OnScrollChangedListener onScrollChangedListener;

    public SlimmingImagePreviewBindingAdapter(Context context) {
        super(context, R.layout.adapter_slimming_preview_image, DiffUtils.getInstance().getImageLoadBindItemCallback());
    }

    @Override
    protected void onBindItem(AdapterSlimmingPreviewImageBinding binding, ImageLoadBind item, RecyclerView.ViewHolder holder) {
        binding.setData(item);
        // The view's own arguments pass through unchanged; only the holder position is added, read
        // at the time of the event.
        binding.ivImage.setOnScrollChangedListener((scaleImageView, scaleX, scaleY, fromUser) -> {
            if (onScrollChangedListener != null)
                onScrollChangedListener.onScroll(scaleImageView, holder.getBindingAdapterPosition(), scaleX, scaleY, fromUser);
        });
    }

    @Override
    public int getItemViewType(int position) {
        // The item's mark is used as the view type, so RecyclerView only recycles holders between
        // items that have the same mark.
        return getCurrentList().get(position).getMark();
    }

    public SlimmingImagePreviewBindingAdapter setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener) {
        this.onScrollChangedListener = onScrollChangedListener;
        return this;
    }

    public interface OnScrollChangedListener {
        void onScroll(View view, int position,int scaleX, int scaleY, boolean fromUser);
    }
}

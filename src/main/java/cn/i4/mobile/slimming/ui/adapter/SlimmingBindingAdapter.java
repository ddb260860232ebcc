/*
 * Binds SlimmingLoadItem rows to the slimming search layout, with the diff callback from
 * DiffUtils. A tap on a row's clear-data view reports its bindingAdapterPosition to the registered
 * OnPositionListener. The binding of the most recently bound row is kept so that getItemHeight can
 * measure a row.
 */
package cn.i4.mobile.slimming.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.ui.adapter.SimpleDataBindingAdapter;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.SlimmingLoadItem;
import cn.i4.mobile.slimming.databinding.AdapterSlimmingSearchBinding;
import cn.i4.mobile.slimming.ui.adapter.impl.OnPositionListener;
import cn.i4.mobile.slimming.utils.DiffUtils;

/**
 * 瘦身布局适配器
 */
public class SlimmingBindingAdapter extends SimpleDataBindingAdapter<SlimmingLoadItem, AdapterSlimmingSearchBinding> {

    /**
     * Holds whichever row binding was bound last, not a particular row.
     */
    AdapterSlimmingSearchBinding binding;
    OnPositionListener onPositionListener;

    public SlimmingBindingAdapter(Context context) {
        super(context, R.layout.adapter_slimming_search, DiffUtils.getInstance().getSlimmingLoadItemCallback());
    }

    @Override
    protected void onBindItem(AdapterSlimmingSearchBinding binding, SlimmingLoadItem item, RecyclerView.ViewHolder holder) {
        binding.setSlimmingLoadItem(item);
        // Overwritten on every bind, so getItemHeight measures the latest bound row.
        this.binding = binding;
        binding.tvClearData.setOnClickListener(v -> { //设置点击处理
            if (onPositionListener != null)
                onPositionListener.onPositionClick(holder.getBindingAdapterPosition());
        });
    }

    public float getItemHeight() {
        // Valid only after a row has been bound, and it gives 0 until that row has been laid out.
        return binding.clHeight.getHeight();
    }

    public SlimmingBindingAdapter setOnPositionListener(OnPositionListener onPositionListener) {
        this.onPositionListener = onPositionListener;
        return this;
    }
}

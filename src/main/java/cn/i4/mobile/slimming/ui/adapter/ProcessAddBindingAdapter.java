/*
 * Binds ProcessInfo rows to the process add item layout, with the ProcessInfo diff callback from
 * DiffUtils. A click on a row is reported to the registered OnPositionListener with the position
 * passed through getRealItemPosition.
 */
package cn.i4.mobile.slimming.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.ui.adapter.SimpleDataBindingAdapter;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.ProcessInfo;
import cn.i4.mobile.slimming.databinding.AdapterProcessAddItemBinding;
import cn.i4.mobile.slimming.ui.adapter.impl.OnPositionListener;
import cn.i4.mobile.slimming.utils.DiffUtils;

/**
 * 加速适配器
 */
public class ProcessAddBindingAdapter extends SimpleDataBindingAdapter<ProcessInfo, AdapterProcessAddItemBinding> {

    OnPositionListener onPositionListener;

    public ProcessAddBindingAdapter(Context context) {
        super(context, R.layout.adapter_process_add_item, DiffUtils.getInstance().getProcessInfoItemCallback());
    }

    @Override
    protected void onBindItem(AdapterProcessAddItemBinding binding, ProcessInfo item, RecyclerView.ViewHolder holder) {
        binding.setProcessInfo(item);
        // The holder's position is read when the click happens, not when the row is bound, so the
        // reported position follows later inserts and removals.
        binding.processAddInstallAdapterSl.setOnClickListener(v -> { //设置点击处理
            if (onPositionListener != null)
                onPositionListener.onPositionClick(getRealItemPosition(holder.getBindingAdapterPosition()));
        });
    }

    /**
     * Returns the adapter so it can be chained after construction.
     */
    public ProcessAddBindingAdapter setOnPositionListener(OnPositionListener onPositionListener) {
        this.onPositionListener = onPositionListener;
        return this;
    }
}

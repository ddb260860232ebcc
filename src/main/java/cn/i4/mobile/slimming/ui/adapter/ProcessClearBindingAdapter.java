/*
 * Binds ProcessInfo rows to the process clear item layout, with the ProcessInfo diff callback from
 * DiffUtils. Each row has two click targets, the row and a delete icon, and each reports to its
 * own OnPositionListener with the position passed through getRealItemPosition. The isShowRemove
 * flag is handed to every row binding.
 */
package cn.i4.mobile.slimming.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.ui.adapter.SimpleDataBindingAdapter;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.ProcessInfo;
import cn.i4.mobile.slimming.databinding.AdapterProcessClearItemBinding;
import cn.i4.mobile.slimming.ui.adapter.impl.OnPositionListener;
import cn.i4.mobile.slimming.utils.DiffUtils;

/**
 * 清理适配器
 */
public class ProcessClearBindingAdapter extends SimpleDataBindingAdapter<ProcessInfo, AdapterProcessClearItemBinding> {

    OnPositionListener onDelListener;
    OnPositionListener onPositionListener;
    /**
     * False when built with the one-argument constructor; it is set on each row's binding whenever
     * that row is bound.
     */
    boolean isShowRemove;

    public ProcessClearBindingAdapter(Context context) {
        super(context, R.layout.adapter_process_clear_item, DiffUtils.getInstance().getProcessInfoItemCallback());
    }

    public ProcessClearBindingAdapter(Context context, boolean isShowRemove) {
        super(context, R.layout.adapter_process_clear_item, DiffUtils.getInstance().getProcessInfoItemCallback());
        this.isShowRemove = isShowRemove;
    }

    @Override
    protected void onBindItem(AdapterProcessClearItemBinding binding, ProcessInfo item, RecyclerView.ViewHolder holder) {
        binding.setProcessInfo(item);
        binding.setIsShowRemove(isShowRemove);
        // A row click reports to onPositionListener only if one is registered.
        binding.slimmingAudioSl.setOnClickListener(v -> { //设置点击处理
            if (onPositionListener != null)
                onPositionListener.onPositionClick(getRealItemPosition(holder.getBindingAdapterPosition()));
        });
        // The delete icon reports to onDelListener, kept apart so callers can treat delete
        // separately from selection.
        binding.ivDel.setOnClickListener(v -> { //设置删除处理
            if (onDelListener != null)
                onDelListener.onPositionClick(getRealItemPosition(holder.getBindingAdapterPosition()));
        });
    }

    /**
     * Both setters return the adapter so that they can be chained.
     */
    public ProcessClearBindingAdapter setOnDelListener(OnPositionListener onDelListener) {
        this.onDelListener = onDelListener;
        return this;
    }

    public ProcessClearBindingAdapter setOnPositionListener(OnPositionListener onPositionListener) {
        this.onPositionListener = onPositionListener;
        return this;
    }
}

/*
 * Binds ProcessInfo rows into one data-binding layout through SimpleDataBindingAdapter, using a
 * DiffUtils item callback. A tap on either the check control or the remove text goes to the same
 * OnPositionListener. The isShowRemove flag is written into every binding so the layout can show
 * or hide the remove control.
 */
package cn.i4.slimming.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.ui.adapter.SimpleDataBindingAdapter;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.ProcessInfo;
import cn.i4.slimming.databinding.AdapterProcessClearItemBinding;
import cn.i4.slimming.ui.adapter.impl.OnPositionListener;
import cn.i4.slimming.utils.DiffUtils;

/**
 * @Description：进程清理适配器
 */
public class ProcessClearBindingAdapter extends SimpleDataBindingAdapter<ProcessInfo, AdapterProcessClearItemBinding> {

    OnPositionListener onPositionListener;

    /**
     * False when the one-argument constructor is used.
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
        // Both controls call the same handler, so the listener cannot tell a check tap from a
        // remove tap.
        binding.radioCheck.setOnClickListener(view -> addCallable(holder));
        binding.tvRemove.setOnClickListener(view -> addCallable(holder));
    }

    public void addCallable(RecyclerView.ViewHolder holder){
        if (onPositionListener != null) {
            // The position is read when the click happens, not when the row is bound, so it stays
            // current after items move. It is passed through the base adapter's
            // getRealItemPosition.
            onPositionListener.onPositionClick(getRealItemPosition(holder.getBindingAdapterPosition()));
        }
    }

    /**
     * Returns this so it can be chained onto the constructor.
     */
    public ProcessClearBindingAdapter setOnPositionListener(OnPositionListener onPositionListener) {
        this.onPositionListener = onPositionListener;
        return this;
    }
}

/*
 * List of recycled items, each row showing a RecycleBind. Only the check control is wired, and a
 * tap on it reports the row's current adapter position to the registered OnChildCheckListener.
 */
package cn.i4.slimming.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.ui.adapter.SimpleDataBindingAdapter;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.RecycleBind;
import cn.i4.slimming.databinding.AdapterSlimmingRecyclerBinding;
import cn.i4.slimming.utils.DiffUtils;

public class SlimmingRecycleBindingAdapter extends SimpleDataBindingAdapter<RecycleBind, AdapterSlimmingRecyclerBinding> {

    /**
     * Null until setOnChildCheckListener is called; taps before that are ignored.
     */
    private OnChildCheckListener onChildCheckListener;

    public SlimmingRecycleBindingAdapter(Context context) {
        super(context, R.layout.adapter_slimming_recycler, DiffUtils.getInstance().getRecycleBindItemCallback());
    }

    @Override
    protected void onBindItem(AdapterSlimmingRecyclerBinding binding, RecycleBind item, RecyclerView.ViewHolder holder) {
        binding.setChildData(item);
        binding.radioCheck.setOnClickListener(view -> {
            if (onChildCheckListener != null)
                onChildCheckListener.onChildClick(holder.getBindingAdapterPosition());
        });

    }

    /**
     * Returns this adapter so the call can be chained after construction.
     */
    public SlimmingRecycleBindingAdapter setOnChildCheckListener(OnChildCheckListener onChildCheckListener) {
        this.onChildCheckListener = onChildCheckListener;
        return this;
    }

    public interface OnChildCheckListener {
        void onChildClick(int childPosition);
    }
}

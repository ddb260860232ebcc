/*
 * Shows one file entry per row in the rubbish-clear child list, binding each FileDetailBean to the
 * row layout and comparing items with the shared DiffUtils callback. Taps on a row's radio check
 * go to an optional listener as that row's adapter position.
 */
package cn.i4.slimming.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.ui.adapter.SimpleDataBindingAdapter;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.FileDetailBean;
import cn.i4.slimming.databinding.AdapterSlimmingRubbishClearChildBinding;
import cn.i4.slimming.utils.DiffUtils;

public class SlimmingRubbishChildBingingAdapter extends SimpleDataBindingAdapter<FileDetailBean, AdapterSlimmingRubbishClearChildBinding> {

    /**
     * Null until set; while it is null, radio check taps are ignored.
     */
    public OnPositionListener onPositionListener;

    public SlimmingRubbishChildBingingAdapter(Context context) {
        super(context, R.layout.adapter_slimming_rubbish_clear_child, DiffUtils.getInstance().getFileDetailBeanItemCallback());

    }

    /**
     * Returns this for chaining, and rows that are already bound use the new listener too, because
     * their click handlers read the field when tapped.
     */
    public SlimmingRubbishChildBingingAdapter setOnChildCheckListener(OnPositionListener onPositionListener){
        this.onPositionListener = onPositionListener;
        return this;
    }
    /**
     * Only the radio check forwards clicks, and it passes the position looked up at click time,
     * so it follows later inserts and removals.
     */
    @Override
    public void onBindItem(AdapterSlimmingRubbishClearChildBinding binding, FileDetailBean item, RecyclerView.ViewHolder holder, int position) {
        binding.setRubbishChildData(item);
        binding.radioCheck.setOnClickListener(view -> {
            if (onPositionListener != null) {
                onPositionListener.onPositionClick(holder.getBindingAdapterPosition());
            }
        });
    }
}

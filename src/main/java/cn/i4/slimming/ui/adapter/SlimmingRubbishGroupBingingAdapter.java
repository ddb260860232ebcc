/*
 * Shows one group row per RubbishExpandData, giving each bound row its own child adapter through
 * the binding and routing every tap to one OnGroupCheckListener. Group check and expand taps
 * report the group position. Child taps are relayed from the child adapter together with the group
 * position, and both positions are read at tap time.
 */
package cn.i4.slimming.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.ui.adapter.SimpleDataBindingAdapter;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.RubbishExpandData;
import cn.i4.slimming.databinding.AdapterSlimmingRubbishClearGroupBinding;
import cn.i4.slimming.utils.DiffUtils;

public class SlimmingRubbishGroupBingingAdapter extends SimpleDataBindingAdapter<RubbishExpandData, AdapterSlimmingRubbishClearGroupBinding> {
    public OnGroupCheckListener onGroupCheckListener;
    public Context context;
    /**
     * Refers only to the child adapter made by the latest bind, since every bind replaces it.
     */
    public SlimmingRubbishChildBingingAdapter rubbishChildBingingAdapter;

    public SlimmingRubbishGroupBingingAdapter(Context context) {
        super(context, R.layout.adapter_slimming_rubbish_clear_group, DiffUtils.getInstance().getRubbishExpandDataItemCallback());
        this.context = context;
    }

    public SlimmingRubbishGroupBingingAdapter setOnGroupCheckListener(OnGroupCheckListener onGroupCheckListener){
        this.onGroupCheckListener = onGroupCheckListener;
        return this;
    }
    @Override
    public void onBindItem(AdapterSlimmingRubbishClearGroupBinding binding, RubbishExpandData item, RecyclerView.ViewHolder holder, int position) {
        binding.setRubbishGroupData(item);
        // A new adapter is made on every bind, so a recycled row never keeps the previous group's
        // child adapter or listener.
        rubbishChildBingingAdapter = new SlimmingRubbishChildBingingAdapter(context);
        binding.setRubbishChildAdapter(rubbishChildBingingAdapter);
        binding.radioCheck.setOnClickListener(view -> {
            if (onGroupCheckListener != null) {
                onGroupCheckListener.onGroupClick(holder.getBindingAdapterPosition());
            }
        });
        // The adapter changes no expansion state itself, so showing or hiding children is left to
        // the listener.
        binding.ivExpansion.setOnClickListener(view -> {
            if (onGroupCheckListener != null) {
                onGroupCheckListener.onExpansionClick(holder.getBindingAdapterPosition());
            }
        });
        // Child clicks are forwarded with the group position looked up at click time, so the
        // listener gets both indices, e.g. (2, 0) for the first child of group 2.
        rubbishChildBingingAdapter.setOnChildCheckListener(childPosition -> {
            if (onGroupCheckListener != null) {
                onGroupCheckListener.onChildClick(holder.getBindingAdapterPosition(), childPosition);
            }
        });

    }

    /**
     * The callbacks fire only once a listener is set, and they receive positions exactly as
     * getBindingAdapterPosition returns them.
     */
    public interface OnGroupCheckListener {
        void onGroupClick(int position);
        void onExpansionClick(int position);
        void onChildClick(int groupPosition, int childPosition);
    }
}

/*
 * Expandable list of junk-file groups: group rows show a RubbishExpandData and child rows show a
 * FileDetailBean. A group tap either reports the group position for checking, or flips the group's
 * expansion flag and then reports it. Child check taps report the child position. View types come
 * first from optional header and footer objects and after that from the item's class. One
 * OnGroupCheckListener receives every event.
 */
package cn.i4.slimming.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.ui.adapter.BaseExpandListAdapter;
import cn.i4.basics.utils.system.Logger;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.FileDetailBean;
import cn.i4.slimming.data.bind.RubbishExpandData;
import cn.i4.slimming.databinding.AdapterSlimmingRubbishClearChildBinding;
import cn.i4.slimming.databinding.AdapterSlimmingRubbishClearGroupBinding;
import cn.i4.slimming.utils.DiffUtils;

public class SlimmingRubbishClearExpandListAdapter extends BaseExpandListAdapter<RubbishExpandData, FileDetailBean, AdapterSlimmingRubbishClearGroupBinding, AdapterSlimmingRubbishClearChildBinding> {

    OnGroupCheckListener onGroupCheckListener;

    public SlimmingRubbishClearExpandListAdapter(Context context) {
        super(context, DiffUtils.getInstance().getRubbishObjectItemCallback());
    }

    @Override
    protected int getGroupLayoutResId() {
        return R.layout.adapter_slimming_rubbish_clear_group;
    }

    @Override
    protected int getChildLayoutResId() {
        return R.layout.adapter_slimming_rubbish_clear_child;
    }

    @Override
    protected void onGroupBindItem(AdapterSlimmingRubbishClearGroupBinding binding, RubbishExpandData groupItem, RecyclerView.ViewHolder holder) {
        binding.setRubbishGroupData(groupItem);
        binding.radioCheck.setOnClickListener(view -> {
            if (onGroupCheckListener != null)
                onGroupCheckListener.onGroupClick(holder.getBindingAdapterPosition());
        });
        binding.clDate.setOnClickListener(view -> {
            // The flag is flipped on the bound item before the listener runs, so the listener sees
            // the new state; e.g. a collapsed group reaches onExpansionClick with isExpansion()
            // already true. The row itself is not rebound here.
            groupItem.setExpansion(!groupItem.isExpansion());
            if (onGroupCheckListener != null)
                onGroupCheckListener.onExpansionClick(holder.getBindingAdapterPosition(),groupItem);
        });
    }

    @Override
    protected void onChildBindItem(AdapterSlimmingRubbishClearChildBinding binding, FileDetailBean item, RecyclerView.ViewHolder holder) {
        binding.setRubbishChildData(item);
        // Posting queues the size read on the view's message queue instead of reading it during
        // binding; the result is only logged.
        binding.ivExpansion.post(new Runnable() {
            @Override
            public void run() {
                Logger.d("height:"+binding.ivExpansion.getHeight()+",width:"+binding.ivExpansion.getWidth());
            }
        });
        binding.radioCheck.setOnClickListener(view -> {
            // The position sent is the raw holder position, which counts a header row when one is
            // present.
            if (onGroupCheckListener != null)
                onGroupCheckListener.onChildClick(holder.getBindingAdapterPosition());
        });
    }

    @Override
    public int getItemViewType(int position) {
        // The header check comes first. With both a header and a footer set and getItemCount() of
        // 7, position 0 is the header, position 6 is the footer, and positions 1 to 5 are typed by
        // their items.
        if (object != null && position == 0) {
            return ITEM_TYPE_HEADER;
        } else if (footerObject != null && position == getItemCount() - 1) {
            return ITEM_TYPE_FOOTER;
        }

        // Remaining rows are typed by the class of their data item: RubbishExpandData means
        // group, anything else means child.
        Object groupItem = getItem(getRealItemPosition(position));
        if (groupItem instanceof RubbishExpandData) {
            return ITEM_TYPE_GROUP;
        }
        else {
            return ITEM_TYPE_CHILD;
        }
    }

    public void get(){
    }

    public SlimmingRubbishClearExpandListAdapter setOnGroupCheckListener(OnGroupCheckListener onGroupCheckListener) {
        this.onGroupCheckListener = onGroupCheckListener;
        return this;
    }

    public interface OnGroupCheckListener {
        void onGroupClick(int groupPosition);
        void onExpansionClick(int groupPosition, RubbishExpandData groupItem);
        void onChildClick(int childPosition);
    }

}

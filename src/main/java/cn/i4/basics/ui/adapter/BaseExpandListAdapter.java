/*
 * Shows a flat RecyclerView list that mixes group rows and child rows, with an optional header
 * before them and an optional footer after them, all built with data binding. The header and
 * footer exist only while their bound objects are non-null. getItemCount adds one row for each of
 * them, and getRealItemPosition and getItemIndex remove the header offset to reach the submitted
 * list. onCreateViewHolder inflates and binds the header and footer once, while onBindViewHolder
 * skips those rows and passes group and child rows, with their bindings, to the subclass hooks.
 * addHeaderView and addFooterView only store values, so their effect shows the next time rows are
 * counted and created.
 */
package cn.i4.basics.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.ui.binding.BaseDataBindingAdapter;
import cn.i4.basics.utils.system.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * ExpandList 适配器
 */
public abstract class BaseExpandListAdapter<GroupData, ChildData, GroupBinding extends ViewDataBinding, ChildBinding extends ViewDataBinding> extends ListAdapter<Object, RecyclerView.ViewHolder> {

    protected int layoutId;
    protected int variableId;
    /**
     * A non-null header object turns the header row on and shifts every list row down by one;
     * layoutId and variableId say how that row is inflated and bound.
     */
    protected Object object;

    protected int footerLayoutId;
    protected int footerVariableId;
    /**
     * A non-null footer object adds one row after the list, inflated from footerLayoutId and bound
     * through footerVariableId.
     */
    protected Object footerObject;
    /**
     * Compared against the viewType given to onCreateViewHolder and against getItemViewType in
     * onBindViewHolder; group is 0, which RecyclerView's default getItemViewType returns unless a
     * subclass overrides it.
     */
    protected int ITEM_TYPE_GROUP = 0;
    protected int ITEM_TYPE_CHILD = 1;
    protected int ITEM_TYPE_HEADER = 2;
    protected int ITEM_TYPE_FOOTER = 3;

    protected Context mContext;

    /**
     * Each holds the latest binding for its row and is replaced each time that row's view holder
     * is created.
     */
    ViewDataBinding headViewBinding;
    ViewDataBinding footerViewBinding;

    public BaseExpandListAdapter(Context context, @NonNull
            DiffUtil.ItemCallback<Object> diffCallback) {
        super(diffCallback);
        mContext = context;
    }

    @Override
    public void submitList(List<Object> list) {
        // Submits the list as given, then, once that diff has been committed, submits a fresh
        // ArrayList copy (empty for null) so that a second diff runs against a separate list
        // instance.
        super.submitList(list, () -> BaseExpandListAdapter.super.submitList(
                // 提交新的列表副本，相同引用时 item 也能刷新
                list == null ? new ArrayList<Object>() : new ArrayList<Object>(list)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer are checked first, and only while their objects are set; a header or
        // footer view type with a null object falls through to the child branch below.
        if (viewType == ITEM_TYPE_HEADER && object != null) {
            headViewBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutId,
                    parent, false);
            // The header object is bound only here, because onBindViewHolder returns early for
            // this row.
            headViewBinding.setVariable(variableId, object);
            return new BaseDataBindingAdapter.BaseBindingViewHolder(headViewBinding.getRoot());
        }

        if (viewType == ITEM_TYPE_FOOTER && footerObject != null) {
            footerViewBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), footerLayoutId,
                    parent, false);
            footerViewBinding.setVariable(footerVariableId, footerObject);
            return new BaseDataBindingAdapter.BaseBindingViewHolder(footerViewBinding.getRoot());
        }

        if (viewType == ITEM_TYPE_GROUP) {
            ViewDataBinding groupBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    getGroupLayoutResId(), parent, false);
            // The holder keeps no binding; onBindViewHolder gets it back from the item view with
            // DataBindingUtil.getBinding.
            return new BaseBindingViewHolder(groupBinding.getRoot());
        } else {
            ViewDataBinding childBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    getChildLayoutResId(), parent, false);
            return new BaseBindingViewHolder(childBinding.getRoot());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // Header and footer rows were fully bound when created, so binding does nothing for them.
        if (position == 0 && object != null) {
            return;
        }

        if (position == getItemCount() - 1 && footerObject != null) {
            return;
        }
        if (getItemViewType(position) == ITEM_TYPE_GROUP) {
            GroupBinding binding = (GroupBinding) DataBindingUtil.getBinding(viewHolder.itemView);
            // The adapter position is mapped back to a list index before the item is fetched, and
            // pending bindings then run so the row shows the new values at once.
            onGroupBindItem(binding, (GroupData) getItem(getRealItemPosition(position)), viewHolder);
            if (binding != null) {
                binding.executePendingBindings();
            }

        } else {
            ChildBinding binding = (ChildBinding) DataBindingUtil.getBinding(viewHolder.itemView);
            onChildBindItem(binding, (ChildData) getItem(getRealItemPosition(position)), viewHolder);
            if (binding != null) {
                binding.executePendingBindings();
            }
        }

    }

    /**
     * Maps an adapter position to a list index: minus one when a header is shown, and minus one
     * more at the footer row. With a header, a footer and three items the count is 5, position 2
     * gives 1, and the footer position 4 gives 2.
     */
    protected int getRealItemPosition(int position) {
        int realPosition = position;
        if (object != null) {
            realPosition--;
        }
        if (footerObject != null && position == getItemCount() - 1) {
            realPosition--;
        }
        Logger.d("位置：" + position + "结果：" + realPosition + "总大小：" + getItemCount());
        return realPosition;
    }


    /**
     * Returns the header or footer type for the extra rows and -1 for every list row; it stands
     * apart from getItemViewType.
     */
    public int getItemType(int position) {
        if (object != null && position == 0) {
            return ITEM_TYPE_HEADER;
        }
        if (footerObject != null && position == getItemCount() - 1) {
            return ITEM_TYPE_FOOTER;
        }
        return -1;


    }

    @Override
    public int getItemCount() {
        // The submitted list size plus one for each extra row, so three items with both a header
        // and a footer give 5.
        int count = getCurrentList().size();
        if (object != null) {
            count++;
        }
        if (footerObject != null) {
            count++;
        }
        return count;
    }

    public void addHeaderView(@LayoutRes int layoutId, int variableId, Object object) {
        this.layoutId = layoutId;
        this.variableId = variableId;
        this.object = object;
    }

    public void addFooterView(@LayoutRes int layoutId, int variableId, Object object) {
        this.footerLayoutId = layoutId;
        this.footerVariableId = variableId;
        this.footerObject = object;
    }

    protected abstract int getGroupLayoutResId();

    protected abstract int getChildLayoutResId();

    protected abstract void onGroupBindItem(GroupBinding binding, GroupData groupData, RecyclerView.ViewHolder viewHolder);

    protected abstract void onChildBindItem(ChildBinding binding, ChildData childData, RecyclerView.ViewHolder viewHolder);

    /**
     * Removes the header offset from the holder's adapter position; the footer needs no correction
     * because it comes after the list. A holder with no position gives -1, or -2 when a header is
     * shown.
     */
    public int getItemIndex(RecyclerView.ViewHolder holder) {
        if (object != null) {
            return holder.getBindingAdapterPosition() - 1;
        }
        return holder.getBindingAdapterPosition();
    }

    public ViewDataBinding getHeadViewBinding() {
        // Stays null until the header row has been created.
        if (headViewBinding != null) {
            return headViewBinding;
        }
        return null;
    }

    public static class BaseBindingViewHolder extends RecyclerView.ViewHolder {

        public BaseBindingViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Item的点击事件
     *
     * @param <M>
     */
    public interface OnItemClickListener<M> {
        void onItemClick(M object, int position);
    }

    /**
     * Item的长按事件
     *
     * @param <M>
     */
    public interface OnItemLongClickListener<M> {
        void onItemLongClick(M object, int position);
    }
}

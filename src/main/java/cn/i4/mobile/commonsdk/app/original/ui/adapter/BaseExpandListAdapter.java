/*
 * Shows a flat ListAdapter list as group and child rows, with an optional header row before it and
 * an optional footer row after it. The header exists only while object is non-null, and the footer
 * only while footerObject is non-null. getItemCount adds one row for each, and getRealItemPosition
 * removes the header offset before getItem is called. Header and footer bindings get their object
 * once in onCreateViewHolder and are skipped in onBindViewHolder. Group and child rows are
 * inflated from subclass layouts and filled through the onGroupBindItem and onChildBindItem hooks.
 */
package cn.i4.mobile.commonsdk.app.original.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.ui.binding.BaseDataBindingAdapter;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseExpandListAdapter<GroupData, ChildData, GroupBinding extends ViewDataBinding, ChildBinding extends ViewDataBinding>
        extends ListAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * ListAdapter's default getItemViewType returns 0, which equals ITEM_TYPE_GROUP, so every row
     * is a group unless a subclass returns another of these values.
     */
    protected int ITEM_TYPE_GROUP = 0;
    protected int ITEM_TYPE_CHILD = 1;
    protected int ITEM_TYPE_HEADER = 2;
    protected int ITEM_TYPE_FOOTER = 3;
    ViewDataBinding footerViewBinding;
    ViewDataBinding headViewBinding;
    protected int layoutId;
    protected int variableId;
    protected Object object;
    protected Object footerObject;
    protected int footerLayoutId;
    protected int footerVariableId;
    protected Context mContext;

    public BaseExpandListAdapter(Context context, DiffUtil.ItemCallback<Object> diffCallback) {
        super(diffCallback);
        this.mContext = context;
    }

    @Override
    public void submitList(List<Object> list) {
        // AsyncListDiffer ignores a list that is the same instance as its current one. After the
        // first diff commits, the callback submits a copy, so a later submitList of the caller's
        // mutated list is still diffed. A null list is first cleared, then replaced by an empty
        // ArrayList.
        super.submitList(list, () -> super.submitList(list == null ? new ArrayList<>() : new ArrayList<>(list)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A header or footer type without its object falls through, and any type other than
        // ITEM_TYPE_GROUP then inflates the child layout. Each header creation overwrites
        // headViewBinding.
        if (viewType == ITEM_TYPE_HEADER && object != null) {
            headViewBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutId, parent, false);
            headViewBinding.setVariable(variableId, object);

            return new BaseDataBindingAdapter.BaseBindingViewHolder(headViewBinding.getRoot());
        } else if (viewType == ITEM_TYPE_FOOTER && footerObject != null) {
            footerViewBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), footerLayoutId, parent, false);
            footerViewBinding.setVariable(footerVariableId, footerObject);

            return new BaseDataBindingAdapter.BaseBindingViewHolder(footerViewBinding.getRoot());
        }

        if (viewType == ITEM_TYPE_GROUP) {
            ViewDataBinding groupBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getGroupLayoutResId(), parent, false);
            return new BaseBindingViewHolder(groupBinding.getRoot());
        } else {
            ViewDataBinding childBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getChildLayoutResId(), parent, false);
            return new BaseBindingViewHolder(childBinding.getRoot());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Header and footer rows received their objects at creation, so they are not bound again.
        // The footer test uses a count that already includes both extra rows.
        if (position == 0 && object != null) {
            return;
        } else if (position == getItemCount() - 1 && footerObject != null) {
            return;
        }
        // Chooses the hook by getItemViewType; getItemType is not used here.
        if (getItemViewType(position) == ITEM_TYPE_GROUP) {
            // The binding is looked up on itemView and can be null for a layout without data
            // binding. The hook receives it unchecked, and only executePendingBindings is guarded.
            ViewDataBinding groupBinding = DataBindingUtil.getBinding(holder.itemView);
            onGroupBindItem((GroupBinding) groupBinding, (GroupData) getItem(getRealItemPosition(position)), holder);
            if (groupBinding != null) {
                // Applies pending binding changes immediately, so the row shows the new item in
                // this frame.
                groupBinding.executePendingBindings();
            }
        } else {
            ViewDataBinding childBinding = DataBindingUtil.getBinding(holder.itemView);
            onChildBindItem((ChildBinding) childBinding, (ChildData) getItem(getRealItemPosition(position)), holder);
            if (childBinding != null) {
                childBinding.executePendingBindings();
            }
        }
    }

    /**
     * Example with a header, a footer and 3 list items, so the count is 5: position 1 maps to 0
     * and position 3 maps to 2. The footer at 4 would also map to 2, but onBindViewHolder returns
     * before asking. Every call writes a debug log line.
     */
    protected int getRealItemPosition(int position) {
        int result = position;
        if (object != null) {
            result = position - 1;
        }
        if (footerObject != null && position == getItemCount() - 1) {
            result = result - 1;
        }
        Logger.d("位置：" + position + "结果：" + result + "总大小：" + getItemCount());
        return result;
    }

    /**
     * Classifies only the header and footer rows and returns -1 for all others; nothing in this
     * class calls it.
     */
    public int getItemType(int position) {
        if (null != object && position == 0) {
            return ITEM_TYPE_HEADER;
        } else if (null != footerObject && position == getItemCount() - 1) {
            return ITEM_TYPE_FOOTER;
        }
        return -1;
    }

    /**
     * Example: an empty list with both header and footer objects set gives 2.
     */
    @Override
    public int getItemCount() {
        int start = getCurrentList().size();
        if (object != null) {
            start++;
        }
        if (footerObject != null) {
            start++;
        }
        return start;
    }

    /**
     * Only stores the values and does not notify observers, so a RecyclerView that is already laid
     * out is not told about the new row by this call.
     */
    public void addHeaderView(int layoutId, int variableId, Object object) {
        this.layoutId = layoutId;
        this.variableId = variableId;
        this.object = object;
    }

    public void addFooterView(int layoutId, int variableId, Object object) {
        this.footerLayoutId = layoutId;
        this.footerVariableId = variableId;
        this.footerObject = object;
    }

    /**
     * Removes only the header offset. The header's own holder yields -1, and a holder with no
     * position (-1) yields -2.
     */
    public int getItemIndex(RecyclerView.ViewHolder holder) {
        if (object != null) {
            return holder.getBindingAdapterPosition() - 1;
        } else {
            return holder.getBindingAdapterPosition();
        }
    }

    /**
     * Holds the binding of the most recently created header view, or null before any header view
     * is created.
     */
    public ViewDataBinding getHeadViewBinding() {
        if (null != headViewBinding) {
            return headViewBinding;
        }
        return null;
    }

    /**
     * Item 点击事件
     */
    public interface OnItemClickListener<M> {
        void onItemClick(M member, int position);
    }

    /**
     * Item 长按点击事件
     */
    public interface OnItemLongClickListener<M> {
        void onItemLongClick(M member, int position);
    }

    protected abstract int getGroupLayoutResId();

    protected abstract int getChildLayoutResId();

    /**
     * Called from onBindViewHolder with the binding found on the holder's itemView and the item at
     * the header-adjusted position, before pending bindings run.
     */
    protected abstract void onGroupBindItem(GroupBinding holder, GroupData member, RecyclerView.ViewHolder binder);

    protected abstract void onChildBindItem(ChildBinding holder, ChildData member, RecyclerView.ViewHolder binder);

    /**
     * Holds only the view; its binding is looked up again through DataBindingUtil.getBinding each
     * time the row binds.
     */
    public static class BaseBindingViewHolder extends RecyclerView.ViewHolder {

        public BaseBindingViewHolder(View itemView) {
            super(itemView);
        }
    }
}

/*
 * ListAdapter that diffs items with the given DiffUtil callback and can show one header row at
 * position 0 once addHeaderView receives a non-null object. Adding the header shifts every
 * position by one: getItemCount adds one, getItemViewType reports the header type at 0, and
 * getRealItemPosition and getItemIndex subtract one to reach list indexes. The header is inflated
 * and bound once in onCreateViewHolder, while other rows are bound through onBindItem.
 */
package cn.i4.mobile.commonsdk.app.original.ui.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView绑定数据 ViewHolder不需要获取ItemView
 * <p>
 * 此类支持DiffUtil 和ListAdapter，可添加一个头部
 *
 */

public abstract class BaseDataBindingAdapter<M, B extends ViewDataBinding> extends ListAdapter<M, RecyclerView.ViewHolder> {
    protected Context mContext;
    /**
     * The header's view type; the other rows use the ListAdapter default type 0.
     */
    protected int ITEM_TYPE_HEADER = 1;
    /**
     * Holds the last header binding made in onCreateViewHolder; null until the header row is first
     * created.
     */
    ViewDataBinding headViewBinding;
    protected int layoutId;
    protected int variableId;
    protected Object object;

    public BaseDataBindingAdapter(Context context, DiffUtil.ItemCallback<M> diffCallback) {
        super(diffCallback);
        mContext = context;
    }

    @Override
    public void submitList(List<M> list) {
        // After the first list commits, a fresh copy is submitted, with null becoming an empty
        // list, so a later submitList with the same list object, changed in place, is not ignored
        // as the same instance.
        super.submitList(list, () -> super.submitList(list == null ? new ArrayList<M>() : new ArrayList<M>(list)));
    }

    public void addHeaderView(int layoutId, int variableId, Object object) {
        this.layoutId = layoutId;
        this.variableId = variableId;
        this.object = object;
    }

    public int getItemIndex(RecyclerView.ViewHolder holder) {
        if (object != null) {
            // Holder position minus the header; for example adapter position 3 with a header gives
            // list index 2.
            return holder.getBindingAdapterPosition() - 1;
        } else {
            return holder.getBindingAdapterPosition();
        }
    }

    public ViewDataBinding getHeadViewBinding() {
        return headViewBinding;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both the header type and a non-null object are required, so the header type is not
        // honoured when no header was added.
        if (viewType == ITEM_TYPE_HEADER && object != null) {
            headViewBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutId, parent, false);
            headViewBinding.setVariable(variableId, object);
            return new BaseBindingViewHolder(headViewBinding.getRoot());
        } else {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutResId(), parent, false);
            return new BaseBindingViewHolder(binding.getRoot());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The header was bound when it was created, so binding position 0 does nothing.
        if (position == 0 && object != null) {

        } else {
            ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
            onBindItem((B) binding, getItem(getRealItemPosition(position)), holder);
            if (binding != null) {
                /*立即执行挂起的绑定，防止数据未绑定完成*/
                binding.executePendingBindings();
            }
        }
    }

    /**
     * 去掉头部后的实际数据位置
     */
    protected int getRealItemPosition(final int position) {
        // Example: with a header, adapter position 1 maps to index 0; without one, positions match
        // indexes.
        int index = object != null ? position - 1 : position;
        Logger.d("位置：" + position + "结果：" + index + "总大小：" + getItemCount());
        return index;
    }

    @Override
    public int getItemCount() {
        int itemCount = getCurrentList().size();
        // With a header, a list of 5 items reports 6 rows.
        return object != null ? itemCount + 1 : itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (object != null && position == 0) {
            return ITEM_TYPE_HEADER;
        }
        return super.getItemViewType(position);
    }

    protected abstract int getLayoutResId();

    protected abstract void onBindItem(B binding, M item, RecyclerView.ViewHolder holder);

    public static class BaseBindingViewHolder extends RecyclerView.ViewHolder {
        public BaseBindingViewHolder(View view) {
            super(view);
        }
    }
}

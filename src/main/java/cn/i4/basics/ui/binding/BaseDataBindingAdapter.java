/*
 * ListAdapter base whose rows can be led by one optional header row. addHeaderView stores a
 * layout, a binding variable id and a value, and a non-null value shifts every adapter position by
 * one; getItemCount, getItemViewType, getRealItemPosition and getItemIndex all apply that offset.
 * Item rows are inflated from the subclass's single layout and bound through onBindItem, while the
 * header is bound once when created and skipped when binding. Submitted lists are diffed with the
 * given ItemCallback.
 */
package cn.i4.basics.ui.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.utils.system.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 可添加头布局的适配器
 */
public abstract class BaseDataBindingAdapter<M, B extends ViewDataBinding> extends ListAdapter<M, RecyclerView.ViewHolder> {
    /**
     * View type for position 0 when a header is set; other rows use the superclass type, which
     * defaults to 0, so the two do not clash.
     */
    protected int ITEM_TYPE_HEADER = 1;
    /**
     * Binding of the most recently inflated header, kept so callers can update the header through
     * getHeadViewBinding.
     */
    ViewDataBinding headViewBinding;
    protected Context mContext;
    protected int layoutId;
    protected int variableId;
    protected Object object;

    public BaseDataBindingAdapter(Context mContext, DiffUtil.ItemCallback<M> itemCallback) {
        super(itemCallback);
        this.mContext = mContext;
    }


    @Override
    public void submitList(List<M> list) {
        // Submits the list, then once that diff is committed submits a new copy of it; being a
        // different instance, the copy is diffed again instead of being ignored as the same list.
        // A null list is followed by an empty copy.
        super.submitList(list, () -> super.submitList(list != null ? new ArrayList<>(list) : new ArrayList<>()));
    }

    /**
     * Only stores the header settings; the header appears once the value is non-null and the
     * adapter redraws, since nothing is notified here.
     */
    public void addHeaderView(int layoutId, int variableId, Object object) {
        this.layoutId = layoutId;
        this.variableId = variableId;
        this.object = object;
    }

    public int getItemIndex(RecyclerView.ViewHolder holder) {
        if (object != null) {
            // Example: with a header, the holder at adapter position 3 shows list index 2.
            return holder.getBindingAdapterPosition() - 1;
        }
        return holder.getBindingAdapterPosition();
    }

    public ViewDataBinding getHeadViewBinding() {
        return headViewBinding;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The header object is set on its binding only here; onBindViewHolder never rebinds
        // position 0, so later header changes must go through getHeadViewBinding.
        if (viewType == ITEM_TYPE_HEADER && object != null) {
            headViewBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(mContext), layoutId, parent, false);
            headViewBinding.setVariable(variableId, object);
            return new BaseBindingViewHolder(headViewBinding.getRoot());
        }

        ViewDataBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(mContext), getLayoutResId(), parent, false);
        return new BaseBindingViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Position 0 is the header, already bound at creation and not backed by a list item.
        if (position == 0 && object != null) {
            return;
        }

        B binding = DataBindingUtil.getBinding(holder.itemView);
        // Example: with a header, position 1 reads getItem(0); without one, it reads getItem(1).
        onBindItem(binding, getItem(getRealItemPosition(position)), holder);
        if (binding != null) {
            binding.executePendingBindings();
        }
    }

    protected int getRealItemPosition(int position) {
        int result = position;
        if (object != null) {
            result = position - 1;
        }

        // Logs every position mapping with the current total, including the header.
        Logger.d("位置：" + position + "结果：" + result + "总大小：" + getItemCount());
        return result;
    }

    @Override
    public int getItemCount() {
        // Example: 5 items plus a header give 6 rows.
        int size = getCurrentList().size();
        if (object != null) {
            size += 1;
        }
        return size;
    }

    public int getItemViewType(int position) {
        if (object != null && position == 0) {
            return ITEM_TYPE_HEADER;
        }

        return super.getItemViewType(position);
    }

    /**
     * 获取布局 id
     *
     * @return id
     */
    protected abstract int getLayoutResId();

    /**
     * 绑定布局
     *
     * @param binding  binding
     * @param itemData data
     * @param holder   holder
     */
    protected abstract void onBindItem(B binding, M itemData,
                                       RecyclerView.ViewHolder holder);

    public static class BaseBindingViewHolder extends RecyclerView.ViewHolder {

        public BaseBindingViewHolder(View itemView) {
            super(itemView);
        }
    }
}

/*
 * Binds a plain list to RecyclerView rows with data binding. The view type of each row is the
 * layout resource id from getItemLayout, and onCreateViewHolder inflates that id directly. Each
 * row is bound either with its item under brId or, when a DataBindingConfig is given, with every
 * parameter of that config. onItemDatasChanged replaces the list wholesale, the onItemRange
 * methods replace it with a range notification, and addListener is a per-row hook for subclasses.
 */
package cn.i4.basics.ui.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.ui.base.DataBindingConfig;

import java.util.List;

/**
 * BaseSimpleAdapter  适配器基类
 *
 * @param <T> 父泛型
 */
public class BaseSimpleAdapter<T> extends RecyclerView.Adapter<BaseSimpleAdapter<T>.BaseViewHolder> {

    /**
     * Stays null when the adapter is built from a DataBindingConfig, and getItemCount reports 0
     * until a list is supplied.
     */
    private List<T> itemDatas;
    private int defaultLayout;
    private int brId;
    DataBindingConfig dataBindingConfig;
    OnItemClickListener<T> itemClickListener;

    public BaseSimpleAdapter(List<T> itemDatas, int defaultLayout, int brId) {
        this.itemDatas = itemDatas;
        this.defaultLayout = defaultLayout;
        this.brId = brId;
    }

    public BaseSimpleAdapter(DataBindingConfig dataBindingConfig) {
        this.defaultLayout = dataBindingConfig.getLayoutId();
        this.dataBindingConfig = dataBindingConfig;
    }

    public BaseSimpleAdapter(List<T> itemDatas, int defaultLayout, int brId, OnItemClickListener<T> itemClickListener) {
        this.itemDatas = itemDatas;
        this.defaultLayout = defaultLayout;
        this.brId = brId;
        this.itemClickListener = itemClickListener;
    }

    /**
     * 获取一个item的布局  layoutId
     *
     * @param itemData item的数据
     * @return itemLayout
     */
    public int getItemLayout(T itemData) {
        // Subclasses may return a different layout per item; each distinct id becomes its own view
        // type and recycling pool.
        return defaultLayout;
    }


    public void onItemDatasChanged(List<T> itemDatas) {
        this.itemDatas = itemDatas;
        notifyDataSetChanged();
    }

    /**
     * Swaps in the new list and reports only the given range, so the positions passed must match
     * the new list.
     */
    protected void onItemRangeChanged(List<T> itemDatas, int positionStart, int itemCount) {
        this.itemDatas = itemDatas;
        notifyItemRangeChanged(positionStart, itemCount);
    }

    protected void onItemRangeInserted(List<T> itemDatas, int positionStart, int itemCount) {
        this.itemDatas = itemDatas;
        notifyItemRangeInserted(positionStart, itemCount);
    }

    protected void onItemRangeRemoved(List<T> itemDatas, int positionStart, int itemCount) {
        this.itemDatas = itemDatas;
        notifyItemRangeRemoved(positionStart, itemCount);
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type, and onCreateViewHolder inflates it as a layout
        // resource.
        return getItemLayout(itemDatas.get(position));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);

        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        if (dataBindingConfig != null) {
            // The config parameters are applied as they are to every row, so in this mode the
            // row's own item is not set as a variable.
            SparseArray bingingParams = dataBindingConfig.getBingingParams();
            int size = bingingParams.size();
            for (int i = 0; i < size; i++) {
                holder.binding.setVariable(bingingParams.keyAt(i), bingingParams.valueAt(i));
            }
        } else {
            holder.binding.setVariable(brId, itemDatas.get(position));
        }

        // 添加点击事件监听
        addListener(holder.binding.getRoot(), itemDatas.get(position), position);

        // The listener is called here on every bind, with the root view, the item and the
        // position, not from a click handler.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(holder.binding.getRoot(), itemDatas.get(position), position);
        }
        // Runs the pending bindings now so the row shows its variables before it is drawn.
        holder.binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        return itemDatas == null ? 0 : itemDatas.size();
    }

    /**
     * Empty hook called on every bind; a subclass can attach handlers to the item view here.
     */
    public void addListener(View itemView, T itemData, int position) {
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so that onBindViewHolder can set variables without looking the binding up again.
         */
        ViewDataBinding binding;

        BaseViewHolder(ViewDataBinding itemViewbinding) {
            super(itemViewbinding.getRoot());
            binding = itemViewbinding;
        }
    }

    /**
     * 设置item 点击事件
     *
     * @param <T>
     */
    public interface OnItemClickListener<T> {

        void onItemClick(View itemView, T itemData, int position);
    }
}

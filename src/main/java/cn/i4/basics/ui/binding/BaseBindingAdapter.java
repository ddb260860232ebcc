/*
 * Base RecyclerView adapter that inflates each row through DataBinding and hands the row's binding
 * plus its list item to a subclass. onCreateViewHolder asks the subclass for a layout per view
 * type and wraps the binding root, and onBindViewHolder recovers that same binding from the item
 * view, calls onBindItem, then flushes pending bindings. The list is held by reference and
 * replaced as a whole by setList, which makes no notify call.
 */
package cn.i4.basics.ui.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Recyclerview 的 DataBinding 封装
 */
public abstract class BaseBindingAdapter<M, B extends ViewDataBinding>
        extends RecyclerView.Adapter {
    protected List<M> mList = new ArrayList<>();
    protected final Context mContext;

    public BaseBindingAdapter(final Context context) {
        this.mContext = context;
    }

    public List<M> getList() {
        return mList;
    }

    /**
     * 设置数据
     *
     * @param list 数据
     */
    public void setList(List<M> list) {
        // Keeps the caller's list itself rather than a copy, so the caller must notify the adapter
        // to redraw.
        mList = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so setList(null) shows no rows and onBindViewHolder is
        // never asked to read it.
        return mList == null ? 0 : mList.size();
    }

    /**
     * 根据 viewType 获取布局 id
     *
     * @param viewType type
     * @return id
     */
    protected abstract int getLayoutResId(int viewType);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                getLayoutResId(viewType), parent, false);
        return new BaseBindingViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {
        // Finds the binding that onCreateViewHolder attached to this view; getBinding gives null
        // for a view without one, hence the check below.
        B binding = DataBindingUtil.getBinding(holder.itemView);

        onBindItem(binding, mList.get(position), holder);
        if (binding != null) {
            // Applies the values that onBindItem set right now rather than on the next frame, so a
            // recycled row does not briefly show its old data.
            binding.executePendingBindings();
        }
    }

    /**
     * 绑定布局
     *
     * @param binding  binding
     * @param itemData data
     * @param holder   holder
     */
    protected abstract void onBindItem(B binding, M itemData,
                                       RecyclerView.ViewHolder holder);

    /**
     * 辅助类
     */
    public class BaseBindingViewHolder extends RecyclerView.ViewHolder {

        BaseBindingViewHolder(View itemView) {
            super(itemView);
        }
    }
}

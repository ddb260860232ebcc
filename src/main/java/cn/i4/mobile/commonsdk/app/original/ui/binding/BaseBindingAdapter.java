/*
 * RecyclerView adapter over a plain list that inflates each row through data binding, using the
 * layout that getLayoutResId gives for the view type. On bind it gets the row's binding back from
 * the item view and passes the binding, the list item and the holder to onBindItem, then flushes
 * pending bindings.
 */
package cn.i4.mobile.commonsdk.app.original.ui.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView绑定数据 ViewHolder不需要获取ItemView
 */

public abstract class BaseBindingAdapter<M, B extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected List<M> mList = new ArrayList<>();
    protected final Context mContext;

    public BaseBindingAdapter(Context context) {
        mContext = context;
    }

    public List<M> getList() {
        return mList;
    }

    /**
     * Stores the reference as given without notifying the adapter, so the caller must refresh; a
     * null list gives zero items.
     */
    public void setList(List<M> mList) {
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutResId(viewType), parent, false);

        // The holder keeps only the root view; the binding is found again from itemView in
        // onBindViewHolder.
        return new BaseBindingViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Returns the binding tied to a view inflated by DataBindingUtil; null means the row was
        // not inflated through data binding, and executePendingBindings is then skipped.
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);

        onBindItem((B) binding, mList.get(position), holder);
        if (binding != null) {
            /*立即执行挂起的绑定，防止数据未绑定完成*/
            binding.executePendingBindings();
        }
    }

    protected abstract int getLayoutResId(int viewType);

    protected abstract void onBindItem(B binding, M item, RecyclerView.ViewHolder holder);

    public class BaseBindingViewHolder extends RecyclerView.ViewHolder {

        BaseBindingViewHolder(View itemView) {
            super(itemView);
        }
    }
}

/*
 * Shows a list in an adapter view by inflating one data-binding layout per row and setting that
 * row's item on the binding under a single variable id. Recycled row views keep and reuse their
 * existing binding instead of being inflated again.
 */
package cn.i4.basics.ui.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * Universal Adapter
 *
 * @param <T> Entity
 */
public class BindAdapter<T> extends BaseAdapter {
    private Context mContext;
    private List<T> bindData;
    private int layoutId;
    private int variableId;

    /**
     * The list is kept by reference and must be non-null, since getCount reads its size.
     * Each row's item is set on its binding under variableId.
     */
    public BindAdapter(Context context, List<T> data,
                       @LayoutRes final int layoutResId, int variableId) {
        super();
        mContext = context;
        bindData = data;
        layoutId = layoutResId;
        this.variableId = variableId;
    }

    @Override
    public int getCount() {
        return bindData.size();
    }

    @Override
    public Object getItem(int position) {
        return bindData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an item's id changes when items are inserted or
        // removed before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewDataBinding binding;
        if (convertView == null) {
            // Not attached to parent here because the adapter view adds the returned root itself.
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    layoutId, parent, false);
        } else {
            // Recycled views came from the inflate branch, so each already carries a binding.
            binding = DataBindingUtil.getBinding(convertView);
        }
        // Needed on every call, since a recycled row still shows the item it last held.
        binding.setVariable(variableId, bindData.get(position));
        return binding.getRoot();
    }
}

/*
 * Binds SlimmingLoadItem rows through SimpleDataBindingAdapter. A tap on tvClearData sends the
 * row's position to an OnPositionListener. The adapter also keeps the most recently bound binding
 * so callers can read a row height from it.
 */
package cn.i4.slimming.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.ui.adapter.SimpleDataBindingAdapter;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.SlimmingLoadItem;
import cn.i4.slimming.databinding.AdapterSlimmingSearchBinding;
import cn.i4.slimming.ui.adapter.impl.OnPositionListener;
import cn.i4.slimming.utils.DiffUtils;

/**
 * @Description：垃圾列表适配器
 */
public class SlimmingBindingAdapter extends SimpleDataBindingAdapter<SlimmingLoadItem, AdapterSlimmingSearchBinding> {


    /**
     * Overwritten on every bind, so it holds whichever row was bound last; it is null until the
     * first bind.
     */
    AdapterSlimmingSearchBinding binding;

    OnPositionListener onPositionListener;

    public SlimmingBindingAdapter(Context context) {
        super(context, R.layout.adapter_slimming_search, DiffUtils.getInstance().getTestMusicItemCallback());
    }


    @Override
    protected void onBindItem(AdapterSlimmingSearchBinding binding, SlimmingLoadItem item, RecyclerView.ViewHolder holder) {
        binding.setSlimmingLoadItem(item);
        this.binding = binding;
        binding.tvClearData.setOnClickListener(view -> {
            if (onPositionListener != null) {
                // The position is read at click time, so it stays current after the list changes.
                onPositionListener.onPositionClick(holder.getBindingAdapterPosition());
            }
        });

    }

    public float getItemHeight(){
        // Reads clHeight from the last bound row; View.getHeight returns 0 until that view has
        // been laid out.
        return binding.clHeight.getHeight();
    }

    public SlimmingBindingAdapter setOnPositionListener(OnPositionListener onPositionListener) {
        this.onPositionListener = onPositionListener;
        return this;
    }
}

/*
 * Lists RecycleBind entries, binding each into the recycler row layout, with changes judged by the
 * shared DiffUtils callback. Taps on a row's root container are reported to the
 * OnChildCheckListener set through the chainable setter, using the row's adapter position at tap
 * time.
 */
package cn.i4.mobile.slimming.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.ui.adapter.SimpleDataBindingAdapter;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.RecycleBind;
import cn.i4.mobile.slimming.databinding.AdapterSlimmingRecyclerBinding;
import cn.i4.mobile.slimming.utils.DiffUtils;

/**
 * @Description: 清理-回收列表数据适配器
 */
public class SlimmingRecycleBindingAdapter extends SimpleDataBindingAdapter<RecycleBind, AdapterSlimmingRecyclerBinding> {
  private OnChildCheckListener onChildCheckListener;

  public SlimmingRecycleBindingAdapter(Context context) {
    super(context, R.layout.adapter_slimming_recycler, DiffUtils.getInstance().getRecycleBindItemCallback());
  }

  @Override
  protected void onBindItem(AdapterSlimmingRecyclerBinding binding, RecycleBind item, RecyclerView.ViewHolder holder) {
    binding.setChildData(item);

    // Taps do nothing until a listener is set, and the position passed can be
    // RecyclerView.NO_POSITION if the row was removed before the tap.
    binding.slimmingRecycleAdapterCl.setOnClickListener(v -> {
      if (onChildCheckListener != null) {
        onChildCheckListener.onChildClick(holder.getBindingAdapterPosition());
      }
    });

  }

  public interface OnChildCheckListener {
    void onChildClick(int position);
  }

  public SlimmingRecycleBindingAdapter setOnChildCheckListener(OnChildCheckListener onChildCheckListener) {
    this.onChildCheckListener = onChildCheckListener;
    return this;
  }
}

/*
 * Binds AppData rows into the same tab-layout item as the single-app list, but posts taps under
 * "slimming_clear_system_onClick". Rows are diffed with the shared AppData callback.
 */
package cn.i4.mobile.slimming.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.lifycycle.bus.LiveDataBus;
import cn.i4.mobile.commonsdk.app.original.ui.adapter.SimpleDataBindingAdapter;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.AppData;
import cn.i4.mobile.slimming.databinding.AdapterSlimmingAppDataTablayoutBinding;
import cn.i4.mobile.slimming.utils.DiffUtils;

public class SlimmingAppDataSystemBindingAdapter extends SimpleDataBindingAdapter<AppData, AdapterSlimmingAppDataTablayoutBinding> {
	public SlimmingAppDataSystemBindingAdapter(Context context) {
		super(context, R.layout.adapter_slimming_app_data_tablayout, DiffUtils.getInstance().getAppDataItemCallback());
	}

	@Override
	protected void onBindItem(AdapterSlimmingAppDataTablayoutBinding binding, AppData item, RecyclerView.ViewHolder holder) {
		binding.setData(item);

		binding.clApp.setOnClickListener(v -> {
			// Uses the absolute position, which counts rows in the whole RecyclerView adapter (for
			// example across a ConcatAdapter), not only rows inside this adapter.
			LiveDataBus.get().addObserverLifecycle(false).with("slimming_clear_system_onClick").setValue(holder.getAbsoluteAdapterPosition());
		});
	}

}

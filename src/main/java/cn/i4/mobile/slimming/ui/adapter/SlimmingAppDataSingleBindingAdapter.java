/*
 * Binds AppData rows into the tab-layout item and reports row taps on the event bus under
 * "slimming_clear_single_onClick". Row changes are diffed with the shared AppData item callback
 * from DiffUtils.
 */
package cn.i4.mobile.slimming.ui.adapter;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.lifycycle.bus.LiveDataBus;
import cn.i4.mobile.commonsdk.app.original.ui.adapter.SimpleDataBindingAdapter;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.AppData;
import cn.i4.mobile.slimming.databinding.AdapterSlimmingAppDataTablayoutBinding;
import cn.i4.mobile.slimming.utils.DiffUtils;

public class SlimmingAppDataSingleBindingAdapter<I extends BaseObservable, A extends ViewDataBinding> extends SimpleDataBindingAdapter<AppData, AdapterSlimmingAppDataTablayoutBinding> {
	public SlimmingAppDataSingleBindingAdapter(Context context) {
		super(context, R.layout.adapter_slimming_app_data_tablayout, DiffUtils.getInstance().getAppDataItemCallback());
	}

	@Override
	protected void onBindItem(AdapterSlimmingAppDataTablayoutBinding binding, AppData item, RecyclerView.ViewHolder holder) {
		binding.setData(item);

		binding.clApp.setOnClickListener(v -> {
			// The position is read at click time, not bind time, so it stays correct after rows
			// move. If the holder is no longer bound, RecyclerView returns NO_POSITION (-1).
			LiveDataBus.get().addObserverLifecycle(false).with("slimming_clear_single_onClick").setValue(holder.getBindingAdapterPosition());
		});
	}

}

/*
 * Binds AppData rows into the same layout as the single-clear adapter. A tap on clApp posts the
 * row's position on the LiveDataBus channel "slimming_clear_system_onClick".
 */
package cn.i4.slimming.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.lifycycle.bus.LiveDataBus;
import cn.i4.basics.ui.adapter.SimpleDataBindingAdapter;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.AppData;
import cn.i4.slimming.databinding.AdapterSlimmingAppDataTablayoutBinding;
import cn.i4.slimming.utils.DiffUtils;

/**
 * @Description：App数据系统清理适配器
 */
public class SlimmingAppDataSystemBindingAdapter extends SimpleDataBindingAdapter<AppData, AdapterSlimmingAppDataTablayoutBinding> {


    public SlimmingAppDataSystemBindingAdapter(Context context) {
        super(context, R.layout.adapter_slimming_app_data_tablayout, DiffUtils.getInstance().getAppDataItemCallback());
    }

    @Override
    protected void onBindItem(AdapterSlimmingAppDataTablayoutBinding binding, AppData item, RecyclerView.ViewHolder holder) {
        binding.setData(item);
        binding.clApp.setOnClickListener(view -> {
            LiveDataBus.get().addObserverLifecycle(false)
                    .with("slimming_clear_system_onClick")
                    .setValue(holder.getAbsoluteAdapterPosition());
        });

    }
}

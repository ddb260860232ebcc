/*
 * Binds AppData rows through SimpleDataBindingAdapter using a DiffUtils item callback. A tap on
 * clApp is not sent to a listener; instead the row's position is posted on the LiveDataBus channel
 * "slimming_clear_single_onClick", and subscribers on that key receive it.
 */
package cn.i4.slimming.ui.adapter;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.lifycycle.bus.LiveDataBus;
import cn.i4.basics.ui.adapter.SimpleDataBindingAdapter;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.AppData;
import cn.i4.slimming.databinding.AdapterSlimmingAppDataTablayoutBinding;
import cn.i4.slimming.utils.DiffUtils;

/**
 * @Description：App数据单独清理适配器
 */
public class SlimmingAppDataSingleBindingAdapter<I extends BaseObservable, A extends ViewDataBinding> extends SimpleDataBindingAdapter<AppData, AdapterSlimmingAppDataTablayoutBinding> {


    public SlimmingAppDataSingleBindingAdapter(Context context) {
        super(context, R.layout.adapter_slimming_app_data_tablayout, DiffUtils.getInstance().getAppDataItemCallback());
    }

    @Override
    protected void onBindItem(AdapterSlimmingAppDataTablayoutBinding binding, AppData item, RecyclerView.ViewHolder holder) {
        binding.setData(item);
        binding.clApp.setOnClickListener(view -> {
            LiveDataBus.get().addObserverLifecycle(false)
                    .with("slimming_clear_single_onClick")
                    .setValue(holder.getBindingAdapterPosition());
        });

    }
}

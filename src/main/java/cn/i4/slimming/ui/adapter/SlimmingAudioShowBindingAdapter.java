/*
 * Binds AudioDataShow rows through SimpleDataBindingAdapter. A tap on the check control flips the
 * item's check flag and then posts the row position on the LiveDataBus channel
 * "slimming_audio_clear_onClick".
 */
package cn.i4.slimming.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.data.common.AudioDataShow;
import cn.i4.basics.lifycycle.bus.LiveDataBus;
import cn.i4.basics.ui.adapter.SimpleDataBindingAdapter;
import cn.i4.slimming.R;
import cn.i4.slimming.databinding.AdapterSlimmingAudioBinding;
import cn.i4.slimming.utils.DiffUtils;

public class SlimmingAudioShowBindingAdapter extends SimpleDataBindingAdapter<AudioDataShow, AdapterSlimmingAudioBinding> {


    public SlimmingAudioShowBindingAdapter(Context context) {
        super(context, R.layout.adapter_slimming_audio, DiffUtils.getInstance().getAudioDataShowItemCallback());
    }

    @Override
    protected void onBindItem(AdapterSlimmingAudioBinding binding, AudioDataShow item, RecyclerView.ViewHolder holder) {
        binding.setData(item);
        binding.radioCheck.setOnClickListener(view -> {
            // The flag is flipped before posting, so a subscriber reading the item at that
            // position sees the new state.
            item.setCheck(!item.isCheck());
            LiveDataBus.get().addObserverLifecycle(false)
                    .with("slimming_audio_clear_onClick")
                    .setValue(holder.getBindingAdapterPosition());
        });
    }

}

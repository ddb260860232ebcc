/*
 * Binds AudioDataShow rows to the audio item layout, with the AudioDataShow diff callback from
 * DiffUtils. Tapping a row toggles the item's check flag and then tells the registered
 * OnTransferPosListener which view was tapped and where.
 */
package cn.i4.mobile.slimming.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.data.common.AudioDataShow;
import cn.i4.mobile.commonsdk.app.original.ui.adapter.OnTransferPosListener;
import cn.i4.mobile.commonsdk.app.original.ui.adapter.SimpleDataBindingAdapter;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.databinding.AdapterSlimmingAudioBinding;
import cn.i4.mobile.slimming.utils.DiffUtils;

/**
 * 适配器
 */
public class SlimmingAudioShowBindingAdapter extends SimpleDataBindingAdapter<AudioDataShow, AdapterSlimmingAudioBinding> {


    OnTransferPosListener onTransferPosListener;

    public SlimmingAudioShowBindingAdapter(Context context) {
        super(context, R.layout.adapter_slimming_audio, DiffUtils.getInstance().getAudioDataShowItemCallback());
    }

    @Override
    protected void onBindItem(AdapterSlimmingAudioBinding binding, AudioDataShow item, RecyclerView.ViewHolder holder) {
        binding.setData(item);
        binding.slimmingAudioSl.setOnClickListener(v -> {
            // The check flag is changed on the item itself before the listener runs, so the
            // listener already sees the new state.
            item.setCheck(!item.isCheck());
            // The raw bindingAdapterPosition is passed on without getRealItemPosition, read at
            // click time.
            if (onTransferPosListener != null)
                onTransferPosListener.OnPosition(v, holder.getBindingAdapterPosition());
        });
    }

    /**
     * Returns the adapter so it can be chained after construction.
     */
    public SlimmingAudioShowBindingAdapter setOnTransferPosListener(OnTransferPosListener onTransferPosListener) {
        this.onTransferPosListener = onTransferPosListener;
        return this;
    }
}

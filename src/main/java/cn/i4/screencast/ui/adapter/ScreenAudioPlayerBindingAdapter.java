/*
 * Binds each AudioDataShow into adapter_cast_audio_player, using the audio item callback for
 * diffing. A tap on the clPhoto area passes the row's root view and its current adapter position
 * to the OnTransferPosListener.
 */
package cn.i4.screencast.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.data.common.AudioDataShow;
import cn.i4.mobile.commonsdk.app.original.ui.adapter.OnTransferPosListener;
import cn.i4.mobile.commonsdk.app.original.ui.adapter.SimpleDataBindingAdapter;
import cn.i4.screencast.R;
import cn.i4.screencast.databinding.AdapterCastAudioPlayerBinding;
import cn.i4.screencast.utils.DiffUtils;

public class ScreenAudioPlayerBindingAdapter extends SimpleDataBindingAdapter<AudioDataShow, AdapterCastAudioPlayerBinding> {
    OnTransferPosListener onTransferPosListener;

    public ScreenAudioPlayerBindingAdapter(Context context) {
        super(context, R.layout.adapter_cast_audio_player, DiffUtils.getInstance().getAudioDataShowItemCallback());
    }

    @Override
    protected void onBindItem(AdapterCastAudioPlayerBinding binding, AudioDataShow item, RecyclerView.ViewHolder holder) {
        binding.setAudioShow(item);
        // The listener is called without a null check, so setOnTransferPosListener has to be
        // called before any row can be tapped.
        binding.clPhoto.setOnClickListener(v -> onTransferPosListener.OnPosition(binding.getRoot(), holder.getBindingAdapterPosition()));
    }

    /**
     * Returns this so the adapter can be created and wired in a single expression.
     */
    public ScreenAudioPlayerBindingAdapter setOnTransferPosListener(OnTransferPosListener onTransferPosListener) {
        this.onTransferPosListener = onTransferPosListener;
        return this;
    }
}

/*
 * Binds each VideoDataShowChild into the video group row and embeds a newly created
 * SlimmingVideoChildBindingAdapter on every bind. Taps are split across two optional listeners.
 * The group radio check and the expansion icon go to OnGroupCheckListener. A child's radio check
 * goes to OnChildCheckListener, with the group position captured at bind time and the child index.
 * Both listeners are read when the tap happens, so they may be set before or after binding.
 */
package cn.i4.slimming.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.ui.adapter.SimpleDataBindingAdapter;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.VideoDataShowChild;
import cn.i4.slimming.databinding.AdapterSlimmingVideoGroupBinding;
import cn.i4.slimming.utils.DiffUtils;

public class SlimmingVideoGroupBindingAdapter extends SimpleDataBindingAdapter<VideoDataShowChild, AdapterSlimmingVideoGroupBinding> {
    public OnGroupCheckListener onGroupCheckListener;
    public OnChildCheckListener onChildCheckListener;
    /**
     * Refers only to the child adapter built by the latest bind.
     */
    public SlimmingVideoChildBindingAdapter slimmingVideoChildBindingAdapter;

    public SlimmingVideoGroupBindingAdapter(Context context) {
        super(context, R.layout.adapter_slimming_video_group, DiffUtils.getInstance().getVideoDataShowItemCallback());
    }

    public SlimmingVideoGroupBindingAdapter setOnChildCheckListener(OnChildCheckListener onChildCheckListener){
        this.onChildCheckListener = onChildCheckListener;
        return this;
    }
    public SlimmingVideoGroupBindingAdapter setOnGroupCheckListener(OnGroupCheckListener onGroupCheckListener){
        this.onGroupCheckListener = onGroupCheckListener;
        return this;
    }

    @Override
    public void onBindItem(AdapterSlimmingVideoGroupBinding binding, VideoDataShowChild item, RecyclerView.ViewHolder holder, int position) {
        binding.setDataShow(item);
        // mContext is inherited from the base adapter; building a new child adapter on each bind
        // gives every group row its own child list adapter.
        slimmingVideoChildBindingAdapter = new SlimmingVideoChildBindingAdapter(mContext);
        binding.setAudioChildAdapter(slimmingVideoChildBindingAdapter);
        binding.radioCheck.setOnClickListener(view -> {
            if (onGroupCheckListener != null) {
                onGroupCheckListener.onGroupClick(position);
            }
        });
        binding.ivExpansion.setOnClickListener(view -> {
            if (onGroupCheckListener != null) {
                onGroupCheckListener.onExpansionClick(position);
            }
        });
        // Unlike the rubbish group adapter, child taps here go to the separate two-argument
        // listener rather than to the group listener.
        slimmingVideoChildBindingAdapter.setOnChildCheckListener(childPosition -> {
            if (onChildCheckListener != null) {
                onChildCheckListener.onChildClick(position, childPosition);
            }
        });
    }


    public interface OnGroupCheckListener {
        void onGroupClick(int adapterPosition);

        void onExpansionClick(int position);
    }
    public interface OnChildCheckListener {
        void onChildClick(int groupPosition, int childPosition);
    }

}

/*
 * Binds each VideoDataShow into the video child row and forwards taps on its radio check, with the
 * row position, to an optional OnChildCheckListener. SlimmingVideoGroupBindingAdapter installs
 * that listener to pair the child index with its group.
 */
package cn.i4.slimming.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.ui.adapter.SimpleDataBindingAdapter;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.VideoDataShow;
import cn.i4.slimming.databinding.AdapterSlimmingVideoChildBinding;
import cn.i4.slimming.utils.DiffUtils;

public class SlimmingVideoChildBindingAdapter extends SimpleDataBindingAdapter<VideoDataShow, AdapterSlimmingVideoChildBinding> {
    public OnChildCheckListener onChildCheckListener;
    public SlimmingVideoChildBindingAdapter(Context context) {
        super(context, R.layout.adapter_slimming_video_child, DiffUtils.getInstance().getVideoDataShowChildItemCallback());
    }

    public SlimmingVideoChildBindingAdapter setOnChildCheckListener(OnChildCheckListener onChildCheckListener){
        this.onChildCheckListener = onChildCheckListener;
        return this;
    }
    @Override
    public void onBindItem(AdapterSlimmingVideoChildBinding binding, VideoDataShow item, RecyclerView.ViewHolder holder, int position) {
        binding.setChildData(item);
        // Null is checked at tap time, so with no listener the tap does nothing; the position is
        // the one captured when this row was bound.
        binding.radioCheck.setOnClickListener(view -> {
            if (onChildCheckListener != null) {
                onChildCheckListener.onChildClick(position);
            }
        });

    }
    public interface OnChildCheckListener {
        void onChildClick(int childPosition);
    }
}

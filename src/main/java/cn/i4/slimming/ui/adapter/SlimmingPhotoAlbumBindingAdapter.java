/*
 * List of photo albums, each row showing a PhotoAlbum. Taps on the join icon, the join label and
 * the row container all go through nextToPager, so one OnPositionListener receives the album's
 * adapter position whichever part was tapped.
 */
package cn.i4.slimming.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.ui.adapter.SimpleDataBindingAdapter;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.PhotoAlbum;
import cn.i4.slimming.databinding.AdapterSlimmingPhotoAlbumBinding;
import cn.i4.slimming.ui.adapter.impl.OnPositionListener;
import cn.i4.slimming.utils.DiffUtils;

public class SlimmingPhotoAlbumBindingAdapter extends SimpleDataBindingAdapter<PhotoAlbum, AdapterSlimmingPhotoAlbumBinding> {

    OnPositionListener onPositionListener;

    public SlimmingPhotoAlbumBindingAdapter(Context context) {
        super(context, R.layout.adapter_slimming_photo_album, DiffUtils.getInstance().getPhotoAlbumItemCallback());
    }

    @Override
    protected void onBindItem(AdapterSlimmingPhotoAlbumBinding binding, PhotoAlbum item, RecyclerView.ViewHolder holder) {
        binding.setAlbumData(item);
        // Three targets share one handler so the whole row behaves as a single button; the
        // position is read from the holder at tap time.
        binding.ivJoin.setOnClickListener(view -> {
            nextToPager(holder.getBindingAdapterPosition());
        });
        binding.tvJoin.setOnClickListener(view -> {
            nextToPager(holder.getBindingAdapterPosition());
        });
        binding.clPhoto.setOnClickListener(view -> {
            nextToPager(holder.getBindingAdapterPosition());
        });
    }

    /**
     * Does nothing when no listener is set.
     */
    public void nextToPager(int position) {
        if (onPositionListener!=null)onPositionListener.onPositionClick(position);
    }

    public SlimmingPhotoAlbumBindingAdapter setOnPositionListener(OnPositionListener onPositionListener) {
        this.onPositionListener = onPositionListener;
        return this;
    }
}

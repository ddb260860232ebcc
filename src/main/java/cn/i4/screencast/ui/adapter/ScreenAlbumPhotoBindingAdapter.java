/*
 * Binds each Album into adapter_cast_photo_album, using the album item callback for diffing. A tap
 * on the clPhoto area is forwarded to an optional OnTransferPosListener together with the row's
 * root view and its adapter position at the moment of the tap.
 */
package cn.i4.screencast.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.ui.adapter.OnTransferPosListener;
import cn.i4.mobile.commonsdk.app.original.ui.adapter.SimpleDataBindingAdapter;
import cn.i4.screencast.R;
import cn.i4.screencast.common.Album;
import cn.i4.screencast.databinding.AdapterCastPhotoAlbumBinding;
import cn.i4.screencast.utils.DiffUtils;

public class ScreenAlbumPhotoBindingAdapter extends SimpleDataBindingAdapter<Album, AdapterCastPhotoAlbumBinding> {

    OnTransferPosListener onTransferPosListener;

    public ScreenAlbumPhotoBindingAdapter(Context context) {
        super(context, R.layout.adapter_cast_photo_album, DiffUtils.getInstance().getAlbumItemCallback());
    }

    @Override
    protected void onBindItem(AdapterCastPhotoAlbumBinding binding, Album item, RecyclerView.ViewHolder holder) {
        binding.setAlbumData(item);
        binding.clPhoto.setOnClickListener(v -> {
            if (onTransferPosListener!=null){
                onTransferPosListener.OnPosition(binding.getRoot(),holder.getBindingAdapterPosition());
            }
        });
    }

    /**
     * Returns this for chaining; while no listener is set, taps on rows are ignored because of the
     * null check in onBindItem.
     */
    public ScreenAlbumPhotoBindingAdapter setOnTransferPosListener(OnTransferPosListener onTransferPosListener) {
        this.onTransferPosListener = onTransferPosListener;
        return this;
    }
}

/*
 * Shows album entries in a list by binding each PhotoAlbum into the album row layout, with the
 * shared DiffUtils callback deciding which items changed. A tap on a row goes through nextToPager
 * to whichever OnPositionListener was set, if one was set.
 */
package cn.i4.mobile.slimming.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.ui.adapter.SimpleDataBindingAdapter;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.PhotoAlbum;
import cn.i4.mobile.slimming.databinding.AdapterSlimmingPhotoAlbumBinding;
import cn.i4.mobile.slimming.ui.adapter.impl.OnPositionListener;
import cn.i4.mobile.slimming.utils.DiffUtils;

/**
 * @Description: 清理-照片-相册记录
 */
public class SlimmingPhotoAlbumBindingAdapter extends SimpleDataBindingAdapter<PhotoAlbum, AdapterSlimmingPhotoAlbumBinding> {
  OnPositionListener onPositionListener;

  public SlimmingPhotoAlbumBindingAdapter(Context context) {
    super(context, R.layout.adapter_slimming_photo_album, DiffUtils.getInstance().getPhotoAlbumItemCallback());
  }

  /**
   * The position is read inside the click handler, not at bind time, so it reflects inserts or
   * removals since binding; it is RecyclerView.NO_POSITION if the row was removed before the tap.
   */
  @Override
  protected void onBindItem(AdapterSlimmingPhotoAlbumBinding binding, PhotoAlbum item, RecyclerView.ViewHolder holder) {
    binding.setAlbumData(item);

    //跳转
    binding.slimmingAlbumSl.setOnClickListener(v -> nextToPager(holder.getBindingAdapterPosition()));
  }


  /**
   * @desc 选择
   * @param: position 当前位置
   */
  public void nextToPager(int position) {
    if (onPositionListener != null) {
      onPositionListener.onPositionClick(position);
    }
  }


  /**
   * Returns the adapter itself so the setter can be chained after the constructor.
   */
  public SlimmingPhotoAlbumBindingAdapter setOnPositionListener(OnPositionListener onPositionListener) {
    this.onPositionListener = onPositionListener;
    return this;
  }
}

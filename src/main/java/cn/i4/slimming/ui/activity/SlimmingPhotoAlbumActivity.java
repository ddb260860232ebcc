/*
 * Lists photo albums received over the LiveDataBus, opens a detail screen for a tapped album, and
 * passes back what that screen reports. On creation it observes "slimming_image_album_data" and
 * hands each list to the view model to sort. A click stores the position, starts
 * SlimmingAlbumDetailActivity with request code 300, then posts the chosen album on
 * "slimming_image_album_detail_data". A result of 200 hands the returned list to
 * deleteAdapterDataNotify, and leaving the screen returns the view model's recyclePath as this
 * activity's result.
 */
package cn.i4.slimming.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import cn.i4.basics.aspectj.annotation.Point;
import cn.i4.basics.lifycycle.bus.LiveDataBus;
import cn.i4.basics.ui.base.BaseActivity;
import cn.i4.basics.ui.base.DataBindingConfig;
import cn.i4.basics.utils.ui.IntentUtil;
import cn.i4.slimming.BR;
import cn.i4.slimming.R;
import cn.i4.slimming.databinding.ActivitySlimmingPhotoAlbumBinding;
import cn.i4.slimming.ui.adapter.SlimmingPhotoAlbumBindingAdapter;
import cn.i4.slimming.ui.adapter.impl.OnPositionListener;
import cn.i4.slimming.vm.PhotoAlbumViewModel;

import java.util.List;

public class SlimmingPhotoAlbumActivity extends BaseActivity<ActivitySlimmingPhotoAlbumBinding> implements OnPositionListener {

    PhotoAlbumViewModel albumViewModel;

    @Override
    protected void initViewModel() {
        // getDataBingingConfig binds this field to the layout, so it must be set before that
        // config is built.
        albumViewModel = getActivityViewModel(PhotoAlbumViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The album list arrives as a raw List on the bus rather than as an intent extra, and each
        // delivery goes to dispatchPhotoAlbumSortPort.
        LiveDataBus.get().addObserverLifecycle(true)
                .with("slimming_image_album_data", List.class)
                .observe(this, albumData -> {
                    albumViewModel.dispatchPhotoAlbumSortPort(albumData);
                });
    }

    @Override
    protected DataBindingConfig getDataBingingConfig() {
        return new DataBindingConfig(R.layout.activity_slimming_photo_album)
                .addBingingParam(BR.albumData, albumViewModel)
                .addBingingParam(BR.albumAdapter, new SlimmingPhotoAlbumBindingAdapter(this).setOnPositionListener(this));
    }

    @Point(value = "进入我的相册", pid = 48015.0)
    @Override
    protected void initView() {
        mBinding.include.btnBack.setOnClickListener(v -> onBackKeyDown());
        mBinding.imageComplete.tvOther.setOnClickListener(v -> onBackKeyDown());
    }

    @Override
    public void onPositionClick(int position) {
        // The tapped index is kept in the view model, which holds it after this click handler has
        // returned.
        albumViewModel.gotoDetailSavePosition = position;
        IntentUtil.get().goActivityResult(this, SlimmingAlbumDetailActivity.class, 300);
        // The album is read from the current albumData list at the same index, e.g. tapping the
        // third row posts albumData.get(2).
        LiveDataBus.get().addObserverLifecycle(true)
                .with("slimming_image_album_detail_data")
                .setValue(albumViewModel.albumData.getValue().get(position));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match: 300 is the request code from onPositionClick and 200 the expected
        // result code. Any other result leaves the list unchanged, and the intent extra is read
        // only in this case.
        if (requestCode == 300 && resultCode == 200) {
            albumViewModel.deleteAdapterDataNotify(
                    (List) data.getSerializableExtra("serializableData"));
        }
    }

    @Override
    public void onBackKeyDown() {
        super.onBackKeyDown();
        // finishForResult returns recyclePath to the caller.
        IntentUtil.get().finishForResult(SlimmingPhotoAlbumActivity.this, albumViewModel.recyclePath);
    }
}

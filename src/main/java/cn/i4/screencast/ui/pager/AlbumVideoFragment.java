/*
 * Lists video albums the same way the photo screen does. It reuses ScreenAlbumPhotoBindingAdapter
 * for the rows, and after storage read permission is granted it asks AlbumVideoViewModel to query
 * the videos; a denial navigates back up. A tap on a row navigates to the album detail screen with
 * the Album found at that position in albumTable.
 */
package cn.i4.screencast.ui.pager;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import cn.i4.mobile.commonsdk.app.original.ui.adapter.OnTransferPosListener;
import cn.i4.basics.ui.base.BaseFragment;
import cn.i4.mobile.commonsdk.app.original.ui.base.DataBindingConfig;
import cn.i4.mobile.commonsdk.app.original.utils.permission.PermissionI4;
import cn.i4.screencast.BR;
import cn.i4.screencast.R;
import cn.i4.screencast.databinding.FragmentVideoAlbumBinding;
import cn.i4.screencast.state.AlbumVideoViewModel;
import cn.i4.screencast.ui.adapter.ScreenAlbumPhotoBindingAdapter;

public class AlbumVideoFragment extends BaseFragment<FragmentVideoAlbumBinding> implements OnTransferPosListener {
    AlbumVideoViewModel albumVideoViewModel;

    @Override
    protected void initViewModel() {
        albumVideoViewModel = getFragmentViewModel(AlbumVideoViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadInitData() {
        // The result comes back asynchronously in the subscribe callback, and the subscription
        // object is discarded, hence the CheckResult suppression.
        PermissionI4.get().request(getActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted ->{
            if (granted){
                albumVideoViewModel.queryAlbumVideo();
            }else {
                nav().navigateUp();
            }
        });

    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // albumVideoViewModel is bound as videoData here, so it has to be assigned by
        // initViewModel before this runs.
        return new DataBindingConfig(R.layout.fragment_video_album, BR.videoData,albumVideoViewModel)
                .addBingingParam(BR.albumAdapter,new ScreenAlbumPhotoBindingAdapter(mActivity).setOnTransferPosListener(this));
    }

    @Override
    protected void initView() {
        mBinding.include.btnBack.setOnClickListener(v -> onBackKeyDown());
    }

    @Override
    public void OnPosition(View view, int position) {
        // The tapped position indexes albumTable directly, which relies on the adapter showing
        // albumTable's albums in the same order.
        nav(R.id.action_albumVideoFragment_to_albumDetailFragment,albumVideoViewModel.albumTable.getValue().get(position));
    }
}

/*
 * Lists photo albums. loadInitData asks for read access to external storage; once it is granted,
 * AlbumImageViewModel queries the albums, and a denial navigates back up. The albums are shown
 * through a ScreenAlbumPhotoBindingAdapter with this fragment as its tap listener. A tap opens the
 * album detail screen with the Album at that position in albumTable.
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
import cn.i4.screencast.databinding.FragmentPhotoAlbumBinding;
import cn.i4.screencast.state.AlbumImageViewModel;
import cn.i4.screencast.ui.adapter.ScreenAlbumPhotoBindingAdapter;

public class AlbumPhotoFragment extends BaseFragment<FragmentPhotoAlbumBinding> implements OnTransferPosListener {
    AlbumImageViewModel albumImageViewModel;

    @Override
    protected void initViewModel() {
        albumImageViewModel = getFragmentViewModel(AlbumImageViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void loadInitData() {
        // The permission answer arrives later in the subscribe callback; the returned subscription
        // is not kept, which is what the lint suppression covers.
        PermissionI4.get().request(getActivity(),
               Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted ->{
                if (granted){
                    albumImageViewModel.queryAlbumImage();
                }else {
                    nav().navigateUp();
                }
        });

    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // albumImageViewModel is bound here as imageData, so it must already be assigned by
        // initViewModel.
        return new DataBindingConfig(R.layout.fragment_photo_album, BR.imageData,albumImageViewModel)
                .addBingingParam(BR.albumAdapter,new ScreenAlbumPhotoBindingAdapter(mActivity).setOnTransferPosListener(this));
    }

    @Override
    protected void initView() {
        mBinding.include.btnBack.setOnClickListener(v -> onBackKeyDown());
    }

    @Override
    public void OnPosition(View view, int position) {
        // The adapter position is used directly as an index into albumTable, so the adapter's list
        // and albumTable must hold the albums in the same order.
        nav(R.id.action_imageFragment_to_albumDetailFragment,albumImageViewModel.albumTable.getValue().get(position));

    }
}

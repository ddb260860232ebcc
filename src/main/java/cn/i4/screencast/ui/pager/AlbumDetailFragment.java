/*
 * Shows one album's items grouped under expandable headers. initView passes the Album from the
 * fragment's bundle to AlbumDetailViewModel. The expand-list adapter built in getDataBindingConfig
 * reports header toggles and child taps back to this fragment. Toggles go to
 * dispatchExpandCloseUpdate. A preview either opens the image preview screen with the whole
 * preview list and a start index, or opens the tapped file as a video.
 */
package cn.i4.screencast.ui.pager;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.i4.mobile.commonsdk.app.original.data.common.FileResolver;
import cn.i4.basics.ui.base.BaseFragment;
import cn.i4.mobile.commonsdk.app.original.ui.base.DataBindingConfig;
import cn.i4.mobile.commonsdk.app.original.utils.FileOpenUtils;
import cn.i4.screencast.BR;
import cn.i4.screencast.R;
import cn.i4.screencast.common.Album;
import cn.i4.screencast.databinding.FragmentAlbumDetailBinding;
import cn.i4.screencast.state.AlbumDetailViewModel;
import cn.i4.screencast.ui.adapter.ScreenAlbumDetailExpandListAdapter;

import java.util.ArrayList;

public class AlbumDetailFragment extends BaseFragment<FragmentAlbumDetailBinding> implements ScreenAlbumDetailExpandListAdapter.OnExpandListener {
    AlbumDetailViewModel albumDetailViewModel;

    @Override
    protected void initViewModel() {
        albumDetailViewModel = getFragmentViewModel(AlbumDetailViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // albumDetailViewModel is bound here as albumData, so initViewModel must already have
        // assigned it; otherwise the layout receives null.
        return new DataBindingConfig(R.layout.fragment_album_detail, BR.albumData,albumDetailViewModel)
                .addBingingParam(BR.albumAdapter,new ScreenAlbumDetailExpandListAdapter(mActivity).setOnExpandListener(this));
    }

    @Override
    protected void initView() {
        // With no item animator, expand and collapse updates are applied to the list without
        // change animations.
        mBinding.rvDoc.setItemAnimator(null);

        mBinding.include.btnBack.setOnClickListener(v -> onBackKeyDown());
        // The bundle object is cast straight to Album; any other type in the bundle throws a
        // ClassCastException here.
        albumDetailViewModel.dispatchAlbumDetail((Album) getBundle());
    }

    @Override
    public void OnExpand(int pos, Album data) {
        albumDetailViewModel.dispatchExpandCloseUpdate(pos,data);
    }

    @Override
    public void OnPreview(int pos, FileResolver data) {
        ArrayList<FileResolver> albumList = albumDetailViewModel.getPreviewAlbumList();
        // type 5 is previewed as images, anything else opens as a video
        if(albumDetailViewModel.type.get().intValue() == AlbumDetailViewModel.TYPE_IMAGE){
            Bundle bundle = new Bundle();
            // The preview screen receives the full list under "navigation" and its start index
            // under "pos".
            bundle.putSerializable("navigation", albumList);
            // Adapter positions also count Album header rows, while albumList holds only
            // FileResolvers, so the index comes from getChildDataIndex rather than from pos
            // itself.
            int position = albumDetailViewModel.getChildDataIndex(pos,albumList);
            bundle.putInt("pos",position);
            nav().navigate(R.id.action_albumDetailFragment_to_imagePreviewFragment,bundle);
        }else {
            // Only the tapped item's path is used in this branch.
            FileOpenUtils.openVideo(mActivity,data.getFilePath());
        }

    }
}

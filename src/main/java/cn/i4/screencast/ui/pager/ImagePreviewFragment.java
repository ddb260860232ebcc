/*
 * Shows a list of images in a RecyclerView that snaps one item at a time and opens at a chosen
 * index. initView attaches a PagerSnapHelper, puts the bundle's list into the view model's
 * previewList, and then scrolls to the "pos" argument.
 */
package cn.i4.screencast.ui.pager;

import android.os.Bundle;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import cn.i4.basics.ui.base.BaseFragment;
import cn.i4.mobile.commonsdk.app.original.ui.base.DataBindingConfig;
import cn.i4.screencast.BR;
import cn.i4.screencast.R;
import cn.i4.screencast.databinding.FragmentImagePreviewBinding;
import cn.i4.screencast.state.AlbumDetailViewModel;
import cn.i4.screencast.ui.adapter.ScreenImagePreviewBindingAdapter;

import java.util.ArrayList;

public class ImagePreviewFragment extends BaseFragment<FragmentImagePreviewBinding> {

    AlbumDetailViewModel albumDetailViewModel;

    @Override
    protected void initViewModel() {
        albumDetailViewModel = getFragmentViewModel(AlbumDetailViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_image_preview, BR.preview, albumDetailViewModel)
                .addBingingParam(BR.albumAdapter, new ScreenImagePreviewBindingAdapter(mActivity));
    }

    @Override
    protected void initView() {
        SnapHelper snapHelper=new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mBinding.rvPreview);
        // The raw ArrayList cast does not check element types.
        albumDetailViewModel.previewList.setValue((ArrayList) getBundle());
        // The "pos" argument must be present and an Integer; unboxing a missing value throws.
        int pos = (int) getArguments().get("pos");
        // Posted so the scroll runs on a later pass of the view's message queue, after the current
        // setup has finished.
        mBinding.rvPreview.post(()-> mBinding.rvPreview.scrollToPosition(pos));
    }

}

/*
 * Shows an album's images as an expandable grouped list and lets the user select, preview and
 * delete them, with every list action handed to AlbumDetailViewModel. The album arrives over
 * LiveDataBus under "slimming_image_album_detail_data" and goes to dispatchAlbumDetailSort. The
 * adapter's clicks come back to this activity through OnGroupCheckListener. The showComplete flag
 * swaps the toolbar tools for an inflated completion view. Results from the preview screen arrive
 * through onActivityResult, and leaving the screen returns recyclePath as this activity's result.
 */
package cn.i4.slimming.ui.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.i4.basics.aspectj.annotation.Point;
import cn.i4.basics.lifycycle.bus.LiveDataBus;
import cn.i4.basics.ui.base.BaseActivity;
import cn.i4.basics.ui.base.DataBindingConfig;
import cn.i4.basics.ui.dialog.ActionFitterDialog;
import cn.i4.basics.utils.ui.IntentUtil;
import cn.i4.slimming.BR;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.ImageClearBind;
import cn.i4.slimming.data.bind.PhotoAlbum;
import cn.i4.slimming.databinding.ActivitySlimmingAlbumDetailBinding;
import cn.i4.slimming.databinding.AdapterImageDetailChildBinding;
import cn.i4.slimming.ui.adapter.SlimmingImageAlbumExpandListAdapter;
import cn.i4.slimming.ui.binding.SlimmingDataBindingAdapter;
import cn.i4.slimming.vm.AlbumDetailViewModel;

import java.util.List;

public class SlimmingAlbumDetailActivity extends BaseActivity<ActivitySlimmingAlbumDetailBinding>
        implements SlimmingImageAlbumExpandListAdapter.OnGroupCheckListener {
    AlbumDetailViewModel albumDetailViewModel;

    @Override
    protected void initViewModel() {
        // onCreate, getDataBingingConfig and every callback below read this field, so it must be
        // set before any of them runs.
        albumDetailViewModel = getActivityViewModel(AlbumDetailViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // true hides the toolbar tools and loads the completion stub; false shows the tools again
        // and passes false to loadViewStub.
        albumDetailViewModel.showComplete.observe(this, show -> {
            albumDetailViewModel.barBinging.getValue().setToolsStatus(!show);
            SlimmingDataBindingAdapter.loadViewStub(mBinding.vsComplete, show);
        });
        // Each album posted under this key replaces what the view model shows.
        LiveDataBus.get().addObserverLifecycle(true).with("slimming_image_album_detail_data", PhotoAlbum.class)
                .observe(this, album -> albumDetailViewModel.dispatchAlbumDetailSort(album));
    }

    @Override
    protected DataBindingConfig getDataBingingConfig() {
        // The adapter is built here with this activity as its listener, so group, child, expand
        // and preview taps reach the four callbacks below.
        return new DataBindingConfig(R.layout.activity_slimming_album_detail)
                .addBingingParam(BR.detailData, albumDetailViewModel)
                .addBingingParam(BR.detailAdapter, new SlimmingImageAlbumExpandListAdapter(this)
                        .setOnGroupCheckListener(this));
    }

    @Override
    protected void initView() {
        mBinding.rvAudio.setItemAnimator(null);
        // The toolbar's op button applies a select-all action through the view model.
        mBinding.include.btnOp.setOnClickListener(b -> albumDetailViewModel.dispatchVideoCheckAll());
        mBinding.include.btnBack.setOnClickListener(v -> onBackKeyDown());
        // tv_other lives inside the ViewStub's layout and exists only after inflation, so its
        // click listener is attached in the inflate callback; it leaves the screen the same way
        // the back button does.
        mBinding.vsComplete.setOnInflateListener((stub, inflated) ->
                inflated.findViewById(R.id.tv_other).setOnClickListener(v2 -> onBackKeyDown()));
    }

    @Override
    public void onGroupClick(int groupPosition) {
        albumDetailViewModel.dispatchImageDetailGroupDataPort(groupPosition);
    }

    @Override
    public void onExpansionClick(int childPosition, ImageClearBind childData) {
        albumDetailViewModel.dispatchExpandCloseUpdate(childPosition, childData);
    }

    @Override
    public void onChildClick(int groupPosition) {
        // The second argument 0 marks a plain child tap; onImagePreview calls the same method with
        // 1 and uses its return value as the data for the preview screen.
        albumDetailViewModel.dispatchImageDetailChildDataPort(groupPosition, 0);
    }

    @Override
    public void onImagePreview(AdapterImageDetailChildBinding binding, int childPosition) {
        // The tapped thumbnail, binding.ivImage, is the shared element for the scene transition,
        // under the name "onPreview".
        IntentUtil.get().goActivityToAnimation(this, SlimmingPreviewImageActivity.class,
                albumDetailViewModel.dispatchImageDetailChildDataPort(childPosition, 1),
                ActivityOptions.makeSceneTransitionAnimation(this, binding.ivImage, "onPreview").toBundle());

        // After the preview is started, the whole orderlyList is set on the bus under
        // "slimming_image_preview".
        LiveDataBus.get().addObserverLifecycle(true).with("slimming_image_preview")
                .setValue(albumDetailViewModel.orderlyList);
    }

    /**
     * 弹出确认删除弹窗
     */
    @Point(pid = 48019.0, value = "\u5f39\u51fa\u4e03\u5929\u5220\u9664\u63d0\u793a\u5f39\u7a97")
    public void deleteCheckAlbumImage(View view) {
        // Nothing is deleted unless the user confirms; only the confirm button calls
        // deleteSelectImageAll.
        ActionFitterDialog.automaticConfig(this, R.string.slimming_image_detail_delete_title,
                R.string.slimming_image_detail_delete_context, R.string.quit, R.string.delete)
                .setOnRevealClickListener(dialog -> albumDetailViewModel.deleteSelectImageAll()).show();
    }

    @Override
    public void onBackKeyDown() {
        super.onBackKeyDown();
        // recyclePath is handed back as the result on every exit through onBackKeyDown, including
        // the completion view's button.
        IntentUtil.get().finishForResult(this, albumDetailViewModel.recyclePath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode 300 paired with resultCode 300 is handled; the list in the
        // serializableData extra goes to notifyRemoteDeleteData, and any other code pair is
        // ignored.
        if (requestCode == 300 && resultCode == 300) {
            albumDetailViewModel.notifyRemoteDeleteData((List) data.getSerializableExtra("serializableData"));
        }
    }
}

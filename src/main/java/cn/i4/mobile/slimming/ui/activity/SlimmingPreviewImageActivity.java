/*
 * Shows the images of a list full screen and lets the user drag them to a trash icon to delete
 * them. An image list arrives on the LiveDataBus key "slimming_image_preview" and goes to
 * PreviewViewModel, and the list scrolls to the position passed in the intent. When the preview
 * adapter reports a scroll with startScrollAnimation set, the image at that position is removed
 * through the view model and the trash icon is animated. The back key, the finish click and the
 * view model's delComplete signal all leave through onBackKeyDown, which returns recyclePath as
 * the result.
 */
package cn.i4.mobile.slimming.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

import cn.i4.mobile.commonsdk.app.original.lifycycle.bus.LiveDataBus;
import cn.i4.mobile.commonsdk.app.original.ui.base.BaseActivity;
import cn.i4.mobile.commonsdk.app.original.ui.base.DataBindingConfig;
import cn.i4.mobile.commonsdk.app.original.utils.system.BarUtils;
import cn.i4.mobile.commonsdk.app.original.utils.ui.ActivityStart;
import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.databinding.ActivitySlimmingPreviewImageBinding;
import cn.i4.mobile.slimming.ui.adapter.SlimmingImagePreviewBindingAdapter;
import cn.i4.mobile.slimming.ui.dialog.ImageScrollDialog;
import cn.i4.mobile.slimming.ui.view.ScrollImageView;
import cn.i4.mobile.slimming.vm.PreviewViewModel;

import com.orhanobut.hawk.Hawk;

import java.util.List;

/**
 * 预览页面
 */
public class SlimmingPreviewImageActivity extends BaseActivity<ActivitySlimmingPreviewImageBinding> implements SlimmingImagePreviewBindingAdapter.OnScrollChangedListener {

    PreviewViewModel previewViewModel;

    @Override
    protected void initViewModel() {
        previewViewModel = getActivityViewModel(PreviewViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this, Color.BLACK);
        LiveDataBus.get().addObserverLifecycle(false).with("slimming_image_scroll", Integer.class)
                .observe(this, integer -> {
                    // Clamps the index to the last image: with 5 images, an index of 7 becomes 4
                    // and an index of 2 stays 2.
                    previewViewModel.loadIndex.set(integer < previewViewModel.imagePreviewData.getValue().size() ? integer : previewViewModel.imagePreviewData.getValue().size() - 1);
                });

        // A finished delete closes the screen exactly as the back key does, so recyclePath is
        // still returned.
        previewViewModel.delComplete.observe(this, complete -> {
            onBackKeyDown();
        });
    }

    @Override
    protected DataBindingConfig getDataBingingConfig() {
        // Binds the view model as previewData, the preview adapter with this activity as its
        // scroll listener, and the click proxy.
        return new DataBindingConfig(R.layout.activity_slimming_preview_image, BR.previewData, previewViewModel)
                .addBingingParam(BR.previewAdapter, new SlimmingImagePreviewBindingAdapter(this).setOnScrollChangedListener(this))
                .addBingingParam(BR.click, new SlimmingPreViewProxy());
    }

    @Override
    public void observerMonitor() {
        LiveDataBus.get().addObserverLifecycle(true).with("slimming_image_preview", List.class)
                .observe(this, list -> {
                    // The start index is set before dispatching, so the view model sees the tapped
                    // position (default 0) when it receives the list.
                    previewViewModel.loadIndex.set(getIntent().getIntExtra("serializablePosition", 0));
                    previewViewModel.dispatchAlbumPreview(list);
                    // Posted so the scroll runs after the view has processed the new data.
                    mBinding.lvSlimming.post(() -> mBinding.lvSlimming.scrollToPosition(previewViewModel.loadIndex.get()));
                });
    }

    @Override
    protected void initView() {
        // The scroll hint dialog is shown only while no value is stored under this Hawk key.
        if (Hawk.get("slimming_image_preview_scroll_hint") == null) {
            ImageScrollDialog.newDialog(this);
        }

        // Posted because the icon's position and size are only known after layout; the centre is x
        // plus half the width, e.g. x 500 and width 80 give 540, in parent coordinates.
        mBinding.ivTrash.post(() -> {
            ScrollImageView.TRASH_X = (int) mBinding.ivTrash.getX() + mBinding.ivTrash.getWidth() / 2;
            ScrollImageView.TRASH_Y = (int) mBinding.ivTrash.getY() + mBinding.ivTrash.getHeight() / 2;
        });
    }

    @Override
    public void onScroll(View mCurrentView, int position, int scrollDistanceX, int scrollDistanceY, boolean startScrollAnimation) {
        if (startScrollAnimation) {
            mBinding.ivTrash.setAnimation(AnimationUtils.loadAnimation(this, R.anim.slimming_preview_scale));
            // Only a scroll that starts the animation deletes; other scroll reports are ignored.
            previewViewModel.delIndexPagerImageData(position);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the recycle screen opened by gotoImageRecycle resets deleteSize to 0 for
        // any result code.
        if (requestCode == ActivityStart.INTENT_FOR_RESULT) {
            previewViewModel.deleteSize.set(0);
        }
    }

    /**
     * Exposed to the layout as the click variable.
     */
    public class SlimmingPreViewProxy {
        public void finishView() {
            onBackKeyDown();
        }

        public void gotoImageRecycle() {
            ActivityStart.goActivityResult(SlimmingPreviewImageActivity.this, SlimmingRecycleActivity.class, ActivityStart.INTENT_FOR_RESULT);
        }
    }


    @Override
    public void onBackKeyDown() {
        ActivityStart.finishAfterTransitionForResult(this, previewViewModel.recyclePath);
    }

}

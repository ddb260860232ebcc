/*
 * Shows images in a scrolling preview where an upward swipe removes the current image and a button
 * opens the recycle screen. The list arrives on the "slimming_image_preview" bus channel, and the
 * start index comes from the "serializablePosition" intent extra. Messages on
 * "slimming_image_scroll" move loadIndex, clamped to the last valid index. When delComplete fires
 * or the user goes back, the screen finishes after its transition and returns recyclePath.
 * ScrollImageView reads the static TRASH_X and TRASH_Y values that initView computes from the
 * trash icon.
 */
package cn.i4.slimming.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

import cn.i4.basics.lifycycle.bus.LiveDataBus;
import cn.i4.basics.ui.base.BaseActivity;
import cn.i4.basics.ui.base.DataBindingConfig;
import cn.i4.basics.utils.system.BarUtils;
import cn.i4.basics.utils.ui.IntentUtil;
import cn.i4.slimming.BR;
import cn.i4.slimming.R;
import cn.i4.slimming.databinding.ActivitySlimmingPreviewImageBinding;
import cn.i4.slimming.ui.adapter.SlimmingImagePreviewBindingAdapter;
import cn.i4.slimming.ui.dialog.ImageScrollDialog;
import cn.i4.slimming.ui.view.ScrollImageView;
import cn.i4.slimming.vm.PreviewViewModel;

import com.orhanobut.hawk.Hawk;

import java.util.List;

public class SlimmingPreviewImageActivity extends BaseActivity<ActivitySlimmingPreviewImageBinding> implements SlimmingImagePreviewBindingAdapter.OnScrollChangedListener {

    PreviewViewModel previewViewModel;

    @Override
    protected void initViewModel() {
        previewViewModel = getActivityViewModel(PreviewViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏颜色
        BarUtils.setStatusBarColor(this, Color.BLACK);
        LiveDataBus.get().addObserverLifecycle(false)
                .with("slimming_image_scroll", Integer.class)
                .observe(this, integer -> {
                    // Clamps the incoming index to the list: with 5 images, 7 becomes 4 and 3
                    // stays 3. An empty list gives -1.
                    previewViewModel.loadIndex.set(integer < previewViewModel.imagePreviewData.getValue().size() ? integer : previewViewModel.imagePreviewData.getValue().size() - 1);
                });

        // The Boolean value is ignored, so any emission closes the screen.
        previewViewModel.delComplete.observe(this, aBoolean -> {
            onBackKeyDown();
        });
    }

    @Override
    protected DataBindingConfig getDataBingingConfig() {
        return new DataBindingConfig(R.layout.activity_slimming_preview_image, BR.previewData, previewViewModel)
                .addBingingParam(BR.previewAdapter, new SlimmingImagePreviewBindingAdapter(this).setOnScrollChangedListener(this))
                .addBingingParam(BR.click, new SlimmingPreViewProxy());
    }

    @Override
    public void observerMonitor() {
        LiveDataBus.get().addObserverLifecycle(true)
                .with("slimming_image_preview", List.class)
                .observe(this, imagePreviewData -> {
                    // The start index is set before the data is dispatched. The scroll is posted
                    // so it runs after the view has handled the new items.
                    previewViewModel.loadIndex.set(getIntent().getIntExtra("serializablePosition", 0));
                    previewViewModel.dispatchAlbumPreview(imagePreviewData);
                    mBinding.lvSlimming.post(() -> {
                        mBinding.lvSlimming.scrollToPosition(previewViewModel.loadIndex.get());
                    });
                });

    }

    @Override
    protected void initView() {
        // The hint dialog is shown only while no value is stored under this Hawk key.
        if (Hawk.get("slimming_image_preview_scroll_hint") == null) {
            ImageScrollDialog.newDialog(this);
        }

        // Posted because position and size are only known after layout. The icon centre is x +
        // width / 2, e.g. x = 500 and width = 80 give 540. The values go into static fields shared
        // by every ScrollImageView.
        mBinding.ivTrash.post(() -> {
            ScrollImageView.TRASH_X = (int) mBinding.ivTrash.getX() + mBinding.ivTrash.getWidth() / 2;
            ScrollImageView.TRASH_Y = (int) mBinding.ivTrash.getY() + mBinding.ivTrash.getHeight() / 2;
        });
    }

    @Override
    public void onScroll(View view, int position, int e1X, int e1Y, boolean uptrend) {
        //上滑，进行删除操作
        if (uptrend) {
            // Only upward swipes reach this branch. The trash icon animates and the image at the
            // swiped position is removed from the pager data; other swipes are ignored.
            mBinding.ivTrash.setAnimation(AnimationUtils.loadAnimation(this, R.anim.slimming_preview_scale));
            previewViewModel.delIndexPagerImageData(position);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 comes from gotoImageRecycle. deleteSize is reset on return whatever
        // result code the recycle screen sets.
        if (requestCode == 100) {
            previewViewModel.deleteSize.set(0);
        }
    }

    @Override
    public void onBackKeyDown() {
        super.onBackKeyDown();
        IntentUtil.get().finishAfterTransitionForResult(SlimmingPreviewImageActivity.this, previewViewModel.recyclePath);
    }

    /**
     * Bound as BR.click, so layout click handlers call these methods on the enclosing activity.
     */
    public class SlimmingPreViewProxy {
        public void finishView() {
            onBackKeyDown();
        }

        public void gotoImageRecycle() {
            IntentUtil.get().goActivityResult(SlimmingPreviewImageActivity.this, SlimmingRecycleActivity.class, 100);
        }
    }

}

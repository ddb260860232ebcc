/*
 * Recycle-bin screen with an image tab and a video tab, where the user checks items to restore
 * them or delete them for good. The tab position LiveData decides whether the toolbar tools are
 * enabled and refreshes the select text. Another screen can switch the tab through the
 * "slimming_data_tab_recycle" bus channel. Row taps toggle the check state in the current tab's
 * list, and RecycleProxy acts on those checks; permanent deletion first asks for confirmation. On
 * back, any restored items collected in recycleRestoreData are returned as the result, and the
 * view model's onDestroy runs when the activity is destroyed.
 */
package cn.i4.slimming.ui.activity;

import android.os.Bundle;
import android.view.View;

import cn.i4.basics.aspectj.annotation.Point;
import cn.i4.basics.lifycycle.bus.LiveDataBus;
import cn.i4.basics.ui.base.BaseActivity;
import cn.i4.basics.ui.base.DataBindingConfig;
import cn.i4.basics.ui.dialog.ActionFitterDialog;
import cn.i4.basics.utils.ui.IntentUtil;
import cn.i4.basics.utils.ui.ToastUtils;
import cn.i4.slimming.BR;
import cn.i4.slimming.R;
import cn.i4.slimming.databinding.ActivitySlimmingRecycleBinding;
import cn.i4.slimming.ui.adapter.SlimmingRecycleBindingAdapter;
import cn.i4.slimming.vm.RecycleViewModel;

public class SlimmingRecycleActivity extends BaseActivity<ActivitySlimmingRecycleBinding> implements SlimmingRecycleBindingAdapter.OnChildCheckListener {

    RecycleViewModel recycleViewModel;

    @Override
    protected void initViewModel() {
        recycleViewModel = getActivityViewModel(RecycleViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recycleViewModel.getTabSelectPosition().observe(this, integer -> {
            // Tools are enabled only when the current tab's list is non-empty. Tab 0 checks
            // imageRecycleBind and any other tab checks videoRecycleBind, e.g. tab 0 with no
            // images gives false.
            recycleViewModel.barBinging.getValue().setToolsStatus(integer == 0 ?
                    recycleViewModel.imageRecycleBind.getValue().size() != 0 :
                    recycleViewModel.videoRecycleBind.getValue().size() != 0);
            // The select text is recomputed on each tab change, because selection is judged
            // against the newly shown tab.
            recycleViewModel.isSelectedText(recycleViewModel.isSelected());
        });

        LiveDataBus.get().addObserverLifecycle(false)
                .with("slimming_data_tab_recycle", Integer.class)
                .observe(this, integer -> {
                    // Writing the posted index into the same LiveData triggers the tab observer
                    // above.
                    recycleViewModel.getTabSelectPosition().setValue(integer);
                });

    }

    @Override
    protected DataBindingConfig getDataBingingConfig() {
        // Each tab gets its own adapter but both share one listener. onChildClick receives only a
        // position, which is resolved against the selected tab's data.
        return new DataBindingConfig(R.layout.activity_slimming_recycle, BR.recycleData, recycleViewModel)
                .addBingingParam(BR.imageAdapter, new SlimmingRecycleBindingAdapter(this).setOnChildCheckListener(this))
                .addBingingParam(BR.videoAdapter, new SlimmingRecycleBindingAdapter(this).setOnChildCheckListener(this))
                .addBingingParam(BR.recyclerClick, new RecycleProxy());
    }

    @Override
    protected void initView() {
        // Loads the recycle data, passing this activity to the view model.
        recycleViewModel.dispatchRecycleDataSource(this);
        mBinding.includeTop.btnOp.setOnClickListener(v -> {
            recycleViewModel.selectAllAlreadyData();
        });


        mBinding.includeTop.btnBack.setOnClickListener(v -> {
            onBackKeyDown();
        });
        mBinding.imageComplete.tvOther.setOnClickListener(v -> {
            onBackKeyDown();
        });
        mBinding.videoComplete.tvOther.setOnClickListener(v -> {
            onBackKeyDown();
        });

        mBinding.includeHint.ivHint.setOnClickListener(v -> {
            // The flag is static, so closing the hint stays recorded for every instance of this
            // screen in the process.
            RecycleViewModel.RECYCLE_HINT_V = true;
            mBinding.includeHint.clProcessHint.setVisibility(View.GONE);
        });


    }

    @Override
    public void onChildClick(int position) {
        // Toggles the check on the item at this position in the current tab's list, then updates
        // the select text to match.
        recycleViewModel.getSelectedTabPositionData().get(position).setCheck(!recycleViewModel.getSelectedTabPositionData().get(position).isCheck());
        recycleViewModel.isSelectedText(recycleViewModel.isSelected());
    }

    @Override
    public void onBackKeyDown() {
        super.onBackKeyDown();
        // A result is sent only when something was restored; otherwise the screen finishes with no
        // result data.
        if (recycleViewModel.recycleRestoreData.size() > 0) {
            //回传恢复数据
            IntentUtil.get().finishForResult(SlimmingRecycleActivity.this, recycleViewModel.recycleRestoreData);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        recycleViewModel.onDestroy();
    }

    public class RecycleProxy {


        @Point(value = "恢复图片", pid = 48021.0)
        public void restoreSelectItem() {
            // The same clearCurrentSelectedRecycle call serves both actions: true here for
            // restore, false for permanent delete. With nothing checked, only a toast is shown.
            if (recycleViewModel.isExistSelected()) {
                recycleViewModel.clearCurrentSelectedRecycle(true);
            } else {
                ToastUtils.showMiddle(R.string.slimming_recycle_restore_select_hint);
            }

        }

        @Point(value = "永久删除", pid = 48022.0)
        public void delSelectItem() {
            if (recycleViewModel.isExistSelected()) {
                // The dialog text depends on the tab: 0 uses the image message and any other tab
                // the video message. Deletion happens only when the confirm button is pressed.
                ActionFitterDialog.automaticConfig(SlimmingRecycleActivity.this)
                        .setTitle(R.string.slimming_recycle_delete_title)
                        .setContext(recycleViewModel.tabSelectPosition.getValue() == 0 ?
                                R.string.slimming_recycle_delete_image_content : R.string.slimming_recycle_delete_video_content)
                        .setRevealText(R.string.delete)
                        .setNavigationText(R.string.quit)
                        .setOnRevealClickListener(dialog -> {
                            recycleViewModel.clearCurrentSelectedRecycle(false);
                        })
                        .show();
            } else {
                ToastUtils.showMiddle(R.string.slimming_recycle_delete_select_hint);
            }
        }

        public void goneHintView() {
            // Records a hint tap for the current tab, setting isClickImage on tab 0 and
            // isClickVideo otherwise.
            if (recycleViewModel.tabSelectPosition.getValue() == 0) {
                recycleViewModel.isClickImage.set(true);
            } else {
                recycleViewModel.isClickVideo.set(true);
            }
        }
    }

}

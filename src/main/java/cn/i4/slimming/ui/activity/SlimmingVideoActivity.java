/*
 * Shows videos grouped by date in an expandable list and lets the user select and delete them. The
 * list arrives as a serializable intent extra and is sorted by the view model. Clicks are turned
 * from flat adapter positions into group and child indexes before they are dispatched. When
 * showComplete changes, the toolbar tool status and the completion stub follow it. Going back
 * hands the date-sorted list to finishForResult.
 */
package cn.i4.slimming.ui.activity;

import android.os.Bundle;

import cn.i4.basics.aspectj.annotation.Point;
import cn.i4.basics.ui.base.BaseActivity;
import cn.i4.basics.ui.base.DataBindingConfig;
import cn.i4.basics.ui.dialog.ActionFitterDialog;
import cn.i4.basics.utils.ui.IntentUtil;
import cn.i4.slimming.BR;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.VideoDataShow;
import cn.i4.slimming.data.bind.VideoDataShowChild;
import cn.i4.slimming.databinding.ActivitySlimmingVideoBinding;
import cn.i4.slimming.ui.adapter.SlimmingVideoExpandListAdapter;
import cn.i4.slimming.ui.binding.SlimmingDataBindingAdapter;
import cn.i4.slimming.vm.VideoDataViewModel;

import java.util.List;

/**
 * @describe 视频列表页面
 */

public class SlimmingVideoActivity extends BaseActivity<ActivitySlimmingVideoBinding>
        implements SlimmingVideoExpandListAdapter.OnGroupCheckListener {
    VideoDataViewModel videoDataViewModel;

    @Override
    protected void initViewModel() {
        videoDataViewModel = getActivityViewModel(VideoDataViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar's tool status is always the inverse of showComplete, and the same flag
        // decides whether the completion ViewStub is loaded.
        videoDataViewModel.showComplete.observe(this, aBoolean -> {
            //根据是否完成切换toolbar状态，并加载完成布局
            videoDataViewModel.barBinging.getValue().setToolsStatus(!aBoolean);
            SlimmingDataBindingAdapter.loadViewStub(mBinding.vsComplete, aBoolean);
        });
    }

    @Override
    protected DataBindingConfig getDataBingingConfig() {
        return new DataBindingConfig(R.layout.activity_slimming_video, BR.videoData, videoDataViewModel)
                .addBingingParam(BR.audioAdapter, new SlimmingVideoExpandListAdapter(this)
                        .setOnGroupCheckListener(this));
    }

    @Override
    protected void initView() {
        mBinding.rvAudio.setItemAnimator(null);
        //读取传入的视频数据并排序
        videoDataViewModel.dispatchVideoDataSort((List) getIntent()
                .getSerializableExtra("serializableData"));

        mBinding.include.btnOp.setOnClickListener(view -> videoDataViewModel.dispatchVideoCheckAll());
        mBinding.btnClear.setOnClickListener(view -> delSelectedVideoData());
        // A ViewStub calls its inflate listener only if the listener is registered before
        // inflation, so tv_other is wired to back only when this runs before the stub loads.
        mBinding.vsComplete.setOnInflateListener((stub, other) ->
                other.findViewById(R.id.tv_other).setOnClickListener(v -> onBackKeyDown()));
        mBinding.include.btnBack.setOnClickListener(view -> onBackKeyDown());
    }

    @Override
    public void onGroupClick(int groupPosition) {
        //点击视频组，选择当前组中所有子item
        int groupIndex = 0;
        // Walks the flat list, counting VideoDataShowChild entries whose date differs from the
        // clicked one, and each matching entry dispatches with the current count. For example, if
        // entries 0 and 3 are the only VideoDataShowChild entries, dated day 1 and day 2, then a
        // click at 3 raises the count to 1 at index 0 and dispatches group 1 at index 3.
        for (int index = 0; index < videoDataViewModel.adapterList.getValue().size(); index++) {
            Object item = videoDataViewModel.adapterList.getValue().get(index);
            if (item instanceof VideoDataShowChild) {
                if (((VideoDataShowChild) item).getCreateTimeToDate().equals(
                        ((VideoDataShowChild) videoDataViewModel.adapterList.getValue().get(groupPosition))
                                .getCreateTimeToDate())) {
                    videoDataViewModel.dispatchVideoGroupData(groupIndex);
                } else {
                    groupIndex++;
                }
            }
        }
    }

    @Override
    public void onExpansionClick(int groupPosition, VideoDataShowChild parent) {
        //子item展开和关闭，刷新列表
        videoDataViewModel.dispatchExpandCloseUpdate(groupPosition, parent);
    }

    @Override
    public void onChildClick(int childPosition) {
        //视频点击改变选择状态
        int groupIndex = 0;
        // Same scan as onGroupClick, but the date is taken from the clicked child. The child's
        // offset is childPosition - index - 1, so with its date entry at index 3, a click at 5
        // dispatches offset 1.
        for (int index = 0; index < videoDataViewModel.adapterList.getValue().size(); index++) {
            Object item = videoDataViewModel.adapterList.getValue().get(index);
            if (item instanceof VideoDataShowChild) {
                if (((VideoDataShowChild) item).getCreateTimeToDate().equals(
                        ((VideoDataShow) videoDataViewModel.adapterList.getValue().get(childPosition))
                                .getCreateTimeToDate())) {
                    videoDataViewModel.dispatchVideoChildData(groupIndex, childPosition - index - 1);
                } else {
                    groupIndex++;
                }
            }
        }

    }

    @Point(pid = 48011.0, value = "弹出七天删除提示弹窗")
    public void delSelectedVideoData() {
        // Deletion runs only from the dialog's reveal button, and no action is attached to the
        // navigation button here.
        ActionFitterDialog.automaticConfig(this)
                .setTitle(R.string.slimming_delete_video_title)
                .setContext(R.string.slimming_delete_video_content)
                .setNavigationText(R.string.quit)
                .setRevealText(R.string.delete)
                .setOnRevealClickListener(dialog -> videoDataViewModel.deleteVideo())
                .show();
    }


    @Override
    public void onBackKeyDown() {
        super.onBackKeyDown();
        // The date-sorted list is handed to finishForResult with code 400.
        IntentUtil.get().finishForResult(this,
                videoDataViewModel.dateSortList.getValue(),
                400);
    }
}

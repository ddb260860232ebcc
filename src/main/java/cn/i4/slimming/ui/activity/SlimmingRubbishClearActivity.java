/*
 * Runs the rubbish-clearing screen. The view model holds the selection state, the clear status and
 * the cleared size, and this activity observes them to update the toolbar and the circular
 * progress. List clicks, button clicks and scroll events are passed back to the view model. Scan
 * results arrive as a list on the LiveDataBus key slimming_clear_post_data. On the way out, an
 * update is published on slimming_rubbish_finish_result before the activity finishes.
 */
package cn.i4.slimming.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import cn.i4.basics.lifycycle.bus.LiveDataBus;
import cn.i4.basics.ui.base.BaseActivity;
import cn.i4.basics.ui.base.DataBindingConfig;
import cn.i4.basics.utils.ui.ResUtils;
import cn.i4.slimming.BR;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.RubbishExpandData;
import cn.i4.slimming.databinding.ActivitySlimmingRubbishClearBinding;
import cn.i4.slimming.ui.adapter.SlimmingRubbishClearExpandListAdapter;
import cn.i4.slimming.utils.slimming.ScanFileUtils;
import cn.i4.slimming.vm.RubbishClearViewModel;

import java.util.List;

/**
 * @describe 垃圾清理页面
 */

public class SlimmingRubbishClearActivity extends BaseActivity<ActivitySlimmingRubbishClearBinding>
        implements SlimmingRubbishClearExpandListAdapter.OnGroupCheckListener {
    RubbishClearViewModel       rubbishClearViewModel;

    @Override
    protected void initViewModel() {
        rubbishClearViewModel = getActivityViewModel(RubbishClearViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveWindowsStatusBar(this);
        // The observers use the view model directly, so it must already be assigned when
        // super.onCreate returns.
        rubbishClearViewModel.selectAll.observe(this, aBoolean -> rubbishClearViewModel.setBarBingingText(aBoolean));

        rubbishClearViewModel.clearStatus.observe(this, integer -> {
            //当前状态为2或3时，改变toolbar背景色
            if (integer==2 || integer==3) {
                // Nothing here resets the colour for other statuses, so after status 2 or 3 the
                // toolbar stays colorPrimary until the scroll listener repaints it.
                mBinding.clToolbar.setBackgroundColor(ResUtils.getColor(R.color.colorPrimary));
            }
        });

        rubbishClearViewModel.alreadyClearSize.observe(this, aLong -> {
            //已经删除的大小
            if (aLong > 0) {
                // The formatted size is split so that its last two characters go to the progress
                // view as the unit and the rest as the number, which assumes a two-character unit
                // suffix. The progress value is truncated to int.
                String splitText = ScanFileUtils.byte2FitMemorySize(aLong, 2);
                mBinding.circleProgress.setProgress(
                        (int) rubbishClearViewModel.progress,
                        splitText.substring(0, splitText.length() - 2),
                        splitText.substring(splitText.length() - 2)
                );
            }
        });

        //事件订阅
        LiveDataBus.get().addObserverLifecycle(true).with("slimming_clear_post_data", List.class)
                .observe(this, o -> rubbishClearViewModel.dispatchRubbishData(o));
    }

    @Override
    protected DataBindingConfig getDataBingingConfig() {
        // The adapter gets this activity as its listener, so group, expand and child clicks come
        // back to the methods below.
        return new DataBindingConfig(R.layout.activity_slimming_rubbish_clear)
                .addBingingParam(BR.rubbishData, rubbishClearViewModel)
                .addBingingParam(BR.rubbishAdapter, new SlimmingRubbishClearExpandListAdapter(this)
                        .setOnGroupCheckListener(this));
    }

    @Override
    protected void initView() {
        // With the item animator removed, item refreshes are not animated.
        mBinding.rvRubbish.setItemAnimator(null);

        mBinding.includes.toolbar.setBackgroundColor(ResUtils.getColor(R.color.transparent));
        mBinding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChange);
        // The listener is never removed, so the title padding is reset on every layout pass.
        mBinding.clToolbar.getViewTreeObserver().addOnGlobalLayoutListener(this::onGlobalLayout);
        mBinding.includes.btnOp.setOnClickListener(view -> rubbishClearViewModel.dispatchAllSelect());
        mBinding.includeClear.btnClear.setOnClickListener(view -> rubbishClearViewModel.clearSelectDataOrUpdateView());
        mBinding.includeClearComplete.btnSuccess.setOnClickListener(view -> onBackKeyDown());
        mBinding.includes.btnBack.setOnClickListener(view -> onBackKeyDown());
        mBinding.imageComplete.tvOther.setOnClickListener(v -> onBackKeyDown());
    }

    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        //滚动距离改变时toolbar背景色改变
        mBinding.clToolbar.setBackgroundColor(
                scrollY <= 500 ? Color.argb(255 * scrollY / 500, 0x39, 0x57, 0xDC) :
                        ResUtils.getColor(R.color.colorAccent));
    }

    public void onGlobalLayout() {
        //布局完成后，设置内边距为toolbar高度
        mBinding.clTitle.setPadding(0, mBinding.clToolbar.getHeight(), 0, 0);
    }

    @Override
    public void onGroupClick(int groupPosition) {
        // The adapter position is mapped through getGroupPosition first, so the view model
        // receives a group index.
        rubbishClearViewModel.dispatchGroupSelected(
                rubbishClearViewModel.getGroupPosition(groupPosition));
    }

    @Override
    public void onExpansionClick(int groupPosition,RubbishExpandData parent) {
        //展开当前组，改变展开项状态
        rubbishClearViewModel.dispatchExpandCloseUpdate(groupPosition, parent);
    }

    @Override
    public void onChildClick(int childPosition) {
        //展开列表中的item勾选
        rubbishClearViewModel.dispatchChildAdapter(childPosition);
    }

    @Override
    public void onBackKeyDown() {
        super.onBackKeyDown();
        // The result is published only when isUpdate is true, but finish runs either way.
        if (rubbishClearViewModel.isUpdate.getValue()) {
            //发布事件
            LiveDataBus.get().addObserverLifecycle(true).with("slimming_rubbish_finish_result")
                    .setValue(rubbishClearViewModel.cloneData.get());
        }
        finish();
    }
}

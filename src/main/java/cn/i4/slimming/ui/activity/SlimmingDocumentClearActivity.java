/*
 * Screen that lists scanned documents in expandable groups and lets the user select and clear
 * them. The document list arrives on the LiveDataBus key "slimming_document_clear" and goes to
 * DocumentViewModel. The view model's LiveData then drives the toolbar text, the toolbar state,
 * the completion colour and the cleared-size progress ring. Clicks on groups, expansions and
 * children come back from the adapter through OnExpandCheckListener and are handed to the view
 * model. On close, the list is returned as a result only if the view model marked it updated.
 */
package cn.i4.slimming.ui.activity;

import android.os.Bundle;

import cn.i4.basics.data.bean.ToolBarBinging;
import cn.i4.basics.lifycycle.bus.LiveDataBus;
import cn.i4.basics.ui.adapter.BaseOnScrollListener;
import cn.i4.basics.ui.base.BaseActivity;
import cn.i4.basics.ui.base.DataBindingConfig;
import cn.i4.basics.utils.ui.IntentUtil;
import cn.i4.basics.utils.ui.ResUtils;
import cn.i4.slimming.BR;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.Document;
import cn.i4.slimming.databinding.ActivitySlimmingDocumentClearBinding;
import cn.i4.slimming.ui.adapter.SlimmingDocumentExpandListAdapter;
import cn.i4.slimming.ui.adapter.impl.OnExpandCheckListener;
import cn.i4.slimming.utils.slimming.ScanFileUtils;
import cn.i4.slimming.vm.DocumentViewModel;

import java.util.List;

public class SlimmingDocumentClearActivity extends BaseActivity<ActivitySlimmingDocumentClearBinding> implements OnExpandCheckListener<Document> {
    /**
     * Assigned in initViewModel. onCreate and every callback below dereference it.
     */
    DocumentViewModel documentViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every observer registered after this line dereferences documentViewModel, so it must
        // already have been assigned by initViewModel.
        super.onCreate(savedInstanceState);
        /*沉浸式状态栏*/
        setImmersiveWindowsStatusBar(this);

        /*接收文档数据*/
        LiveDataBus.get().addObserverLifecycle(true)
                .with("slimming_document_clear", List.class)
                .observe(this, list -> documentViewModel.dispatchDocumentData(list));

        /*全选状态更新*/
        documentViewModel.selectAll.observe(this, aBoolean -> documentViewModel.setBarBingingText(aBoolean));
        /*清理状态更新*/
        documentViewModel.clearStatus.observe(this, clearStatus -> {
            ((ToolBarBinging) documentViewModel.getBarBinging().getValue()).setToolsStatus(clearStatus == 0);
            // Only status 0 enables the toolbar tools. Statuses 2 and 3 count as finished and
            // switch the toolbar from transparent to colorPrimary.
            if (clearStatus == 2 || clearStatus == 3) {
                /*完成的状态*/
                mBinding.clToolbar.setBackgroundColor(ResUtils.getColor(R.color.colorPrimary));
            }
        });
        /*已清理的大小*/
        documentViewModel.alreadyClearSize.observe(this, aLong -> {
            // A size of zero or less leaves the ring unchanged. For larger sizes, the last two
            // characters of the formatted string are treated as the unit and the rest as the
            // number, so "1.50MB" would show as "1.50" and "MB".
            if (aLong > 0) {
                //转成合适的单位展示
                String chineseMemory = ScanFileUtils.byte2FitMemorySize(aLong, 2);
                //拆分数值和单位展示
                mBinding.circleProgress.setProgress((int) documentViewModel.progress, chineseMemory.substring(0, chineseMemory.length() - 2), chineseMemory.substring(chineseMemory.length() - 2));
            }
        });
    }

    @Override
    protected void initViewModel() {
        documentViewModel = getActivityViewModel(DocumentViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBingingConfig() {
        // The view model is bound as documentData. The adapter reports its clicks back to this
        // activity, which is how the listener methods below receive them.
        return new DataBindingConfig(R.layout.activity_slimming_document_clear, BR.documentData, this.documentViewModel)
                .addBingingParam(BR.documentAdapter, new SlimmingDocumentExpandListAdapter(this)
                        .setOnExpandCheckListener(this));
    }

    /**
     * The header reuses documentViewModel, so it shows the same data as the list.
     */
    @Override
    protected void initView() {
        /*防止删除和更新动画冲突*/
        mBinding.rvRubbish.setItemAnimator(null);
        /*设置头部*/
        mBinding.getDocumentAdapter().addHeaderView(R.layout.item_header_document, BR.documentData, this.documentViewModel);
        /*设置刚开始透明*/
        mBinding.includes.toolbar.setBackgroundColor(ResUtils.getColor(R.color.transparent));
        /*对TitleBar增加监听*/
        mBinding.clToolbar.getViewTreeObserver().addOnGlobalLayoutListener(this::onGlobalLayout);
        /*完成的关闭按钮*/
        mBinding.includeClearComplete.btnSuccess.setOnClickListener((view) -> onBackKeyDown());
        /*返回的关闭按钮*/
        mBinding.includes.btnBack.setOnClickListener((view -> onBackKeyDown()));
        /*其他的关闭按钮*/
        mBinding.imageComplete.tvOther.setOnClickListener((view) -> onBackKeyDown());
        /*全选按钮点击*/
        mBinding.includes.btnOp.setOnClickListener((view -> documentViewModel.dispatchAllSelect()));
        /*清理的按钮点击*/
        mBinding.includeClear.btnClear.setOnClickListener((view -> documentViewModel.clearSelectDataOrUpdateView()));
        /*查看滑动的事件*/
        mBinding.rvRubbish.addOnScrollListener(new BaseOnScrollListener(mBinding.clToolbar));
    }

    /**
     * Runs on every layout pass of the toolbar. It keeps the list's top padding equal to the
     * toolbar height, so the first rows are not hidden beneath it.
     */
    public void onGlobalLayout() {
        /*设置内容层的变更高度*/
        documentViewModel.recyclerTopPadding.set(mBinding.clToolbar.getHeight());
    }

    @Override
    public void onGroupClick(int group) {
        // The adapter's group index is first mapped to the view model's group position, and that
        // position is what gets dispatched.
        documentViewModel.dispatchDocumentGroupSelect(documentViewModel.getGroupPosition(group));
    }

    @Override
    public void onExpansion(int group, Document documentBinding) {
        // The group's Document is passed along so the view model can open or close that group's
        // children.
        documentViewModel.dispatchExpandCloseUpdate(group, documentBinding);
    }

    @Override
    public void onChildClick(int currentRealPosition) {
        /*每一个孩子点击执行事件*/
        documentViewModel.dispatchChildAdapter(currentRealPosition);
    }

    @Override
    public void onBackKeyDown() {
        // The base back handling runs first. Afterwards the screen either returns data or simply
        // closes.
        super.onBackKeyDown();
        /*判断是否发生了更新*/
        if (documentViewModel.isUpdate.getValue()) {
            // When something changed, the current document list goes back to the caller with code
            // 500. Otherwise the screen finishes without a result.
            IntentUtil.get().finishForResult(this, documentViewModel.documentList.getValue(), 500);
        } else {
            finish();
        }
    }
}

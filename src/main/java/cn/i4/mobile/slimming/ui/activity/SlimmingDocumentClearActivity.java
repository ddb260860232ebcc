/*
 * Runs the document cleaning screen: a document list posted on the LiveDataBus key
 * "slimming_document_clear" is handed to a DocumentViewModel, whose select-all, clear status and
 * cleared-size LiveData then drive the toolbar, tool buttons and circular progress. The list
 * adapter calls back into the group, expand and child methods, which forward positions to the
 * model. initViewModel must assign documentViewModel before the binding config and the observers
 * in onCreate use it. Leaving returns the document list as a result only when the model reports an
 * update.
 */
package cn.i4.mobile.slimming.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import cn.i4.mobile.commonsdk.app.original.lifycycle.bus.LiveDataBus;
import cn.i4.mobile.commonsdk.app.original.ui.adapter.BaseOnScrollListener;
import cn.i4.mobile.commonsdk.app.original.ui.base.BaseActivity;
import cn.i4.mobile.commonsdk.app.original.ui.base.DataBindingConfig;
import cn.i4.mobile.commonsdk.app.original.utils.ui.ActivityStart;
import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils;
import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.Document;
import cn.i4.mobile.slimming.databinding.ActivitySlimmingDocumentClearBinding;
import cn.i4.mobile.slimming.ui.adapter.SlimmingDocumentExpandListAdapter;
import cn.i4.mobile.slimming.ui.adapter.impl.OnExpandCheckListener;
import cn.i4.mobile.slimming.utils.slimming.ScanFileUtils;
import cn.i4.mobile.slimming.vm.DocumentViewModel;

import java.util.List;

public class SlimmingDocumentClearActivity extends BaseActivity<ActivitySlimmingDocumentClearBinding> implements OnExpandCheckListener<Document> {

    DocumentViewModel documentViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveWindowsStatusBar(this);

        // 初始化数据已和数据绑定
        LiveDataBus.get().addObserverLifecycle(true)
                .with("slimming_document_clear", List.class)
                .observe(this, documentData -> {
                    documentViewModel.dispatchDocumentData(documentData);
                });
        documentViewModel.selectAll.observe(this, selectAll -> {
            documentViewModel.setBarBingingText(selectAll);
        });
        documentViewModel.clearStatus.observe(this, integer -> {
            // 设置按钮状态
            documentViewModel.getBarBinging().getValue().setToolsStatus(integer == 0);
            if (integer == 2 || integer == 3) {
                mBinding.clToolbar.setBackgroundColor(ResUtils.getColor(R.color.public_color_3957DC));
            }
        });
        documentViewModel.alreadyClearSize.observe(this, aLong -> {
            // Zero or negative sizes are ignored. The formatted text is split so its last two
            // characters become the unit label: "12.50MB" would give "12.50" and "MB"; progress is
            // truncated to int.
            if (aLong > 0) {
                String fileSize = ScanFileUtils.byte2FitMemorySize(aLong, 2);
                mBinding.circleProgress.setProgress((int) documentViewModel.progress,
                        fileSize.substring(0, fileSize.length() - 2), fileSize.substring(fileSize.length() - 2));
            }
        });
    }

    @Override
    protected void initViewModel() {

        documentViewModel = getActivityViewModel(DocumentViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBingingConfig() {
        // documentViewModel is bound as documentData and the adapter gets this activity as its
        // OnExpandCheckListener, so the model must already be set.
        return new DataBindingConfig(R.layout.activity_slimming_document_clear, BR.documentData, documentViewModel)
                .addBingingParam(BR.proxyClick, new SlimmingDocumentProxyClick())
                .addBingingParam(BR.documentAdapter, new SlimmingDocumentExpandListAdapter(this)
                        .setOnExpandCheckListener(this));
    }

    @Override
    protected void initView() {
        // Without an item animator, adapter updates redraw rows with no change animation.
        mBinding.rvRubbish.setItemAnimator(null);
        // 设置 Header View
        mBinding.getDocumentAdapter()
                .addHeaderView(R.layout.item_header_document, BR.documentData, documentViewModel);

        //设置 toolbar 背景为透明
        mBinding.includes.toolbar.setBackgroundColor(ResUtils.getColor(R.color.public_color_transparent));
        // Runs on every layout pass, keeping recyclerTopPadding equal to the toolbar's current
        // height.
        mBinding.clToolbar.getViewTreeObserver().addOnGlobalLayoutListener(this::onGlobalLayout);

        // 返回按钮
        mBinding.includeClearComplete.btnSuccess.setOnClickListener((v) -> {
            onBackKeyDown();
        });
        mBinding.includes.btnBack.setOnClickListener((v) -> {
            onBackKeyDown();
        });

        // 返回按钮
        mBinding.imageComplete.tvOther.setOnClickListener(v -> {
            onBackKeyDown();
        });

        // 全选按钮
        mBinding.includes.btnOp.setOnClickListener((v) -> {
            documentViewModel.dispatchAllSelect();
        });

        mBinding.rvRubbish.addOnScrollListener(new BaseOnScrollListener(mBinding.clToolbar));
    }

    /**
     * 按 toolbar 的高度设置 recyclerview 的顶部间距
     */
    public void onGlobalLayout() {
        documentViewModel.recyclerTopPadding
                .set(mBinding.clToolbar.getHeight());
    }

    @Override
    public void onGroupClick(int position) {
        // The list also holds the header added in initView, and getGroupPosition converts the
        // adapter position before the group is selected.
        documentViewModel.dispatchDocumentGroupSelect(
                documentViewModel.getGroupPosition(position));
    }

    @Override
    public void onExpansion(int currentPosition, Document groupData) {
        documentViewModel.dispatchExpandCloseUpdate(currentPosition, groupData);
    }

    @Override
    public void onChildClick(int childPosition) {
        documentViewModel.dispatchChildAdapter(childPosition);
    }

    @Override
    public void onBackKeyDown() {

        // isUpdate is unboxed, so it must hold a value here; true returns documentList to the
        // caller under INTENT_NOTIFY_DOCUMENT_RESULT, otherwise the screen just finishes.
        if (documentViewModel.isUpdate.getValue()) {
            ActivityStart.finishForResult(this, documentViewModel.documentList.getValue(), ActivityStart.INTENT_NOTIFY_DOCUMENT_RESULT);
        } else {
            finish();
        }
    }

    /**
     * Inner, not static, so its clear listener reaches documentViewModel; an instance is bound as
     * proxyClick in getDataBingingConfig.
     */
    public class SlimmingDocumentProxyClick {

        public View.OnClickListener clear = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                documentViewModel.clearSelectDataOrUpdateView();
            }
        };
    }
}

/*
 * Shows the files of one document type. initView puts the DocumentResolver from the bundle into
 * singleTypeData. The observer registered in observerMonitor reacts by setting the title bar text
 * to the screen_doc_type entry at that resolver's file type. The file list is bound through
 * documentData and a ScreenDocumentDetailBindingAdapter, which opens a file when it is tapped.
 */
package cn.i4.screencast.ui.pager;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.i4.basics.ui.base.BaseFragment;
import cn.i4.mobile.commonsdk.app.original.ui.base.DataBindingConfig;
import cn.i4.mobile.commonsdk.app.original.utils.Utils;
import cn.i4.screencast.BR;
import cn.i4.screencast.R;
import cn.i4.screencast.common.DocumentResolver;
import cn.i4.screencast.databinding.FragmentDocumentDetailBinding;
import cn.i4.screencast.state.DocumentViewModel;
import cn.i4.screencast.ui.adapter.ScreenDocumentDetailBindingAdapter;

import java.util.Objects;

public class DocumentDetailFragment extends BaseFragment<FragmentDocumentDetailBinding> {
    DocumentViewModel documentViewModel;

    @Override
    protected void initViewModel() {
        documentViewModel = getFragmentViewModel(DocumentViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_document_detail, BR.documentData,documentViewModel)
                .addBingingParam(BR.docDetailAdapter,new ScreenDocumentDetailBindingAdapter(mActivity));
    }

    @Override
    public void observerMonitor() {
        documentViewModel.singleTypeData.observe(this, new Observer<DocumentResolver>() {
            @Override
            public void onChanged(DocumentResolver documentResolver) {
                // The file type is used as an index into this string array; a type of 2 selects
                // the third entry, and a type outside 0 to length minus 1 throws
                // ArrayIndexOutOfBoundsException.
                String[] arrayType = Utils.getStringArray(R.array.screen_doc_type);
                // requireNonNull throws a NullPointerException if the bar binding has no value yet
                // when the observer fires.
                Objects.requireNonNull(documentViewModel.getBarBinging().getValue()).setTitleText(arrayType[documentResolver.getFileType()]);
            }
        });
    }

    @Override
    protected void initView() {
        // The bundle is cast to DocumentResolver; if the observer is not active yet, LiveData
        // delivers this value once it becomes active.
        documentViewModel.singleTypeData.setValue((DocumentResolver) getBundle());
        mBinding.include.btnBack.setOnClickListener(v -> onBackKeyDown());
    }
}

/*
 * Lists documents after asking for storage read permission, and opens a detail screen for the
 * tapped one. loadInitData requests READ_EXTERNAL_STORAGE; if it is granted the view model
 * searches for documents, and if it is denied the fragment navigates back up. The layout binds the
 * view model and an adapter that reports taps back through OnPosition.
 */
package cn.i4.screencast.ui.pager;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import cn.i4.mobile.commonsdk.app.original.ui.adapter.OnTransferPosListener;
import cn.i4.basics.ui.base.BaseFragment;
import cn.i4.mobile.commonsdk.app.original.ui.base.DataBindingConfig;
import cn.i4.mobile.commonsdk.app.original.utils.permission.PermissionI4;
import cn.i4.screencast.BR;
import cn.i4.screencast.R;
import cn.i4.screencast.databinding.FragmentDocumentBinding;
import cn.i4.screencast.state.DocumentViewModel;
import cn.i4.screencast.ui.adapter.ScreenDocumentManageBindingAdapter;

public class DocumentFragment extends BaseFragment<FragmentDocumentBinding> implements OnTransferPosListener {

    DocumentViewModel documentViewModel;

    @Override
    protected void initViewModel() {
        documentViewModel = getFragmentViewModel(DocumentViewModel.class);
    }

    @Override
    public void loadInitData() {
        PermissionI4.get().request(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        documentViewModel.searchDocument();
                    } else {
                        nav().navigateUp();
                    }
                });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The view model field is bound here, so initViewModel must already have run or a null
        // model is bound.
        return new DataBindingConfig(R.layout.fragment_document, BR.documentData, documentViewModel)
                .addBingingParam(BR.docAdapter, new ScreenDocumentManageBindingAdapter(mActivity).setOnTransferPosListener(this));
    }

    @Override
    protected void initView() {
        mBinding.include.btnBack.setOnClickListener(view -> onBackKeyDown());
    }

    @Override
    public void OnPosition(View view, int position) {
        // The position indexes the current value of documentViewModel.data, so that list must be
        // set; the item at that index is passed as the argument for the detail destination.
        nav(R.id.action_documentFragment_to_documentDetailFragment, documentViewModel.data.getValue().get(position));
    }

}

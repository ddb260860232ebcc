/*
 * Binds each DocumentResolver into adapter_screen_doc_list, using the document item callback for
 * diffing. A tap on the clPhoto area is handed to the OnTransferPosListener with the row's root
 * view and its adapter position read at the moment of the tap.
 */
package cn.i4.screencast.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.ui.adapter.OnTransferPosListener;
import cn.i4.mobile.commonsdk.app.original.ui.adapter.SimpleDataBindingAdapter;
import cn.i4.screencast.R;
import cn.i4.screencast.common.DocumentResolver;
import cn.i4.screencast.databinding.AdapterScreenDocListBinding;
import cn.i4.screencast.utils.DiffUtils;

public class ScreenDocumentManageBindingAdapter extends SimpleDataBindingAdapter<DocumentResolver, AdapterScreenDocListBinding> {
    OnTransferPosListener onTransferPosListener;

    public ScreenDocumentManageBindingAdapter(Context context) {
        super(context, R.layout.adapter_screen_doc_list, DiffUtils.getInstance().getDocumentResolverItemCallback());
    }

    @Override
    protected void onBindItem(AdapterScreenDocListBinding binding, DocumentResolver item, RecyclerView.ViewHolder holder) {
        binding.setDocData(item);
        // The listener is called directly, with no null check, so it has to be set with
        // setOnTransferPosListener before any row can be tapped.
        binding.clPhoto.setOnClickListener(v -> onTransferPosListener.OnPosition(binding.getRoot(), holder.getBindingAdapterPosition()));
    }

    /**
     * Returns this so the adapter can be created and wired in one expression.
     */
    public ScreenDocumentManageBindingAdapter setOnTransferPosListener(OnTransferPosListener onTransferPosListener) {
        this.onTransferPosListener = onTransferPosListener;
        return this;
    }
}

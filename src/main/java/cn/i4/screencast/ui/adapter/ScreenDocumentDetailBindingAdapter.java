/*
 * Lists FileResolver documents with adapter_screen_doc_detail_list. A tap on the clPhoto area
 * opens the file itself through FileOpenUtils, using the base adapter's mContext, the item's path
 * and its file type, so no listener is involved.
 */
package cn.i4.screencast.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.data.common.FileResolver;
import cn.i4.mobile.commonsdk.app.original.ui.adapter.SimpleDataBindingAdapter;
import cn.i4.mobile.commonsdk.app.original.utils.FileOpenUtils;
import cn.i4.screencast.R;
import cn.i4.screencast.databinding.AdapterScreenDocDetailListBinding;
import cn.i4.screencast.utils.DiffUtils;

import java.io.File;

public class ScreenDocumentDetailBindingAdapter extends SimpleDataBindingAdapter<FileResolver, AdapterScreenDocDetailListBinding> {

    public ScreenDocumentDetailBindingAdapter(Context context) {
        super(context, R.layout.adapter_screen_doc_detail_list, DiffUtils.getInstance().getFileResolverItemCallback());
    }

    @Override
    protected void onBindItem(AdapterScreenDocDetailListBinding binding, FileResolver item, RecyclerView.ViewHolder holder) {
        binding.setDocData(item);
        binding.clPhoto.setOnClickListener(v -> {
            // The item is captured when the row binds; a recycled holder gets a new listener,
            // holding its new item, on its next bind.
            FileOpenUtils.openFile(mContext,new File(item.getFilePath()),item.getFileType());
        });
    }
}

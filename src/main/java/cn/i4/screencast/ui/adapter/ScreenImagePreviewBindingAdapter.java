/*
 * Binds each FileResolver into adapter_cast_image_preview through the file variable, using the
 * FileResolver item callback for diffing; the adapter registers no click handling of its own.
 */
package cn.i4.screencast.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.data.common.FileResolver;
import cn.i4.mobile.commonsdk.app.original.ui.adapter.SimpleDataBindingAdapter;
import cn.i4.screencast.R;
import cn.i4.screencast.databinding.AdapterCastImagePreviewBinding;
import cn.i4.screencast.utils.DiffUtils;

public class ScreenImagePreviewBindingAdapter extends SimpleDataBindingAdapter<FileResolver, AdapterCastImagePreviewBinding> {
    public ScreenImagePreviewBindingAdapter(Context context) {
        super(context, R.layout.adapter_cast_image_preview, DiffUtils.getInstance().getFileResolverItemCallback());
    }

    @Override
    protected void onBindItem(AdapterCastImagePreviewBinding binding, FileResolver item, RecyclerView.ViewHolder holder) {
        binding.setFile(item);
    }
}

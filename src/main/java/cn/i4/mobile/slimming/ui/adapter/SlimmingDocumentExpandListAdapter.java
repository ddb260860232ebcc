/*
 * Shows documents as one flat expandable list, where Document rows are group headers and
 * DocumentShow rows are their children. The row kind at each position is decided by the runtime
 * type of the item there. Taps on group and child check boxes and on group headers go to one
 * optional OnExpandCheckListener, and each callback is skipped while that listener is null. A tap
 * on a child's file area opens the file directly through FileOpenUtils and needs no listener.
 */
package cn.i4.mobile.slimming.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.ui.adapter.BaseExpandListAdapter;
import cn.i4.mobile.commonsdk.app.original.utils.FileOpenUtils;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.Document;
import cn.i4.mobile.slimming.data.bind.DocumentShow;
import cn.i4.mobile.slimming.databinding.AdapterSlimmingDocumentClearChildBinding;
import cn.i4.mobile.slimming.databinding.AdapterSlimmingDocumentClearGroupBinding;
import cn.i4.mobile.slimming.ui.adapter.impl.OnExpandCheckListener;
import cn.i4.mobile.slimming.utils.DiffUtils;

import java.io.File;

public class SlimmingDocumentExpandListAdapter extends BaseExpandListAdapter<Document, DocumentShow, AdapterSlimmingDocumentClearGroupBinding, AdapterSlimmingDocumentClearChildBinding> {
    OnExpandCheckListener<Document> onGroupCheckListener;

    public SlimmingDocumentExpandListAdapter(Context context) {
        super(context, DiffUtils.getInstance().getDocumentObjectItemCallback());
    }

    @Override
    protected int getGroupLayoutResId() {
        return R.layout.adapter_slimming_document_clear_group;
    }

    @Override
    protected int getChildLayoutResId() {
        return R.layout.adapter_slimming_document_clear_child;
    }

    @Override
    protected void onGroupBindItem(AdapterSlimmingDocumentClearGroupBinding binding, Document item, RecyclerView.ViewHolder holder) {
        binding.setDocumentGroupData(item);

        // The position is looked up when the click happens, not when the row is bound, so it is
        // still right after rows above it are inserted or removed.
        binding.radioCheck.setOnClickListener(v -> {
            if (null != onGroupCheckListener) {
                onGroupCheckListener.onGroupClick(getItemIndex(holder));
            }
        });

        binding.clDate.setOnClickListener(v -> {
            // The flag is flipped before the listener runs, so onExpansion receives the item
            // already in its new state; this handler does not itself change which rows are shown.
            item.setExpand(!item.isExpand());
            if (null != onGroupCheckListener) {
                onGroupCheckListener.onExpansion(getItemIndex(holder), item);
            }
        });
    }

    @Override
    protected void onChildBindItem(AdapterSlimmingDocumentClearChildBinding binding, DocumentShow item, RecyclerView.ViewHolder holder) {
        binding.setDocumentChildData(item);

        binding.radioCheck.setOnClickListener(v -> {
            if (null != onGroupCheckListener) {
                onGroupCheckListener.onChildClick(getItemIndex(holder));
            }
        });

        binding.clFile.setOnClickListener(v -> {
            // Uses only the item's own path and type, so the file opens even when no listener is
            // set.
            FileOpenUtils.openFile(mContext, new File(item.getFilePath()), item.getFileType());
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Header and footer slots are checked first, so position 0 or the last position never
        // reaches getItem while those extras exist.
        if (null != object && position == 0) {
            return ITEM_TYPE_HEADER;
        }
        if (null != footerObject && position == getItemCount() - 1) {
            return ITEM_TYPE_FOOTER;
        }
        // Any item that is not a Document, DocumentShow included, is treated as a child row.
        if (getItem(getRealItemPosition(position)) instanceof Document) {
            return ITEM_TYPE_GROUP;
        } else {
            return ITEM_TYPE_CHILD;
        }
    }

    public SlimmingDocumentExpandListAdapter setOnExpandCheckListener(OnExpandCheckListener<Document> onGroupCheckListener) {
        this.onGroupCheckListener = onGroupCheckListener;
        return this;
    }
}

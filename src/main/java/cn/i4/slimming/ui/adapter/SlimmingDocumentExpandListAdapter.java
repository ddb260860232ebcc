/*
 * Shows Document groups and their DocumentShow children as one flat list on BaseExpandListAdapter,
 * with one layout for group rows and one for child rows. Group check taps, group expand taps and
 * child check taps are sent to an OnExpandCheckListener with the index from getItemIndex(holder).
 * Tapping a child's file area opens that file directly with FileOpenUtils. getItemViewType decides
 * the row type with an instanceof test on the list item.
 */
package cn.i4.slimming.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.ui.adapter.BaseExpandListAdapter;
import cn.i4.basics.utils.FileOpenUtils;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.Document;
import cn.i4.slimming.data.bind.DocumentShow;
import cn.i4.slimming.databinding.AdapterSlimmingDocumentClearChildBinding;
import cn.i4.slimming.databinding.AdapterSlimmingDocumentClearGroupBinding;
import cn.i4.slimming.ui.adapter.impl.OnExpandCheckListener;
import cn.i4.slimming.utils.DiffUtils;

import java.io.File;

/**
 * @Description：文档清理
 */
public class SlimmingDocumentExpandListAdapter
        extends
        BaseExpandListAdapter<Document, DocumentShow, AdapterSlimmingDocumentClearGroupBinding, AdapterSlimmingDocumentClearChildBinding> {

    /**
     * Null until setOnExpandCheckListener is called; every handler checks it before calling.
     */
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
        binding.radioCheck.setOnClickListener(view -> {
            if (onGroupCheckListener != null) {
                // getItemIndex is evaluated at click time, so the index reflects the list as it is
                // when tapped.
                onGroupCheckListener.onGroupClick(getItemIndex(holder));
            }
        });

        binding.clDate.setOnClickListener(view -> {
            // The bean's own flag is flipped before the listener is told, so it receives the new
            // state. This method does not add or remove rows itself.
            item.setExpand(!item.isExpand());
            if (onGroupCheckListener != null) {
                onGroupCheckListener.onExpansion(getItemIndex(holder), item);
            }

        });

    }

    @Override
    protected void onChildBindItem(AdapterSlimmingDocumentClearChildBinding binding, DocumentShow item, RecyclerView.ViewHolder holder) {
        binding.setDocumentChildData(item);

        binding.radioCheck.setOnClickListener(view -> {
            if (onGroupCheckListener != null) {
                onGroupCheckListener.onChildClick(getItemIndex(holder));
            }
        });

        binding.clFile.setOnClickListener(view -> {
            // The path and file type come from the item captured when the row was bound.
            FileOpenUtils.openFile(mContext, new File(item.getFilePath()),item.getFileType());
        });

    }

    /**
     * Position 0 is the header when a header object exists, and getItemCount() - 1 is the footer when
     * a footer object exists. Otherwise the type depends on whether the item at
     * getRealItemPosition(position) is a Document group.
     */
    @Override
    public int getItemViewType(int position) {
        if (object != null && position == 0) {
            return ITEM_TYPE_HEADER;
        } else if (footerObject != null && position == getItemCount() - 1) {
            return ITEM_TYPE_FOOTER;
        }else if (getItem(getRealItemPosition(position)) instanceof Document) {
            return ITEM_TYPE_GROUP;
        }
        return ITEM_TYPE_CHILD;
    }



    /**
     * Returns this so it can be chained.
     */
    public SlimmingDocumentExpandListAdapter setOnExpandCheckListener(OnExpandCheckListener<Document> onGroupCheckListener) {
        this.onGroupCheckListener = onGroupCheckListener;
        return this;
    }

}

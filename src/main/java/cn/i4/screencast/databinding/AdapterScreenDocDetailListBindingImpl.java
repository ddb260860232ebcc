/*
 * Binds one FileResolver to a document list row: the file name as the title, the last-modified
 * time, the formatted size and an icon drawable. setDocData and property-change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits,
 * computes only the values whose bits are set, and writes each value to its view. One observable
 * slot, number 0, tracks the current FileResolver.
 */
package cn.i4.screencast.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.i4.mobile.commonsdk.app.original.data.common.FileResolver;
import cn.i4.mobile.commonsdk.app.original.utils.DateUtils;
import cn.i4.mobile.commonsdk.app.original.utils.FileOpenUtils;
import cn.i4.screencast.BR;
import cn.i4.screencast.R;

public class AdapterScreenDocDetailListBindingImpl extends AdapterScreenDocDetailListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_join is never written in executeBindings, so it is found by its id and placed in slot
        // 5 of the six-entry bindings array.
        sViewsWithIds.put(R.id.iv_join, 5);
    }

    public AdapterScreenDocDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterScreenDocDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot for the doc data, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.clPhoto.setTag(null);
        this.ivLength.setTag(null);
        this.ivMain.setTag(null);
        this.tvJoin.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. It is included in each of the four view masks, so
                // every bound view is rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.docData == variableId) {
            setDocData((cn.i4.mobile.commonsdk.app.original.data.common.FileResolver) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDocData(@Nullable cn.i4.mobile.commonsdk.app.original.data.common.FileResolver DocData) {
        // Moves the slot-0 listener to the new object, so its property changes arrive at
        // onChangeDocData.
        updateRegistration(0, DocData);
        this.mDocData = DocData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.docData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDocData((cn.i4.mobile.commonsdk.app.original.data.common.FileResolver) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property to a bit: the whole object is 0x1, docIcon 0x2, fileName 0x4,
     * lastModified 0x8 and fileSize 0x10. Any other property returns false and causes no rebind.
     * Example: a fileSize change sets 0x10; only mask 0x31 tests that bit, so only tvJoin is
     * rewritten.
     */
    private boolean onChangeDocData(cn.i4.mobile.commonsdk.app.original.data.common.FileResolver DocData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.docIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.fileName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.lastModified) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.fileSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so changes made during this pass set
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FileResolver docData = mDocData;
        String fileName = null;
        String lastModifiedDate = null;
        Drawable docIcon = null;
        String stringValueOf = null;

        // 0x3f is the union of all six bits. Each value below has its own mask, so views whose
        // data did not change keep their content.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x25L) != 0 && docData != null) {
                    // read docData.fileName
                    fileName = docData.getFileName();
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    // read DateUtils.getDateToString(docData.lastModified, "yyyy-MM-dd HH:mm:ss")
                    lastModifiedDate = DateUtils.getDateToString(docData != null ? docData.getLastModified() : 0L, "yyyy-MM-dd HH:mm:ss");
                }
                if ((dirtyFlags & 0x23L) != 0 && docData != null) {
                    // read docData.docIcon
                    docIcon = docData.getDocIcon();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    // read String.valueOf(FileOpenUtils.byte2FitMemorySize(docData.fileSize, 2))
                    stringValueOf = String.valueOf(FileOpenUtils.byte2FitMemorySize(docData != null ? docData.getFileSize() : 0L, 2));
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The date is written into ivLength and the size into tvJoin.
            TextViewBindingAdapter.setText(this.ivLength, lastModifiedDate);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivMain, docIcon);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvJoin, stringValueOf);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, fileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Keeps a document child row in step with a DocumentShow: the title shows the file name, the size
 * text shows the formatted file size, and the radio button shows the check state. Setting the item
 * or a property change on it ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the bits under the lock and rewrites only the views whose masks contain a
 * set bit. Bit 0x10 is the full-refresh bit that invalidateAll sets.
 */
package cn.i4.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.slimming.BR;
import cn.i4.slimming.R;
import cn.i4.slimming.utils.slimming.ScanFileUtils;

public class AdapterSlimmingDocumentClearChildBindingImpl extends AdapterSlimmingDocumentClearChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_expansion, 4);
        sViewsWithIds.put(R.id.view_line, 5);
    }

    public AdapterSlimmingDocumentClearChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterSlimmingDocumentClearChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root, which is also clFile, 1 is the title, 2 the size text and 3 the
        // radio button. One observable slot holds the DocumentShow.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.clFile.setTag(null);
        this.radioCheck.setTag(null);
        this.tvSize.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Makes the first pass fill every bound view before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask that executeBindings tests, so this single assignment
                // refreshes all bound views.
                mDirtyFlags = 0x10L;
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
        // Only BR.documentChildData is accepted; any other id returns false.
        if (BR.documentChildData == variableId) {
            setDocumentChildData((cn.i4.slimming.data.bind.DocumentShow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDocumentChildData(@Nullable cn.i4.slimming.data.bind.DocumentShow DocumentChildData) {
        // Moves the slot-0 listener to the new item so its later property changes come through
        // onFieldChange.
        updateRegistration(0, DocumentChildData);
        this.mDocumentChildData = DocumentChildData;
        synchronized(this) {
            // Bit 0x1 belongs to every mask, so a new item refreshes title, size and check
            // together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.documentChildData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDocumentChildData((cn.i4.slimming.data.bind.DocumentShow) object, fieldId);
        }
        return false;
    }
    /**
     * Gives each property its own bit: fileName 0x2, fileSize 0x4, check 0x8, and BR._all 0x1.
     * Other properties return false and cause no rebind.
     */
    private boolean onChangeDocumentChildData(cn.i4.slimming.data.bind.DocumentShow DocumentChildData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.fileName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.fileSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.check) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String documentChildDataFileName = null;
        java.lang.String documentChildDataFileSizeByte2FitMemorySize = null;
        // With a null item the size stays 0 and is still formatted, check stays false and the
        // title stays null.
        long documentChildDataFileSize = 0;
        boolean documentChildDataCheck = false;
        cn.i4.slimming.data.bind.DocumentShow documentChildData = mDocumentChildData;

        // 0x1f covers bits 0 to 4; without any of them there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x13 is item, fileName and full refresh. Example: a fileSize change gives 0x4;
                // 0x4 & 0x13 is 0, so the title is left alone, while 0x4 & 0x15 is nonzero, so the
                // size is reformatted.
                if ((dirtyFlags & 0x13L) != 0) {
                    if (documentChildData != null) {
                        // read documentChildData.fileName
                        documentChildDataFileName = documentChildData.getFileName();
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (documentChildData != null) {
                        // read documentChildData.check
                        documentChildDataCheck = documentChildData.isCheck();
                    }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    // The size is formatted even when the item is null, so tvSize always gets
                    // formatted text for a size of 0 instead of null.
                    if (documentChildData != null) {
                        // read documentChildData.fileSize
                        documentChildDataFileSize = documentChildData.getFileSize();
                    }
                    // read ScanFileUtils.byte2FitMemorySize(documentChildData.fileSize, 2)
                    documentChildDataFileSizeByte2FitMemorySize = ScanFileUtils.byte2FitMemorySize(documentChildDataFileSize, 2);
                }
        }
        // The view writes use the same masks as the reads above, so a view is written only when
        // its value was recomputed in this pass.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioCheck, documentChildDataCheck);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, documentChildDataFileSizeByte2FitMemorySize);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, documentChildDataFileName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): documentChildData
        flag 1 (0x2L): documentChildData.fileName
        flag 2 (0x4L): documentChildData.fileSize
        flag 3 (0x8L): documentChildData.check
        flag 4 (0x10L): null
    flag mapping end*/
}

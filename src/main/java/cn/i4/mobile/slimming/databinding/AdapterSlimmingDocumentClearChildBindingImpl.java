/*
 * Concrete binding for the document child row: it copies a DocumentShow's file name, formatted
 * file size and check state into tvTitle, tvSize and radioCheck. Setting a new item, or a property
 * change on the observed item, only sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose bits are set. Bit 0 marks a new item, bits 1 to 3 mark one property each, and bit 4 marks
 * a full invalidation, so either bit 0 or bit 4 refreshes all three views.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.utils.slimming.ScanFileUtils;

public class AdapterSlimmingDocumentClearChildBindingImpl extends AdapterSlimmingDocumentClearChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag. Each value is the view's slot in the
     * six-slot bindings array: iv_expansion goes to 4 and view_line to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_expansion, 4);
        sViewsWithIds.put(R.id.view_line, 5);
    }

    public AdapterSlimmingDocumentClearChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-slot array. Slots 0 to 3 come from tagged
        // bound views and slots 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterSlimmingDocumentClearChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the DocumentShow is observed, in slot 0. The slot
        // order is 0 root clFile, 1 tvTitle, 2 tvSize, 3 radioCheck.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // The binding tags were only needed by mapBindings to locate these views, so they are
        // cleared once the views are held.
        this.clFile.setTag(null);
        this.radioCheck.setTag(null);
        this.tvSize.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view, so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, and every mask in executeBindings includes it. Plain assignment
                // is enough because all views will be rewritten anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one view still shows stale data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.documentChildData is accepted. Any other id returns false and changes nothing,
        // and a value that is not a DocumentShow fails the cast.
        boolean variableSet = true;
        if (BR.documentChildData == variableId) {
            setDocumentChildData((cn.i4.mobile.slimming.data.bind.DocumentShow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDocumentChildData(@Nullable cn.i4.mobile.slimming.data.bind.DocumentShow DocumentChildData) {
        // Moves observable slot 0 from the old item to the new one. Later property changes on the
        // new item then arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, DocumentChildData);
        this.mDocumentChildData = DocumentChildData;
        synchronized(this) {
            // Bit 0 is in every view mask, so a new item refreshes the title, the size and the
            // check state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.documentChildData);
        // Only schedules a pass. The views change when executeBindings runs later, not inside this
        // call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object. Any other slot returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDocumentChildData((cn.i4.mobile.slimming.data.bind.DocumentShow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDocumentChildData(cn.i4.mobile.slimming.data.bind.DocumentShow DocumentChildData, int fieldId) {
        // BR._all reports that the whole item changed, so it sets bit 0. Each known property sets
        // only its own bit. Returning true asks the base class for a rebind, and an unrelated
        // property id returns false and is ignored.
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
        // The bits are copied and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fileSizeStringFitMemorySize = null;
        cn.i4.mobile.slimming.data.bind.DocumentShow documentChildData = mDocumentChildData;
        java.lang.String fileName = null;
        boolean documentChildDataCheck = false;

        // 0x1f covers all five bits, so the reads are skipped entirely when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 is bits 0, 1 and 4. For example, if only fileName changed, dirtyFlags is 0x2:
            // this block runs and only tvTitle is rewritten further down.
            if (((dirtyFlags & 0x13L) != 0)) {
                    if (documentChildData != null) {
                        // read documentChildData.fileName
                        fileName = documentChildData.getFileName();
                    }
            }
            // 0x19 is bits 0, 3 and 4, meaning a new item, a check change or a full invalidation.
            if (((dirtyFlags & 0x19L) != 0)) {
                    if (documentChildData != null) {
                        // read documentChildData.check
                        documentChildDataCheck = documentChildData.isCheck();
                    }
            }
            // 0x15 is bits 0, 2 and 4. With a null item the size stays 0 and is still formatted,
            // so tvSize shows the formatted value for 0 rather than being left empty.
            if (((dirtyFlags & 0x15L) != 0)) {

                    // read documentChildData.fileSize
                    long documentChildDataFileSize = 0;
                    if (documentChildData != null) {
                        documentChildDataFileSize = documentChildData.getFileSize();
                    }

                    // read ScanFileUtils.byte2FitMemorySize(documentChildData.fileSize, 2)
                    fileSizeStringFitMemorySize = ScanFileUtils.byte2FitMemorySize(documentChildDataFileSize, 2);
            }
        }
        // The writes reuse the same masks as the reads. With a null item the radio button is
        // unchecked and the title is set to null.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioCheck, documentChildDataCheck);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, fileSizeStringFitMemorySize);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, fileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): documentChildData
        flag 1 (0x2L): documentChildData.fileName
        flag 2 (0x4L): documentChildData.fileSize
        flag 3 (0x8L): documentChildData.check
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Concrete binding for the group header: it shows the Document's expansion drawable in
 * ivExpansion, its expansion text in tvTitle, its total size formatted by ScanFileUtils in tvSize,
 * and its select state in radioCheck. setDocumentGroupData, and property changes on the observed
 * Document, only set bits in mDirtyFlags and request a rebind. executeBindings then clears the
 * bits and rewrites only the views they cover. Bit 0 marks a new Document, bits 2 to 5 mark single
 * properties, and bit 6 marks a full invalidation. Bit 1 belongs to the child adapter, which no
 * view here reads, and no view mask includes it.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.utils.slimming.ScanFileUtils;

public class AdapterSlimmingDocumentClearGroupBindingImpl extends AdapterSlimmingDocumentClearGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // cl_date goes to slot 5 and view_line to slot 6 of a seven-slot array. Slot 0 is the
        // root, which is a different container from clDate.
        sViewsWithIds.put(R.id.cl_date, 5);
        sViewsWithIds.put(R.id.view_line, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterSlimmingDocumentClearGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterSlimmingDocumentClearGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 1 ivExpansion, 2 tvTitle, 3 tvSize and 4 radioCheck, with 5 and 6 coming
        // from the id map.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.ivExpansion.setTag(null);
        // The root is assigned after super because the base constructor has no parameter for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioCheck.setTag(null);
        this.tvSize.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is bit 6, which every view mask in executeBindings includes, so the next
                // pass rewrites all four views.
                mDirtyFlags = 0x40L;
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
        // Two ids are accepted. Any other id returns false, and a value of the wrong type fails
        // its cast.
        boolean variableSet = true;
        if (BR.documentGroupData == variableId) {
            setDocumentGroupData((cn.i4.mobile.slimming.data.bind.Document) variable);
        }
        else if (BR.documentChildAdapter == variableId) {
            setDocumentChildAdapter((androidx.recyclerview.widget.ListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDocumentGroupData(@Nullable cn.i4.mobile.slimming.data.bind.Document DocumentGroupData) {
        // Moves observable slot 0 to the new Document, so its property changes reach
        // onChangeDocumentGroupData.
        updateRegistration(0, DocumentGroupData);
        this.mDocumentGroupData = DocumentGroupData;
        synchronized(this) {
            // Bit 0 is in every view mask, so a new Document refreshes all four views once the
            // scheduled pass runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.documentGroupData);
        super.requestRebind();
    }
    @Override
    public void setDocumentChildAdapter(@Nullable androidx.recyclerview.widget.ListAdapter DocumentChildAdapter) {
        // Only stores the reference for getDocumentChildAdapter. No bit is set and no rebind is
        // requested.
        this.mDocumentChildAdapter = DocumentChildAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDocumentGroupData((cn.i4.mobile.slimming.data.bind.Document) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDocumentGroupData(cn.i4.mobile.slimming.data.bind.Document DocumentGroupData, int fieldId) {
        // BR._all sets bit 0, and the four known properties set bits 2 to 5. Returning true asks
        // for a rebind, while any other property id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.expansionDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.expansionText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.allSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.select) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so changes that arrive mid-pass are kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean documentGroupDataSelect = false;
        java.lang.String fileSizeStringFitMemorySize = null;
        cn.i4.mobile.slimming.data.bind.Document documentGroupData = mDocumentGroupData;
        java.lang.String documentGroupDataExpansionText = null;
        android.graphics.drawable.Drawable documentGroupDataExpansionDrawable = null;

        // 0x7d is every bit except 0x2, so a pending adapter bit on its own reads and writes
        // nothing.
        if ((dirtyFlags & 0x7dL) != 0) {


            // 0x61 is bits 0, 5 and 6, meaning a new Document, a select change or a full
            // invalidation.
            if (((dirtyFlags & 0x61L) != 0)) {
                    if (documentGroupData != null) {
                        // read documentGroupData.select
                        documentGroupDataSelect = documentGroupData.isSelect();
                    }
            }
            // 0x51 is bits 0, 4 and 6. With a null Document the total stays 0 and is still
            // formatted.
            if (((dirtyFlags & 0x51L) != 0)) {

                    // read documentGroupData.allSize
                    long documentGroupDataAllSize = 0;
                    if (documentGroupData != null) {
                        documentGroupDataAllSize = documentGroupData.getAllSize();
                    }

                    // read ScanFileUtils.byte2FitMemorySize(documentGroupData.allSize, 2)
                    fileSizeStringFitMemorySize = ScanFileUtils.byte2FitMemorySize(documentGroupDataAllSize, 2);
            }
            // 0x45 is bits 0, 2 and 6. With a null Document the drawable stays null, and that null
            // is written to ivExpansion below.
            if (((dirtyFlags & 0x45L) != 0)) {
                    if (documentGroupData != null) {
                        // read documentGroupData.expansionDrawable
                        documentGroupDataExpansionDrawable = documentGroupData.getExpansionDrawable();
                    }
            }
            // 0x49 is bits 0, 3 and 6. For example, an expansionText change alone gives dirtyFlags
            // 0x8, so only this block runs and only tvTitle is rewritten.
            if (((dirtyFlags & 0x49L) != 0)) {
                    if (documentGroupData != null) {
                        // read documentGroupData.expansionText
                        documentGroupDataExpansionText = documentGroupData.getExpansionText();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is touched only when its value was
        // read in this pass.
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivExpansion, documentGroupDataExpansionDrawable);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioCheck, documentGroupDataSelect);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, fileSizeStringFitMemorySize);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, documentGroupDataExpansionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): documentGroupData
        flag 1 (0x2L): documentChildAdapter
        flag 2 (0x4L): documentGroupData.expansionDrawable
        flag 3 (0x8L): documentGroupData.expansionText
        flag 4 (0x10L): documentGroupData.allSize
        flag 5 (0x20L): documentGroupData.select
        flag 6 (0x40L): null
    flag mapping end*/
}

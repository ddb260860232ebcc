/*
 * Keeps a document group row in step with a Document: the title shows expansionText, the icon
 * shows expansionDrawable, the size text shows the formatted allSize, and the radio button shows
 * the select state. Setting the Document or a property change on it ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and rewrites
 * only the views whose masks contain a set bit. The child adapter is stored separately and takes
 * no part in this cycle.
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

public class AdapterSlimmingDocumentClearGroupBindingImpl extends AdapterSlimmingDocumentClearGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The date container and the divider have ids but no expressions, so they are mapped at
        // indices 5 and 6 only to fill the base class fields.
        sViewsWithIds = new SparseIntArray();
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
        // Index 0 is the root, kept privately, 1 the expansion icon, 2 the title, 3 the size text
        // and 4 the radio button. One observable slot holds the Document.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.ivExpansion.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioCheck.setTag(null);
        this.tvSize.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Makes the first pass fill every bound view before any Document is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 appears in every mask that executeBindings tests, so this assignment
                // refreshes all four bound views.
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
        boolean variableSet = true;
        // Both BR.documentGroupData and BR.documentChildAdapter are accepted here; any other id
        // returns false.
        if (BR.documentGroupData == variableId) {
            setDocumentGroupData((cn.i4.slimming.data.bind.Document) variable);
        }
        else if (BR.documentChildAdapter == variableId) {
            setDocumentChildAdapter((androidx.recyclerview.widget.ListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDocumentGroupData(@Nullable cn.i4.slimming.data.bind.Document DocumentGroupData) {
        // Moves the slot-0 listener to the new Document so its property changes arrive in
        // onFieldChange.
        updateRegistration(0, DocumentGroupData);
        this.mDocumentGroupData = DocumentGroupData;
        synchronized(this) {
            // Bit 0x1 belongs to every mask, so a new Document refreshes icon, title, size and
            // check together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.documentGroupData);
        super.requestRebind();
    }
    /**
     * Stores the adapter without setting a dirty bit or requesting a rebind, so calling this alone
     * redraws no view; bit 0x2 from the flag table is never set.
     */
    public void setDocumentChildAdapter(@Nullable androidx.recyclerview.widget.ListAdapter DocumentChildAdapter) {
        this.mDocumentChildAdapter = DocumentChildAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDocumentGroupData((cn.i4.slimming.data.bind.Document) object, fieldId);
        }
        return false;
    }
    /**
     * Gives each property its own bit: expansionDrawable 0x4, expansionText 0x8, allSize 0x10,
     * select 0x20, and BR._all 0x1. Other properties return false and schedule nothing.
     */
    private boolean onChangeDocumentGroupData(cn.i4.slimming.data.bind.Document DocumentGroupData, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable documentGroupDataExpansionDrawable = null;
        java.lang.String documentGroupDataAllSizeByte2FitMemorySize = null;
        long documentGroupDataAllSize = 0;
        boolean documentGroupDataSelect = false;
        java.lang.String documentGroupDataExpansionText = null;
        // With a null Document, allSize stays 0 and is still formatted, select stays false, and
        // the icon and title stay null.
        cn.i4.slimming.data.bind.Document documentGroupData = mDocumentGroupData;

        // 0x7d is bits 0 and 2 to 6; it leaves out 0x2, the adapter bit, because no view depends
        // on the adapter.
        if ((dirtyFlags & 0x7dL) != 0) {

                if ((dirtyFlags & 0x61L) != 0) {
                    if (documentGroupData != null) {
                        // read documentGroupData.select
                        documentGroupDataSelect = documentGroupData.isSelect();
                    }
                }
                // 0x51 is Document, allSize and full refresh. Example: a select change gives 0x20;
                // 0x20 & 0x51 is 0, so the size is not reformatted, while 0x20 & 0x61 is nonzero,
                // so the check state is re-read.
                if ((dirtyFlags & 0x51L) != 0) {
                    if (documentGroupData != null) {
                        // read documentGroupData.allSize
                        documentGroupDataAllSize = documentGroupData.getAllSize();
                    }
                    // read ScanFileUtils.byte2FitMemorySize(documentGroupData.allSize, 2)
                    documentGroupDataAllSizeByte2FitMemorySize = ScanFileUtils.byte2FitMemorySize(documentGroupDataAllSize, 2);
                }
                if ((dirtyFlags & 0x45L) != 0) {
                    if (documentGroupData != null) {
                        // read documentGroupData.expansionDrawable
                        documentGroupDataExpansionDrawable = documentGroupData.getExpansionDrawable();
                    }
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    if (documentGroupData != null) {
                        // read documentGroupData.expansionText
                        documentGroupDataExpansionText = documentGroupData.getExpansionText();
                    }
                }
        }
        // The view writes reuse the read masks, so each view is written only when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivExpansion, documentGroupDataExpansionDrawable);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioCheck, documentGroupDataSelect);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, documentGroupDataAllSizeByte2FitMemorySize);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, documentGroupDataExpansionText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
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

/*
 * Binds a DocumentViewModel to a header row. The title container's top padding follows the model's
 * recyclerTopPadding. The model's allSize is formatted, then split into a number part and a
 * two-character tail that go to two text views. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later snapshots those bits and recomputes only
 * the views whose inputs changed.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;

public class ItemHeaderDocumentBindingImpl extends ItemHeaderDocumentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression: tv_content1 is placed at slot 4 of the
        // bindings array, so it can be passed to the superclass without ever being bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_content1, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ItemHeaderDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHeaderDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding can listen to, matching local ids 0 and
        // 1 in onFieldChange. Slot 1 is the title container, slot 4 the unbound tv_content1, and
        // slots 3 and 2 are the two text views written in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.clTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent2.setTag(null);
        this.tvSize.setTag(null);
        setRootTag(root);
        // The first pass runs even before a model is set: the padding is then 0 and the size text
        // comes from formatting 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns flag 3 (0x8) rather than ORing it in; that bit alone passes both masks 0xd and
        // 0xe, so every view is refreshed on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only documentData is recognised; any other id returns false, so the caller can tell the
        // value was not applied.
        if (BR.documentData == variableId) {
            setDocumentData((cn.i4.mobile.slimming.vm.DocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDocumentData(@Nullable cn.i4.mobile.slimming.vm.DocumentViewModel DocumentData) {
        // The reference is stored before flag 2 (0x4) is raised, so the next pass reads the new
        // model and re-registers both of its observables.
        this.mDocumentData = DocumentData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.documentData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the top-padding ObservableInt and id 1 the size ObservableLong, as registered in
        // executeBindings; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDocumentDataRecyclerTopPadding((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeDocumentDataAllSize((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDocumentDataRecyclerTopPadding(androidx.databinding.ObservableInt DocumentDataRecyclerTopPadding, int fieldId) {
        // Only a whole-object change (BR._all) marks the padding dirty; any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentDataAllSize(androidx.databinding.ObservableLong DocumentDataAllSize, int fieldId) {
        // Same rule as the padding, but it sets flag 1 (0x2) for the size.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive while views
            // are updated set new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.slimming.vm.DocumentViewModel documentData = mDocumentData;
        androidx.databinding.ObservableLong documentDataAllSize = null;
        java.lang.String documentDataAllSize2Number = null;
        java.lang.String javaLangStringDocumentDataAllSize = null;
        long javaLangStringDocumentDataAllSize1 = 0L;
        java.lang.String documentDataAllSize2Number2 = null;
        int documentDataAllSize2Number1 = 0;
        int documentDataRecyclerTopPadding1 = 0;
        androidx.databinding.ObservableInt documentDataRecyclerTopPadding = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd combines padding (0x1), model (0x4) and full refresh (0x8), so the padding
            // is re-read whenever its observable, or the model that holds it, may differ.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (documentData != null) {
                        // read documentData.recyclerTopPadding
                        documentDataRecyclerTopPadding = documentData.recyclerTopPadding;
                    }
                    // Registering under id 0 routes this observable's changes to onFieldChange.
                    // With a null model, null replaces any earlier registration and the padding
                    // stays 0.
                    updateRegistration(0, documentDataRecyclerTopPadding);


                    if (documentDataRecyclerTopPadding != null) {
                        // read documentData.recyclerTopPadding.get()
                        documentDataRecyclerTopPadding1 = documentDataRecyclerTopPadding.get();
                    }
            }
            // Mask 0xe combines size (0x2), model (0x4) and full refresh (0x8).
            if ((dirtyFlags & 0xeL) != 0) {


                    if (documentData != null) {
                        // read documentData.allSize
                        documentDataAllSize = documentData.allSize;
                    }
                    // With no model or no allSize, the size stays 0L and is still formatted below.
                    updateRegistration(1, documentDataAllSize);


                    if (documentDataAllSize != null) {
                        // read documentData.allSize.get()
                        javaLangStringDocumentDataAllSize1 = documentDataAllSize.get();
                    }


                    // read cn.i4.mobile.slimming.utils.slimming.ScanFileUtils.byte2FitMemorySize(documentData.allSize.get(), 2)
                    javaLangStringDocumentDataAllSize = cn.i4.mobile.slimming.utils.slimming.ScanFileUtils.byte2FitMemorySize(javaLangStringDocumentDataAllSize1, 2);

                    // read (cn.i4.mobile.slimming.utils.slimming.ScanFileUtils.byte2FitMemorySize(documentData.allSize.get(), 2).length()) - 2
                    documentDataAllSize2Number1 = ((javaLangStringDocumentDataAllSize != null ? javaLangStringDocumentDataAllSize.length() : 0) - 2);

                // The formatted text is cut two characters from its end. For a returned string
                // such as "1.50MB", the length of 6 puts the cut at 4, so tvSize gets "1.50" and
                // tvContent2 gets "MB". The cut needs at least two characters, because a shorter
                // string gives a negative index and substring throws. If the formatter returns
                // null, both texts stay null.
                if (javaLangStringDocumentDataAllSize != null) {
                    // read cn.i4.mobile.slimming.utils.slimming.ScanFileUtils.byte2FitMemorySize(documentData.allSize.get(), 2).substring(0, (cn.i4.mobile.slimming.utils.slimming.ScanFileUtils.byte2FitMemorySize(documentData.allSize.get(), 2).length()) - 2)
                    documentDataAllSize2Number = javaLangStringDocumentDataAllSize.substring(0, documentDataAllSize2Number1);
                    // read cn.i4.mobile.slimming.utils.slimming.ScanFileUtils.byte2FitMemorySize(documentData.allSize.get(), 2).substring((cn.i4.mobile.slimming.utils.slimming.ScanFileUtils.byte2FitMemorySize(documentData.allSize.get(), 2).length()) - 2)
                    documentDataAllSize2Number2 = javaLangStringDocumentDataAllSize.substring(documentDataAllSize2Number1);
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.clTitle, documentDataRecyclerTopPadding1);
        }
        // Both text views change together because both come from the same formatted string.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent2, documentDataAllSize2Number2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, documentDataAllSize2Number);
        }
    }
    /* flag mapping
        flag 0 (0x1L): documentData.recyclerTopPadding
        flag 1 (0x2L): documentData.allSize
        flag 2 (0x4L): documentData
        flag 3 (0x8L): null
    flag mapping end*/
}

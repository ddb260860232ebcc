/*
 * Binds the document-clear screen's layout to a DocumentViewModel and a BaseExpandListAdapter, and
 * tracks what changed in a bitmask of dirty flags. Setters and observed LiveData set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the mask under the lock,
 * reads only the model values whose mask bits are set, and pushes them into views and four
 * included child bindings. The integer clearStatus picks which panels are visible and whether the
 * centre animations run. Child bindings share this binding's lifecycle owner, invalidation and
 * pending-binding checks, and they are executed after the parent's own view updates.
 */
package cn.i4.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.slimming.BR;
import cn.i4.slimming.R;

/**
 * Dirty-flag bits are as follows: 0x1 adapterList, 0x2 the ToolBarBinging value, 0x4 includeClear,
 * 0x8 imageComplete, 0x10 the barBinging LiveData, 0x20 includes, 0x40 clearStatus, 0x80
 * includeClearComplete, 0x100 allSelectSize, 0x200 the adapter variable, 0x400 the view-model
 * variable and 0x800 a full invalidation. Bits from 0x1000 upward are set only inside
 * executeBindings, to record which way each clearStatus comparison went.
 */
public class ActivitySlimmingDocumentClearBindingImpl extends ActivitySlimmingDocumentClearBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 12 slots here match the 12 passed to mapBindings, so slots 0 to 11 receive the root,
        // the views and the included bindings that the constructor casts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Under the root view in slot 0, the three included layouts are mapped to binding slots 7,
        // 8 and 9, in the same order as the layout names given.
        sIncludes.setIncludes(0, 
            new String[] {"include_slimming_clear", "include_slimming_rubbish_clear_complete", "include_cleanable_complete"},
            new int[] {7, 8, 9},
            new int[] {R.layout.include_slimming_clear, R.layout.include_slimming_rubbish_clear_complete, R.layout.include_cleanable_complete});
        // The toolbar include sits inside the view in slot 6 (clToolbar) and lands in slot 10.
        sIncludes.setIncludes(6, 
            new String[] {"toolbar_status"},
            new int[] {10},
            new int[] {cn.i4.basics.R.layout.toolbar_status});
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress view has an id but no binding expression, so it is found by id and placed
        // in slot 11.
        sViewsWithIds.put(R.id.circle_progress, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;

    /**
     * Maps the inflated view tree into a 12-slot array, then hands that array to the private
     * constructor, which casts each slot to its field.
     */
    public ActivitySlimmingDocumentClearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySlimmingDocumentClearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of locally observed fields, matching local ids 0 to 8 in
        // onFieldChange. The slots passed here must follow the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 9
            , (cn.i4.slimming.ui.view.CircleProgress) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (cn.i4.slimming.databinding.IncludeCleanableCompleteBinding) bindings[9]
            , (cn.i4.slimming.databinding.IncludeSlimmingClearBinding) bindings[7]
            , (cn.i4.slimming.databinding.IncludeSlimmingRubbishClearCompleteBinding) bindings[8]
            , (cn.i4.basics.databinding.ToolbarStatusBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The tags that mapBindings used to find the bound views are cleared once each view is
        // held in a field.
        this.clToolbar.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvRubbish.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with a full invalidation so that the first executeBindings evaluates every
        // expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x800 is enough because 0x800 is part of every mask tested in
                // executeBindings, so every branch runs. This also replaces the initial all-ones
                // value of mDirtyFlags.
                mDirtyFlags = 0x800L;
        }
        // Children are invalidated too, because their own bindings are run by executeBindingsOn at
        // the end of this binding's pass.
        includeClear.invalidateAll();
        includeClearComplete.invalidateAll();
        imageComplete.invalidateAll();
        includes.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or if any of the four included
        // bindings reports pending work. The lock keeps the read consistent with setters on other
        // threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeClear.hasPendingBindings()) {
            return true;
        }
        if (includeClearComplete.hasPendingBindings()) {
            return true;
        }
        if (imageComplete.hasPendingBindings()) {
            return true;
        }
        if (includes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two variable ids this layout declares. Any other id changes
        // nothing and returns false. A value of the wrong type fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.documentAdapter == variableId) {
            setDocumentAdapter((cn.i4.basics.ui.adapter.BaseExpandListAdapter) variable);
        }
        else if (BR.documentData == variableId) {
            setDocumentData((cn.i4.slimming.vm.DocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDocumentAdapter(@Nullable cn.i4.basics.ui.adapter.BaseExpandListAdapter DocumentAdapter) {
        // The adapter is stored first, then bit 0x200 is marked so that only the list binding
        // under mask 0xe01 is recomputed.
        this.mDocumentAdapter = DocumentAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.documentAdapter);
        super.requestRebind();
    }
    public void setDocumentData(@Nullable cn.i4.slimming.vm.DocumentViewModel DocumentData) {
        // Bit 0x400 is part of every model-reading mask, so replacing the view model re-reads all
        // four of its LiveData fields and re-registers their observers on the new instance.
        this.mDocumentData = DocumentData;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.documentData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner so that their own LiveData observers follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeClear.setLifecycleOwner(lifecycleOwner);
        includeClearComplete.setLifecycleOwner(lifecycleOwner);
        imageComplete.setLifecycleOwner(lifecycleOwner);
        includes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1, 4, 6 and 8 are the ids passed to updateLiveDataRegistration and
        // updateRegistration in executeBindings. Ids 2, 3, 5 and 7 are routed to the included
        // bindings. Each case sets its own bit, and an unknown id returns false, meaning no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDocumentDataAdapterList((cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 1 :
                return onChangeDocumentDataBarBingingGetValue((cn.i4.basics.data.bean.ToolBarBinging) object, fieldId);
            case 2 :
                return onChangeIncludeClear((cn.i4.slimming.databinding.IncludeSlimmingClearBinding) object, fieldId);
            case 3 :
                return onChangeImageComplete((cn.i4.slimming.databinding.IncludeCleanableCompleteBinding) object, fieldId);
            case 4 :
                return onChangeDocumentDataBarBinging((cn.i4.basics.bridge.callback.UnPeekLiveData<cn.i4.basics.data.bean.ToolBarBinging>) object, fieldId);
            case 5 :
                return onChangeIncludes((cn.i4.basics.databinding.ToolbarStatusBinding) object, fieldId);
            case 6 :
                return onChangeDocumentDataClearStatus((cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeIncludeClearComplete((cn.i4.slimming.databinding.IncludeSlimmingRubbishClearCompleteBinding) object, fieldId);
            case 8 :
                return onChangeDocumentDataAllSelectSize((cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDocumentDataAdapterList(cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<java.lang.Object>> DocumentDataAdapterList, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. A notice for any single property id
        // returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentDataBarBingingGetValue(cn.i4.basics.data.bean.ToolBarBinging DocumentDataBarBingingGetValue, int fieldId) {
        // Bit 0x2 belongs to the toolbar mask 0xc12, so a change reported by the ToolBarBinging
        // object re-sends it to the toolbar include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeClear(cn.i4.slimming.databinding.IncludeSlimmingClearBinding IncludeClear, int fieldId) {
        // Bit 0x4 is in no mask that executeBindings tests. Setting it only makes a pass pending;
        // the child's own work runs through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageComplete(cn.i4.slimming.databinding.IncludeCleanableCompleteBinding ImageComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentDataBarBinging(cn.i4.basics.bridge.callback.UnPeekLiveData<cn.i4.basics.data.bean.ToolBarBinging> DocumentDataBarBinging, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A new value in the barBinging LiveData sets 0x10. The next pass then
                    // re-reads getValue and re-registers the inner object under local id 1.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludes(cn.i4.basics.databinding.ToolbarStatusBinding Includes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentDataClearStatus(cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Integer> DocumentDataClearStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 drives every visibility and animation update under mask 0xc40.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeClearComplete(cn.i4.slimming.databinding.IncludeSlimmingRubbishClearCompleteBinding IncludeClearComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentDataAllSelectSize(cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Long> DocumentDataAllSelectSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x100 leads to the selected size being resent to both includeClear and
                    // includeClearComplete.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset under the lock. A setter that fires during this pass
        // therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works against one view model
        // and one adapter.
        cn.i4.basics.ui.adapter.BaseExpandListAdapter documentAdapter = mDocumentAdapter;
        cn.i4.slimming.vm.DocumentViewModel documentData = mDocumentData;
        java.util.List documentDataAdapterListValue = null;
        java.lang.Long documentDataAllSelectSizeValue = null;
        cn.i4.basics.data.bean.ToolBarBinging documentDataBarBingingGetValue = null;
        cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<java.lang.Object>> documentDataAdapterList = null;
        cn.i4.basics.bridge.callback.UnPeekLiveData<cn.i4.basics.data.bean.ToolBarBinging> documentDataBarBinging = null;
        cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Integer> documentDataClearStatus = null;
        cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Long> documentDataAllSelectSize = null;
        java.lang.Integer documentDataClearStatusValue = null;
        boolean documentDataClearStatusInt0 = false;
        boolean documentDataClearStatusInt1 = false;
        boolean documentDataClearStatusInt2 = false;
        boolean documentDataClearStatusInt3 = false;
        int documentDataClearStatusInt0Visibility = 0;
        int documentDataClearStatusInt1Visibility = 0;
        int documentDataClearStatusInt2Visibility = 0;
        int documentDataClearStatusInt3Visibility = 0;

        // 0xf53 is the union of the four model masks below; if none of its bits is set, no model
        // value is read.
        if ((dirtyFlags & 0xf53L) != 0) {


                // This branch runs when the list LiveData changed, when either variable was
                // replaced, or on full invalidation. With a null view model the list value stays
                // null.
                if ((dirtyFlags & 0xe01L) != 0) {

                        if (documentData != null) {
                            // read documentData.adapterList
                            documentDataAdapterList = documentData.adapterList;
                        }
                        // The registration is updated even when the LiveData is null, which keeps
                        // id 0 tied to whatever the current model holds.
                        updateLiveDataRegistration(0, documentDataAdapterList);


                        if (documentDataAdapterList != null) {
                            // read documentData.adapterList.getValue()
                            documentDataAdapterListValue = documentDataAdapterList.getValue();
                        }
                }
                if ((dirtyFlags & 0xc12L) != 0) {


                        if (documentData != null) {
                            // read documentData.getBarBinging()
                            documentDataBarBinging = documentData.getBarBinging();
                        }
                        updateLiveDataRegistration(4, documentDataBarBinging);


                        if (documentDataBarBinging != null) {
                            // read documentData.getBarBinging().getValue()
                            documentDataBarBingingGetValue = documentDataBarBinging.getValue();
                        }
                        // The ToolBarBinging value is observed too (id 1). A rebind follows both
                        // when the LiveData emits a new object and when the current object reports
                        // a change.
                        updateRegistration(1, documentDataBarBingingGetValue);
                }
                if ((dirtyFlags & 0xc40L) != 0) {


                        if (documentData != null) {
                            // read documentData.clearStatus
                            documentDataClearStatus = documentData.clearStatus;
                        }
                        updateLiveDataRegistration(6, documentDataClearStatus);


                        if (documentDataClearStatus != null) {
                            // read documentData.clearStatus.getValue()
                            documentDataClearStatusValue = documentDataClearStatus.getValue();
                        }


                        // read ViewDataBinding.safeUnbox(documentData.clearStatus.getValue())
                        int documentDataClearStatusSafeValue = ViewDataBinding.safeUnbox(documentDataClearStatusValue);
                        // safeUnbox turns a null status into 0. A model whose clearStatus has no
                        // value therefore shows the status-0 layout, with the list and
                        // includeClear visible.
                        documentDataClearStatusInt2 = documentDataClearStatusSafeValue == 2;
                        documentDataClearStatusInt0 = documentDataClearStatusSafeValue == 0;
                        documentDataClearStatusInt1 = documentDataClearStatusSafeValue == 1;
                        documentDataClearStatusInt3 = documentDataClearStatusSafeValue == 3;
                    // These branch bits, 0x1000 to 0x80000, only record each comparison's outcome
                    // in the local copy of the flags. Nothing later in this method tests them.
                    if((dirtyFlags & 0xc40L) != 0) {
                        if(documentDataClearStatusInt2) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0xc40L) != 0) {
                        if(documentDataClearStatusInt0) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0xc40L) != 0) {
                        if(documentDataClearStatusInt1) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if((dirtyFlags & 0xc40L) != 0) {
                        if(documentDataClearStatusInt3) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read (ViewDataBinding.safeUnbox(documentData.clearStatus.getValue())) == (2) ? (View.VISIBLE) : (View.GONE)
                        documentDataClearStatusInt2Visibility = (documentDataClearStatusInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                        // read (ViewDataBinding.safeUnbox(documentData.clearStatus.getValue())) == (0) ? (View.VISIBLE) : (View.GONE)
                        documentDataClearStatusInt0Visibility = (documentDataClearStatusInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                        // read (ViewDataBinding.safeUnbox(documentData.clearStatus.getValue())) == (1) ? (View.VISIBLE) : (View.GONE)
                        documentDataClearStatusInt1Visibility = (documentDataClearStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                        // read (ViewDataBinding.safeUnbox(documentData.clearStatus.getValue())) == (3) ? (View.VISIBLE) : (View.GONE)
                        documentDataClearStatusInt3Visibility = (documentDataClearStatusInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                // With a null model or a null LiveData, the value stays null, and that null Long
                // is what both includes receive.
                if ((dirtyFlags & 0xd00L) != 0) {


                        if (documentData != null) {
                            // read documentData.allSelectSize
                            documentDataAllSelectSize = documentData.allSelectSize;
                        }
                        updateLiveDataRegistration(8, documentDataAllSelectSize);


                        if (documentDataAllSelectSize != null) {
                            // read documentData.allSelectSize.getValue()
                            documentDataAllSelectSizeValue = documentDataAllSelectSize.getValue();
                        }
                }
        }
        // Status 0 shows the list and includeClear. Status 1 shows mboundView2 and starts the
        // three animations. Status 2 shows only includeClearComplete and sets its clear status to
        // true. Status 3 shows only imageComplete. A value such as 4 hides all five of these views
        // and passes false to each animation.
        if ((dirtyFlags & 0xc40L) != 0) {

                // The animation adapters receive the status-equals-1 flag on every status change,
                // so they are also called with false when the status leaves 1.
                cn.i4.slimming.ui.binding.AnimationDataBindingAdapter.rotateCenterAnimation(this.ivClear, documentDataClearStatusInt1);
                this.mboundView2.setVisibility(documentDataClearStatusInt1Visibility);
                cn.i4.slimming.ui.binding.AnimationDataBindingAdapter.progressCenterAnimationInside(this.mboundView3, documentDataClearStatusInt1);
                cn.i4.slimming.ui.binding.AnimationDataBindingAdapter.progressCenterAnimation(this.mboundView4, documentDataClearStatusInt1);
                this.rvRubbish.setVisibility(documentDataClearStatusInt0Visibility);
                this.includeClearComplete.setClearStatus(documentDataClearStatusInt2);
                this.includeClearComplete.getRoot().setVisibility(documentDataClearStatusInt2Visibility);
                this.includeClear.getRoot().setVisibility(documentDataClearStatusInt0Visibility);
                this.imageComplete.getRoot().setVisibility(documentDataClearStatusInt3Visibility);
            }
            // The status-bar height is applied as top padding only under bit 0x800. That happens
            // on construction and after invalidateAll, not on ordinary data changes.
            if ((dirtyFlags & 0x800L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.clToolbar, cn.i4.basics.utils.system.BarUtils.getStatusBarHeight());
            }
            if ((dirtyFlags & 0xc12L) != 0) {

                // The toolbar include receives null when the view model or its LiveData is null.
                this.includes.setToolData(documentDataBarBingingGetValue);
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                this.includeClear.setAllSelectSize(documentDataAllSelectSizeValue);
                this.includeClearComplete.setClearSize(documentDataAllSelectSizeValue);
            }
            if ((dirtyFlags & 0xe01L) != 0) {

                // The adapter and the current list go to the helper together. Because mask 0xe01
                // contains 0x200, a newly set adapter is bound to the existing list.
                cn.i4.slimming.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.rvRubbish, documentAdapter, documentDataAdapterListValue, false, false, true, false, 0, false);
            }
        // The children run after the parent has set their variables above, so they bind the values
        // just pushed into them.
        executeBindingsOn(includeClear);
        executeBindingsOn(includeClearComplete);
        executeBindingsOn(imageComplete);
        executeBindingsOn(includes);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

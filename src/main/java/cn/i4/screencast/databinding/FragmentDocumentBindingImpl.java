/*
 * Binds the document list screen, which is a root ConstraintLayout with a RecyclerView, a status
 * toolbar include and an empty-page include. The setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings consumes a snapshot of those bits, recomputes
 * the affected values from the DocumentViewModel and writes them to the views. The data LiveData
 * feeds both the RecyclerView, together with docAdapter, and the placeholder, which is visible
 * only when that list is empty and loadComplete is true. barBinging supplies the toolbar data.
 */
package cn.i4.screencast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.screencast.BR;
import cn.i4.screencast.R;

public class FragmentDocumentBindingImpl extends FragmentDocumentBinding {

    /**
     * Inside the root at index 0, toolbar_status fills bindings slot 2 and include_null_pager
     * fills slot 3, out of 4 slots in total.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_status", "include_null_pager"},
            new int[] {2, 3},
            new int[] {cn.i4.basics.R.layout.toolbar_status, cn.i4.basics.R.layout.include_null_pager});
        sViewsWithIds = null;
    }
    /**
     * The root view from slot 0 is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills slot 0 with the root, slot 1 with the RecyclerView, and slots 2 and 3 with
     * the two included bindings.
     */
    public FragmentDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots are reserved, matching localFieldId 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding) bindings[2]
            , (cn.i4.basics.databinding.IncludeNullPagerBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvDoc.setTag(null);
        setRootTag(root);
        // Flags every value for the first pass, which also writes the fixed placeholder text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending bits with 0x100 alone. That bit is part of every
                // mask in executeBindings, so all values are recomputed.
                mDirtyFlags = 0x100L;
        }
        // The included bindings track their own dirty state, so each needs its own invalidation.
        include.invalidateAll();
        includeNull.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding or either included binding still has unprocessed
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (includeNull.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and stores nothing.
        if (BR.docAdapter == variableId) {
            setDocAdapter((androidx.recyclerview.widget.ListAdapter) variable);
        }
        else if (BR.documentData == variableId) {
            setDocumentData((cn.i4.screencast.state.DocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDocAdapter(@Nullable androidx.recyclerview.widget.ListAdapter DocAdapter) {
        this.mDocAdapter = DocAdapter;
        synchronized(this) {
            // Bit 0x40 is only in the list-reading mask 0x1e4 and the bindList mask 0x1c4. A new
            // adapter therefore rebinds the list but skips the emptiness check and the toolbar.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.docAdapter);
        super.requestRebind();
    }
    @Override
    public void setDocumentData(@Nullable cn.i4.screencast.state.DocumentViewModel DocumentData) {
        this.mDocumentData = DocumentData;
        synchronized(this) {
            // Bit 0x80 is in every mask (0x1e4, 0x1a4, 0x189 and 0x1c4), so a new model recomputes
            // the list, the visibility and the toolbar.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.documentData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included layouts are given the same lifecycle owner so their LiveData bindings
        // follow it too.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        includeNull.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // On this screen the slots are 0 for the bar value, 2 for the data LiveData, 3 for the
        // barBinging LiveData and 5 for loadComplete. Slots 1 and 4 are the included bindings.
        // This order differs from the audio player binding.
        switch (localFieldId) {
            case 0 :
                return onChangeDocumentDataBarBingingGetValue((cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging) object, fieldId);
            case 1 :
                return onChangeInclude((cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding) object, fieldId);
            case 2 :
                return onChangeDocumentDataData((cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.screencast.common.DocumentResolver>>) object, fieldId);
            case 3 :
                return onChangeDocumentDataBarBinging((cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging>) object, fieldId);
            case 4 :
                return onChangeIncludeNull((cn.i4.basics.databinding.IncludeNullPagerBinding) object, fieldId);
            case 5 :
                return onChangeDocumentDataLoadComplete((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDocumentDataBarBingingGetValue(cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging DocumentDataBarBingingGetValue, int fieldId) {
        // Only a fieldId equal to BR._all sets the bit; any other id returns false and leaves the
        // flags alone. The handlers below repeat this pattern with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentDataData(cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.screencast.common.DocumentResolver>> DocumentDataData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentDataBarBinging(cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging> DocumentDataBarBinging, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeNull(cn.i4.basics.databinding.IncludeNullPagerBinding IncludeNull, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentDataLoadComplete(androidx.databinding.ObservableField<java.lang.Boolean> DocumentDataLoadComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 reaches the emptiness and visibility masks but not bindList
                    // (0x1c4), so a new load state never rebinds the list.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset under the lock, so changes made while binding are kept for
        // the next pass. Bits 0x200 to 0x1000 live only in this local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.ListAdapter DocAdapter = mDocAdapter;
        cn.i4.screencast.state.DocumentViewModel DocumentData = mDocumentData;
        java.util.List<cn.i4.screencast.common.DocumentResolver> androidxDatabindingViewDataBindingSafeUnboxDocumentDataDataGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDocumentDataLoadCompleteGet = false;
        boolean javaLangBooleanBooleanSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxDocumentDataLoadCompleteGet = false;
        int includeNullVisibility = 0;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxDocumentDataLoadCompleteGet1 = null;
        cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.screencast.common.DocumentResolver>> DocumentDataData = null;
        cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging> DocumentDataBarBinging = null;
        androidx.databinding.ObservableField<java.lang.Boolean> DocumentDataLoadComplete = null;
        boolean previousDocumentDataDataGetValueIsEmpty = false;
        java.lang.String includeNullContentAndroidResourcesGetStringIncludeNullRootAndroidStringNot_type_file_empty = null;
        cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging DocumentDataBarBingingGetValue = null;

        // Changes to the included bindings alone (0x2 and 0x10) skip the whole reading stage.
        if ((dirtyFlags & 0x1edL) != 0) {


            // Mask 0x1e4 reads the data LiveData, re-registers it in slot 2 and takes its current
            // value, which stays null when the model or the LiveData is null.
            if ((dirtyFlags & 0x1e4L) != 0) {
                    if (DocumentData != null) {
                        // read DocumentData.data
                        DocumentDataData = DocumentData.data;
                    }
                    updateLiveDataRegistration(2, DocumentDataData);


                    if (DocumentDataData != null) {
                        // read DocumentData.data.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxDocumentDataDataGetValue = DocumentDataData.getValue();
                    }
                // A null list is treated as size 0, and therefore as empty. Example: after a full
                // refresh with no data yet, empty is true and 0x400 is added.
                if((dirtyFlags & 0x1a4L) != 0) {
                        // read DocumentData.data.getValue().empty
                        previousDocumentDataDataGetValueIsEmpty = ((androidxDatabindingViewDataBindingSafeUnboxDocumentDataDataGetValue != null) ? 
                            androidxDatabindingViewDataBindingSafeUnboxDocumentDataDataGetValue.size() : 0)
                        == 0;
                    if((dirtyFlags & 0x1a4L) != 0) {
                        // Exactly one of 0x400 (empty) or 0x200 (not empty) is added, and only the
                        // empty case goes on to read loadComplete.
                        if(previousDocumentDataDataGetValueIsEmpty) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }
            }
            // Mask 0x189 covers a full refresh, the model, barBinging or its value. The LiveData
            // goes to slot 3 and its current value to slot 0.
            if ((dirtyFlags & 0x189L) != 0) {


                    if (DocumentData != null) {
                        // read DocumentData.barBinging
                        DocumentDataBarBinging = DocumentData.getBarBinging();
                    }
                    updateLiveDataRegistration(3, DocumentDataBarBinging);


                    if (DocumentDataBarBinging != null) {
                        // read DocumentData.barBinging.getValue()
                        DocumentDataBarBingingGetValue = DocumentDataBarBinging.getValue();
                    }
                    updateRegistration(0, DocumentDataBarBingingGetValue);
            }
        }

        // loadComplete is read and re-registered in slot 5 only when the data is empty; otherwise
        // its unboxed value stays false.
        if ((dirtyFlags & 0x400L) != 0) {


                if (DocumentData != null) {
                    // read DocumentData.loadComplete
                    DocumentDataLoadComplete = DocumentData.loadComplete;
                }
                updateRegistration(5, DocumentDataLoadComplete);


                // safeUnbox turns a missing field or a null Boolean into false.
                if (DocumentDataLoadComplete != null) {
                    // read DocumentData.loadComplete.get()
                    androidxDatabindingViewDataBindingSafeUnboxDocumentDataLoadCompleteGet1 = DocumentDataLoadComplete.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(DocumentData.loadComplete.get())
                androidxDatabindingViewDataBindingSafeUnboxDocumentDataLoadCompleteGet = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxDocumentDataLoadCompleteGet1);
        }

        // Example: empty data with loadComplete true adds 0x1000 and visibility becomes 0. Empty
        // data that is still loading adds 0x800 and visibility becomes 8, and so does non-empty
        // data.
        if ((dirtyFlags & 0x1a4L) != 0) {


                // read DocumentData.data.getValue().empty ? androidx.databinding.ViewDataBinding.safeUnbox(DocumentData.loadComplete.get()) : false
                javaLangBooleanBooleanSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxDocumentDataLoadCompleteGet = ((previousDocumentDataDataGetValueIsEmpty) ? (androidxDatabindingViewDataBindingSafeUnboxDocumentDataLoadCompleteGet) : (false));
                if(javaLangBooleanBooleanSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxDocumentDataLoadCompleteGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }


                // empty page is VISIBLE only for empty data after loading completed, otherwise GONE
                includeNullVisibility = ((javaLangBooleanBooleanSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxDocumentDataLoadCompleteGet) ? (0) : (8));
        }
        // The placeholder text never depends on the model, so it is fetched only under 0x100.
        if ((dirtyFlags & 0x100L) != 0) {



                // read getRoot().getResources().getString(R.string.not_type_file_empty)
                includeNullContentAndroidResourcesGetStringIncludeNullRootAndroidStringNot_type_file_empty = getRoot().getResources().getString(R.string.not_type_file_empty);
        }
        // The toolbar is written under the same mask that computed its value, so a null value here
        // means there is no model or no bar data.
        if ((dirtyFlags & 0x189L) != 0) {

            this.include.setToolData(DocumentDataBarBingingGetValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            this.includeNull.setContent(includeNullContentAndroidResourcesGetStringIncludeNullRootAndroidStringNot_type_file_empty);
        }
        // The visibility is applied under the same 0x1a4 mask that computed it.
        if ((dirtyFlags & 0x1a4L) != 0) {

            this.includeNull.getRoot().setVisibility(includeNullVisibility);
        }
        // bindList reruns for a full refresh, the model, the adapter or the data LiveData. Only
        // the bar bits and 0x20 skip it.
        if ((dirtyFlags & 0x1c4L) != 0) {

            cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.rvDoc, DocAdapter, androidxDatabindingViewDataBindingSafeUnboxDocumentDataDataGetValue, false, false, 0, false);
        }
        // The included bindings execute after this pass so they see the toolbar data and the
        // content that were just set.
        executeBindingsOn(include);
        executeBindingsOn(includeNull);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): documentData.barBinging.value
        flag 1 (0x2L): include
        flag 2 (0x4L): documentData.data
        flag 3 (0x8L): documentData.barBinging
        flag 4 (0x10L): includeNull
        flag 5 (0x20L): documentData.loadComplete
        flag 6 (0x40L): docAdapter
        flag 7 (0x80L): documentData
        flag 8 (0x100L): null
        flag 9 (0x200L): documentData.data.value.empty == false
        flag 10 (0x400L): documentData.data.value.empty == true
        flag 11 (0x800L): documentData.data.value.empty ? documentData.loadComplete.get() : false == false
        flag 12 (0x1000L): documentData.data.value.empty ? documentData.loadComplete.get() : false == true
    flag mapping end*/
}

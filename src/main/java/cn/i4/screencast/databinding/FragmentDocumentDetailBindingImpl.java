/*
 * Binds the document-detail layout to a DocumentViewModel and a ListAdapter; the root holds a
 * RecyclerView and an included toolbar layout. Setters and observed objects set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes those bits and follows
 * documentData.singleTypeData down to its file list, and documentData.barBinging down to its
 * toolbar value. It re-registers observers on each link and pushes the results to the list and the
 * toolbar. The included toolbar binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this one.
 */
package cn.i4.screencast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.screencast.BR;

public class FragmentDocumentDetailBindingImpl extends FragmentDocumentDetailBinding {

    /**
     * A single include: at root index 0 the toolbar_status layout fills binding slot 2. The
     * capacity of 3 matches the three slots that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_status"},
            new int[] {2},
            new int[] {cn.i4.basics.R.layout.toolbar_status});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills three slots from the inflated tree: slot 0 is the root ConstraintLayout,
     * slot 1 the RecyclerView and slot 2 the included toolbar binding. The private constructor
     * unpacks them.
     */
    public FragmentDocumentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Five is the number of local observable ids that onFieldChange and the registration calls use
     * (0 to 4). Tags are cleared after mapping, and the final invalidateAll schedules the first
     * full bind.
     */
    private FragmentDocumentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvDoc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Flag 8 (0x100) belongs to no field, but both masks in executeBindings (0x1f1 and 0x12a)
     * contain it, so it forces every expression to be recomputed. The included toolbar is
     * invalidated too, so it rebinds fully in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local dirty bit is set or the included toolbar has its own,
     * because executeBindings also runs that binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than documentData and docDetailAdapter, so callers can tell
     * the variable does not belong to this layout. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.documentData == variableId) {
            setDocumentData((cn.i4.screencast.state.DocumentViewModel) variable);
        }
        else if (BR.docDetailAdapter == variableId) {
            setDocDetailAdapter((androidx.recyclerview.widget.ListAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets flag 5 (0x20), which both masks contain. A new view model therefore refreshes both the
     * file list and the toolbar data and moves the observers onto its LiveData.
     */
    public void setDocumentData(@Nullable cn.i4.screencast.state.DocumentViewModel DocumentData) {
        this.mDocumentData = DocumentData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.documentData);
        super.requestRebind();
    }
    /**
     * Sets flag 6 (0x40). Example: 0x40 & 0x1f1 = 0x40, so the list is rebound with the new
     * adapter, while 0x40 & 0x12a = 0, so the toolbar branch is skipped.
     */
    public void setDocDetailAdapter(@Nullable androidx.recyclerview.widget.ListAdapter DocDetailAdapter) {
        this.mDocDetailAdapter = DocDetailAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.docDetailAdapter);
        super.requestRebind();
    }

    /**
     * Forwarding to the include lets the toolbar binding observe its LiveData with the same owner
     * as this binding's registrations.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object changes. localFieldId is the id it was registered under in
     * executeBindings: 0 and 3 for the LiveData, 1 and 4 for their values, and 2 for the included
     * binding. A true return means a dirty bit was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDocumentDataSingleTypeData((cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<cn.i4.screencast.common.DocumentResolver>) object, fieldId);
            case 1 :
                return onChangeDocumentDataBarBingingGetValue((cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging) object, fieldId);
            case 2 :
                return onChangeInclude((cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding) object, fieldId);
            case 3 :
                return onChangeDocumentDataBarBinging((cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging>) object, fieldId);
            case 4 :
                return onChangeDocumentDataSingleTypeDataGetValue((cn.i4.screencast.common.DocumentResolver) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts; any other property id returns false.
     */
    private boolean onChangeDocumentDataSingleTypeData(cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<cn.i4.screencast.common.DocumentResolver> DocumentDataSingleTypeData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentDataBarBingingGetValue(cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging DocumentDataBarBingingGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Include changes set flag 2, which neither mask in executeBindings tests. The toolbar still
     * refreshes through executeBindingsOn(include).
     */
    private boolean onChangeInclude(cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding Include, int fieldId) {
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
    /**
     * Besides a whole-object change, a change of the fileResolvers property sets flag 7 (0x80).
     * That flag lies only in mask 0x1f1, so just the list is rebound.
     */
    private boolean onChangeDocumentDataSingleTypeDataGetValue(cn.i4.screencast.common.DocumentResolver DocumentDataSingleTypeDataGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.fileResolvers) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so changes arriving mid-bind set fresh bits for
     * the next pass. Every link of each chain is null-checked: a missing view model, LiveData or
     * value yields null data instead of an exception.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.screencast.state.DocumentViewModel documentData = mDocumentData;
        androidx.recyclerview.widget.ListAdapter docDetailAdapter = mDocDetailAdapter;
        java.util.List<cn.i4.mobile.commonsdk.app.original.data.common.FileResolver> documentDataSingleTypeDataFileResolvers = null;
        cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<cn.i4.screencast.common.DocumentResolver> documentDataSingleTypeData = null;
        cn.i4.screencast.common.DocumentResolver documentDataSingleTypeDataGetValue = null;
        cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging documentDataBarBingingGetValue = null;
        cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging> documentDataBarBinging = null;

        // 0x1fb is every flag except include (0x4), so the reading branches run only when
        // something other than the included binding changed.
        if ((dirtyFlags & 0x1fbL) != 0) {


            // 0x1f1 covers documentData, the adapter, singleTypeData, its value, fileResolvers and
            // the full-invalidate bit.
            if ((dirtyFlags & 0x1f1L) != 0) {

                    if (documentData != null) {
                        // read documentData.singleTypeData
                        documentDataSingleTypeData = documentData.singleTypeData;
                    }
                    // Registers the LiveData under id 0, or drops the old observer when it is
                    // null, before reading its value. Later updates then arrive as onFieldChange
                    // with id 0.
                    updateLiveDataRegistration(0, documentDataSingleTypeData);


                    if (documentDataSingleTypeData != null) {
                        // read documentData.singleTypeData.getValue()
                        documentDataSingleTypeDataGetValue = documentDataSingleTypeData.getValue();
                    }
                    // The current DocumentResolver is observed under id 4, which is how a
                    // fileResolvers change reaches onChangeDocumentDataSingleTypeDataGetValue.
                    updateRegistration(4, documentDataSingleTypeDataGetValue);


                    if (documentDataSingleTypeDataGetValue != null) {
                        // read documentData.singleTypeData.getValue().fileResolvers
                        documentDataSingleTypeDataFileResolvers = documentDataSingleTypeDataGetValue.getFileResolvers();
                    }
            }
            // 0x12a covers barBinging's value, barBinging, documentData and the full-invalidate
            // bit. A change to only the adapter or the file list skips this branch.
            if ((dirtyFlags & 0x12aL) != 0) {

                    if (documentData != null) {
                        // read documentData.barBinging
                        documentDataBarBinging = documentData.getBarBinging();
                    }
                    updateLiveDataRegistration(3, documentDataBarBinging);


                    if (documentDataBarBinging != null) {
                        // read documentData.barBinging.getValue()
                        documentDataBarBingingGetValue = documentDataBarBinging.getValue();
                    }
                    updateRegistration(1, documentDataBarBingingGetValue);
            }
        }
        // Uses the same mask as the read branch, so the toolbar gets a value only after it has
        // been re-read. The value is null when the view model or LiveData is missing.
        if ((dirtyFlags & 0x12aL) != 0) {

            this.include.setToolData(documentDataBarBingingGetValue);
        }
        if ((dirtyFlags & 0x1f1L) != 0) {

            // Passes the adapter and the file list, which is null when any link is null, to the
            // shared bindList helper with fixed remaining arguments.
            cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.rvDoc, docDetailAdapter, documentDataSingleTypeDataFileResolvers, false, false, 0, false);
        }
        // Runs unconditionally, so the included toolbar's own pending bindings are flushed in the
        // same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): documentData.singleTypeData
        flag 1 (0x2L): documentData.barBinging.getValue()
        flag 2 (0x4L): include
        flag 3 (0x8L): documentData.barBinging
        flag 4 (0x10L): documentData.singleTypeData.getValue()
        flag 5 (0x20L): documentData
        flag 6 (0x40L): docDetailAdapter
        flag 7 (0x80L): documentData.singleTypeData.getValue().fileResolvers
        flag 8 (null)
    flag mapping end*/
}

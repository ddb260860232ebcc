/*
 * Binds the document-clearing screen's layout to a DocumentViewModel, a list adapter and a click
 * proxy, using a bit mask of dirty flags to decide which views to refresh. Setters and LiveData
 * change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the mask under a lock, reads only the values whose bits are set, and pushes them into
 * plain views and into four included layout bindings. The integer clearStatus picks the visible
 * panel: 0 shows the clear include and the list, 1 the animated progress area, 2 the
 * clear-complete include and 3 the cleanable-complete include. Each include is invalidated, given
 * the lifecycle owner and executed together with this binding.
 */
package cn.i4.mobile.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging;
import cn.i4.mobile.commonsdk.app.original.ui.adapter.BaseExpandListAdapter;
import cn.i4.mobile.commonsdk.app.original.utils.system.BarUtils;
import cn.i4.mobile.commonsdk.app.view.progressbar.CircleProgress;
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData;
import cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding;
import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.ui.activity.SlimmingDocumentClearActivity;
import cn.i4.mobile.slimming.ui.binding.AnimationDataBindingAdapter;
import cn.i4.mobile.slimming.ui.binding.RecyclerViewDataBindingAdapter;
import cn.i4.mobile.slimming.vm.DocumentViewModel;

import java.util.List;

public class ActivitySlimmingDocumentClearBindingImpl extends ActivitySlimmingDocumentClearBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots hold every bound view and include. The root (index 0) holds three include
        // layouts in slots 7, 8 and 9, and the toolbar container (index 6) holds the toolbar
        // include in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_slimming_clear", "include_slimming_document_clear_complete", "include_cleanable_complete"},
            new int[] {7, 8, 9},
            new int[] {cn.i4.mobile.slimming.R.layout.include_slimming_clear, cn.i4.mobile.slimming.R.layout.include_slimming_document_clear_complete, cn.i4.mobile.slimming.R.layout.include_cleanable_complete});
        sIncludes.setIncludes(6, 
            new String[] {"toolbar_status"},
            new int[] {10},
            new int[] {cn.i4.mobile.commonsdk.R.layout.toolbar_status});
        // The progress view has an id but no expression, so it gets its own slot (11) only so that
        // it can be handed to the superclass as a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.i4.mobile.slimming.R.id.circle_progress, 11);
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

    public ActivitySlimmingDocumentClearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 12-element array by slot index; the
        // private constructor below then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySlimmingDocumentClearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed local fields, matching the localFieldIds 0 to 8
        // dispatched in onFieldChange.
        super(bindingComponent, root, 9
            , (cn.i4.mobile.commonsdk.app.view.progressbar.CircleProgress) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (cn.i4.mobile.slimming.databinding.IncludeCleanableCompleteBinding) bindings[9]
            , (cn.i4.mobile.slimming.databinding.IncludeSlimmingClearBinding) bindings[7]
            , (cn.i4.mobile.slimming.databinding.IncludeSlimmingDocumentClearCompleteBinding) bindings[8]
            , (cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The tags that were used to find views during mapping are cleared once each view is held
        // in a field.
        this.clToolbar.setTag(null);
        // Registers each include as a child of this binding, so rebind requests from the include
        // are routed through this one.
        setContainedBinding(this.imageComplete);
        setContainedBinding(this.includeClear);
        setContainedBinding(this.includeClearComplete);
        setContainedBinding(this.includes);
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
        // Ties the root view to this binding, so that a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // Called last, after every field is assigned, so the first executeBindings pass fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is flag 12, and every mask tested in executeBindings contains it (0x1b53,
                // 0x1a01, 0x1812, 0x1840, 0x1900, 0x1400 and 0x1000). Setting it alone therefore
                // refreshes every view, while any other pending bits are dropped.
                mDirtyFlags = 0x1000L;
        }
        // The includes keep their own dirty flags, so each one must be invalidated separately to
        // redraw fully.
        includeClear.invalidateAll();
        includeClearComplete.invalidateAll();
        imageComplete.invalidateAll();
        includes.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in any include counts. The lock is held only while reading this
            // binding's own mask.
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
        // Dispatches on the BR id. An id this layout does not declare returns false and leaves all
        // state unchanged.
        boolean variableSet = true;
        if (BR.documentAdapter == variableId) {
            setDocumentAdapter((cn.i4.mobile.commonsdk.app.original.ui.adapter.BaseExpandListAdapter) variable);
        }
        else if (BR.proxyClick == variableId) {
            setProxyClick((cn.i4.mobile.slimming.ui.activity.SlimmingDocumentClearActivity.SlimmingDocumentProxyClick) variable);
        }
        else if (BR.documentData == variableId) {
            setDocumentData((cn.i4.mobile.slimming.vm.DocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDocumentAdapter(@Nullable cn.i4.mobile.commonsdk.app.original.ui.adapter.BaseExpandListAdapter DocumentAdapter) {
        this.mDocumentAdapter = DocumentAdapter;
        synchronized(this) {
            // Flag 9 appears only in mask 0x1a01, so a new adapter re-reads adapterList and
            // re-runs only the RecyclerView list binding.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.documentAdapter);
        super.requestRebind();
    }
    public void setProxyClick(@Nullable cn.i4.mobile.slimming.ui.activity.SlimmingDocumentClearActivity.SlimmingDocumentProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Flag 10 appears only in mask 0x1400, so a new proxy skips every LiveData read and
            // only resets the clear include's click handler.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.proxyClick);
        super.requestRebind();
    }
    public void setDocumentData(@Nullable cn.i4.mobile.slimming.vm.DocumentViewModel DocumentData) {
        this.mDocumentData = DocumentData;
        synchronized(this) {
            // Flag 11 is part of all four data masks, so a new view model re-reads every LiveData
            // and moves the observers onto the new model's instances.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.documentData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the includes observe their LiveData with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeClear.setLifecycleOwner(lifecycleOwner);
        includeClearComplete.setLifecycleOwner(lifecycleOwner);
        imageComplete.setLifecycleOwner(lifecycleOwner);
        includes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings, and slot n sets dirty bit 1 << n (for example slot 6 sets 0x40).
        switch (localFieldId) {
            case 0 :
                return onChangeDocumentDataAdapterList((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 1 :
                return onChangeDocumentDataBarBingingGetValue((cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging) object, fieldId);
            case 2 :
                return onChangeIncludeClear((cn.i4.mobile.slimming.databinding.IncludeSlimmingClearBinding) object, fieldId);
            case 3 :
                return onChangeImageComplete((cn.i4.mobile.slimming.databinding.IncludeCleanableCompleteBinding) object, fieldId);
            case 4 :
                return onChangeDocumentDataBarBinging((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging>) object, fieldId);
            case 5 :
                return onChangeIncludes((cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding) object, fieldId);
            case 6 :
                return onChangeDocumentDataClearStatus((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeIncludeClearComplete((cn.i4.mobile.slimming.databinding.IncludeSlimmingDocumentClearCompleteBinding) object, fieldId);
            case 8 :
                return onChangeDocumentDataAllSelectSize((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Long>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeDocumentDataAdapterList(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<java.lang.Object>> DocumentDataAdapterList, int fieldId) {
        // Only BR._all is acted on, which is how a LiveData change arrives. Returning true makes
        // the caller request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The toolbar value object is itself observed in slot 1. Only a whole-object change (BR._all)
     * dirties it, and a single-property id is ignored.
     */
    private boolean onChangeDocumentDataBarBingingGetValue(cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging DocumentDataBarBingingGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeClear(cn.i4.mobile.slimming.databinding.IncludeSlimmingClearBinding IncludeClear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageComplete(cn.i4.mobile.slimming.databinding.IncludeCleanableCompleteBinding ImageComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentDataBarBinging(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging> DocumentDataBarBinging, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 is in mask 0x1812, so posting a new toolbar value re-reads it and
                    // passes it to the toolbar include.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludes(cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding Includes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentDataClearStatus(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Integer> DocumentDataClearStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 is in mask 0x1840, which recomputes all four panel visibilities and
                    // the animation switches.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeClearComplete(cn.i4.mobile.slimming.databinding.IncludeSlimmingDocumentClearCompleteBinding IncludeClearComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentDataAllSelectSize(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Long> DocumentDataAllSelectSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x100 is in mask 0x1900, which refreshes the selected size shown by both
                    // clear includes.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and reset inside one lock. A change that arrives while views are
        // being set marks new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // documentAdapter
        cn.i4.mobile.commonsdk.app.original.ui.adapter.BaseExpandListAdapter documentAdapter = mDocumentAdapter;
        // proxyClick
        cn.i4.mobile.slimming.ui.activity.SlimmingDocumentClearActivity.SlimmingDocumentProxyClick proxyClick = mProxyClick;
        // documentData
        cn.i4.mobile.slimming.vm.DocumentViewModel documentData = mDocumentData;
        // documentData.adapterList.getValue()
        java.util.List<java.lang.Object> documentDataAdapterListGetValue = null;
        // documentData.getBarBinging().getValue()
        cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging documentDataBarBingingGetValue = null;
        // documentData.allSelectSize.getValue()
        java.lang.Long documentDataAllSelectSizeGetValue = null;
        // (documentDataClearStatusGetValueInt) == (1)
        boolean documentDataClearStatusGetValueIntEq1 = false;
        // (documentDataClearStatusGetValueInt) == (2)
        boolean documentDataClearStatusGetValueIntEq2 = false;
        // documentDataClearStatusGetValueInt == 0 ? View.VISIBLE : View.GONE
        int documentDataClearStatusGetValueIntEq0View_VISIBLEViewGONE = 0;
        // documentDataClearStatusGetValueInt == 1 ? View.VISIBLE : View.GONE
        int documentDataClearStatusGetValueIntEq1View_VISIBLEViewGONE = 0;
        // documentDataClearStatusGetValueInt == 2 ? View.VISIBLE : View.GONE
        int documentDataClearStatusGetValueIntEq2View_VISIBLEViewGONE = 0;
        // documentDataClearStatusGetValueInt == 3 ? View.VISIBLE : View.GONE
        int documentDataClearStatusGetValueIntEq3View_VISIBLEViewGONE = 0;

        // 0x1b53 is the union of the four data-reading masks. When only the proxy changed (0x400),
        // every LiveData read is skipped.
        if ((dirtyFlags & 0x1b53L) != 0) {
            // Mask 0x1a01 covers adapterList, the adapter, the view model and the full refresh.
            // The list is re-read even when only the adapter changed, because bindList below takes
            // both.
            if ((dirtyFlags & 0x1a01L) != 0) {
                // read documentData.adapterList
                me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<java.lang.Object>> documentDataAdapterList = (documentData != null) ? documentData.adapterList : null;
                // The list LiveData is observed in slot 0. Passing null when the model is null
                // drops any earlier observer held in that slot.
                updateLiveDataRegistration(0, documentDataAdapterList);
                // read documentData.adapterList.getValue()
                documentDataAdapterListGetValue = (documentDataAdapterList != null) ? documentDataAdapterList.getValue() : null;
            }
            if ((dirtyFlags & 0x1812L) != 0) {
                // read documentData.getBarBinging()
                me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging> documentDataBarBinging = (documentData != null) ? documentData.getBarBinging() : null;
                // Two levels are observed: the LiveData in slot 4 and its current value in slot 1.
                // Both a newly posted toolbar value and a change inside the current value trigger
                // a refresh.
                updateLiveDataRegistration(4, documentDataBarBinging);
                // read documentData.getBarBinging().getValue()
                documentDataBarBingingGetValue = (documentDataBarBinging != null) ? documentDataBarBinging.getValue() : null;
                updateRegistration(1, documentDataBarBingingGetValue);
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                // read documentData.clearStatus
                me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Integer> documentDataClearStatus = (documentData != null) ? documentData.clearStatus : null;
                updateLiveDataRegistration(6, documentDataClearStatus);
                // read safeUnbox(documentData.clearStatus.getValue())
                int documentDataClearStatusGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox((documentDataClearStatus != null) ? documentDataClearStatus.getValue() : null);
                documentDataClearStatusGetValueIntEq2 = documentDataClearStatusGetValueInt == 2;
                boolean documentDataClearStatusGetValueIntEq0 = documentDataClearStatusGetValueInt == 0;
                documentDataClearStatusGetValueIntEq1 = documentDataClearStatusGetValueInt == 1;
                boolean documentDataClearStatusGetValueIntEq3 = documentDataClearStatusGetValueInt == 3;

                // branch flags for the conditional expressions
                dirtyFlags |= documentDataClearStatusGetValueIntEq2 ? 0x4000L : 0x2000L;
                dirtyFlags |= documentDataClearStatusGetValueIntEq0 ? 0x40000L : 0x20000L;
                dirtyFlags |= documentDataClearStatusGetValueIntEq1 ? 0x100000L : 0x80000L;
                dirtyFlags |= documentDataClearStatusGetValueIntEq3 ? 0x10000L : 0x8000L;

                // Exactly one of the four panels is VISIBLE for statuses 0 to 3. For example,
                // status 1 shows only mboundView2 and status 2 only the clear-complete include.
                // Any other value, such as 4, leaves all four GONE.
                documentDataClearStatusGetValueIntEq2View_VISIBLEViewGONE = documentDataClearStatusGetValueIntEq2 ? android.view.View.VISIBLE : android.view.View.GONE;
                documentDataClearStatusGetValueIntEq0View_VISIBLEViewGONE = documentDataClearStatusGetValueIntEq0 ? android.view.View.VISIBLE : android.view.View.GONE;
                documentDataClearStatusGetValueIntEq1View_VISIBLEViewGONE = documentDataClearStatusGetValueIntEq1 ? android.view.View.VISIBLE : android.view.View.GONE;
                documentDataClearStatusGetValueIntEq3View_VISIBLEViewGONE = documentDataClearStatusGetValueIntEq3 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // allSelectSize is observed in slot 8. Its value stays null if the model or the
            // LiveData is null.
            if ((dirtyFlags & 0x1900L) != 0) {
                // read documentData.allSelectSize
                me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Long> documentDataAllSelectSize = (documentData != null) ? documentData.allSelectSize : null;
                updateLiveDataRegistration(8, documentDataAllSelectSize);
                // read documentData.allSelectSize.getValue()
                documentDataAllSelectSizeGetValue = (documentDataAllSelectSize != null) ? documentDataAllSelectSize.getValue() : null;
            }
        }

        if ((dirtyFlags & 0x1000L) != 0) {
            // Only the full-refresh flag reaches this step, so the toolbar's top padding equals
            // the status bar height. It is set once per invalidateAll and not on data changes.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.clToolbar, cn.i4.mobile.commonsdk.app.original.utils.system.BarUtils.getStatusBarHeight());
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // Status 1 passes true to the three animation adapters, on ivClear and the two
            // progress images. Every other status passes false, while the clear-complete include
            // receives status == 2 as a boolean.
            this.imageComplete.getRoot().setVisibility(documentDataClearStatusGetValueIntEq3View_VISIBLEViewGONE);
            this.includeClear.getRoot().setVisibility(documentDataClearStatusGetValueIntEq0View_VISIBLEViewGONE);
            this.includeClearComplete.setClearStatus(documentDataClearStatusGetValueIntEq2);
            this.includeClearComplete.getRoot().setVisibility(documentDataClearStatusGetValueIntEq2View_VISIBLEViewGONE);
            cn.i4.mobile.slimming.ui.binding.AnimationDataBindingAdapter.rotateCenterAnimation(this.ivClear, documentDataClearStatusGetValueIntEq1);
            this.mboundView2.setVisibility(documentDataClearStatusGetValueIntEq1View_VISIBLEViewGONE);
            cn.i4.mobile.slimming.ui.binding.AnimationDataBindingAdapter.progressCenterAnimationInside(this.mboundView3, documentDataClearStatusGetValueIntEq1);
            cn.i4.mobile.slimming.ui.binding.AnimationDataBindingAdapter.progressCenterAnimation(this.mboundView4, documentDataClearStatusGetValueIntEq1);
            this.rvRubbish.setVisibility(documentDataClearStatusGetValueIntEq0View_VISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // The same selected size is shown as the amount to clear before clearing and as the
            // cleared amount afterwards.
            this.includeClear.setAllSelectSize(documentDataAllSelectSizeGetValue);
            this.includeClearComplete.setClearSize(documentDataAllSelectSizeGetValue);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // The click handler is the proxy's clear field. A null proxy passes a null handler.
            this.includeClear.setOnClick(((proxyClick != null) ? (proxyClick.clear) : (null)));
        }
        if ((dirtyFlags & 0x1812L) != 0) {
            this.includes.setToolData(documentDataBarBingingGetValue);
        }
        if ((dirtyFlags & 0x1a01L) != 0) {
            // The adapter and the current list value go to bindList together, and the list is
            // re-bound when either of them or the model changes.
            cn.i4.mobile.slimming.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.rvRubbish, documentAdapter, documentDataAdapterListGetValue, false, false, true, false, 0, false);
        }
        // The includes run after this binding's own setters above, so values pushed into them
        // (status, sizes, click handler, toolbar data) reach their views in the same pass.
        executeBindingsOn(includeClear);
        executeBindingsOn(includeClearComplete);
        executeBindingsOn(imageComplete);
        executeBindingsOn(includes);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): documentData.adapterList
        flag 1 (0x2L): documentData.getBarBinging().getValue()
        flag 2 (0x4L): includeClear
        flag 3 (0x8L): imageComplete
        flag 4 (0x10L): documentData.getBarBinging()
        flag 5 (0x20L): includes
        flag 6 (0x40L): documentData.clearStatus
        flag 7 (0x80L): includeClearComplete
        flag 8 (0x100L): documentData.allSelectSize
        flag 9 (0x200L): documentAdapter
        flag 10 (0x400L): proxyClick
        flag 11 (0x800L): documentData
        flag 12 (0x1000L): null
        flag 13 (0x2000L): clearStatus == 2 false
        flag 14 (0x4000L): clearStatus == 2 true
        flag 15 (0x8000L): clearStatus == 3 false
        flag 16 (0x10000L): clearStatus == 3 true
        flag 17 (0x20000L): clearStatus == 0 false
        flag 18 (0x40000L): clearStatus == 0 true
        flag 19 (0x80000L): clearStatus == 1 false
        flag 20 (0x100000L): clearStatus == 1 true
    flag mapping end*/
}

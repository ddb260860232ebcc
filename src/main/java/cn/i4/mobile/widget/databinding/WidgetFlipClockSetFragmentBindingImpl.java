/*
 * Fills the fragment's RecyclerView from a FlipClockSetViewModel's dialData LiveData, through a
 * supplied adapter. setAdapter and setViewModel set dirty bits 1 and 2 and request a rebind. A
 * change event from the observed dialData sets bit 0 through onFieldChange. executeBindings takes
 * and clears the bits under a lock, re-registers dialData in local slot 0 and passes its current
 * value with the adapter to RecyclerViewDataBindingAdapter.bindList. The constructor ends with
 * invalidateAll, so the first pass runs without any setter being called.
 */
package cn.i4.mobile.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter;
import cn.i4.mobile.widget.BR;
import cn.i4.mobile.widget.viewmodel.FlipClockSetViewModel;

public class WidgetFlipClockSetFragmentBindingImpl extends WidgetFlipClockSetFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by ID; the two array slots hold the root and the RecyclerView.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WidgetFlipClockSetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes the bindings array for slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WidgetFlipClockSetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; slot 0 is used for dialData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.widgetFlipClockSetRv.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the list is bound on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces pending bits with bit 3 only; the 0xf test in executeBindings
                // still treats it as a full rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean executeBindings has not yet run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This dispatches on the BR ID; an unmatched ID leaves state alone and returns false.
        if (BR.adapter == variableId) {
            setAdapter((com.chad.library.adapter.base.BaseMultiItemQuickAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((FlipClockSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.chad.library.adapter.base.BaseMultiItemQuickAdapter Adapter) {
        // The new adapter is stored before its bit is set, so the scheduled pass sees it.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners are told about the property, then requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable FlipClockSetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only registered with dialData in executeBindings, which this cast
                // relies on.
                return onChangeViewModelDialData((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<com.chad.library.adapter.base.entity.MultiItemEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDialData(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<com.chad.library.adapter.base.entity.MultiItemEntity>> ViewModelDialData, int fieldId) {
        // Only BR._all sets bit 0; other field IDs cause no rebind and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under one lock keeps bits that setters raise during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chad.library.adapter.base.BaseMultiItemQuickAdapter adapter = mAdapter;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<com.chad.library.adapter.base.entity.MultiItemEntity>> viewModelDialData = null;
        java.util.List<com.chad.library.adapter.base.entity.MultiItemEntity> viewModelDialDataGetValue = null;
        FlipClockSetViewModel viewModel = mViewModel;

        // The mask covers bits 0 through 3, so any single change re-reads the view model, its
        // LiveData and the list.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.dialData
                    viewModelDialData = viewModel.getDialData();
                }
                // Called even with null, so a replaced or cleared view model stops the old
                // dialData from triggering rebinds.
                updateLiveDataRegistration(0, viewModelDialData);


                // With a null view model or a null dialData, the list stays null and null is
                // passed on to bindList.
                if (viewModelDialData != null) {
                    // read viewModel.dialData.getValue()
                    viewModelDialDataGetValue = viewModelDialData.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Both the adapter and the list may be null here; the remaining arguments are fixed
            // options.
            RecyclerViewDataBindingAdapter.bindList(this.widgetFlipClockSetRv, adapter, viewModelDialDataGetValue, false, false, true, false, 0, false, 0, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dialData
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds the ring_include_tab_classification layout, whose root is a SmartRefreshLayout holding one
 * RecyclerView, to a BaseQuickAdapter and to the list held in the view model's ringtoneTypeInfo
 * LiveData, in the same way as the wallpaper module's classification tab binding.
 */
package cn.i4.mobile.ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.ring.BR;

public class RingIncludeTabClassificationBindingImpl extends RingIncludeTabClassificationBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id, so
     * mapBindings finds views only by their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root view is kept here because the constructor hands the base class only the RecyclerView.
     */
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView0;

    public RingIncludeTabClassificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 bound views: index 0 is the root refresh layout and index 1 is
        // the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RingIncludeTabClassificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed values; slot 0 is the ringtoneTypeInfo LiveData
        // that executeBindings registers.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        // Clearing the tags removes the binding markers once mapping is done, and setRootTag then
        // ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.ringRvClassification.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 rather than OR-ing it drops the initial all-ones value;
                // executeBindings masks with 0xf, so this single bit still rebinds the list.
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
        if (BR.classificationAdapter == variableId) {
            setClassificationAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.classificationData == variableId) {
            setClassificationData((cn.i4.mobile.ring.state.RingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClassificationAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter ClassificationAdapter) {
        this.mClassificationAdapter = ClassificationAdapter;
        synchronized(this) {
            // Bit 1 falls inside the 0xf mask, so a new adapter also re-reads the LiveData value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.classificationAdapter);
        super.requestRebind();
    }
    public void setClassificationData(@Nullable cn.i4.mobile.ring.state.RingViewModel ClassificationData) {
        this.mClassificationData = ClassificationData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.classificationData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClassificationDataRingTypeInfo((cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.ring.data.bean.RingType>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClassificationDataRingTypeInfo(cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.ring.data.bean.RingType>> ClassificationDataRingTypeInfo, int fieldId) {
        // Only the whole-object id BR._all marks bit 0 and returns true. Any other id returns
        // false and leaves the flags untouched.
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
            // The flags are copied and zeroed under the lock, so a change made during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chad.library.adapter.base.BaseQuickAdapter classificationAdapter = mClassificationAdapter;
        java.util.List<cn.i4.mobile.ring.data.bean.RingType> classificationDataRingTypeInfoGetValue = null;
        cn.i4.mobile.ring.state.RingViewModel classificationData = mClassificationData;
        cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.ring.data.bean.RingType>> classificationDataRingTypeInfo = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (classificationData != null) {
                    // read ClassificationData.ringtoneTypeInfo
                    classificationDataRingTypeInfo = classificationData.getRingtoneTypeInfo();
                }
                // This runs even when classificationData is null. Passing null drops the observer on
                // any earlier LiveData; otherwise the new LiveData is watched in slot 0.
                updateLiveDataRegistration(0, classificationDataRingTypeInfo);


                // With no view model or no LiveData the value stays null, and bindList still
                // receives the adapter.
                if (classificationDataRingTypeInfo != null) {
                    // read ClassificationData.ringtoneTypeInfo.getValue()
                    classificationDataRingTypeInfoGetValue = classificationDataRingTypeInfo.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.ringRvClassification, classificationAdapter, classificationDataRingTypeInfoGetValue, false, false, true, false, 0, false, 4);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x8 before
     * any bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classificationData.ringtoneTypeInfo
        flag 1 (0x2L): classificationAdapter
        flag 2 (0x4L): classificationData
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds a layout whose root is a SmartRefreshLayout holding one RecyclerView, wallpaperRvLatest,
 * to a BaseQuickAdapter and to the list held in the view model's wallpaperTypeInfo LiveData. Each
 * setter stores its variable, sets its bit in mDirtyFlags and requests a rebind. When the observed
 * LiveData changes, onFieldChange sets bit 0 instead. executeBindings then copies and clears the
 * bits under the lock, moves the observer to whatever LiveData the current view model returns, and
 * passes the adapter and that LiveData's current value to RecyclerViewDataBindingAdapter.bindList.
 */
package cn.i4.mobile.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.wallpaper.BR;

public class WallpaperIncludeTabClassificationBindingImpl extends WallpaperIncludeTabClassificationBinding {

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

    public WallpaperIncludeTabClassificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 bound views: index 0 is the root refresh layout and index 1 is
        // the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WallpaperIncludeTabClassificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed values; slot 0 is the wallpaperTypeInfo LiveData
        // that executeBindings registers.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        // Clearing the tags removes the binding markers once mapping is done, and setRootTag then
        // ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.wallpaperRvLatest.setTag(null);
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
        else if (BR.wallpaperData == variableId) {
            setWallpaperData((cn.i4.mobile.wallpaper.state.WallpaperViewModel) variable);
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
    public void setWallpaperData(@Nullable cn.i4.mobile.wallpaper.state.WallpaperViewModel WallpaperData) {
        this.mWallpaperData = WallpaperData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.wallpaperData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWallpaperDataWallpaperTypeInfo((cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.wallpaper.data.mode.WallpaperType>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWallpaperDataWallpaperTypeInfo(cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.wallpaper.data.mode.WallpaperType>> WallpaperDataWallpaperTypeInfo, int fieldId) {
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
        java.util.List<cn.i4.mobile.wallpaper.data.mode.WallpaperType> wallpaperDataWallpaperTypeInfoGetValue = null;
        cn.i4.mobile.wallpaper.state.WallpaperViewModel wallpaperData = mWallpaperData;
        cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.wallpaper.data.mode.WallpaperType>> wallpaperDataWallpaperTypeInfo = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (wallpaperData != null) {
                    // read WallpaperData.wallpaperTypeInfo
                    wallpaperDataWallpaperTypeInfo = wallpaperData.getWallpaperTypeInfo();
                }
                // This runs even when wallpaperData is null. Passing null drops the observer on
                // any earlier LiveData; otherwise the new LiveData is watched in slot 0.
                updateLiveDataRegistration(0, wallpaperDataWallpaperTypeInfo);


                // With no view model or no LiveData the value stays null, and bindList still
                // receives the adapter.
                if (wallpaperDataWallpaperTypeInfo != null) {
                    // read WallpaperData.wallpaperTypeInfo.getValue()
                    wallpaperDataWallpaperTypeInfoGetValue = wallpaperDataWallpaperTypeInfo.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.wallpaperRvLatest, classificationAdapter, wallpaperDataWallpaperTypeInfoGetValue, false, false, true, false, 0, false, 4);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x8 before
     * any bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wallpaperData.wallpaperTypeInfo
        flag 1 (0x2L): classificationAdapter
        flag 2 (0x4L): wallpaperData
        flag 3 (0x8L): null
    flag mapping end*/
}

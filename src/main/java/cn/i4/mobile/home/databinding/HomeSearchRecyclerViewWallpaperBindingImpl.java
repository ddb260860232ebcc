/*
 * Wires the wallpaper result list to the view model. executeBindings reads the view model's
 * wallpaperData LiveData, observes it in slot 0, and hands its current list together with the
 * adapter to RecyclerViewDataBindingAdapter.bindList. A new adapter, a new view model or a new
 * LiveData value each sets a bit and requests a rebind. Every bit leads to the same full call, so
 * the list and the adapter are always pushed together.
 */
package cn.i4.mobile.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.home.BR;

public class HomeSearchRecyclerViewWallpaperBindingImpl extends HomeSearchRecyclerViewWallpaperBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The refresh layout is found by its id rather than by a tag, and mapBindings stores it at
        // index 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.i4.mobile.home.R.id.home_search_sr_wallpaper, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public HomeSearchRecyclerViewWallpaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: root at 0, the RecyclerView at 1, the refresh
        // layout at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeSearchRecyclerViewWallpaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.homeSearchRvWallpaper.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit so the list is bound once even before the view model
        // and adapter are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) lies inside mask 0xf, so the next pass reruns bindList.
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
        if (BR.adapter == variableId) {
            setAdapter((cn.i4.mobile.home.ui.adapter.HomeSearchWallpaperAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.i4.mobile.home.viewmodel.HomeSearchFrViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable cn.i4.mobile.home.ui.adapter.HomeSearchWallpaperAdapter Adapter) {
        // The adapter is not observed; only a call to this setter makes a new adapter reach the
        // list.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.i4.mobile.home.viewmodel.HomeSearchFrViewModel ViewModel) {
        // The new view model is not registered here; its LiveData is picked up and registered
        // inside executeBindings.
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
                // Slot 0 holds the view model's wallpaperData LiveData, which executeBindings
                // registers.
                return onChangeViewModelWallpaperData((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWallpaperData(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem>> ViewModelWallpaperData, int fieldId) {
        // A new LiveData value arrives as BR._all and sets bit 0, so the list is read again.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.home.ui.adapter.HomeSearchWallpaperAdapter adapter = mAdapter;
        cn.i4.mobile.home.viewmodel.HomeSearchFrViewModel viewModel = mViewModel;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem>> viewModelWallpaperData = null;
        java.util.List<cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem> viewModelWallpaperDataGetValue = null;

        // 0xf covers every bit, so any change still rereads the LiveData and rebinds the full
        // list. For example, setAdapter alone sets 0x2, and 0x2 & 0xf is non-zero.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.wallpaperData
                    viewModelWallpaperData = viewModel.getWallpaperData();
                }
                // Runs on every pass, even with null. Slot 0 therefore always follows the current
                // view model's LiveData, and after the view model is replaced the old LiveData no
                // longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelWallpaperData);


                // With no view model or no LiveData, the list passed on is null.
                if (viewModelWallpaperData != null) {
                    // read viewModel.wallpaperData.value
                    viewModelWallpaperDataGetValue = viewModelWallpaperData.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The boolean and int arguments are fixed and identical on every pass; only the
            // adapter and the list vary.
            cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.homeSearchRvWallpaper, adapter, viewModelWallpaperDataGetValue, false, false, true, false, 0, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.wallpaperData
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds the permission settings screen by feeding a RecyclerView the adapter variable and the list
 * held in the view model's adapterDatas LiveData. Setters and the LiveData callback set bits in
 * mDirtyFlags and request a rebind. executeBindings takes those bits under the lock, re-registers
 * slot 0 on the current LiveData and calls bindList. Every mask is 0xf, so a change of adapter,
 * view model or list, or a full invalidation, passes the whole set again.
 */
package cn.i4.mobile.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.my.BR;
import cn.i4.mobile.my.R;

public class MyPermissionSettingActivityBindingImpl extends MyPermissionSettingActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The include view is found by id in slot 2. Slot 0 is the root and slot 1 is the
        // RecyclerView, found through its binding tag.
        sViewsWithIds.put(R.id.my_permission_include, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MyPermissionSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root, the RecyclerView and the include view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyPermissionSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, slot 0, for the adapterDatas LiveData.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and the RecyclerView lose the tags that located them, while the include view,
        // found by id, is left as it is.
        this.myPermissionRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, which lies inside the 0xf mask, so the next pass rebinds the
                // list.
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

    /**
     * Accepts the adapter and viewModel variables, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((cn.i4.mobile.my.ui.adapter.PermissionSettingAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.i4.mobile.my.viewmodel.PermissionSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The adapter is not observed, so a new adapter only sets 0x2 and takes effect at the next
     * pass.
     */
    @Override
    public void setAdapter(@Nullable cn.i4.mobile.my.ui.adapter.PermissionSettingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.i4.mobile.my.viewmodel.PermissionSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other value returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdapterDatas((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.original.utils.permission.Permission>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdapterDatas(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.original.utils.permission.Permission>> ViewModelAdapterDatas, int fieldId) {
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
        // Both variables are read once into locals so that one pass uses a consistent pair even if
        // a setter runs meanwhile.
        cn.i4.mobile.my.ui.adapter.PermissionSettingAdapter adapter = mAdapter;
        cn.i4.mobile.my.viewmodel.PermissionSettingViewModel viewModel = mViewModel;
        java.util.List<cn.i4.mobile.commonsdk.app.original.utils.permission.Permission> viewModelAdapterDatas = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.original.utils.permission.Permission>> viewModelAdapterDatas1 = null;

        if ((dirtyFlags & 0xfL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.adapterDatas
                        viewModelAdapterDatas1 = viewModel.getAdapterDatas();
                    }
                    // Called even with null, so swapping or clearing the view model detaches the
                    // observer from the old LiveData.
                    updateLiveDataRegistration(0, viewModelAdapterDatas1);


                    if (viewModelAdapterDatas1 != null) {
                        // read viewModel.adapterDatas.getValue()
                        viewModelAdapterDatas = viewModelAdapterDatas1.getValue();
                    }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Receives the current adapter and list, and either may be null when the variable or
            // the LiveData value is missing.
            cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.myPermissionRv, adapter, viewModelAdapterDatas, false, false, true, false, 0, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.adapterDatas
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
    flag mapping end*/
}

/*
 * Connects the fragment layout's RecyclerView to a view model's rightData list and an adapter, and
 * rebinds whenever either variable or the observed LiveData changes. Setters and the LiveData
 * callback each OR a bit into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock, re-reads rightData, re-registers it as local field 0 and hands
 * the adapter and current list to a shared list-binding helper. Every read and write of
 * mDirtyFlags is synchronized on the instance, so the setters and the rebind pass see a consistent
 * set of bits.
 */
package cn.i4.mobile.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.widget.BR;

public class WidgetDesktopFragmentBindingImpl extends WidgetDesktopFragmentBinding {

    /**
     * Both are null because the layout has no included layouts and no extra id-to-index table.
     * Bound views are found by mapBindings alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WidgetDesktopFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: index 0 is the root ConstraintLayout and index 1 is the
        // RecyclerView. The array is then handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WidgetDesktopFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used by rightData as local field 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that located these views. setRootTag then stores this binding on the
        // root so it can be looked up again from the view.
        this.mboundView0.setTag(null);
        this.widgetDesktopFragmentRc.setTag(null);
        setRootTag(root);
        // Field initializers have already run by this point, so this replaces the all-ones start
        // value with 0x8 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 maps to no variable in the flag table. It still falls inside the 0xf mask
                // tested in executeBindings, so the list is rebound with whatever adapter and view
                // model are set by then.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flags, and true again
        // after any setter call or LiveData change.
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
        // An id other than adapter or viewModel returns false, telling the caller this layout has
        // no such variable. A value of the wrong type fails at the cast.
        if (BR.adapter == variableId) {
            setAdapter((cn.i4.mobile.widget.ui.adapter.WidgetDesktopFrAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.i4.mobile.widget.viewmodel.WidgetDesktopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable cn.i4.mobile.widget.ui.adapter.WidgetDesktopFrAdapter Adapter) {
        // The field is assigned before the flag is set, so the rebind that follows reads the new
        // adapter. notifyPropertyChanged also informs any listeners on this binding.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cn.i4.mobile.widget.viewmodel.WidgetDesktopViewModel ViewModel) {
        // Only this reference is stored. The view model's rightData is picked up and observed
        // during the next executeBindings.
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
                // Local field 0 is the rightData LiveData registered in executeBindings. Any other
                // slot id returns false.
                return onChangeViewModelRightData((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.widget.data.bean.WidgetDesktopStyleBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRightData(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.widget.data.bean.WidgetDesktopStyleBean>> ViewModelRightData, int fieldId) {
        // Only a whole-value change sets 0x1 and asks for a rebind. Any other field id returns
        // false.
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
            // Copy and clear happen in one locked step. Changes that arrive during the pass then
            // set fresh bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.widget.ui.adapter.WidgetDesktopFrAdapter adapter = mAdapter;
        cn.i4.mobile.widget.viewmodel.WidgetDesktopViewModel viewModel = mViewModel;
        java.util.List<cn.i4.mobile.widget.data.bean.WidgetDesktopStyleBean> viewModelRightDataList = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.widget.data.bean.WidgetDesktopStyleBean>> viewModelRightData = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.rightData
                    viewModelRightData = viewModel.getRightData();
                }
                // Called even when viewModelRightData is null. Slot 0 then stops following a
                // LiveData that belonged to an earlier view model.
                updateLiveDataRegistration(0, viewModelRightData);


                // The list stays null when the view model, its rightData or the current value is
                // null, and that null is what reaches bindList.
                if (viewModelRightData != null) {
                    // read viewModel.rightData.getValue()
                    viewModelRightDataList = viewModelRightData.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            // Example: setAdapter alone sets 0x2, which passes the 0xf mask. rightData is re-read,
            // and bindList receives the new adapter with the current list. The trailing literal
            // arguments are the same on every call.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.widgetDesktopFragmentRc, adapter, viewModelRightDataList, false, false, true, false, 0, false, 2, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rightData
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag mapping end*/
}

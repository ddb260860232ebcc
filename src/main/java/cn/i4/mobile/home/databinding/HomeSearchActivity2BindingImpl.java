/*
 * Binds the second search panel, whose only content is a RecyclerView of related text. It keeps a
 * HomeTextRelatedAdapter and a SearchViewModel set through the setters and observes the view
 * model's relatedData UnPeekLiveData in local slot 0. On each executeBindings pass it subscribes
 * again to that LiveData and hands the adapter and the current list to the RecyclerView binder.
 * Every input maps to a flag inside mask 0xf, so any change rebinds the whole list.
 */
package cn.i4.mobile.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.home.BR;

public class HomeSearchActivity2BindingImpl extends HomeSearchActivity2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are found by binding tag, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public HomeSearchActivity2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 views are mapped: the root ConstraintLayout in slot 0 and the RecyclerView in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeSearchActivity2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the relatedData LiveData in slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for a full refresh; it lies inside mask 0xf, so the first pass
                // binds the list even before any variable is set.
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
     * Unknown ids return false; a known id with a value of the wrong type throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.homeTextRelatedAdapter == variableId) {
            setHomeTextRelatedAdapter((cn.i4.mobile.home.ui.adapter.HomeTextRelatedAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.i4.mobile.home.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises 0x2 after storing the adapter, so the next pass hands the new adapter to the
     * RecyclerView.
     */
    public void setHomeTextRelatedAdapter(@Nullable cn.i4.mobile.home.ui.adapter.HomeTextRelatedAdapter HomeTextRelatedAdapter) {
        this.mHomeTextRelatedAdapter = HomeTextRelatedAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.homeTextRelatedAdapter);
        super.requestRebind();
    }
    /**
     * Raises 0x4; a new view model means a different relatedData LiveData to observe on the next
     * pass.
     */
    public void setViewModel(@Nullable cn.i4.mobile.home.viewmodel.SearchViewModel ViewModel) {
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
                return onChangeViewModelRelatedData((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRelatedData(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<java.lang.String>> ViewModelRelatedData, int fieldId) {
        // Only the whole-object change id _all sets 0x1 and asks for a rebind; other ids report no
        // change.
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
            // Takes and clears the flags under the lock so a change during the pass queues another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.home.ui.adapter.HomeTextRelatedAdapter homeTextRelatedAdapter = mHomeTextRelatedAdapter;
        cn.i4.mobile.home.viewmodel.SearchViewModel viewModel = mViewModel;
        java.util.List<java.lang.String> viewModelRelatedData = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<java.lang.String>> viewModelRelatedDataLiveData = null;

        if ((dirtyFlags & 0xfL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.relatedData
                        viewModelRelatedDataLiveData = viewModel.getRelatedData();
                    }
            // Moves slot 0 onto the current view model's LiveData; with no view model it is given
            // null and the list passed on stays null.
            updateLiveDataRegistration(0, viewModelRelatedDataLiveData);

                    if (viewModelRelatedDataLiveData != null) {
                        // read viewModel.relatedData.getValue()
                        viewModelRelatedData = viewModelRelatedDataLiveData.getValue();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

                // Runs when any of the four bits is set; the third boolean argument is false here,
                // where both lists in the first panel pass true.
                cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.mboundView1, homeTextRelatedAdapter, viewModelRelatedData, false, false, false, false, 0, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.relatedData
        flag 1 (0x2L): homeTextRelatedAdapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

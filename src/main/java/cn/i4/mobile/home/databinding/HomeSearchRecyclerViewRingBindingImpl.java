/*
 * Fills the layout's RecyclerView with the audioData list of a HomeSearchFrViewModel, using a
 * HomeSearchRingAdapter. Replacing the adapter or view model, or a new value on the observed
 * audioData LiveData, sets a dirty bit and requests a rebind. executeBindings then reads the list
 * and passes it with the adapter to RecyclerViewDataBindingAdapter.bindList. Every bit falls
 * inside the single 0xf mask, so any change repeats the whole read and bind.
 */
package cn.i4.mobile.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.home.BR;
import cn.i4.mobile.home.R;
import cn.i4.mobile.home.ui.adapter.HomeSearchRingAdapter;
import cn.i4.mobile.home.viewmodel.HomeSearchFrViewModel;

public class HomeSearchRecyclerViewRingBindingImpl extends HomeSearchRecyclerViewRingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The refresh layout has an id but no expression, so it is found by id into slot 2; the
        // RecyclerView in slot 1 and the root in slot 0 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_search_sr_ring, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeSearchRecyclerViewRingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeSearchRecyclerViewRingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the audioData LiveData at id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Only the tagged views get their tags cleared; the refresh layout was found by id.
        this.homeSearchRvRing.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside the 0xf mask, so the first pass binds the list even before
                // any variable is set.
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
            setAdapter((HomeSearchRingAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((HomeSearchFrViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable HomeSearchRingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * The view model itself is not registered; only its audioData LiveData is observed, from
     * executeBindings.
     */
    public void setViewModel(@Nullable HomeSearchFrViewModel ViewModel) {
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
                return onChangeViewModelAudioData((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAudioData(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem>> ViewModelAudioData, int fieldId) {
        // Any field id other than BR._all returns false without setting a bit.
        switch (fieldId) {
            case BR._all : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps changes made during the pass for the next
            // one.
            mDirtyFlags = 0;
        }
        cn.i4.mobile.home.ui.adapter.HomeSearchRingAdapter adapter = mAdapter;
        cn.i4.mobile.home.viewmodel.HomeSearchFrViewModel viewModel = mViewModel;
        java.util.List<cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem> viewModelAudioDataGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem>> viewModelAudioData = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.audioData
                    viewModelAudioData = viewModel.getAudioData();
                }
                // The LiveData just read replaces the one watched at id 0, so a new view model's
                // list is followed; LiveData observation here follows the lifecycle owner set on
                // this binding.
                updateLiveDataRegistration(0, viewModelAudioData);


                // With no view model or no LiveData, the list stays null and null is passed to
                // bindList.
                if (viewModelAudioData != null) {
                    // read viewModel.audioData.value
                    viewModelAudioDataGetValue = viewModelAudioData.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Only the adapter and the list vary between passes; the other arguments are fixed
            // values.
            cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.homeSearchRvRing, adapter, viewModelAudioDataGetValue, false, false, true, false, 0, false, 0);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.audioData
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

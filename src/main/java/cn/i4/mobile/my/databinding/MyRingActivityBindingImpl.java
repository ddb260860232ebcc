/*
 * Concrete binding for my_ring_activity that keeps the ring RecyclerView in step with the adapter
 * and the view model's audio list. Each setter, and each change to the observed audioDatas
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears the bits under the lock, re-reads the LiveData and re-registers it as observed field 0.
 * It then passes the adapter and the current list to RecyclerViewDataBindingAdapter.bindList. The
 * bits are 0x1 for list changed, 0x2 for adapter, 0x4 for view model and 0x8 for full invalidate.
 */
package cn.i4.mobile.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter;
import cn.i4.mobile.my.BR;
import cn.i4.mobile.my.R;

public class MyRingActivityBindingImpl extends MyRingActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each id-bearing view to its slot in the bindings array. Slot 0 (the root) and slot
        // 1 (myRingRv) are absent because mapBindings finds bound views by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_ring_include, 2);
        sViewsWithIds.put(R.id.my_ring_activity_cl, 3);
        sViewsWithIds.put(R.id.my_ring_activity_iv, 4);
        sViewsWithIds.put(R.id.my_ring_activity_lottie, 5);
        sViewsWithIds.put(R.id.my_ring_activity_tv, 6);
        sViewsWithIds.put(R.id.my_ring_activity_cl2, 7);
        sViewsWithIds.put(R.id.my_select_all, 8);
        sViewsWithIds.put(R.id.my_delete_all, 9);
        sViewsWithIds.put(R.id.my_view, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MyRingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MyRingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observed audioDatas LiveData at
        // index 0. Each cast indexes bindings by the slot assigned in the static map.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.lihang.ShadowLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags only served mapBindings to locate these bound views, so they are cleared once
        // mapping is done.
        this.mboundView0.setTag(null);
        this.myRingRv.setTag(null);
        setRootTag(root);
        // Sets only the 0x8 bit, which still passes the 0xf mask, so the first executeBindings
        // reads the list and binds the RecyclerView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setAdapter((cn.i4.mobile.my.ui.adapter.MyRingAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.i4.mobile.my.viewmodel.MyRingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable cn.i4.mobile.my.ui.adapter.MyRingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Example: setAdapter(a) on a clean binding makes the flags 0x2, and 0x2 & 0xf is
            // nonzero, so the next pass calls bindList with a and the current list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cn.i4.mobile.my.viewmodel.MyRingViewModel ViewModel) {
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
                return onChangeViewModelAudioDatas((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAudioDatas(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity>> ViewModelAudioDatas, int fieldId) {
        // Only a whole-value change (BR._all) of the LiveData marks the list dirty. Any other
        // field id returns false and triggers no rebind.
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
            // Copying and resetting under the lock means bits set by another thread during this
            // pass schedule a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.my.ui.adapter.MyRingAdapter adapter = mAdapter;
        cn.i4.mobile.my.viewmodel.MyRingViewModel viewModel = mViewModel;
        java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity> viewModelAudioDatasGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity>> viewModelAudioDatas = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // With a null view model, audioDatas stays null and the registration below drops
                // any earlier LiveData, so bindList receives a null list.
                if (viewModel != null) {
                    // read viewModel.audioDatas
                    viewModelAudioDatas = viewModel.getAudioDatas();
                }
                // Re-registering on every pass follows a replaced view model: the old LiveData
                // stops being observed and the new one becomes field 0.
                updateLiveDataRegistration(0, viewModelAudioDatas);


                if (viewModelAudioDatas != null) {
                    // read viewModel.audioDatas.getValue()
                    viewModelAudioDatasGetValue = viewModelAudioDatas.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs for any of the four bits, so a change to only the adapter still passes the
            // current list along with it.
            RecyclerViewDataBindingAdapter.bindList(this.myRingRv, adapter, viewModelAudioDatasGetValue, false, false, true, false, 0, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binding for my_ring_download_activity: the header (start/pause all, count, delete all) and the list of downloads, which gets the adapter and viewModel.audioDatas.
 */
package cn.i4.mobile.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.my.BR;
import cn.i4.mobile.my.R;

/**
 * Watches one object, the view model's audioDatas LiveData, in local field 0. Any dirty bit leads
 * to the same step: re-read the list and pass it, with the adapter, to the shared list binding
 * adapter. The bit can come from that LiveData, setViewModel, setAdapter or a full refresh.
 */
public class MyRingDownloadActivityBindingImpl extends MyRingDownloadActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The header views have ids but no expressions, in slots 2 to 6. Slot 1 is the list and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.my_constraintlayout2, 2);
        sViewsWithIds.put(R.id.my_ring_download_ac_item_header_iv, 3);
        sViewsWithIds.put(R.id.my_ring_download_ac_item_header_tv, 4);
        sViewsWithIds.put(R.id.my_ring_download_ac_item_header_number, 5);
        sViewsWithIds.put(R.id.my_ring_download_ac_item_header_delete_all, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    public MyRingDownloadActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root and six child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MyRingDownloadActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the audioDatas LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used to locate the bound views, now that mapBindings has them.
        this.myRingDownloadRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. The other bits are 0x1 audioDatas, 0x2 viewModel
                // and 0x4 adapter.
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
        // An unknown id leaves the binding unchanged and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((cn.i4.mobile.my.viewmodel.MyRingDownloadViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((cn.i4.mobile.my.ui.adapter.MyRingDownloadAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 schedules a pass that re-reads audioDatas from the new view model.
     */
    public void setViewModel(@Nullable cn.i4.mobile.my.viewmodel.MyRingDownloadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x4: the next pass hands the new adapter the current list.
     */
    public void setAdapter(@Nullable cn.i4.mobile.my.ui.adapter.MyRingDownloadAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes arrive as BR._all on slot 0. Anything else returns false and causes no
        // rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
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
            // The flags are read and cleared under the lock, so a change during the pass sets
            // fresh bits and gets its own pass.
            mDirtyFlags = 0;
        }
        cn.i4.mobile.my.viewmodel.MyRingDownloadViewModel viewModel = mViewModel;
        cn.i4.mobile.my.ui.adapter.MyRingDownloadAdapter adapter = mAdapter;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity>> viewModelAudioDatas = null;
        java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity> viewModelAudioDatasGetValue = null;
        // Mask 0xf covers all four bits, so any dirty bit redoes the list.
        if ((dirtyFlags & 0xfL) != 0) {
                if (viewModel != null) {
                    viewModelAudioDatas = (me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData) viewModel.getAudioDatas();
                }
                // Moves observation to the current LiveData, or drops it when that is null. With
                // no view model, the list passed on is null.
                updateLiveDataRegistration(0, viewModelAudioDatas);
                if (viewModelAudioDatas != null) {
                    viewModelAudioDatasGetValue = viewModelAudioDatas.getValue();
                }
            // bindList gets the adapter and the list, either of which may be null, plus this
            // layout's fixed options.
            cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.myRingDownloadRv, adapter, viewModelAudioDatasGetValue, false, false, true, false, 0, false, 0);
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

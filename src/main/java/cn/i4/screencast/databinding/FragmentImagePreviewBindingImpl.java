/*
 * Implements the image-preview binding. Setting the view model or adapter marks dirty bits, and
 * executeBindings reads preview.previewList, observes it, and hands its list and the adapter to
 * the RecyclerView list helper. The LiveData is registered as local field 0, so each update
 * returns through onFieldChange, sets flag 0 and leads to another bind. There is no include, so
 * all pending state lives in mDirtyFlags.
 */
package cn.i4.screencast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.screencast.BR;

public class FragmentImagePreviewBindingImpl extends FragmentImagePreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Two slots are mapped: slot 0 is the root ConstraintLayout and slot 1 the RecyclerView.
     */
    public FragmentImagePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * One local observable id, 0, which is used for the previewList LiveData.
     */
    private FragmentImagePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvPreview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is flag 3, which belongs to no field; it lies inside mask 0xf, so it forces the list to
     * be re-read and rebound.
     */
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

    /**
     * Any id other than preview and albumAdapter returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.preview == variableId) {
            setPreview((cn.i4.screencast.state.AlbumDetailViewModel) variable);
        }
        else if (BR.albumAdapter == variableId) {
            setAlbumAdapter((androidx.recyclerview.widget.ListAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets flag 1 (0x2). On the next bind the observer moves to the new view model's previewList.
     */
    public void setPreview(@Nullable cn.i4.screencast.state.AlbumDetailViewModel Preview) {
        this.mPreview = Preview;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.preview);
        super.requestRebind();
    }
    /**
     * Sets flag 2 (0x4). Example: 0x4 & 0xf = 0x4, so the next bind re-reads preview.previewList
     * as well as swapping the adapter, because every flag shares the one mask.
     */
    public void setAlbumAdapter(@Nullable androidx.recyclerview.widget.ListAdapter AlbumAdapter) {
        this.mAlbumAdapter = AlbumAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.albumAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePreviewPreviewList((cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.original.data.common.FileResolver>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks flag 0; other ids return false.
     */
    private boolean onChangePreviewPreviewList(cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.original.data.common.FileResolver>> PreviewPreviewList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock before reading, so changes made mid-bind set
     * bits for another pass. A null preview or LiveData leaves the list null, and registering null
     * drops the old observer.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.screencast.state.AlbumDetailViewModel preview = mPreview;
        androidx.recyclerview.widget.ListAdapter albumAdapter = mAlbumAdapter;
        java.util.List<cn.i4.mobile.commonsdk.app.original.data.common.FileResolver> previewPreviewListGetValue = null;
        cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.original.data.common.FileResolver>> previewPreviewList = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if (preview != null) {
                    // read preview.previewList
                    previewPreviewList = preview.previewList;
                }
                // Registered before getValue is read, so later postings of the list arrive as
                // onFieldChange with id 0.
                updateLiveDataRegistration(0, previewPreviewList);


                if (previewPreviewList != null) {
                    // read preview.previewList.getValue()
                    previewPreviewListGetValue = previewPreviewList.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The mask covers all four flags, so any change rebinds the list. The remaining
            // arguments are fixed.
            cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.rvPreview, albumAdapter, previewPreviewListGetValue, false, true, 0, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): preview.previewList
        flag 1 (0x2L): preview
        flag 2 (0x4L): albumAdapter
        flag 3 (null)
    flag mapping end*/
}

/*
 * Binds the photo album screen: a root ConstraintLayout, a RecyclerView of albums, an included
 * title bar and an included completion view. The setters store the click proxy, adapter or view
 * model, set one dirty bit and request a rebind. The observed album LiveData and the two included
 * bindings report changes through onFieldChange, which also sets bits. executeBindings takes and
 * clears the bits under the lock, updates only the views whose masks match, then runs the included
 * bindings. The constructor ends with invalidateAll, so the first pass applies the one-time
 * decoration and title text.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.BR;

public class ActivitySlimmingPhotoAlbumBindingImpl extends ActivitySlimmingPhotoAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots match the bindings array; the root layout at index 0 holds two includes,
        // placed in slots 2 and 3, for the title and the completion layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"public_include_binding_title", "include_cleanable_complete"},
            new int[] {2, 3},
            new int[] {cn.i4.mobile.commonsdk.R.layout.public_include_binding_title, cn.i4.mobile.slimming.R.layout.include_cleanable_complete});
        // No views are looked up by id alone, so each slot is filled from layout tags or includes.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySlimmingPhotoAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from the view tree: 0 is the root, 1 the RecyclerView,
        // 2 the title include, 3 the completion include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySlimmingPhotoAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count: ids 0 and 1 track the included bindings and id 2 the
        // album LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (cn.i4.mobile.slimming.databinding.IncludeCleanableCompleteBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[2]
            );
        // Registering the include as a contained binding routes its rebind requests and changes
        // through this binding.
        setContainedBinding(this.imageComplete);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags left by mapBindings leaves them free for other uses once binding is
        // set up.
        this.mboundView0.setTag(null);
        this.rvChild.setTag(null);
        setContainedBinding(this.slimmingAlbumIncludeTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 6 is set, and every mask in executeBindings contains it: 0x40 & 0x48,
                // 0x40 & 0x74 and 0x40 & 0x64 are all non-zero, so every block runs.
                mDirtyFlags = 0x40L;
        }
        // The includes keep their own dirty bits, so they are invalidated separately.
        slimmingAlbumIncludeTitle.invalidateAll();
        imageComplete.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding or either include still has bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (slimmingAlbumIncludeTitle.hasPendingBindings()) {
            return true;
        }
        if (imageComplete.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returning false for an unknown id tells the caller the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (BR.proxyClick == variableId) {
            setProxyClick((cn.i4.mobile.slimming.ui.activity.SlimmingPhotoAlbumActivity.SlimmingPhotoProxyClick) variable);
        }
        else if (BR.albumAdapter == variableId) {
            setAlbumAdapter((androidx.recyclerview.widget.ListAdapter) variable);
        }
        else if (BR.albumData == variableId) {
            setAlbumData((cn.i4.mobile.slimming.vm.PhotoAlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProxyClick(@Nullable cn.i4.mobile.slimming.ui.activity.SlimmingPhotoAlbumActivity.SlimmingPhotoProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0x8 selects the back-click block through mask 0x48.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.proxyClick);
        super.requestRebind();
    }
    public void setAlbumAdapter(@Nullable androidx.recyclerview.widget.ListAdapter AlbumAdapter) {
        this.mAlbumAdapter = AlbumAdapter;
        synchronized(this) {
            // Bit 0x10 is in mask 0x74 only, so a new adapter rebinds the list but leaves
            // visibilities unchanged.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.albumAdapter);
        super.requestRebind();
    }
    public void setAlbumData(@Nullable cn.i4.mobile.slimming.vm.PhotoAlbumViewModel AlbumData) {
        this.mAlbumData = AlbumData;
        synchronized(this) {
            // Bit 0x20 is in both 0x74 and 0x64, so a new view model re-reads its LiveData,
            // recomputes visibilities and rebinds the list.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.albumData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner so their LiveData follow the same lifecycle as the
        // LiveData registered here at id 2.
        super.setLifecycleOwner(lifecycleOwner);
        slimmingAlbumIncludeTitle.setLifecycleOwner(lifecycleOwner);
        imageComplete.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index: 0 the title include, 1 the completion include, 2 the
        // album LiveData; true means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSlimmingAlbumIncludeTitle((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, fieldId);
            case 1 :
                return onChangeImageComplete((cn.i4.mobile.slimming.databinding.IncludeCleanableCompleteBinding) object, fieldId);
            case 2 :
                return onChangeAlbumDataAlbumData((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.PhotoAlbum>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSlimmingAlbumIncludeTitle(cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding SlimmingAlbumIncludeTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; other field ids return
        // false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageComplete(cn.i4.mobile.slimming.databinding.IncludeCleanableCompleteBinding ImageComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlbumDataAlbumData(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.PhotoAlbum>> AlbumDataAlbumData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A new LiveData value sets bit 0x4, which is in masks 0x74 and 0x64, so the
                    // list and both visibilities refresh.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.slimming.ui.activity.SlimmingPhotoAlbumActivity.SlimmingPhotoProxyClick proxyClick = mProxyClick;
        androidx.recyclerview.widget.ListAdapter albumAdapter = mAlbumAdapter;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.PhotoAlbum>> albumDataAlbumData = null;
        cn.i4.mobile.slimming.vm.PhotoAlbumViewModel albumData = mAlbumData;
        android.view.View.OnClickListener proxyClickBack = null;
        int albumDataAlbumDataSize = 0;
        boolean albumDataAlbumDataAlbumDataEmpty = false;
        boolean albumDataAlbumDataAlbumDataNotEmpty = false;
        int albumDataAlbumDataRvChildVisibility = 0;
        java.util.List<cn.i4.mobile.slimming.data.bind.PhotoAlbum> albumDataAlbumDataValue = null;
        int albumDataAlbumDataImageCompleteVisibility = 0;

        // Mask 0x48 covers a proxyClick change (0x8) or a full invalidation (0x40).
        if ((dirtyFlags & 0x48L) != 0) {
            if (proxyClick != null) {
                // read proxyClick.back
                proxyClickBack = proxyClick.getBack();
            }
        }
        // Mask 0x74 covers the LiveData (0x4), adapter (0x10), view model (0x20) or a full
        // invalidation.
        if ((dirtyFlags & 0x74L) != 0) {


                if (albumData != null) {
                    // read albumData.albumData
                    albumDataAlbumData = albumData.getAlbumData();
                }
                // Observation at id 2 moves to the current view model's LiveData; with no view
                // model nothing is observed at that slot.
                updateLiveDataRegistration(2, albumDataAlbumData);


                if (albumDataAlbumData != null) {
                    // read albumData.albumData.getValue()
                    albumDataAlbumDataValue = albumDataAlbumData.getValue();
                }


                // Mask 0x64 leaves out the adapter bit 0x10, so an adapter change skips the
                // visibility work.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (albumDataAlbumDataValue != null) {
                            // read albumData.albumData.getValue().size()
                            albumDataAlbumDataSize = albumDataAlbumDataValue.size();
                        }


                        // read albumData.albumData.getValue().size() == 0
                        albumDataAlbumDataAlbumDataEmpty = (albumDataAlbumDataSize) == (0);
                    if((dirtyFlags & 0x64L) != 0) {
                        if(albumDataAlbumDataAlbumDataEmpty) {
                                // Bits 0x80 to 0x400 record which branch was taken, in the local
                                // copy only; mDirtyFlags is not touched.
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read !albumData.albumData.getValue().size() == 0
                        albumDataAlbumDataAlbumDataNotEmpty = !albumDataAlbumDataAlbumDataEmpty;
                    if((dirtyFlags & 0x64L) != 0) {
                        if(albumDataAlbumDataAlbumDataNotEmpty) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                        // read !albumData.albumData.getValue().size() == 0 ? android.view.View.VISIBLE : android.view.View.GONE
                        albumDataAlbumDataRvChildVisibility = ((albumDataAlbumDataAlbumDataNotEmpty) ? (View.VISIBLE) : (View.GONE));
                        // read albumData.albumData.getValue().size() == 0 ? android.view.View.VISIBLE : android.view.View.GONE
                        albumDataAlbumDataImageCompleteVisibility = ((albumDataAlbumDataAlbumDataEmpty) ? (View.VISIBLE) : (View.GONE));
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The completion include is shown or hidden through its root view.
            this.imageComplete.getRoot().setVisibility(albumDataAlbumDataImageCompleteVisibility);
            this.rvChild.setVisibility(albumDataAlbumDataRvChildVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // These run only on a full invalidation, so the decoration is added once rather than
            // on every rebind.
            cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.addRingtoneDecoration(this.rvChild, 0);
            this.slimmingAlbumIncludeTitle.setTitleText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_image_album_photo_title));
        }
        if ((dirtyFlags & 0x74L) != 0) {
            // The current adapter and list value are passed as they are, and either may be null.
            cn.i4.mobile.slimming.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.rvChild, albumAdapter, albumDataAlbumDataValue, false, false, true, false, 0, false);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // With no click proxy the title's back click is set to null.
            this.slimmingAlbumIncludeTitle.setBackClick(proxyClickBack);
        }
        // The includes run last so the title text and back click set above are applied in the same
        // pass.
        executeBindingsOn(slimmingAlbumIncludeTitle);
        executeBindingsOn(imageComplete);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): slimmingAlbumIncludeTitle
        flag 1 (0x2L): imageComplete
        flag 2 (0x4L): albumData.albumData
        flag 3 (0x8L): proxyClick
        flag 4 (0x10L): albumAdapter
        flag 5 (0x20L): albumData
        flag 6 (0x40L): null
        flags 7-8 (0x80L, 0x100L): albumData.albumData.getValue().size() == 0 false / true
        flags 9-10 (0x200L, 0x400L): !albumData.albumData.getValue().size() == 0 false / true
    flag mapping end*/
}

/*
 * Binds the photo album screen's layout to a PhotoAlbumViewModel and a ListAdapter. It fills the
 * RecyclerView from the model's album list and shows either that list or the included completion
 * view, depending on whether the list is empty. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, re-reads and
 * re-registers the LiveData it depends on, and applies only the view updates whose masks were hit.
 * The toolbar include receives the model's bar data, and both included bindings are invalidated,
 * given the lifecycle owner and executed along with this one.
 */
package cn.i4.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.slimming.BR;

public class ActivitySlimmingPhotoAlbumBindingImpl extends ActivitySlimmingPhotoAlbumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at binding index 0 includes two layouts, which land at indexes 2 and 3 of the
        // bindings array; index 1 is the RecyclerView, so the array holds four views in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_status", "include_cleanable_complete"},
            new int[] {2, 3},
            new int[] {cn.i4.basics.R.layout.toolbar_status,
                cn.i4.slimming.R.layout.include_cleanable_complete});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySlimmingPhotoAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a four-slot array, which the
        // private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySlimmingPhotoAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots are reserved, matching ids 0 to 4 handled in onFieldChange.
        super(bindingComponent, root, 5
            , (cn.i4.slimming.databinding.IncludeCleanableCompleteBinding) bindings[3]
            , (cn.i4.basics.databinding.ToolbarStatusBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tags are no longer needed once mapBindings has located the views, so they are
        // cleared; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        this.rvChild.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every view, because flag 0x80 falls inside every mask
        // tested in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with 0x80, which on its
                // own already selects every update branch.
                mDirtyFlags = 0x80L;
        }
        include.invalidateAll();
        imageComplete.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding has changes not yet
        // applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (imageComplete.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id leaves the binding untouched and returns false, so the caller can
        // tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.albumAdapter == variableId) {
            setAlbumAdapter((androidx.recyclerview.widget.ListAdapter) variable);
        }
        else if (BR.albumData == variableId) {
            setAlbumData((cn.i4.slimming.vm.PhotoAlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x20 is inside mask 0xf0 but not 0xd0, so a new adapter re-runs the list binding
     * without recomputing visibility.
     */
    public void setAlbumAdapter(@Nullable androidx.recyclerview.widget.ListAdapter AlbumAdapter) {
        this.mAlbumAdapter = AlbumAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.albumAdapter);
        super.requestRebind();
    }
    /**
     * Flag 0x40 is in both 0xc9 and 0xf0, so a new view model refreshes the toolbar data, the list
     * and the visibility, and moves the LiveData registrations to the new model's fields.
     */
    public void setAlbumData(@Nullable cn.i4.slimming.vm.PhotoAlbumViewModel AlbumData) {
        this.mAlbumData = AlbumData;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.albumData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so that their LiveData observation follows the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        imageComplete.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id is the slot under which a value was registered: 0, 3 and 4 are registered in
        // executeBindings, and 1 and 2 carry the included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeAlbumDataBarBingingGetValue((cn.i4.basics.data.bean.ToolBarBinging) object, fieldId);
            case 1 :
                return onChangeInclude((cn.i4.basics.databinding.ToolbarStatusBinding) object, fieldId);
            case 2 :
                return onChangeImageComplete((cn.i4.slimming.databinding.IncludeCleanableCompleteBinding) object, fieldId);
            case 3 :
                return onChangeAlbumDataBarBinging((cn.i4.basics.bridge.callback.UnPeekLiveData<cn.i4.basics.data.bean.ToolBarBinging>) object, fieldId);
            case 4 :
                return onChangeAlbumDataAlbumData((cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.slimming.data.bind.PhotoAlbum>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlbumDataBarBingingGetValue(cn.i4.basics.data.bean.ToolBarBinging AlbumDataBarBingingGetValue, int fieldId) {
        // Only a whole-object notification (BR._all) marks the binding dirty; notifications for
        // single properties are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(cn.i4.basics.databinding.ToolbarStatusBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageComplete(cn.i4.slimming.databinding.IncludeCleanableCompleteBinding ImageComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlbumDataBarBinging(cn.i4.basics.bridge.callback.UnPeekLiveData<cn.i4.basics.data.bean.ToolBarBinging> AlbumDataBarBinging, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlbumDataAlbumData(cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.slimming.data.bind.PhotoAlbum>> AlbumDataAlbumData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.ListAdapter albumAdapter = mAlbumAdapter;
        cn.i4.slimming.vm.PhotoAlbumViewModel albumData = mAlbumData;
        cn.i4.basics.bridge.callback.UnPeekLiveData<cn.i4.basics.data.bean.ToolBarBinging> albumDataBarBinging = null;
        cn.i4.basics.data.bean.ToolBarBinging albumDataBarBingingGetValue = null;
        cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.slimming.data.bind.PhotoAlbum>> albumDataAlbumData = null;
        java.util.List<cn.i4.slimming.data.bind.PhotoAlbum> albumDataAlbumDataGetValue = null;
        int albumDataAlbumDataGetValueSize = 0;
        boolean albumDataAlbumDataGetValueSizeNotEmpty = false;
        boolean albumDataAlbumDataGetValueSizeEmpty = false;
        int imageCompleteVisibility = 0;
        int rvChildVisibility = 0;

        // 0xf9 is the union of 0xc9 (bar value, bar LiveData, model, invalidate-all) and 0xf0
        // (album LiveData, adapter, model, invalidate-all); the include bits 0x2 and 0x4 lie
        // outside it and only lead to executing those includes.
        if ((dirtyFlags & 0xf9L) != 0) {


                if ((dirtyFlags & 0xc9L) != 0) {
                        if (albumData != null) {
                            // read albumData.barBinging
                            albumDataBarBinging = albumData.getBarBinging();
                        }
                        // Registering under slot 3, even with null, replaces whatever that slot
                        // observed before, such as a previous model's LiveData; a later value
                        // posted there comes back through onFieldChange as flag 0x8.
                        updateLiveDataRegistration(3, albumDataBarBinging);


                        if (albumDataBarBinging != null) {
                            // read albumData.barBinging.getValue()
                            albumDataBarBingingGetValue = albumDataBarBinging.getValue();
                        }
                        // The bar value object itself is observed in slot 0, so a whole-object
                        // change on it sets flag 0x1.
                        updateRegistration(0, albumDataBarBingingGetValue);
                }
                if ((dirtyFlags & 0xf0L) != 0) {
                        if (albumData != null) {
                            // read albumData.albumData
                            albumDataAlbumData = albumData.albumData;
                        }
                        // Slot 4 tracks the album list LiveData; a new list posted there sets flag
                        // 0x10 and re-enters this branch.
                        updateLiveDataRegistration(4, albumDataAlbumData);


                        if (albumDataAlbumData != null) {
                            // read albumData.albumData.getValue()
                            albumDataAlbumDataGetValue = albumDataAlbumData.getValue();
                        }


                        // Mask 0xd0 covers the list LiveData, the model and invalidate-all but not
                        // the adapter bit 0x20, so the size is recomputed only when the data may
                        // have changed.
                        if((dirtyFlags & 0xd0L) != 0)
                        {
                            // A null model, a null LiveData or a null list each leave the size at
                            // 0, so each counts as empty.
                            if (albumDataAlbumDataGetValue != null) {
                                // read albumData.albumData.getValue().size()
                                albumDataAlbumDataGetValueSize = albumDataAlbumDataGetValue.size();
                            }
                            albumDataAlbumDataGetValueSizeNotEmpty = albumDataAlbumDataGetValueSize != 0;
                            albumDataAlbumDataGetValueSizeEmpty = albumDataAlbumDataGetValueSize == 0;

                            if((dirtyFlags & 0xd0L) != 0)
                            {
                                if(albumDataAlbumDataGetValueSizeNotEmpty) {
                                        dirtyFlags |= 0x800L;
                                }
                                else {
                                        dirtyFlags |= 0x400L;
                                }
                            }
                            if((dirtyFlags & 0xd0L) != 0)
                            {
                                if(albumDataAlbumDataGetValueSizeEmpty) {
                                        dirtyFlags |= 0x200L;
                                }
                                else {
                                        dirtyFlags |= 0x100L;
                                }
                            }

                            // the list is shown when it has items, the completion view when it is empty
                            rvChildVisibility = ((albumDataAlbumDataGetValueSizeNotEmpty) ? (0) : (0x8));
                            // View.VISIBLE is 0 and View.GONE is 8. For example, a list of 3
                            // albums gives size 3, so rvChild gets 0 and the completion view gets
                            // 8, while an empty or missing list gives the reverse.
                            imageCompleteVisibility = ((albumDataAlbumDataGetValueSizeEmpty) ? (0) : (0x8));
                        }
                }
        }


        // batch finished

        if ((dirtyFlags & 0xd0L) != 0) {
                // The completion layout's root is toggled, so the whole included block appears or
                // disappears together.
                this.imageComplete.getRoot().setVisibility(imageCompleteVisibility);
                this.rvChild.setVisibility(rvChildVisibility);
        }
        if ((dirtyFlags & 0xc9L) != 0) {
                // Receives null when no model or bar value is present.
                this.include.setToolData(albumDataBarBingingGetValue);
        }
        if ((dirtyFlags & 0xf0L) != 0) {
                // The list is rebound whenever the data or the adapter changes; when the model has
                // no list, null is passed on.
                cn.i4.slimming.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.rvChild, albumAdapter, albumDataAlbumDataGetValue, false, false, false, false, 0, false);
        }
        // The included bindings are flushed at the end of every pass, which applies their own
        // pending changes and the toolbar data just set.
        executeBindingsOn(include);
        executeBindingsOn(imageComplete);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): albumData.barBinging.getValue()
        flag 1 (0x2L): include
        flag 2 (0x4L): imageComplete
        flag 3 (0x8L): albumData.barBinging
        flag 4 (0x10L): albumData.albumData
        flag 5 (0x20L): albumAdapter
        flag 6 (0x40L): albumData
        flag 7 (0x80L): null
    flag mapping end*/
}

/*
 * Keeps the photo album screen's views in step with an AlbumImageViewModel and a ListAdapter.
 * Setters and observer callbacks set bits in mDirtyFlags that lead to a rebind, and
 * executeBindings later snapshots those bits and refreshes only the views whose inputs changed.
 * The model's toolbar LiveData value is pushed into the included toolbar binding, and its album
 * list LiveData goes with the adapter to the RecyclerView. The included empty-page binding is
 * shown only when that list is empty and loading has completed. Both included bindings receive the
 * same lifecycle owner and are executed at the end of every pass, and the lock on this guards
 * mDirtyFlags across threads.
 */
package cn.i4.screencast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.basics.R;
import cn.i4.basics.databinding.IncludeNullPagerBinding;
import cn.i4.screencast.BR;

public class FragmentPhotoAlbumBindingImpl extends FragmentPhotoAlbumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four is the slot count passed to mapBindings: slot 0 is the root ConstraintLayout, slot
        // 1 the RecyclerView, and slots 2 and 3 receive the toolbar and empty-page included
        // bindings, matched by the two layout tags on the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_status", "include_null_pager"},
            new int[] {2, 3},
            new int[] {cn.i4.basics.R.layout.toolbar_status, R.layout.include_null_pager});
        // Null because this layout's mapping keeps no views by id alone.
        sViewsWithIds = null;
    }
    /**
     * Root view from slot 0; it is kept here only so its binding tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPhotoAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the four-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of local observable fields, ids 0 to 5, handled by onFieldChange; the
        // casts rely on the slot order set in the include map.
        super(bindingComponent, root, 6
            , (cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding) bindings[2]
            , (IncludeNullPagerBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags serve only to locate views during mapping, so they are cleared afterwards;
        // setRootTag then attaches this binding to the root view so it can be looked up from that
        // view.
        this.mboundView0.setTag(null);
        this.rvDoc.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; the all-ones initial value of mDirtyFlags is replaced
        // here by 0x100.
        invalidateAll();
    }

    /**
     * Setting only bit 0x100 is enough for a full refresh because every mask tested in
     * executeBindings contains 0x100; the included bindings are invalidated as well, so their
     * views refresh when executeBindingsOn runs them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        include.invalidateAll();
        includeNull.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either included binding has
     * pending bindings; the lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (includeNull.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: returns true when the id is albumAdapter or imageData and the
     * value was stored, and false for any other id; a value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.albumAdapter == variableId) {
            setAlbumAdapter((androidx.recyclerview.widget.ListAdapter) variable);
        }
        else if (BR.imageData == variableId) {
            setImageData((cn.i4.screencast.state.AlbumImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 appears only in the masks 0x1e4 and 0x1e0, so a new adapter re-reads the album list
     * and rebinds the RecyclerView but leaves the toolbar and the empty-page visibility untouched.
     */
    public void setAlbumAdapter(@Nullable androidx.recyclerview.widget.ListAdapter AlbumAdapter) {
        this.mAlbumAdapter = AlbumAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.albumAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in every data mask, so a new model re-reads the toolbar, list and load state and
     * moves the observers to its fields. With null, every read yields null, the list counts as
     * empty, loadComplete unboxes to false and the empty page is hidden.
     */
    public void setImageData(@Nullable cn.i4.screencast.state.AlbumImageViewModel ImageData) {
        this.mImageData = ImageData;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.imageData);
        super.requestRebind();
    }

    /**
     * LiveData fields registered through updateLiveDataRegistration are observed with this owner,
     * so it is forwarded to both included bindings too.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        includeNull.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local field id, the first argument of updateRegistration or
     * updateLiveDataRegistration, to its dirty bit: 0 toolbar LiveData, 1 toolbar include, 2
     * loadComplete, 3 toolbar value, 4 empty-page include, 5 album LiveData. Returning true makes
     * ViewDataBinding schedule a rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageDataBarBinging((cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging>) object, fieldId);
            case 1 :
                return onChangeInclude((cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding) object, fieldId);
            case 2 :
                return onChangeImageDataLoadComplete((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeImageDataBarBingingGetValue((cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging) object, fieldId);
            case 4 :
                return onChangeIncludeNull((IncludeNullPagerBinding) object, fieldId);
            case 5 :
                return onChangeImageDataAlbumTable((cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.screencast.common.Album>>) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, only a BR._all notification sets the bit and returns true; a
     * specific property id is ignored.
     */
    private boolean onChangeImageDataBarBinging(cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging> ImageDataBarBinging, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in no mask of executeBindings; the toolbar include refreshes itself through
     * executeBindingsOn at the end of the pass.
     */
    private boolean onChangeInclude(cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in the masks for the list read and the visibility but not in the list-binding
     * mask, so a load-state change only re-evaluates whether the empty page shows.
     */
    private boolean onChangeImageDataLoadComplete(androidx.databinding.ObservableField<java.lang.Boolean> ImageDataLoadComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-runs the toolbar read and setToolData.
     */
    private boolean onChangeImageDataBarBingingGetValue(cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging ImageDataBarBingingGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10, like 0x2, only makes the pass run; executeBindingsOn refreshes the empty-page
     * include.
     */
    private boolean onChangeIncludeNull(IncludeNullPagerBinding IncludeNull, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-reads the album list, rebinds the RecyclerView and recomputes the empty-page
     * visibility.
     */
    private boolean onChangeImageDataAlbumTable(cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.screencast.common.Album>> ImageDataAlbumTable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, then works from that local copy, so bits
     * set by another thread during the pass are kept for the next pass; the model and adapter are
     * copied to locals so the whole pass sees one pair.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.ListAdapter mAlbumAdapter = this.mAlbumAdapter;
        cn.i4.screencast.state.AlbumImageViewModel mImageData = this.mImageData;
        java.util.List<cn.i4.screencast.common.Album> imageDataAlbumTableGetValue = null;
        boolean imageDataAlbumTableGetValueIsEmpty = false;
        java.lang.Boolean imageDataLoadCompleteGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> imageDataLoadComplete = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxImageDataLoadCompleteGet = false;
        cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging imageDataBarBingingGetValue = null;
        boolean imageDataAlbumTableGetValueIsEmptyImageDataLoadCompleteGetBooleanFalse = false;
        int imageDataAlbumTableGetValueIsEmptyImageDataLoadCompleteGetBooleanFalseViewVISIBLEViewGONE = 0;
        cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging> imageDataBarBinging = null;
        cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.screencast.common.Album>> imageDataAlbumTable = null;

        // 0x1ed is the union of all data bits: null, imageData, albumAdapter, album list, toolbar
        // value, loadComplete and toolbar LiveData.
        if ((dirtyFlags & 0x1edL) != 0) {


            // Toolbar path, mask 0x189: runs for a full refresh, a new model, or a change in the
            // toolbar LiveData or its value; re-registering ids 0 and 3 moves the observers to the
            // objects the current model holds.
            if ((dirtyFlags & 0x189L) != 0) {

                    // read imageData.barBinging
                    imageDataBarBinging = (mImageData != null) ? mImageData.getBarBinging() : null;
                    updateLiveDataRegistration(0, imageDataBarBinging);

                    // read imageData.barBinging.getValue()
                    imageDataBarBingingGetValue = (imageDataBarBinging != null) ? imageDataBarBinging.getValue() : null;
                    updateRegistration(3, imageDataBarBingingGetValue);
            }
            // Album path: mask 0x1e4 includes the adapter bit because the list binding below needs
            // the current list even when only the adapter changed.
            if ((dirtyFlags & 0x1e4L) != 0) {


                    // read imageData.albumTable
                    imageDataAlbumTable = (mImageData != null) ? mImageData.albumTable : null;
                    updateLiveDataRegistration(5, imageDataAlbumTable);


                    // read imageData.albumTable.getValue()
                    imageDataAlbumTableGetValue = (imageDataAlbumTable != null) ? imageDataAlbumTable.getValue() : null;


                    // read imageData.albumTable.getValue().isEmpty(); a missing list counts as empty
                    imageDataAlbumTableGetValueIsEmpty = ((imageDataAlbumTableGetValue != null) ? imageDataAlbumTableGetValue.size() : 0) == 0;
                // Branch bits are added only when visibility needs recomputing: 0x1000 marks an
                // empty list and gates the loadComplete read, 0x800 marks a non-empty one.
                // Example: a null list gives size 0, isEmpty is true and 0x1000 is set.
                if((dirtyFlags & 0x1a4L) != 0) {
                    if(imageDataAlbumTableGetValueIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // loadComplete is read and observed only while the list is empty, since a non-empty
            // list makes the visibility false whatever the load state.
            if ((dirtyFlags & 0x1000L) != 0) {

                    // read imageData.loadComplete
                    imageDataLoadComplete = (mImageData != null) ? mImageData.loadComplete : null;
                    updateRegistration(2, imageDataLoadComplete);


                    // read imageData.loadComplete.get()
                    imageDataLoadCompleteGet = (imageDataLoadComplete != null) ? imageDataLoadComplete.get() : null;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(imageData.loadComplete.get())
                    androidxDatabindingViewDataBindingSafeUnboxImageDataLoadCompleteGet = androidx.databinding.ViewDataBinding.safeUnbox(imageDataLoadCompleteGet);
            }
            // Empty page is VISIBLE only when the list is empty and loadComplete is true;
            // safeUnbox turns a null Boolean into false. Examples: empty list and true gives
            // VISIBLE, empty list and null gives GONE, a list of three albums gives GONE.
            if ((dirtyFlags & 0x1a4L) != 0) {

                    // read imageData.albumTable.getValue().isEmpty() ? imageData.loadComplete.get() : false
                    imageDataAlbumTableGetValueIsEmptyImageDataLoadCompleteGetBooleanFalse = ((imageDataAlbumTableGetValueIsEmpty) ? (androidxDatabindingViewDataBindingSafeUnboxImageDataLoadCompleteGet) : (false));
                if((dirtyFlags & 0x1a4L) != 0) {
                    if(imageDataAlbumTableGetValueIsEmptyImageDataLoadCompleteGetBooleanFalse) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (imageData.albumTable.getValue().isEmpty() ? imageData.loadComplete.get() : false) ? View.VISIBLE : View.GONE
                    imageDataAlbumTableGetValueIsEmptyImageDataLoadCompleteGetBooleanFalseViewVISIBLEViewGONE = imageDataAlbumTableGetValueIsEmptyImageDataLoadCompleteGetBooleanFalse ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        // Uses the same mask as the toolbar read, so setToolData receives the value read in this
        // pass.
        if ((dirtyFlags & 0x189L) != 0) {
            this.include.setToolData(imageDataBarBingingGetValue);
        }
        // The empty-page text is a fixed string resource, so it is set only on a full refresh, bit
        // 0x100, and not on data changes.
        if ((dirtyFlags & 0x100L) != 0) {
            this.includeNull.setContent(getRoot().getResources().getString(cn.i4.screencast.R.string.not_type_file_empty));
        }
        // Visibility is applied to the root of the whole included empty-page layout.
        if ((dirtyFlags & 0x1a4L) != 0) {
            this.includeNull.getRoot().setVisibility(imageDataAlbumTableGetValueIsEmptyImageDataLoadCompleteGetBooleanFalseViewVISIBLEViewGONE);
        }
        // Mask 0x1e0 leaves out loadComplete, so the list is rebound only for a full refresh or a
        // model, adapter or list change; the list passed may be null and the remaining arguments
        // are fixed.
        if ((dirtyFlags & 0x1e0L) != 0) {
            cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.rvDoc, mAlbumAdapter, (java.util.List)imageDataAlbumTableGetValue, false, false, 0, false);
        }
        // Included bindings execute last, after setToolData and setContent have pushed this pass's
        // values into them.
        executeBindingsOn(include);
        executeBindingsOn(includeNull);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageData.barBinging
        flag 1 (0x2L): include
        flag 2 (0x4L): imageData.loadComplete
        flag 3 (0x8L): imageData.barBinging.getValue()
        flag 4 (0x10L): includeNull
        flag 5 (0x20L): imageData.albumTable
        flag 6 (0x40L): albumAdapter
        flag 7 (0x80L): imageData
        flag 8 (0x100L): null
        flag 9 (0x200L): imageData.albumTable.getValue().isEmpty() ? imageData.loadComplete.get() : false is false
        flag 10 (0x400L): imageData.albumTable.getValue().isEmpty() ? imageData.loadComplete.get() : false is true
        flag 11 (0x800L): imageData.albumTable.getValue().isEmpty() is false
        flag 12 (0x1000L): imageData.albumTable.getValue().isEmpty() is true
    flag mapping end*/
}

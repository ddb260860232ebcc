/*
 * Keeps the video album screen's views in step with an AlbumVideoViewModel and a ListAdapter,
 * using the same scheme as the photo album binding but with its own bit layout in mDirtyFlags.
 * Setters and observer callbacks record which inputs changed, and executeBindings snapshots those
 * bits and re-reads only the affected model fields. The toolbar value goes to the included toolbar
 * binding, the album list and adapter go to the RecyclerView, and the empty page shows only for an
 * empty list once loading has completed. Both included bindings share the lifecycle owner and run
 * at the end of each pass.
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

public class FragmentVideoAlbumBindingImpl extends FragmentVideoAlbumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots for mapBindings: 0 root ConstraintLayout, 1 RecyclerView, 2 toolbar include, 3
        // empty-page include, found by the layout tags under the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_status", "include_null_pager"},
            new int[] {2, 3},
            new int[] {cn.i4.basics.R.layout.toolbar_status, R.layout.include_null_pager});
        // Null because this layout's mapping keeps no views by id alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVideoAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the four-slot array unpacked by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentVideoAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the include map's slot order; six is the count of local observable
        // fields handled by onFieldChange.
        super(bindingComponent, root, 6
            , (cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding) bindings[2]
            , (IncludeNullPagerBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Mapping tags are cleared, the binding is attached to the root, and then invalidateAll
        // schedules the first full pass, replacing the all-ones initial flags with 0x100.
        this.rvDoc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x100 alone triggers every branch of executeBindings because each mask contains it; the
     * includes are invalidated so executeBindingsOn refreshes them too.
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
     * True if this binding has any dirty bit or either included binding has pending work.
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
     * Returns true only for the videoData and albumAdapter ids; other ids change nothing and
     * return false, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.videoData == variableId) {
            setVideoData((cn.i4.screencast.state.AlbumVideoViewModel) variable);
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
     * Here 0x40 is the model bit, whereas the photo binding uses it for the adapter; it is in
     * every data mask, so a new or null model re-reads everything and re-registers the observers.
     */
    public void setVideoData(@Nullable cn.i4.screencast.state.AlbumVideoViewModel VideoData) {
        this.mVideoData = VideoData;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.videoData);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is only in the masks 0x1d2 and 0x1d0, so an adapter change re-reads the list and
     * rebinds the RecyclerView without touching the toolbar or the empty-page visibility.
     */
    public void setAlbumAdapter(@Nullable androidx.recyclerview.widget.ListAdapter AlbumAdapter) {
        this.mAlbumAdapter = AlbumAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.albumAdapter);
        super.requestRebind();
    }

    /**
     * LiveData registrations observe through this owner, so it is passed on to both includes.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        includeNull.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids here follow their own order: 0 toolbar include, 1 loadComplete, 2 toolbar value, 3
     * toolbar LiveData, 4 album LiveData, 5 empty-page include; each handler sets its bit only for
     * BR._all, and returning true schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding) object, fieldId);
            case 1 :
                return onChangeVideoDataLoadComplete((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVideoDataBarBingingGetValue((cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging) object, fieldId);
            case 3 :
                return onChangeVideoDataBarBinging((cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging>) object, fieldId);
            case 4 :
                return onChangeVideoDataAlbumTable((cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.screencast.common.Album>>) object, fieldId);
            case 5 :
                return onChangeIncludeNull((IncludeNullPagerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bits 0x1 and 0x20, set for the two includes, match no mask in executeBindings; the includes
     * refresh through executeBindingsOn instead.
     */
    private boolean onChangeInclude(cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in the visibility mask 0x152 but not in the list mask 0x1d0, so a load-state
     * change only re-evaluates the empty page.
     */
    private boolean onChangeVideoDataLoadComplete(androidx.databinding.ObservableField<java.lang.Boolean> VideoDataLoadComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoDataBarBingingGetValue(cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging VideoDataBarBingingGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Toolbar LiveData, bit 0x8, and its value, bit 0x4, both lead into the 0x14c branch that
     * re-reads the toolbar and calls setToolData.
     */
    private boolean onChangeVideoDataBarBinging(cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging> VideoDataBarBinging, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the list read, the RecyclerView rebind and the visibility.
     */
    private boolean onChangeVideoDataAlbumTable(cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.screencast.common.Album>> VideoDataAlbumTable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeNull(IncludeNullPagerBinding IncludeNull, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits are copied and cleared under the lock so that changes made during the pass set fresh
     * bits for the next one; the model and adapter are copied to locals so the pass sees one pair.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.screencast.state.AlbumVideoViewModel mVideoData = this.mVideoData;
        java.util.List<cn.i4.screencast.common.Album> videoDataAlbumTableGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> videoDataLoadComplete = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVideoDataLoadCompleteGet = false;
        androidx.recyclerview.widget.ListAdapter mAlbumAdapter = this.mAlbumAdapter;
        cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging videoDataBarBingingGetValue = null;
        boolean videoDataAlbumTableGetValueIsEmpty = false;
        cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging> videoDataBarBinging = null;
        cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.screencast.common.Album>> videoDataAlbumTable = null;
        boolean videoDataAlbumTableGetValueIsEmptyVideoDataLoadCompleteGetBooleanFalse = false;
        int videoDataAlbumTableGetValueIsEmptyVideoDataLoadCompleteGetBooleanFalseViewVISIBLEViewGONE = 0;
        java.lang.Boolean videoDataLoadCompleteGet = null;



        // 0x1de is the union of data bits: null, albumAdapter, videoData, album list, toolbar
        // LiveData, toolbar value and loadComplete.
        if ((dirtyFlags & 0x1deL) != 0) {


            // Toolbar path, mask 0x14c: full refresh, new model, or a toolbar LiveData or value
            // change; ids 3 and 2 are re-registered on the current objects.
            if ((dirtyFlags & 0x14cL) != 0) {

                    // read videoData.barBinging
                    videoDataBarBinging = (mVideoData != null) ? mVideoData.getBarBinging() : null;
                    updateLiveDataRegistration(3, videoDataBarBinging);

                    // read videoData.barBinging.getValue()
                    videoDataBarBingingGetValue = (videoDataBarBinging != null) ? videoDataBarBinging.getValue() : null;
                    updateRegistration(2, videoDataBarBingingGetValue);
            }
            // The album path includes the adapter bit, because the list binding needs the current
            // list even when only the adapter changed.
            if ((dirtyFlags & 0x1d2L) != 0) {


                    // read videoData.albumTable
                    videoDataAlbumTable = (mVideoData != null) ? mVideoData.albumTable : null;
                    updateLiveDataRegistration(4, videoDataAlbumTable);


                    // read videoData.albumTable.getValue()
                    videoDataAlbumTableGetValue = (videoDataAlbumTable != null) ? videoDataAlbumTable.getValue() : null;


                    // read videoData.albumTable.getValue().isEmpty(); a missing list counts as empty
                    videoDataAlbumTableGetValueIsEmpty = ((videoDataAlbumTableGetValue != null) ? videoDataAlbumTableGetValue.size() : 0) == 0;
                // Here 0x400 marks an empty list and 0x200 a non-empty one, numbered differently
                // from the photo binding, where 0x1000 marks empty. A null list has size 0 and
                // counts as empty.
                if((dirtyFlags & 0x152L) != 0) {
                    if(videoDataAlbumTableGetValueIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // loadComplete is read and observed only for an empty list; otherwise the visibility
            // is false whatever the load state.
            if ((dirtyFlags & 0x400L) != 0) {

                    // read videoData.loadComplete
                    videoDataLoadComplete = (mVideoData != null) ? mVideoData.loadComplete : null;
                    updateRegistration(1, videoDataLoadComplete);


                    // read videoData.loadComplete.get()
                    videoDataLoadCompleteGet = (videoDataLoadComplete != null) ? videoDataLoadComplete.get() : null;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(videoData.loadComplete.get())
                    androidxDatabindingViewDataBindingSafeUnboxVideoDataLoadCompleteGet = androidx.databinding.ViewDataBinding.safeUnbox(videoDataLoadCompleteGet);
            }
            // VISIBLE only when the list is empty and loadComplete is true, with null unboxed to
            // false. Examples: empty and true gives VISIBLE, empty and null gives GONE, two albums
            // give GONE.
            if ((dirtyFlags & 0x152L) != 0) {

                    // read videoData.albumTable.getValue().isEmpty() ? videoData.loadComplete.get() : false
                    videoDataAlbumTableGetValueIsEmptyVideoDataLoadCompleteGetBooleanFalse = ((videoDataAlbumTableGetValueIsEmpty) ? (androidxDatabindingViewDataBindingSafeUnboxVideoDataLoadCompleteGet) : (false));
                if((dirtyFlags & 0x152L) != 0) {
                    if(videoDataAlbumTableGetValueIsEmptyVideoDataLoadCompleteGetBooleanFalse) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read (videoData.albumTable.getValue().isEmpty() ? videoData.loadComplete.get() : false) ? View.VISIBLE : View.GONE
                    videoDataAlbumTableGetValueIsEmptyVideoDataLoadCompleteGetBooleanFalseViewVISIBLEViewGONE = videoDataAlbumTableGetValueIsEmptyVideoDataLoadCompleteGetBooleanFalse ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        // Same mask as the toolbar read, so setToolData gets this pass's value.
        if ((dirtyFlags & 0x14cL) != 0) {
            this.include.setToolData(videoDataBarBingingGetValue);
        }
        // The fixed string resource is set only on a full refresh.
        if ((dirtyFlags & 0x100L) != 0) {
            this.includeNull.setContent(getRoot().getResources().getString(cn.i4.screencast.R.string.not_type_file_empty));
        }
        // Applies the computed visibility to the root of the empty-page include.
        if ((dirtyFlags & 0x152L) != 0) {
            this.includeNull.getRoot().setVisibility(videoDataAlbumTableGetValueIsEmptyVideoDataLoadCompleteGetBooleanFalseViewVISIBLEViewGONE);
        }
        // Mask 0x1d0 excludes loadComplete; the list passed may be null and the remaining
        // arguments are fixed.
        if ((dirtyFlags & 0x1d0L) != 0) {
            cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.rvDoc, mAlbumAdapter, (java.util.List)videoDataAlbumTableGetValue, false, false, 0, false);

        }
        // Includes run last, after their new values have been set.
        executeBindingsOn(include);
        executeBindingsOn(includeNull);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): videoData.loadComplete
        flag 2 (0x4L): videoData.barBinging.getValue()
        flag 3 (0x8L): videoData.barBinging
        flag 4 (0x10L): videoData.albumTable
        flag 5 (0x20L): includeNull
        flag 6 (0x40L): videoData
        flag 7 (0x80L): albumAdapter
        flag 8 (0x100L): null
        flag 9 (0x200L): videoData.albumTable.getValue().isEmpty() is false
        flag 10 (0x400L): videoData.albumTable.getValue().isEmpty() is true
        flag 11 (0x800L): videoData.albumTable.getValue().isEmpty() ? videoData.loadComplete.get() : false is false
        flag 12 (0x1000L): videoData.albumTable.getValue().isEmpty() ? videoData.loadComplete.get() : false is true
    flag mapping end*/
}

/*
 * Keeps the album detail screen in step with its view model. The toolbar include receives the
 * value of the barBinging LiveData, and the RecyclerView receives the adapterList LiveData value
 * through bindList together with the adapter variable. Setters and change callbacks OR bits into
 * mDirtyFlags and request a rebind; executeBindings copies and clears those bits, re-registers
 * what it reads, and refreshes only the toolbar or the list as the bits require. The included
 * toolbar binding shares invalidation, pending checks, lifecycle owner and execution with this
 * one.
 */
package cn.i4.screencast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.screencast.BR;

public class FragmentAlbumDetailBindingImpl extends FragmentAlbumDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes the toolbar_status layout, whose binding lands in slot 2; the
        // RecyclerView takes slot 1, giving three slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_status"},
            new int[] {2},
            new int[] {cn.i4.basics.R.layout.toolbar_status});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlbumDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAlbumDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 is the toolbar value, 1 the barBinging LiveData, 2 the include
        // and 3 the adapterList LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvDoc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 (0x40) is in both refresh masks, so the toolbar and the list are both
                // rebuilt; the include is invalidated as well so its own views refresh.
                mDirtyFlags = 0x40L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending work for this screen too.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Both variables are accepted; any other id returns false, and a value of the wrong type
        // fails its cast.
        if (BR.albumData == variableId) {
            setAlbumData((cn.i4.screencast.state.AlbumDetailViewModel) variable);
        }
        else if (BR.albumAdapter == variableId) {
            setAlbumAdapter((cn.i4.mobile.commonsdk.app.original.ui.adapter.BaseExpandListAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAlbumData(@Nullable cn.i4.screencast.state.AlbumDetailViewModel AlbumData) {
        this.mAlbumData = AlbumData;
        synchronized(this) {
            // Flag 4 is in both masks, since a new view model can change both the toolbar data and
            // the list.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.albumData);
        super.requestRebind();
    }
    public void setAlbumAdapter(@Nullable cn.i4.mobile.commonsdk.app.original.ui.adapter.BaseExpandListAdapter AlbumAdapter) {
        this.mAlbumAdapter = AlbumAdapter;
        synchronized(this) {
            // Flag 5 is only in the list mask: swapping the adapter rebinds the RecyclerView but
            // leaves the toolbar alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.albumAdapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include reads LiveData-backed values too, so it is given the same owner to observe
        // them.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registrations made in executeBindings; each handler reacts only to a
        // whole-object change (BR._all) and returns false for individual property ids.
        switch (localFieldId) {
            case 0 :
                return onChangeAlbumDataBarBingingGetValue((cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging) object, fieldId);
            case 1 :
                return onChangeAlbumDataBarBinging((cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging>) object, fieldId);
            case 2 :
                return onChangeInclude((cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding) object, fieldId);
            case 3 :
                return onChangeAlbumDataAdapterList((cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlbumDataBarBingingGetValue(cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging AlbumDataBarBingingGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlbumDataBarBinging(cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging> AlbumDataBarBinging, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlbumDataAdapterList(cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<java.lang.Object>> AlbumDataAdapterList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so changes posted during binding set fresh bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging> albumDataBarBinging = null;
        cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging albumDataBarBingingGetValue = null;
        cn.i4.screencast.state.AlbumDetailViewModel albumData = mAlbumData;
        java.util.List<java.lang.Object> albumDataAdapterListGetValue = null;
        cn.i4.mobile.commonsdk.app.original.ui.adapter.BaseExpandListAdapter albumAdapter = mAlbumAdapter;
        cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<java.lang.Object>> albumDataAdapterList = null;

        if ((dirtyFlags & 0x7bL) != 0) {


            // 0x53 is flags 6, 4, 1 and 0: a full refresh, a new view model, a new barBinging
            // LiveData or a change in its value object.
            if ((dirtyFlags & 0x53L) != 0) {

                    if (albumData != null) {
                        // read albumData.barBinging
                        albumDataBarBinging = albumData.getBarBinging();
                    }
                    // Registering again on each pass moves the observer to whichever LiveData is
                    // current; with a null view model the null argument drops the old observer.
                    updateLiveDataRegistration(1, albumDataBarBinging);


                if (albumDataBarBinging != null) {
                    // read albumData.barBinging.getValue()
                    albumDataBarBingingGetValue = albumDataBarBinging.getValue();
                }
                // The toolbar value itself is observed as slot 0, so a whole-object change on it
                // also refreshes the toolbar.
                updateRegistration(0, albumDataBarBingingGetValue);
            }
            // 0x78 is flags 6, 5, 4 and 3. When adapterList emits a new list only 0x8 is set, so
            // this block and the list update run while the toolbar block (0x53) is skipped.
            if ((dirtyFlags & 0x78L) != 0) {

                    if (albumData != null) {
                        // read albumData.adapterList
                        albumDataAdapterList = albumData.adapterList;
                    }
                    updateLiveDataRegistration(3, albumDataAdapterList);


                if (albumDataAdapterList != null) {
                    // read albumData.adapterList.getValue()
                    albumDataAdapterListGetValue = albumDataAdapterList.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x53L) != 0) {

            this.include.setToolData(albumDataBarBingingGetValue);
        }
        if ((dirtyFlags & 0x78L) != 0) {

            // The adapter and the list value are passed together; either may be null, for example
            // before the view model or adapter is set.
            cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.rvDoc, albumAdapter, albumDataAdapterListGetValue);
        }
        // Runs the include's pending bindings right after its toolData was set, so the toolbar is
        // current when this pass ends.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): albumData.barBinging.value
        flag 1 (0x2L): albumData.barBinging
        flag 2 (0x4L): include
        flag 3 (0x8L): albumData.adapterList
        flag 4 (0x10L): albumData
        flag 5 (0x20L): albumAdapter
        flag 6 (0x40L): null
    flag mapping end*/
}

/*
 * Binds the audio player screen, which is a root ConstraintLayout holding a RecyclerView and two
 * included layouts: a status toolbar and an empty-page placeholder. Setting the view model or the
 * list adapter, or a change reported by an observed field, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes a snapshot of those bits and refreshes only the views
 * whose inputs changed. The toolbar gets the view model's barBinging value and the RecyclerView
 * gets the adapter and the playerList value. The placeholder is shown only when that list is empty
 * and loadComplete is true.
 */
package cn.i4.screencast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.screencast.BR;
import cn.i4.screencast.R;

public class FragmentAudioPlayerBindingImpl extends FragmentAudioPlayerBinding {

    /**
     * Describes the two includes inside the root view at index 0. toolbar_status fills bindings
     * slot 2 and include_null_pager fills slot 3. The size 4 matches the slot count passed to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_status", "include_null_pager"},
            new int[] {2, 3},
            new int[] {cn.i4.basics.R.layout.toolbar_status, cn.i4.basics.R.layout.include_null_pager});
        sViewsWithIds = null;
    }
    /**
     * Root view taken from bindings slot 0. It is used here only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Maps the inflated tree into a 4-slot array: 0 is the root, 1 the RecyclerView, 2 the toolbar
     * binding and 3 the empty-page binding. The array is then handed to the private constructor.
     */
    public FragmentAudioPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAudioPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed here matches the observable slots 0 to 5 that onFieldChange switches on.
        super(bindingComponent, root, 6
            , (cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding) bindings[2]
            , (cn.i4.basics.databinding.IncludeNullPagerBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags are cleared once the views have been mapped into fields.
        this.mboundView0.setTag(null);
        this.rvDoc.setTag(null);
        setRootTag(root);
        // Calling invalidateAll here means the first executeBindings pass fills every view,
        // including the fixed placeholder text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces any pending bits. Bit 0x100 appears
                // in every mask tested in executeBindings, so this one bit makes every branch run.
                // It is also the only bit that loads the placeholder text.
                mDirtyFlags = 0x100L;
        }
        // The included layouts keep their own flags, so they must be invalidated separately.
        include.invalidateAll();
        includeNull.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A rebind is pending while this binding still has dirty bits, or while either included
        // binding reports pending work.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches neither variable leaves variableSet false, so the caller learns that
        // this layout has no such variable.
        if (BR.playerData == variableId) {
            setPlayerData((cn.i4.screencast.state.AudioPlayerViewModel) variable);
        }
        else if (BR.playerAdapter == variableId) {
            setPlayerAdapter((androidx.recyclerview.widget.ListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayerData(@Nullable cn.i4.screencast.state.AudioPlayerViewModel PlayerData) {
        this.mPlayerData = PlayerData;
        synchronized(this) {
            // Bit 0x40 is inside the toolbar mask 0x14c, the list mask 0x1e1 and the placeholder
            // mask 0x161. A new model therefore refreshes all three.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.playerData);
        super.requestRebind();
    }
    @Override
    public void setPlayerAdapter(@Nullable androidx.recyclerview.widget.ListAdapter PlayerAdapter) {
        this.mPlayerAdapter = PlayerAdapter;
        synchronized(this) {
            // Bit 0x80 is only in the list masks 0x1e1 and 0x1e0. A new adapter rebinds the
            // RecyclerView without recomputing the toolbar data or the placeholder visibility.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.playerAdapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded so that LiveData inside the included layouts follows
        // the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        includeNull.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in executeBindings: 0 is loadComplete, 2 is the bar value,
        // 3 is the barBinging LiveData and 5 is playerList. Slots 1 and 4 are the included
        // bindings.
        switch (localFieldId) {
            case 0 :
                return onChangePlayerDataLoadComplete((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeInclude((cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding) object, fieldId);
            case 2 :
                return onChangePlayerDataBarBingingGetValue((cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging) object, fieldId);
            case 3 :
                return onChangePlayerDataBarBinging((cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging>) object, fieldId);
            case 4 :
                return onChangeIncludeNull((cn.i4.basics.databinding.IncludeNullPagerBinding) object, fieldId);
            case 5 :
                return onChangePlayerDataPlayerList((cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.original.data.common.AudioDataShow>>) object, fieldId);
        }
        // An unknown slot marks nothing and reports no change.
        return false;
    }
    private boolean onChangePlayerDataLoadComplete(androidx.databinding.ObservableField<java.lang.Boolean> PlayerDataLoadComplete, int fieldId) {
        // The bit is set only when fieldId equals BR._all; any other field id returns false and
        // leaves the flags untouched. Each handler below follows this same pattern with its own
        // bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerDataBarBingingGetValue(cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging PlayerDataBarBingingGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerDataBarBinging(cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging> PlayerDataBarBinging, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeNull(cn.i4.basics.databinding.IncludeNullPagerBinding IncludeNull, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerDataPlayerList(cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.original.data.common.AudioDataShow>> PlayerDataPlayerList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 is in both the list masks and the placeholder mask, so a new list
                    // value re-evaluates the emptiness check as well as bindList.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during binding
        // then sets fresh bits for the next pass instead of being wiped. The derived bits 0x200 to
        // 0x1000 are added only to this local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.screencast.state.AudioPlayerViewModel PlayerData = mPlayerData;
        java.util.List<cn.i4.mobile.commonsdk.app.original.data.common.AudioDataShow> androidxDatabindingViewDataBindingSafeUnboxPlayerDataPlayerListGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> PlayerDataLoadComplete = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPlayerDataLoadCompleteGet = false;
        boolean javaLangBooleanBooleanSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxPlayerDataLoadCompleteGet = false;
        int includeNullVisibility = 0;
        java.lang.String includeNullContentAndroidResourcesGetStringIncludeNullRootAndroidStringNot_type_file_empty = null;
        androidx.recyclerview.widget.ListAdapter PlayerAdapter = mPlayerAdapter;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxPlayerDataLoadCompleteGet1 = null;
        cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.original.data.common.AudioDataShow>> PlayerDataPlayerList = null;
        cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging> PlayerDataBarBinging = null;
        cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging PlayerDataBarBingingGetValue = null;
        boolean previousPlayerDataPlayerListGetValueIsEmpty = false;

        // Mask 0x1ed covers every source bit except the included bindings (0x2 and 0x10), which
        // need no reads here.
        if ((dirtyFlags & 0x1edL) != 0) {


            // Mask 0x14c covers a full refresh, playerData, barBinging or its value. Slots 3 and 2
            // are re-registered with the current objects, so a null model passes null for both.
            if ((dirtyFlags & 0x14cL) != 0) {
                    if (PlayerData != null) {
                        // read PlayerData.barBinging
                        PlayerDataBarBinging = PlayerData.getBarBinging();
                    }
                    updateLiveDataRegistration(3, PlayerDataBarBinging);


                    if (PlayerDataBarBinging != null) {
                        // read PlayerData.barBinging.getValue()
                        PlayerDataBarBingingGetValue = PlayerDataBarBinging.getValue();
                    }
                    updateRegistration(2, PlayerDataBarBingingGetValue);
            }
            // Loading the list also runs for loadComplete (0x1) and the adapter (0x80), because
            // both the visibility and bindList need the current list value.
            if ((dirtyFlags & 0x1e1L) != 0) {


                    if (PlayerData != null) {
                        // read PlayerData.playerList
                        PlayerDataPlayerList = PlayerData.playerList;
                    }
                    updateLiveDataRegistration(5, PlayerDataPlayerList);


                    if (PlayerDataPlayerList != null) {
                        // read PlayerData.playerList.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxPlayerDataPlayerListGetValue = PlayerDataPlayerList.getValue();
                    }
                // A null list counts as empty because its size is taken as 0. Example: setting the
                // model gives 0x40 with no list value yet, so empty is true and 0x1000 is added.
                if((dirtyFlags & 0x161L) != 0) {
                        // read PlayerData.playerList.getValue().empty
                        previousPlayerDataPlayerListGetValueIsEmpty = ((androidxDatabindingViewDataBindingSafeUnboxPlayerDataPlayerListGetValue != null) ? 
                            androidxDatabindingViewDataBindingSafeUnboxPlayerDataPlayerListGetValue.size() : 0)
                        == 0;
                    if((dirtyFlags & 0x161L) != 0) {
                        // Exactly one of 0x1000 (empty) or 0x800 (not empty) is added, and that
                        // choice decides whether loadComplete is read next.
                        if(previousPlayerDataPlayerListGetValueIsEmpty) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
            }
        }

        // loadComplete is read, and its slot 0 registration refreshed, only when the list is
        // empty; for a non-empty list the unboxed value stays false.
        if ((dirtyFlags & 0x1000L) != 0) {


                if (PlayerData != null) {
                    // read PlayerData.loadComplete
                    PlayerDataLoadComplete = PlayerData.loadComplete;
                }
                updateRegistration(0, PlayerDataLoadComplete);


                // A null ObservableField, or a null Boolean held in it, unboxes to false through
                // safeUnbox.
                if (PlayerDataLoadComplete != null) {
                    // read PlayerData.loadComplete.get()
                    androidxDatabindingViewDataBindingSafeUnboxPlayerDataLoadCompleteGet1 = PlayerDataLoadComplete.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(PlayerData.loadComplete.get())
                androidxDatabindingViewDataBindingSafeUnboxPlayerDataLoadCompleteGet = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxPlayerDataLoadCompleteGet1);
        }

        // Example: an empty list with loadComplete true adds 0x400 and visibility becomes 0. A
        // non-empty list gives false, which adds 0x200 and visibility becomes 8.
        if ((dirtyFlags & 0x161L) != 0) {


                // read PlayerData.playerList.getValue().empty ? androidx.databinding.ViewDataBinding.safeUnbox(PlayerData.loadComplete.get()) : false
                javaLangBooleanBooleanSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxPlayerDataLoadCompleteGet = ((previousPlayerDataPlayerListGetValueIsEmpty) ? (androidxDatabindingViewDataBindingSafeUnboxPlayerDataLoadCompleteGet) : (false));
                if(javaLangBooleanBooleanSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxPlayerDataLoadCompleteGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }


                // empty page is VISIBLE only for an empty list after loading completed, otherwise GONE
                includeNullVisibility = ((javaLangBooleanBooleanSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxPlayerDataLoadCompleteGet) ? (0) : (8));
        }
        // The placeholder text is a fixed string resource, so it is read only on full
        // invalidation.
        if ((dirtyFlags & 0x100L) != 0) {



                // read getRoot().getResources().getString(R.string.not_type_file_empty)
                includeNullContentAndroidResourcesGetStringIncludeNullRootAndroidStringNot_type_file_empty = getRoot().getResources().getString(R.string.not_type_file_empty);
        }
        // Every write below uses a mask whose bits are all covered by the mask that computed its
        // value, so a view never receives an uncomputed default.
        if ((dirtyFlags & 0x14cL) != 0) {

            // A null bar value, from a missing model or missing LiveData value, is passed on to
            // the toolbar binding as is.
            this.include.setToolData(PlayerDataBarBingingGetValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            this.includeNull.setContent(includeNullContentAndroidResourcesGetStringIncludeNullRootAndroidStringNot_type_file_empty);
        }
        if ((dirtyFlags & 0x161L) != 0) {

            this.includeNull.getRoot().setVisibility(includeNullVisibility);
        }
        if ((dirtyFlags & 0x1e0L) != 0) {

            // bindList reruns for a full refresh, the adapter, the model or the list LiveData, but
            // not when only loadComplete (0x1) changes.
            cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.rvDoc, PlayerAdapter, androidxDatabindingViewDataBindingSafeUnboxPlayerDataPlayerListGetValue, false, false, 0, false);
        }
        // The included bindings run their own pending work only after this pass has pushed new
        // data into them.
        executeBindingsOn(include);
        executeBindingsOn(includeNull);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playerData.loadComplete
        flag 1 (0x2L): include
        flag 2 (0x4L): playerData.barBinging.value
        flag 3 (0x8L): playerData.barBinging
        flag 4 (0x10L): includeNull
        flag 5 (0x20L): playerData.playerList
        flag 6 (0x40L): playerData
        flag 7 (0x80L): playerAdapter
        flag 8 (0x100L): null
        flag 9 (0x200L): playerData.playerList.value.empty ? playerData.loadComplete.get() : false == false
        flag 10 (0x400L): playerData.playerList.value.empty ? playerData.loadComplete.get() : false == true
        flag 11 (0x800L): playerData.playerList.value.empty == false
        flag 12 (0x1000L): playerData.playerList.value.empty == true
    flag mapping end*/
}

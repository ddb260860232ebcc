/*
 * Keeps the virtual-app home screen's views in step with a VAppHomeViewModel, an adapter and a
 * click handler object. Setters and observed fields set bits in mDirtyFlags under the object's
 * lock, and requestRebind schedules executeBindings. That method takes and clears the bits,
 * recomputes only the values whose bits are set, and pushes them into the views. Bits 0x1 to 0x200
 * name inputs, following the flag mapping at the end; higher bits exist only in executeBindings'
 * local copy and record which branch a condition took, so later blocks know what to compute.
 * Clicks on four views go through numbered listeners into _internalCallbackOnClick, which calls
 * the current proxyClick.
 */
package cn.i4.mobile.virtualapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData;
import cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter;
import cn.i4.mobile.virtualapp.BR;
import cn.i4.mobile.virtualapp.home.models.InstallVappItem;

import java.util.List;

/**
 * Implements the listener interface so that each numbered OnClickListener built in the constructor
 * can call back into _internalCallbackOnClick with its own source id.
 */
public class VappActivityHomeBindingImpl extends VappActivityHomeBinding implements cn.i4.mobile.virtualapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots; slot 0 is the root, and the shared title layout is included into
        // it at slot 8, so its binding lands in bindings[8].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"public_include_binding_title"},
            new int[] {8},
            new int[] {cn.i4.mobile.commonsdk.R.layout.public_include_binding_title});
        // Views that have ids but no bound expressions get slots 9 to 11, so mapBindings can hand
        // them to the base constructor by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.i4.mobile.virtualapp.R.id.v_app_home_empty_iv, 9);
        sViewsWithIds.put(cn.i4.mobile.virtualapp.R.id.v_app_home_empty_hint, 10);
        sViewsWithIds.put(cn.i4.mobile.virtualapp.R.id.v_app_home_empty_add, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container at slot 4, kept only here; its visibility follows editState, shown while editing
     * and gone otherwise.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on: id 1
     * (mCallback2, the add view) opens the install page, id 2 (mCallback3, the quit view) selects
     * all, id 3 (mCallback4, the delete view) deletes the selection, and id 4 (mCallback5, the
     * ShadowLayout) shows the statement.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated tree once and fills a 12-entry array by slot, using the
     * include and id tables from the static block.
     */
    public VappActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed up is the number of observed local fields, ids 0 to 5, that onFieldChange and
     * the updateRegistration calls use.
     */
    private VappActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.lihang.ShadowLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the bound views are reset to null once the views have been mapped into their
        // slots.
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.ringToolsItemSl.setTag(null);
        this.vAppHomeDel.setTag(null);
        this.vAppHomeEmptyCl.setTag(null);
        this.vAppHomeQuit.setTag(null);
        this.vAppHomeRv.setTag(null);
        this.vappHomeAdd.setTag(null);
        // Ties the included title binding to this one as its container.
        setContainedBinding(this.vappHomeTitle);
        setRootTag(root);
        // listeners
        mCallback2 = new cn.i4.mobile.virtualapp.generated.callback.OnClickListener(this, 1);
        mCallback5 = new cn.i4.mobile.virtualapp.generated.callback.OnClickListener(this, 4);
        mCallback4 = new cn.i4.mobile.virtualapp.generated.callback.OnClickListener(this, 3);
        mCallback3 = new cn.i4.mobile.virtualapp.generated.callback.OnClickListener(this, 2);
        // Starts with every input treated as changed, so the first executeBindings fills all views
        // and attaches the listeners.
        invalidateAll();
    }

    /**
     * Sets only the 0x200 bit, which every block mask in executeBindings includes, so the next
     * pass recomputes everything. The included title is invalidated as well because its bindings
     * are tracked separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        vappHomeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has dirty bits or the included title still has its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vappHomeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching setter. Ids this layout doesn't declare
     * return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.installAdapter == variableId) {
            setInstallAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.i4.mobile.virtualapp.state.VAppHomeViewModel) variable);
        }
        else if (BR.proxyClick == variableId) {
            setProxyClick((cn.i4.mobile.virtualapp.ui.activity.VAppHomeActivity.VAppHomeProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit (adapter 0x40, data 0x80, proxyClick 0x100)
     * and schedules a rebind; observers on the new object's fields are attached only in
     * executeBindings. For example, setting the adapter marks 0x40, which re-runs the item-list
     * read (mask 0x2f1) and bindList (mask 0x2d0), but no visibility or text block.
     */
    public void setInstallAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter InstallAdapter) {
        this.mInstallAdapter = InstallAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.installAdapter);
        super.requestRebind();
    }
    /**
     * Replacing the view model sets 0x80, which appears in every data mask, so every field is read
     * again from the new object and each observer moves to its new field. Null data leaves them
     * all null, and they unbox to false or 0.
     */
    public void setData(@Nullable cn.i4.mobile.virtualapp.state.VAppHomeViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Setting a handler rebinds the title's back and end clicks (mask 0x300). The four click
     * listeners need no rebind because they read mProxyClick at click time.
     */
    public void setProxyClick(@Nullable cn.i4.mobile.virtualapp.ui.activity.VAppHomeActivity.VAppHomeProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.proxyClick);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included title so both observe LiveData under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vappHomeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local field id, the first argument given when the field was registered, to its dirty
     * bit: 0 isFirstLoad, 1 allSelect, 2 selectLength, 3 the title, 4 installItem, 5 editState. A
     * true return asks for a rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsFirstLoad((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataAllSelect((UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataSelectLength((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVappHomeTitle((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, fieldId);
            case 4 :
                return onChangeDataInstallItem((UnPeekLiveData<List<InstallVappItem>>) object, fieldId);
            case 5 :
                return onChangeDataEditState((UnPeekLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the bit; any other property id returns false and
     * causes no rebind. The five handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeDataIsFirstLoad(androidx.databinding.ObservableBoolean Data_IsFirstLoad, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAllSelect(UnPeekLiveData<java.lang.Boolean> Data_AllSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSelectLength(androidx.databinding.ObservableField<java.lang.Integer> Data_SelectLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVappHomeTitle(cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding VappHomeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataInstallItem(UnPeekLiveData<List<InstallVappItem>> Data_InstallItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataEditState(UnPeekLiveData<java.lang.Boolean> Data_EditState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Values are computed first and views written afterwards, each under a mask of the bits it
     * depends on, so a change to one input touches only its own views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once into locals so the whole pass works on the same objects.
        com.chad.library.adapter.base.BaseQuickAdapter installAdapter = mInstallAdapter;
        cn.i4.mobile.virtualapp.state.VAppHomeViewModel data = mData;
        cn.i4.mobile.virtualapp.ui.activity.VAppHomeActivity.VAppHomeProxyClick proxyClick = mProxyClick;
        UnPeekLiveData<java.lang.Boolean> dataAllSelect = null;
        boolean dataAllSelectSafeUnbox = false;
        java.lang.String vAppHomeQuitText = null;
        androidx.databinding.ObservableField<java.lang.Integer> dataSelectLength = null;
        java.lang.Integer dataSelectLengthGet = null;
        boolean dataSelectLengthIsZero = false;
        UnPeekLiveData<List<InstallVappItem>> dataInstallItem = null;
        List<InstallVappItem> dataInstallItemGetValue = null;
        int dataInstallItemSize = 0;
        boolean dataInstallItemIsEmpty = false;
        int vAppHomeRvVisibility = 0;
        UnPeekLiveData<java.lang.Boolean> dataEditState = null;
        java.lang.Boolean dataEditStateGetValue = null;
        boolean dataEditStateSafeUnbox = false;
        int vappHomeAddVisibility = 0;
        int mboundView4Visibility = 0;
        android.view.View.OnClickListener proxyClickEditClick = null;
        android.view.View.OnClickListener proxyClickBackClick = null;
        androidx.databinding.ObservableBoolean dataIsFirstLoad = null;
        boolean dataIsFirstLoadGet = false;
        java.lang.String vAppHomeDelLengthText = null;
        java.lang.String vappHomeTitleEndText = null;
        int vAppHomeEmptyClVisibility = 0;
        java.lang.String vAppHomeDelText = null;

        // Covers every view-model input except proxyClick and the title. When none of these bits
        // is set, the reads below are skipped and their locals keep their defaults.
        if ((dirtyFlags & 0x2f7L) != 0) {


            // allSelect decides the quit view's text. Null data or a null value unboxes to false
            // and shows the public_select_all string; true shows v_app_home_quit_select.
            if ((dirtyFlags & 0x282L) != 0) {

                    if (data != null) {
                        // read data.allSelect
                        dataAllSelect = data.allSelect;
                    }
                    // Re-registering slot 1 moves the observer to the current LiveData, or drops
                    // it when there is none, so later changes come back through onFieldChange.
                    updateLiveDataRegistration(1, dataAllSelect);


                    // read safeUnbox(data.allSelect.getValue())
                    dataAllSelectSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dataAllSelect != null ? dataAllSelect.getValue() : null);
                if((dirtyFlags & 0x282L) != 0) {
                    if(dataAllSelectSafeUnbox) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read safeUnbox(data.allSelect.getValue()) ? @string/v_app_home_quit_select : @string/public_select_all
                    vAppHomeQuitText = dataAllSelectSafeUnbox ? vAppHomeQuit.getResources().getString(cn.i4.mobile.virtualapp.R.string.v_app_home_quit_select) : vAppHomeQuit.getResources().getString(cn.i4.mobile.virtualapp.R.string.public_select_all);
            }


            // selectLength feeds the delete view's text; a null field or a null value counts as 0.
            if ((dirtyFlags & 0x284L) != 0) {

                    if (data != null) {
                        // read data.selectLength
                        dataSelectLength = data.selectLength;
                    }
                    updateRegistration(2, dataSelectLength);


                    if (dataSelectLength != null) {
                        // read data.selectLength.get()
                        dataSelectLengthGet = dataSelectLength.get();
                    }


                    // read safeUnbox(data.selectLength.get()) == 0
                    dataSelectLengthIsZero = androidx.databinding.ViewDataBinding.safeUnbox(dataSelectLengthGet) == 0;
                // A non-zero count sets 0x4000000, the only bit that makes the later block build
                // the count text. Zero sets 0x8000000, and the plain uninstall string is used
                // instead.
                if((dirtyFlags & 0x284L) != 0) {
                    if(dataSelectLengthIsZero) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }


            // The item list is read here for the list view, the empty view and the title, so a
            // change to any of their inputs, isFirstLoad included, triggers the read.
            if ((dirtyFlags & 0x2f1L) != 0) {

                    if (data != null) {
                        // read data.installItem
                        dataInstallItem = data.installItem;
                    }
                    updateLiveDataRegistration(4, dataInstallItem);


                    if (dataInstallItem != null) {
                        // read data.installItem.getValue()
                        dataInstallItemGetValue = dataInstallItem.getValue();
                    }


                // A null list counts as size 0, the same as an empty one.
                if ((dirtyFlags & 0x2b1L) != 0) {

                        // read data.installItem.getValue().size()
                        dataInstallItemSize = dataInstallItemGetValue != null ? dataInstallItemGetValue.size() : 0;


                        // read (data.installItem.getValue().size()) == 0
                        dataInstallItemIsEmpty = dataInstallItemSize == 0;
                    // 0x4000 (non-empty) is what later triggers reading editState to pick the
                    // title's end text.
                    if((dirtyFlags & 0x2b0L) != 0) {
                        if(dataInstallItemIsEmpty) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // 0x80000 (empty) is the only trigger for reading isFirstLoad further down;
                    // while items are present it is never read.
                    if((dirtyFlags & 0x291L) != 0) {
                        if(dataInstallItemIsEmpty) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    // Example: 3 items give VISIBLE, while 0 items or a null list give GONE.
                    if((dirtyFlags & 0x290L) != 0) {
                        if(dataInstallItemSize > 0) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }


                        // read (data.installItem.getValue().size()) > 0 ? View.VISIBLE : View.GONE
                        vAppHomeRvVisibility = (dataInstallItemSize > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    }
                }
            }


                // editState switches edit mode: true hides the add view and shows the slot-4
                // container, and false or null does the reverse.
                if ((dirtyFlags & 0x2a0L) != 0) {

                        if (data != null) {
                            // read data.editState
                            dataEditState = data.editState;
                        }
                        updateLiveDataRegistration(5, dataEditState);


                        if (dataEditState != null) {
                            // read data.editState.getValue()
                            dataEditStateGetValue = dataEditState.getValue();
                        }


                        // read safeUnbox(data.editState.getValue())
                        dataEditStateSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dataEditStateGetValue);
                    if((dirtyFlags & 0x4000L) != 0) {
                        if(dataEditStateSafeUnbox) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0x2a0L) != 0) {
                        if(dataEditStateSafeUnbox) {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x400000L;
                        }
                    }


                        // read safeUnbox(data.editState.getValue()) ? View.GONE : View.VISIBLE
                        vappHomeAddVisibility = ((dataEditStateSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read safeUnbox(data.editState.getValue()) ? View.VISIBLE : View.GONE
                        mboundView4Visibility = ((dataEditStateSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // With a null proxyClick both listeners stay null, so the title's back and end clicks are
        // cleared.
        if ((dirtyFlags & 0x300L) != 0) {
            if (proxyClick != null) {
                // read proxyClick.editClick
                proxyClickEditClick = proxyClick.editClick;
                // read proxyClick.backClick
                proxyClickBackClick = proxyClick.backClick;
            }
        }

        // Reached only when the list is empty, through the 0x80000 bit set above.
        if ((dirtyFlags & 0x80000L) != 0) {

            if (data != null) {
                // read data.isFirstLoad
                dataIsFirstLoad = data.isFirstLoad;
            }
            // Slot 0 observes the ObservableBoolean, so toggling isFirstLoad rebinds the empty
            // view.
            updateRegistration(0, dataIsFirstLoad);


            if (dataIsFirstLoad != null) {
                // read data.isFirstLoad.get()
                dataIsFirstLoadGet = dataIsFirstLoad.get();
            }
        }

        // Example: with 3 selected, the text is the v_app_home_uninstall_length string, then 3,
        // then the public_right_brackets string.
        if ((dirtyFlags & 0x4000000L) != 0) {

            // read @string/v_app_home_uninstall_length + data.selectLength.get() + @string/public_right_brackets
            vAppHomeDelLengthText = (vAppHomeDel.getResources().getString(cn.i4.mobile.virtualapp.R.string.v_app_home_uninstall_length) + dataSelectLengthGet) + vAppHomeDel.getResources().getString(cn.i4.mobile.virtualapp.R.string.public_right_brackets);
        }

        // editState is read again here because this path can run without the edit-mode block, for
        // instance when only installItem changed. With items present, true gives the public_quit
        // string and false gives v_app_home_add_edit.
        if ((dirtyFlags & 0x4000L) != 0) {

            if (data != null) {
                // read data.editState
                dataEditState = data.editState;
            }
            updateLiveDataRegistration(5, dataEditState);


            if (dataEditState != null) {
                // read data.editState.getValue()
                dataEditStateGetValue = dataEditState.getValue();
            }


            // read safeUnbox(data.editState.getValue())
            dataEditStateSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dataEditStateGetValue);
            if((dirtyFlags & 0x4000L) != 0) {
                if(dataEditStateSafeUnbox) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x2a0L) != 0) {
                if(dataEditStateSafeUnbox) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
            }


            // read safeUnbox(data.editState.getValue()) ? @string/public_quit : @string/v_app_home_add_edit
            vappHomeTitleEndText = dataEditStateSafeUnbox ? getRoot().getResources().getString(cn.i4.mobile.virtualapp.R.string.public_quit) : getRoot().getResources().getString(cn.i4.mobile.virtualapp.R.string.v_app_home_add_edit);
        }

        if ((dirtyFlags & 0x2b0L) != 0) {
            // an empty list shows no end text
            if (dataInstallItemIsEmpty) {
                vappHomeTitleEndText = getRoot().getResources().getString(cn.i4.mobile.virtualapp.R.string.public_string_null);
            }
        }
        else {
            // With none of the title's inputs dirty the end text stays unset. setEndText below
            // runs under the same 0x2b0 mask, so this value is not applied.
            vappHomeTitleEndText = null;
        }

        if ((dirtyFlags & 0x291L) != 0) {

            // the empty view only shows on the first load with no installed apps
            if (!dataInstallItemIsEmpty) {
                dataIsFirstLoadGet = false;
            }
            if((dirtyFlags & 0x291L) != 0) {
                if(dataIsFirstLoadGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


            // Example: an empty list with isFirstLoad true gives VISIBLE. An empty list with
            // isFirstLoad false, or any non-empty list, gives GONE.
            vAppHomeEmptyClVisibility = ((dataIsFirstLoadGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Zero selected shows the public_uninstall string; any other count shows the count text
        // built above.
        if ((dirtyFlags & 0x284L) != 0) {

            // read safeUnbox(data.selectLength.get()) == 0 ? @string/public_uninstall : uninstall length text
            vAppHomeDelText = dataSelectLengthIsZero ? vAppHomeDel.getResources().getString(cn.i4.mobile.virtualapp.R.string.public_uninstall) : vAppHomeDelLengthText;
        }

        // The writes below use the values computed above, and each runs only when one of its
        // inputs is dirty.
        if ((dirtyFlags & 0x2a0L) != 0) {

            this.mboundView4.setVisibility(mboundView4Visibility);
            this.vappHomeAdd.setVisibility(vappHomeAddVisibility);
        }
        // 0x200 comes only from invalidateAll, so the click listeners, the list decoration and the
        // fixed title text are set on the first pass and after later full invalidations, not on
        // every change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.ringToolsItemSl.setOnClickListener(mCallback5);
            this.vAppHomeDel.setOnClickListener(mCallback4);
            this.vAppHomeQuit.setOnClickListener(mCallback3);
            RecyclerViewDataBindingAdapter.addRingtoneDecoration(this.vAppHomeRv, 0);
            this.vappHomeAdd.setOnClickListener(mCallback2);
                this.vappHomeTitle.setTitleText(getRoot().getResources().getString(cn.i4.mobile.virtualapp.R.string.v_app_home_title));
        }
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vAppHomeDel, vAppHomeDelText);
        }
        if ((dirtyFlags & 0x291L) != 0) {

            this.vAppHomeEmptyCl.setVisibility(vAppHomeEmptyClVisibility);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vAppHomeQuit, vAppHomeQuitText);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            this.vAppHomeRv.setVisibility(vAppHomeRvVisibility);
        }
        if ((dirtyFlags & 0x2d0L) != 0) {

            // Runs when the adapter, the data or the list changes, and hands the adapter and the
            // current list, possibly null, to the shared list binding adapter.
            cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.vAppHomeRv, installAdapter, dataInstallItemGetValue, false, false, true, false, 0, false, 0);
        }
        if ((dirtyFlags & 0x2b0L) != 0) {

            this.vappHomeTitle.setEndText(vappHomeTitleEndText);
        }
        // The title's back click and end click take proxyClick's backClick and editClick
        // listeners.
        if ((dirtyFlags & 0x300L) != 0) {

            this.vappHomeTitle.setBackClick(proxyClickBackClick);
            this.vappHomeTitle.setEndClick(proxyClickEditClick);
        }
        // Applies the title's own pending bindings in the same pass, after this binding has set
        // its text and listeners.
        executeBindingsOn(vappHomeTitle);
    }
    /**
     * Dispatches a click by the listener's source id to the matching handler method. When no
     * proxyClick is set, a click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // proxyClick != null
        boolean proxyClickEditClickLjavaLangObjectNull = false;
        // proxyClick
        cn.i4.mobile.virtualapp.ui.activity.VAppHomeActivity.VAppHomeProxyClick proxyClick = mProxyClick;



        switch(sourceId) {
            case 1: {
                // proxyClick
                proxyClickEditClickLjavaLangObjectNull = proxyClick != null;
                if (proxyClickEditClickLjavaLangObjectNull) {




                    proxyClick.startInstallAppPage();
                }
                break;
            }
            case 4: {
                // proxyClick
                proxyClickEditClickLjavaLangObjectNull = proxyClick != null;
                if (proxyClickEditClickLjavaLangObjectNull) {




                    proxyClick.showStatement();
                }
                break;
            }
            case 3: {
                // proxyClick
                proxyClickEditClickLjavaLangObjectNull = proxyClick != null;
                if (proxyClickEditClickLjavaLangObjectNull) {




                    proxyClick.delSelected();
                }
                break;
            }
            case 2: {
                // proxyClick
                proxyClickEditClickLjavaLangObjectNull = proxyClick != null;
                if (proxyClickEditClickLjavaLangObjectNull) {




                    proxyClick.allSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isFirstLoad
        flag 1 (0x2L): data.allSelect
        flag 2 (0x4L): data.selectLength
        flag 3 (0x8L): vappHomeTitle
        flag 4 (0x10L): data.installItem
        flag 5 (0x20L): data.editState
        flag 6 (0x40L): installAdapter
        flag 7 (0x80L): data
        flag 8 (0x100L): proxyClick
        flag 9 (0x200L): null
    flag mapping end*/
}

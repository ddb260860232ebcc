/*
 * Connects the big-image slimming screen's views to three variables and three included layouts: a
 * click proxy, a list adapter and an ImageBigViewModel. Setters and observer callbacks do not
 * touch views. They set bits in mDirtyFlags and request a rebind. executeBindings then snapshots
 * and clears those bits, re-reads only the view-model fields whose bits are set, and re-registers
 * observers on them. It pushes the values into the included bindings, visibilities and the
 * RecyclerView, and then runs the child bindings. The constructor relies on mapBindings filling
 * the slot indices cast below, and it ends with invalidateAll so the first pass sets every view.
 */
package cn.i4.mobile.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;

public class ActivitySlimmingImageBigBindingImpl extends ActivitySlimmingImageBigBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots, matching the 9 passed to mapBindings; slots 0 to 8 are the views and
        // includes that the constructor casts out of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root view at slot 0 contains the clear include, whose binding goes to slot 7; the
        // constructor casts bindings[7] to IncludeSlimmingClearBinding, so the two numbers must
        // stay in step.
        sIncludes.setIncludes(0, 
            new String[] {"include_slimming_clear"},
            new int[] {7},
            new int[] {R.layout.include_slimming_clear});
        // The inner container at slot 2 (mboundView2) holds the image-show include, placed at slot
        // 5 and used as includeHead.
        sIncludes.setIncludes(2, 
            new String[] {"include_slimming_image_show"},
            new int[] {5},
            new int[] {R.layout.include_slimming_image_show});
        // clToolbar at slot 4 holds the toolbar include from the common SDK module's resources,
        // placed at slot 6 and used as includes.
        sIncludes.setIncludes(4, 
            new String[] {"toolbar_status"},
            new int[] {6},
            new int[] {cn.i4.mobile.commonsdk.R.layout.toolbar_status});
        // Views found by id rather than by binding tag; vs_complete lands in slot 8 and is wrapped
        // in a ViewStubProxy by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vs_complete, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The two ConstraintLayouts at slots 0 and 2 have no public field and are kept only so their
     * tags can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * mapBindings walks the inflated tree and returns an array of 9 entries indexed as set up in
     * the static block above.
     */
    public ActivitySlimmingImageBigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to super is the number of observable slots, matching localFieldId 0 to 9 in
     * onFieldChange, not the number of views.
     */
    private ActivitySlimmingImageBigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (cn.i4.mobile.slimming.databinding.IncludeSlimmingClearBinding) bindings[7]
            , (cn.i4.mobile.slimming.databinding.IncludeSlimmingImageShowBinding) bindings[5]
            , (cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            );
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.clToolbar.setTag(null);
        // Registers each include as a child of this binding, so a rebind the child requests is
        // routed through this one.
        setContainedBinding(this.includeClear);
        setContainedBinding(this.includeHead);
        setContainedBinding(this.includes);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvAudio.setTag(null);
        this.scrollView.setTag(null);
        // The stub's binding exists only after the stub is inflated; linking it here lets
        // executeBindings run it once getBinding returns non-null.
        this.vsComplete.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs flag 13 (0x2000), the full-refresh bit. Every mask
                // tested in executeBindings contains 0x2000, so the next pass refreshes all views
                // and registrations.
                mDirtyFlags = 0x2000L;
        }
        includeHead.invalidateAll();
        includes.invalidateAll();
        includeClear.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work here or in any of the three includes counts; own flags are read under the
        // same lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHead.hasPendingBindings()) {
            return true;
        }
        if (includes.hasPendingBindings()) {
            return true;
        }
        if (includeClear.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter and returns false for ids this layout does
     * not declare; a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.proxyClick == variableId) {
            setProxyClick((cn.i4.mobile.slimming.ui.activity.SlimmingImageBigActivity.SlimmingImageBigProxyClick) variable);
        }
        else if (BR.bigAdapter == variableId) {
            setBigAdapter((cn.i4.mobile.commonsdk.app.original.ui.adapter.BaseExpandListAdapter) variable);
        }
        else if (BR.bigData == variableId) {
            setBigData((cn.i4.mobile.slimming.vm.ImageBigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable cn.i4.mobile.slimming.ui.activity.SlimmingImageBigActivity.SlimmingImageBigProxyClick ProxyClick) {
        // Flag 10 (0x400) only takes effect through the 0x2400 mask, so changing the proxy
        // re-reads proxyClick.clear and resets the clear include's click listener and nothing
        // else.
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.proxyClick);
        super.requestRebind();
    }
    @Override
    public void setBigAdapter(@Nullable cn.i4.mobile.commonsdk.app.original.ui.adapter.BaseExpandListAdapter BigAdapter) {
        // Flag 11 (0x800) falls inside both 0x3af6 and 0x3a00, so a new adapter rebinds the
        // RecyclerView with the current adapterList value.
        this.mBigAdapter = BigAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.bigAdapter);
        super.requestRebind();
    }
    @Override
    public void setBigData(@Nullable cn.i4.mobile.slimming.vm.ImageBigViewModel BigData) {
        // Flag 12 (0x1000) is in every view-model mask, so a new view model re-reads all its
        // fields and moves every observer registration to the new objects.
        this.mBigData = BigData;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.bigData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHead.setLifecycleOwner(lifecycleOwner);
        includes.setLifecycleOwner(lifecycleOwner);
        includeClear.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration, and
        // each slot maps to dirty bit 1 << id; for example, allSelectSize is registered at slot 6,
        // so its change sets 0x40. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeClear((cn.i4.mobile.slimming.databinding.IncludeSlimmingClearBinding) object, fieldId);
            case 1 :
                return onChangeBigDataAllSize((androidx.databinding.ObservableLong) object, fieldId);
            case 2 :
                return onChangeBigDataAllLength((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeIncludes((cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding) object, fieldId);
            case 4 :
                return onChangeBigDataClearData((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.ImageClearBind>>) object, fieldId);
            case 5 :
                return onChangeBigDataBarBinging((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging>) object, fieldId);
            case 6 :
                return onChangeBigDataAllSelectSize((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Long>) object, fieldId);
            case 7 :
                return onChangeBigDataBarBingingGetValue((cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging) object, fieldId);
            case 8 :
                return onChangeIncludeHead((cn.i4.mobile.slimming.databinding.IncludeSlimmingImageShowBinding) object, fieldId);
            case 9 :
                return onChangeBigDataAdapterList((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, a whole-object change; any other field id sets no bit
     * and returns false, so no rebind follows.
     */
    private boolean onChangeIncludeClear(cn.i4.mobile.slimming.databinding.IncludeSlimmingClearBinding IncludeClear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeBigDataAllSize(androidx.databinding.ObservableLong BigDataAllSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeBigDataAllLength(androidx.databinding.ObservableInt BigDataAllLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludes(cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding Includes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeBigDataClearData(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.ImageClearBind>> BigDataClearData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeBigDataBarBinging(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging> BigDataBarBinging, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeBigDataAllSelectSize(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Long> BigDataAllSelectSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 observes the ToolBarBinging object held inside the LiveData, so a change in that
     * object sets 0x80 and, through mask 0x30a0, updates the toolbar include.
     */
    private boolean onChangeBigDataBarBingingGetValue(cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging BigDataBarBingingGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHead(cn.i4.mobile.slimming.databinding.IncludeSlimmingImageShowBinding IncludeHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeBigDataAdapterList(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<java.lang.Object>> BigDataAdapterList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the variables to locals keeps one consistent set of values for the whole pass,
        // even if a setter runs meanwhile.
        cn.i4.mobile.slimming.ui.activity.SlimmingImageBigActivity.SlimmingImageBigProxyClick proxyClick = mProxyClick;
        cn.i4.mobile.commonsdk.app.original.ui.adapter.BaseExpandListAdapter bigAdapter = mBigAdapter;
        cn.i4.mobile.slimming.vm.ImageBigViewModel bigData = mBigData;
        long bigDataAllSizeGet = 0;
        java.lang.Long bigDataAllSelectSizeGetValue = null;
        java.util.List<cn.i4.mobile.slimming.data.bind.ImageClearBind> bigDataClearDataGetValue = null;
        int bigDataAllLengthGet = 0;
        int bigDataClearDataGetValueGetSize = 0;
        java.util.List<java.lang.Object> bigDataAdapterListGetValue = null;
        androidx.databinding.ObservableLong bigDataAllSize = null;
        androidx.databinding.ObservableInt bigDataAllLength = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.ImageClearBind>> bigDataClearData = null;
        boolean bigDataClearDataGetValueGetSizeInt0Boolean0Int8Boolean1 = false;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging> bigDataBarBinging = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Long> bigDataAllSelectSize = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<java.lang.Object>> bigDataAdapterList = null;
        cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging bigDataBarBingingGetValue = null;
        android.view.View.OnClickListener proxyClickClear = null;

        // 0x2400 is the proxyClick bit plus the full-refresh bit.
        if ((dirtyFlags & 0x2400L) != 0) {



                if (proxyClick != null) {
                    // read proxyClick.clear
                    proxyClickClear = proxyClick.clear;
                }
        }
        // 0x3af6 is the union of every bit that depends on the view model or adapter, so a change
        // only to the proxy or an include skips this whole block.
        if ((dirtyFlags & 0x3af6L) != 0) {


                if ((dirtyFlags & 0x3002L) != 0) {

                    if (bigData != null) {
                        // read bigData.allSize
                        bigDataAllSize = bigData.allSize;
                    }
                    // Re-registers slot 1 on the current ObservableLong, or clears it when bigData
                    // is null; without it, onFieldChange would not hear changes to the new object.
                    updateRegistration(1, bigDataAllSize);


                    if (bigDataAllSize != null) {
                        // read bigData.allSize.get()
                        bigDataAllSizeGet = bigDataAllSize.get();
                    }
                }
                if ((dirtyFlags & 0x3004L) != 0) {

                    if (bigData != null) {
                        // read bigData.allLength
                        bigDataAllLength = bigData.allLength;
                    }
                    updateRegistration(2, bigDataAllLength);


                    if (bigDataAllLength != null) {
                        // read bigData.allLength.get()
                        bigDataAllLengthGet = bigDataAllLength.get();
                    }
                }
                if ((dirtyFlags & 0x30e0L) != 0) {


                        if ((dirtyFlags & 0x3040L) != 0) {

                                if (bigData != null) {
                                    // read bigData.allSelectSize
                                    bigDataAllSelectSize = bigData.allSelectSize;
                                }
                                // LiveData slots are observed through the lifecycle owner set by
                                // setLifecycleOwner; the value may be null if nothing has been
                                // posted.
                                updateLiveDataRegistration(6, bigDataAllSelectSize);


                                if (bigDataAllSelectSize != null) {
                                    // read bigData.allSelectSize.getValue()
                                    bigDataAllSelectSizeGetValue = bigDataAllSelectSize.getValue();
                                }
                        }


                        if ((dirtyFlags & 0x30a0L) != 0) {

                                if (bigData != null) {
                                    // read bigData.getBarBinging()
                                    bigDataBarBinging = bigData.getBarBinging();
                                }
                                updateLiveDataRegistration(5, bigDataBarBinging);


                                if (bigDataBarBinging != null) {
                                    // read bigData.getBarBinging().getValue()
                                    bigDataBarBingingGetValue = bigDataBarBinging.getValue();
                                }
                                // Both the LiveData (slot 5) and the value it currently holds
                                // (slot 7) are observed, so replacing the value or mutating it
                                // both rebind the toolbar.
                                updateRegistration(7, bigDataBarBingingGetValue);
                        }
                }
                if ((dirtyFlags & 0x3010L) != 0) {

                                if (bigData != null) {
                                    // read bigData.clearData
                                    bigDataClearData = bigData.clearData;
                                }
                                updateLiveDataRegistration(4, bigDataClearData);


                                if (bigDataClearData != null) {
                                    // read bigData.clearData.getValue()
                                    bigDataClearDataGetValue = bigDataClearData.getValue();
                                }


                                // A null list counts as size 0 and is treated the same as an empty
                                // one.
                                bigDataClearDataGetValueGetSize = ((bigDataClearDataGetValue) != null) ? (bigDataClearDataGetValue.size()) : (0);


                                // Example: a list of 3 gives size 3 and false, so the views stay
                                // VISIBLE; a null or empty list gives true, so they are GONE.
                                bigDataClearDataGetValueGetSizeInt0Boolean0Int8Boolean1 = (bigDataClearDataGetValueGetSize) == (0);
                        // Records the chosen branch in the local snapshot only: flag 15 (0x8000)
                        // for empty and 14 (0x4000) for non-empty; the visibility lines below read
                        // the boolean directly.
                        if((dirtyFlags & 0x3010L) != 0) {
                            if(bigDataClearDataGetValueGetSizeInt0Boolean0Int8Boolean1) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                }
                // 0x3a00 covers adapterList, bigAdapter, bigData and the full-refresh bit, so the
                // list reloads when either the adapter or its data changes.
                if ((dirtyFlags & 0x3a00L) != 0) {

                        if (bigData != null) {
                            // read bigData.adapterList
                            bigDataAdapterList = bigData.adapterList;
                        }
                        updateLiveDataRegistration(9, bigDataAdapterList);


                        if (bigDataAdapterList != null) {
                            // read bigData.adapterList.getValue()
                            bigDataAdapterListGetValue = bigDataAdapterList.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3040L) != 0) {

            // Passes the LiveData value as is, which may be null before a value is posted.
            this.includeClear.setAllSelectSize(bigDataAllSelectSizeGetValue);
        }
        if ((dirtyFlags & 0x2400L) != 0) {

            this.includeClear.setOnClick(proxyClickClear);
        }
        // Runs only on a full refresh, because 0x2000 is set only by invalidateAll or the field's
        // all-ones start value. The toolbar gets top padding equal to the status bar height, and
        // rvAudio gets its one-time setup call.
        if ((dirtyFlags & 0x2000L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.clToolbar, cn.i4.mobile.commonsdk.app.original.utils.system.BarUtils.getStatusBarHeight());
            // Passes no adapter and no list, with fixed option arguments. The list itself is bound
            // by the three-argument call further down.
            cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.rvAudio, (com.chad.library.adapter.base.BaseQuickAdapter)null, (java.util.List<?>)null, (boolean)false, (boolean)false, (boolean)true, (boolean)false, (int)0, (boolean)false, (int)0);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // The clear bar and the scroll view are hidden together whenever the clear list is
            // null or empty.
            this.includeClear.getRoot().setVisibility(bigDataClearDataGetValueGetSizeInt0Boolean0Int8Boolean1 ? android.view.View.GONE : android.view.View.VISIBLE);
            this.scrollView.setVisibility(bigDataClearDataGetValueGetSizeInt0Boolean0Int8Boolean1 ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // Each include setter runs only when its own bit or a bigData or full-refresh bit is
            // set; a change to allSize alone (0x2) runs this line but not the allLength one below.
            this.includeHead.setLength(bigDataAllSizeGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            this.includeHead.setSize(bigDataAllLengthGet);
        }
        if ((dirtyFlags & 0x30a0L) != 0) {

            this.includes.setToolData(bigDataBarBingingGetValue);
        }
        if ((dirtyFlags & 0x3a00L) != 0) {

            // Rebinds with the current adapter and list; either may be null when the view model or
            // adapter has not been set.
            cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.rvAudio, bigAdapter, bigDataAdapterListGetValue);
        }
        // Children run after their variables are set above, so they bind the new values in this
        // same pass.
        executeBindingsOn(includeHead);
        executeBindingsOn(includes);
        executeBindingsOn(includeClear);
        // The stub's binding is present only after the stub has been inflated, so it is skipped
        // until then.
        if (this.vsComplete.getBinding() != null) {
            executeBindingsOn(this.vsComplete.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeClear
        flag 1 (0x2L): bigData.allSize
        flag 2 (0x4L): bigData.allLength
        flag 3 (0x8L): includes
        flag 4 (0x10L): bigData.clearData
        flag 5 (0x20L): bigData.barBinging
        flag 6 (0x40L): bigData.allSelectSize
        flag 7 (0x80L): bigData.barBinging.getValue()
        flag 8 (0x100L): includeHead
        flag 9 (0x200L): bigData.adapterList
        flag 10 (0x400L): proxyClick
        flag 11 (0x800L): bigAdapter
        flag 12 (0x1000L): bigData
        flag 13 (0x2000L): null
        flag 14 (0x4000L): bigDataClearDataGetValueGetSize == 0 ? View.GONE : View.VISIBLE (false)
        flag 15 (0x8000L): bigDataClearDataGetValueGetSize == 0 ? View.GONE : View.VISIBLE (true)
    flag mapping end*/
}

/*
 * Binds an app-data clearing screen to an AppDataClearViewModel and two list adapters. Setters and
 * observed LiveData or observable fields set bits in mDirtyFlags, and executeBindings later takes
 * those bits and reruns only the sections whose masks they hit. There are two parallel halves: one
 * uses singleAppDataList and singleInstallAll, the other systemAppDataList and systemInstallAll.
 * Each half turns a list count and a byte total into a RecyclerView, a size label and an
 * empty-state view. A tab flag drives the tab layout, toolbar data goes to an included toolbar
 * binding, and the three included bindings share invalidation, pending checks, lifecycle owner and
 * execution with this one.
 */
package cn.i4.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.i4.slimming.BR;

public class ActivitySlimmingAppDataClearBindingImpl extends ActivitySlimmingAppDataClearBinding {

    /**
     * Include table for 15 binding slots. The root at slot 0 includes the toolbar at slot 8, and
     * the containers at slots 2 and 5 each include a completion layout, at slots 9 and 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped to slots 11 to 14 so mapBindings
     * still fills them in for the tab items, the gray view and the pager.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Each call gives the host slot, the include tag, the slot that will hold the included
        // binding and the layout it inflates.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_status"},
            new int[] {8},
            new int[] {cn.i4.basics.R.layout.toolbar_status});
        sIncludes.setIncludes(2, 
            new String[] {"include_cleanable_complete"},
            new int[] {9},
            new int[] {cn.i4.slimming.R.layout.include_cleanable_complete});
        sIncludes.setIncludes(5, 
            new String[] {"include_cleanable_complete"},
            new int[] {10},
            new int[] {cn.i4.slimming.R.layout.include_cleanable_complete});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.i4.slimming.R.id.tab_item1, 11);
        sViewsWithIds.put(cn.i4.slimming.R.id.tab_item2, 12);
        sViewsWithIds.put(cn.i4.slimming.R.id.view_light_gray, 13);
        sViewsWithIds.put(cn.i4.slimming.R.id.view_pager, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

    /**
     * mapBindings walks the tree under root and returns a 15-slot array that the private
     * constructor unpacks by slot index.
     */
    public ActivitySlimmingAppDataClearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySlimmingAppDataClearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local observed fields, which matches the ids 0 to 9 handled in
        // onFieldChange and passed to the update*Registration calls below.
        super(bindingComponent, root, 10
            , (cn.i4.basics.databinding.ToolbarStatusBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (cn.i4.slimming.databinding.IncludeCleanableCompleteBinding) bindings[9]
            , (cn.i4.slimming.databinding.IncludeCleanableCompleteBinding) bindings[10]
            , (com.google.android.material.tabs.TabItem) bindings[11]
            , (com.google.android.material.tabs.TabItem) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that mapBindings used to find the bound views are cleared once the views are
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rvApp.setTag(null);
        this.rvApp2.setTag(null);
        this.tabLayout.setTag(null);
        this.tvDataSize.setTag(null);
        this.tvDataSize2.setTag(null);
        // Ties this binding to root so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full pass; before it runs, no view shows model data.
        invalidateAll();
    }

    /**
     * Marks everything dirty here and in the three included bindings, then asks for a rebind so
     * executeBindings runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 13 (0x2000) on its own is enough, because every mask tested in
                // executeBindings contains it, so every section reruns. Assigning instead of
                // OR-ing also replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x2000L;
        }
        include.invalidateAll();
        singleComplete.invalidateAll();
        systemComplete.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or any included binding still has changes not yet applied. The lock
     * guards only the read of this binding's own flags.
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
        if (singleComplete.hasPendingBindings()) {
            return true;
        }
        if (systemComplete.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching setter and returns false for any other id, so
     * the caller knows it was not taken. A value of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.appDataAdapter2 == variableId) {
            setAppDataAdapter2((androidx.recyclerview.widget.ListAdapter) variable);
        }
        else if (BR.clearData == variableId) {
            setClearData((cn.i4.slimming.vm.AppDataClearViewModel) variable);
        }
        else if (BR.appDataAdapter == variableId) {
            setAppDataAdapter((androidx.recyclerview.widget.ListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, sets its own bit, notifies Bindable listeners and requests a
     * rebind. Bit 0x400 reaches only the system list read (mask 0x2c90) and the rvApp2 bindList
     * call (0x2c80), not the labels or visibility.
     */
    public void setAppDataAdapter2(@Nullable androidx.recyclerview.widget.ListAdapter AppDataAdapter2) {
        this.mAppDataAdapter2 = AppDataAdapter2;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.appDataAdapter2);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is in every mask that reads clearData, so a new view model rereads all its
     * LiveData and the tab flag and moves each observer registration to the new objects.
     */
    public void setClearData(@Nullable cn.i4.slimming.vm.AppDataClearViewModel ClearData) {
        this.mClearData = ClearData;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.clearData);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 reaches only the single list read (0x3805) and the rvApp bindList call (0x3801).
     */
    public void setAppDataAdapter(@Nullable androidx.recyclerview.widget.ListAdapter AppDataAdapter) {
        this.mAppDataAdapter = AppDataAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.appDataAdapter);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included bindings so their LiveData observation follows the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        singleComplete.setLifecycleOwner(lifecycleOwner);
        systemComplete.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an object registered under a local field id changes; the id picks a handler that
     * sets one dirty bit. Returning true makes the base class request a rebind. An id outside 0 to
     * 9 returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClearDataSingleAppDataList((cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.slimming.data.bind.AppData>>) object, fieldId);
            case 1 :
                return onChangeClearDataBarBingingGetValue((cn.i4.basics.data.bean.ToolBarBinging) object, fieldId);
            case 2 :
                return onChangeClearDataSingleInstallAll((cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Long>) object, fieldId);
            case 3 :
                return onChangeInclude((cn.i4.basics.databinding.ToolbarStatusBinding) object, fieldId);
            case 4 :
                return onChangeClearDataSystemInstallAll((cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Long>) object, fieldId);
            case 5 :
                return onChangeClearDataTabPagerSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeSystemComplete((cn.i4.slimming.databinding.IncludeCleanableCompleteBinding) object, fieldId);
            case 7 :
                return onChangeClearDataSystemAppDataList((cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.slimming.data.bind.AppData>>) object, fieldId);
            case 8 :
                return onChangeSingleComplete((cn.i4.slimming.databinding.IncludeCleanableCompleteBinding) object, fieldId);
            case 9 :
                return onChangeClearDataBarBinging((cn.i4.basics.bridge.callback.UnPeekLiveData<cn.i4.basics.data.bean.ToolBarBinging>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object changes (BR._all, the id LiveData updates report) set the bit; any other
     * property id returns false.
     */
    private boolean onChangeClearDataSingleAppDataList(cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.slimming.data.bind.AppData>> ClearDataSingleAppDataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 is registered on the ToolBarBinging value itself, so a change inside that object reruns
     * the toolbar section (mask 0x2a02), not only a new LiveData value.
     */
    private boolean onChangeClearDataBarBingingGetValue(cn.i4.basics.data.bean.ToolBarBinging ClearDataBarBingingGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClearDataSingleInstallAll(cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Long> ClearDataSingleInstallAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x8, 0x40 and 0x100 for the included bindings lie outside every mask in
     * executeBindings. They only make hasPendingBindings true and cause a rebind; the included
     * views refresh through executeBindingsOn at the end of the pass.
     */
    private boolean onChangeInclude(cn.i4.basics.databinding.ToolbarStatusBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClearDataSystemInstallAll(cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Long> ClearDataSystemInstallAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reruns only the tab section (mask 0x2820).
     */
    private boolean onChangeClearDataTabPagerSwitch(androidx.databinding.ObservableBoolean ClearDataTabPagerSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSystemComplete(cn.i4.slimming.databinding.IncludeCleanableCompleteBinding SystemComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClearDataSystemAppDataList(cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.slimming.data.bind.AppData>> ClearDataSystemAppDataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleComplete(cn.i4.slimming.databinding.IncludeCleanableCompleteBinding SingleComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClearDataBarBinging(cn.i4.basics.bridge.callback.UnPeekLiveData<cn.i4.basics.data.bean.ToolBarBinging> ClearDataBarBinging, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * First reads values from the model, then writes them to views. Each write is guarded by the
     * same mask as the read that feeds it, so a view is touched only when its input may have
     * changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bound variables are copied once so the whole pass works on one set of values even if a
        // setter runs meanwhile.
        androidx.recyclerview.widget.ListAdapter appDataAdapter2 = mAppDataAdapter2;
        java.util.List<cn.i4.slimming.data.bind.AppData> clearDataSingleAppDataListGetValue = null;
        java.util.List<cn.i4.slimming.data.bind.AppData> clearDataSystemAppDataListGetValue = null;
        java.lang.Long clearDataSingleInstallAllGetValue2 = null;
        long clearDataSingleInstallAllGetValue = 0;
        java.lang.Long clearDataSystemInstallAllGetValue = null;
        long clearDataSystemInstallAllGetValue1 = 0;
        int clearDataSystemAppDataListGetValue1 = 0;
        boolean clearDataSystemAppDataListGetValueInt0 = false;
        boolean clearDataSystemAppDataListGetValueInt01 = false;
        java.lang.String tvDataSizeResourcesGetStringSlimmingAppD = null;
        int viewVISIBLEViewGONE = 0;
        java.lang.String tvDataSizeResourcesGetStringSlimmingApp = null;
        cn.i4.basics.data.bean.ToolBarBinging clearDataBarBingingGetValue = null;
        int viewGONEViewVISIBLE1 = 0;
        androidx.recyclerview.widget.ListAdapter appDataAdapter = mAppDataAdapter;
        java.lang.String string = null;
        cn.i4.slimming.vm.AppDataClearViewModel clearData = mClearData;
        int clearDataSingleAppDataListGetValue1 = 0;
        boolean clearDataSingleAppDataListGetValueInt0 = false;
        boolean clearDataSingleAppDataListGetValueInt01 = false;
        int viewVISIBLEViewGONE1 = 0;
        java.lang.String tvDataSizeResourcesGetStringSlimmingAppD1 = null;
        java.lang.String tvDataSize2ResourcesGetStringSlimmingAppD = null;
        java.lang.String tvDataSize2ResourcesGetStringSlimmingAppD1 = null;
        androidx.databinding.ObservableBoolean clearDataTabPagerSwitch = null;
        cn.i4.basics.bridge.callback.UnPeekLiveData<cn.i4.basics.data.bean.ToolBarBinging> clearDataBarBinging = null;
        java.lang.String tvDataSizeResourcesGetStringSlimmingApp1 = null;
        cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.slimming.data.bind.AppData>> clearDataSingleAppDataList = null;
        int viewGONEViewVISIBLE = 0;
        cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Long> clearDataSystemInstallAll = null;
        cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Long> clearDataSingleInstallAll = null;
        cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.slimming.data.bind.AppData>> clearDataSystemAppDataList = null;
        boolean tabPagerSwitchGet = false;
        java.lang.String clearDataSystemInstallAllGetValueString2 = null;
        java.lang.String clearDataSingleInstallAllGetValueString1 = null;
        java.lang.String clearDataSingleInstallAllGetValueString = null;

        // 0x3eb7 covers every model, adapter and invalidate bit but leaves out bits 3, 6 and 8 of
        // the included bindings, whose changes need no reading here.
        if ((dirtyFlags & 0x3eb7L) != 0) {


            // Single half, mask 0x3805: the list, the single install total, a new model, a new
            // appDataAdapter or full invalidation. The total's bit is here because its label needs
            // this list's count.
            if ((dirtyFlags & 0x3805L) != 0) {
                    if (clearData != null) {
                        // read clearData.singleAppDataList
                        clearDataSingleAppDataList = clearData.getSingleAppDataList();
                    }
                    // Points local field 0 at the current LiveData. With no model it passes null,
                    // so the previous list is no longer observed.
                    updateLiveDataRegistration(0, clearDataSingleAppDataList);


                    if (clearDataSingleAppDataList != null) {
                        // read clearData.singleAppDataList.getValue()
                        clearDataSingleAppDataListGetValue = clearDataSingleAppDataList.getValue();
                    }
                // Count and label prefix skip an adapter-only change, since 0x2805 drops bit 12. A
                // null LiveData or null value counts as 0. With 3 items the prefix is the
                // install_size string, then 3, then the install_all string.
                if ((dirtyFlags & 0x2805L) != 0) {

                        // read (clearData.singleAppDataList.getValue() != null ? clearData.singleAppDataList.getValue().size() : 0)
                        clearDataSingleAppDataListGetValue1 = (clearDataSingleAppDataListGetValue != null ? clearDataSingleAppDataListGetValue.size() : 0);
                    // Visibility depends only on the count, so it reruns for list, model or full
                    // changes (0x2801) but not for a total change. With a count of 0 the
                    // completion view is VISIBLE and rvApp and tvDataSize are GONE; with 3 items
                    // it is the reverse.
                    if((dirtyFlags & 0x2801L) != 0) {
                        // read (clearData.singleAppDataList.getValue() != null ? clearData.singleAppDataList.getValue().size() : 0) == 0
                        clearDataSingleAppDataListGetValueInt0 = (clearDataSingleAppDataListGetValue1) == (0);
                        // read (clearData.singleAppDataList.getValue() != null ? clearData.singleAppDataList.getValue().size() : 0) != 0
                        clearDataSingleAppDataListGetValueInt01 = (clearDataSingleAppDataListGetValue1) != (0);
                        if(clearDataSingleAppDataListGetValueInt0) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                        if(clearDataSingleAppDataListGetValueInt01) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }


                        // read (clearData.singleAppDataList.getValue() != null ? clearData.singleAppDataList.getValue().size() : 0) == 0 ? View.VISIBLE : View.GONE
                        viewGONEViewVISIBLE1 = ((clearDataSingleAppDataListGetValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read (clearData.singleAppDataList.getValue() != null ? clearData.singleAppDataList.getValue().size() : 0) != 0 ? View.VISIBLE : View.GONE
                        viewVISIBLEViewGONE1 = ((clearDataSingleAppDataListGetValueInt01) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }


                    // read (tvDataSize.getResources().getString(cn.i4.slimming.R.string.slimming_app_data_install_size))
                    tvDataSizeResourcesGetStringSlimmingAppD = (tvDataSize.getResources().getString(cn.i4.slimming.R.string.slimming_app_data_install_size));
                    // read (tvDataSize.getResources().getString(cn.i4.slimming.R.string.slimming_app_data_install_size)) + (clearData.singleAppDataList.getValue() != null ? clearData.singleAppDataList.getValue().size() : 0)
                    tvDataSizeResourcesGetStringSlimmingApp = (tvDataSizeResourcesGetStringSlimmingAppD) + (clearDataSingleAppDataListGetValue1);
                    // read (tvDataSize.getResources().getString(cn.i4.slimming.R.string.slimming_app_data_install_size)) + (clearData.singleAppDataList.getValue() != null ? clearData.singleAppDataList.getValue().size() : 0) + (tvDataSize.getResources().getString(cn.i4.slimming.R.string.slimming_app_data_install_all))
                    tvDataSizeResourcesGetStringSlimmingApp1 = (tvDataSizeResourcesGetStringSlimmingApp) + (tvDataSize.getResources().getString(cn.i4.slimming.R.string.slimming_app_data_install_all));
                }
            }
            // Must run after the list block because it appends to the prefix built there under
            // this same mask 0x2805; putting it first would leave that prefix unset.
            if ((dirtyFlags & 0x2805L) != 0) {

                    if (clearData != null) {
                        // read clearData.singleInstallAll
                        clearDataSingleInstallAll = clearData.singleInstallAll;
                    }
                    updateLiveDataRegistration(2, clearDataSingleInstallAll);


                    // A missing LiveData or value leaves the Long null, and safeUnbox turns null
                    // into 0. So 3 items and a value of 1048576 give the prefix followed by
                    // byte2FitMemorySize(1048576, 2), while no value gives byte2FitMemorySize(0,
                    // 2).
                    if (clearDataSingleInstallAll != null) {
                        // read clearData.singleInstallAll.getValue()
                        clearDataSingleInstallAllGetValue2 = clearDataSingleInstallAll.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(clearData.singleInstallAll.getValue())
                    clearDataSingleInstallAllGetValue = androidx.databinding.ViewDataBinding.safeUnbox(clearDataSingleInstallAllGetValue2);


                    // read cn.i4.slimming.utils.slimming.ScanFileUtils.byte2FitMemorySize(androidx.databinding.ViewDataBinding.safeUnbox(clearData.singleInstallAll.getValue()), 2)
                    clearDataSingleInstallAllGetValueString1 = cn.i4.slimming.utils.slimming.ScanFileUtils.byte2FitMemorySize(clearDataSingleInstallAllGetValue, 2);
                    // read (install_size) + (single list size) + (install_all) + byte2FitMemorySize(clearData.singleInstallAll.getValue(), 2)
                    clearDataSingleInstallAllGetValueString = (tvDataSizeResourcesGetStringSlimmingApp1) + (clearDataSingleInstallAllGetValueString1);
            }
            // The system half reads its total first, the reverse of the single half: the system
            // label below, built under this same mask 0x2890, appends this formatted total, so the
            // total must already be set.
            if ((dirtyFlags & 0x2890L) != 0) {

                    if (clearData != null) {
                        // read clearData.systemInstallAll
                        clearDataSystemInstallAll = clearData.systemInstallAll;
                    }
                    updateLiveDataRegistration(4, clearDataSystemInstallAll);


                    if (clearDataSystemInstallAll != null) {
                        // read clearData.systemInstallAll.getValue()
                        clearDataSystemInstallAllGetValue = clearDataSystemInstallAll.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(clearData.systemInstallAll.getValue())
                    clearDataSystemInstallAllGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(clearDataSystemInstallAllGetValue);


                    // read cn.i4.slimming.utils.slimming.ScanFileUtils.byte2FitMemorySize(androidx.databinding.ViewDataBinding.safeUnbox(clearData.systemInstallAll.getValue()), 2)
                    clearDataSystemInstallAllGetValueString2 = cn.i4.slimming.utils.slimming.ScanFileUtils.byte2FitMemorySize(clearDataSystemInstallAllGetValue1, 2);
            }
            // Tab section, mask 0x2820. A null model or null field leaves tabPagerSwitchGet false.
            if ((dirtyFlags & 0x2820L) != 0) {

                    if (clearData != null) {
                        // read clearData.tabPagerSwitch
                        clearDataTabPagerSwitch = clearData.tabPagerSwitch;
                    }
                    // Uses the plain registration because tabPagerSwitch is an ObservableBoolean,
                    // not LiveData; its changes come back as field id 5.
                    updateRegistration(5, clearDataTabPagerSwitch);


                    if (clearDataTabPagerSwitch != null) {
                        // read clearData.tabPagerSwitch.get()
                        tabPagerSwitchGet = clearDataTabPagerSwitch.get();
                    }
            }
            // System half, mask 0x2c90: the list, the system total (its label needs the count), a
            // new appDataAdapter2, a new model or full invalidation.
            if ((dirtyFlags & 0x2c90L) != 0) {

                    if (clearData != null) {
                        // read clearData.systemAppDataList
                        clearDataSystemAppDataList = clearData.getSystemAppDataList();
                    }
                    updateLiveDataRegistration(7, clearDataSystemAppDataList);


                    if (clearDataSystemAppDataList != null) {
                        // read clearData.systemAppDataList.getValue()
                        clearDataSystemAppDataListGetValue = clearDataSystemAppDataList.getValue();
                    }
                // Count and label skip an adapter2-only change. A null list counts as 0, as in the
                // single half.
                if ((dirtyFlags & 0x2890L) != 0) {

                        // read (clearData.systemAppDataList.getValue() != null ? clearData.systemAppDataList.getValue().size() : 0)
                        clearDataSystemAppDataListGetValue1 = (clearDataSystemAppDataListGetValue != null ? clearDataSystemAppDataListGetValue.size() : 0);
                    // The same VISIBLE/GONE split as the single half, rerun only for list, model
                    // or full changes (0x2880).
                    if((dirtyFlags & 0x2880L) != 0) {
                        // read (clearData.systemAppDataList.getValue() != null ? clearData.systemAppDataList.getValue().size() : 0) == 0
                        clearDataSystemAppDataListGetValueInt0 = (clearDataSystemAppDataListGetValue1) == (0);
                        // read (clearData.systemAppDataList.getValue() != null ? clearData.systemAppDataList.getValue().size() : 0) != 0
                        clearDataSystemAppDataListGetValueInt01 = (clearDataSystemAppDataListGetValue1) != (0);
                        if(clearDataSystemAppDataListGetValueInt01) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                        if(clearDataSystemAppDataListGetValueInt0) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }


                        // read (clearData.systemAppDataList.getValue() != null ? clearData.systemAppDataList.getValue().size() : 0) == 0 ? View.VISIBLE : View.GONE
                        viewGONEViewVISIBLE = ((clearDataSystemAppDataListGetValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read (clearData.systemAppDataList.getValue() != null ? clearData.systemAppDataList.getValue().size() : 0) != 0 ? View.VISIBLE : View.GONE
                        viewVISIBLEViewGONE = ((clearDataSystemAppDataListGetValueInt01) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }


                    // read (tvDataSize2.getResources().getString(cn.i4.slimming.R.string.slimming_app_data_install_size))
                    string = (tvDataSize2.getResources().getString(cn.i4.slimming.R.string.slimming_app_data_install_size));
                    // read (tvDataSize2.getResources().getString(cn.i4.slimming.R.string.slimming_app_data_install_size)) + (clearData.systemAppDataList.getValue() != null ? clearData.systemAppDataList.getValue().size() : 0)
                    tvDataSizeResourcesGetStringSlimmingAppD1 = (string) + (clearDataSystemAppDataListGetValue1);
                    // read (tvDataSize2.getResources().getString(cn.i4.slimming.R.string.slimming_app_data_install_size)) + (clearData.systemAppDataList.getValue() != null ? clearData.systemAppDataList.getValue().size() : 0) + (tvDataSize2.getResources().getString(cn.i4.slimming.R.string.slimming_app_data_install_all))
                    tvDataSize2ResourcesGetStringSlimmingAppD = (tvDataSizeResourcesGetStringSlimmingAppD1) + (tvDataSize2.getResources().getString(cn.i4.slimming.R.string.slimming_app_data_install_all));
                    // read (install_size) + (system list size) + (install_all) + byte2FitMemorySize(clearData.systemInstallAll.getValue(), 2)
                    tvDataSize2ResourcesGetStringSlimmingAppD1 = (tvDataSize2ResourcesGetStringSlimmingAppD) + (clearDataSystemInstallAllGetValueString2);
                }
            }
            // Toolbar section, mask 0x2a02: a new LiveData value (bit 9), a change inside the
            // current value (bit 1), a new model or full invalidation.
            if ((dirtyFlags & 0x2a02L) != 0) {

                    if (clearData != null) {
                        // read clearData.barBinging
                        clearDataBarBinging = clearData.getBarBinging();
                    }
                    updateLiveDataRegistration(9, clearDataBarBinging);


                    if (clearDataBarBinging != null) {
                        // read clearData.barBinging.getValue()
                        clearDataBarBingingGetValue = clearDataBarBinging.getValue();
                    }
                    // Moves the id 1 registration to whatever value the LiveData now holds,
                    // including null.
                    updateRegistration(1, clearDataBarBingingGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2a02L) != 0) {

                // read clearData.barBinging.getValue()
                include.setToolData(clearDataBarBingingGetValue);
        }
        // From here on the reads are done and views are written, each under the mask of the read
        // that produced its value.
        if ((dirtyFlags & 0x2801L) != 0) {

                // the list and its size label show only when the list has items, the complete view only when it is empty
                rvApp.setVisibility(viewVISIBLEViewGONE1);
                singleComplete.getRoot().setVisibility(viewGONEViewVISIBLE1);
                tvDataSize.setVisibility(viewVISIBLEViewGONE1);
        }
        // bindList reruns on list, model, adapter or full changes but not on a total change,
        // because 0x3801 omits bit 2. The list passed is null when the model or its value is
        // missing.
        if ((dirtyFlags & 0x3801L) != 0) {

                // read cn.i4.slimming.ui.binding.RecyclerViewDataBindingAdapter.bindList(rvApp, appDataAdapter, clearDataSingleAppDataListGetValue, false, false, false, false, 0, false)
                cn.i4.slimming.ui.binding.RecyclerViewDataBindingAdapter.bindList(rvApp, appDataAdapter, clearDataSingleAppDataListGetValue, false, false, false, false, 0, false);
        }
        if ((dirtyFlags & 0x2880L) != 0) {

                // the list and its size label show only when the list has items, the complete view only when it is empty
                rvApp2.setVisibility(viewVISIBLEViewGONE);
                systemComplete.getRoot().setVisibility(viewGONEViewVISIBLE);
                tvDataSize2.setVisibility(viewVISIBLEViewGONE);
        }
        // Same rule for rvApp2: list, appDataAdapter2, model or full changes (0x2c80).
        if ((dirtyFlags & 0x2c80L) != 0) {

                // read cn.i4.slimming.ui.binding.RecyclerViewDataBindingAdapter.bindList(rvApp2, appDataAdapter2, clearDataSystemAppDataListGetValue, false, false, false, false, 0, false)
                cn.i4.slimming.ui.binding.RecyclerViewDataBindingAdapter.bindList(rvApp2, appDataAdapter2, clearDataSystemAppDataListGetValue, false, false, false, false, 0, false);
        }
        // Reruns on tab flag, model or full changes; a missing model passes false.
        if ((dirtyFlags & 0x2820L) != 0) {

                // read cn.i4.slimming.ui.binding.TabPagerDataBindingAdapter.initTabAndPage(tabLayout, tabPagerSwitchGet)
                cn.i4.slimming.ui.binding.TabPagerDataBindingAdapter.initTabAndPage(tabLayout, tabPagerSwitchGet);
        }
        // tvDataSize text is rewritten whenever the single count or total may have changed.
        if ((dirtyFlags & 0x2805L) != 0) {

                // read (install_size) + (single list size) + (install_all) + byte2FitMemorySize(clearData.singleInstallAll.getValue(), 2)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDataSize, clearDataSingleInstallAllGetValueString);
        }
        // tvDataSize2 text follows the system count or total through mask 0x2890.
        if ((dirtyFlags & 0x2890L) != 0) {

                // read (install_size) + (system list size) + (install_all) + byte2FitMemorySize(clearData.systemInstallAll.getValue(), 2)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDataSize2, tvDataSize2ResourcesGetStringSlimmingAppD1);
        }
        // Included bindings apply their own pending work at the end of this pass, so the toolbar
        // shows the value just given through setToolData.
        executeBindingsOn(include);
        executeBindingsOn(singleComplete);
        executeBindingsOn(systemComplete);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clearData.singleAppDataList
        flag 1 (0x2L): clearData.barBinging.getValue()
        flag 2 (0x4L): clearData.singleInstallAll
        flag 3 (0x8L): include
        flag 4 (0x10L): clearData.systemInstallAll
        flag 5 (0x20L): clearData.tabPagerSwitch
        flag 6 (0x40L): systemComplete
        flag 7 (0x80L): clearData.systemAppDataList
        flag 8 (0x100L): singleComplete
        flag 9 (0x200L): clearData.barBinging
        flag 10 (0x400L): appDataAdapter2
        flag 11 (0x800L): clearData
        flag 12 (0x1000L): appDataAdapter
        flag 13 (0x2000L): invalidate all
        flag 14 (0x4000L) / flag 15 (0x8000L): (clearData.systemAppDataList.getValue() != null ? clearData.systemAppDataList.getValue().size() : 0) != 0 ? View.VISIBLE : View.GONE
        flag 16 (0x10000L) / flag 17 (0x20000L): (clearData.systemAppDataList.getValue() != null ? clearData.systemAppDataList.getValue().size() : 0) == 0 ? View.VISIBLE : View.GONE
        flag 18 (0x40000L) / flag 19 (0x80000L): (clearData.singleAppDataList.getValue() != null ? clearData.singleAppDataList.getValue().size() : 0) != 0 ? View.VISIBLE : View.GONE
        flag 20 (0x100000L) / flag 21 (0x200000L): (clearData.singleAppDataList.getValue() != null ? clearData.singleAppDataList.getValue().size() : 0) == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}

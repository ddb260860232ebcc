/*
 * Binds the process-clear screen to a view model and a list adapter. The scan status chooses which
 * of the scan, list, clearing and complete panels is visible, a selection flag enables and colours
 * the clear button, and a LiveData list feeds the RecyclerView. Setters and field-change callbacks
 * set bits in one shared dirty mask under the object lock and request a rebind. executeBindings
 * later takes and clears that mask and updates only the views whose bits are set. Lifecycle owner,
 * invalidation, pending checks and execution are passed on to four included layout bindings.
 */
package cn.i4.slimming.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.i4.basics.ui.binding.DrawablesBindingAdapter;
import cn.i4.basics.utils.system.BarUtils;
import cn.i4.slimming.BR;

/**
 * Concrete binding that fills the abstract base's view fields from a nine-slot binding array and
 * implements its variable setters and bind pass.
 */
public class ActivityProcessClearBindingImpl extends ActivityProcessClearBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots match the nine views and included bindings the constructor reads from the
        // mapped array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Slot 0 is the root layout, and it hosts three included layouts that land in slots 5, 6
        // and 7 in the listed order.
        sIncludes.setIncludes(0, 
            new String[] {"include_process_scan_app", "include_clear_clear_complete", "include_process_clear_on"},
            new int[] {5, 6, 7},
            new int[] {cn.i4.slimming.R.layout.include_process_scan_app, cn.i4.slimming.R.layout.include_clear_clear_complete, cn.i4.slimming.R.layout.include_process_clear_on});
        // Slot 1, cast to clToolbar in the constructor, hosts the status toolbar include in slot
        // 8.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_status"},
            new int[] {8},
            new int[] {cn.i4.basics.R.layout.toolbar_status});
        // With no id table, every mapped view is found through its binding tag or as an include
        // root.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Pending-work bits: 0x1 selection flag, 0x2/0x4/0x40/0x100 the four includes, 0x8 and 0x10
     * toolbar LiveData and its value, 0x20 scan status, 0x80 process list, 0x200 adapter, 0x400
     * view model, 0x800 full refresh. The starting value of -1 is replaced by 0x800 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityProcessClearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the array that the private
        // constructor casts into fields by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityProcessClearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (cn.i4.slimming.databinding.IncludeProcessClearOnBinding) bindings[7]
            , (cn.i4.slimming.databinding.IncludeClearClearCompleteBinding) bindings[6]
            , (cn.i4.slimming.databinding.IncludeProcessScanAppBinding) bindings[5]
            , (cn.i4.basics.databinding.ToolbarStatusBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Tags are cleared once the views are mapped, so later tag reads on these views see no
        // binding data.
        this.btnClear.setTag(null);
        this.clClear.setTag(null);
        this.clToolbar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvProcess.setTag(null);
        // Links the root view to this binding so a later bind on the same view finds it.
        setRootTag(root);
        // Marks everything dirty so the first bind pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every branch mask in executeBindings includes 0x800, so the next pass rereads
                // all sources. It is also the only bit that sets the toolbar's top padding.
                mDirtyFlags = 0x800L;
        }
        // The included bindings are invalidated too, because their own views are bound by their
        // own passes.
        includeScan.invalidateAll();
        includeComplete.invalidateAll();
        includeClearOn.invalidateAll();
        includes.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own mask is checked first, then each include in turn, and the method returns
            // true on the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeScan.hasPendingBindings()) {
            return true;
        }
        if (includeComplete.hasPendingBindings()) {
            return true;
        }
        if (includeClearOn.hasPendingBindings()) {
            return true;
        }
        if (includes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids not used by this layout return false, so the caller can tell the variable was not
        // taken.
        if (BR.processAdapter == variableId) {
            setProcessAdapter((cn.i4.basics.ui.binding.BaseDataBindingAdapter) variable);
        }
        else if (BR.processData == variableId) {
            setProcessData((cn.i4.slimming.vm.ProcessClearViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProcessAdapter(@Nullable cn.i4.basics.ui.binding.BaseDataBindingAdapter ProcessAdapter) {
        this.mProcessAdapter = ProcessAdapter;
        synchronized(this) {
            // 0x200 is tested only by the list mask 0xe80, so a new adapter re-runs only the
            // RecyclerView binding.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.processAdapter);
        super.requestRebind();
    }
    public void setProcessData(@Nullable cn.i4.slimming.vm.ProcessClearViewModel ProcessData) {
        this.mProcessData = ProcessData;
        synchronized(this) {
            // 0x400 is in every view-model mask, so a new view model rereads all of its fields and
            // moves all observers to them.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.processData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData sources registered in executeBindings are only observed once an owner is set,
        // so the owner is also passed to each include.
        super.setLifecycleOwner(lifecycleOwner);
        includeScan.setLifecycleOwner(lifecycleOwner);
        includeComplete.setLifecycleOwner(lifecycleOwner);
        includeClearOn.setLifecycleOwner(lifecycleOwner);
        includes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration or
        // updateLiveDataRegistration in executeBindings: 0, 3, 4, 5 and 7 are view model sources.
        // Ids 1, 2, 6 and 8 are the included bindings. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProcessDataSelectedShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIncludeClearOn((cn.i4.slimming.databinding.IncludeProcessClearOnBinding) object, fieldId);
            case 2 :
                return onChangeIncludeScan((cn.i4.slimming.databinding.IncludeProcessScanAppBinding) object, fieldId);
            case 3 :
                return onChangeProcessDataBarBinging((cn.i4.basics.bridge.callback.UnPeekLiveData<cn.i4.basics.data.bean.ToolBarBinging>) object, fieldId);
            case 4 :
                return onChangeProcessDataBarBingingGetValue((cn.i4.basics.data.bean.ToolBarBinging) object, fieldId);
            case 5 :
                return onChangeProcessDataScanStatus((cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeIncludes((cn.i4.basics.databinding.ToolbarStatusBinding) object, fieldId);
            case 7 :
                return onChangeProcessDataProcessInfoData((cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.slimming.data.bind.ProcessInfo>>) object, fieldId);
            case 8 :
                return onChangeIncludeComplete((cn.i4.slimming.databinding.IncludeClearClearCompleteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProcessDataSelectedShow(androidx.databinding.ObservableBoolean ProcessDataSelectedShow, int fieldId) {
        // Only a whole-object change (BR._all) marks the flag dirty. A change reported for a
        // single property id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeClearOn(cn.i4.slimming.databinding.IncludeProcessClearOnBinding IncludeClearOn, int fieldId) {
        // No view update in executeBindings tests 0x2. The bit keeps the mask non-zero so a rebind
        // runs, and that pass ends by executing the included bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeScan(cn.i4.slimming.databinding.IncludeProcessScanAppBinding IncludeScan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProcessDataBarBinging(cn.i4.basics.bridge.callback.UnPeekLiveData<cn.i4.basics.data.bean.ToolBarBinging> ProcessDataBarBinging, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProcessDataBarBingingGetValue(cn.i4.basics.data.bean.ToolBarBinging ProcessDataBarBingingGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProcessDataScanStatus(cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Integer> ProcessDataScanStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludes(cn.i4.basics.databinding.ToolbarStatusBinding Includes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProcessDataProcessInfoData(cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.slimming.data.bind.ProcessInfo>> ProcessDataProcessInfoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeComplete(cn.i4.slimming.databinding.IncludeClearClearCompleteBinding IncludeComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so changes arriving mid-pass set fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.basics.ui.binding.BaseDataBindingAdapter processAdapter = mProcessAdapter;
        java.util.List<cn.i4.slimming.data.bind.ProcessInfo> processDataProcessInfoDataGetValue = null;
        cn.i4.basics.bridge.callback.UnPeekLiveData<cn.i4.basics.data.bean.ToolBarBinging> processDataBarBinging = null;
        cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Integer> processDataScanStatus = null;
        int androidxDatabindingViewDataBindingSafeUnboxProcessDataScanStatusGetValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxProcessDataScanStatusGetValueInt4 = false;
        java.lang.Integer processDataScanStatusGetValue = null;
        androidx.databinding.ObservableBoolean processDataSelectedShow = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxProcessDataScanStatusGetValueInt0 = false;
        boolean processDataSelectedShowGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxProcessDataScanStatusGetValueInt1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxProcessDataScanStatusGetValueInt3 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxProcessDataScanStatusGetValueInt2OrInt3 = false;
        cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.slimming.data.bind.ProcessInfo>> processDataProcessInfoData = null;
        cn.i4.slimming.vm.ProcessClearViewModel processData = mProcessData;
        cn.i4.basics.data.bean.ToolBarBinging processDataBarBingingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxProcessDataScanStatusGetValueInt2 = false;
        int processDataSelectedShowBackgroundColor = 0;

        // 0xeb9 is the union of every bit that requires reading the view model. A pass caused only
        // by include bits skips all reads.
        if ((dirtyFlags & 0xeb9L) != 0) {


            // 0xc01: a full refresh, a new view model or a change of the selection flag.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (processData != null) {
                        // read processData.selectedShow
                        processDataSelectedShow = processData.selectedShow;
                    }
                // Registration runs even when the source is null, so replacing the view model
                // moves the listener off the old flag.
                updateRegistration(0, processDataSelectedShow);


                if (processDataSelectedShow != null) {
                    // read processData.selectedShow.get()
                    processDataSelectedShowGet = processDataSelectedShow.get();
                }
                // The high bits set here record which branch was taken. They exist only in the
                // local copy and are never stored back into mDirtyFlags.
                if((dirtyFlags & 0xc01L) != 0) {
                    if(processDataSelectedShowGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // background colour of the clear button, enabled or disabled
                processDataSelectedShowBackgroundColor = ((processDataSelectedShowGet) ? (-14888341) : (-1315598));
            }

            // 0xc18: the toolbar data is refreshed when the LiveData is replaced (0x8) or when its
            // held value reports a change (0x10).
            if ((dirtyFlags & 0xc18L) != 0) {

                    if (processData != null) {
                        // read processData.getBarBinging()
                        processDataBarBinging = processData.getBarBinging();
                    }
                // The LiveData is watched at field 3 and its current value at field 4, so both a
                // new posted value and a change inside the held object reach the toolbar.
                updateLiveDataRegistration(3, processDataBarBinging);


                    if (processDataBarBinging != null) {
                        // read processData.getBarBinging().getValue()
                        processDataBarBingingGetValue = processDataBarBinging.getValue();
                    }
                updateRegistration(4, processDataBarBingingGetValue);
            }
            // A null view model or null status unboxes to 0 through safeUnbox, so the scan panel
            // is the one shown.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (processData != null) {
                        // read processData.scanStatus
                        processDataScanStatus = processData.scanStatus;
                    }
                updateLiveDataRegistration(5, processDataScanStatus);


                    if (processDataScanStatus != null) {
                        // read processData.scanStatus.getValue()
                        processDataScanStatusGetValue = processDataScanStatus.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(processData.scanStatus.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxProcessDataScanStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(processDataScanStatusGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(processData.scanStatus.getValue()) == 4
                    androidxDatabindingViewDataBindingSafeUnboxProcessDataScanStatusGetValueInt4 = (androidxDatabindingViewDataBindingSafeUnboxProcessDataScanStatusGetValue) == (4);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(processData.scanStatus.getValue()) == 0
                    androidxDatabindingViewDataBindingSafeUnboxProcessDataScanStatusGetValueInt0 = (androidxDatabindingViewDataBindingSafeUnboxProcessDataScanStatusGetValue) == (0);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(processData.scanStatus.getValue()) == 1
                    androidxDatabindingViewDataBindingSafeUnboxProcessDataScanStatusGetValueInt1 = (androidxDatabindingViewDataBindingSafeUnboxProcessDataScanStatusGetValue) == (1);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(processData.scanStatus.getValue()) == 2
                    androidxDatabindingViewDataBindingSafeUnboxProcessDataScanStatusGetValueInt2 = (androidxDatabindingViewDataBindingSafeUnboxProcessDataScanStatusGetValue) == (2);
                // Each comparison below sets one of two local bits. Only 0x40000 (status not 2) is
                // tested later.
                if((dirtyFlags & 0xc20L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxProcessDataScanStatusGetValueInt4) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xc20L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxProcessDataScanStatusGetValueInt0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xc20L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxProcessDataScanStatusGetValueInt1) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // For status 2, bits 0x80000 and 0x200000 are set. Any other value sets 0x40000
                // and 0x100000, and 0x40000 gates the test for 3 below.
                if((dirtyFlags & 0xc20L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxProcessDataScanStatusGetValueInt2) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // 0xe80: the list is rebound when the adapter, the view model or the list LiveData
            // changes. The value stays null if either source is null.
            if ((dirtyFlags & 0xe80L) != 0) {

                    if (processData != null) {
                        // read processData.processInfoData
                        processDataProcessInfoData = processData.processInfoData;
                    }
                updateLiveDataRegistration(7, processDataProcessInfoData);


                    if (processDataProcessInfoData != null) {
                        // read processData.processInfoData.getValue()
                        processDataProcessInfoDataGetValue = processDataProcessInfoData.getValue();
                    }
            }
        }

        // The test for 3 runs only when the status is not 2. For status 3, the 2-test fails,
        // 0x40000 is set, this yields true, and the clearing panel becomes visible.
        if ((dirtyFlags & 0x40000L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(processData.scanStatus.getValue()) == 3
            androidxDatabindingViewDataBindingSafeUnboxProcessDataScanStatusGetValueInt3 = (androidxDatabindingViewDataBindingSafeUnboxProcessDataScanStatusGetValue) == (3);
        }
        // If status equals 2, the result is true without reading the 3-test, which then stays
        // false.
        if ((dirtyFlags & 0xc20L) != 0) {

            // the clearing view is shown while the status is 2 or 3
            androidxDatabindingViewDataBindingSafeUnboxProcessDataScanStatusGetValueInt2OrInt3 = ((androidxDatabindingViewDataBindingSafeUnboxProcessDataScanStatusGetValueInt2) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxProcessDataScanStatusGetValueInt3));
            if(androidxDatabindingViewDataBindingSafeUnboxProcessDataScanStatusGetValueInt2OrInt3) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
        }

        // The button is clickable only while the selection flag is true. Its background gets the
        // colour chosen above and 24.0f in one float slot, with zeros and nulls in every other
        // argument.
        if ((dirtyFlags & 0xc01L) != 0) {

            this.btnClear.setEnabled(processDataSelectedShowGet);
            DrawablesBindingAdapter.setViewBackground(this.btnClear, 0, Integer.valueOf(processDataSelectedShowBackgroundColor), 0, 0.0f, 0.0f, 0.0f, 24.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 0, 0, (java.lang.Float) null, (java.lang.Float) null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    0, (java.lang.Integer) null, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 0, 0, (java.lang.Float) null, (java.lang.Float) null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    0, (java.lang.Integer) null, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 0, 0, (java.lang.Float) null, (java.lang.Float) null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    0, (java.lang.Integer) null, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 0, 0, (java.lang.Float) null, (java.lang.Float) null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    0, (java.lang.Integer) null, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 0, 0, (java.lang.Float) null, (java.lang.Float) null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    0, (java.lang.Integer) null, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 0, 0, (java.lang.Float) null, (java.lang.Float) null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    0, (java.lang.Integer) null, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 0, 0, (java.lang.Float) null, (java.lang.Float) null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
        }
        // Status 0 shows the scan panel. Status 1 shows the clear bar and the list. Status 2 hides
        // the toolbar and shows the clearing panel, which status 3 also shows. Status 4 shows the
        // complete panel.
        if ((dirtyFlags & 0xc20L) != 0) {

            this.clClear.setVisibility(androidxDatabindingViewDataBindingSafeUnboxProcessDataScanStatusGetValueInt1 ? View.VISIBLE : View.GONE);
            this.clToolbar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxProcessDataScanStatusGetValueInt2 ? View.GONE : View.VISIBLE);
            // The raw Integer, possibly null, is passed on so the included layouts can bind to the
            // status themselves.
            this.includeClearOn.setStatus(processDataScanStatusGetValue);
            this.includeClearOn.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxProcessDataScanStatusGetValueInt2OrInt3 ? View.VISIBLE : View.GONE);
            this.includeComplete.setStatus(processDataScanStatusGetValue);
            this.includeComplete.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxProcessDataScanStatusGetValueInt4 ? View.VISIBLE : View.GONE);
            this.includeScan.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxProcessDataScanStatusGetValueInt0 ? View.VISIBLE : View.GONE);
            this.rvProcess.setVisibility(androidxDatabindingViewDataBindingSafeUnboxProcessDataScanStatusGetValueInt1 ? View.VISIBLE : View.GONE);
        }
        // The status bar height is read only on a full refresh, not on ordinary data changes.
        if ((dirtyFlags & 0x800L) != 0) {

            ViewBindingAdapter.setPaddingTop(this.clToolbar, BarUtils.getStatusBarHeight());
        }
        // The scan include receives the whole view model, only on a full refresh or when the view
        // model is replaced. After that, that include observes the model's fields itself.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.includeScan.setProcess(processData);
        }
        if ((dirtyFlags & 0xc18L) != 0) {

            // A null view model or null LiveData value passes null tool data to the toolbar
            // include.
            this.includes.setToolData(processDataBarBingingGetValue);
        }
        if ((dirtyFlags & 0xe80L) != 0) {

            cn.i4.slimming.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.rvProcess, processAdapter, processDataProcessInfoDataGetValue, false, false, true, false, 0, false);
        }
        // The included bindings run their own pending work after this pass has pushed new status
        // and data into them.
        executeBindingsOn(includeScan);
        executeBindingsOn(includeComplete);
        executeBindingsOn(includeClearOn);
        executeBindingsOn(includes);
    }
}

/*
 * Binds the process-clear screen to a ProcessClearViewModel, an adapter and a click proxy, and
 * shows the panel that matches the model's scan status. A setter or a change in an observed model
 * field sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes those bits and
 * recomputes only the values whose mask includes a changed bit. It writes the results into the
 * views and the four included layouts, then runs their bindings. The clear button and the title
 * bar's back and end buttons send clicks to the ProcessProxyClick held at that moment.
 */
package cn.i4.mobile.slimming.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.i4.mobile.commonsdk.app.original.ui.binding.BaseDataBindingAdapter;
import cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter;
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData;
import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.ProcessInfo;
import cn.i4.mobile.slimming.generated.callback.OnClickListener;
import cn.i4.mobile.slimming.ui.activity.ProcessClearActivity;
import cn.i4.mobile.slimming.vm.ProcessClearViewModel;

import java.util.List;

import me.hgj.jetpackmvvm.util.Drawables;

/**
 * Bits in mDirtyFlags: 0x1 selectedShow, 0x10 memoryOccupy, 0x20 scanStatus, 0x40 processInfoData,
 * 0x2/0x4/0x8/0x80 the included bindings, 0x100 adapter, 0x200 view model, 0x400 click proxy,
 * 0x800 full invalidation. Every mask tested in executeBindings contains 0x800, so a full
 * invalidation refreshes every view.
 */
public class ActivityProcessClearBindingImpl extends ActivityProcessClearBinding implements OnClickListener.Listener {

    /**
     * Maps each parent slot to the layouts included inside it, so mapBindings can create their
     * child bindings in the listed slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions, mapped to slots 14 to 16, so the base class
     * can expose them as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The root in slot 0 hosts the scan, complete and clear-on layouts in slots 10, 11 and 12.
        sIncludes.setIncludes(0, 
            new String[] {"include_process_scan_app", "include_clear_clear_complete", "include_process_clear_on"},
            new int[] {10, 11, 12},
            new int[] {cn.i4.mobile.slimming.R.layout.include_process_scan_app, cn.i4.mobile.slimming.R.layout.include_clear_clear_complete, cn.i4.mobile.slimming.R.layout.include_process_clear_on});
        // The toolbar container in slot 1 hosts the shared title layout in slot 13.
        sIncludes.setIncludes(1, 
            new String[] {"public_include_binding_title"},
            new int[] {13},
            new int[] {cn.i4.mobile.commonsdk.R.layout.public_include_binding_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.i4.mobile.slimming.R.id.process_tv_clear, 14);
        sViewsWithIds.put(cn.i4.mobile.slimming.R.id.process_tv_occupy, 15);
        sViewsWithIds.put(cn.i4.mobile.slimming.R.id.process_tv_occupy_t, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final android.view.View boundView2;
    /**
     * Built once in the constructor with source id 1 and used as the clear button's listener, so
     * clicks reach _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener callback;

    public ActivityProcessClearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view tree is mapped into 17 slots, matching the highest slot index 16 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityProcessClearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local fields, ids 0 to 7, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (cn.i4.mobile.slimming.databinding.IncludeProcessClearOnBinding) bindings[12]
            , (cn.i4.mobile.slimming.databinding.IncludeClearClearCompleteBinding) bindings[11]
            , (cn.i4.mobile.slimming.databinding.IncludeProcessScanAppBinding) bindings[10]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[13]
            , (com.lihang.ShadowLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Tags that the layout used to locate bound views are cleared once each view is in its
        // slot.
        this.btnClear.setTag(null);
        this.clClear.setTag(null);
        this.clToolbar.setTag(null);
        // Registers each included binding as a child, so its changes can reach onFieldChange and
        // its lifecycle owner follows this binding.
        setContainedBinding(this.includeClearOn);
        setContainedBinding(this.includeComplete);
        setContainedBinding(this.includeScan);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView2 = (android.view.View) bindings[2];
        this.boundView2.setTag(null);
        setContainedBinding(this.processIncludeTitle);
        this.processTopSl.setTag(null);
        this.processTvAllSize.setTag(null);
        this.processTvAllSizeT.setTag(null);
        this.processTvOccupySize.setTag(null);
        this.rvProcess.setTag(null);
        setRootTag(root);
        // Source id 1 reaches _internalCallbackOnClick, which ignores the id because only this one
        // listener exists.
        this.callback = new OnClickListener(this, 1);
        // Sets the 0x800 bit so that the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. This is safe because 0x800 is part of every
                // mask, so each branch runs anyway.
                mDirtyFlags = 0x800L;
        }
        // Included layouts are invalidated too, so their own views rebind in the same pass.
        includeScan.invalidateAll();
        includeComplete.invalidateAll();
        includeClearOn.invalidateAll();
        processIncludeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending change here or in any included layout counts, so this returns false only
            // when all five are clean.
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
        if (processIncludeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. A known id with a value of the wrong type fails with a
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.processAdapter == variableId) {
            setProcessAdapter((cn.i4.mobile.commonsdk.app.original.ui.binding.BaseDataBindingAdapter) variable);
        }
        else if (BR.processData == variableId) {
            setProcessData((cn.i4.mobile.slimming.vm.ProcessClearViewModel) variable);
        }
        else if (BR.proxyClick == variableId) {
            setProxyClick((cn.i4.mobile.slimming.ui.activity.ProcessClearActivity.ProcessProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProcessAdapter(@Nullable cn.i4.mobile.commonsdk.app.original.ui.binding.BaseDataBindingAdapter ProcessAdapter) {
        // The field is written before the flag is set under the lock, so the next executeBindings
        // pass sees the new adapter when it handles bit 0x100.
        this.mProcessAdapter = ProcessAdapter;
        synchronized(this) {
            // Bit 0x100 appears only in mask 0xb40, so a new adapter rebinds the list and nothing
            // else.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.processAdapter);
        super.requestRebind();
    }
    @Override
    public void setProcessData(@Nullable cn.i4.mobile.slimming.vm.ProcessClearViewModel ProcessData) {
        this.mProcessData = ProcessData;
        synchronized(this) {
            // Bit 0x200 is in every model-dependent mask, so swapping the view model re-reads all
            // of its fields and moves the observers to the new ones.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.processData);
        super.requestRebind();
    }
    @Override
    public void setProxyClick(@Nullable cn.i4.mobile.slimming.ui.activity.ProcessClearActivity.ProcessProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0x400 affects only mask 0xc00, the title bar's back and end listeners. The clear
            // button reads mProxyClick at click time instead.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.proxyClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so the LiveData it observes follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeScan.setLifecycleOwner(lifecycleOwner);
        includeComplete.setLifecycleOwner(lifecycleOwner);
        includeClearOn.setLifecycleOwner(lifecycleOwner);
        processIncludeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration. For
        // example, a new scanStatus value arrives here as case 5 and sets bit 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeProcessDataSelectedShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeProcessIncludeTitle((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, fieldId);
            case 2 :
                return onChangeIncludeClearOn((cn.i4.mobile.slimming.databinding.IncludeProcessClearOnBinding) object, fieldId);
            case 3 :
                return onChangeIncludeScan((cn.i4.mobile.slimming.databinding.IncludeProcessScanAppBinding) object, fieldId);
            case 4 :
                return onChangeProcessDataMemoryOccupy((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeProcessDataScanStatus((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeProcessDataProcessInfoData((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.ProcessInfo>>) object, fieldId);
            case 7 :
                return onChangeIncludeComplete((cn.i4.mobile.slimming.databinding.IncludeClearClearCompleteBinding) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeProcessDataSelectedShow(androidx.databinding.ObservableBoolean ProcessDataSelectedShow, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Other property ids return
        // false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProcessIncludeTitle(cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding ProcessIncludeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeClearOn(cn.i4.mobile.slimming.databinding.IncludeProcessClearOnBinding IncludeClearOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeScan(cn.i4.mobile.slimming.databinding.IncludeProcessScanAppBinding IncludeScan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProcessDataMemoryOccupy(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.String> ProcessDataMemoryOccupy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProcessDataScanStatus(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Integer> ProcessDataScanStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProcessDataProcessInfoData(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.ProcessInfo>> ProcessDataProcessInfoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeComplete(cn.i4.mobile.slimming.databinding.IncludeClearClearCompleteBinding IncludeComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change made during this pass sets
        // fresh bits and schedules the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass uses one consistent set even
        // if a setter runs meanwhile.
        BaseDataBindingAdapter processAdapter = mProcessAdapter;
        ProcessClearViewModel processData = mProcessData;
        ProcessClearActivity.ProcessProxyClick proxyClick = mProxyClick;
        boolean processDataSelectedShowGet = false;
        int btnClearColor = 0;
        java.lang.String memoryOccupySize = null;
        java.lang.String memoryOccupyUnit = null;
        java.lang.Integer processDataScanStatusGet = null;
        int scanStatus = 0;
        boolean isStatus4 = false;
        boolean isStatus2 = false;
        int includeScanVisibility = 0;
        int status1Visibility = 0;
        int toolbarVisibility = 0;
        List<ProcessInfo> processDataProcessInfoDataGet = null;
        java.lang.String processDataProcessInfoDataGetSize = null;

        // 0xb71 is the union of every model-dependent mask, so when only the click proxy changed,
        // the whole block is skipped.
        if ((dirtyFlags & 0xb71L) != 0) {
            if ((dirtyFlags & 0xa01L) != 0) {
                ObservableBoolean processDataSelectedShow = null;
                if (processData != null) {
                    processDataSelectedShow = processData.selectedShow;
                }
                // Re-registers slot 0 on every pass, which moves the observer when the view model
                // or its field object changes. A null model unregisters it.
                updateRegistration(0, processDataSelectedShow);
                if (processDataSelectedShow != null) {
                    processDataSelectedShowGet = processDataSelectedShow.get();
                }
                if (processDataSelectedShowGet) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
                // clear button fill: active colour when something is selected, grey otherwise
                btnClearColor = processDataSelectedShowGet ? 0xFF09C9B6 : 0xFFEBECF2;
            }
            // Runs when memoryOccupy, the model or a full invalidation is dirty.
            if ((dirtyFlags & 0xa10L) != 0) {
                UnPeekLiveData<String> processDataMemoryOccupy = null;
                if (processData != null) {
                    processDataMemoryOccupy = processData.memoryOccupy;
                }
                // Slot 4 observes this LiveData through the lifecycle owner. A new value comes
                // back through onFieldChange case 4.
                updateLiveDataRegistration(4, processDataMemoryOccupy);
                java.lang.String processDataMemoryOccupyGet = null;
                if (processDataMemoryOccupy != null) {
                    processDataMemoryOccupyGet = processDataMemoryOccupy.getValue();
                }
                int length = 0;
                if (processDataMemoryOccupyGet != null) {
                    length = processDataMemoryOccupyGet.length();
                }
                // the last two characters are the size unit
                int unitStart = length - 2;
                // A non-null value needs at least two characters. For example, "35.6MB" gives
                // length 6, unitStart 4, size "35.6" and unit "MB". A null value leaves both texts
                // null.
                if (processDataMemoryOccupyGet != null) {
                    memoryOccupySize = processDataMemoryOccupyGet.substring(0, unitStart);
                    memoryOccupyUnit = processDataMemoryOccupyGet.substring(unitStart, length);
                }
            }
            // A missing model, a missing LiveData or a null value all unbox to status 0, which
            // shows the scan layout.
            if ((dirtyFlags & 0xa20L) != 0) {
                UnPeekLiveData<Integer> processDataScanStatus = null;
                if (processData != null) {
                    processDataScanStatus = processData.scanStatus;
                }
                updateLiveDataRegistration(5, processDataScanStatus);
                if (processDataScanStatus != null) {
                    processDataScanStatusGet = processDataScanStatus.getValue();
                }
                scanStatus = ViewDataBinding.safeUnbox(processDataScanStatusGet);
                isStatus4 = scanStatus == 4;
                boolean isStatus0 = scanStatus == 0;
                boolean isStatus1 = scanStatus == 1;
                isStatus2 = scanStatus == 2;
                // Only the 0x4000 (not status 4) and 0x10000 (not status 2) bits are read later in
                // this method.
                if (isStatus4) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
                if (isStatus0) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
                if (isStatus1) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
                if (isStatus2) {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                }
                // Status 0 shows the scan layout. Status 1 shows the clear panel, the list and its
                // header views. Any status other than 2 keeps the toolbar visible.
                includeScanVisibility = isStatus0 ? View.VISIBLE : View.GONE;
                status1Visibility = isStatus1 ? View.VISIBLE : View.GONE;
                toolbarVisibility = isStatus2 ? View.GONE : View.VISIBLE;
            }
            // The list is fetched when the adapter changes as well, because bindList needs it, but
            // the count text only depends on 0xa40.
            if ((dirtyFlags & 0xb40L) != 0) {
                UnPeekLiveData<List<ProcessInfo>> processDataProcessInfoData = null;
                if (processData != null) {
                    processDataProcessInfoData = processData.processInfoData;
                }
                updateLiveDataRegistration(6, processDataProcessInfoData);
                if (processDataProcessInfoData != null) {
                    processDataProcessInfoDataGet = processDataProcessInfoData.getValue();
                }
                if ((dirtyFlags & 0xa40L) != 0) {
                    int size = 0;
                    if (processDataProcessInfoDataGet != null) {
                        size = processDataProcessInfoDataGet.size();
                    }
                    // A null list counts as 0. The text is the size followed by the string
                    // resource's text.
                    processDataProcessInfoDataGetSize = size + processTvOccupySize.getResources().getString(R.string.public_string_null);
                }
            }
        }

        View.OnClickListener proxyClickBack = null;
        View.OnClickListener proxyClickOnSelected = null;
        // A null proxy leaves both listeners null, which removes the title bar's click handlers.
        if ((dirtyFlags & 0xc00L) != 0 && proxyClick != null) {
            proxyClickOnSelected = proxyClick.getOnSelected();
            proxyClickBack = proxyClick.getBack();
        }

        // status 4 or 5 shows the complete view, status 2 or 3 shows the clearing view
        boolean isCompleteShown = (dirtyFlags & 0x4000L) != 0 && scanStatus == 5;
        boolean isClearOnShown = (dirtyFlags & 0x10000L) != 0 && scanStatus == 3;
        java.lang.String titleText = null;
        java.lang.String endText = null;
        int completeVisibility = 0;
        int clearOnVisibility = 0;
        // Outside this branch the title texts and visibilities stay at their defaults and are not
        // applied, because the write-out below uses the same mask.
        if ((dirtyFlags & 0xa20L) != 0) {
            if (isStatus4) {
                isCompleteShown = true;
            }
            if (isStatus2) {
                isClearOnShown = true;
            }
            // For status 4, the complete view is visible, the clear-on view and scan layout are
            // gone, and the title uses process_clear_rubbish_s with the end text from
            // public_string_null.
            if (isCompleteShown) {
                dirtyFlags |= 0x200000L | 0x2000000L | 0x80000000L;
            } else {
                dirtyFlags |= 0x100000L | 0x1000000L | 0x40000000L;
            }
            if (isClearOnShown) {
                dirtyFlags |= 0x20000000L;
            } else {
                dirtyFlags |= 0x10000000L;
            }
            titleText = getRoot().getResources().getString(isCompleteShown ? R.string.process_clear_rubbish_s : R.string.process_clear_title);
            endText = getRoot().getResources().getString(isCompleteShown ? R.string.public_string_null : R.string.process_clear_whitelist);
            completeVisibility = isCompleteShown ? View.VISIBLE : View.GONE;
            clearOnVisibility = isClearOnShown ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xa01L) != 0) {
            // The button accepts clicks only while selectedShow is true, and its fill colour
            // follows the same flag.
            this.btnClear.setEnabled(processDataSelectedShowGet);
            Integer fillColor = btnClearColor;
            Integer noColor = null;
            Float noSize = null;
            Drawable noDrawable = null;
            // Rebuilds the button background with the chosen fill each time selection changes.
            // Every argument besides the view, the fill and 24.0F is zero or null.
            Drawables.setViewBackground(this.btnClear, 0, fillColor, 0, 0.0F, 0.0F, 0.0F, 24.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    noColor, noColor, noColor, 0, 0, noSize, noSize, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0, noColor, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor,
                    noColor, 0, 0, noSize, noSize, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, noColor,
                    0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor, noColor, 0, 0, noSize, noSize, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, noColor, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor, noColor, 0, 0, noSize, noSize, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, noColor, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    noColor, noColor, noColor, 0, 0, noSize, noSize, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0, noColor, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor,
                    noColor, 0, 0, noSize, noSize, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, noColor,
                    0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor, noColor, 0, 0, noSize, noSize, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noDrawable, noDrawable, noDrawable, noDrawable,
                    noDrawable, noDrawable, noDrawable);
        }
        // One-time setup on full invalidation: the click listener and the list decoration are
        // attached once, not on every data change.
        if ((dirtyFlags & 0x800L) != 0) {
            this.btnClear.setOnClickListener(callback);
            RecyclerViewDataBindingAdapter.addRingtoneDecoration(this.rvProcess, 0);
        }
        // The five status-1 views share one visibility, so they are shown or hidden together.
        if ((dirtyFlags & 0xa20L) != 0) {
            this.clClear.setVisibility(status1Visibility);
            this.clToolbar.setVisibility(toolbarVisibility);
            // The raw, possibly null, status is handed to the complete and clear-on layouts, which
            // bind it themselves when their bindings run at the end of this pass.
            this.includeClearOn.setStatus(processDataScanStatusGet);
            this.includeClearOn.getRoot().setVisibility(clearOnVisibility);
            this.includeComplete.setStatus(processDataScanStatusGet);
            this.includeComplete.getRoot().setVisibility(completeVisibility);
            this.includeScan.getRoot().setVisibility(includeScanVisibility);
            this.boundView2.setVisibility(status1Visibility);
            this.processIncludeTitle.setEndText(endText);
            this.processIncludeTitle.setTitleText(titleText);
            this.processTopSl.setVisibility(status1Visibility);
            this.rvProcess.setVisibility(status1Visibility);
        }
        // The scan layout receives the whole view model, which can be null.
        if ((dirtyFlags & 0xa00L) != 0) {
            this.includeScan.setProcess(processData);
        }
        // Back goes to getBack and the end text to getOnSelected.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.processIncludeTitle.setBackClick(proxyClickBack);
            this.processIncludeTitle.setEndClick(proxyClickOnSelected);
        }
        // Shows the number and the unit from memoryOccupy in two separate text views.
        if ((dirtyFlags & 0xa10L) != 0) {
            TextViewBindingAdapter.setText(this.processTvAllSize, memoryOccupySize);
            TextViewBindingAdapter.setText(this.processTvAllSizeT, memoryOccupyUnit);
        }
        if ((dirtyFlags & 0xa40L) != 0) {
            TextViewBindingAdapter.setText(this.processTvOccupySize, processDataProcessInfoDataGetSize);
        }
        // A change of adapter or list rebinds the RecyclerView with the current adapter and list.
        // Either can be null.
        if ((dirtyFlags & 0xb40L) != 0) {
            cn.i4.mobile.slimming.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.rvProcess, processAdapter, processDataProcessInfoDataGet, false, false, true, false, 0, false);
        }
        // Included bindings run after this binding has set their variables and visibility, so they
        // show this pass's status and data right away.
        executeBindingsOn(includeScan);
        executeBindingsOn(includeComplete);
        executeBindingsOn(includeClearOn);
        executeBindingsOn(processIncludeTitle);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.i4.mobile.slimming.ui.activity.ProcessClearActivity.ProcessProxyClick proxyClick = mProxyClick;
        // The proxy is read at click time, so a click before setProxyClick does nothing, and a
        // later proxy is used without a rebind.
        if (proxyClick != null) {
            proxyClick.clearProcess();
        }
    }

    /**
     * All bits start set, until invalidateAll in the constructor replaces them with 0x800.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

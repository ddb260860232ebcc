/*
 * Connects a SlimmingViewModel, a click proxy and a list adapter to the views of the slimming
 * screen, and keeps those views in step with the view model's live data. Setters and change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the object lock, reads only the live data whose bits are set, re-registers
 * observers on it and pushes the values into the views. The toolbar include is a nested binding
 * whose lifecycle owner, invalidation and pending state follow this one, and the stop button's
 * click is routed back through the callback to the click proxy.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;

/**
 * Implements the callback Listener so the stop button's click comes back to
 * _internalCallbackOnClick on this object.
 */
public class ActivitySlimmingMainBindingImpl extends ActivitySlimmingMainBinding implements cn.i4.mobile.slimming.generated.callback.OnClickListener.Listener {

    /**
     * Ten bound slots; slot 1 (the clSlimming container) holds the toolbar_status include, whose
     * binding lands at index 9 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_status"},
            new int[] {9},
            new int[] {cn.i4.mobile.commonsdk.R.layout.toolbar_status});
        // No view is bound by id alone, so there is no id lookup table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Sole click listener in this binding, created with source id 1 for the stop button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    /**
     * Maps the root's view tree into the 10 slots, then hands the resulting array to the private
     * constructor.
     */
    public ActivitySlimmingMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySlimmingMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, matching cases 0 to 6 of onFieldChange; the
        // casts must follow the superclass constructor's parameter order, not the slot numbers.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (cn.i4.mobile.commonsdk.app.view.progressbar.CircleProgress) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ProgressBar) bindings[3]
            , (cn.i4.mobile.slimming.ui.view.RadarView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tag each bound view carried for slot mapping, now that the view is held in a
        // field.
        this.btnStop.setTag(null);
        this.circleProgress.setTag(null);
        this.clSlimming.setTag(null);
        // Registers the toolbar binding as a child so its changes reach onFieldChange as slot 2.
        setContainedBinding(this.include);
        this.lvSlimming.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.radarView.setTag(null);
        this.tvProgress.setTag(null);
        this.tvSystemSize.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback11 = new cn.i4.mobile.slimming.generated.callback.OnClickListener(this, 1);
        // Schedules the first complete bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask tested in executeBindings includes 0x400, so
                // this single bit forces every read and every view update, including the one-time
                // setup block.
                mDirtyFlags = 0x400L;
        }
        // The nested toolbar binding is reset as well, so both rebind from scratch.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or the include still has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare; a value of the wrong type
        // fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((cn.i4.mobile.slimming.vm.SlimmingViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.slimming.ui.activity.SlimmingMainActivity.SlimmingClickProxy) variable);
        }
        else if (BR.slimmingAdapter == variableId) {
            setSlimmingAdapter((cn.i4.mobile.slimming.ui.adapter.SlimmingBindingAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x80 is in all five live-data masks, so a new view model re-reads and re-registers
     * every live-data field on the next pass.
     */
    public void setVm(@Nullable cn.i4.mobile.slimming.vm.SlimmingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Flag 0x100 is in none of the masks in executeBindings, so this only schedules a pass; the
     * proxy is read afresh at click time in _internalCallbackOnClick.
     */
    public void setClick(@Nullable cn.i4.mobile.slimming.ui.activity.SlimmingMainActivity.SlimmingClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Flag 0x200 is in mask 0x6c0 only, so swapping the adapter reruns just the list binding.
     */
    public void setSlimmingAdapter(@Nullable cn.i4.mobile.slimming.ui.adapter.SlimmingBindingAdapter SlimmingAdapter) {
        this.mSlimmingAdapter = SlimmingAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.slimmingAdapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the include's live-data observers follow the same lifecycle as this
        // binding's.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings, with slot 2 being the include; a true result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBarBingingGetValue((cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging) object, fieldId);
            case 1 :
                return onChangeVmBarBinging((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging>) object, fieldId);
            case 2 :
                return onChangeInclude((cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding) object, fieldId);
            case 3 :
                return onChangeVmAllUpdateComplete((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmProgress((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmSizeData((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmSlimmingLoadItemList((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.SlimmingLoadItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBarBingingGetValue(cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging VmBarBingingGetValue, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; a change reported for a
        // single property id returns false and causes no rebind. The other change handlers follow
        // the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBarBinging(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging> VmBarBinging, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x4 appears in no mask in executeBindings, so an include change only triggers a pass;
     * its own work is done by executeBindingsOn at the end.
     */
    private boolean onChangeInclude(cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAllUpdateComplete(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Boolean> VmAllUpdateComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgress(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Integer> VmProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSizeData(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.String> VmSizeData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSlimmingLoadItemList(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.SlimmingLoadItem>> VmSlimmingLoadItemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under the lock, so a change that arrives while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals so one pass uses the same values even if a setter runs
        // meanwhile.
        cn.i4.mobile.slimming.vm.SlimmingViewModel vm = mVm;
        cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging barBinginggetValue = null;
        java.lang.Boolean allUpdateCompleteGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Boolean> vmAllUpdateComplete = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging> vmBarBinging = null;
        int vmProgressGetValue = 0;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Integer> vmProgress = null;
        java.lang.Integer vmProgressGetValue1 = null;
        java.util.List<cn.i4.mobile.slimming.data.bind.SlimmingLoadItem> vmSlimmingLoadItemListGetValue = null;
        cn.i4.mobile.slimming.ui.activity.SlimmingMainActivity.SlimmingClickProxy click = mClick;
        java.lang.String vmSizeDataGetValue = null;
        cn.i4.mobile.slimming.ui.adapter.SlimmingBindingAdapter slimmingAdapter = mSlimmingAdapter;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.SlimmingLoadItem>> vmSlimmingLoadItemList = null;
        boolean allUpdateCompleteGetValue1 = false;
        // visibility of the scanning views (stop button, radar)
        int scanningVisibility = 0;
        // visibility of the result views (circle progress, progress text, size text)
        int resultVisibility = 0;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.String> vmSizeData = null;

        // 0x6fb is the union of the five read masks below. For example, if only click changed,
        // 0x100 & 0x6fb is 0, so no live data is read.
        if ((dirtyFlags & 0x6fbL) != 0) {


            // 0x483 covers flag 10, vm, barBinging and its value. Slot 1 moves the observer to the
            // current live data, or drops it when null, and slot 0 observes the value object
            // itself.
            if ((dirtyFlags & 0x483L) != 0) {
                    if (vm != null) {
                        // read vm.barBinging
                        vmBarBinging = vm.getBarBinging();
                    }
                    updateLiveDataRegistration(1, vmBarBinging);


                    if (vmBarBinging != null) {
                        // read vm.barBinging.getValue()
                        barBinginggetValue = vmBarBinging.getValue();
                    }
                    updateRegistration(0, barBinginggetValue);
            }
            // Reads allUpdateComplete into slot 3; safeUnbox turns a null value into false, so a
            // missing view model or unset value shows the scanning state.
            if ((dirtyFlags & 0x488L) != 0) {
                    if (vm != null) {
                        // read vm.allUpdateComplete
                        vmAllUpdateComplete = vm.allUpdateComplete;
                    }
                    updateLiveDataRegistration(3, vmAllUpdateComplete);


                    if (vmAllUpdateComplete != null) {
                        // read vm.allUpdateComplete.getValue()
                        allUpdateCompleteGetValue = vmAllUpdateComplete.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.allUpdateComplete.getValue())
                    allUpdateCompleteGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(allUpdateCompleteGetValue);
                if((dirtyFlags & 0x488L) != 0) {
                    if(allUpdateCompleteGetValue1) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // once the scan is complete the scanning views are hidden and the results shown
                    scanningVisibility = allUpdateCompleteGetValue1 ? View.GONE : View.VISIBLE;
                    resultVisibility = allUpdateCompleteGetValue1 ? View.VISIBLE : View.GONE;
            }
            // Both forms of progress are kept: the boxed value, which may be null, goes to
            // scanProgress and progressBarSet, and the unboxed int (0 when null) goes to
            // progressTextSize.
            if ((dirtyFlags & 0x490L) != 0) {
                    if (vm != null) {
                        // read vm.progress
                        vmProgress = vm.progress;
                    }
                    updateLiveDataRegistration(4, vmProgress);


                    if (vmProgress != null) {
                        // read vm.progress.getValue()
                        vmProgressGetValue1 = vmProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.progress.getValue())
                    vmProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmProgressGetValue1);
            }
            // Slot 5; a null sizeData or value reaches setSlimmingSpanText as null.
            if ((dirtyFlags & 0x4a0L) != 0) {
                    if (vm != null) {
                        // read vm.sizeData
                        vmSizeData = vm.sizeData;
                    }
                    updateLiveDataRegistration(5, vmSizeData);


                    if (vmSizeData != null) {
                        // read vm.sizeData.getValue()
                        vmSizeDataGetValue = vmSizeData.getValue();
                    }
            }
            // 0x6c0 is flag 10, vm, adapter and list, so the list is re-read whenever any of them
            // changes, even though only the adapter itself is not observed.
            if ((dirtyFlags & 0x6c0L) != 0) {
                    if (vm != null) {
                        // read vm.slimmingLoadItemList
                        vmSlimmingLoadItemList = vm.slimmingLoadItemList;
                    }
                    updateLiveDataRegistration(6, vmSlimmingLoadItemList);


                    if (vmSlimmingLoadItemList != null) {
                        // read vm.slimmingLoadItemList.getValue()
                        vmSlimmingLoadItemListGetValue = vmSlimmingLoadItemList.getValue();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x400L) != 0) {

            // This block runs only with flag 10, that is after invalidateAll, because nothing in
            // it depends on a variable.
            this.btnStop.setOnClickListener(mCallback11);
            java.lang.Integer noInteger = null;
            java.lang.Float noFloat = null;
            android.graphics.drawable.Drawable noDrawable = null;
            // Every argument is a constant, so redoing this on later passes would change nothing.
            me.hgj.jetpackmvvm.util.Drawables.setViewBackground(this.btnStop, 0, -283872, 0, 0.0F, 0.0F, 0.0F, 25.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0, noInteger, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger,
                    noInteger, 0, 0, noFloat, noFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, noInteger,
                    0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, noInteger, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, noInteger, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0, noInteger, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger,
                    noInteger, 0, 0, noFloat, noFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, noInteger,
                    0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noDrawable, noDrawable, noDrawable, noDrawable,
                    noDrawable, noDrawable, noDrawable);
            // Top padding equals the status bar height, read once per full bind, so the content
            // starts below the status bar.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.clSlimming, cn.i4.mobile.commonsdk.app.original.utils.system.BarUtils.getStatusBarHeight());
            cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.addRingtoneDecoration(this.lvSlimming, 0);
        }
        if ((dirtyFlags & 0x488L) != 0) {

            // One boolean drives both groups: when complete, the stop button and radar are hidden,
            // while the circle progress and both texts are shown along with their animations.
            this.btnStop.setVisibility(scanningVisibility);
            cn.i4.mobile.slimming.ui.binding.AnimationDataBindingAdapter.slimmingProgressShowAnim(this.circleProgress, allUpdateCompleteGetValue1);
            this.circleProgress.setVisibility(resultVisibility);
            cn.i4.mobile.slimming.ui.binding.RecyclerViewDataBindingAdapter.translateAnimation(this.lvSlimming, allUpdateCompleteGetValue1);
            cn.i4.mobile.slimming.ui.binding.AnimationDataBindingAdapter.slimmingRadarStopAnim(this.radarView, allUpdateCompleteGetValue1);
            this.radarView.setVisibility(scanningVisibility);
            cn.i4.mobile.slimming.ui.binding.SlimmingDataBindingAdapter.typefaceSetting(this.tvProgress, allUpdateCompleteGetValue1);
            this.tvProgress.setVisibility(resultVisibility);
            this.tvSystemSize.setVisibility(resultVisibility);
        }
        if ((dirtyFlags & 0x490L) != 0) {

            // circleProgress and progressBar get the boxed value; tvProgress gets the unboxed int.
            cn.i4.mobile.slimming.ui.binding.SlimmingDataBindingAdapter.scanProgress(this.circleProgress, vmProgressGetValue1);
            cn.i4.mobile.slimming.ui.binding.SlimmingDataBindingAdapter.progressBarSet(this.progressBar, vmProgressGetValue1);
            cn.i4.mobile.slimming.ui.binding.SlimmingDataBindingAdapter.progressTextSize(this.tvProgress, vmProgressGetValue);
        }
        if ((dirtyFlags & 0x483L) != 0) {

            // The toolbar value is handed to the include, which renders it when executeBindingsOn
            // runs below.
            this.include.setToolData(barBinginggetValue);
        }
        if ((dirtyFlags & 0x6c0L) != 0) {

            // The list may be null when the view model or its value is missing.
            cn.i4.mobile.slimming.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.lvSlimming, slimmingAdapter, vmSlimmingLoadItemListGetValue, false, false, true, false, 0, false);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {

            cn.i4.mobile.slimming.ui.binding.SlimmingDataBindingAdapter.setSlimmingSpanText(this.tvSystemSize, vmSizeDataGetValue);
        }
        // Runs after setToolData above, so the include binds the new toolbar data in this same
        // pass.
        executeBindingsOn(include);
    }
    /**
     * sourceId is not checked because this binding creates only one callback. mClick is copied
     * once so a concurrent setClick cannot null it between the check and the call; with no proxy
     * set, the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        cn.i4.mobile.slimming.ui.activity.SlimmingMainActivity.SlimmingClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.onStopSearch();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.barBinging.getValue()
        flag 1 (0x2L): vm.barBinging
        flag 2 (0x4L): include
        flag 3 (0x8L): vm.allUpdateComplete
        flag 4 (0x10L): vm.progress
        flag 5 (0x20L): vm.sizeData
        flag 6 (0x40L): vm.slimmingLoadItemList
        flag 7 (0x80L): vm
        flag 8 (0x100L): click
        flag 9 (0x200L): slimmingAdapter
        flag 10 (0x400L): null
        flags 11-14 (0x800L-0x4000L): branches of vm.allUpdateComplete.getValue()
    flag mapping end*/
}

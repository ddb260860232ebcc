/*
 * Binds the rubbish-clear screen's views to a RubbishClearViewModel and a ListAdapter, and tracks
 * what changed in a 21-bit dirty-flag word. Setters and the per-slot observer handlers only set
 * bits under the object lock and request a rebind. executeBindings later takes and clears those
 * bits, re-registers observers on the view model's LiveData and observable fields, computes
 * derived values, and writes only the views whose masks overlap the taken bits. The clearStatus
 * value picks which panel is visible, and the four included bindings are invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package cn.i4.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.ListAdapter;

import cn.i4.basics.bridge.callback.UnPeekLiveData;
import cn.i4.basics.data.bean.ToolBarBinging;
import cn.i4.basics.utils.system.BarUtils;
import cn.i4.slimming.BR;
import cn.i4.slimming.ui.binding.AnimationDataBindingAdapter;
import cn.i4.slimming.ui.binding.RecyclerViewDataBindingAdapter;
import cn.i4.slimming.utils.slimming.ScanFileUtils;
import cn.i4.slimming.vm.RubbishClearViewModel;

import java.util.List;

/**
 * The superclass holds the public view fields and the mRubbishData and mRubbishAdapter variables,
 * while this class owns the flag word and all update logic.
 */
public class ActivitySlimmingRubbishClearBindingImpl extends ActivitySlimmingRubbishClearBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the total number of bound view slots, indices 0 to 16, and must match the size
        // passed to mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Root slot 0 contains three included layouts, whose bindings land in slots 10, 11 and 12
        // in the same order as the names.
        sIncludes.setIncludes(0, 
            new String[] {"include_slimming_clear", "include_slimming_rubbish_clear_complete", "include_cleanable_complete"},
            new int[] {10, 11, 12},
            new int[] {cn.i4.slimming.R.layout.include_slimming_clear, cn.i4.slimming.R.layout.include_slimming_rubbish_clear_complete, cn.i4.slimming.R.layout.include_cleanable_complete});
        // The toolbar container in slot 9 holds the status toolbar layout, whose binding goes into
        // slot 13.
        sIncludes.setIncludes(9, 
            new String[] {"toolbar_status"},
            new int[] {13},
            new int[] {cn.i4.basics.R.layout.toolbar_status});
        // Views with an id but no binding expression get slots 14 to 16, so the superclass can
        // still expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.i4.slimming.R.id.cl_title, 14);
        sViewsWithIds.put(cn.i4.slimming.R.id.tv_content1, 15);
        sViewsWithIds.put(cn.i4.slimming.R.id.circle_progress, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views without an id that bindings still drive: the slot 5 container and the slot 6 and 7
     * images are shown or animated only while clearStatus is 1.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;

    /**
     * mapBindings walks the inflated tree and fills a 17-slot array by tag and id, and the private
     * constructor then hands those slots out.
     */
    public ActivitySlimmingRubbishClearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySlimmingRubbishClearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observer slots, matching localFieldId cases 0 to 9 in onFieldChange;
        // each cast must follow the slot layout set up in the static block.
        super(bindingComponent, root, 10
            , (cn.i4.slimming.ui.view.CircleProgress) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (cn.i4.slimming.databinding.IncludeCleanableCompleteBinding) bindings[12]
            , (cn.i4.slimming.databinding.IncludeSlimmingClearBinding) bindings[10]
            , (cn.i4.slimming.databinding.IncludeSlimmingRubbishClearCompleteBinding) bindings[11]
            , (cn.i4.basics.databinding.ToolbarStatusBinding) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The tags on bound views served only to locate them during mapping, so they are reset to
        // null once the fields are assigned.
        this.clToolbar.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.rvRubbish.setTag(null);
        this.scrollView.setTag(null);
        this.tvContent2.setTag(null);
        this.tvSize.setTag(null);
        // Links the root view back to this binding so the binding can later be found from the
        // view.
        setRootTag(root);
        // Sets the full-refresh flag and requests the first pass, so the views show their default
        // state even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 12 alone forces a full refresh because every mask tested in executeBindings
                // includes 0x1000; it is also the only bit that reapplies the status-bar padding
                // on clToolbar.
                mDirtyFlags = 0x1000L;
        }
        // Included bindings keep their own flags, so each is invalidated separately.
        includeClear.invalidateAll();
        includeClearComplete.invalidateAll();
        imageComplete.invalidateAll();
        includes.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any flag set or if any of the four included
     * bindings still has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeClear.hasPendingBindings()) {
            return true;
        }
        if (includeClearComplete.hasPendingBindings()) {
            return true;
        }
        if (imageComplete.hasPendingBindings()) {
            return true;
        }
        if (includes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id and returns false for any id this layout does not declare, so callers
     * can tell that the variable was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.rubbishData == variableId) {
            setRubbishData((cn.i4.slimming.vm.RubbishClearViewModel) variable);
        }
        else if (BR.rubbishAdapter == variableId) {
            setRubbishAdapter((androidx.recyclerview.widget.ListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRubbishData(@Nullable cn.i4.slimming.vm.RubbishClearViewModel RubbishData) {
        this.mRubbishData = RubbishData;
        synchronized(this) {
            // Flag 10 is part of every view-model mask (0x1502, 0x1c04, 0x1420, 0x1440, 0x1600),
            // so a new view model causes every derived value to be re-read and every observer to
            // be re-registered.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.rubbishData);
        super.requestRebind();
    }
    @Override
    public void setRubbishAdapter(@Nullable androidx.recyclerview.widget.ListAdapter RubbishAdapter) {
        this.mRubbishAdapter = RubbishAdapter;
        synchronized(this) {
            // Flag 11 appears only in the 0x1c04 mask, so swapping the adapter rebinds just the
            // RecyclerView list.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.rubbishAdapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so LiveData observers held by the included bindings also follow
        // its lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeClear.setLifecycleOwner(lifecycleOwner);
        includeClearComplete.setLifecycleOwner(lifecycleOwner);
        imageComplete.setLifecycleOwner(lifecycleOwner);
        includes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot. Slots 0, 3, 4 and 7 are the included bindings and the
        // rest are view-model members. Unknown slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeClear((cn.i4.slimming.databinding.IncludeSlimmingClearBinding) object, fieldId);
            case 1 :
                return onChangeRubbishDataBarBinging((cn.i4.basics.bridge.callback.UnPeekLiveData<cn.i4.basics.data.bean.ToolBarBinging>) object, fieldId);
            case 2 :
                return onChangeRubbishDataAdapterData((cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 3 :
                return onChangeImageComplete((cn.i4.slimming.databinding.IncludeCleanableCompleteBinding) object, fieldId);
            case 4 :
                return onChangeIncludeClearComplete((cn.i4.slimming.databinding.IncludeSlimmingRubbishClearCompleteBinding) object, fieldId);
            case 5 :
                return onChangeRubbishDataAllSelectSize((cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Long>) object, fieldId);
            case 6 :
                return onChangeRubbishDataAllSize((androidx.databinding.ObservableLong) object, fieldId);
            case 7 :
                return onChangeIncludes((cn.i4.basics.databinding.ToolbarStatusBinding) object, fieldId);
            case 8 :
                return onChangeRubbishDataBarBingingGetValue((cn.i4.basics.data.bean.ToolBarBinging) object, fieldId);
            case 9 :
                return onChangeRubbishDataClearStatus((cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the whole-object change notice, and sets its slot's bit
     * from the flag mapping; any other field id returns false.
     */
    private boolean onChangeIncludeClear(cn.i4.slimming.databinding.IncludeSlimmingClearBinding IncludeClear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 2 is not tested here: the toolbar LiveData uses flag 1, which leads into the 0x1502
     * branch.
     */
    private boolean onChangeRubbishDataBarBinging(cn.i4.basics.bridge.callback.UnPeekLiveData<cn.i4.basics.data.bean.ToolBarBinging> RubbishDataBarBinging, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 2 leads into the 0x1c04 branch, so new list data is handed to the RecyclerView.
     */
    private boolean onChangeRubbishDataAdapterData(cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<java.lang.Object>> RubbishDataAdapterData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageComplete(cn.i4.slimming.databinding.IncludeCleanableCompleteBinding ImageComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeClearComplete(cn.i4.slimming.databinding.IncludeSlimmingRubbishClearCompleteBinding IncludeClearComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 5 leads into the 0x1420 branch, which updates both the selection-size display and the
     * cleared-size display.
     */
    private boolean onChangeRubbishDataAllSelectSize(cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Long> RubbishDataAllSelectSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 6 causes the total-size text to be reformatted and split again in the 0x1440 branch.
     */
    private boolean onChangeRubbishDataAllSize(androidx.databinding.ObservableLong RubbishDataAllSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludes(cn.i4.basics.databinding.ToolbarStatusBinding Includes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 8 fires when the toolbar data object itself reports a change rather than when the
     * LiveData gets a new value; both paths end in the 0x1502 branch.
     */
    private boolean onChangeRubbishDataBarBingingGetValue(cn.i4.basics.data.bean.ToolBarBinging RubbishDataBarBingingGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 9 leads into the 0x1600 branch, which recomputes which panel is visible.
     */
    private boolean onChangeRubbishDataClearStatus(cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Integer> RubbishDataClearStatus, int fieldId) {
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
        // Flags are copied and zeroed under the lock before any work, so bits set by other threads
        // during this pass are kept for the next pass instead of lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works on one consistent pair
        // even if a setter runs at the same time.
        RubbishClearViewModel rubbishData = mRubbishData;
        ListAdapter rubbishAdapter = mRubbishAdapter;
        UnPeekLiveData<ToolBarBinging> rubbishDataBarBinging = null;
        ToolBarBinging rubbishDataBarBingingGetValue = null;
        UnPeekLiveData<List<Object>> rubbishDataAdapterData = null;
        List<Object> rubbishDataAdapterDataGetValue = null;
        UnPeekLiveData<Long> rubbishDataAllSelectSize = null;
        Long rubbishDataAllSelectSizeGetValue = null;
        ObservableLong rubbishDataAllSize = null;
        String rubbishDataAllSizeFitMemorySize = null;
        int rubbishDataAllSizeFitMemorySizeLength2 = 0;
        String rubbishDataAllSizeNumber = null;
        String rubbishDataAllSizeUnit = null;
        UnPeekLiveData<Integer> rubbishDataClearStatus = null;
        int rubbishDataClearStatusGetValue = 0;
        boolean clearStatusGetValue0 = false;
        boolean clearStatusGetValue1 = false;
        boolean clearStatusGetValue2 = false;
        boolean clearStatusGetValue3 = false;
        int clearStatusGetValue0ViewVISIBLEViewGONE = 0;
        int clearStatusGetValue1ViewVISIBLEViewGONE = 0;
        int clearStatusGetValue2ViewVISIBLEViewGONE = 0;
        int clearStatusGetValue3ViewVISIBLEViewGONE = 0;

        // 0x1f66 is the union of all view-model branch masks; if none of these bits is set, none
        // of the reads below is needed.
        if ((dirtyFlags & 0x1f66L) != 0) {


            // 0x1502 covers a full refresh, a new view model, a toolbar value change, or a toolbar
            // LiveData change.
            if ((dirtyFlags & 0x1502L) != 0) {

                    if (rubbishData != null) {
                        // read rubbishData.barBinging
                        rubbishDataBarBinging = rubbishData.getBarBinging();
                    }
                    // Re-registering moves slot 1's observer to the current LiveData, or drops it
                    // when rubbishData is null, so a previous view model stops driving this
                    // screen.
                    updateLiveDataRegistration(1, rubbishDataBarBinging);


                    if (rubbishDataBarBinging != null) {
                        // read rubbishData.barBinging.getValue()
                        rubbishDataBarBingingGetValue = rubbishDataBarBinging.getValue();
                    }
                    // Slot 8 observes the value object itself, so changes inside the toolbar data
                    // also rebind the toolbar.
                    updateRegistration(8, rubbishDataBarBingingGetValue);
            }
            // 0x1c04 covers a full refresh, a new view model, a new adapter, or new list data; an
            // adapter change alone still re-reads the list because bindList below needs both.
            if ((dirtyFlags & 0x1c04L) != 0) {

                    if (rubbishData != null) {
                        // read rubbishData.adapterData
                        rubbishDataAdapterData = rubbishData.adapterData;
                    }
                    updateLiveDataRegistration(2, rubbishDataAdapterData);


                    if (rubbishDataAdapterData != null) {
                        // read rubbishData.adapterData.getValue()
                        rubbishDataAdapterDataGetValue = rubbishDataAdapterData.getValue();
                    }
            }
            // 0x1420 covers the selected-size LiveData; its value may stay null and is passed on
            // as null.
            if ((dirtyFlags & 0x1420L) != 0) {

                    if (rubbishData != null) {
                        // read rubbishData.allSelectSize
                        rubbishDataAllSelectSize = rubbishData.allSelectSize;
                    }
                    updateLiveDataRegistration(5, rubbishDataAllSelectSize);


                    if (rubbishDataAllSelectSize != null) {
                        // read rubbishData.allSelectSize.getValue()
                        rubbishDataAllSelectSizeGetValue = rubbishDataAllSelectSize.getValue();
                    }
            }
            // 0x1440 covers the total-size field; a null field is formatted as 0 bytes.
            if ((dirtyFlags & 0x1440L) != 0) {

                    if (rubbishData != null) {
                        // read rubbishData.allSize
                        rubbishDataAllSize = rubbishData.allSize;
                    }
                    updateRegistration(6, rubbishDataAllSize);


                    // read ScanFileUtils.byte2FitMemorySize(rubbishData.allSize.get(), 2)
                    rubbishDataAllSizeFitMemorySize = ScanFileUtils.byte2FitMemorySize((rubbishDataAllSize != null) ? rubbishDataAllSize.get() : 0L, 2);
                    // the last two characters are shown separately as the unit
                    rubbishDataAllSizeFitMemorySizeLength2 = ((rubbishDataAllSizeFitMemorySize != null) ? rubbishDataAllSizeFitMemorySize.length() : 0) - 2;
                    // The formatted size is split at length minus 2: a seven-character result
                    // gives index 5, so the first five characters become the number and the last
                    // two the unit. This relies on the formatted text being at least two
                    // characters long.
                    if (rubbishDataAllSizeFitMemorySize != null) {
                        rubbishDataAllSizeNumber = rubbishDataAllSizeFitMemorySize.substring(0, rubbishDataAllSizeFitMemorySizeLength2);
                        rubbishDataAllSizeUnit = rubbishDataAllSizeFitMemorySize.substring(rubbishDataAllSizeFitMemorySizeLength2);
                    }
            }
            // 0x1600 covers a full refresh, a new view model, or a clearStatus change.
            if ((dirtyFlags & 0x1600L) != 0) {

                    if (rubbishData != null) {
                        // read rubbishData.clearStatus
                        rubbishDataClearStatus = rubbishData.clearStatus;
                    }
                    updateLiveDataRegistration(9, rubbishDataClearStatus);


                    // read rubbishData.clearStatus.getValue()
                    rubbishDataClearStatusGetValue = ViewDataBinding.safeUnbox((rubbishDataClearStatus != null) ? rubbishDataClearStatus.getValue() : null);
                    // safeUnbox turns a null status into 0, so a missing status shows the status-0
                    // views. At most one of the four booleans is true; a value outside 0 to 3
                    // leaves all four false and hides every status panel below.
                    clearStatusGetValue3 = rubbishDataClearStatusGetValue == 3;
                    clearStatusGetValue2 = rubbishDataClearStatusGetValue == 2;
                    clearStatusGetValue1 = rubbishDataClearStatusGetValue == 1;
                    clearStatusGetValue0 = rubbishDataClearStatusGetValue == 0;
                if((dirtyFlags & 0x1600L) != 0) {
                    if(clearStatusGetValue3) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x1600L) != 0) {
                    if(clearStatusGetValue2) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x1600L) != 0) {
                    if(clearStatusGetValue1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x1600L) != 0) {
                    if(clearStatusGetValue0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // Each status becomes VISIBLE or GONE for its own panel; these ints are
                    // applied in the 0x1600 branch below.
                    clearStatusGetValue2ViewVISIBLEViewGONE = ((clearStatusGetValue2) ? (View.VISIBLE) : (View.GONE));
                    clearStatusGetValue1ViewVISIBLEViewGONE = ((clearStatusGetValue1) ? (View.VISIBLE) : (View.GONE));
                    clearStatusGetValue3ViewVISIBLEViewGONE = ((clearStatusGetValue3) ? (View.VISIBLE) : (View.GONE));
                    clearStatusGetValue0ViewVISIBLEViewGONE = ((clearStatusGetValue0) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {

            // Status-bar padding is applied only on a full refresh (flag 12), because no observed
            // value affects it.
            ViewBindingAdapter.setPaddingTop(this.clToolbar, BarUtils.getStatusBarHeight());
        }
        if ((dirtyFlags & 0x1600L) != 0) {

            // Status 3 shows imageComplete, 0 shows includeClear and scrollView, 2 shows
            // includeClearComplete, and 1 shows the slot 5 container and runs the three
            // animations. Each animation adapter receives false for any other status.
            this.imageComplete.getRoot().setVisibility(clearStatusGetValue3ViewVISIBLEViewGONE);
            this.includeClear.getRoot().setVisibility(clearStatusGetValue0ViewVISIBLEViewGONE);
            this.includeClearComplete.getRoot().setVisibility(clearStatusGetValue2ViewVISIBLEViewGONE);
            this.includeClearComplete.setClearStatus(clearStatusGetValue2);
            AnimationDataBindingAdapter.rotateCenterAnimation(this.ivClear, clearStatusGetValue1);
            this.mboundView5.setVisibility(clearStatusGetValue1ViewVISIBLEViewGONE);
            AnimationDataBindingAdapter.progressCenterAnimationInside(this.mboundView6, clearStatusGetValue1);
            AnimationDataBindingAdapter.progressCenterAnimation(this.mboundView7, clearStatusGetValue1);
            this.scrollView.setVisibility(clearStatusGetValue0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            // The same selected size feeds both the selection panel and the cleared size on the
            // completion panel.
            this.includeClear.setAllSelectSize(rubbishDataAllSelectSizeGetValue);
            this.includeClearComplete.setClearSize(rubbishDataAllSelectSizeGetValue);
        }
        if ((dirtyFlags & 0x1502L) != 0) {

            // The toolbar value may be null when rubbishData or its LiveData is null.
            this.includes.setToolData(rubbishDataBarBingingGetValue);
        }
        if ((dirtyFlags & 0x1c04L) != 0) {

            // The list is rebound with the current adapter and data whenever either one changes;
            // both may be null.
            RecyclerViewDataBindingAdapter.bindList(this.rvRubbish, rubbishAdapter, rubbishDataAdapterDataGetValue, false, false, true, false, 0, false);
        }
        if ((dirtyFlags & 0x1440L) != 0) {

            // The unit goes to tvContent2 and the number to tvSize, both from the split above;
            // both are null when the formatted string is null.
            TextViewBindingAdapter.setText(this.tvContent2, rubbishDataAllSizeUnit);
            TextViewBindingAdapter.setText(this.tvSize, rubbishDataAllSizeNumber);
        }
        // Included bindings run after this one, so values set on them during this pass, such as
        // setClearStatus and setAllSelectSize, are applied in the same pass.
        executeBindingsOn(includeClear);
        executeBindingsOn(includeClearComplete);
        executeBindingsOn(imageComplete);
        executeBindingsOn(includes);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeClear
        flag 1 (0x2L): rubbishData.barBinging
        flag 2 (0x4L): rubbishData.adapterData
        flag 3 (0x8L): imageComplete
        flag 4 (0x10L): includeClearComplete
        flag 5 (0x20L): rubbishData.allSelectSize
        flag 6 (0x40L): rubbishData.allSize
        flag 7 (0x80L): includes
        flag 8 (0x100L): rubbishData.barBinging.getValue()
        flag 9 (0x200L): rubbishData.clearStatus
        flag 10 (0x400L): rubbishData
        flag 11 (0x800L): rubbishAdapter
        flag 12 (0x1000L): null
        flag 13 (0x2000L): rubbishData.clearStatus.getValue() == 0 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): rubbishData.clearStatus.getValue() == 0 ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): rubbishData.clearStatus.getValue() == 1 ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): rubbishData.clearStatus.getValue() == 1 ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): rubbishData.clearStatus.getValue() == 2 ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): rubbishData.clearStatus.getValue() == 2 ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): rubbishData.clearStatus.getValue() == 3 ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): rubbishData.clearStatus.getValue() == 3 ? View.VISIBLE : View.GONE
    flag mapping end*/
}

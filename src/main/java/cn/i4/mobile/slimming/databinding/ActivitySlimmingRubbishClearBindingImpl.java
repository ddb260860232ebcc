/*
 * Binds the rubbish-clear screen's views, three included sub-bindings and three variables (a
 * RubbishClearViewModel, a list adapter and a click holder), so the views follow the view model's
 * observable values. Setters and change callbacks only set bits in the shared mDirtyFlags under a
 * lock and ask for a rebind. executeBindings later snapshots and clears those bits, recomputes
 * just the values whose source bits are set, pushes them to the views and included bindings, and
 * then runs the included bindings' own pending work. The clearStatus value picks which view group
 * is shown: 0 the list, 1 the in-progress animations, 2 or 3 the completion include. The included
 * bindings share this binding's lifecycle owner, invalidation and pending state.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.utils.slimming.ScanFileUtils;

public class ActivitySlimmingRubbishClearBindingImpl extends ActivitySlimmingRubbishClearBinding  {

    /**
     * Lists the three layouts included inside the root layout (index 0) and the slots 11, 12 and
     * 13 of the bindings array that receive their bindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression are placed in slots 14 and 15 of the bindings
     * array, so mapBindings finds them by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 16 is the length of the bindings array: slot 0 is the root, 1 to 10 are tagged
        // views, 11 to 13 the includes, and 14 and 15 the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"public_include_binding_title", "include_slimming_clear", "include_slimming_rubbish_clear_complete"},
            new int[] {11, 12, 13},
            new int[] {cn.i4.mobile.commonsdk.R.layout.public_include_binding_title, cn.i4.mobile.slimming.R.layout.include_slimming_clear, cn.i4.mobile.slimming.R.layout.include_slimming_rubbish_clear_complete});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.i4.mobile.slimming.R.id.tv_content1, 14);
        sViewsWithIds.put(cn.i4.mobile.slimming.R.id.circle_progress, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1, 7, 8 and 9 have bound expressions but no id, so only this class holds them;
     * their visibility and animations are driven by clearStatus in executeBindings.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;

    /**
     * Walks the inflated root once with mapBindings to fill the 16-slot array, then hands it to
     * the private constructor, which casts each slot.
     */
    public ActivitySlimmingRubbishClearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySlimmingRubbishClearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the number of locally observed fields, matching the local field ids 0
        // to 7 handled in onFieldChange. The slot indices cast here must follow the same layout
        // used by sIncludes and sViewsWithIds.
        super(bindingComponent, root, 8
            , (cn.i4.mobile.commonsdk.app.view.progressbar.CircleProgress) bindings[15]
            , (cn.i4.mobile.slimming.databinding.IncludeSlimmingClearBinding) bindings[12]
            , (cn.i4.mobile.slimming.databinding.IncludeSlimmingRubbishClearCompleteBinding) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Change reports from the included bindings arrive in onFieldChange under ids 0, 2 and 4,
        // where they set dirty bits 0x1, 0x4 and 0x10.
        setContainedBinding(this.includeClear);
        setContainedBinding(this.includeClearComplete);
        // mapBindings finds bound views by their layout tags. Once a view is stored in a field,
        // its tag is set back to null, and the same is done below for every view in slots 0 to 10.
        this.ivClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvRubbish.setTag(null);
        setContainedBinding(this.slimmingIncludeRubbishTitle);
        this.slimmingRubbishSizeTv.setTag(null);
        this.slimmingRubbishSl.setTag(null);
        this.slimmingRubbishTitleIc.setTag(null);
        this.tvContent2.setTag(null);
        // Tags the root with this binding so the binding can be found from the view; invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the dirty bits, rather than ORing into them, with only bit 11 (0x800), the
     * full-rebind bit. Every mask in executeBindings except the 0x1000 branch test contains 0x800,
     * so one pass recomputes all values. That includes the constant title text and background,
     * which depend on nothing else.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // The included bindings are invalidated too, so the full rebind reaches their own views;
        // they run afterwards through executeBindingsOn at the end of executeBindings.
        slimmingIncludeRubbishTitle.invalidateAll();
        includeClear.invalidateAll();
        includeClearComplete.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set or any of the three included
     * bindings does. It checks its own flags under the lock first and stops at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (slimmingIncludeRubbishTitle.hasPendingBindings()) {
            return true;
        }
        if (includeClear.hasPendingBindings()) {
            return true;
        }
        if (includeClearComplete.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for any id this layout does not
     * declare. A value of the wrong type for a known id fails at the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.rubbishData == variableId) {
            setRubbishData((cn.i4.mobile.slimming.vm.RubbishClearViewModel) variable);
        }
        else if (BR.rubbishAdapter == variableId) {
            setRubbishAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.proxyClick == variableId) {
            setProxyClick((cn.i4.mobile.slimming.ui.activity.SlimmingRubbishClearActivity.SlimmingRubbishProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the reference, sets its variable bit (0x100 for the view model, 0x200 for
     * the adapter, 0x400 for the click holder), notifies observers, then requests a rebind. Null
     * is accepted; executeBindings then binds the default null, 0 or false into the dependent
     * views.
     */
    public void setRubbishData(@Nullable cn.i4.mobile.slimming.vm.RubbishClearViewModel RubbishData) {
        this.mRubbishData = RubbishData;
        synchronized(this) {
            // Bit 0x100 is in every rubbishData mask (0xb02, 0x908, 0x920, 0x940, 0x980). A new
            // view model therefore makes the next pass re-read and re-register all five of its
            // observables.
            mDirtyFlags |= 0x100L;
        }
        // notifyPropertyChanged tells anyone observing this binding that the variable changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.rubbishData);
        super.requestRebind();
    }
    public void setRubbishAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter RubbishAdapter) {
        this.mRubbishAdapter = RubbishAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.rubbishAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x400 feeds only the 0xc00 blocks, so a new click holder refreshes the three listeners
     * and nothing else.
     */
    public void setProxyClick(@Nullable cn.i4.mobile.slimming.ui.activity.SlimmingRubbishClearActivity.SlimmingRubbishProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.proxyClick);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the three included bindings, so the LiveData they observe is tied
     * to the same lifecycle as this screen's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.slimmingIncludeRubbishTitle.setLifecycleOwner(lifecycleOwner);
        this.includeClear.setLifecycleOwner(lifecycleOwner);
        this.includeClearComplete.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change report by the local field id under which its source was registered. Ids
     * 0, 2 and 4 are the included bindings, 1, 3, 5 and 7 the view model's UnPeekLiveData fields,
     * and 6 its ObservableLong. Unknown ids report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeClear((cn.i4.mobile.slimming.databinding.IncludeSlimmingClearBinding) object, fieldId);
            case 1 :
                return onChangeRubbishDataAdapterData((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<com.chad.library.adapter.base.entity.node.BaseNode>>) object, fieldId);
            case 2 :
                return onChangeIncludeClearComplete((cn.i4.mobile.slimming.databinding.IncludeSlimmingRubbishClearCompleteBinding) object, fieldId);
            case 3 :
                return onChangeRubbishDataAllSelectSize((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Long>) object, fieldId);
            case 4 :
                return onChangeSlimmingIncludeRubbishTitle((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, fieldId);
            case 5 :
                return onChangeRubbishDataSelectAll((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeRubbishDataAllSize((androidx.databinding.ObservableLong) object, fieldId);
            case 7 :
                return onChangeRubbishDataClearStatus((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only when the whole object is reported changed (field id _all) and
     * returns true to signal the binding is dirty. A report for any other single field id is
     * ignored and returns false.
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
    /**
     * Bit 0x2 belongs to the adapter-data list, which executeBindings reads only under mask 0xb02.
     */
    private boolean onChangeRubbishDataAdapterData(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<com.chad.library.adapter.base.entity.node.BaseNode>> RubbishDataAdapterData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeClearComplete(cn.i4.mobile.slimming.databinding.IncludeSlimmingRubbishClearCompleteBinding IncludeClearComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-runs the 0x908 steps, which update the selected size sent to both included
     * bindings.
     */
    private boolean onChangeRubbishDataAllSelectSize(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Long> RubbishDataAllSelectSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSlimmingIncludeRubbishTitle(cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding SlimmingIncludeRubbishTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-runs the 0x920 step that picks the title's end text.
     */
    private boolean onChangeRubbishDataSelectAll(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Boolean> RubbishDataSelectAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * allSize is an ObservableLong rather than LiveData, so it is registered with
     * updateRegistration instead of updateLiveDataRegistration. Bit 0x40 re-runs the 0x940
     * size-text split.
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
    /**
     * Bit 0x80 re-runs every clearStatus-dependent step: the 0x980 visibility computation, the
     * status 3 check and the view updates.
     */
    private boolean onChangeRubbishDataClearStatus(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Integer> RubbishDataClearStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so changes that arrive during the pass set
     * fresh bits for the next pass and are not lost. The rest works on the local copy, which also
     * gains branch bits (0x1000 upward) recording which side of each condition was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields once into locals keeps every step of this pass on the same objects,
        // even if a setter stores a new one meanwhile.
        cn.i4.mobile.slimming.vm.RubbishClearViewModel rubbishData = mRubbishData;
        com.chad.library.adapter.base.BaseQuickAdapter rubbishAdapter = mRubbishAdapter;
        cn.i4.mobile.slimming.ui.activity.SlimmingRubbishClearActivity.SlimmingRubbishProxyClick proxyClick = mProxyClick;
        // Every derived value starts as null, 0 or false, and that is what the views receive when
        // the view model or one of its observables is null.
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<com.chad.library.adapter.base.entity.node.BaseNode>> rubbishDataAdapterData = null;
        java.util.List<com.chad.library.adapter.base.entity.node.BaseNode> rubbishDataAdapterDataGet = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Long> rubbishDataAllSelectSize = null;
        java.lang.Long rubbishDataAllSelectSizeGet = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Boolean> rubbishDataSelectAll = null;
        java.lang.Boolean rubbishDataSelectAllGet = null;
        boolean rubbishDataSelectAllGetValBoolean = false;
        java.lang.String selectAllText = null;
        androidx.databinding.ObservableLong rubbishDataAllSize = null;
        long rubbishDataAllSizeGet = 0;
        java.lang.String allSizeText = null;
        int allSizeUnitStart = 0;
        java.lang.String allSizeNumber = null;
        java.lang.String allSizeUnit = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Integer> rubbishDataClearStatus = null;
        java.lang.Integer rubbishDataClearStatusGet = null;
        int rubbishDataClearStatusVal = 0;
        boolean clearStatusEq0 = false;
        boolean clearStatusEq1 = false;
        boolean clearStatusEq2 = false;
        boolean clearStatusEq3 = false;
        boolean clearStatusEq2Or3 = false;
        int clearStatusEq0Visibility = 0;
        int clearStatusEq1Visibility = 0;
        int clearStatusEq2Or3Visibility = 0;
        android.view.View.OnClickListener proxyClickClear = null;
        android.view.View.OnClickListener proxyClickBack = null;
        android.view.View.OnClickListener proxyClickEndClick = null;

        // 0xbea is the union of all rubbishData masks below (bits 1, 3, 5, 6, 7, 8, 9 and 11). If
        // none of these bits is set, no view model value is read at all.
        if ((dirtyFlags & 0xbeaL) != 0) {
            // Runs when the list data, the view model, the adapter or the full-rebind bit changed.
            // The adapter bit 0x200 is included because the list binding at the end takes adapter
            // and data in one call.
            if ((dirtyFlags & 0xb02L) != 0) {

                if (rubbishData != null) {
                    // read rubbishData.adapterData
                    rubbishDataAdapterData = rubbishData.getAdapterData();
                }
                // Registration runs even when the LiveData is null, so an observer left on a
                // previous view model's LiveData in slot 1 is replaced or dropped.
                updateLiveDataRegistration(1, rubbishDataAdapterData);

                if (rubbishDataAdapterData != null) {
                    // read rubbishData.adapterData.getValue()
                    rubbishDataAdapterDataGet = rubbishDataAdapterData.getValue();
                }
            }
            // Runs for the selected-size LiveData (bit 0x8), a new view model or a full rebind.
            // The same read, re-register, then getValue pattern repeats for selectAll (0x920),
            // allSize (0x940) and clearStatus (0x980).
            if ((dirtyFlags & 0x908L) != 0) {

                if (rubbishData != null) {
                    // read rubbishData.allSelectSize
                    rubbishDataAllSelectSize = rubbishData.getAllSelectSize();
                }
                updateLiveDataRegistration(3, rubbishDataAllSelectSize);

                if (rubbishDataAllSelectSize != null) {
                    // read rubbishData.allSelectSize.getValue()
                    rubbishDataAllSelectSizeGet = rubbishDataAllSelectSize.getValue();
                }
            }
            if ((dirtyFlags & 0x920L) != 0) {

                if (rubbishData != null) {
                    // read rubbishData.selectAll
                    rubbishDataSelectAll = rubbishData.getSelectAll();
                }
                updateLiveDataRegistration(5, rubbishDataSelectAll);

                if (rubbishDataSelectAll != null) {
                    // read rubbishData.selectAll.getValue()
                    rubbishDataSelectAllGet = rubbishDataSelectAll.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing value shows the
                // select-all text, while true shows the reverse-election text.
                rubbishDataSelectAllGetValBoolean = androidx.databinding.ViewDataBinding.safeUnbox(rubbishDataSelectAllGet);
                if (rubbishDataSelectAllGetValBoolean) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }

                // read selectAll ? @string/public_reverse_election : @string/public_select_all
                selectAllText = ((rubbishDataSelectAllGetValBoolean) ? (getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.public_reverse_election)) : (getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.public_select_all)));
            }
            if ((dirtyFlags & 0x940L) != 0) {

                if (rubbishData != null) {
                    // read rubbishData.allSize
                    rubbishDataAllSize = rubbishData.getAllSize();
                }
                // Slot 6 is re-registered on every pass through this block, so a replaced view
                // model moves the observer to the new ObservableLong.
                updateRegistration(6, rubbishDataAllSize);

                if (rubbishDataAllSize != null) {
                    // read rubbishData.allSize.get()
                    rubbishDataAllSizeGet = rubbishDataAllSize.get();
                }

                // With rubbishData or allSize null the count stays 0 and is still formatted, so
                // the size views always receive text from this call.
                allSizeText = ScanFileUtils.byte2FitMemorySize(rubbishDataAllSizeGet, 2);

                // the last two characters hold the unit
                allSizeUnitStart = ((allSizeText != null) ? (allSizeText.length()) : (0)) - 2;

                // The split takes the last two characters as the unit. For example, a text of
                // length 7 gives allSizeUnitStart 5, so characters 0 to 4 become the number and 5
                // and 6 the unit. A null text leaves both parts null, and the computed start of -2
                // is never used.
                if (allSizeText != null) {
                    allSizeNumber = allSizeText.substring(0, allSizeUnitStart);
                    allSizeUnit = allSizeText.substring(allSizeUnitStart);
                }
            }
            if ((dirtyFlags & 0x980L) != 0) {

                if (rubbishData != null) {
                    // read rubbishData.clearStatus
                    rubbishDataClearStatus = rubbishData.getClearStatus();
                }
                updateLiveDataRegistration(7, rubbishDataClearStatus);

                if (rubbishDataClearStatus != null) {
                    // read rubbishData.clearStatus.getValue()
                    rubbishDataClearStatusGet = rubbishDataClearStatus.getValue();
                }

                // safeUnbox turns a null Integer into 0, so a screen without a view model or
                // status value shows the status 0 views.
                rubbishDataClearStatusVal = androidx.databinding.ViewDataBinding.safeUnbox(rubbishDataClearStatusGet);

                clearStatusEq2 = (rubbishDataClearStatusVal) == (2);
                clearStatusEq1 = (rubbishDataClearStatusVal) == (1);
                clearStatusEq0 = (rubbishDataClearStatusVal) == (0);
                // These branch bits record which side each test took. Later in this pass only
                // 0x1000 (status not 2) is tested, to decide whether the status 3 check is needed.
                if(clearStatusEq2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                if(clearStatusEq1) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                if(clearStatusEq0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }

                // Status 0 makes the list group visible and status 1 the animation group; any
                // other value gives GONE to both. Example: status 1 yields GONE for mboundView1
                // and VISIBLE for mboundView7.
                clearStatusEq0Visibility = ((clearStatusEq0) ? (View.VISIBLE) : (View.GONE));
                clearStatusEq1Visibility = ((clearStatusEq1) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Click listeners are re-read only when the click holder changes or on a full rebind. A
        // null holder leaves all three null, and null is then passed to the listener setters.
        if ((dirtyFlags & 0xc00L) != 0) {

                if (proxyClick != null) {
                    // read proxyClick.clear
                    proxyClickClear = proxyClick.getClear();
                    // read proxyClick.back
                    proxyClickBack = proxyClick.getBack();
                    // read proxyClick.endClick
                    proxyClickEndClick = proxyClick.getEndClick();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {

                // read rubbishData.clearStatus == 3
                clearStatusEq3 = (rubbishDataClearStatusVal) == (3);
        }
        // Status 3 is tested only when bit 0x1000 shows the status is not 2, and the ternary skips
        // it otherwise. Example: status 3 gives eq2 false and eq3 true, so clearStatusEq2Or3 is
        // true and the completion include becomes visible.
        if ((dirtyFlags & 0x980L) != 0) {

                clearStatusEq2Or3 = ((clearStatusEq2) ? (true) : (clearStatusEq3));
                if(clearStatusEq2Or3) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }

                clearStatusEq2Or3Visibility = ((clearStatusEq2Or3) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x980L) != 0) {

            // Applies the status mapping. Status 0 shows the clear include, mboundView1, the list
            // and its shadow layout. Status 1 shows mboundView7 and passes true to the rotate and
            // progress animations. Status 2 or 3 shows the completion include, and values outside
            // 0 to 3 hide all of these groups.
            this.includeClear.getRoot().setVisibility(clearStatusEq0Visibility);
            this.includeClearComplete.getRoot().setVisibility(clearStatusEq2Or3Visibility);
            // The completion include gets true for status 2 and false for status 3, so both
            // statuses reach the same visible include with different flags.
            this.includeClearComplete.setClearStatus(clearStatusEq2);
            // The animation helpers are called on every status change with the status 1 flag, so
            // they receive false as well as true.
            cn.i4.mobile.slimming.ui.binding.AnimationDataBindingAdapter.rotateCenterAnimation(this.ivClear, clearStatusEq1);
            this.mboundView1.setVisibility(clearStatusEq0Visibility);
            this.mboundView7.setVisibility(clearStatusEq1Visibility);
            cn.i4.mobile.slimming.ui.binding.AnimationDataBindingAdapter.progressCenterAnimationInside(this.mboundView8, clearStatusEq1);
            cn.i4.mobile.slimming.ui.binding.AnimationDataBindingAdapter.progressCenterAnimation(this.mboundView9, clearStatusEq1);
            this.rvRubbish.setVisibility(clearStatusEq0Visibility);
            this.slimmingRubbishSl.setVisibility(clearStatusEq0Visibility);
        }
        // The selected size goes as a Long to both included bindings. It is null when the view
        // model or its LiveData is null or holds no value.
        if ((dirtyFlags & 0x908L) != 0) {

            this.includeClear.setAllSelectSize(rubbishDataAllSelectSizeGet);
            this.includeClearComplete.setClearSize(rubbishDataAllSelectSizeGet);
        }
        // The same back listener is given to the completion include and to the title include.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.includeClear.setOnClick(proxyClickClear);
            this.includeClearComplete.setBackClick(proxyClickBack);
            this.slimmingIncludeRubbishTitle.setBackClick(proxyClickBack);
            this.slimmingIncludeRubbishTitle.setEndClick(proxyClickEndClick);
        }
        // Rebinds the list whenever the adapter, the data, the view model or the full-rebind bit
        // changes. The fixed boolean and int arguments are the same on every call.
        if ((dirtyFlags & 0xb02L) != 0) {

            cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.rvRubbish, rubbishAdapter, rubbishDataAdapterDataGet, false, false, true, false, 0, false, 0);
        }
        // Runs only on a full rebind, since the title text and the title icon background are
        // constants with no observable source.
        if ((dirtyFlags & 0x800L) != 0) {

            this.slimmingIncludeRubbishTitle.setTitleText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_rubbish_clear_title));
            me.hgj.jetpackmvvm.util.Drawables.setViewBackground(this.slimmingRubbishTitleIc, 0, -1249025, 0, 0f, 0f, 0f, 25f, 0f, 0f, 0f, 0f, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null, 0, 0, (java.lang.Float)null, (java.lang.Float)null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, (java.lang.Integer)null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null, 0, 0, (java.lang.Float)null, (java.lang.Float)null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, (java.lang.Integer)null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null, 0, 0, (java.lang.Float)null, (java.lang.Float)null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, (java.lang.Integer)null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null, 0, 0, (java.lang.Float)null, (java.lang.Float)null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, (java.lang.Integer)null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null, 0, 0, (java.lang.Float)null, (java.lang.Float)null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, (java.lang.Integer)null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null, 0, 0, (java.lang.Float)null, (java.lang.Float)null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null);
        }
        // The title's end text follows selectAll and is refreshed whenever bit 0x20, the view
        // model or the full-rebind bit is set.
        if ((dirtyFlags & 0x920L) != 0) {

            this.slimmingIncludeRubbishTitle.setEndText(selectAllText);
        }
        // Number and unit go to two separate text views, slimmingRubbishSizeTv and tvContent2,
        // both taken from the same formatted text.
        if ((dirtyFlags & 0x940L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slimmingRubbishSizeTv, allSizeNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent2, allSizeUnit);
        }
        // The included bindings run their pending bindings only after this pass has pushed new
        // values into them, so they bind with the values set above.
        executeBindingsOn(slimmingIncludeRubbishTitle);
        executeBindingsOn(includeClear);
        executeBindingsOn(includeClearComplete);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeClear
        flag 1 (0x2L): rubbishData.adapterData
        flag 2 (0x4L): includeClearComplete
        flag 3 (0x8L): rubbishData.allSelectSize
        flag 4 (0x10L): slimmingIncludeRubbishTitle
        flag 5 (0x20L): rubbishData.selectAll
        flag 6 (0x40L): rubbishData.allSize
        flag 7 (0x80L): rubbishData.clearStatus
        flag 8 (0x100L): rubbishData
        flag 9 (0x200L): rubbishAdapter
        flag 10 (0x400L): proxyClick
        flag 11 (0x800L): null
        flag 12 (0x1000L): rubbishData.clearStatus == 2 (false)
        flag 13 (0x2000L): rubbishData.clearStatus == 2 (true)
        flag 14 (0x4000L): rubbishData.clearStatus == 0 (false)
        flag 15 (0x8000L): rubbishData.clearStatus == 0 (true)
        flag 16 (0x10000L): rubbishData.selectAll (false)
        flag 17 (0x20000L): rubbishData.selectAll (true)
        flag 18 (0x40000L): rubbishData.clearStatus == 1 (false)
        flag 19 (0x80000L): rubbishData.clearStatus == 1 (true)
        flag 20 (0x100000L): rubbishData.clearStatus == 2 || rubbishData.clearStatus == 3 (false)
        flag 21 (0x200000L): rubbishData.clearStatus == 2 || rubbishData.clearStatus == 3 (true)
    flag mapping end*/
}

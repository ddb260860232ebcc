/*
 * Binds the recycle-bin screen's views to one RecycleViewModel, two ListAdapters (images and
 * videos) and a click proxy, and mirrors their state into three included layouts. Setters and
 * observer callbacks only set bits in mDirtyFlags and schedule a rebind. executeBindings later
 * takes those bits, reads just the inputs they cover, derives list visibility, the delete-button
 * label and bottom-bar visibility, and pushes the results to the views. The delete and restore
 * buttons send clicks through two numbered listeners into _internalCallbackOnClick, which calls
 * the proxy current at click time.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.commonsdk.R;
import cn.i4.mobile.slimming.BR;

/**
 * Implementing Listener lets the two numbered click listeners built in the constructor hand their
 * clicks back to _internalCallbackOnClick with their source id.
 */
@SuppressWarnings("unchecked")
public class ActivitySlimmingRecycleBindingImpl extends ActivitySlimmingRecycleBinding implements cn.i4.mobile.slimming.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which layouts are included and where. The title layout inside view 0 goes
     * to slot 9. One cleanable-complete layout inside each of views 2 and 4 goes to slots 10 and
     * 11. The size 15 matches the slot count used by the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry no binding tag are found by resource id instead and placed in slots 12 to
     * 14: the two tab items and the pager.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"public_include_binding_title"},
            new int[] {9},
            new int[] {R.layout.public_include_binding_title});
        sIncludes.setIncludes(2, 
            new String[] {"include_cleanable_complete"},
            new int[] {10},
            new int[] {cn.i4.mobile.slimming.R.layout.include_cleanable_complete});
        sIncludes.setIncludes(4, 
            new String[] {"include_cleanable_complete"},
            new int[] {11},
            new int[] {cn.i4.mobile.slimming.R.layout.include_cleanable_complete});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.i4.mobile.slimming.R.id.tab_item1, 12);
        sViewsWithIds.put(cn.i4.mobile.slimming.R.id.tab_item2, 13);
        sViewsWithIds.put(cn.i4.mobile.slimming.R.id.view_pager, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Containers at slots 2 and 4 hold the image and video placeholder includes; they are kept
     * only so their tags can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Built once in the constructor with fixed ids (1 for restore, 2 for delete) and attached to
     * the buttons only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree from root and fills a 15-entry array using binding tags, the
     * includes table and the id table; the private constructor then casts each slot to its typed
     * field.
     */
    public ActivitySlimmingRecycleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySlimmingRecycleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable local fields, ids 0 to 8, that onFieldChange
        // dispatches on. The slot order passed here must match the superclass constructor's
        // parameter order, or the casts fail or views land in the wrong fields.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (cn.i4.mobile.slimming.databinding.IncludeCleanableCompleteBinding) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[9]
            , (com.google.android.material.tabs.TabItem) bindings[12]
            , (com.google.android.material.tabs.TabItem) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (cn.i4.mobile.slimming.databinding.IncludeCleanableCompleteBinding) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            );
        // The binding tags were only needed to locate views during mapBindings; clearing them
        // leaves the views untagged.
        this.btnDel.setTag(null);
        this.btnRestore.setTag(null);
        // Registers each included binding as a child of this one, so it can be invalidated,
        // checked and executed together with this binding.
        setContainedBinding(this.imageComplete);
        this.llBottom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rvImage.setTag(null);
        this.rvVideo.setTag(null);
        setContainedBinding(this.slimmingRecycleTitle);
        this.tabLayout.setTag(null);
        setContainedBinding(this.videoComplete);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new cn.i4.mobile.slimming.generated.callback.OnClickListener(this, 2);
        mCallback1 = new cn.i4.mobile.slimming.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR is enough here. The full-refresh bit 0x2000 is part of
        // every input mask tested in executeBindings, so it alone makes every section run, and any
        // other pending bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The included bindings keep their own dirty flags, so they have to be invalidated
        // separately.
        slimmingRecycleTitle.invalidateAll();
        imageComplete.invalidateAll();
        videoComplete.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding or any of its three includes still has dirty
        // flags; the checks stop at the first one found.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (slimmingRecycleTitle.hasPendingBindings()) {
            return true;
        }
        if (imageComplete.hasPendingBindings()) {
            return true;
        }
        if (videoComplete.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout. A wrong object type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.videoAdapter == variableId) {
            setVideoAdapter((androidx.recyclerview.widget.ListAdapter) variable);
        }
        else if (BR.recyclerClick == variableId) {
            setRecyclerClick((cn.i4.mobile.slimming.ui.activity.SlimmingRecycleActivity.RecycleProxy) variable);
        }
        else if (BR.imageAdapter == variableId) {
            setImageAdapter((androidx.recyclerview.widget.ListAdapter) variable);
        }
        else if (BR.recycleData == variableId) {
            setRecycleData((cn.i4.mobile.slimming.vm.RecycleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same steps: store the value, set its own bit, notify property
     * observers of this binding and schedule a rebind. The bits are 0x200 for the video adapter,
     * 0x400 for the click proxy, 0x800 for the image adapter and 0x1000 for the view model. A null
     * value is accepted and is simply passed on at bind time.
     */
    public void setVideoAdapter(@Nullable androidx.recyclerview.widget.ListAdapter VideoAdapter) {
        this.mVideoAdapter = VideoAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.videoAdapter);
        super.requestRebind();
    }
    public void setRecyclerClick(@Nullable cn.i4.mobile.slimming.ui.activity.SlimmingRecycleActivity.RecycleProxy RecyclerClick) {
        this.mRecyclerClick = RecyclerClick;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.recyclerClick);
        super.requestRebind();
    }
    public void setImageAdapter(@Nullable androidx.recyclerview.widget.ListAdapter ImageAdapter) {
        this.mImageAdapter = ImageAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.imageAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 is part of every mask that reads from the view model. A new model therefore
     * re-reads all of its members and moves each observer registration to the new model's objects.
     */
    public void setRecycleData(@Nullable cn.i4.mobile.slimming.vm.RecycleViewModel RecycleData) {
        this.mRecycleData = RecycleData;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.recycleData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the includes as well, so any LiveData they observe follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        slimmingRecycleTitle.setLifecycleOwner(lifecycleOwner);
        imageComplete.setLifecycleOwner(lifecycleOwner);
        videoComplete.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the observable was registered under. Ids 2, 3, 4, 5, 7 and 8
        // match the registration calls in executeBindings, while ids 0, 1 and 6 receive the
        // included bindings. Returning true tells the base class to schedule a rebind; unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoComplete((cn.i4.mobile.slimming.databinding.IncludeCleanableCompleteBinding) object, fieldId);
            case 1 :
                return onChangeImageComplete((cn.i4.mobile.slimming.databinding.IncludeCleanableCompleteBinding) object, fieldId);
            case 2 :
                return onChangeRecycleDataImageRecycleBind((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.RecycleBind>>) object, fieldId);
            case 3 :
                return onChangeRecycleDataSelectLength((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeRecycleDataTabPagerSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeRecycleDataTabSelectPosition((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeSlimmingRecycleTitle((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, fieldId);
            case 7 :
                return onChangeRecycleDataEndText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeRecycleDataVideoRecycleBind((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.RecycleBind>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all) set the bit; a change reported for a single
     * property id is ignored and returns false. Every handler below follows the same rule, with
     * the bit equal to 1 shifted left by its id, from 0x1 for id 0 to 0x100 for id 8.
     */
    private boolean onChangeVideoComplete(cn.i4.mobile.slimming.databinding.IncludeCleanableCompleteBinding VideoComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageComplete(cn.i4.mobile.slimming.databinding.IncludeCleanableCompleteBinding ImageComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecycleDataImageRecycleBind(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.RecycleBind>> RecycleDataImageRecycleBind, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecycleDataSelectLength(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Integer> RecycleDataSelectLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecycleDataTabPagerSwitch(androidx.databinding.ObservableBoolean RecycleDataTabPagerSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecycleDataTabSelectPosition(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Integer> RecycleDataTabSelectPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSlimmingRecycleTitle(cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding SlimmingRecycleTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecycleDataEndText(androidx.databinding.ObservableField<java.lang.String> RecycleDataEndText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecycleDataVideoRecycleBind(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.RecycleBind>> RecycleDataVideoRecycleBind, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1 to 0x100 mark observable changes, 0x200 to 0x1000 mark the four variables, and
     * 0x2000 marks a full refresh. Each section runs when the snapshot meets its mask; for
     * example, 0x3008 means a full refresh, a new model or a change to the select count. Bits from
     * 0x4000 upward are set during this pass to record which way a condition went.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock. A change that arrives while binding is in
        // progress therefore sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so the whole pass works from one consistent set
        // of values even if a setter runs in the meantime.
        androidx.recyclerview.widget.ListAdapter videoAdapter = mVideoAdapter;
        cn.i4.mobile.slimming.ui.activity.SlimmingRecycleActivity.RecycleProxy recyclerClick = mRecyclerClick;
        androidx.recyclerview.widget.ListAdapter imageAdapter = mImageAdapter;
        cn.i4.mobile.slimming.vm.RecycleViewModel recycleData = mRecycleData;
        android.view.View.OnClickListener recyclerClickBack = null;
        android.view.View.OnClickListener recyclerClickOnSelected = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.RecycleBind>> recycleDataImageRecycleBind = null;
        java.util.List<cn.i4.mobile.slimming.data.bind.RecycleBind> recycleDataImageRecycleBindValue = null;
        int imageSize = 0;
        boolean imageEmpty = false;
        int rvImageVisibility = 0;
        int imageCompleteVisibility = 0;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Integer> recycleDataSelectLength = null;
        java.lang.Integer recycleDataSelectLengthValue = null;
        boolean selectLengthZero = false;
        androidx.databinding.ObservableBoolean recycleDataTabPagerSwitch = null;
        boolean recycleDataTabPagerSwitchGet = false;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Integer> recycleDataTabSelectPosition = null;
        boolean tabSelectPositionZero = false;
        androidx.databinding.ObservableField<java.lang.String> recycleDataEndText = null;
        java.lang.String recycleDataEndTextValue = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.RecycleBind>> recycleDataVideoRecycleBind = null;
        java.util.List<cn.i4.mobile.slimming.data.bind.RecycleBind> recycleDataVideoRecycleBindValue = null;
        int videoSize = 0;
        boolean videoEmpty = false;
        int rvVideoVisibility = 0;
        int videoCompleteVisibility = 0;
        java.lang.String btnDelText = null;
        boolean bottomHidden = false;
        int llBottomVisibility = 0;

        // The proxy's back and selected listeners are read only on a full refresh or when a new
        // proxy is set. With a null proxy both stay null, and the title gets no click handlers.
        if ((dirtyFlags & 0x2400L) != 0) {
                if (recyclerClick != null) {
                    // read recyclerClick.back
                    recyclerClickBack = recyclerClick.getBack();
                    // read recyclerClick.onSelected
                    recyclerClickOnSelected = recyclerClick.getOnSelected();
                }
        }
        // This outer guard is the union of every view-model mask below, so an update that touches
        // none of them skips every model read.
        if ((dirtyFlags & 0x3bbcL) != 0) {
            // The image list is read when the model, the list or the image adapter changed,
            // because bindList needs both the list and the adapter. Size and visibility are only
            // recomputed under the narrower 0x3004 mask, so a new adapter on its own leaves
            // visibility as it is.
            if ((dirtyFlags & 0x3804L) != 0) {
                if (recycleData != null) {
                    // read recycleData.imageRecycleBind
                    recycleDataImageRecycleBind = recycleData.getImageRecycleBind();
                }
                // Points the observer with id 2 at the current LiveData, or drops it when the
                // model or its member is null, so that later updates reach onFieldChange.
                updateLiveDataRegistration(2, recycleDataImageRecycleBind);

                if (recycleDataImageRecycleBind != null) {
                    // read recycleData.imageRecycleBind.getValue()
                    recycleDataImageRecycleBindValue = recycleDataImageRecycleBind.getValue();
                }
                if ((dirtyFlags & 0x3004L) != 0) {
                    if (recycleDataImageRecycleBindValue != null) {
                        // A null list is counted as size 0, so a missing value also shows the
                        // placeholder.
                        imageSize = recycleDataImageRecycleBindValue.size();
                    }
                    imageEmpty = imageSize == 0;
                    if (imageEmpty) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                    // an empty list shows the "complete" placeholder instead of the list
                    rvImageVisibility = imageEmpty ? View.GONE : View.VISIBLE;
                    imageCompleteVisibility = imageEmpty ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                if (recycleData != null) {
                    // read recycleData.selectLength
                    recycleDataSelectLength = recycleData.getSelectLength();
                }
                updateLiveDataRegistration(3, recycleDataSelectLength);

                if (recycleDataSelectLength != null) {
                    // read recycleData.selectLength.getValue()
                    recycleDataSelectLengthValue = recycleDataSelectLength.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(recycleData.selectLength.getValue()) == 0
                selectLengthZero = androidx.databinding.ViewDataBinding.safeUnbox(recycleDataSelectLengthValue) == 0;
                if (selectLengthZero) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                if (recycleData != null) {
                    // read recycleData.tabPagerSwitch
                    recycleDataTabPagerSwitch = recycleData.getTabPagerSwitch();
                }
                // The ObservableBoolean is registered with updateRegistration rather than the
                // LiveData variant; both keep local id 4 pointed at the current object.
                updateRegistration(4, recycleDataTabPagerSwitch);

                if (recycleDataTabPagerSwitch != null) {
                    // read recycleData.tabPagerSwitch.get()
                    recycleDataTabPagerSwitchGet = recycleDataTabPagerSwitch.get();
                }
            }
            // The bottom bar depends on the tab position and on both lists, which is why this mask
            // covers bits 0x20, 0x4 and 0x100. For example, a new image list alone (0x4) still
            // recomputes the bar.
            if ((dirtyFlags & 0x3124L) != 0) {
                if (recycleData != null) {
                    // read recycleData.tabSelectPosition
                    recycleDataTabSelectPosition = recycleData.getTabSelectPosition();
                }
                updateLiveDataRegistration(5, recycleDataTabSelectPosition);

                // read androidx.databinding.ViewDataBinding.safeUnbox(recycleData.tabSelectPosition.getValue()) == 0
                tabSelectPositionZero = androidx.databinding.ViewDataBinding.safeUnbox(recycleDataTabSelectPosition != null ? recycleDataTabSelectPosition.getValue() : null) == 0;
                if (tabSelectPositionZero) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                if (recycleData != null) {
                    // read recycleData.endText
                    recycleDataEndText = recycleData.getEndText();
                }
                // Registering id 7 means an update of the end text reaches
                // onChangeRecycleDataEndText and dirties 0x80, which only reruns this read and the
                // title's end-text update.
                updateRegistration(7, recycleDataEndText);

                if (recycleDataEndText != null) {
                    // read recycleData.endText.get()
                    recycleDataEndTextValue = recycleDataEndText.get();
                }
            }
            if ((dirtyFlags & 0x3300L) != 0) {
                if (recycleData != null) {
                    // read recycleData.videoRecycleBind
                    recycleDataVideoRecycleBind = recycleData.getVideoRecycleBind();
                }
                updateLiveDataRegistration(8, recycleDataVideoRecycleBind);

                if (recycleDataVideoRecycleBind != null) {
                    // read recycleData.videoRecycleBind.getValue()
                    recycleDataVideoRecycleBindValue = recycleDataVideoRecycleBind.getValue();
                }
                // This follows the same rule as the image list: null counts as empty, and a new
                // video adapter alone (0x200) rebinds the list without recomputing its visibility.
                if ((dirtyFlags & 0x3100L) != 0) {
                    if (recycleDataVideoRecycleBindValue != null) {
                        videoSize = recycleDataVideoRecycleBindValue.size();
                    }
                    videoEmpty = videoSize == 0;
                    if (videoEmpty) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    rvVideoVisibility = videoEmpty ? View.GONE : View.VISIBLE;
                    videoCompleteVisibility = videoEmpty ? View.VISIBLE : View.GONE;
                }
            }
        }
        // Bit 0x400000 is set only when the count is non-zero. A count of 3 joins the delete
        // string, the hint string, the number 3 and the closing-bracket string in that order.
        if ((dirtyFlags & 0x400000L) != 0) {
                // delete label with the selected count in brackets
                btnDelText = btnDel.getResources().getString(cn.i4.mobile.slimming.R.string.slimming_recycle_delete)
                        + btnDel.getResources().getString(cn.i4.mobile.slimming.R.string.slimming_image_size_number_hint)
                        + recycleDataSelectLengthValue
                        + btnDel.getResources().getString(cn.i4.mobile.slimming.R.string.public_right_brackets);
        }
        // Makes sure imageEmpty is known when the first tab is selected, even if the image section
        // above did not run. With only the position dirty (0x20), mask 0x3804 misses but 0x3124
        // hits, so the list is read here instead.
        if ((dirtyFlags & 0x8000000L) != 0) {
                if (recycleData != null) {
                    // read recycleData.imageRecycleBind
                    recycleDataImageRecycleBind = recycleData.getImageRecycleBind();
                }
                updateLiveDataRegistration(2, recycleDataImageRecycleBind);

                if (recycleDataImageRecycleBind != null) {
                    // read recycleData.imageRecycleBind.getValue()
                    recycleDataImageRecycleBindValue = recycleDataImageRecycleBind.getValue();
                }
                if (recycleDataImageRecycleBindValue != null) {
                    imageSize = recycleDataImageRecycleBindValue.size();
                }
                imageEmpty = imageSize == 0;
                // The image-visibility branch bits are only recorded when the list itself is among
                // the dirty inputs.
                if ((dirtyFlags & 0x3004L) != 0) {
                    if (imageEmpty) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
        }
        // This mirrors the block above for the video tab: any non-zero position loads the video
        // list, so videoEmpty is set before the bottom bar is decided.
        if ((dirtyFlags & 0x4000000L) != 0) {
                if (recycleData != null) {
                    // read recycleData.videoRecycleBind
                    recycleDataVideoRecycleBind = recycleData.getVideoRecycleBind();
                }
                updateLiveDataRegistration(8, recycleDataVideoRecycleBind);

                if (recycleDataVideoRecycleBind != null) {
                    // read recycleData.videoRecycleBind.getValue()
                    recycleDataVideoRecycleBindValue = recycleDataVideoRecycleBind.getValue();
                }
                if (recycleDataVideoRecycleBindValue != null) {
                    videoSize = recycleDataVideoRecycleBindValue.size();
                }
                videoEmpty = videoSize == 0;
                if ((dirtyFlags & 0x3100L) != 0) {
                    if (videoEmpty) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
        }
        // With a zero count the label becomes the bare delete text. With a non-zero count
        // btnDelText keeps the bracketed text built above, because both cases share this same
        // mask.
        if ((dirtyFlags & 0x3008L) != 0) {
                if (selectLengthZero) {
                    btnDelText = btnDel.getResources().getString(cn.i4.mobile.slimming.R.string.slimming_recycle_delete);
                }
        }
        // Example: position 1 with an empty video list and five images gives bottomHidden true and
        // GONE. Position 0 with the same lists gives false and VISIBLE.
        if ((dirtyFlags & 0x3124L) != 0) {
                // the bottom bar is hidden when the list of the current tab is empty
                bottomHidden = tabSelectPositionZero ? imageEmpty : videoEmpty;
                if (bottomHidden) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                llBottomVisibility = bottomHidden ? View.GONE : View.VISIBLE;
        }
        // Runs only on a full refresh. The click listeners, item decorations and fixed title text
        // depend on no variable, so they are set once per full invalidation.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.btnDel.setOnClickListener(mCallback2);
            this.btnRestore.setOnClickListener(mCallback1);
            cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.addItemDecoration(this.rvImage, 2);
            cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.addItemDecoration(this.rvVideo, 2);
            this.slimmingRecycleTitle.setTitleText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_recycle_bin));
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // Runs whenever the count, the model or a full refresh is dirty, applying whichever
            // label was chosen above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDel, btnDelText);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            this.imageComplete.getRoot().setVisibility(imageCompleteVisibility);
            this.rvImage.setVisibility(rvImageVisibility);
        }
        if ((dirtyFlags & 0x3124L) != 0) {
            this.llBottom.setVisibility(llBottomVisibility);
        }
        // bindList receives the current adapter and list together; a null model or member passes a
        // null list.
        if ((dirtyFlags & 0x3804L) != 0) {
            cn.i4.mobile.slimming.ui.binding.VideoDataBindingAdapter.bindList(this.rvImage, imageAdapter, recycleDataImageRecycleBindValue, false);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            this.rvVideo.setVisibility(rvVideoVisibility);
            this.videoComplete.getRoot().setVisibility(videoCompleteVisibility);
        }
        if ((dirtyFlags & 0x3300L) != 0) {
            cn.i4.mobile.slimming.ui.binding.VideoDataBindingAdapter.bindList(this.rvVideo, videoAdapter, recycleDataVideoRecycleBindValue, false);
        }
        // A null proxy passes null here, which clears the title's back and end click handlers.
        if ((dirtyFlags & 0x2400L) != 0) {
            this.slimmingRecycleTitle.setBackClick(recyclerClickBack);
            this.slimmingRecycleTitle.setEndClick(recyclerClickOnSelected);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            this.slimmingRecycleTitle.setEndText(recycleDataEndTextValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // Both calls receive the same switch value and always run together whenever the
            // switch, the model or a full refresh is dirty.
            cn.i4.mobile.slimming.ui.binding.TabPagerDataBindingAdapter.initTabAndPage(this.tabLayout, recycleDataTabPagerSwitchGet);
            cn.i4.mobile.slimming.ui.binding.TabPagerDataBindingAdapter.tabSelectedListener(this.tabLayout, recycleDataTabPagerSwitchGet);
        }
        // Flushes the includes in this same pass, so the values set on them above, such as the
        // title text, handlers and root visibility, take effect at once.
        executeBindingsOn(slimmingRecycleTitle);
        executeBindingsOn(imageComplete);
        executeBindingsOn(videoComplete);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean recyclerClickJavaLangObjectNull = false;
        // recyclerClick
        cn.i4.mobile.slimming.ui.activity.SlimmingRecycleActivity.RecycleProxy recyclerClick = mRecyclerClick;

        // mRecyclerClick is read at click time, so the proxy set most recently is the one called.
        // A null proxy makes the click do nothing, and ids other than 1 and 2 match no case.
        switch(sourceId) {
            case 2: {
                // recyclerClick.delSelectItem()
                recyclerClickJavaLangObjectNull = ((recyclerClick) != (null));
                if (recyclerClickJavaLangObjectNull) {
                    recyclerClick.delSelectItem();
                }
                break;
            }
            case 1: {
                // recyclerClick.restoreSelectItem()
                recyclerClickJavaLangObjectNull = ((recyclerClick) != (null));
                if (recyclerClickJavaLangObjectNull) {
                    recyclerClick.restoreSelectItem();
                }
                break;
            }
        }
    }
}

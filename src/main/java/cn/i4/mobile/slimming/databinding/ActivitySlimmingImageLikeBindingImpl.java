/*
 * Keeps the views of the similar-image screen in step with an ImageLikeViewModel, a click handler
 * and a list adapter. Each setter and each observed change ORs a bit into mDirtyFlags and asks for
 * a rebind. executeBindings then takes and clears those bits under the lock, recomputes only the
 * values whose bits are set, writes visibilities, toolbar data and the list, and finally runs the
 * four included bindings. The bitmask is the only state shared between the change callbacks and
 * the binding pass, so each bit number must agree across the setters, onFieldChange, invalidateAll
 * and the masks in executeBindings.
 */
package cn.i4.mobile.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging;
import cn.i4.mobile.commonsdk.app.original.ui.adapter.BaseExpandListAdapter;
import cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter;
import cn.i4.mobile.commonsdk.app.original.utils.system.BarUtils;
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData;
import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.data.bind.ImageLikeShow;
import cn.i4.mobile.slimming.ui.activity.SlimmingImageLikeActivity;
import cn.i4.mobile.slimming.vm.ImageLikeViewModel;

import java.util.List;

public class ActivitySlimmingImageLikeBindingImpl extends ActivitySlimmingImageLikeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots are mapped: 0 is the root, 1 the inner container, 2 the
        // RecyclerView, 3 the toolbar container, and 4 to 7 the included layouts, which is why the
        // constructor reads bindings[0] to bindings[7].
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root (slot 0) includes three layouts that land in slots 4, 6 and 7; the names, slot
        // indexes and layout ids must stay in the same order across the three arrays.
        sIncludes.setIncludes(0,
            new String[] {"item_slimming_image_like_load", "include_slimming_clear", "include_cleanable_complete"},
            new int[] {4, 6, 7},
            new int[] {cn.i4.mobile.slimming.R.layout.item_slimming_image_like_load, cn.i4.mobile.slimming.R.layout.include_slimming_clear, cn.i4.mobile.slimming.R.layout.include_cleanable_complete});
        // The toolbar container in slot 3 holds the status toolbar include, mapped to slot 5.
        sIncludes.setIncludes(3, 
            new String[] {"toolbar_status"},
            new int[] {5},
            new int[] {cn.i4.mobile.commonsdk.R.layout.toolbar_status});
        // No view is looked up by id alone; every bound view comes from a tagged slot.
        sViewsWithIds = null;
    }
    /**
     * Bit set of pending changes, read and written only inside synchronized(this); the
     * invalidateAll call at the end of the constructor replaces this all-ones start value with the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown only while the adapter list holds items; see executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivitySlimmingImageLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the eight tagged views and included bindings from the inflated root before
        // delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySlimmingImageLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, matching cases 0 to 9 in onFieldChange and the
        // slot ids passed to updateLiveDataRegistration and updateRegistration.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (cn.i4.mobile.slimming.databinding.IncludeCleanableCompleteBinding) bindings[7]
            , (cn.i4.mobile.slimming.databinding.IncludeSlimmingClearBinding) bindings[6]
            , (cn.i4.mobile.slimming.databinding.ItemSlimmingImageLikeLoadBinding) bindings[4]
            , (cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Tags used to locate bound views are cleared once mapping is done.
        this.clToolbar.setTag(null);
        // Makes this binding the container of each include, so their rebind requests are routed
        // through it.
        setContainedBinding(this.imageComplete);
        setContainedBinding(this.includeClear);
        setContainedBinding(this.includeLoad);
        setContainedBinding(this.includes);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvScreen.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Marks a full rebind so the first pass computes every value, including the toolbar top
        // padding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: the full-rebind bit 0x2000 is part of every mask
                // tested in executeBindings, so it alone selects each mask-guarded step.
                mDirtyFlags = 0x2000L;
        }
        // Each include is invalidated too, since its own values are not covered by this binding's
        // flags.
        includeLoad.invalidateAll();
        includes.invalidateAll();
        includeClear.invalidateAll();
        imageComplete.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock; the includes are checked after it is released,
            // and the first pending one ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLoad.hasPendingBindings()) {
            return true;
        }
        if (includes.hasPendingBindings()) {
            return true;
        }
        if (includeClear.hasPendingBindings()) {
            return true;
        }
        if (imageComplete.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so callers can tell the value was
        // ignored; a value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.proxyClick == variableId) {
            setProxyClick((cn.i4.mobile.slimming.ui.activity.SlimmingImageLikeActivity.SlimmingImageLikeProxyClick) variable);
        }
        else if (BR.likeAdapter == variableId) {
            setLikeAdapter((cn.i4.mobile.commonsdk.app.original.ui.adapter.BaseExpandListAdapter) variable);
        }
        else if (BR.likeData == variableId) {
            setLikeData((cn.i4.mobile.slimming.vm.ImageLikeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable cn.i4.mobile.slimming.ui.activity.SlimmingImageLikeActivity.SlimmingImageLikeProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0x400 limits the next pass to the clear-click listener, which executeBindings
            // hands to includeClear.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.proxyClick);
        super.requestRebind();
    }
    @Override
    public void setLikeAdapter(@Nullable cn.i4.mobile.commonsdk.app.original.ui.adapter.BaseExpandListAdapter LikeAdapter) {
        this.mLikeAdapter = LikeAdapter;
        synchronized(this) {
            // Bit 0x800 re-runs only the bindList step on the RecyclerView.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.likeAdapter);
        super.requestRebind();
    }
    @Override
    public void setLikeData(@Nullable cn.i4.mobile.slimming.vm.ImageLikeViewModel LikeData) {
        this.mLikeData = LikeData;
        synchronized(this) {
            // Bit 0x1000 is in every data mask, so a new view model re-reads each of its LiveData
            // fields and moves every observer registration to the new model's fields.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.likeData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down to each include as well, since LiveData observation there also
        // needs an owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeLoad.setLifecycleOwner(lifecycleOwner);
        includes.setLifecycleOwner(lifecycleOwner);
        includeClear.setLifecycleOwner(lifecycleOwner);
        imageComplete.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given at registration; the flag mapping at the end lists
        // the bit each slot sets. Returning true requests a rebind, and unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeClear((cn.i4.mobile.slimming.databinding.IncludeSlimmingClearBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLoad((cn.i4.mobile.slimming.databinding.ItemSlimmingImageLikeLoadBinding) object, fieldId);
            case 2 :
                return onChangeLikeDataLikeData((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.ImageLikeShow>>) object, fieldId);
            case 3 :
                return onChangeLikeDataAdapterList((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 4 :
                return onChangeImageComplete((cn.i4.mobile.slimming.databinding.IncludeCleanableCompleteBinding) object, fieldId);
            case 5 :
                return onChangeIncludes((cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding) object, fieldId);
            case 6 :
                return onChangeLikeDataBarBingingGetValue((cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging) object, fieldId);
            case 7 :
                return onChangeLikeDataBarBinging((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging>) object, fieldId);
            case 8 :
                return onChangeLikeDataAllSelectSize((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Long>) object, fieldId);
            case 9 :
                return onChangeLikeDataDetectStatus((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeClear(cn.i4.mobile.slimming.databinding.IncludeSlimmingClearBinding IncludeClear, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty; a change reported for a
        // single property id returns false and leaves the flags alone. Each handler below follows
        // the same pattern with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLoad(cn.i4.mobile.slimming.databinding.ItemSlimmingImageLikeLoadBinding IncludeLoad, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikeDataLikeData(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.ImageLikeShow>> LikeDataLikeData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikeDataAdapterList(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<java.lang.Object>> LikeDataAdapterList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageComplete(cn.i4.mobile.slimming.databinding.IncludeCleanableCompleteBinding ImageComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludes(cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding Includes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikeDataBarBingingGetValue(cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging LikeDataBarBingingGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikeDataBarBinging(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging> LikeDataBarBinging, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikeDataAllSelectSize(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Long> LikeDataAllSelectSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikeDataDetectStatus(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Integer> LikeDataDetectStatus, int fieldId) {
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
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change arriving during this pass
        // sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so the whole pass works from one consistent set even
        // if a setter runs meanwhile.
        SlimmingImageLikeActivity.SlimmingImageLikeProxyClick proxyClick = mProxyClick;
        BaseExpandListAdapter likeAdapter = mLikeAdapter;
        ImageLikeViewModel likeData = mLikeData;
        View.OnClickListener proxyClickClear = null;
        // The listener is looked up only when the handler or a full rebind is dirty; otherwise it
        // stays null, which is never applied because includeClear receives it only under the same
        // mask.
        if ((dirtyFlags & 0x2400L) != 0 && proxyClick != null) {
            proxyClickClear = proxyClick.clear;
        }
        boolean likeDataLikeDataEmpty = false;
        int includeClearVisibility = 0;
        int likeDataAdapterListSize = 0;
        boolean likeDataAdapterListEmpty = false;
        ToolBarBinging likeDataBarBingingGetValue = null;
        Long likeDataAllSelectSizeGetValue = null;
        UnPeekLiveData<Integer> likeDataDetectStatus = null;
        Integer likeDataDetectStatusGetValue = null;
        boolean detectFinished = false;
        int rvScreenVisibility = 0;
        int mboundView1Visibility = 0;
        UnPeekLiveData<List<Object>> likeDataAdapterList = null;
        List<Object> likeDataAdapterListGetValue = null;

        // Outer guard for any change to the view model, the adapter or one of the observed fields.
        // Inside, each block re-reads one LiveData and re-registers its observer, since the view
        // model may have been replaced.
        if ((dirtyFlags & 0x3bccL) != 0) {
            if ((dirtyFlags & 0x3204L) != 0) {
                UnPeekLiveData<List<ImageLikeShow>> likeDataLikeData = null;
                if (likeData != null) {
                    likeDataLikeData = likeData.likeData;
                }
                // Observing slot 2 routes later value changes to onChangeLikeDataLikeData, which
                // sets bit 0x4; passing null drops the earlier observer.
                updateLiveDataRegistration(2, likeDataLikeData);
                List<ImageLikeShow> likeDataLikeDataGetValue = null;
                if (likeDataLikeData != null) {
                    likeDataLikeDataGetValue = likeDataLikeData.getValue();
                }
                // A null value and an empty list both count as empty.
                likeDataLikeDataEmpty = (likeDataLikeDataGetValue != null ? likeDataLikeDataGetValue.size() : 0) == 0;
                if ((dirtyFlags & 0x3004L) != 0) {
                    // The 0x100000 and 0x200000 branch bits only record which way the test went;
                    // of the bits set in this block, only 0x800000 is read later, to decide
                    // whether the idle check runs.
                    dirtyFlags |= likeDataLikeDataEmpty ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x3204L) != 0) {
                    if (likeDataLikeDataEmpty) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // the clear bar is hidden while there are no similar images
                if ((dirtyFlags & 0x3004L) != 0 && likeDataLikeDataEmpty) {
                    includeClearVisibility = View.GONE;
                }
                else {
                    includeClearVisibility = View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x3808L) != 0) {
                if (likeData != null) {
                    likeDataAdapterList = likeData.adapterList;
                }
                // Slot 3 observer; the detect-finished step below registers the same LiveData
                // again.
                updateLiveDataRegistration(3, likeDataAdapterList);
                if (likeDataAdapterList != null) {
                    likeDataAdapterListGetValue = likeDataAdapterList.getValue();
                }
                if ((dirtyFlags & 0x3008L) != 0) {
                    // A null list counts as size 0. Example: three items give size 3, so rvScreen
                    // and mboundView1 become VISIBLE; zero items hide both.
                    likeDataAdapterListSize = likeDataAdapterListGetValue != null ? likeDataAdapterListGetValue.size() : 0;
                    boolean likeDataAdapterListNotEmpty = likeDataAdapterListSize > 0;
                    likeDataAdapterListEmpty = likeDataAdapterListSize == 0;
                    dirtyFlags |= likeDataAdapterListNotEmpty ? 0x8000L : 0x4000L;
                    if ((dirtyFlags & 0x3008L) != 0) {
                        if (likeDataAdapterListEmpty) {
                            dirtyFlags |= 0x2000000L;
                        }
                        else {
                            dirtyFlags |= 0x1000000L;
                        }
                    }
                    rvScreenVisibility = likeDataAdapterListNotEmpty ? View.VISIBLE : View.GONE;
                    mboundView1Visibility = likeDataAdapterListEmpty ? View.GONE : View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x30c0L) != 0) {
                UnPeekLiveData<ToolBarBinging> likeDataBarBinging = null;
                if (likeData != null) {
                    // Unlike the other fields, this one is read through a getter.
                    likeDataBarBinging = likeData.getBarBinging();
                }
                updateLiveDataRegistration(7, likeDataBarBinging);
                if (likeDataBarBinging != null) {
                    likeDataBarBingingGetValue = likeDataBarBinging.getValue();
                }
                // Besides watching the LiveData in slot 7, the current ToolBarBinging value itself
                // is observed in slot 6, so property changes inside it also refresh the toolbar; a
                // new value moves that observer.
                updateRegistration(6, likeDataBarBingingGetValue);
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                UnPeekLiveData<Long> likeDataAllSelectSize = null;
                if (likeData != null) {
                    likeDataAllSelectSize = likeData.allSelectSize;
                }
                // Slot 8; the value may stay null and is passed to includeClear as is.
                updateLiveDataRegistration(8, likeDataAllSelectSize);
                if (likeDataAllSelectSize != null) {
                    likeDataAllSelectSizeGetValue = likeDataAllSelectSize.getValue();
                }
            }
            if ((dirtyFlags & 0x3208L) != 0) {
                if (likeData != null) {
                    likeDataDetectStatus = likeData.detectStatus;
                }
                updateLiveDataRegistration(9, likeDataDetectStatus);
                if (likeDataDetectStatus != null) {
                    likeDataDetectStatusGetValue = likeDataDetectStatus.getValue();
                }
                // safeUnbox turns a null status into 0, so only a status equal to 2 sets
                // detectFinished; the 0x20000 bit it sets selects the adapter-list re-read below.
                detectFinished = ViewDataBinding.safeUnbox(likeDataDetectStatusGetValue) == 2;
                if (detectFinished) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }

        // Runs whenever detectFinished is true, including passes where only detectStatus changed
        // and the adapter-list block was skipped, so likeDataAdapterListEmpty is still computed. A
        // null value falls back to likeDataAdapterListSize, which is 0 unless set above, so a null
        // list counts as empty.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (likeData != null) {
                likeDataAdapterList = likeData.adapterList;
            }
            updateLiveDataRegistration(3, likeDataAdapterList);
            if (likeDataAdapterList != null) {
                likeDataAdapterListGetValue = likeDataAdapterList.getValue();
            }
            likeDataAdapterListEmpty = (likeDataAdapterListGetValue != null ? likeDataAdapterListGetValue.size() : likeDataAdapterListSize) == 0;
            if ((dirtyFlags & 0x3008L) != 0) {
                dirtyFlags |= likeDataAdapterListEmpty ? 0x2000000L : 0x1000000L;
            }
        }

        boolean detectIdle = false;
        // Runs only when the likeData list was found empty (bit 0x800000), so detectIdle stays
        // false whenever there is data.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (likeData != null) {
                likeDataDetectStatus = likeData.detectStatus;
            }
            updateLiveDataRegistration(9, likeDataDetectStatus);
            // A null LiveData falls back to the value read earlier, and a null status unboxes to
            // 0, so a view model with no status counts as idle.
            detectIdle = ViewDataBinding.safeUnbox(likeDataDetectStatus != null ? likeDataDetectStatus.getValue() : likeDataDetectStatusGetValue) == 0;
        }

        int imageCompleteVisibility = 0;
        if ((dirtyFlags & 0x3208L) != 0) {
            // the completion view shows once detection finished with nothing left to list
            boolean showComplete = detectFinished && likeDataAdapterListEmpty;
            dirtyFlags |= showComplete ? 0x8000000L : 0x4000000L;
            imageCompleteVisibility = showComplete ? View.VISIBLE : View.GONE;
        }

        int includeLoadVisibility = 0;
        if ((dirtyFlags & 0x3204L) != 0) {
            // the loading view shows while detection has not started and no data exists
            boolean showLoad = likeDataLikeDataEmpty && detectIdle;
            dirtyFlags |= showLoad ? 0x80000L : 0x40000L;
            includeLoadVisibility = showLoad ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x2000L) != 0) {
            // 0x2000 is set only by invalidateAll, so the padding is applied on full rebinds, not
            // on data changes.
            ViewBindingAdapter.setPaddingTop(this.clToolbar, BarUtils.getStatusBarHeight());
        }
        if ((dirtyFlags & 0x3208L) != 0) {
            // Each include's visibility is set on its root view from here, separately from that
            // include's own variables.
            this.imageComplete.getRoot().setVisibility(imageCompleteVisibility);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            this.includeClear.setAllSelectSize(likeDataAllSelectSizeGetValue);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            this.includeClear.setOnClick(proxyClickClear);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            this.includeClear.getRoot().setVisibility(includeClearVisibility);
        }
        if ((dirtyFlags & 0x3204L) != 0) {
            this.includeLoad.getRoot().setVisibility(includeLoadVisibility);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
                // The whole view model is handed to the load include, which reads its own fields
                // from it.
                this.includeLoad.setItemLikeData(likeData);
        }
        if ((dirtyFlags & 0x30c0L) != 0) {
                // Refreshed when the view model, the LiveData or a property of the current
                // ToolBarBinging changes.
                this.includes.setToolData(likeDataBarBingingGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // Both views follow the adapter list size and are written together.
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.rvScreen.setVisibility(rvScreenVisibility);
        }
        if ((dirtyFlags & 0x3808L) != 0) {
            // Re-binds whenever the adapter, the list value or the view model changes; either the
            // adapter or the list may be null here.
            RecyclerViewDataBindingAdapter.bindList(this.rvScreen, likeAdapter, likeDataAdapterListGetValue);
        }
        // Includes run after this binding has set their variables, so the new values show in the
        // same pass.
        executeBindingsOn(includeLoad);
        executeBindingsOn(includes);
        executeBindingsOn(includeClear);
        executeBindingsOn(imageComplete);
    }
    /* flag mapping
        flag 0 (0x1L): includeClear
        flag 1 (0x2L): includeLoad
        flag 2 (0x4L): likeData.likeData
        flag 3 (0x8L): likeData.adapterList
        flag 4 (0x10L): imageComplete
        flag 5 (0x20L): includes
        flag 6 (0x40L): likeData.barBinging.value
        flag 7 (0x80L): likeData.barBinging
        flag 8 (0x100L): likeData.allSelectSize
        flag 9 (0x200L): likeData.detectStatus
        flag 10 (0x400L): proxyClick
        flag 11 (0x800L): likeAdapter
        flag 12 (0x1000L): likeData
        flag 13 (0x2000L): full rebind
        flags 14 and up: branch flags set during executeBindings
    flag mapping end*/
}

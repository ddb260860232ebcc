/*
 * Binds the image-like screen to an ImageLikeViewModel and a list adapter, turning LiveData values
 * into visibility, padding and list updates for the root layout, a RecyclerView and four included
 * layouts. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind, and
 * executeBindings later snapshots those bits and recomputes just the views whose masks match. Each
 * bit from 0x1 to 0x1000 stands for one source: the four includes, the view model's LiveData
 * fields, the toolbar object, the adapter, the view model variable and a full invalidation. Higher
 * bits are set only in the local copy inside executeBindings, to record which branch of a derived
 * condition was taken. Included bindings share this binding's lifecycle owner and are executed
 * after this binding's own views have been updated.
 */
package cn.i4.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.i4.basics.bridge.callback.UnPeekLiveData;
import cn.i4.basics.data.bean.ToolBarBinging;
import cn.i4.basics.ui.adapter.BaseExpandListAdapter;
import cn.i4.basics.ui.binding.RecyclerViewDataBindingAdapter;
import cn.i4.basics.utils.system.BarUtils;
import cn.i4.slimming.BR;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.ImageLikeShow;
import cn.i4.slimming.vm.ImageLikeViewModel;

import java.util.List;

public class ActivitySlimmingImageLikeBindingImpl extends ActivitySlimmingImageLikeBinding {

    /**
     * Describes the included layouts: under binding index 0 three layouts at slots 4, 6 and 7, and
     * under index 3 the toolbar layout at slot 5; mapBindings uses it to create the nested
     * bindings at those slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"item_slimming_image_like_load", "include_slimming_clear", "include_cleanable_complete"},
                new int[]{4, 6, 7},
                new int[]{R.layout.item_slimming_image_like_load,
                        R.layout.include_slimming_clear,
                        R.layout.include_cleanable_complete});
        sIncludes.setIncludes(3,
                new String[]{"toolbar_status"},
                new int[]{5},
                new int[]{cn.i4.basics.R.layout.toolbar_status});
        // Null means no extra views are looked up by id alone, so every view comes from binding
        // tags and includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * One bit per change source, from 0x1 for the clear include up to 0x1000 for full
     * invalidation; it starts at -1 so every bit reads as dirty until invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public ActivitySlimmingImageLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 8 tagged and included views of root into an array indexed by binding slot,
        // which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySlimmingImageLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Passes 10 as the number of local observable fields, matching the IDs 0 to 9 that
        // onFieldChange handles.
        super(bindingComponent, root, 10
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (cn.i4.slimming.databinding.IncludeCleanableCompleteBinding) bindings[7]
                , (cn.i4.slimming.databinding.IncludeSlimmingClearBinding) bindings[6]
                , (cn.i4.slimming.databinding.ItemSlimmingImageLikeLoadBinding) bindings[4]
                , (cn.i4.basics.databinding.ToolbarStatusBinding) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                );
        // The tags used to locate these views are cleared once the views have been captured.
        this.clToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvScreen.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit; every field-bit mask tested in
                // executeBindings includes 0x1000, so each block reruns.
                mDirtyFlags = 0x1000L;
        }
        // Included bindings are invalidated too, so they rebind in the same pass.
        includeLoad.invalidateAll();
        includes.invalidateAll();
        includeClear.invalidateAll();
        imageComplete.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for a variable ID this layout does not declare, leaving the value unset.
        boolean variableSet = true;
        if (BR.likeAdapter == variableId) {
            setLikeAdapter((BaseExpandListAdapter) variable);
        }
        else if (BR.likeData == variableId) {
            setLikeData((ImageLikeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLikeAdapter(@Nullable BaseExpandListAdapter LikeAdapter) {
        // Stores the adapter, marks bit 0x400 and schedules a rebind; with that bit set,
        // executeBindings re-reads the adapter list and calls bindList again.
        this.mLikeAdapter = LikeAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.likeAdapter);
        super.requestRebind();
    }
    public void setLikeData(@Nullable ImageLikeViewModel LikeData) {
        // Marks bit 0x800, which appears in every field mask except the padding one, so swapping
        // the view model recomputes all derived visibilities and re-registers each LiveData
        // observer.
        this.mLikeData = LikeData;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.likeData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each include so their LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeLoad.setLifecycleOwner(lifecycleOwner);
        includes.setLifecycleOwner(lifecycleOwner);
        includeClear.setLifecycleOwner(lifecycleOwner);
        imageComplete.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field ID to its change handler: 0, 1, 4 and 5 are the included bindings,
        // while 2, 3, 6, 7, 8 and 9 are the sources registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeClear((cn.i4.slimming.databinding.IncludeSlimmingClearBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLoad((cn.i4.slimming.databinding.ItemSlimmingImageLikeLoadBinding) object, fieldId);
            case 2 :
                return onChangeLikeDataLikeData((cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.slimming.data.bind.ImageLikeShow>>) object, fieldId);
            case 3 :
                return onChangeLikeDataAdapterList((cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 4 :
                return onChangeImageComplete((cn.i4.slimming.databinding.IncludeCleanableCompleteBinding) object, fieldId);
            case 5 :
                return onChangeIncludes((cn.i4.basics.databinding.ToolbarStatusBinding) object, fieldId);
            case 6 :
                return onChangeLikeDataBarBingingGetValue((cn.i4.basics.data.bean.ToolBarBinging) object, fieldId);
            case 7 :
                return onChangeLikeDataBarBinging((cn.i4.basics.bridge.callback.UnPeekLiveData<cn.i4.basics.data.bean.ToolBarBinging>) object, fieldId);
            case 8 :
                return onChangeLikeDataAllSelectSize((cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Long>) object, fieldId);
            case 9 :
                return onChangeLikeDataDetectStatus((cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeClear(cn.i4.slimming.databinding.IncludeSlimmingClearBinding IncludeClear, int fieldId) {
        // Only a whole-object change counts here and in the handlers below; it sets the matching
        // bit and returns true so the base binding schedules a rebind, while any other field ID is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLoad(cn.i4.slimming.databinding.ItemSlimmingImageLikeLoadBinding IncludeLoad, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the clear-bar and load-view masks 0x1804 and 0x1a04.
     */
    private boolean onChangeLikeDataLikeData(cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.slimming.data.bind.ImageLikeShow>> LikeDataLikeData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives list visibility, the complete view and bindList.
     */
    private boolean onChangeLikeDataAdapterList(cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<java.lang.Object>> LikeDataAdapterList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageComplete(cn.i4.slimming.databinding.IncludeCleanableCompleteBinding ImageComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludes(cn.i4.basics.databinding.ToolbarStatusBinding Includes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the toolbar object itself reports a change, as opposed to bit 0x80 for a new
     * value in its LiveData.
     */
    private boolean onChangeLikeDataBarBingingGetValue(cn.i4.basics.data.bean.ToolBarBinging LikeDataBarBingingGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikeDataBarBinging(cn.i4.basics.bridge.callback.UnPeekLiveData<cn.i4.basics.data.bean.ToolBarBinging> LikeDataBarBinging, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 only refreshes the selected size passed to the clear include.
     */
    private boolean onChangeLikeDataAllSelectSize(cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Long> LikeDataAllSelectSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reruns the detect-status and complete-view steps.
     */
    private boolean onChangeLikeDataDetectStatus(cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Integer> LikeDataDetectStatus, int fieldId) {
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
        // Snapshots and clears the bits under the lock; changes that arrive during this pass set
        // fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once so a concurrent setter cannot change them midway through the
        // pass.
        BaseExpandListAdapter likeAdapter = mLikeAdapter;
        ImageLikeViewModel likeDataQ = mLikeData;
        // Each value starts at a default that is used when its block is skipped; in that case the
        // view is also left untouched, because its write below is guarded by the same mask.
        Integer likeDataDetectStatusGetValue = null;
        UnPeekLiveData<List<Object>> likeDataAdapterList = null;
        List<Object> likeDataAdapterListGetValue = null;
        UnPeekLiveData<Integer> likeDataDetectStatus = null;
        ToolBarBinging likeDataBarBingingGetValue = null;
        Long likeDataAllSelectSizeGetValue = null;
        boolean likeDataLikeDataEmpty = false;
        boolean likeDataAdapterListEmpty = false;
        boolean likeDataDetectStatusFinished = false;
        boolean likeDataDetectStatusIdle = false;
        int likeDataAdapterListSize = 0;
        int includeClearVisibility = 0;
        int mboundView1Visibility = 0;
        int rvScreenVisibility = 0;
        int imageCompleteVisibility = 0;
        int includeLoadVisibility = 0;

        // 0x1fcc is the union of every source read in this block, so nothing is read when only an
        // include changed.
        if ((dirtyFlags & 0x1fccL) != 0) {

                if ((dirtyFlags & 0x1a04L) != 0) {
                        UnPeekLiveData<List<ImageLikeShow>> likeDataLikeData = null;
                        List<ImageLikeShow> likeDataLikeDataGetValue = null;
                        if (likeDataQ != null) {
                            // read likeData.likeData
                            likeDataLikeData = likeDataQ.likeData;
                        }
                        // Points local field 2 at the current LiveData, dropping the observer of a
                        // replaced one, before its value is read.
                        updateLiveDataRegistration(2, likeDataLikeData);

                        if (likeDataLikeData != null) {
                            // read likeData.likeData.getValue()
                            likeDataLikeDataGetValue = likeDataLikeData.getValue();
                        }

                        // A missing view model, LiveData or list counts as empty, since a null
                        // list gives size 0.
                        likeDataLikeDataEmpty = (likeDataLikeDataGetValue != null ? likeDataLikeDataGetValue.size() : 0) == 0;
                    if((dirtyFlags & 0x1804L) != 0) {
                        if(likeDataLikeDataEmpty) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    // Bit 0x400000 records the empty branch so the detect status is read further
                    // down for the load view.
                    if((dirtyFlags & 0x1a04L) != 0) {
                        if(likeDataLikeDataEmpty) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }

                    // the clear bar is hidden while the like list is empty
                    if((dirtyFlags & 0x1804L) != 0 && likeDataLikeDataEmpty) {
                                includeClearVisibility = View.GONE;
                    }
                }

                // Also runs on bit 0x400, so a new adapter is paired with the current list value
                // in bindList.
                if ((dirtyFlags & 0x1c08L) != 0) {
                        if (likeDataQ != null) {
                            // read likeData.adapterList
                            likeDataAdapterList = likeDataQ.adapterList;
                        }
                        updateLiveDataRegistration(3, likeDataAdapterList);

                        if (likeDataAdapterList != null) {
                            // read likeData.adapterList.getValue()
                            likeDataAdapterListGetValue = likeDataAdapterList.getValue();
                        }

                        // Visibility is not recomputed for a pure adapter change, because 0x1808
                        // leaves out bit 0x400.
                        if ((dirtyFlags & 0x1808L) != 0) {
                                likeDataAdapterListSize = (likeDataAdapterListGetValue != null ? likeDataAdapterListGetValue.size() : 0);
                                boolean likeDataAdapterListNotEmpty = likeDataAdapterListSize > 0;
                                likeDataAdapterListEmpty = likeDataAdapterListSize == 0;

                            if(likeDataAdapterListNotEmpty) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                            if((dirtyFlags & 0x1808L) != 0) {
                                if(likeDataAdapterListEmpty) {
                                        dirtyFlags |= 0x1000000L;
                                }
                                else {
                                        dirtyFlags |= 0x800000L;
                                }
                            }

                            // Example: 3 items give size 3, so both the RecyclerView and
                            // mboundView1 become VISIBLE; a null or empty list hides both.
                            rvScreenVisibility = likeDataAdapterListNotEmpty ? View.VISIBLE : View.GONE;
                            mboundView1Visibility = likeDataAdapterListEmpty ? View.GONE : View.VISIBLE;
                        }
                }

                if ((dirtyFlags & 0x18c0L) != 0) {
                        UnPeekLiveData<ToolBarBinging> likeDataBarBinging = null;
                        if (likeDataQ != null) {
                            // read likeData.barBinging
                            likeDataBarBinging = likeDataQ.getBarBinging();
                        }
                        updateLiveDataRegistration(7, likeDataBarBinging);

                        if (likeDataBarBinging != null) {
                            // read likeData.barBinging.getValue()
                            likeDataBarBingingGetValue = likeDataBarBinging.getValue();
                        }
                        // Registers the toolbar object itself as field 6, so property changes
                        // inside it rebind the toolbar include even when the LiveData value stays
                        // the same.
                        updateRegistration(6, likeDataBarBingingGetValue);
                }
                if ((dirtyFlags & 0x1900L) != 0) {
                        UnPeekLiveData<Long> likeDataAllSelectSize = null;
                        if (likeDataQ != null) {
                            // read likeData.allSelectSize
                            likeDataAllSelectSize = likeDataQ.allSelectSize;
                        }
                        updateLiveDataRegistration(8, likeDataAllSelectSize);

                        if (likeDataAllSelectSize != null) {
                            // read likeData.allSelectSize.getValue()
                            likeDataAllSelectSizeGetValue = likeDataAllSelectSize.getValue();
                        }
                }
                if ((dirtyFlags & 0x1a08L) != 0) {
                        if (likeDataQ != null) {
                            // read likeData.detectStatus
                            likeDataDetectStatus = likeDataQ.detectStatus;
                        }
                        updateLiveDataRegistration(9, likeDataDetectStatus);

                        if (likeDataDetectStatus != null) {
                            // read likeData.detectStatus.getValue()
                            likeDataDetectStatusGetValue = likeDataDetectStatus.getValue();
                        }

                        // safeUnbox turns a null status into 0, so only an actual value of 2 sets
                        // the finished flag.
                        likeDataDetectStatusFinished = ViewDataBinding.safeUnbox(likeDataDetectStatusGetValue) == 2;
                    if(likeDataDetectStatusFinished) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
        }

        // Bit 0x10000 marks the finished case; the adapter list is read again here because a pass
        // triggered only by bit 0x200 skips the 0x1c08 block, yet showImageComplete needs the
        // list's emptiness.
        if ((dirtyFlags & 0x10000L) != 0) {
                    if (likeDataQ != null) {
                        // read likeData.adapterList
                        likeDataAdapterList = likeDataQ.adapterList;
                    }
                    updateLiveDataRegistration(3, likeDataAdapterList);

                    if (likeDataAdapterList != null) {
                        // read likeData.adapterList.getValue()
                        likeDataAdapterListGetValue = likeDataAdapterList.getValue();
                    }

                    likeDataAdapterListEmpty = (likeDataAdapterListGetValue != null ? likeDataAdapterListGetValue.size() : 0) == 0;
            if((dirtyFlags & 0x1808L) != 0) {
                if(likeDataAdapterListEmpty) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }
        }

        // Needed because a pass triggered only by bit 0x4 skips the 0x1a08 block, so the status
        // must be read here when the like list is empty; a null status unboxes to 0 and counts as
        // idle.
        if ((dirtyFlags & 0x400000L) != 0) {
                if (likeDataQ != null) {
                    // read likeData.detectStatus
                    likeDataDetectStatus = likeDataQ.detectStatus;
                }
                updateLiveDataRegistration(9, likeDataDetectStatus);

                if (likeDataDetectStatus != null) {
                    // read likeData.detectStatus.getValue()
                    likeDataDetectStatusGetValue = likeDataDetectStatus.getValue();
                }

                likeDataDetectStatusIdle = ViewDataBinding.safeUnbox(likeDataDetectStatusGetValue) == 0;
        }
        if ((dirtyFlags & 0x1a08L) != 0) {
                // the complete view shows once detection is finished and nothing is left
                boolean showImageComplete = likeDataDetectStatusFinished ? likeDataAdapterListEmpty : false;
                if(showImageComplete) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }

                // Example: status 2 with an empty adapter list gives VISIBLE; status 2 with five
                // items, or any other status, gives GONE.
                imageCompleteVisibility = showImageComplete ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1a04L) != 0) {
                // the loading view shows while the like list is empty and detection has not started
                boolean showIncludeLoad = likeDataLikeDataEmpty ? likeDataDetectStatusIdle : false;
                if(showIncludeLoad) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }

                // Example: an empty like list with status 0 shows the load view; a non-empty list,
                // or any non-zero status, hides it.
                includeLoadVisibility = showIncludeLoad ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Bit 0x1000 is set only by invalidateAll, so the toolbar's top padding is sized to
            // the status bar on the first pass and on later full invalidations.
            ViewBindingAdapter.setPaddingTop(this.clToolbar, BarUtils.getStatusBarHeight());
        }
        if ((dirtyFlags & 0x1a08L) != 0) {
            this.imageComplete.getRoot().setVisibility(imageCompleteVisibility);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // Passes the Long as is, which is null when the view model or its value is missing.
            this.includeClear.setAllSelectSize(likeDataAllSelectSizeGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.includeClear.getRoot().setVisibility(includeClearVisibility);
        }
        if ((dirtyFlags & 0x1a04L) != 0) {
            this.includeLoad.getRoot().setVisibility(includeLoadVisibility);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // The load include receives the whole view model whenever it is replaced or everything
            // is invalidated.
            this.includeLoad.setItemLikeData(likeDataQ);
        }
        if ((dirtyFlags & 0x18c0L) != 0) {
            this.includes.setToolData(likeDataBarBingingGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.rvScreen.setVisibility(rvScreenVisibility);
        }
        if ((dirtyFlags & 0x1c08L) != 0) {
            // Rebinds the list on adapter, list or view model changes, passing a null list when
            // none is available.
            RecyclerViewDataBindingAdapter.bindList(this.rvScreen, likeAdapter, likeDataAdapterListGetValue);
        }
        // Executes the includes synchronously after their variables and visibility were set, so
        // their views reflect those values before this pass ends.
        executeBindingsOn(includeLoad);
        executeBindingsOn(includes);
        executeBindingsOn(includeClear);
        executeBindingsOn(imageComplete);
    }
}

/*
 * Binds the slimming video screen's layout to a VideoDataViewModel and a
 * SlimmingVideoExpandListAdapter. The setters and the LiveData callbacks each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object's lock and reads only the model values whose bits are set. It also re-registers observers
 * on the LiveData it reads and pushes the results to the clear button, the toolbar include, the
 * video container and the list. The included toolbar binding shares invalidation, pending checks
 * and the lifecycle owner, and it and any inflated view-stub binding are executed at the end of
 * each pass.
 */
package cn.i4.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.slimming.BR;

public class ActivitySlimmingVideoBindingImpl extends ActivitySlimmingVideoBinding   {

    /**
     * Records that the root (binding slot 0) includes the toolbar_status layout, whose binding
     * goes into slot 4 of the six-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag; here only the completion view stub, which is
     * placed in slot 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_status"},
            new int[] {4},
            new int[] {cn.i4.basics.R.layout.toolbar_status});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.i4.slimming.R.id.vs_complete, 5);
    }
    /**
     * The root ConstraintLayout from slot 0, kept privately because the base class exposes only
     * the other views.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a six-slot array using the include and id tables
     * above, then hands the array to the private constructor.
     */
    public ActivitySlimmingVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySlimmingVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 matches local field ids 0 to 5 in onFieldChange; the slot
        // indices must match the layout map: 3 button, 4 toolbar, 2 container, 1 list, 5 stub.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (cn.i4.basics.databinding.ToolbarStatusBinding) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.btnClear.setTag(null);
        this.llVideo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvAudio.setTag(null);
        // Ties the binding that the stub creates when inflated to this binding, so it can be
        // executed from here.
        this.vsComplete.setContainingBinding(this);
        setRootTag(root);
        // The field starts with every bit set; invalidateAll narrows it to the full-refresh bit
        // and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 include, 0x2 toolbar value, 0x4 toolbar LiveData, 0x8
     * selected size, 0x10 adapter list, 0x20 date list, 0x40 audioAdapter, 0x80 videoData, 0x100
     * full refresh. Setting only 0x100 is enough because every update mask in executeBindings
     * contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use; returns true
        // while this binding or the included toolbar still has work.
        synchronized(this) {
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
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // the value was ignored; a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.audioAdapter == variableId) {
            setAudioAdapter((cn.i4.slimming.ui.adapter.SlimmingVideoExpandListAdapter) variable);
        }
        else if (BR.videoData == variableId) {
            setVideoData((cn.i4.slimming.vm.VideoDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAudioAdapter(@Nullable cn.i4.slimming.ui.adapter.SlimmingVideoExpandListAdapter AudioAdapter) {
        // Stored as a plain field with no observer, so changing the adapter only marks 0x40, which
        // re-runs just the list binding.
        this.mAudioAdapter = AudioAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.audioAdapter);
        super.requestRebind();
    }
    @Override
    public void setVideoData(@Nullable cn.i4.slimming.vm.VideoDataViewModel VideoData) {
        // Marks 0x80, which is in all four update masks, so every view fed from the model is
        // recomputed and its LiveData observers are re-pointed.
        this.mVideoData = VideoData;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.videoData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the toolbar's own LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the registration slots used in executeBindings (1 to 5) plus 0 for the
        // include; each handler marks dirty only on a BR._all change and returns false for other
        // property ids.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((cn.i4.basics.databinding.ToolbarStatusBinding) object, fieldId);
            case 1 :
                return onChangeVideoDataBarBingingGetValue((cn.i4.basics.data.bean.ToolBarBinging) object, fieldId);
            case 2 :
                return onChangeVideoDataBarBinging((cn.i4.basics.bridge.callback.UnPeekLiveData<cn.i4.basics.data.bean.ToolBarBinging>) object, fieldId);
            case 3 :
                return onChangeVideoDataAllSelectSize((cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Long>) object, fieldId);
            case 4 :
                return onChangeVideoDataAdapterList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 5 :
                return onChangeVideoDataDateSortList((androidx.lifecycle.MutableLiveData<java.util.List<cn.i4.slimming.data.bind.VideoDataShowChild>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(cn.i4.basics.databinding.ToolbarStatusBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoDataBarBingingGetValue(cn.i4.basics.data.bean.ToolBarBinging VideoDataBarBingingGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoDataBarBinging(cn.i4.basics.bridge.callback.UnPeekLiveData<cn.i4.basics.data.bean.ToolBarBinging> VideoDataBarBinging, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoDataAllSelectSize(cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Long> VideoDataAllSelectSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoDataAdapterList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VideoDataAdapterList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoDataDateSortList(androidx.lifecycle.MutableLiveData<java.util.List<cn.i4.slimming.data.bind.VideoDataShowChild>> VideoDataDateSortList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives while this runs sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int videoDataDateSortListSize = 0;
        cn.i4.slimming.ui.adapter.SlimmingVideoExpandListAdapter audioAdapter = mAudioAdapter;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> videoDataAdapterList = null;
        cn.i4.slimming.vm.VideoDataViewModel videoData = mVideoData;
        androidx.lifecycle.MutableLiveData<java.util.List<cn.i4.slimming.data.bind.VideoDataShowChild>> videoDataDateSortList = null;
        cn.i4.basics.data.bean.ToolBarBinging videoDataBarBingingGetValue = null;
        cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Long> videoDataAllSelectSize = null;
        java.util.List<cn.i4.slimming.data.bind.VideoDataShowChild> videoDataDateSortListGetValue = null;
        java.util.List<java.lang.Object> videoDataAdapterListGetValue = null;
        boolean videoDataAllSelectSizeNotZero = false;
        boolean videoDataAllSelectSizeZero = false;
        long videoDataAllSelectSizeUnbox = 0;
        java.lang.Long videoDataAllSelectSizeGetValue = null;
        int videoDataAllSelectSizeColor = 0;
        cn.i4.basics.bridge.callback.UnPeekLiveData<cn.i4.basics.data.bean.ToolBarBinging> videoDataBarBinging = null;
        boolean videoDataDateSortListEmpty = false;
        int videoDataDateSortListEmptyGoneVisible = 0;

        // 0x1fe covers every bit except the include's own 0x1, which needs no model reads here.
        if ((dirtyFlags & 0x1feL) != 0) {


            // 0x186 is full refresh, a new videoData, the toolbar LiveData or its value.
            if ((dirtyFlags & 0x186L) != 0) {

                    if (videoData != null) {
                        // read videoData.barBinging
                        videoDataBarBinging = videoData.getBarBinging();
                    }
                    // Points slot 2 at whatever LiveData is current; with a null model the old
                    // observer is dropped.
                    updateLiveDataRegistration(2, videoDataBarBinging);


                    if (videoDataBarBinging != null) {
                        // read videoData.barBinging.getValue()
                        videoDataBarBingingGetValue = videoDataBarBinging.getValue();
                    }
                    // Slot 1 observes the ToolBarBinging value itself, so its own change
                    // notifications also refresh the toolbar.
                    updateRegistration(1, videoDataBarBingingGetValue);
            }
            // 0x188 is full refresh, a new videoData or the selected-size LiveData.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (videoData != null) {
                        // read videoData.allSelectSize
                        videoDataAllSelectSize = videoData.allSelectSize;
                    }
                    updateLiveDataRegistration(3, videoDataAllSelectSize);


                    if (videoDataAllSelectSize != null) {
                        // read videoData.allSelectSize.getValue()
                        videoDataAllSelectSizeGetValue = videoDataAllSelectSize.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(videoData.allSelectSize.getValue())
                    videoDataAllSelectSizeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(videoDataAllSelectSizeGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(videoData.allSelectSize.getValue()) != 0
                    videoDataAllSelectSizeNotZero = (videoDataAllSelectSizeUnbox != 0L);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(videoData.allSelectSize.getValue()) == 0
                    videoDataAllSelectSizeZero = (videoDataAllSelectSizeUnbox == 0L);
                // A null model, LiveData or value unboxes to 0, so the button is disabled and gets
                // the first color; a value of 3 gives notZero true, which enables it with the
                // second color.
                if((dirtyFlags & 0x188L) != 0) {
                    if(videoDataAllSelectSizeZero) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(videoData.allSelectSize.getValue()) == 0 ? 0xFFEBECF2 : 0xFF1CD26B
                    videoDataAllSelectSizeColor = ((videoDataAllSelectSizeZero) ? (0xFFEBECF2) : (0xFF1CD26B));
            }
            // 0x1d0 also includes the audioAdapter bit 0x40, because the list binding needs both
            // the adapter and the items.
            if ((dirtyFlags & 0x1d0L) != 0) {

                    if (videoData != null) {
                        // read videoData.adapterList
                        videoDataAdapterList = videoData.adapterList;
                    }
                    updateLiveDataRegistration(4, videoDataAdapterList);


                    if (videoDataAdapterList != null) {
                        // read videoData.adapterList.getValue()
                        videoDataAdapterListGetValue = videoDataAdapterList.getValue();
                    }
            }
            // 0x1a0 is full refresh, a new videoData or the date list LiveData.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (videoData != null) {
                        // read videoData.dateSortList
                        videoDataDateSortList = videoData.getDateSortList();
                    }
                    updateLiveDataRegistration(5, videoDataDateSortList);


                    if (videoDataDateSortList != null) {
                        // read videoData.dateSortList.getValue()
                        videoDataDateSortListGetValue = videoDataDateSortList.getValue();
                    }


                    // A missing model, LiveData or list leaves the size at 0, which counts as
                    // empty.
                    if (videoDataDateSortListGetValue != null) {
                        // read videoData.dateSortList.getValue().size()
                        videoDataDateSortListSize = videoDataDateSortListGetValue.size();
                    }


                    // read videoData.dateSortList.getValue().size() == 0
                    videoDataDateSortListEmpty = (videoDataDateSortListSize == 0);
                // A list of 2 items gives VISIBLE for the video container; an empty or absent list
                // gives GONE.
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(videoDataDateSortListEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read videoData.dateSortList.getValue().size() == 0 ? View.GONE : View.VISIBLE
                    videoDataDateSortListEmptyGoneVisible = ((videoDataDateSortListEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x188L) != 0) {

            // Enabled state, text and background all derive from the same unboxed size, so they
            // update together under one mask.
            this.btnClear.setEnabled(videoDataAllSelectSizeNotZero);
            cn.i4.slimming.ui.binding.SlimmingDataBindingAdapter.clearTextSpan(this.btnClear, videoDataAllSelectSizeUnbox);
            // The color chosen above goes in the third position; every other argument is a
            // constant.
            cn.i4.basics.ui.binding.DrawablesBindingAdapter.setViewBackground(this.btnClear, 0, videoDataAllSelectSizeColor, 0, 0f, 0f, 0f, 25f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x186L) != 0) {

            // May pass null when there is no model or no toolbar value.
            this.include.setToolData(videoDataBarBingingGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.llVideo.setVisibility(videoDataDateSortListEmptyGoneVisible);
        }
        if ((dirtyFlags & 0x1d0L) != 0) {

            // Runs when either the adapter or the item list changed; either may be null here.
            cn.i4.basics.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.rvAudio, audioAdapter, videoDataAdapterListGetValue);
        }
        // Runs the included toolbar's pending bindings now, so it updates in the same pass as this
        // layout.
        executeBindingsOn(include);
        // The stub's binding exists only after the stub has been inflated.
        if (vsComplete.getBinding() != null) {
            executeBindingsOn(vsComplete.getBinding());
        }
    }
}

/*
 * Binds the ring tab's mini player bar (ring_include_player) to a RingViewModel and the
 * RingFragment.ProxyClick handler. It has the same shape as the topic screen's player binding
 * (RingIncludeTopicPlayerBindingImpl): the view model's playerRingtoneItem, playerStatus and
 * allState drive the name, singer, start-button drawable, visibility and cover rotation, and the
 * four buttons call playerMode, playerNext, playerPauseOrStart and playerPrevious.
 */
package cn.i4.mobile.ring.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.i4.mobile.ring.BR;
import cn.i4.mobile.ring.R;

/**
 * Implements the callback Listener so that each OnClickListener created in the constructor can
 * report its source id back to _internalCallbackOnClick.
 */
public class RingIncludePlayerBindingImpl extends RingIncludePlayerBinding implements cn.i4.mobile.ring.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The progress bar is the only view found by its id and placed at index 9; it gets no
        // values below, so its tag is never cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ring_play_progress, 9);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Source ids are 1 for mCallback7 (ringPlayMode), 2 for mCallback8 (ringPlayNext), 3 for
     * mCallback9 (ringPlayStart) and 4 for mCallback10 (ringPlayOn).
     */
    private final android.view.View.OnClickListener mCallback7;

    public RingIncludePlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a ten-slot array; slot 0 is the root ConstraintLayout
        // and slots 1 to 8 are the bound widgets in the order the superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RingIncludePlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observer slots, matching registration ids 0 to 3 in
        // executeBindings and the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags are cleared once mapBindings has used them to locate the views.
        this.mboundView0.setTag(null);
        this.ringPlayIcon.setTag(null);
        this.ringPlayMode.setTag(null);
        this.ringPlayName.setTag(null);
        this.ringPlayNext.setTag(null);
        this.ringPlayOn.setTag(null);
        this.ringPlayPerson.setTag(null);
        this.ringPlayStart.setTag(null);
        this.ringPlayStop.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new cn.i4.mobile.ring.generated.callback.OnClickListener(this, 2);
        mCallback10 = new cn.i4.mobile.ring.generated.callback.OnClickListener(this, 4);
        mCallback9 = new cn.i4.mobile.ring.generated.callback.OnClickListener(this, 3);
        mCallback7 = new cn.i4.mobile.ring.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; the views show no model values until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x80 alone, which is enough because
                // every view mask tested in executeBindings contains 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet taken by executeBindings counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids other than ringData and click so the caller knows the variable has
        // no slot here; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.ringData == variableId) {
            setRingData((cn.i4.mobile.ring.state.RingViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.ring.ui.fragment.RingFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRingData(cn.i4.mobile.ring.state.RingViewModel RingData) {
        this.mRingData = RingData;
        synchronized(this) {
            // 0x10 is in every value mask, so a new view model makes all three observed sources be
            // read and registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.ringData);
        super.requestRebind();
    }
    @Override
    public void setClick(cn.i4.mobile.ring.ui.fragment.RingFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x20 is in none of the executeBindings masks, so a new handler updates no views;
            // clicks read mClick directly when they fire.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration;
        // returning true marks the binding dirty, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeRingDataPlayerRingtoneItem((androidx.databinding.ObservableField<cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem>) object, fieldId);
            case 1 :
                return onChangeRingDataPlayerStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeRingDataAllState((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeRingDataPlayerRingtoneItemGet((cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRingDataPlayerRingtoneItem(androidx.databinding.ObservableField<cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem> RingDataPlayerRingtoneItem, int fieldId) {
        // A whole-field change sets 0x1 so name and person are read again; a person notification
        // sets 0x40, which only the person-text mask 0xd9 contains.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.person) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRingDataPlayerStatus(androidx.databinding.ObservableField<java.lang.Boolean> RingDataPlayerStatus, int fieldId) {
        // 0x2 feeds the start-button drawable (mask 0x96) and the cover rotation state (mask
        // 0x92).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRingDataAllState(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> RingDataAllState, int fieldId) {
        // 0x4 drives visibility, clickability, cover rotation and, while the status is false, the
        // start-button drawable.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRingDataPlayerRingtoneItemGet(cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem RingDataPlayerRingtoneItemGet, int fieldId) {
        // Same bits as slot 0 but for the item object itself, so replacing the item and editing
        // its person field are both seen.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.person) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step; changes arriving during this pass
        // set fresh bits and cause the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ringDataAllState = null;
        cn.i4.mobile.ring.state.RingViewModel ringData = mRingData;
        java.lang.String ringDataPlayerRingtoneItemGetRingName = null;
        cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem ringDataPlayerRingtoneItemGet = null;
        java.lang.Boolean ringDataAllStateValue = null;
        cn.i4.mobile.ring.ui.fragment.RingFragment.ProxyClick click = mClick;
        android.graphics.drawable.Drawable ringDataAllStatePublicSvgRingPlayStopRingSvgPlayStopSelect = null;
        int ringDataAllStateViewVISIBLEViewGONE = 0;
        int ringDataAllStateViewGONEViewVISIBLE = 0;
        java.lang.String ringDataPlayerRingtoneItemGetPerson = null;
        androidx.databinding.ObservableField<cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem> ringDataPlayerRingtoneItem = null;
        boolean ringDataPlayerRingtoneItemGetPersonNotEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxRingDataAllStateValue = false;
        android.graphics.drawable.Drawable ringDataPlayerStatusGetPublicSvgRingPlayerResumeRingDataAllStateDrawable = null;
        boolean ringDataPlayerStatusGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> ringDataPlayerStatus = null;

        // 0xdf is every input bit except 0x20, so a pass caused only by setClick skips all reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            if ((dirtyFlags & 0xd9L) != 0) {

                if (ringData != null) {
                    // read RingData.playerRingtoneItem
                    ringDataPlayerRingtoneItem = ringData.getPlayerRingtoneItem();
                }
                // Slot 0 is pointed at the current field, or at null when ringData is null, so
                // later set() calls on that field reach onFieldChange case 0.
                updateRegistration(0, ringDataPlayerRingtoneItem);


                if (ringDataPlayerRingtoneItem != null) {
                    // read RingData.playerRingtoneItem.get()
                    ringDataPlayerRingtoneItemGet = ringDataPlayerRingtoneItem.get();
                }
                // Slot 3 watches the item object itself, so its person notifications arrive
                // through case 3 even when the field holding it has not changed.
                updateRegistration(3, ringDataPlayerRingtoneItemGet);


                // The name is skipped when 0x40 is the only cause: dirty 0x40 gives 0x40 & 0x99 =
                // 0, so the name stays null here and the name text is not reset below.
                if ((dirtyFlags & 0x99L) != 0 && ringDataPlayerRingtoneItemGet != null) {
                    // read RingData.playerRingtoneItem.get().ringName
                    ringDataPlayerRingtoneItemGetRingName = ringDataPlayerRingtoneItemGet.getRingName();
                }
                if (ringDataPlayerRingtoneItemGet != null) {
                    // read RingData.playerRingtoneItem.get().person
                    ringDataPlayerRingtoneItemGetPerson = ringDataPlayerRingtoneItemGet.getPerson();
                }


                // an empty person is replaced by the unknown singer text below
                ringDataPlayerRingtoneItemGetPersonNotEmpty = !(ringDataPlayerRingtoneItemGetPerson != null ? ringDataPlayerRingtoneItemGetPerson.isEmpty() : false);
                // A null person counts as not empty because isEmpty is never called, so the view
                // receives null rather than the fallback text; 0x200 and 0x100 mark the two
                // outcomes.
                if((dirtyFlags & 0xd9L) != 0) {
                    if(ringDataPlayerRingtoneItemGetPersonNotEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // The mask includes allState (0x4) because, while the status is false, the start
            // drawable is chosen by allState.
            if ((dirtyFlags & 0x96L) != 0) {

                if (ringData != null) {
                    // read RingData.playerStatus
                    ringDataPlayerStatus = ringData.getPlayerStatus();
                }
                updateRegistration(1, ringDataPlayerStatus);


                // read androidx.databinding.ViewDataBinding.safeUnbox(RingData.playerStatus.get())
                ringDataPlayerStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(ringDataPlayerStatus != null ? ringDataPlayerStatus.get() : null);
                // safeUnbox turns a null status or a null field into false; 0x20000 records true
                // and 0x10000 records false, and 0x10000 later triggers the allState read for the
                // drawable.
                if((dirtyFlags & 0x96L) != 0) {
                    if(ringDataPlayerStatusGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0x94L) != 0) {

                if (ringData != null) {
                    // read RingData.allState
                    ringDataAllState = ringData.getAllState();
                }
                // LiveData goes into slot 2 through its own registration method, so setValue or
                // postValue on allState reaches onFieldChange case 2.
                updateLiveDataRegistration(2, ringDataAllState);


                if (ringDataAllState != null) {
                    // read RingData.allState.getValue()
                    ringDataAllStateValue = ringDataAllState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(RingData.allState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxRingDataAllStateValue = androidx.databinding.ViewDataBinding.safeUnbox(ringDataAllStateValue);
                // 0x800 and 0x2000 record true, and 0x400 and 0x1000 record false, for the
                // visibility values computed below.
                if((dirtyFlags & 0x94L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxRingDataAllStateValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // 0x10000 was set just above only when the status is false; 0x8000 or 0x4000 then
                // records which drawable allState selects.
                if((dirtyFlags & 0x10000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxRingDataAllStateValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(RingData.allState.getValue()) ? View.VISIBLE : View.GONE
                ringDataAllStateViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxRingDataAllStateValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(RingData.allState.getValue()) ? View.GONE : View.VISIBLE
                ringDataAllStateViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxRingDataAllStateValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Runs whenever the person text will be set, after the item block, so an empty person such
        // as "" gives notEmpty false and the view shows the unknown-singer string.
        if ((dirtyFlags & 0xd9L) != 0) {

                if (!ringDataPlayerRingtoneItemGetPersonNotEmpty) {
                    ringDataPlayerRingtoneItemGetPerson = ringPlayPerson.getResources().getString(R.string.public_ring_unknown_singer);
                }
        }
        // Only a false status needs the allState drawable. allState is read again because the 0x94
        // block may have been skipped: dirty 0x2 alone gives 0x2 & 0x94 = 0, so allState is first
        // read here in that pass.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (ringData != null) {
                    // read RingData.allState
                    ringDataAllState = ringData.getAllState();
                }
                updateLiveDataRegistration(2, ringDataAllState);


                // read androidx.databinding.ViewDataBinding.safeUnbox(RingData.allState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxRingDataAllStateValue = androidx.databinding.ViewDataBinding.safeUnbox(ringDataAllState != null ? ringDataAllState.getValue() : ringDataAllStateValue);
                if((dirtyFlags & 0x94L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxRingDataAllStateValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x10000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxRingDataAllStateValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(RingData.allState.getValue()) ? @drawable/public_svg_ring_play_stop : @drawable/ring_svg_play_stop_select
                ringDataAllStatePublicSvgRingPlayStopRingSvgPlayStopSelect = androidx.appcompat.content.res.AppCompatResources.getDrawable(ringPlayStart.getContext(), ((androidxDatabindingViewDataBindingSafeUnboxRingDataAllStateValue) ? (R.drawable.public_svg_ring_play_stop) : (R.drawable.ring_svg_play_stop_select)));
        }
        // A true status shows the resume drawable; a false one uses the drawable picked in the
        // previous block, which is public_svg_ring_play_stop when allState is true and
        // ring_svg_play_stop_select otherwise.
        if ((dirtyFlags & 0x96L) != 0) {

                ringDataPlayerStatusGetPublicSvgRingPlayerResumeRingDataAllStateDrawable = ((ringDataPlayerStatusGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ringPlayStart.getContext(), R.drawable.public_svg_ring_player_resume)) : (ringDataAllStatePublicSvgRingPlayStopRingSvgPlayStopSelect));
        }
        // With allState true, name and person show, ringPlayStop is hidden and the four buttons
        // are clickable. A null allState unboxes to false, so name and person are GONE,
        // ringPlayStop is VISIBLE and setOnClick's clickable argument leaves the buttons not
        // clickable.
        if ((dirtyFlags & 0x94L) != 0) {

            cn.i4.mobile.ring.ui.binding.PlayerMusicBindingAdapter.musicCoverRoteAnimationTopic(this.ringPlayIcon, androidxDatabindingViewDataBindingSafeUnboxRingDataAllStateValue);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ringPlayMode, mCallback7, androidxDatabindingViewDataBindingSafeUnboxRingDataAllStateValue);
            this.ringPlayName.setVisibility(ringDataAllStateViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ringPlayNext, mCallback8, androidxDatabindingViewDataBindingSafeUnboxRingDataAllStateValue);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ringPlayOn, mCallback10, androidxDatabindingViewDataBindingSafeUnboxRingDataAllStateValue);
            this.ringPlayPerson.setVisibility(ringDataAllStateViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ringPlayStart, mCallback9, androidxDatabindingViewDataBindingSafeUnboxRingDataAllStateValue);
            this.ringPlayStop.setVisibility(ringDataAllStateViewGONEViewVISIBLE);
        }
        // 0x92 excludes allState, so an allState change alone leaves the rotation state as it was.
        if ((dirtyFlags & 0x92L) != 0) {

            cn.i4.mobile.ring.ui.binding.PlayerMusicBindingAdapter.musicCoverRoteAnimationTopicState(this.ringPlayIcon, ringDataPlayerStatusGet);
        }
        if ((dirtyFlags & 0x99L) != 0) {

            // Receives null when ringData, the field or the item is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ringPlayName, ringDataPlayerRingtoneItemGetRingName);
        }
        if ((dirtyFlags & 0xd9L) != 0) {

            // Receives the person, the unknown-singer text for an empty person, or null when no
            // item is present.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ringPlayPerson, ringDataPlayerRingtoneItemGetPerson);
        }
        if ((dirtyFlags & 0x96L) != 0) {

            // Also reached by an allState-only change, since 0x96 contains 0x4 and the drawable
            // may depend on allState.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ringPlayStart, ringDataPlayerStatusGetPublicSvgRingPlayerResumeRingDataAllStateDrawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        cn.i4.mobile.ring.ui.fragment.RingFragment.ProxyClick click = mClick;


        // sourceId is the id given to each listener in the constructor. mClick is copied once so
        // all checks in this call use the same handler, and a null handler makes the click do
        // nothing.
        switch(sourceId) {
            // Id 2 comes from ringPlayNext's listener.
            case 2: {
                // click != null
                if (click != null) {
                    click.playerNext();
                }
                break;
            }
            // Id 4 comes from ringPlayOn's listener, which calls playerPrevious.
            case 4: {
                // click != null
                if (click != null) {
                    click.playerPrevious();
                }
                break;
            }
            // Id 3 comes from ringPlayStart's listener, the button whose drawable follows player
            // status.
            case 3: {
                // click != null
                if (click != null) {
                    click.playerPauseOrStart();
                }
                break;
            }
            // Id 1 comes from ringPlayMode's listener.
            case 1: {
                // click != null
                if (click != null) {
                    click.playerMode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the ringtone-crop screen's views to a RingtoneCropViewModel held in mData and a ProxyClick
 * handler held in mProxyClick. Setters and change callbacks only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes a copy of those bits and clears them, re-reads only
 * the model properties whose bits are set, re-registers observers on them, and writes text,
 * visibility, listeners and backgrounds to the views. Each click listener carries a numeric id,
 * which _internalCallbackOnClick routes to one ProxyClick method. The constructor must map the
 * views and build the listeners before invalidateAll schedules the first full bind.
 */
package cn.i4.mobile.commonsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.BR;
import cn.i4.mobile.commonsdk.R;
import cn.i4.mobile.commonsdk.generated.callback.OnClickListener;

public class ActivityRingtoneCropBindingImpl extends ActivityRingtoneCropBinding implements cn.i4.mobile.commonsdk.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout maps no included sub-layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that take part in no binding expression to fixed slots 15 to 24 of the
        // bindings array, so mapBindings can still find these views and pass them to the base
        // class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.public_bar_view, 15);
        sViewsWithIds.put(R.id.ringtone_corp_cl, 16);
        sViewsWithIds.put(R.id.ring_tools_item_sl, 17);
        sViewsWithIds.put(R.id.ringtone_crop_area, 18);
        sViewsWithIds.put(R.id.ringtone_crop_audio, 19);
        sViewsWithIds.put(R.id.drag_crop_slide_start, 20);
        sViewsWithIds.put(R.id.drag_crop_slide_end, 21);
        sViewsWithIds.put(R.id.ringtone_crop_v, 22);
        sViewsWithIds.put(R.id.ringtone_crop_fade_in, 23);
        sViewsWithIds.put(R.id.ringtone_crop_fade_out, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 of the bindings array; its click listener is mCallback3 (id 1), which ends in
     * ProxyClick.back().
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    private final View.OnClickListener mCallback6;
    /**
     * Each mCallbackN is built with source id N minus 2. For example, mCallback9 has id 7, and
     * _internalCallbackOnClick routes id 7 to cropAudioOrSet.
     */
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback3;

    /**
     * The 25 passed to mapBindings is the array length, covering slots 0 to 24. The highest slot
     * used, 24, belongs to ringtone_crop_fade_out.
     */
    public ActivityRingtoneCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 given to super matches local field ids 0 to 5, which the registration calls in
     * executeBindings and the switch in onFieldChange use. The casts must follow the base class's
     * constructor order, so reordering slots here would bind the wrong views.
     */
    private ActivityRingtoneCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (cn.i4.mobile.commonsdk.app.view.clip.DragVisualizerConstraintLayout) bindings[21]
            , (cn.i4.mobile.commonsdk.app.view.clip.DragVisualizerConstraintLayout) bindings[20]
            , (android.view.View) bindings[15]
            , (com.lihang.ShadowLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[18]
            , (cn.i4.mobile.commonsdk.app.view.clip.VisualizerMusicView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[22]
            );
        // Clearing each bound view's tag after mapBindings has used it to locate the view leaves
        // the tag free for other code.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.ringtoneCorpSet.setTag(null);
        this.ringtoneCropEnd.setTag(null);
        this.ringtoneCropEndEnd.setTag(null);
        this.ringtoneCropEndProgress.setTag(null);
        this.ringtoneCropEndStart.setTag(null);
        this.ringtoneCropFadeInRb.setTag(null);
        this.ringtoneCropFadeOutRb.setTag(null);
        this.ringtoneCropName.setTag(null);
        this.ringtoneCropPlay.setTag(null);
        this.ringtoneCropProgress.setTag(null);
        this.ringtoneCropProgressCl.setTag(null);
        this.ringtoneCropStart.setTag(null);
        this.ringtoneCropTime.setTag(null);
        // Ties this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 4);
        mCallback9 = new OnClickListener(this, 7);
        mCallback5 = new OnClickListener(this, 3);
        mCallback8 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 1);
        // This call must come last. The 0x200 bit it sets is what makes executeBindings attach the
        // mCallback listeners, so those listeners must already exist.
        invalidateAll();
    }

    /**
     * The plain assignment replaces whatever bits were set, including the all-ones starting value
     * of mDirtyFlags. Every mask tested in executeBindings (0x241, 0x242, 0x244, 0x248, 0x370,
     * 0x200) contains 0x200, so this single bit forces every read and every view write.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check runs under the same lock the setters use, so a bit set on another thread is
        // seen. This layout has no child bindings to consult.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.data or BR.proxyClick, so a caller can tell that the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((cn.i4.mobile.commonsdk.app.viewmodel.RingtoneCropViewModel) variable);
        }
        else if (BR.proxyClick == variableId) {
            setProxyClick((cn.i4.mobile.commonsdk.app.activity.RingtoneCropActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 appears in every data mask (0x241 through 0x370) but not in the 0x200-only block. A
     * new model therefore re-reads all properties and rewrites all texts and visibility, but does
     * not reattach listeners or backgrounds.
     */
    @Override
    public void setData(@Nullable cn.i4.mobile.commonsdk.app.viewmodel.RingtoneCropViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in none of the masks executeBindings tests, since 0x37f leaves out bit 7. A new
     * handler therefore changes no view; clicks pick up mProxyClick when they happen.
     */
    @Override
    public void setProxyClick(@Nullable cn.i4.mobile.commonsdk.app.activity.RingtoneCropActivity.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.proxyClick);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration, and
     * slots 0 to 5 map to dirty bits 0x1 to 0x20. Returning true tells the base class the change
     * matters and a rebind is needed; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataFileDuration((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeDataStartProgress((cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeDataPlayerState((cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDataEndProgress((cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.lang.Float>) object, fieldId);
            case 4 :
                return onChangeDataRingtoneItemGetValue((cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem) object, fieldId);
            case 5 :
                return onChangeDataRingtoneItem((cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts. Other property ids on the field are ignored and
     * cause no rebind.
     */
    private boolean onChangeDataFileDuration(androidx.databinding.ObservableField<java.lang.Float> DataFileDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataStartProgress(cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.lang.Float> DataStartProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPlayerState(cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.lang.Boolean> DataPlayerState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataEndProgress(cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.lang.Float> DataEndProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides a whole-object change, a change to BR.name sets 0x100. That bit is inside mask
     * 0x370, so only the displayed name is recomputed.
     */
    private boolean onChangeDataRingtoneItemGetValue(cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem DataRingtoneItemGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Replacing the item inside the LiveData sets 0x20, which re-reads the item, re-registers slot
     * 4 on the new item, and recomputes the name.
     */
    private boolean onChangeDataRingtoneItem(cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem> DataRingtoneItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and zeroed under the lock. A change that arrives during the bind then
     * sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfDataFileDuration = null;
        java.lang.String ringtoneItemGetValueGetName = null;
        java.lang.String dataStartProgressStringValueOfDataGetStartProgressValueOfDataDataResourcesGetStringRingtoneCropDurationUnit = null;
        cn.i4.mobile.commonsdk.app.viewmodel.RingtoneCropViewModel data = mData;
        androidx.databinding.ObservableField<java.lang.Float> dataFileDuration = null;
        cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.lang.Float> dataStartProgress = null;
        cn.i4.mobile.commonsdk.app.activity.RingtoneCropActivity.ProxyClick proxyClick = mProxyClick;
        int dataPlayerStateViewVISIBLEViewGONE = 0;
        java.lang.Float dataFileDurationGet = null;
        cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.lang.Boolean> dataPlayerState = null;
        boolean dataPlayerStateValueOfDataPlayerStateGetValue = false;
        float dataStartProgressValueOfDataValue = 0f;
        java.lang.String stringValueOfDataEndProgressValueOfDataGetEndProgressValueOfDataEndProgress = null;
        float dataEndProgressValueOfDataValue = 0f;
        java.lang.String ringShowName = null;
        cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem> dataRingtoneItem = null;
        cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.lang.Float> dataEndProgress = null;
        cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem ringtoneItemGetValue = null;
        java.lang.String stringValueOfDataFileDurationDataResourcesGetStringRingtoneCropDurationUnit = null;

        // 0x37f is the union of the five property masks below (bits 0 to 6, 8 and 9). When only
        // 0x80 is set, the whole block is skipped.
        if ((dirtyFlags & 0x37fL) != 0) {


            // 0x241 combines the full-invalidate bit 0x200, the data bit 0x40 and the fileDuration
            // bit 0x1.
            if ((dirtyFlags & 0x241L) != 0) {

                    if (data != null) {
                        // read Data.fileDuration
                        dataFileDuration = data.getFileDuration();
                    }
                    // Slot 0 now observes the current fileDuration field. A null field leaves the
                    // slot with nothing to observe.
                    updateRegistration(0, dataFileDuration);


                    if (dataFileDuration != null) {
                        // read Data.fileDuration.get()
                        dataFileDurationGet = dataFileDuration.get();
                    }
                    // String.valueOf turns a Float such as 12.5 into "12.5", and the unit resource
                    // string is then appended for ringtoneCropTime.
                    if (dataFileDurationGet != null) {
                        // read String.valueOf(Data.fileDuration.get())
                        stringValueOfDataFileDurationDataResourcesGetStringRingtoneCropDurationUnit = String.valueOf(dataFileDurationGet);
                    }

                // read (String.valueOf(Data.fileDuration.get()) + ringtoneCropTime.getResources().getString(R.string.public_ringtone_crop_duration_unit))
                stringValueOfDataFileDuration = (stringValueOfDataFileDurationDataResourcesGetStringRingtoneCropDurationUnit) + (ringtoneCropTime.getResources().getString(R.string.public_ringtone_crop_duration_unit));
            }
            // 0x242 covers startProgress. safeUnbox turns an empty LiveData value into 0f, so
            // getStartDuration then receives 0.
            if ((dirtyFlags & 0x242L) != 0) {


                    if (data != null) {
                        // read Data.startProgress
                        dataStartProgress = data.getStartProgress();
                    }
                    updateLiveDataRegistration(1, dataStartProgress);


                    if (dataStartProgress != null) {
                        // read Data.startProgress.getValue()
                        dataStartProgressValueOfDataValue = ViewDataBinding.safeUnbox(dataStartProgress.getValue());
                    }
                // The start text is computed only when a model is present; without one it stays
                // null.
                if (data != null) {
                    // read Data.getStartDuration(Data.startProgress.getValue())
                    dataStartProgressStringValueOfDataGetStartProgressValueOfDataDataResourcesGetStringRingtoneCropDurationUnit = data.getStartDuration(dataStartProgressValueOfDataValue);
                }
            }
            // 0x244 covers playerState. safeUnbox maps a null value to false, so an unset state
            // hides ringtoneCropProgress (GONE).
            if ((dirtyFlags & 0x244L) != 0) {


                    if (data != null) {
                        // read Data.playerState
                        dataPlayerState = data.getPlayerState();
                    }
                    updateLiveDataRegistration(2, dataPlayerState);


                    if (dataPlayerState != null) {
                        // read Data.playerState.getValue()
                        dataPlayerStateValueOfDataPlayerStateGetValue = ViewDataBinding.safeUnbox(dataPlayerState.getValue());
                    }
                if((dirtyFlags & 0x244L) != 0) {
                    if(dataPlayerStateValueOfDataPlayerStateGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read Data.playerState.getValue() ? View.VISIBLE : View.GONE
                    dataPlayerStateViewVISIBLEViewGONE = dataPlayerStateValueOfDataPlayerStateGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x248 covers endProgress. The same end text is written to both ringtoneCropEnd and
            // ringtoneCropEndProgress.
            if ((dirtyFlags & 0x248L) != 0) {


                    if (data != null) {
                        // read Data.endProgress
                        dataEndProgress = data.getEndProgress();
                    }
                    updateLiveDataRegistration(3, dataEndProgress);


                    if (dataEndProgress != null) {
                        // read Data.endProgress.getValue()
                        dataEndProgressValueOfDataValue = ViewDataBinding.safeUnbox(dataEndProgress.getValue());
                    }
                if (data != null) {
                    // read Data.getEndDuration(Data.endProgress.getValue())
                    stringValueOfDataEndProgressValueOfDataGetEndProgressValueOfDataEndProgress = data.getEndDuration(dataEndProgressValueOfDataValue);
                }
            }
            // 0x370 covers the full bind, data, the LiveData (0x20), the item itself (0x10) and
            // its name (0x100). Any one of these recomputes the shown name.
            if ((dirtyFlags & 0x370L) != 0) {


                    if (data != null) {
                        // read Data.ringtoneItem
                        dataRingtoneItem = data.getRingtoneItem();
                    }
                    // Slot 5 watches the LiveData wrapper, and slot 4 below watches the item
                    // object inside it, so both replacing the item and renaming it reach this
                    // block.
                    updateLiveDataRegistration(5, dataRingtoneItem);


                    if (dataRingtoneItem != null) {
                        // read Data.ringtoneItem.getValue()
                        ringtoneItemGetValue = dataRingtoneItem.getValue();
                    }
                    // Re-registering on each pass moves slot 4 onto the current item, so a
                    // replaced item stops reporting changes here.
                    updateRegistration(4, ringtoneItemGetValue);


                    if (ringtoneItemGetValue != null) {
                        // read Data.ringtoneItem.getValue().getName()
                        ringtoneItemGetValueGetName = ringtoneItemGetValue.getName();
                    }
                // When no item is present, getRingShowName still runs and receives a null name.
                if (data != null) {
                    // read Data.getRingShowName(Data.ringtoneItem.getValue().getName())
                    ringShowName = data.getRingShowName(ringtoneItemGetValueGetName);
                }
            }
        }
        // Only the full bit 0x200 reaches this block, so listeners and backgrounds are set once
        // per invalidateAll. The listener objects never change, because they read mProxyClick at
        // click time.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView1.setOnClickListener(mCallback3);
            this.ringtoneCorpSet.setOnClickListener(mCallback9);
            this.ringtoneCropEndEnd.setOnClickListener(mCallback5);
            this.ringtoneCropEndStart.setOnClickListener(mCallback4);
            this.ringtoneCropFadeInRb.setOnClickListener(mCallback7);
            this.ringtoneCropFadeOutRb.setOnClickListener(mCallback8);
            this.ringtoneCropPlay.setOnClickListener(mCallback6);
            // Fixed literal arguments. This call and the next differ only in the eighth argument,
            // 20f here and 10f for ringtoneCropProgressCl.
            cn.i4.mobile.commonsdk.app.original.ui.binding.DrawablesBindingAdapter.setViewBackground(this.ringtoneCropPlay,  0, 0xffecf0ff, 0 /* 0x0 */,  0f, 0f, 0f, 20f, 0f, 0f, 0f, 0f, null, null, null,  0, 0,  null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,  0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null,  0, 0,  null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,  0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null,  0, 0,  null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,  0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null,  0, 0,  null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,  0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null,  0, 0,  null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,  0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null,  0, 0,  null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,  0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null,  0, 0,  null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, null, null, null, null);
            cn.i4.mobile.commonsdk.app.original.ui.binding.DrawablesBindingAdapter.setViewBackground(this.ringtoneCropProgressCl,  0, 0xffecf0ff, 0 /* 0x0 */,  0f, 0f, 0f, 10f, 0f, 0f, 0f, 0f, null, null, null,  0, 0,  null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,  0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null,  0, 0,  null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,  0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null,  0, 0,  null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,  0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null,  0, 0,  null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,  0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null,  0, 0,  null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,  0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null,  0, 0,  null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,  0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null,  0, 0,  null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, null, null, null, null);
        }
        // Each write block repeats the mask used to compute its value, so a view is touched only
        // when one of its inputs changed. For example, setData (0x40) rewrites all five text and
        // visibility targets.
        if ((dirtyFlags & 0x248L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ringtoneCropEnd, stringValueOfDataEndProgressValueOfDataGetEndProgressValueOfDataEndProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ringtoneCropEndProgress, stringValueOfDataEndProgressValueOfDataGetEndProgressValueOfDataEndProgress);
        }
        if ((dirtyFlags & 0x370L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ringtoneCropName, ringShowName);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            // The value is View.VISIBLE when playerState holds true and View.GONE otherwise.
            this.ringtoneCropProgress.setVisibility(dataPlayerStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            // The text may be null when no model is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ringtoneCropStart, dataStartProgressStringValueOfDataGetStartProgressValueOfDataDataResourcesGetStringRingtoneCropDurationUnit);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // When no model is set, the computed duration string is null, and the concatenation
            // still appends the unit text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ringtoneCropTime, stringValueOfDataFileDuration);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // proxyClick
        cn.i4.mobile.commonsdk.app.activity.RingtoneCropActivity.ProxyClick proxyClick = mProxyClick;



        // sourceId comes from the OnClickListener that was clicked. The local proxyClick copy
        // ensures each click sees a single handler value even if setProxyClick runs at the same
        // time.
        switch(sourceId) {
            // Id 4 comes from mCallback6 on ringtoneCropPlay.
            case 4: {
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                // Clicks that arrive before any handler is set are silently ignored; the same
                // check repeats in every case.
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                        proxyClick.pauseOrPlay();
                }
                break;
            }
            // Id 7 comes from mCallback9 on ringtoneCorpSet.
            case 7: {
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                        proxyClick.cropAudioOrSet();
                }
                break;
            }
            // Id 3 comes from mCallback5 on ringtoneCropEndEnd.
            case 3: {
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                        proxyClick.nextSecondMove();
                }
                break;
            }
            // Id 6 comes from mCallback8 on ringtoneCropFadeOutRb.
            case 6: {
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                        proxyClick.effectFadeOut();
                }
                break;
            }
            // Id 2 comes from mCallback4 on ringtoneCropEndStart.
            case 2: {
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                        proxyClick.previousSecondMove();
                }
                break;
            }
            // Id 5 comes from mCallback7 on ringtoneCropFadeInRb.
            case 5: {
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                        proxyClick.effectFadeIn();
                }
                break;
            }
            // Id 1 comes from mCallback3 on mboundView1.
            case 1: {
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                        proxyClick.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.fileDuration
        flag 1 (0x2L): data.startProgress
        flag 2 (0x4L): data.playerState
        flag 3 (0x8L): data.endProgress
        flag 4 (0x10L): data.ringtoneItem.getValue()
        flag 5 (0x20L): data.ringtoneItem
        flag 6 (0x40L): data
        flag 7 (0x80L): proxyClick
        flag 8 (0x100L): data.ringtoneItem.getValue().name
        flag 9 (0x200L): null
        flag 10 (0x400L): data.playerState.getValue() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): data.playerState.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

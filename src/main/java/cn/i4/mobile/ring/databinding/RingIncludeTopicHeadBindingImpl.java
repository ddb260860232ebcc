/*
 * Keeps the topic header views in step with a RingTopicViewModel and forwards three button taps to
 * a ProxyClick. Each setter or observed change ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, recomputes only the values whose masks match,
 * and writes them to their views. Five observable slots are watched: the all-state LiveData, the
 * topic ObservableField and its RingTopic, and the player-item ObservableField and its
 * RingtoneItem. The player item is read only while the all-state is true. Taps read mClick at tap
 * time, so they need no rebind.
 */
package cn.i4.mobile.ring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.ring.BR;
import cn.i4.mobile.ring.R;

/**
 * Implementing Listener lets the three OnClickListener instances built in the constructor call
 * back into _internalCallbackOnClick with their source id.
 */
public class RingIncludeTopicHeadBindingImpl extends RingIncludeTopicHeadBinding implements cn.i4.mobile.ring.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The shadow layout and the play-text view are found by id and placed at slots 8 and 9.
        // Slots 0 to 7 are located by the other views' tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ring_topic_sl, 8);
        sViewsWithIds.put(R.id.ring_topic_play_text, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Each bit marks pending work: 0x1 all-state, 0x2 topic field, 0x4 RingTopic, 0x8 player
     * field, 0x10 RingtoneItem, 0x20 data, 0x40 click, 0x80 icon, 0x100 introduce, and 0x200 full
     * rebind. 0x400 and 0x800 are set only on the local copy in executeBindings. The field starts
     * with all bits set until invalidateAll replaces it with 0x200.
     */
    private long mDirtyFlags = -1L;

    public RingIncludeTopicHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten views are collected, matching the bindings indices 0 to 9 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RingIncludeTopicHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, ids 0 to 4, as dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.lihang.ShadowLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.ringTopicBack.setTag(null);
        this.ringTopicDownload.setTag(null);
        this.ringTopicPlayAll.setTag(null);
        this.ringTopicPlayNum.setTag(null);
        this.tvRingIntroduce.setTag(null);
        this.tvRingName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new cn.i4.mobile.ring.generated.callback.OnClickListener(this, 3);
        // Source ids 1, 2 and 3 select the cases in _internalCallbackOnClick: back, playerAllMusic
        // and downloadAllRingtone respectively.
        mCallback15 = new cn.i4.mobile.ring.generated.callback.OnClickListener(this, 1);
        mCallback16 = new cn.i4.mobile.ring.generated.callback.OnClickListener(this, 2);
        // This must follow the listener assignments, because the first executeBindings sees bit
        // 0x200 and attaches those listeners to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // It assigns rather than ORs. Since 0x200 belongs to every mask tested in
                // executeBindings, this alone forces every value to be recomputed.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from any setter or observed change until the next executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than data or click, so a caller can tell the variable is
        // not part of this layout.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((cn.i4.mobile.ring.state.RingTopicViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.ring.ui.activity.RingtoneTopicActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.i4.mobile.ring.state.RingTopicViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x20 is in every value mask, so a new view model re-reads the all-state, topic and
            // player data and re-points all observer slots.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setClick(@Nullable cn.i4.mobile.ring.ui.activity.RingtoneTopicActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x40 is in no mask in executeBindings, so a new click handler changes nothing on
            // screen. The listeners pick it up by reading mClick when tapped.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument of the registration calls in executeBindings.
        // Returning true tells the base class a rebind is needed; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataAllState((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataRingTopicData((androidx.databinding.ObservableField<cn.i4.mobile.ring.data.bean.RingTopic>) object, fieldId);
            case 2 :
                return onChangeDataRingTopicDataGet((cn.i4.mobile.ring.data.bean.RingTopic) object, fieldId);
            case 3 :
                return onChangeDataPlayerRingtoneItem((androidx.databinding.ObservableField<cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem>) object, fieldId);
            case 4 :
                return onChangeDataPlayerRingtoneItemGet((cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataAllState(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> Data, int fieldId) {
        // Only whole-object changes count for this LiveData; every other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRingTopicData(androidx.databinding.ObservableField<cn.i4.mobile.ring.data.bean.RingTopic> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRingTopicDataGet(cn.i4.mobile.ring.data.bean.RingTopic DataGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.introduce) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPlayerRingtoneItem(androidx.databinding.ObservableField<cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPlayerRingtoneItemGet(cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem DataGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.ring.state.RingTopicViewModel data = mData;
        cn.i4.mobile.ring.ui.activity.RingtoneTopicActivity.ProxyClick click = mClick;
        java.lang.String dataPlayerRingtoneItemGetRingName = null;
        java.lang.String introduce = null;
        java.lang.String dataRingTopicIcon = null;
        boolean dataAllStateSafeUnbox = false;
        java.lang.String dataRingTopicPlayNumAppend = null;
        java.lang.String tvRingNameText = null;
        cn.i4.mobile.ring.data.bean.RingTopic dataRingTopicDataGet = null;
        androidx.databinding.ObservableField<cn.i4.mobile.ring.data.bean.RingTopic> dataRingTopicData = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> dataAllState = null;
        java.lang.Boolean dataAllStateGetValue = null;
        androidx.databinding.ObservableField<cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem> dataPlayerRingtoneItem = null;
        cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem dataPlayerRingtoneItemGet = null;

        // 0x3bf covers every input bit except click (0x40).
        if ((dirtyFlags & 0x3bfL) != 0) {


            // 0x239 covers the inputs behind the name text: full rebind, data, all-state and both
            // player-item slots.
            if ((dirtyFlags & 0x239L) != 0) {

                    if (data != null) {
                        // read data.getAllState()
                        dataAllState = data.getAllState();
                    }
                // Slot 0 is re-pointed at the current LiveData, so after setData the new view
                // model's state is observed.
                updateLiveDataRegistration(0, dataAllState);


                if (dataAllState != null) {
                    // read data.getAllState().getValue()
                    dataAllStateGetValue = dataAllState.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a null view model or an unset
                // LiveData counts as not playing.
                dataAllStateSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dataAllStateGetValue);
            if((dirtyFlags & 0x239L) != 0) {
                if(dataAllStateSafeUnbox) {
                        // 0x800 requests the player-item read further down. 0x400 marks the false
                        // branch and is not tested afterwards.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            }


            if ((dirtyFlags & 0x3a6L) != 0) {


                    if (data != null) {
                        // read data.getRingTopicData()
                        dataRingTopicData = data.getRingTopicData();
                    }
                // Slots 1 and 2 watch both the field holder and the RingTopic it currently holds.
                // Replacing the topic and changing icon or introduce on the same topic are
                // therefore both seen.
                updateRegistration(1, dataRingTopicData);


                    if (dataRingTopicData != null) {
                        // read data.getRingTopicData().get()
                        dataRingTopicDataGet = dataRingTopicData.get();
                    }
                updateRegistration(2, dataRingTopicDataGet);



                if ((dirtyFlags & 0x2a6L) != 0) {


                        if (dataRingTopicDataGet != null) {
                            // read data.getRingTopicData().get().getIcon()
                            dataRingTopicIcon = dataRingTopicDataGet.getIcon();
                        }
                }
                if ((dirtyFlags & 0x326L) != 0) {


                    if (dataRingTopicDataGet != null) {
                        // read data.getRingTopicData().get().getIntroduce()
                        introduce = dataRingTopicDataGet.getIntroduce();
                    }
                }
                // This mask holds no icon or introduce bit, so those property changes skip it. A
                // null topic gives a count of 0; a getCo() of 1200 gives "1200" followed by the
                // resource text.
                if ((dirtyFlags & 0x226L) != 0) {
                    // play count followed by the public_string_null resource text
                    dataRingTopicPlayNumAppend = (dataRingTopicDataGet != null ? dataRingTopicDataGet.getCo() : 0)
                            + ringTopicPlayNum.getResources().getString(R.string.public_string_null);
                }
            }
        }
        // Reached only when the all-state was true in this pass; otherwise the player item is not
        // read and the name stays null.
        if ((dirtyFlags & 0x800L) != 0) {


                if (data != null) {
                    // read data.getPlayerRingtoneItem()
                    dataPlayerRingtoneItem = data.getPlayerRingtoneItem();
                }
            updateRegistration(3, dataPlayerRingtoneItem);


                if (dataPlayerRingtoneItem != null) {
                    // read data.getPlayerRingtoneItem().get()
                    dataPlayerRingtoneItemGet = dataPlayerRingtoneItem.get();
                }
            updateRegistration(4, dataPlayerRingtoneItemGet);


                if (dataPlayerRingtoneItemGet != null) {
                    // read data.getPlayerRingtoneItem().get().getRingName()
                    dataPlayerRingtoneItemGetRingName = dataPlayerRingtoneItemGet.getRingName();
                }
        }
        if ((dirtyFlags & 0x239L) != 0) {
            // the playing ringtone's name while all is playing, otherwise the "not playing" text
            tvRingNameText = dataAllStateSafeUnbox ? dataPlayerRingtoneItemGetRingName : tvRingName.getResources().getString(R.string.ring_not_play);
        }
        // Each view is written only when a bit of its own mask is set. An icon-only change
        // therefore leaves all three texts alone.
        if ((dirtyFlags & 0x226L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ringTopicPlayNum, dataRingTopicPlayNumAppend);
        }
        if ((dirtyFlags & 0x326L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRingIntroduce, introduce);
        }
        if ((dirtyFlags & 0x239L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRingName, tvRingNameText);
        }
        if ((dirtyFlags & 0x2a6L) != 0) {

            // mboundView1 has no public field, so this call is the only place its image is set,
            // from the topic's icon value.
            cn.i4.mobile.commonsdk.app.original.ui.binding.GlideBindingAdapter.loadBlurImageUrl(this.mboundView1, dataRingTopicIcon);
        }
        // Only invalidateAll sets 0x200, so listeners are attached on the first bind and after a
        // full invalidation, never by setClick.
        if ((dirtyFlags & 0x200L) != 0) {

            this.ringTopicBack.setOnClickListener(mCallback15);
            this.ringTopicDownload.setOnClickListener(mCallback17);
            this.ringTopicPlayAll.setOnClickListener(mCallback16);
        }
    }
    /**
     * Runs when a header button is tapped. sourceId picks the action, and a null mClick turns the
     * tap into a no-op.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        cn.i4.mobile.ring.ui.activity.RingtoneTopicActivity.ProxyClick click = mClick;



        switch(sourceId) {
            case 1: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.back();
                }
                break;
            }
            case 2: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.playerAllMusic();
                }
                break;
            }
            case 3: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.downloadAllRingtone();
                }
                break;
            }
        }
    }
}

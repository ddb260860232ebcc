/*
 * Fills a ring_adapter_show row from an Integer index and a RingtoneItem, in the same way as
 * RingAdapterTopicDataBindingImpl: the index shows while the item is stopped, the Lottie
 * animation while it plays or is paused, and the name turns blue while it is the player's item.
 */
package cn.i4.mobile.ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.ring.BR;
import cn.i4.mobile.ring.R;

public class RingAdapterShowBindingImpl extends RingAdapterShowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound expression get fixed slots after the tagged ones: the
        // ShadowLayout at 7 and the menu icon at 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ring_tools_item_sl, 7);
        sViewsWithIds.put(R.id.ring_menu, 8);
    }
    /**
     * Duration text view. It has no id, so it is reachable only through binding slot 6 and is kept
     * private.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;

    public RingAdapterShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a nine-slot array: slots 0 to 6 come from the
        // layout's binding tags, and slots 7 and 8 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RingAdapterShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, the RingtoneItem, which setRingItem registers under local id
        // 0.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.lihang.ShadowLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        // Clears the tags mapBindings used to locate these views. setRootTag then marks the root,
        // so this binding can later be looked up from the root view.
        this.mboundView6.setTag(null);
        this.ringLottiePlay.setTag(null);
        this.ringShowCl.setTag(null);
        this.tvIndex.setTag(null);
        this.tvRingDownloadState.setTag(null);
        this.tvRingName.setTag(null);
        this.tvRingSing.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so every view is filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, because 0x40 alone already
                // matches every mask in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes generic variable ids to the typed setters. An unknown id changes nothing and
        // returns false.
        boolean variableSet = true;
        if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.ringItem == variableId) {
            setRingItem((cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable Integer Index) {
        // An Integer cannot be observed, so unlike setRingItem no registration is made. Only the
        // index bit is marked and a rebind is requested.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Override
    public void setRingItem(@Nullable cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem RingItem) {
        // Moves the property listener from the previous item to this one, or drops it for null.
        // Later changes to this item then reach onFieldChange with local id 0.
        updateRegistration(0, RingItem);
        this.mRingItem = RingItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ringItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the RingtoneItem. Returning true tells the base class that a
                // rebind is needed.
                return onChangeRingItem((cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRingItem(cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem RingItem, int fieldId) {
        // A whole-item notification marks the same bit as assigning a new item, so every
        // item-derived view refreshes. Each named property marks only its own bit. Any other
        // property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.player) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.check) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.person) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.duration) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a setter running meanwhile marks bits
        // for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer index = mIndex;
        int ringItemPlayer = 0;
        int ringNameTextColor = 0;
        java.lang.String ringItemPerson = null;
        boolean ringItemPersonIsEmpty = false;
        int ringItemCheckViewVISIBLEViewGONE = 0;
        boolean ringItemPlayerEqualsIntegerValueOf2JavaLangObjectInt2 = false;
        int tvIndexVisibility = 0;
        int ringLottiePlayVisibility = 0;
        boolean ringItemPlayerEqualsIntegerValueOf0JavaLangObjectInt0 = false;
        int ringItemDuration = 0;
        java.lang.String ringItemDurationText = null;
        java.lang.String mIndexJavaLangStringMIndexPlus1 = null;
        cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem ringItem = mRingItem;
        boolean ringItemPlayerNotZero = false;
        boolean ringItemCheck = false;
        java.lang.String ringItemRingName = null;

        // Mask 0x42 means the index bit or a full refresh. Example: index 4 gives "5" followed by
        // the public_string_null text; a null index unboxes to 0 and gives "1" followed by it.
        if ((dirtyFlags & 0x42L) != 0) {
                // read index + 1 + @string/public_string_null
                mIndexJavaLangStringMIndexPlus1 = androidx.databinding.ViewDataBinding.safeUnbox(index) + 1
                    + tvIndex.getResources().getString(R.string.public_string_null);
        }
        // Mask 0x7d is every bit except the index bit. Item properties are therefore read only
        // when one of them, the item itself or a full refresh is pending.
        if ((dirtyFlags & 0x7dL) != 0) {


            // Mask 0x49 means check, item or full refresh. check true shows tvRingDownloadState;
            // false, or a null item, hides it with GONE.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (ringItem != null) {
                        // read ringItem.check
                        ringItemCheck = ringItem.getCheck();
                    }
                if((dirtyFlags & 0x49L) != 0) {
                    if(ringItemCheck) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read ringItem.check ? View.VISIBLE : View.GONE
                    ringItemCheckViewVISIBLEViewGONE = ((ringItemCheck) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0x51 means person, item or full refresh. A null person counts as not empty, so
            // it stays null and tvRingSing later gets null text. Only an empty string is replaced
            // by the unknown-singer text.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (ringItem != null) {
                        // read ringItem.person
                        ringItemPerson = ringItem.getPerson();
                    }


                    // read (ringItem.person).isEmpty()
                    ringItemPersonIsEmpty = (ringItemPerson != null) ? ringItemPerson.isEmpty() : false;
                if((dirtyFlags & 0x51L) != 0) {
                    if(!ringItemPersonIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // Mask 0x45 means player, item or full refresh. A null item reads as player 0.
            if ((dirtyFlags & 0x45L) != 0) {


                if (ringItem != null) {
                    // read ringItem.player
                    ringItemPlayer = ringItem.getPlayer();
                }
                // read ringItem.player == 0
                ringItemPlayerEqualsIntegerValueOf0JavaLangObjectInt0 = ringItemPlayer == 0;
                // read ringItem.player == 2
                ringItemPlayerEqualsIntegerValueOf2JavaLangObjectInt2 = ringItemPlayer == 2;
                // read ringItem.player != 0
                ringItemPlayerNotZero = ringItemPlayer != 0;
                if((dirtyFlags & 0x45L) != 0) {
                    if(ringItemPlayerEqualsIntegerValueOf0JavaLangObjectInt0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x45L) != 0) {
                    if(ringItemPlayerNotZero) {
                            dirtyFlags |= 0x100L | 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L | 0x2000L;
                    }
                }
                    // Example: player 0 shows tvIndex, hides the animation view and colours the
                    // name with public_color_1A2F51. Player 1 hides tvIndex, shows the animation
                    // view and uses public_color_4B6FFF. Player 2 does the same as 1 and also
                    // passes true to playAnimation.
                    tvIndexVisibility = ((ringItemPlayerEqualsIntegerValueOf0JavaLangObjectInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    ringLottiePlayVisibility = ((ringItemPlayerNotZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    ringNameTextColor = ((ringItemPlayerNotZero) ? (getColorFromResource(tvRingName, R.color.public_color_4B6FFF)) : (getColorFromResource(tvRingName, R.color.public_color_1A2F51)));
            }
            // Mask 0x61 means duration, item or full refresh. Example: duration 30 gives "30"
            // followed by the ring_adapter_second text; a null item gives "0" followed by it.
            if ((dirtyFlags & 0x61L) != 0) {


                if (ringItem != null) {
                    // read ringItem.duration
                    ringItemDuration = ringItem.getDuration();
                }


                // read ringItem.duration + @string/ring_adapter_second
                ringItemDurationText = ringItemDuration + mboundView6.getResources().getString(R.string.ring_adapter_second);
            }
            // The name has no property bit of its own, so it is reread only when the whole item is
            // replaced or notified, or on a full refresh (mask 0x41).
            if ((dirtyFlags & 0x41L) != 0) {


                if (ringItem != null) {
                    // read ringItem.ringName
                    ringItemRingName = ringItem.getRingName();
                }
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Runs under the same 0x51 mask as the read above, so ringItemPerson is already set
            // when the unknown-singer fallback is applied.
            ringItemPerson = ((ringItemPersonIsEmpty) ? (tvRingSing.getResources().getString(R.string.public_ring_unknown_singer)) : ringItemPerson);
        }
        // Each view is written only under the mask its value was computed under, so no view is set
        // from a default that this pass did not compute.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ringItemDurationText);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // The four player-derived writes share mask 0x45. playAnimation receives true only
            // when player is 2.
            cn.i4.mobile.commonsdk.app.original.ui.binding.LottieAnimationBindingAdapter.playAnimation(this.ringLottiePlay, ringItemPlayerEqualsIntegerValueOf2JavaLangObjectInt2);
            this.ringLottiePlay.setVisibility(ringLottiePlayVisibility);
            this.tvIndex.setVisibility(tvIndexVisibility);
            this.tvRingName.setTextColor(ringNameTextColor);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndex, mIndexJavaLangStringMIndexPlus1);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.tvRingDownloadState.setVisibility(ringItemCheckViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRingName, ringItemRingName);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRingSing, ringItemPerson);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills a ring_adapter_download_selected row from its RingtoneItem: the name, the singer (or the
 * unknown-singer text when it is empty) and the select button's checked state, which follows
 * the item's check flag. The item is observed, so toggling check or changing person updates the
 * row without a rebind from the adapter. Bits: 0x1 whole item, 0x2 check, 0x4 person, 0x8 full
 * refresh.
 */
package cn.i4.mobile.ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.ring.BR;
import cn.i4.mobile.ring.R;

/**
 * Runs the dirty-flag cycle of ViewDataBinding for one row. setRingItem and the item's property
 * notifications set bits in mDirtyFlags and ask for a rebind. executeBindings later takes all
 * pending bits at once and writes only the views whose mask those bits hit. The constructor maps
 * the four views plus the root, clears their tags and schedules a first full pass, so the row is
 * filled even before an item is set.
 */
public class RingAdapterDownloadSelectedBindingImpl extends RingAdapterDownloadSelectedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ShadowLayout has an id but no bound value, so it gets the slot after the tagged
        // views, and its tag is not cleared below.
        sViewsWithIds.put(R.id.ring_tools_item_sl, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RingAdapterDownloadSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a five-slot array: slot 0 is the root layout,
        // slots 1 to 3 are the name, singer and select button, and slot 4 is the ShadowLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RingAdapterDownloadSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed locals, matching the single slot 0 that setRingItem
        // registers the item under.
        super(bindingComponent, root, 1
            , (com.lihang.ShadowLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRingDownloadSelect.setTag(null);
        this.tvRingName.setTag(null);
        this.tvRingSing.setTag(null);
        // Clears the tags mapBindings used to locate the views, then tags the root so this binding
        // can be looked up from it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x8 alone, which is enough because each
                // of the masks 0xb, 0xd and 0x9 in executeBindings contains it.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (BR.ringItem == variableId) {
            setRingItem((cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem) variable);
        }
        else {
            // Any id other than ringItem leaves the binding unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRingItem(@Nullable cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem RingItem) {
        // Moves the property listener from the previous item to this one, or drops it for null, so
        // later changes to this item reach onFieldChange as local id 0.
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
                return onChangeRingItem((cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRingItem(cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem RingItem, int fieldId) {
        // Any other property id, such as a ring name change, returns false and causes no rebind,
        // so a new name shows only after a whole-item notification or a new item.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.check) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.person) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem ringItem = mRingItem;
        boolean ringItemCheck = false;
        java.lang.String ringItemPerson = null;
        boolean ringItemPersonIsEmpty = false;
        java.lang.String ringItemRingName = null;

        // Example: a check notification alone leaves dirty 0x2, which hits only mask 0xb, so just
        // the select button's state is read and written while the name and singer are untouched.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xbL) != 0) {
                if (ringItem != null) {
                    // read ringItem.check
                    ringItemCheck = ringItem.getCheck();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (ringItem != null) {
                    // read ringItem.person
                    ringItemPerson = ringItem.getPerson();
                }
                // A null person counts as not empty, so it stays null and the singer view later
                // gets null text rather than the fallback; a null item likewise reads as check
                // false and a null name.
                ringItemPersonIsEmpty = (ringItemPerson != null) ? ringItemPerson.isEmpty() : false;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (ringItem != null) {
                    // read ringItem.ringName
                    ringItemRingName = ringItem.getRingName();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs under the same 0xd mask as the read above, so ringItemPerson is already set
            // when an empty string is swapped for the unknown-singer text.
            ringItemPerson = ((ringItemPersonIsEmpty) ? (tvRingSing.getResources().getString(R.string.public_ring_unknown_singer)) : ringItemPerson);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Receives false for a null item, so the button is cleared rather than left in its
            // previous state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tvRingDownloadSelect, ringItemCheck);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRingName, ringItemRingName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRingSing, ringItemPerson);
        }
    }
    /**
     * Starts as all ones so hasPendingBindings reports true from construction; invalidateAll then
     * narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ringItem
        flag 1 (0x2L): ringItem.check
        flag 2 (0x4L): ringItem.person
        flag 3 (0x8L): null
    flag mapping end*/
}

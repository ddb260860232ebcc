/*
 * Binds one RingType item to a list row: the item's name goes into a text view, and its mobileLogo
 * URL is loaded into an image view through GlideBindingAdapter. Setting the item, or a property
 * change on it, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose bits are set. The constructor
 * ends with invalidateAll so that the first pass writes both views.
 */
package cn.i4.mobile.ring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.original.ui.binding.GlideBindingAdapter;
import cn.i4.mobile.ring.BR;
import cn.i4.mobile.ring.R;

public class RingAdapterTypeShowBindingImpl extends RingAdapterTypeShowBinding {

    /**
     * This row has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ring_tools_item_sl has an id but no binding expression, so it is given slot 3 of the
        // bindings array; slots 0 to 2 hold the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ring_tools_item_sl, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public RingAdapterTypeShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array (slots 0 to 3), and the private constructor reads
        // each slot by index, so the slot numbers must match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RingAdapterTypeShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; only field 0, the RingType item, is ever
        // registered, in setRingItem.
        super(bindingComponent, root, 1
            , (com.lihang.ShadowLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.ringTypeLogo.setTag(null);
        setRootTag(root);
        // invalidateAll sets flag 3, and that flag lies inside both masks used by executeBindings,
        // so the first pass fills both the text and the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 is contained in both the 0xd (name) mask
                // and the 0xb (logo) mask, so every other flag is redundant here.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no included binding, so only this binding's own flags decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller the variable was not accepted.
        if (BR.ringItem == variableId) {
            setRingItem((cn.i4.mobile.ring.data.bean.RingType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRingItem(@Nullable cn.i4.mobile.ring.data.bean.RingType RingItem) {
        // Moves observation of local field 0 to the new item, so property changes on it arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, RingItem);
        this.mRingItem = RingItem;
        synchronized(this) {
            // Flag 0x1 is in both masks, so a new item refreshes both the name and the logo.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ringItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only observed field; any other id returns false and triggers no
                // rebind.
                return onChangeRingItem((cn.i4.mobile.ring.data.bean.RingType) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRingItem(cn.i4.mobile.ring.data.bean.RingType RingItem, int fieldId) {
        // BR._all means any property may have changed, so flag 0 is set, and it is covered by both
        // masks.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.mobileLogo) {
            synchronized(this) {
                    // A mobileLogo change sets 0x2, which only the 0xb mask contains, so only the
                    // image is reloaded.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    // A name change sets 0x4, which only the 0xd mask contains, so only the text
                    // is rewritten.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Changes to other properties return false, so no rebind is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that flags set while this pass runs
            // survive for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.ring.data.bean.RingType ringItem = mRingItem;
        java.lang.String ringItemName = null;
        java.lang.String ringItemMobileLogo = null;

        // 0xf covers all four flags, so the values are read only when something is dirty.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is flags 0, 2 and 3. For example, dirtyFlags 0x4 gives 0x4 & 0xd = 0x4, so
                // the name is read, while 0x4 & 0xb = 0, so the logo is left alone.
                if (((dirtyFlags & 0xdL) != 0)) {
                        // With a null item the name stays null and is written to the text view as
                        // null.
                        if (ringItem != null) {
                            // read ringItem.name
                            ringItemName = ringItem.getName();
                        }
                }
                // 0xb is flags 0, 1 and 3: item replaced, mobileLogo changed, or full invalidate.
                if (((dirtyFlags & 0xbL) != 0)) {
                        if (ringItem != null) {
                            // read ringItem.mobileLogo
                            ringItemMobileLogo = ringItem.getMobileLogo();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same 0xd mask as the read above, so the text is written only when the name
            // was actually re-read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ringItemName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Receives a null URL when the item is null.
            GlideBindingAdapter.loadImageUrl(this.ringTypeLogo, ringItemMobileLogo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ringItem
        flag 1 (0x2L): ringItem.mobileLogo
        flag 2 (0x4L): ringItem.name
        flag 3 (0x8L): null
    flag mapping end*/
}

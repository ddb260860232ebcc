/*
 * Concrete binding for one settings row: it watches a VAppDialogSetItem and copies its name into
 * the text view and its icon into the image view. Each change is only recorded as a bit in
 * mDirtyFlags, whether it comes from setItem, from a property notice on the item or from
 * invalidateAll. executeBindings later takes and clears those bits under the lock and updates only
 * the views whose inputs changed. The constructor calls invalidateAll so that the first pass fills
 * both views.
 */
package cn.i4.mobile.virtualapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.virtualapp.BR;

public class VappDialogBottomSetAdapterBindingImpl extends VappDialogBottomSetAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public VappDialogBottomSetAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into a 3-slot array, in the order the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VappDialogBottomSetAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of watched observables: only the item, as local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The views are already captured, so the tags used to find them during mapping are
        // cleared.
        this.vAppHomeDialogAdapterCl.setTag(null);
        this.vAppHomeDialogAdapterIc.setTag(null);
        this.vAppHomeDialogAdapterText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it lies in both the 0xd and 0xb masks, so the next
                // pass sets both the text and the icon.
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
        // Unknown variable ids return false, so the caller can tell that the id does not belong to
        // this layout.
        if (BR.item == variableId) {
            setItem((cn.i4.mobile.virtualapp.home.location.VAppDialogSetItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable cn.i4.mobile.virtualapp.home.location.VAppDialogSetItem Item) {
        // Slot 0 now listens to the new item in place of the previous one, so icon and name
        // notices from it reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls in both masks, so replacing the item refreshes both views even when
            // only one value differs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((cn.i4.mobile.virtualapp.home.location.VAppDialogSetItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(cn.i4.mobile.virtualapp.home.location.VAppDialogSetItem Item, int fieldId) {
        // Returning true asks the library to schedule a rebind; notices for any other property
        // return false and set no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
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
            // The bits are copied and reset under the lock, so a change made during this pass sets
            // fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.virtualapp.home.location.VAppDialogSetItem item = mItem;
        java.lang.String itemName = null;
        android.graphics.drawable.Drawable itemIcon = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd = item | name | full refresh. Example: a name notice sets 0x4; 0x4 & 0xd is
                // nonzero, so the name is read, while 0x4 & 0xb = 0 leaves the icon untouched.
                if ((dirtyFlags & 0xdL) != 0) {
                        // With a null item the locals stay null, so the label text and the image
                        // are cleared.
                        if (item != null) {
                            // read item.name
                            itemName = item.getName();
                        }
                }
                if ((dirtyFlags & 0xbL) != 0) {
                        if (item != null) {
                            // read item.icon
                            itemIcon = item.getIcon();
                        }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vAppHomeDialogAdapterIc, itemIcon);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vAppHomeDialogAdapterText, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.icon
        flag 2 (0x4L): item.name
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds one observable ImageLoadBind to a layout whose root is a ConstraintLayout holding a
 * ScrollImageView, and loads the item's image path into that view. Setting the variable, or a
 * change notification from the bound object, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and passes the path to
 * ImageLoadBindingAdapter.loadImageUrl. Bit 0x1 means the object was replaced or fully changed,
 * 0x2 means only imagePath changed, and 0x4 means everything is invalid.
 */
package cn.i4.mobile.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.BR;

public class AdapterSlimmingPreviewImageBindingImpl extends AdapterSlimmingPreviewImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterSlimmingPreviewImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: index 0 is the root ConstraintLayout and index 1 is
        // the ScrollImageView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterSlimmingPreviewImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (cn.i4.mobile.slimming.ui.view.ScrollImageView) bindings[1]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them, leaving only the full-invalidate
                // bit; executeBindings still reacts because its mask 0x7 covers all three bits.
                mDirtyFlags = 0x4L;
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
        if (BR.data == variableId) {
            setData((cn.i4.mobile.slimming.data.bind.ImageLoadBind) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.i4.mobile.slimming.data.bind.ImageLoadBind Data) {
        // Moves observer slot 0 from the previous object to the new one, so later property changes
        // on it reach onFieldChange; a null stops observation.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((cn.i4.mobile.slimming.data.bind.ImageLoadBind) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(cn.i4.mobile.slimming.data.bind.ImageLoadBind Data, int fieldId) {
        // Only a whole-object change or an imagePath change marks the binding dirty; any other
        // property returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imagePath) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the same lock the setters use, so a change during
            // the rebind sets a fresh bit and starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.slimming.data.bind.ImageLoadBind data = mData;
        java.lang.String dataImagePath = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no data the path stays null, and loadImageUrl is still called with that
                // null.
                if (data != null) {
                    // read data.imagePath
                    dataImagePath = data.getImagePath();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            cn.i4.mobile.commonsdk.app.original.ui.binding.ImageLoadBindingAdapter.loadImageUrl(this.ivImage, dataImagePath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.imagePath
        flag 2 (0x4L): null
    flag mapping end*/
}

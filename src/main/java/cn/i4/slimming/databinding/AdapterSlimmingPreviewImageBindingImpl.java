/*
 * Binds one ImageLoadBind object to a layout that holds a root ConstraintLayout and a
 * ScrollImageView, and passes the object's image path to ImageLoadBindingAdapter.loadImageUrl.
 * Setting the object through setData or setVariable, or a property change on it, ORs a bit into
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits and pushes the path to the view. Observer slot 0 watches the current object, so its
 * field changes arrive through onFieldChange.
 */
package cn.i4.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.slimming.BR;
import cn.i4.slimming.data.bind.ImageLoadBind;

public class AdapterSlimmingPreviewImageBindingImpl extends AdapterSlimmingPreviewImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public AdapterSlimmingPreviewImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for 2 bound views and places the root ConstraintLayout at
        // index 0 and the ScrollImageView at index 1. No includes or id-only views are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AdapterSlimmingPreviewImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the super constructor reserves the single observer slot in which setData
        // registers the data object.
        super(bindingComponent, root, 1
                , (cn.i4.slimming.ui.view.ScrollImageView) bindings[1]
        );
        this.ivImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first frame bind the view even before any data is set; in
        // that case the image path passed on is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the invalidate-all bit, and assigning it rather than ORing it also
            // replaces the all-ones starting value.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setData((ImageLoadBind) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ImageLoadBind Data) {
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
                return onChangeData((ImageLoadBind) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ImageLoadBind Data, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataImagePath = null;
        cn.i4.slimming.data.bind.ImageLoadBind data = mData;

        // Mask 0x7 covers the object, its imagePath property and the invalidate bit, so a change
        // to any of them reloads the image.
        if ((dirtyFlags & 0x7L) != 0) {
                if (data != null) {
                    // read data.imagePath
                    dataImagePath = data.getImagePath();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            cn.i4.basics.ui.binding.ImageLoadBindingAdapter.loadImageUrl(this.ivImage, dataImagePath);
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

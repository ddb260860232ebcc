/*
 * Binds the like-group layout, whose only mapped view is the root ConstraintLayout. Both setters
 * store their argument without setting a dirty bit or requesting a rebind, and executeBindings
 * writes to no view, so the stored values are read only through the getters. The dirty flags still
 * follow the usual cycle: invalidateAll sets 0x4, and hasPendingBindings reports true until
 * executeBindings clears it.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.BR;

public class AdapterSlimmingImageLikeGroupBindingImpl extends AdapterSlimmingImageLikeGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterSlimmingImageLikeGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of views collected, just the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdapterSlimmingImageLikeGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and onFieldChange handles only slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.likeChildAdapter == variableId) {
            setLikeChildAdapter((androidx.recyclerview.widget.ListAdapter) variable);
        }
        else if (BR.likeData == variableId) {
            setLikeData((cn.i4.mobile.slimming.data.bind.ImageLikeShow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLikeChildAdapter(@Nullable androidx.recyclerview.widget.ListAdapter LikeChildAdapter) {
        this.mLikeChildAdapter = LikeChildAdapter;
    }

    @Override
    public void setLikeData(@Nullable cn.i4.mobile.slimming.data.bind.ImageLikeShow LikeData) {
        this.mLikeData = LikeData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLikeData((cn.i4.mobile.slimming.data.bind.ImageLikeShow) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) sets bit 0x1 and returns true; a notification for
     * a single property returns false and triggers no rebind.
     */
    private boolean onChangeLikeData(cn.i4.mobile.slimming.data.bind.ImageLikeShow LikeData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since no view here depends on a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private /* synthetic */ long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): likeData._all
        flag mapping end*/
}

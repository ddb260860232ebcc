/*
 * Concrete group-row binding whose layout binds no expressions. mapBindings maps only the root
 * ConstraintLayout, the setters just store their values, and executeBindings only clears the
 * pending flags. The dirty-flag handling still gives hasPendingBindings its usual meaning.
 * invalidateAll sets 0x4, a full property change on an ImageLikeShow registered at local id 0 sets
 * 0x1, and the next binding pass resets both to zero.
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

public class AdapterSlimmingImageLikeGroupBindingImpl extends AdapterSlimmingImageLikeGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with all bits set, so the binding reports pending work until the first pass clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public AdapterSlimmingImageLikeGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The layout has one tagged view, the root, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AdapterSlimmingImageLikeGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidation bit here. Because executeBindings reads no bits, it
            // only makes hasPendingBindings return true until the next pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Both known ids are handled; any other id returns false.
        if (BR.likeChildAdapter == variableId) {
            setLikeChildAdapter((androidx.recyclerview.widget.ListAdapter) variable);
        }
        else if (BR.likeData == variableId) {
            setLikeData((cn.i4.slimming.data.bind.ImageLikeShow) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLikeChildAdapter(@Nullable androidx.recyclerview.widget.ListAdapter LikeChildAdapter) {
        // Stores the adapter without setting a dirty bit or requesting a rebind, since
        // executeBindings never reads it.
        this.mLikeChildAdapter = LikeChildAdapter;
    }

    @Override
    public void setLikeData(@Nullable cn.i4.slimming.data.bind.ImageLikeShow LikeData) {
        // Stores the data without calling updateRegistration or setting a dirty bit.
        this.mLikeData = LikeData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeLikeData((cn.i4.slimming.data.bind.ImageLikeShow) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeLikeData(cn.i4.slimming.data.bind.ImageLikeShow LikeData, int fieldId) {
        // Only a change of all properties counts; a single-property notification returns false and
        // leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout; only the pending flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Shows a clear result in two text views, built from a nullable Long size and a nullable Boolean
 * status. The setters store a value, OR in a dirty bit and request a rebind, and executeBindings
 * copies and clears the bits under the lock. Every bit falls within the one 0x7 mask, so any
 * change rebuilds both strings from the current pair of values. No fields are observed.
 */
package cn.i4.mobile.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;

public class IncludeSlimmingDocumentClearCompleteBindingImpl extends IncludeSlimmingDocumentClearCompleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These two views have ids but no expressions. mapBindings places them at indices 1 and 4
        // so the constructor can pass them up.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_clear_success, 1);
        sViewsWithIds.put(R.id.btn_success, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    public IncludeSlimmingDocumentClearCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeSlimmingDocumentClearCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts show that ivClearHint and ivClearSize are text views at indices 2 and 3, while
        // index 1 is the image view and index 4 the button.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the two tag-found text views have their tags cleared.
        this.ivClearHint.setTag(null);
        this.ivClearSize.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The null flag 0x4 lies inside the 0x7 mask, so the first pass writes both texts
                // even before any setter runs.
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
        // Any other id returns false and changes nothing.
        if (BR.clearSize == variableId) {
            setClearSize((java.lang.Long) variable);
        }
        else if (BR.clearStatus == variableId) {
            setClearStatus((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClearSize(@Nullable java.lang.Long ClearSize) {
        this.mClearSize = ClearSize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clearSize);
        super.requestRebind();
    }
    public void setClearStatus(@Nullable java.lang.Boolean ClearStatus) {
        this.mClearStatus = ClearStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clearStatus);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long clearSize = mClearSize;
        java.lang.Boolean clearStatus = mClearStatus;
        java.lang.String clearStatusIvClearHint = null;
        java.lang.String clearStatusIvClearSize = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxClearStatus = false;

        if ((dirtyFlags & 0x7L) != 0) {
                // safeUnbox turns a null status into false, which selects the optimal strings.
                androidxDatabindingViewDataBindingSafeUnboxClearStatus = androidx.databinding.ViewDataBinding.safeUnbox(clearStatus);
                clearStatusIvClearHint = androidxDatabindingViewDataBindingSafeUnboxClearStatus ? ivClearHint.getResources().getString(R.string.slimming_clear_complete) : ivClearHint.getResources().getString(R.string.slimming_clear_optimal);
                // Only a true status reads clearSize. A null size unboxes to 0, and the result of
                // byte2FitMemorySize, with 2 as its second argument, fills the format of
                // slimming_clear_release_size. With a false status the size is ignored, yet a size
                // change still reruns this pass.
                clearStatusIvClearSize = androidxDatabindingViewDataBindingSafeUnboxClearStatus ? ivClearSize.getResources().getString(R.string.slimming_clear_release_size, cn.i4.mobile.slimming.utils.slimming.ScanFileUtils.byte2FitMemorySize(androidx.databinding.ViewDataBinding.safeUnbox(clearSize), 2)) : ivClearSize.getResources().getString(R.string.slimming_clear_optimal_hint);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivClearHint, clearStatusIvClearHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivClearSize, clearStatusIvClearSize);
        }
    }
    /**
     * Starts with every bit set, but invalidateAll at the end of the constructor replaces it with
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clearSize
        flag 1 (0x2L): clearStatus
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

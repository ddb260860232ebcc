package cn.i4.mobile.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;

/**
 * Binds completeText to tvEmpty. No observable fields are tracked, so only setter calls mark it
 * dirty.
 */
public class IncludeProcessIgnoreEmptyBindingImpl extends IncludeProcessIgnoreEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ivEmpty has no binding expression, so it is found by id at slot 2. Slot 0 is the root
        // and slot 1 is tvEmpty.
        sViewsWithIds.put(R.id.iv_empty, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public IncludeProcessIgnoreEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, tvEmpty, and ivEmpty.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeProcessIgnoreEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // ivEmpty's tag is left alone because it was located by id, not by tag.
        this.tvEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 forces a full rebind. executeBindings tests 0x3, covering this flag and
                // the completeText flag 0x1.
                mDirtyFlags = 0x2L;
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
        if (BR.completeText == variableId) {
            setCompleteText((String) variable);
        }
        else {
            // Unknown variable ids return false, so a caller can tell the variable is not declared
            // in this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompleteText(@Nullable String CompleteText) {
        this.mCompleteText = CompleteText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.completeText);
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
            // Snapshot and clear under the lock, so a setter that runs during binding marks the
            // binding dirty again.
            mDirtyFlags = 0;
        }
        String completeText = mCompleteText;

        if ((dirtyFlags & 0x3L) != 0) {
            // The first binding writes completeText even if it was never set, because of the 0x2
            // flag, so tvEmpty receives null.
            TextViewBindingAdapter.setText(this.tvEmpty, completeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): completeText
        flag 1 (0x2L): null
    flag mapping end*/
}

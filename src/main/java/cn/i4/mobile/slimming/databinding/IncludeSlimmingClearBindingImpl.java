/*
 * Binds a nullable Long selection size and a click listener to btnClear. Each setter stores its
 * value, ORs in its dirty bit and requests a rebind, and executeBindings then updates only the
 * views whose masks match the copied bits. No fields are observed, so the views change only
 * through the setters or invalidateAll.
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

public class IncludeSlimmingClearBindingImpl extends IncludeSlimmingClearBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // ll_clear has an id but no expression, so mapBindings puts it at index 2 and the
        // constructor passes it up as the LinearLayoutCompat.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_clear, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    public IncludeSlimmingClearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeSlimmingClearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the tag-found button have their tags cleared. The id-mapped ll_clear
        // keeps its tag.
        this.btnClear.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the null flag and lies in both the 0x5 and 0x6 masks, so the first pass
                // sets every binding even if no setter was called.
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
        // Any other id returns false. A value of the wrong type for a known id fails the cast with
        // a ClassCastException.
        if (BR.allSelectSize == variableId) {
            setAllSelectSize((java.lang.Long) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAllSelectSize(@Nullable java.lang.Long AllSelectSize) {
        this.mAllSelectSize = AllSelectSize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.allSelectSize);
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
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
        java.lang.Long allSelectSize = mAllSelectSize;
        android.view.View.OnClickListener onClick = mOnClick;
        long androidxDatabindingViewDataBindingSafeUnboxAllSelectSize = 0;
        boolean allSelectSizeNotZero = false;

        // 0x5 = allSelectSize 0x1 | null 0x4. safeUnbox turns a null size into 0, so with no size
        // set the button is disabled and clearTextSpan gets 0, while a size of 1024 enables it.
        if ((dirtyFlags & 0x5L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxAllSelectSize = androidx.databinding.ViewDataBinding.safeUnbox(allSelectSize);
                allSelectSizeNotZero = androidxDatabindingViewDataBindingSafeUnboxAllSelectSize != 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnClear.setEnabled(allSelectSizeNotZero);
            cn.i4.mobile.slimming.ui.binding.SlimmingDataBindingAdapter.clearTextSpan(this.btnClear, androidxDatabindingViewDataBindingSafeUnboxAllSelectSize);
        }
        // 0x6 = onClick 0x2 | null 0x4, so changing only the size never resets the listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnClear.setOnClickListener(onClick);
        }
    }
    /**
     * Starts with every bit set, but invalidateAll at the end of the constructor replaces it with
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): allSelectSize
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

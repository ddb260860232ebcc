/*
 * Binds one nullable Integer, status, to three animation adapters on a completion layout: the
 * root, the tvCompleteOptimal text and btnClear. setStatus stores the value, sets bit 0x1 and
 * requests a rebind. executeBindings unboxes it, with null becoming 0, and passes the same number
 * to the root and button adapters. tvCompleteOptimal receives only whether the number equals 4.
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

public class IncludeClearClearCompleteBindingImpl extends IncludeClearClearCompleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only two views are mapped by id, at slots 1 and 3. Slots 2 and 4 hold the views reached
        // by tag, and the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_complete, 1);
        sViewsWithIds.put(R.id.tv_complete_other, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    public IncludeClearClearCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeClearClearCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCompleteOptimal.setTag(null);
        this.btnClear.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask, so the first pass runs all three adapters, with
                // status 0 if none was set.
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
        // Other ids return false, and a value that is not an Integer throws ClassCastException at
        // the cast.
        if (BR.status == variableId) {
            setStatus((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(@Nullable java.lang.Integer Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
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
        java.lang.Integer status = mStatus;
        int androidxDatabindingViewDataBindingSafeUnboxStatus = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns a null Integer into 0.
                androidxDatabindingViewDataBindingSafeUnboxStatus = androidx.databinding.ViewDataBinding.safeUnbox(status);
        }
        // For example, setStatus(4) sends 4 to the root and button adapters and true to
        // clearCompleteAnim, while setStatus(2) sends 2 and false. Calling setStatus twice before
        // the pass binds only the second value, because the bit is just OR-ed in.
        if ((dirtyFlags & 0x3L) != 0) {
            cn.i4.mobile.slimming.ui.binding.AnimationDataBindingAdapter.processClearCompleteAnim(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxStatus);
            cn.i4.mobile.slimming.ui.binding.AnimationDataBindingAdapter.clearCompleteAnim(this.tvCompleteOptimal, androidxDatabindingViewDataBindingSafeUnboxStatus == 4);
            cn.i4.mobile.slimming.ui.binding.AnimationDataBindingAdapter.processClearCompleteClick(this.btnClear, androidxDatabindingViewDataBindingSafeUnboxStatus);
        }
    }
    /**
     * Bit 0x1 is status and bit 0x2 is the full rebind. The all-ones start value is replaced by
     * invalidateAll before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

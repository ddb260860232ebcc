/*
 * Binds three variables to the clear-complete layout: the cleared size, the clear status and the
 * back-click listener. Each setter stores its value, sets its own dirty bit and asks for a rebind.
 * executeBindings then takes and clears the bits under the lock and rewrites only the views whose
 * inputs changed. The status picks both texts, the size is shown only when the status is true, and
 * the listener goes to the button.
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

public class IncludeSlimmingRubbishClearCompleteBindingImpl extends IncludeSlimmingRubbishClearCompleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image view has an id but no expression, so it is found by id and fills slot 1 of the
        // five-slot array.
        sViewsWithIds.put(R.id.iv_complete, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    public IncludeSlimmingRubbishClearCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeSlimmingRubbishClearCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views; the id-found image view is
        // not touched.
        this.mboundView0.setTag(null);
        this.tvCompleteOptimal.setTag(null);
        this.tvCompleteOther.setTag(null);
        this.btnClear.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);

        // Sets the full-refresh bit so the first pass writes every text and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of OR-ing them, which is harmless because bit 3
                // is in both masks (0xb and 0xc).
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

    /**
     * Returns false for an unknown id so the caller can tell it was ignored; a value of the wrong
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clearSize == variableId) {
            setClearSize((java.lang.Long) variable);
        }
        else if (BR.clearStatus == variableId) {
            setClearStatus((java.lang.Boolean) variable);
        }
        else if (BR.backClick == variableId) {
            setBackClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter marks only its own bit, so several setters called in a row are handled together
     * in one scheduled pass.
     */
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
    public void setBackClick(@Nullable android.view.View.OnClickListener BackClick) {
        this.mBackClick = BackClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.backClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only the setters trigger updates.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a setter called during this pass
            // sets a fresh bit for the next pass, and that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long clearSize = mClearSize;
        java.lang.Boolean clearStatus = mClearStatus;
        android.view.View.OnClickListener backClick = mBackClick;
        java.lang.String clearStatusTvCompleteOptimal = null;
        java.lang.String clearStatusTvCompleteOther = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxClearStatus = false;

        // 0xb is clearSize, clearStatus and full refresh; after setBackClick alone the flags are
        // 0x4 and 0x4 & 0xb is 0, so the texts stay as they are.
        if ((dirtyFlags & 0xbL) != 0) {
                // safeUnbox turns a null status into false, so an unset status shows the two
                // optimal strings; a null size likewise becomes 0.
                androidxDatabindingViewDataBindingSafeUnboxClearStatus = androidx.databinding.ViewDataBinding.safeUnbox(clearStatus);
                // true: files were cleaned, the released size is shown; false: nothing to clean
                clearStatusTvCompleteOptimal = androidxDatabindingViewDataBindingSafeUnboxClearStatus ? tvCompleteOptimal.getResources().getString(R.string.slimming_clear_complete) : tvCompleteOptimal.getResources().getString(R.string.slimming_clear_optimal);
                clearStatusTvCompleteOther = androidxDatabindingViewDataBindingSafeUnboxClearStatus ? tvCompleteOther.getResources().getString(R.string.slimming_clear_release_size, cn.i4.mobile.slimming.utils.slimming.ScanFileUtils.byte2FitMemorySize(androidx.databinding.ViewDataBinding.safeUnbox(clearSize), 2)) : tvCompleteOther.getResources().getString(R.string.slimming_clear_optimal_hint);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompleteOptimal, clearStatusTvCompleteOptimal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompleteOther, clearStatusTvCompleteOther);
        }
        // 0xc is backClick plus full refresh; a null listener is passed through and clears the
        // click handler.
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnClear.setOnClickListener(backClick);
        }
    }
    /**
     * The all-ones start value is overwritten by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clearSize
        flag 1 (0x2L): clearStatus
        flag 2 (0x4L): backClick
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}

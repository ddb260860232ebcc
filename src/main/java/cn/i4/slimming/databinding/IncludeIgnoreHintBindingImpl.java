/*
 * Concrete binding for include_ignore_hint that pushes the description string into tvHint.
 * setDescription sets bit 0x1 in mDirtyFlags and requests a rebind, and invalidateAll sets bit
 * 0x2. executeBindings later takes and clears the flags under the object lock, then writes the
 * text if either bit was set. The constructor maps the view tree into a four-slot array, fills the
 * final fields from it and calls invalidateAll, so the first binding pass always runs.
 */
package cn.i4.slimming.databinding;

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

import cn.i4.slimming.BR;
import cn.i4.slimming.R;

public class IncludeIgnoreHintBindingImpl extends IncludeIgnoreHintBinding {

    /**
     * The layout has no nested include layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of untagged views to array slots: iv_hint_src goes to slot 2 and iv_hint to
        // slot 3. Slots 0 and 1 are filled from the tags on the root and on tvHint.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_hint_src, 2);
        sViewsWithIds.put(R.id.iv_hint, 3);
    }

    public IncludeIgnoreHintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots, one for each view the binding references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeIgnoreHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: ivHint comes from slot 3 and ivHintSrc from
        // slot 2, which matches sViewsWithIds above. A local field count of 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // Removes the marker tags that mapBindings read, which leaves these view tags free for
        // other use.
        this.clProcessHint.setTag(null);
        this.tvHint.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later find it from that
        // view.
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings writes the text even if
        // setDescription is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than OR-ing them, so a pending 0x1 bit is dropped.
                // That loss is harmless because 0x2 alone already passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.description is accepted, and any other id returns false. A value that is not a
        // String throws ClassCastException.
        if (BR.description == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescription(@Nullable String Description) {
        // The field is written before the bit is set under the lock. A later executeBindings that
        // reads the bit therefore also reads the new value.
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding as an Observable. This is separate from the view
        // update requested next.
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock matters for setters that run during this
        // pass: their new bits are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String description = mDescription;

        // The 0x3 mask covers both bits. For example, 0x1 after setDescription or 0x2 after
        // invalidateAll each give a non-zero result, so the text is written; only flags of 0 skip
        // it.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvHint, description);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): description
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds one group row of the rubbish-clear list to a RubbishExpandData. The expansion drawable
 * goes to ivExpansion, the check state to radioCheck, the title to tvTitle, and the byte total
 * goes to tvSize after ScanFileUtils.byte2FitMemorySize formats it with 2 as its second argument.
 * setRubbishGroupData stores the object, observes it through registration slot 0 and marks bit
 * 0x1; later property changes arrive through onFieldChange and each sets its own bit.
 * executeBindings takes and clears the dirty bits under the lock, then reads and writes only the
 * values whose bits are set. The constructor calls invalidateAll, so a fresh instance is fully
 * bound on its first pass.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;

public class AdapterSlimmingRubbishClearGroupBindingImpl extends AdapterSlimmingRubbishClearGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // view_line has an ID but no binding expression, so it is found by its ID and stored at
        // index 5 of the six-entry bindings array; indices 0 to 4 come from the binding tags in
        // the layout.
        sViewsWithIds.put(R.id.view_line, 5);
    }

    public AdapterSlimmingRubbishClearGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a six-entry array (indices 0 to 5), which
        // the private constructor casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterSlimmingRubbishClearGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable registration slots; only slot 0, holding the group
        // data, is used.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Removes the tags the layout used to mark bound views, now that mapBindings has found
        // them; setRootTag then ties the root view to this binding.
        this.clDate.setTag(null);
        this.ivExpansion.setTag(null);
        this.radioCheck.setTag(null);
        this.tvSize.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit: every mask in executeBindings includes it, so each
                // view is written on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set dirty bit means executeBindings still has work; the flags are read under the
            // same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.rubbishGroupData == variableId) {
            setRubbishGroupData((cn.i4.mobile.slimming.data.bind.RubbishExpandData) variable);
        }
        else if (BR.rubbishChildAdapter == variableId) {
            setRubbishChildAdapter((androidx.recyclerview.widget.ListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRubbishGroupData(@Nullable cn.i4.mobile.slimming.data.bind.RubbishExpandData RubbishGroupData) {
        // Points slot 0's listener at the new object so its property notifications reach
        // onFieldChange.
        updateRegistration(0, RubbishGroupData);
        this.mRubbishGroupData = RubbishGroupData;
        synchronized(this) {
            // Bit 0x1 is part of every read mask, so replacing the object refreshes all four
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rubbishGroupData);
        super.requestRebind();
    }
    @Override
    public void setRubbishChildAdapter(@Nullable androidx.recyclerview.widget.ListAdapter RubbishChildAdapter) {
        this.mRubbishChildAdapter = RubbishChildAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRubbishGroupData((cn.i4.mobile.slimming.data.bind.RubbishExpandData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRubbishGroupData(cn.i4.mobile.slimming.data.bind.RubbishExpandData RubbishGroupData, int fieldId) {
        // BR._all means the whole object changed, so it marks the same bit as replacing the object
        // and every view is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.expansionDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.allSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.check) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change that arrives while the views
        // are being written sets a fresh bit and is bound on the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the data is null: size 0, no drawable,
        // unchecked and no title.
        long allSizeRubbishGroupData = 0;
        android.graphics.drawable.Drawable expansionDrawableRubbishGroupData = null;
        boolean checkRubbishGroupData = false;
        java.lang.String titleRubbishGroupData = null;
        java.lang.String allSizeRubbishGroupDataString = null;
        cn.i4.mobile.slimming.data.bind.RubbishExpandData RubbishGroupData = mRubbishGroupData;
        // 0x7d is the union of the four read masks below, so a pass with no relevant bits skips
        // every read.
        if ((dirtyFlags & 0x7dL) != 0) {
            // 0x51 is the full refresh 0x40 plus the object bit 0x1 plus the size bit 0x10. For
            // example, if only allSize changed, dirtyFlags is 0x10, so this block and the tvSize
            // write run while the title, drawable and check blocks are skipped.
            if((dirtyFlags & 0x51L) != 0) {
                // With null data the size stays 0 and is still formatted, so tvSize shows the
                // formatted zero rather than being cleared.
                if (RubbishGroupData != null) {
                    // read RubbishGroupData.allSize
                    allSizeRubbishGroupData = RubbishGroupData.getAllSize();
                }
                // read cn.i4.mobile.slimming.utils.slimming.ScanFileUtils.byte2FitMemorySize(allSizeRubbishGroupData,2)
                allSizeRubbishGroupDataString = cn.i4.mobile.slimming.utils.slimming.ScanFileUtils.byte2FitMemorySize(allSizeRubbishGroupData, 2);
            }
            if((dirtyFlags & 0x45L) != 0) {
                if (RubbishGroupData != null) {
                    // read RubbishGroupData.expansionDrawable
                    expansionDrawableRubbishGroupData = RubbishGroupData.getExpansionDrawable();
                }
            }
            if((dirtyFlags & 0x61L) != 0) {
                if (RubbishGroupData != null) {
                    // read RubbishGroupData.check
                    checkRubbishGroupData = RubbishGroupData.isCheck();
                }
            }
            if((dirtyFlags & 0x49L) != 0) {
                if (RubbishGroupData != null) {
                    // read RubbishGroupData.title
                    titleRubbishGroupData = RubbishGroupData.getTitle();
                }
            }
        }
        // The writes use the same masks as the reads, so a view is touched only when the value fed
        // to it was just read.
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivExpansion, expansionDrawableRubbishGroupData);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioCheck, checkRubbishGroupData);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, allSizeRubbishGroupDataString);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleRubbishGroupData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

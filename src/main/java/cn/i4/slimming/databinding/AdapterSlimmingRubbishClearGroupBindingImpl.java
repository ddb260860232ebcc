/*
 * Concrete binding for the rubbish group row, keeping views in sync with one observable
 * RubbishExpandData through a bit mask of dirty flags. Setting the data object, or any of its
 * observed properties changing, sets a bit and requests a rebind. executeBindings then reads only
 * the getters whose bits are set and pushes the values into the image, radio button and two text
 * views. The child adapter variable is only stored and never reaches a view. All access to
 * mDirtyFlags is synchronized on this instance, because setters and change callbacks can set bits
 * while a rebind pass clears them.
 */
package cn.i4.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;

import cn.i4.slimming.BR;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.RubbishExpandData;

public class AdapterSlimmingRubbishClearGroupBindingImpl extends AdapterSlimmingRubbishClearGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view_line has an id but no bound expression, so it is mapped by id to slot 5 rather than
        // found through a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 5);
    }

    public AdapterSlimmingRubbishClearGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are reserved: the root in slot 0, the four bound views in slots 1 to 4, and
        // viewLine in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterSlimmingRubbishClearGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot used for RubbishGroupData; note that the radio
        // button comes from slot 4, the size text from slot 3 and the title from slot 2.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (View) bindings[5]
            );
        // Removes the tags that mapBindings used to find each bound view, so they do not stay
        // attached to the views.
        this.clDate.setTag(null);
        this.ivExpansion.setTag(null);
        this.radioCheck.setTag(null);
        this.tvSize.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules a full first bind so the views show values even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, and every read-and-apply mask below includes it,
                // so a single flag forces every bound view to update.
                mDirtyFlags = 0x40L;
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
        if (BR.rubbishGroupData == variableId) {
            setRubbishGroupData((RubbishExpandData) variable);
        }
        else if (BR.rubbishChildAdapter == variableId) {
            setRubbishChildAdapter((ListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRubbishGroupData(@Nullable RubbishExpandData RubbishGroupData) {
        // Moves the observation in slot 0 to the new object, so later property changes on it
        // arrive in onFieldChange; passing null just stops observing.
        updateRegistration(0, RubbishGroupData);
        this.mRubbishGroupData = RubbishGroupData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rubbishGroupData);
        // Bit 0x1 marks the whole object as replaced, and every mask in executeBindings includes
        // it, so a new object refreshes all four views.
        super.requestRebind();
    }
    public void setRubbishChildAdapter(@Nullable ListAdapter RubbishChildAdapter) {
        // Only stores the adapter; executeBindings never reads it and no dirty bit or rebind
        // request follows.
        this.mRubbishChildAdapter = RubbishChildAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so changes from any other slot are ignored and
        // reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeRubbishGroupData((RubbishExpandData) object, fieldId);
        }
        return false;
    }
    /**
     * Each observed property maps to its own bit: expansionDrawable to 0x4, title to 0x8, allSize
     * to 0x10 and check to 0x20; BR._all sets 0x1 and so refreshes everything.
     */
    private boolean onChangeRubbishGroupData(RubbishExpandData RubbishGroupData, int fieldId) {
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
        // Takes the pending bits and clears them in one locked step, so a change made during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rubbishAllSizeTvSizeJavaLangStringNullRubbishAllSize = null;
        android.graphics.drawable.Drawable rubbishExpansionDrawableIvExpansionAndroidGraphicsDrawableDrawableNullRubbishGroupDataGetExpansionDrawable = null;
        boolean check = false;
        java.lang.String rubbishTitle = null;
        cn.i4.slimming.data.bind.RubbishExpandData rubbishGroupData = mRubbishGroupData;

        // 0x7d is the union of all bits that require reading the data object, namely 0x1, 0x4,
        // 0x8, 0x10, 0x20 and 0x40.
        if ((dirtyFlags & 0x7dL) != 0) {

            // Unlike the other values, the size is computed even with no data object, using 0L;
            // for example, a title-only change (0x8) skips this block, while a new object (0x1) or
            // a size change (0x10) enters it.
            if ((dirtyFlags & 0x51L) != 0) {
                    // read RubbishGroupData.allSize
                    rubbishAllSizeTvSizeJavaLangStringNullRubbishAllSize = cn.i4.slimming.utils.slimming.ScanFileUtils.byte2FitMemorySize(rubbishGroupData != null ? rubbishGroupData.getAllSize() : 0L, (int) 2);
            }
                // With a null data object the drawable stays null, check stays false and the title
                // stays null, so the views are cleared rather than left showing the previous item.
                if (rubbishGroupData != null) {
                    if ((dirtyFlags & 0x45L) != 0) {
                        // read RubbishGroupData.expansionDrawable
                        rubbishExpansionDrawableIvExpansionAndroidGraphicsDrawableDrawableNullRubbishGroupDataGetExpansionDrawable = rubbishGroupData.getExpansionDrawable();
                    }
                    if ((dirtyFlags & 0x61L) != 0) {
                        // read RubbishGroupData.check
                        check = rubbishGroupData.isCheck();
                    }
                    if ((dirtyFlags & 0x49L) != 0) {
                        // read RubbishGroupData.title
                        rubbishTitle = rubbishGroupData.getTitle();
                    }
                }
        }
        // Each view is written only when its own bit, 0x1 or 0x40 is set, which matches the masks
        // used above to read the values.
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivExpansion, rubbishExpansionDrawableIvExpansionAndroidGraphicsDrawableDrawableNullRubbishGroupDataGetExpansionDrawable);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioCheck, check);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, rubbishAllSizeTvSizeJavaLangStringNullRubbishAllSize);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, rubbishTitle);
        }
    }
    /**
     * All bits start set as a guard until the constructor's invalidateAll sets the real
     * full-refresh bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

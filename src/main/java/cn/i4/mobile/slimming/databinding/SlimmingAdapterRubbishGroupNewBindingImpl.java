/*
 * Binds one rubbish-group row to a RubbishExpandData item: a title text, a selected-size text
 * whose color follows the check state, a check icon, an expand arrow and a view shown only when
 * expanded. setData registers the item as an observable at local field id 0, so its property
 * notifications reach onFieldChange and onChangeData, which set bits in mDirtyFlags.
 * executeBindings then takes and clears those bits in one locked step and rewrites only the views
 * whose masks match. After construction every change of mDirtyFlags is made under
 * synchronized(this).
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;

public class SlimmingAdapterRubbishGroupNewBindingImpl extends SlimmingAdapterRubbishGroupNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public SlimmingAdapterRubbishGroupNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                     @NonNull View root) {
        // mapBindings collects 6 views from the root; the private constructor reads them back by
        // index 0 to 5, with null include and id tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SlimmingAdapterRubbishGroupNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                      View root,
                                                      Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single id 0 used by setData
        // and onFieldChange; bindings[0] is the root ShadowLayout.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.lihang.ShadowLayout) bindings[0]
            , (android.view.View) bindings[5]
            );
        this.slimmingAdapterImageDetaiSize.setTag(null);
        this.slimmingAdapterImageDetailCheck.setTag(null);
        this.slimmingAdapterImageDetailDate.setTag(null);
        this.slimmingAdapterImageDetailExpansion.setTag(null);
        this.slimmingAdapterImageDetailSl1.setTag(null);
        this.slimmingView.setTag(null);
        setRootTag(root);
        // Forces a first full bind: invalidateAll replaces the all-ones initial mDirtyFlags with
        // 0x10, a bit included in every mask executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Only the data variable is accepted; any other id returns false, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((cn.i4.mobile.slimming.data.bind.RubbishExpandData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.i4.mobile.slimming.data.bind.RubbishExpandData Data) {
        // Moves the id 0 listener to the new item, so notifications from a previous item no longer
        // mark this row dirty.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the whole item changed, so every view group is recomputed on the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((cn.i4.mobile.slimming.data.bind.RubbishExpandData) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to its bit: _all to 0x1, title 0x2, selectSize 0x4, check 0x8. Any other
     * property, including expanded, returns false and marks nothing, so the expanded views refresh
     * only when 0x1 or 0x10 is set.
     */
    private boolean onChangeData(cn.i4.mobile.slimming.data.bind.RubbishExpandData Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selectSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.check) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a change arriving during the bind sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.slimming.data.bind.RubbishExpandData data = mData;
        java.lang.String dataSelectSizeText = null;
        java.lang.String dataTitle = null;
        int dataCheckTextColor = 0;
        android.graphics.drawable.Drawable dataCheckDrawable = null;
        int dataExpandedVisibility = 0;
        android.graphics.drawable.Drawable dataExpandedDrawable = null;

        // With none of the five bits set nothing is read. Null data leaves title null, check and
        // expanded false and the size at 0 bytes.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Each mask is a property bit plus 0x1 and 0x10: after only a check notification
            // dirtyFlags is 0x8, so 0x19 matches but 0x13, 0x11 and 0x15 do not, and only the size
            // color and check icon are rewritten.
            if ((dirtyFlags & 0x13L) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    // read data.check
                    boolean dataCheck = (data != null) ? data.getCheck() : false;
                if((dirtyFlags & 0x19L) != 0) {
                    if(dataCheck) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read data.check ? @color/public_color_4B6FFF : @color/public_color_B8C0D4
                    dataCheckTextColor = ((dataCheck) ? (getColorFromResource(slimmingAdapterImageDetaiSize, R.color.public_color_4B6FFF)) : (getColorFromResource(slimmingAdapterImageDetaiSize, R.color.public_color_B8C0D4)));
                    // read data.check ? @drawable/public_svg_select : @drawable/public_svg_select_not
                    dataCheckDrawable = ((dataCheck) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(slimmingAdapterImageDetailCheck.getContext(), R.drawable.public_svg_select)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(slimmingAdapterImageDetailCheck.getContext(), R.drawable.public_svg_select_not)));
            }
            // expanded has no bit of its own; true shows slimmingView with the top arrow, false
            // hides it with GONE so it takes no space.
            if ((dirtyFlags & 0x11L) != 0) {
                    // read data.expanded
                    boolean dataExpanded = (data != null) ? data.isExpanded() : false;
                if((dirtyFlags & 0x11L) != 0) {
                    if(dataExpanded) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read data.expanded ? View.VISIBLE : View.GONE
                    dataExpandedVisibility = ((dataExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read data.expanded ? @drawable/public_svg_spansion_top : @drawable/public_svg_spansion_bottom
                    dataExpandedDrawable = ((dataExpanded) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(slimmingAdapterImageDetailExpansion.getContext(), R.drawable.public_svg_spansion_top)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(slimmingAdapterImageDetailExpansion.getContext(), R.drawable.public_svg_spansion_bottom)));
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    // read data.selectSize as readable size text
                    dataSelectSizeText = cn.i4.mobile.slimming.utils.slimming.ScanFileUtils.byte2FitMemorySize((data != null) ? data.getSelectSize() : 0L, 2);
            }
        }
        // All writes follow all reads and use the same mask as their read, so a view is only
        // touched when its value was computed in this pass.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slimmingAdapterImageDetaiSize, dataSelectSizeText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.slimmingAdapterImageDetaiSize.setTextColor(dataCheckTextColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.slimmingAdapterImageDetailCheck, dataCheckDrawable);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slimmingAdapterImageDetailDate, dataTitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.slimmingAdapterImageDetailExpansion, dataExpandedDrawable);
            this.slimmingView.setVisibility(dataExpandedVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.title
        flag 2 (0x4L): data.selectSize
        flag 3 (0x8L): data.check
        flag 4 (0x10L): null
        flags 5-12 (0x20L-0x1000L): branches of data.check and data.expanded
    flag mapping end*/
}

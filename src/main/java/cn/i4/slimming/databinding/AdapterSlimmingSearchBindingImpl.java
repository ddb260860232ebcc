/*
 * Concrete binding that turns one observable SlimmingLoadItem into the look of a search row.
 * Setting the item, or a change to one of its observed properties, sets a dirty bit and requests a
 * rebind. executeBindings then reads only the properties whose bits are set. The integer status
 * decides which of the progress bar, success icon, size text and clear-data label are shown and
 * which bottom margins apply. Icon, text and size come straight from the item's getters, and the
 * clear-data label's background is applied only on a full refresh. mDirtyFlags is always read and
 * written under a lock on this instance.
 */
package cn.i4.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.slimming.BR;
import cn.i4.slimming.data.bind.SlimmingLoadItem;

public class AdapterSlimmingSearchBindingImpl extends AdapterSlimmingSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here is mapped by id alone; all seven are located through binding tags.
        sViewsWithIds = null;
    }

    public AdapterSlimmingSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are reserved: the root in slot 0 and the six bound child views in slots 1 to
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterSlimmingSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot for the load item; note the slot order, where for
        // example the success icon comes from slot 5 and the progress bar from slot 4.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the tags used to locate each bound view so they do not remain on the views after
        // binding.
        this.clHeight.setTag(null);
        this.ivIcon.setTag(null);
        this.ivLoadSuccess.setTag(null);
        this.ivSlimmingSize.setTag(null);
        this.ivText.setTag(null);
        this.progressLoad.setTag(null);
        this.tvClearData.setTag(null);
        setRootTag(root);
        // Requests a full first bind so visibility, margins and the label background are set even
        // before any item is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; it is part of every mask below and is the only bit
                // that applies the clear-data background.
                mDirtyFlags = 0x20L;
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
        // Returns false for any variable id other than slimmingLoadItem so a generic caller can
        // tell that the value was not applied.
        boolean variableSet = true;
        if (BR.slimmingLoadItem == variableId) {
            setSlimmingLoadItem((SlimmingLoadItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSlimmingLoadItem(@Nullable SlimmingLoadItem SlimmingLoadItem) {
        // Re-targets observable slot 0 to the new item, so its property changes reach
        // onFieldChange; null simply stops observing.
        updateRegistration(0, SlimmingLoadItem);
        this.mSlimmingLoadItem = SlimmingLoadItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.slimmingLoadItem);
        // Bit 0x1 means the whole item was replaced; every property mask includes it, so all
        // properties are reread.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so changes reported for any other slot are not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeSlimmingLoadItem((SlimmingLoadItem) object, fieldId);
        }
        return false;
    }
    /**
     * Property bits are: status 0x2, resourceId 0x4, text 0x8 and totalSize 0x10; BR._all sets
     * 0x1.
     */
    private boolean onChangeSlimmingLoadItem(SlimmingLoadItem SlimmingLoadItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.status) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.resourceId) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.totalSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the pending bits in one locked step, so a change that arrives mid-pass
        // schedules another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String slimmingLoadItemTotalSize = null;
        android.graphics.drawable.Drawable slimmingLoadItemResourceId = null;
        java.lang.String slimmingLoadItemText = null;
        int slimmingLoadItemStatus = 0;
        boolean slimmingLoadItemStatusTwoOrThree = false;
        int ivLoadSuccessVisibility = 0;
        int tvClearDataVisibility = 0;
        int progressLoadVisibility = 0;
        int ivSlimmingSizeVisibility = 0;
        int ivIconMarginBottom = 0;
        int ivTextMarginBottom = 0;
        cn.i4.slimming.data.bind.SlimmingLoadItem slimmingLoadItem = mSlimmingLoadItem;

        // 0x3f covers every bit, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The masks follow one pattern: property bit plus 0x1 plus 0x20, for example 0x31 for
            // totalSize, 0x25 for resourceId and 0x29 for text.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (slimmingLoadItem != null) {
                        // read slimmingLoadItem.totalSize
                        slimmingLoadItemTotalSize = slimmingLoadItem.getTotalSize();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                    if (slimmingLoadItem != null) {
                        // read slimmingLoadItem.resourceId
                        slimmingLoadItemResourceId = slimmingLoadItem.getResourceId();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (slimmingLoadItem != null) {
                        // read slimmingLoadItem.text
                        slimmingLoadItemText = slimmingLoadItem.getText();
                    }
            }
            // Status values and everything derived from them are recomputed on 0x23, that is on
            // status, whole-item or full refresh; a null item leaves status at 0, which shows the
            // progress bar.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (slimmingLoadItem != null) {
                        // read slimmingLoadItem.status
                        slimmingLoadItemStatus = slimmingLoadItem.getStatus();
                    }

                    // read slimmingLoadItem.status == 1 ? View.VISIBLE : View.GONE
                    ivLoadSuccessVisibility = ((slimmingLoadItemStatus == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read slimmingLoadItem.status == 2 ? View.VISIBLE : View.GONE
                    tvClearDataVisibility = ((slimmingLoadItemStatus == 2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read slimmingLoadItem.status == 0 ? View.VISIBLE : View.GONE
                    progressLoadVisibility = ((slimmingLoadItemStatus == 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read slimmingLoadItem.status == 2 || slimmingLoadItem.status == 3
                    slimmingLoadItemStatusTwoOrThree = (slimmingLoadItemStatus == 2) || (slimmingLoadItemStatus == 3);
                    // Worked example: status 2 shows tvClearData and ivSlimmingSize, hides
                    // progress and success icon, and gives margins 18 and 0; status 0 shows only
                    // progress with margins 24 and 24.
                    ivIconMarginBottom = ((slimmingLoadItemStatusTwoOrThree) ? (18) : (24));
                    // Status 1 and status 0 both use 24 for the text margin; only statuses 2 and 3
                    // remove it.
                    ivTextMarginBottom = ((slimmingLoadItemStatusTwoOrThree) ? (0) : (24));
                    // The size text is shown for statuses 2 and 3 only, so status 3 shows the size
                    // without the clear-data label.
                    ivSlimmingSizeVisibility = ((slimmingLoadItemStatusTwoOrThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // All status-dependent views are written together under the same mask used to compute
        // them, so visibility and margins never come from different status values.
        if ((dirtyFlags & 0x23L) != 0) {

            // The same boolean that selects margins is passed on to the layout-reset adapter for
            // the root container.
            cn.i4.slimming.ui.binding.RecyclerViewDataBindingAdapter.resetConstraintLayoutLayout(this.clHeight, slimmingLoadItemStatusTwoOrThree);
            cn.i4.slimming.ui.binding.RecyclerViewDataBindingAdapter.resetMarginBottom(this.ivIcon, ivIconMarginBottom);
            this.ivLoadSuccess.setVisibility(ivLoadSuccessVisibility);
            // The size text deliberately shares the icon's margin value, 18 or 24, rather than the
            // text's.
            cn.i4.slimming.ui.binding.RecyclerViewDataBindingAdapter.resetMarginBottom(this.ivSlimmingSize, ivIconMarginBottom);
            this.ivSlimmingSize.setVisibility(ivSlimmingSizeVisibility);
            cn.i4.slimming.ui.binding.RecyclerViewDataBindingAdapter.resetMarginBottom(this.ivText, ivTextMarginBottom);
            this.progressLoad.setVisibility(progressLoadVisibility);
            this.tvClearData.setVisibility(tvClearDataVisibility);
        }
        // A null item yields a null drawable, which clears the icon rather than keeping the
        // previous one.
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, slimmingLoadItemResourceId);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivSlimmingSize, slimmingLoadItemTotalSize);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivText, slimmingLoadItemText);
        }
        // Every argument except the colour resource is a constant, so the background only needs
        // applying on the full-refresh bit, not on item changes.
        if ((dirtyFlags & 0x20L) != 0) {

            // The fill colour is resolved from R.color.gray_white against tvClearData's own
            // resources; the remaining arguments are fixed literals or nulls.
            cn.i4.basics.ui.binding.DrawablesBindingAdapter.setViewBackground(this.tvClearData,
                        0, (java.lang.Integer) null, getColorFromResource(tvClearData, cn.i4.slimming.R.color.gray_white), 0.8f, 0f, 0f, 20f, 0f, 0f, 0f, 0f,
                        (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 0, 0, (java.lang.Float) null, (java.lang.Float) null,
                        0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, (java.lang.Integer) null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                        (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 0, 0, (java.lang.Float) null, (java.lang.Float) null,
                        0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, (java.lang.Integer) null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                        (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 0, 0, (java.lang.Float) null, (java.lang.Float) null,
                        0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, (java.lang.Integer) null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                        (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 0, 0, (java.lang.Float) null, (java.lang.Float) null,
                        0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, (java.lang.Integer) null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                        (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 0, 0, (java.lang.Float) null, (java.lang.Float) null,
                        0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, (java.lang.Integer) null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                        (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 0, 0, (java.lang.Float) null, (java.lang.Float) null,
                        0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, (java.lang.Integer) null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                        (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 0, 0, (java.lang.Float) null, (java.lang.Float) null,
                        0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                        (android.graphics.drawable.Drawable) null,
                        (android.graphics.drawable.Drawable) null,
                        (android.graphics.drawable.Drawable) null,
                        (android.graphics.drawable.Drawable) null,
                        (android.graphics.drawable.Drawable) null,
                        (android.graphics.drawable.Drawable) null,
                        (android.graphics.drawable.Drawable) null);
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll replaces them with the single
     * full-refresh bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

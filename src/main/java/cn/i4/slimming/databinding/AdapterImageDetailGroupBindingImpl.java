/*
 * Binds one ImageClearBind group row to its expand icon, check radio button, date label and size
 * label. Setting detailGroupData registers the object as observed field 0 and sets bit 0x1. Later
 * property-change callbacks set narrower bits in mDirtyFlags. executeBindings copies and clears
 * those bits, re-reads only the properties whose masks match, and writes only the matching views.
 * The setters, the change callbacks and the binding pass all share mDirtyFlags, so every access to
 * it holds the lock on this object. The adapter variable is stored but sets no bit and feeds no
 * view.
 */
package cn.i4.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.slimming.BR;
import cn.i4.slimming.R;

public class AdapterImageDetailGroupBindingImpl extends AdapterImageDetailGroupBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots in the bindings array:
        // cl_date goes to 5 and view goes to 6. The views bound by expressions fill slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_date, 5);
        sViewsWithIds.put(R.id.view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterImageDetailGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, slots 0 to 6, matching the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterImageDetailGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields; only detailGroupData, at index 0, is ever
        // registered. Slots are passed in the base constructor's parameter order, so slot 5
        // (cl_date) comes first.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Each view found through mapping has its tag reset to null, and setRootTag then ties the
        // root view to this binding.
        this.ivExpansion.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioCheck.setTag(null);
        this.tvDate.setTag(null);
        this.tvSize.setTag(null);
        setRootTag(root);
        // Requests a first pass that fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and is part of every view mask (0x45, 0x49, 0x51,
                // 0x61). Assigning instead of OR-ing drops any pending narrower bits, which 0x40
                // already covers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was not taken.
        boolean variableSet = true;
        if (BR.detailGroupData == variableId) {
            setDetailGroupData((cn.i4.slimming.data.bind.ImageClearBind) variable);
        }
        else if (BR.detailGroupAdapter == variableId) {
            setDetailGroupAdapter((androidx.recyclerview.widget.ListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailGroupData(@Nullable cn.i4.slimming.data.bind.ImageClearBind DetailGroupData) {
        // Moves observation slot 0 from the previous object to the new one, so property changes on
        // it reach onFieldChange with localFieldId 0.
        updateRegistration(0, DetailGroupData);
        this.mDetailGroupData = DetailGroupData;
        synchronized(this) {
            // Bit 0x1 alone refreshes all four views, because every view mask includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detailGroupData);
        super.requestRebind();
    }
    @Override
    public void setDetailGroupAdapter(@Nullable androidx.recyclerview.widget.ListAdapter DetailGroupAdapter) {
        // Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
        // never reads it.
        this.mDetailGroupAdapter = DetailGroupAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailGroupData((cn.i4.slimming.data.bind.ImageClearBind) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to a dirty bit: BR._all to 0x1 (whole object), expansionDrawable to 0x4,
     * createTimeToDate to 0x8, albumData to 0x10 and check to 0x20. An unrelated property id
     * returns false and schedules nothing.
     */
    private boolean onChangeDetailGroupData(cn.i4.slimming.data.bind.ImageClearBind DetailGroupData, int fieldId) {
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
        else if (fieldId == BR.createTimeToDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.albumData) {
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
        // The flags are copied and zeroed inside one lock. A change that arrives during this pass
        // therefore sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int detailGroupDataAlbumDataSize = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDetailGroupDataCreateTimeToDate = null;
        android.graphics.drawable.Drawable detailGroupDataExpansionDrawable = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDetailGroupDataCreateTimeToDateAndroidxDatabindingViewDataBindingSafeUnboxDetailGroupDataAlbumDataSize = null;
        cn.i4.slimming.data.bind.ImageClearBind detailGroupData = mDetailGroupData;
        java.lang.String tvSizeAndroidResourcesGetStringTvSizeAndroidResourcesGetStringSlimmingImageSizeNumberHintAndroidxDatabindingViewDataBindingSafeUnboxDetailGroupDataAlbumDataSizeAndroidResourcesGetStringSlimmingImageSizeNumberTextAndroidResourcesGetStringSlimmingAppDetailFastClearRight = null;
        java.util.List<cn.i4.slimming.data.bind.ImageLoadBind> detailGroupDataAlbumData = null;
        boolean detailGroupDataCheck = false;

        // 0x7d is 0x40|0x20|0x10|0x8|0x4|0x1, which is every bit except 0x2, the adapter bit that
        // nothing sets.
        if ((dirtyFlags & 0x7dL) != 0) {

                // Each mask is one property bit plus 0x1 and 0x40. For example, 0x45 =
                // 0x40|0x4|0x1, so a change to only createTimeToDate (0x8) skips this read.
                if ((dirtyFlags & 0x45L) != 0) {
                    // When detailGroupData is null, the defaults stand: a null drawable, null date
                    // text, an unchecked button and a size of 0.
                    if (detailGroupData != null) {
                        // read detailGroupData.expansionDrawable
                        detailGroupDataExpansionDrawable = detailGroupData.getExpansionDrawable();
                    }
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    if (detailGroupData != null) {
                        // read detailGroupData.createTimeToDate
                        androidxDatabindingViewDataBindingSafeUnboxDetailGroupDataCreateTimeToDate = detailGroupData.getCreateTimeToDate();
                    }
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (detailGroupData != null) {
                        // read detailGroupData.check
                        detailGroupDataCheck = detailGroupData.isCheck();
                    }
                }

                // 0x51 = 0x40|0x10|0x1. The count falls back to 0 when the object or its list is
                // null, so the size text is still built.
                if ((dirtyFlags & 0x51L) != 0) {
                    if (detailGroupData != null) {
                        // read detailGroupData.albumData
                        detailGroupDataAlbumData = detailGroupData.getAlbumData();
                    }

                        // read detailGroupData.albumData.size()
                        detailGroupDataAlbumDataSize = detailGroupDataAlbumData != null ? detailGroupDataAlbumData.size() : 0;

                    // Joins the hint string, the item count and the text string; with 12 items the
                    // middle part is "12". The next line appends the fast_clear_right string to
                    // form the final label.
                    androidxDatabindingViewDataBindingSafeUnboxDetailGroupDataCreateTimeToDateAndroidxDatabindingViewDataBindingSafeUnboxDetailGroupDataAlbumDataSize = tvSize.getResources().getString(R.string.slimming_image_size_number_hint) + detailGroupDataAlbumDataSize + tvSize.getResources().getString(R.string.slimming_image_size_number_text);
                    tvSizeAndroidResourcesGetStringTvSizeAndroidResourcesGetStringSlimmingImageSizeNumberHintAndroidxDatabindingViewDataBindingSafeUnboxDetailGroupDataAlbumDataSizeAndroidResourcesGetStringSlimmingImageSizeNumberTextAndroidResourcesGetStringSlimmingAppDetailFastClearRight = androidxDatabindingViewDataBindingSafeUnboxDetailGroupDataCreateTimeToDateAndroidxDatabindingViewDataBindingSafeUnboxDetailGroupDataAlbumDataSize + tvSize.getResources().getString(R.string.slimming_app_detail_fast_clear_right);
                }
        }
        // Views are written with the same masks used for the reads above, so each view receives
        // only a value read in this pass.
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivExpansion, detailGroupDataExpansionDrawable);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioCheck, detailGroupDataCheck);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, androidxDatabindingViewDataBindingSafeUnboxDetailGroupDataCreateTimeToDate);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, tvSizeAndroidResourcesGetStringTvSizeAndroidResourcesGetStringSlimmingImageSizeNumberHintAndroidxDatabindingViewDataBindingSafeUnboxDetailGroupDataAlbumDataSizeAndroidResourcesGetStringSlimmingImageSizeNumberTextAndroidResourcesGetStringSlimmingAppDetailFastClearRight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailGroupData
        flag 1 (0x2L): detailGroupAdapter
        flag 2 (0x4L): expansionDrawable
        flag 3 (0x8L): createTimeToDate
        flag 4 (0x10L): albumData
        flag 5 (0x20L): check
        flag 6 (0x40L): null
    flag mapping end*/
}

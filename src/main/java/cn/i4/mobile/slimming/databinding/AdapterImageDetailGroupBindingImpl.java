/*
 * Keeps one image-detail group header in step with an ImageClearBind: the expand icon, the checked
 * state, the date text and a size line built from the album count. The item is observed through
 * slot 0, and each property change ORs its own bit into mDirtyFlags. executeBindings swaps the
 * bits out under the lock and updates only the views whose mask is hit. The bits are 0x1 for the
 * whole item, 0x4 expansionDrawable, 0x8 createTimeToDate, 0x10 albumData, 0x20 check and 0x40
 * full invalidation. The adapter variable is stored for getDetailGroupAdapter but takes no part in
 * any binding.
 */
package cn.i4.mobile.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;

public class AdapterImageDetailGroupBindingImpl extends AdapterImageDetailGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // cl_date and view carry ids but no bound values, so mapBindings places them by id in
        // slots 5 and 6, while the bound views go in slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_date, 5);
        sViewsWithIds.put(R.id.view, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterImageDetailGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are 0 for the root, 1 to 4 for the bound views, and 5 and 6 for the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterImageDetailGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the parent constructor's parameters: clDate,
        // ivExpansion, radioCheck, tvDate, tvSize, view.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Only the bound views and the root have their tags cleared; clDate and view were found by
        // id.
        this.ivExpansion.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioCheck.setTag(null);
        this.tvDate.setTag(null);
        this.tvSize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 sits in every refresh mask, so the first pass sets all four bound views,
                // reading null, false or a zero count when no item is set.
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
        // Two variables are accepted; any other id returns false.
        if (BR.detailGroupData == variableId) {
            setDetailGroupData((cn.i4.mobile.slimming.data.bind.ImageClearBind) variable);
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
    public void setDetailGroupData(@Nullable cn.i4.mobile.slimming.data.bind.ImageClearBind DetailGroupData) {
        // Swaps the observed item in slot 0 before storing it, so property changes from the
        // previous item no longer reach onFieldChange.
        updateRegistration(0, DetailGroupData);
        this.mDetailGroupData = DetailGroupData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detailGroupData);
        super.requestRebind();
    }
    @Override
    public void setDetailGroupAdapter(@Nullable androidx.recyclerview.widget.ListAdapter DetailGroupAdapter) {
        // Only the field is set: no dirty bit is raised and no rebind is requested, and
        // executeBindings never reads it.
        this.mDetailGroupAdapter = DetailGroupAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailGroupData((cn.i4.mobile.slimming.data.bind.ImageClearBind) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property id sets its own bit and returns true to request a rebind; unknown ids
     * return false.
     */
    private boolean onChangeDetailGroupData(cn.i4.mobile.slimming.data.bind.ImageClearBind DetailGroupData, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared together under the lock, so bits set during this pass
            // wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String childDataCreateTimeToDate = null;
        cn.i4.mobile.slimming.data.bind.ImageClearBind detailGroupData = mDetailGroupData;
        boolean detailGroupDataIsCheck = false;
        java.util.List<cn.i4.mobile.slimming.data.bind.ImageLoadBind> detailGroupDataAlbumData = null;
        android.graphics.drawable.Drawable detailGroupDataExpansionDrawable = null;
        int androidxDatabindingViewDataBindingSafeUnboxTvSizeGetResourcesGetStringRIdSlimmingAppDetailFastClearRightDetailGroupDataAlbumDataSize0 = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTvSizeGetResourcesGetStringRIdSlimmingAppDetailFastClearRight = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTvSizeGetResourcesGetStringRIdSlimmingImageSizeNumberHintDetailGroupDataAlbumDataSize = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTvSizeGetResourcesGetStringRIdSlimmingImageSizeNumberText = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTvSizeGetResourcesGetStringRIdSlimmingAppDetailFastClearRightDetailGroupDataAlbumDataSize1 = null;

        // 0x7d is the union of the four masks below (0x45, 0x49, 0x61, 0x51), so a pass with none
        // of those bits computes and applies nothing.
        if ((dirtyFlags & 0x7dL) != 0) {


            // For example, a lone createTimeToDate change sets 0x8. Since 0x8 & 0x45 is 0, the
            // expansion drawable is neither read nor applied, while 0x8 & 0x49 is non-zero, so
            // only the date is refreshed.
            if ((dirtyFlags & 0x45L) != 0) {

                    // read detailGroupData.expansionDrawable
                    detailGroupDataExpansionDrawable = (detailGroupData != null) ? detailGroupData.getExpansionDrawable() : null;
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    // read detailGroupData.createTimeToDate
                    childDataCreateTimeToDate = (detailGroupData != null) ? detailGroupData.getCreateTimeToDate() : null;
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    // read detailGroupData.isCheck()
                    detailGroupDataIsCheck = (detailGroupData != null) ? detailGroupData.isCheck() : false;
            }
            // A null item or a null album list gives a count of 0, so the size line still shows a
            // zero count.
            if ((dirtyFlags & 0x51L) != 0) {

                    // read detailGroupData.albumData
                    detailGroupDataAlbumData = (detailGroupData != null) ? detailGroupData.getAlbumData() : null;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(detailGroupData.albumData.size())
                    androidxDatabindingViewDataBindingSafeUnboxTvSizeGetResourcesGetStringRIdSlimmingAppDetailFastClearRightDetailGroupDataAlbumDataSize0 = androidx.databinding.ViewDataBinding.safeUnbox((detailGroupDataAlbumData) != null ? detailGroupDataAlbumData.size() : 0);


                    // read tvSize.getResources().getString(R.string.slimming_image_size_number_hint) + androidx.databinding.ViewDataBinding.safeUnbox(detailGroupData.albumData.size()) + tvSize.getResources().getString(R.string.slimming_image_size_number_text) + tvSize.getResources().getString(R.string.slimming_app_detail_fast_clear_right)
                    androidxDatabindingViewDataBindingSafeUnboxTvSizeGetResourcesGetStringRIdSlimmingImageSizeNumberHintDetailGroupDataAlbumDataSize = tvSize.getResources().getString(R.string.slimming_image_size_number_hint) + androidxDatabindingViewDataBindingSafeUnboxTvSizeGetResourcesGetStringRIdSlimmingAppDetailFastClearRightDetailGroupDataAlbumDataSize0;
                    androidxDatabindingViewDataBindingSafeUnboxTvSizeGetResourcesGetStringRIdSlimmingImageSizeNumberText = tvSize.getResources().getString(R.string.slimming_image_size_number_text);
                    // read (tvSize.getResources().getString(R.string.slimming_image_size_number_hint) + androidx.databinding.ViewDataBinding.safeUnbox(detailGroupData.albumData.size()) + tvSize.getResources().getString(R.string.slimming_image_size_number_text)) + (tvSize.getResources().getString(R.string.slimming_app_detail_fast_clear_right))
                    androidxDatabindingViewDataBindingSafeUnboxTvSizeGetResourcesGetStringRIdSlimmingAppDetailFastClearRight = tvSize.getResources().getString(R.string.slimming_app_detail_fast_clear_right);
                    // read ((tvSize.getResources().getString(R.string.slimming_image_size_number_hint) + androidx.databinding.ViewDataBinding.safeUnbox(detailGroupData.albumData.size()) + tvSize.getResources().getString(R.string.slimming_image_size_number_text)) + (tvSize.getResources().getString(R.string.slimming_app_detail_fast_clear_right)))
                    androidxDatabindingViewDataBindingSafeUnboxTvSizeGetResourcesGetStringRIdSlimmingAppDetailFastClearRightDetailGroupDataAlbumDataSize1 = (androidxDatabindingViewDataBindingSafeUnboxTvSizeGetResourcesGetStringRIdSlimmingImageSizeNumberHintDetailGroupDataAlbumDataSize + androidxDatabindingViewDataBindingSafeUnboxTvSizeGetResourcesGetStringRIdSlimmingImageSizeNumberText) + (androidxDatabindingViewDataBindingSafeUnboxTvSizeGetResourcesGetStringRIdSlimmingAppDetailFastClearRight);
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivExpansion, detailGroupDataExpansionDrawable);
        }
        // The group radio is driven through setChecked, whereas the child row swaps drawables on
        // its radio view.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioCheck, detailGroupDataIsCheck);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, childDataCreateTimeToDate);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, androidxDatabindingViewDataBindingSafeUnboxTvSizeGetResourcesGetStringRIdSlimmingAppDetailFastClearRightDetailGroupDataAlbumDataSize1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

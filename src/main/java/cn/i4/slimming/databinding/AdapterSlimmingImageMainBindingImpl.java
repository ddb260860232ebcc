/*
 * Keeps one image-group list item in step with an observable ImageLoadChild and a ListAdapter. The
 * item shows a title, two texts that depend on the status, and a nested RecyclerView of child
 * images. Setters and property callbacks only OR bits into mDirtyFlags under the object lock and
 * then request a rebind. executeBindings later takes those bits and clears them, derives extra
 * bits from the status, and writes only the views whose masks overlap the snapshot. The
 * ImageLoadChild is observed through slot 0. The adapter is not observed, so only a fresh
 * setImageChildAdapter call marks it dirty.
 */
package cn.i4.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.slimming.BR;
import cn.i4.slimming.R;
import cn.i4.slimming.utils.slimming.ScanFileUtils;

public class AdapterSlimmingImageMainBindingImpl extends AdapterSlimmingImageMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_join has an id but no bound expression, so it goes into index 5 of the bindings
        // array. It is never written in executeBindings.
        sViewsWithIds.put(R.id.iv_join, 5);
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public AdapterSlimmingImageMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array with the layout's views. It finds them through the id
        // table above and the binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterSlimmingImageMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. setChildData uses slot 0 for the
        // ImageLoadChild.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags that mapBindings relied on, since each view is now held in a field.
        this.clMain.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvChild.setTag(null);
        this.tvJoin.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces the first pass. Bit 0x100 is part of every mask in executeBindings, so every view
        // is written once, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x100 on its own already selects every block, so other
                // pending bits would add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a base bit or the invalidate bit, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.childData == variableId) {
            setChildData((cn.i4.slimming.data.bind.ImageLoadChild) variable);
        }
        else if (BR.imageChildAdapter == variableId) {
            setImageChildAdapter((androidx.recyclerview.widget.ListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildData(@Nullable cn.i4.slimming.data.bind.ImageLoadChild ChildData) {
        // Moves observation in slot 0 to the new object before storing it, so property changes
        // from that object arrive in onFieldChange.
        updateRegistration(0, ChildData);
        this.mChildData = ChildData;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new ImageLoadChild refreshes all views. If it is
            // null, the reads fall back to null, 0 and false.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.childData);
        super.requestRebind();
    }
    @Override
    public void setImageChildAdapter(@Nullable androidx.recyclerview.widget.ListAdapter ImageChildAdapter) {
        // Bit 0x2 appears only in the 0x163 mask, so a new adapter reruns only the bindList call.
        this.mImageChildAdapter = ImageChildAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageChildAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChildData((cn.i4.slimming.data.bind.ImageLoadChild) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChildData(cn.i4.slimming.data.bind.ImageLoadChild ChildData, int fieldId) {
        // BR._all means any property may have changed, so it is handled like a new ImageLoadChild
        // (bit 0x1). Each named property gets its own bit so that only its dependent views rerun.
        // Any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.status) {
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
        else if (fieldId == BR.imageLoadBinds) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.reCreateAdapter) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.notifyData) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock. A change that lands during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxChildDataGetStatus1 = false;
        long androidxDatabindingViewDataBindingSafeUnboxChildDataTotalSize0 = 0;
        int childDataGetStatus = 0;
        java.lang.String stringValueOfSizeTextView7ResourcesGetStringRString = null;
        java.lang.String tvJoinAndroidStringSlimmingImageLikeCalculationMboundView4AndroidStringSlimmingImageLikeCalculation = null;
        java.lang.String imageChildAdapterAndroidxDatabindingViewDataBindingSafeUnboxChildDataGetTitle = null;
        androidx.recyclerview.widget.ListAdapter imageChildAdapter = mImageChildAdapter;
        java.util.List<cn.i4.slimming.data.bind.ImageLoadBind> imageChildAdapterAndroidxDatabindingViewDataBindingSafeUnboxChildDataGetImageLoadBinds = null;
        java.lang.String tvJoinAndroidxDatabindingViewDataBindingSafeUnboxChildDataTotalSizeMboundView4MboundView5 = null;
        java.lang.String StringValueOfTitleTextView6ResourcesGetStringRStringStringValueOfSizeTextView7ResourcesGetStringRString = null;
        int mboundView4AndroidVisibleMboundView4InvisibleChildDataGetStatus = 0;
        boolean imageChildAdapterAndroidxDatabindingViewDataBindingSafeUnboxChildDataIsReCreateAdapter = false;
        cn.i4.slimming.data.bind.ImageLoadChild childData = mChildData;
        boolean androidxDatabindingViewDataBindingSafeUnboxChildDataIsNotifyData = false;

        // 0x181 means childData, notifyData or invalidate. Only these bits feed the notify flag.
        if ((dirtyFlags & 0x181L) != 0) {

            androidxDatabindingViewDataBindingSafeUnboxChildDataIsNotifyData = (childData != null) ? childData.isNotifyData() : false;
        }
        // 0x163 adds the adapter, the image list and reCreateAdapter, which are the inputs to
        // bindList.
        if ((dirtyFlags & 0x163L) != 0) {

            imageChildAdapterAndroidxDatabindingViewDataBindingSafeUnboxChildDataIsReCreateAdapter = (childData != null) ? childData.isReCreateAdapter() : false;
            imageChildAdapterAndroidxDatabindingViewDataBindingSafeUnboxChildDataGetImageLoadBinds = (childData != null) ? childData.getImageLoadBinds() : null;
        }
        if ((dirtyFlags & 0x105L) != 0) {

            imageChildAdapterAndroidxDatabindingViewDataBindingSafeUnboxChildDataGetTitle = (childData != null) ? childData.getTitle() : null;
        }
        // 0x119 covers childData, status and totalSize. A null childData reads as status 0, which
        // counts as "not 1". The bits 0x200 to 0x4000 set below exist only in this local copy and
        // select which text branch is built.
        if ((dirtyFlags & 0x119L) != 0) {

                childDataGetStatus = (childData != null) ? childData.getStatus() : 0;
                androidxDatabindingViewDataBindingSafeUnboxChildDataGetStatus1 = childDataGetStatus == 1;
            if((dirtyFlags & 0x109L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxChildDataGetStatus1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Example: status 1 sets 0x400, 0x1000 and 0x4000, so the 0x2800 test below fails and
            // totalSize is never read. Status 3 sets 0x200, 0x800 and 0x2000 instead.
            if((dirtyFlags & 0x119L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxChildDataGetStatus1) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }

            if((dirtyFlags & 0x109L) != 0) {

                    // shown in both states: the calculation text while status is 1, the size hint after
                    mboundView4AndroidVisibleMboundView4InvisibleChildDataGetStatus = android.view.View.VISIBLE;
            }
        }
        // 0x2800 can only be set when status is not 1, so the byte count is read and formatted
        // only on the branch that shows it.
        if ((dirtyFlags & 0x2800L) != 0) {

            androidxDatabindingViewDataBindingSafeUnboxChildDataTotalSize0 = (childData != null) ? childData.getTotalSize() : 0L;
            // The raw byte count is formatted with 2 as the second argument. The same result feeds
            // both tvJoin and the hint text.
            tvJoinAndroidxDatabindingViewDataBindingSafeUnboxChildDataTotalSizeMboundView4MboundView5 = ScanFileUtils.byte2FitMemorySize(androidxDatabindingViewDataBindingSafeUnboxChildDataTotalSize0, 2);
            if ((dirtyFlags & 0x2000L) != 0) {
                    // Builds hint1 + formatted size + hint2 in two appends, using mboundView4's
                    // resources for both strings.
                    StringValueOfTitleTextView6ResourcesGetStringRStringStringValueOfSizeTextView7ResourcesGetStringRString = (new java.lang.StringBuilder()).append((mboundView4.getResources().getString(R.string.slimming_image_size_hint1))).append(tvJoinAndroidxDatabindingViewDataBindingSafeUnboxChildDataTotalSizeMboundView4MboundView5).toString();
                    StringValueOfTitleTextView6ResourcesGetStringRStringStringValueOfSizeTextView7ResourcesGetStringRString = (new java.lang.StringBuilder()).append(StringValueOfTitleTextView6ResourcesGetStringRStringStringValueOfSizeTextView7ResourcesGetStringRString).append(mboundView4.getResources().getString(R.string.slimming_image_size_hint2)).toString();
            }
        }
        if ((dirtyFlags & 0x119L) != 0) {

            // Both texts come from the same status test, so tvJoin and mboundView4 switch branches
            // together.
            tvJoinAndroidStringSlimmingImageLikeCalculationMboundView4AndroidStringSlimmingImageLikeCalculation = ((androidxDatabindingViewDataBindingSafeUnboxChildDataGetStatus1) ? tvJoin.getResources().getString(R.string.slimming_image_like_calculation) : tvJoinAndroidxDatabindingViewDataBindingSafeUnboxChildDataTotalSizeMboundView4MboundView5);

            stringValueOfSizeTextView7ResourcesGetStringRString = ((androidxDatabindingViewDataBindingSafeUnboxChildDataGetStatus1) ? mboundView4.getResources().getString(R.string.slimming_image_like_calculation) : StringValueOfTitleTextView6ResourcesGetStringRStringStringValueOfSizeTextView7ResourcesGetStringRString);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // Reapplies the visibility chosen above whenever status or childData is dirty.
            this.mboundView4.setVisibility(mboundView4AndroidVisibleMboundView4InvisibleChildDataGetStatus);
        }
        if ((dirtyFlags & 0x119L) != 0) {

            // Both texts are written under the same 0x119 mask they were computed under, so they
            // never mix values from different statuses.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfSizeTextView7ResourcesGetStringRString);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJoin, tvJoinAndroidStringSlimmingImageLikeCalculationMboundView4AndroidStringSlimmingImageLikeCalculation);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Runs when notifyData or the child changes. The flag passed is false when childData
            // is null.
            cn.i4.slimming.ui.binding.RecyclerViewDataBindingAdapter.notifyListChanged(this.rvChild, androidxDatabindingViewDataBindingSafeUnboxChildDataIsNotifyData);
        }
        if ((dirtyFlags & 0x163L) != 0) {

            // Passes the RecyclerView the current adapter, the image list (null if childData is
            // null) and the reCreateAdapter flag together. A change to any one of them resends all
            // three.
            cn.i4.slimming.ui.binding.SlimmingImageDataBindingAdapter.bindList(this.rvChild, imageChildAdapter, imageChildAdapterAndroidxDatabindingViewDataBindingSafeUnboxChildDataGetImageLoadBinds, imageChildAdapterAndroidxDatabindingViewDataBindingSafeUnboxChildDataIsReCreateAdapter);
        }
        if ((dirtyFlags & 0x105L) != 0) {

                // Passes null when childData is null, otherwise the current title.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, imageChildAdapterAndroidxDatabindingViewDataBindingSafeUnboxChildDataGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childData
        flag 1 (0x2L): imageChildAdapter
        flag 2 (0x4L): childData.title
        flag 3 (0x8L): childData.status
        flag 4 (0x10L): childData.totalSize
        flag 5 (0x20L): childData.imageLoadBinds
        flag 6 (0x40L): childData.reCreateAdapter
        flag 7 (0x80L): childData.notifyData
        flag 8 (0x100L): null
        flag 9 (0x200L): childData.status != 1
        flag 10 (0x400L): childData.status == 1
        flag 11 (0x800L): childData.status != 1, tvJoin shows the size
        flag 12 (0x1000L): childData.status == 1, tvJoin shows the calculation hint
        flag 13 (0x2000L): childData.status != 1, mboundView4 shows the size hint
        flag 14 (0x4000L): childData.status == 1, mboundView4 shows the calculation hint
    flag mapping end*/
}

/*
 * Binds one image-group row from an ImageLoadChild. The title, status and total size go into the
 * text views, and the image list, adapter and refresh flags go to the nested RecyclerView. Setters
 * and the child's property callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the lock, then updates only the views
 * whose bits are set. The child is observed as local field 0, so its property changes arrive
 * through onFieldChange. The adapter is stored without being observed, so only
 * setImageChildAdapter marks it dirty.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.utils.slimming.ScanFileUtils;

public class AdapterSlimmingImageMainBindingImpl extends AdapterSlimmingImageMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expressions get fixed slots 7 to 9 in the array that
        // mapBindings fills. The count of 10 passed in the public constructor covers slots 0 to 9.
        sViewsWithIds.put(R.id.slimming_image_main_sl, 7);
        sViewsWithIds.put(R.id.iv_join, 8);
        sViewsWithIds.put(R.id.slimming_image_adapter_v, 9);
    }
    // every binding starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterSlimmingImageMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the views indexed by slot. The private
        // constructor then casts each slot into the order the base constructor's parameters
        // expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterSlimmingImageMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only childData is observed, at index 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[9]
            , (com.lihang.ShadowLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // mapBindings has already used these views' tags to find them, so the tags are reset to
        // null. setRootTag then ties the root view to this binding.
        this.clMain.setTag(null);
        this.rvChild.setTag(null);
        this.slimmingMainAdapterSizeHint1.setTag(null);
        this.slimmingMainAdapterSizeHint2.setTag(null);
        this.slimmingMainAdapterSizeHint3.setTag(null);
        this.tvJoin.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view, even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 8 is set. Every mask that guards a view update includes 0x100, so this
                // one bit refreshes all views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id, so the caller can tell the variable does not belong to
        // this layout. A value of the wrong type for a known id fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.childData == variableId) {
            setChildData((cn.i4.mobile.slimming.data.bind.ImageLoadChild) variable);
        }
        else if (BR.imageChildAdapter == variableId) {
            setImageChildAdapter((androidx.recyclerview.widget.ListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChildData(@Nullable cn.i4.mobile.slimming.data.bind.ImageLoadChild ChildData) {
        // Registering at local field 0 moves listening from the old child to this one, so later
        // property changes on it reach onFieldChange.
        updateRegistration(0, ChildData);
        this.mChildData = ChildData;
        synchronized(this) {
            // Flag 0 alone reaches every view fed by the child, because all of their masks (0x105,
            // 0x109, 0x111, 0x119, 0x163, 0x181) include 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.childData);
        super.requestRebind();
    }
    public void setImageChildAdapter(@Nullable androidx.recyclerview.widget.ListAdapter ImageChildAdapter) {
        // The adapter is not registered, so changes inside it do not mark this binding dirty. Only
        // this setter does, through flag 1, and only the bindList mask 0x163 tests that flag.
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
                // Local field 0 is the child registered in setChildData. Returning false for other
                // ids tells the base class nothing needs rebinding.
                return onChangeChildData((cn.i4.mobile.slimming.data.bind.ImageLoadChild) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChildData(cn.i4.mobile.slimming.data.bind.ImageLoadChild ChildData, int fieldId) {
        // BR._all means the whole object changed, so it maps to flag 0, the same as a new child.
        // Each named property maps to its own bit so that only the views reading it rebind. For
        // example, a title change sets 0x4, which only the tvTitle mask 0x105 tests.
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
        // Copying and zeroing the flags under the lock means a setter running meanwhile sets fresh
        // bits that trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.slimming.data.bind.ImageLoadChild childData = mChildData;
        boolean reCreateAdapter = false;
        java.lang.String stringSizeSecond = null;
        androidx.recyclerview.widget.ListAdapter imageChildAdapter = mImageChildAdapter;
        java.lang.String stringSizeFirst = null;
        java.util.List<cn.i4.mobile.slimming.data.bind.ImageLoadBind> imageLoadBinds = null;
        java.lang.String itemTitle = null;
        boolean notifyData = false;
        java.lang.String tvJoinText = null;
        int childStatus = 0;
        long childTotalSize = 0;
        boolean statusCalculating = false;
        int sizeHintVisibility = 0;

        // 0x1ff covers flags 0 to 8; when none of them is set, no property is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each read is guarded by the mask of the views that use it. A null child leaves the
            // defaults false, null and 0 in place.
            if (((dirtyFlags & 0x181L) != 0)) {
                    if (childData != null) {
                        // read childData.notifyData
                        notifyData = childData.isNotifyData();
                    }
            }
            if (((dirtyFlags & 0x163L) != 0)) {
                    if (childData != null) {
                        // read childData.reCreateAdapter
                        reCreateAdapter = childData.isReCreateAdapter();
                        // read childData.imageLoadBinds
                        imageLoadBinds = childData.getImageLoadBinds();
                    }
            }
            if (((dirtyFlags & 0x105L) != 0)) {
                    if (childData != null) {
                        // read childData.title
                        itemTitle = childData.getTitle();
                    }
            }
            // The size is formatted even when the child is null, giving the string for 0 bytes.
            // The second argument 2 is passed to byte2FitMemorySize unchanged.
            if (((dirtyFlags & 0x111L) != 0)) {
                    if (childData != null) {
                        // read childData.totalSize
                        childTotalSize = childData.getTotalSize();
                    }


                    // read ScanFileUtils.byte2FitMemorySize(childData.totalSize, 2)
                    stringSizeSecond = ScanFileUtils.byte2FitMemorySize(childTotalSize, 2);
            }
            // Status is read for flags 0, 3, 4 and 8. tvJoin depends on both status and total
            // size, so a size-only change (0x10) still needs the status to pick its text.
            if (((dirtyFlags & 0x119L) != 0)) {

                        // read childData.status
                        childStatus = (childData != null) ? childData.getStatus() : 0;


                        // read childData.status == 1
                        statusCalculating = childStatus == 1;
                // Derived flags record which branch the status chose and are set only on the local
                // copy: 0x400 and 0x4000 for status 1, and 0x200 and 0x2000 otherwise.
                if((dirtyFlags & 0x109L) != 0) {
                    if(statusCalculating) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Flag 11 (0x800) marks that tvJoin will show the formatted size, which is read
                // again below.
                if((dirtyFlags & 0x119L) != 0) {
                    if(statusCalculating) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Example: status 1 gives GONE for hints 2 and 3 and the calculation string for
                // hint 1. Any other status, including 0 for a null child, gives VISIBLE and
                // R.string.slimming_image_size_hint1.
                if((dirtyFlags & 0x109L) != 0) {

                        // read status == 1 ? GONE : VISIBLE
                        sizeHintVisibility = statusCalculating ? android.view.View.GONE : android.view.View.VISIBLE;


                        // read slimmingMainAdapterSizeHint1.getResources().getString(status == 1 ? R.string.slimming_image_like_calculation : R.string.slimming_image_size_hint1)
                        stringSizeFirst = slimmingMainAdapterSizeHint1.getResources().getString(statusCalculating ? R.string.slimming_image_like_calculation : R.string.slimming_image_size_hint1);
                }
            }
        }
        // Set only when status is not 1 and one of the 0x119 bits is dirty. The size is re-read
        // from the child, falling back to the value read above when the child is null. This way
        // tvJoin gets a size string even when only the status changed and the 0x111 block did not
        // run.
        if ((dirtyFlags & 0x800L) != 0) {

                        // read ScanFileUtils.byte2FitMemorySize(childData.totalSize, 2)
                        stringSizeSecond = ScanFileUtils.byte2FitMemorySize((childData != null) ? childData.getTotalSize() : childTotalSize, 2);
        }
        // Example: a status other than 1 with totalSize 2048 shows byte2FitMemorySize(2048, 2),
        // while status 1 shows the calculation string whatever the size.
        if ((dirtyFlags & 0x119L) != 0) {

                        // read status == 1 ? tvJoin.getResources().getString(R.string.slimming_image_like_calculation) : formatted total size
                        tvJoinText = statusCalculating ? tvJoin.getResources().getString(R.string.slimming_image_like_calculation) : stringSizeSecond;
        }
        if ((dirtyFlags & 0x119L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJoin, tvJoinText);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // When both masks match, notifyListChanged runs before bindList.
            cn.i4.mobile.slimming.ui.binding.RecyclerViewDataBindingAdapter.notifyListChanged(this.rvChild, notifyData);
        }
        if ((dirtyFlags & 0x163L) != 0) {
            // Runs for changes to the adapter, the list or reCreateAdapter. A null child passes a
            // null list and false.
            cn.i4.mobile.slimming.ui.binding.SlimmingImageDataBindingAdapter.bindList(this.rvChild, imageChildAdapter, imageLoadBinds, reCreateAdapter);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slimmingMainAdapterSizeHint1, stringSizeFirst);
            this.slimmingMainAdapterSizeHint2.setVisibility(sizeHintVisibility);
            this.slimmingMainAdapterSizeHint3.setVisibility(sizeHintVisibility);
        }
        // Hint 2 gets the formatted size only under 0x111, so a status-only change leaves its text
        // as it was and just toggles its visibility above.
        if ((dirtyFlags & 0x111L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slimmingMainAdapterSizeHint2, stringSizeSecond);
        }
        // Hint 3's text is a fixed resource, so it is set only on a full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slimmingMainAdapterSizeHint3, slimmingMainAdapterSizeHint3.getResources().getString(R.string.slimming_image_size_hint2));
        }
        if ((dirtyFlags & 0x105L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): childData
        flag 1 (0x2L): imageChildAdapter
        flag 2 (0x4L): childData.title
        flag 3 (0x8L): childData.status
        flag 4 (0x10L): childData.totalSize
        flag 5 (0x20L): childData.imageLoadBinds
        flag 6 (0x40L): childData.reCreateAdapter
        flag 7 (0x80L): childData.notifyData
        flag 8 (0x100L): all bindings
        flag 9 (0x200L): status != 1, size hints visible
        flag 10 (0x400L): status == 1, size hints gone
        flag 11 (0x800L): status != 1, tvJoin shows the formatted total size
        flag 12 (0x1000L): status == 1, tvJoin shows the calculation text
        flag 13 (0x2000L): status != 1, hint1 uses R.string.slimming_image_size_hint1
        flag 14 (0x4000L): status == 1, hint1 uses R.string.slimming_image_like_calculation
    flag mapping end*/
}

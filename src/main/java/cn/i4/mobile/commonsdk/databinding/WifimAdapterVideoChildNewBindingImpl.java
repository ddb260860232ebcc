/*
 * Binds one video cell to a VideoNode2. The thumbnail loads from the node's videoPath, and a
 * select icon shows the node's check state; both views are hidden when the node reports empty
 * data. setChildData registers the node as observable field 0, so its property notifications come
 * back through onFieldChange as dirty bits. executeBindings snapshots those bits and updates only
 * the views whose masks match. Bit 0x1 marks a new node, 0x2 videoPath, 0x4 check and 0x8 a full
 * refresh.
 */
package cn.i4.mobile.commonsdk.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import cn.i4.mobile.commonsdk.BR;
import cn.i4.mobile.commonsdk.R;

public class WifimAdapterVideoChildNewBindingImpl extends WifimAdapterVideoChildNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the ConstraintLayout is found by id, in slot 3. The root ShadowLayout, the
        // thumbnail and the select icon fill slots 0 to 2 without ids, and the constructor clears
        // their tags.
        sViewsWithIds.put(R.id.wifim_adapter_image_detail_cl, 3);
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public WifimAdapterVideoChildNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WifimAdapterVideoChildNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields; the node registered by setChildData is that
        // field, index 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.lihang.ShadowLayout) bindings[0]
            );
        this.ivImage.setTag(null);
        // The select icon has no public field, so it is kept privately.
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.wifimAdapterImageDetailSl2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask (0x9, 0xb and 0xd), so this bit alone refreshes every view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.childData == variableId) {
            // The cast throws ClassCastException for a value that is not a VideoNode2.
            setChildData((cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildData(@Nullable cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode2 ChildData) {
        // Registers the node as field 0, so its property changes return through onFieldChange.
        updateRegistration(0, ChildData);
        this.mChildData = ChildData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.childData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChildData((cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChildData(cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode2 ChildData, int fieldId) {
        // BR._all marks a whole-object change and is treated like a new node. hasEmptyData has no
        // bit of its own, so it is re-read only in that case or on a full refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.videoPath) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.check) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property returns false and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String childDataVideoPath = null;
        cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode2 ChildData = mChildData;
        boolean childDataCheck = false;
        Drawable childDataCheckDrawable = null;
        int childDataHasEmptyDataViewVISIBLEViewGONE = 0;
        boolean childDataHasEmptyData = false;

        if ((dirtyFlags & 0x9L) != 0) {
            // A null node counts as not empty, so both views stay visible. Example: hasEmptyData
            // true gives View.GONE for the icon and the thumbnail.
            childDataHasEmptyData = ((ChildData) != null) ? ChildData.getHasEmptyData() : false;
                childDataHasEmptyDataViewVISIBLEViewGONE = (childDataHasEmptyData) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Mask 0xb covers a new node, a videoPath change or a full refresh.
        if ((dirtyFlags & 0xbL) != 0) {
            childDataVideoPath = ((ChildData) != null) ? ChildData.getVideoPath() : null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null node reads as unchecked and gets the public_svg_select_not icon.
            childDataCheck = ((ChildData) != null) ? ChildData.getCheck() : false;
                childDataCheckDrawable = AppCompatResources.getDrawable(mboundView2.getContext(),
                        (childDataCheck) ? R.drawable.public_svg_select : R.drawable.public_svg_select_not);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // When the node is null, the path is null, and it is still passed to
            // GlideBindingAdapter.localVideoPath.
            cn.i4.mobile.commonsdk.app.original.ui.binding.GlideBindingAdapter.localVideoPath(this.ivImage, childDataVideoPath);
        }
        // Example: a check notification sets 0x4. 0x4 & 0xd is nonzero, but 0x4 & 0xb and 0x4 &
        // 0x9 are zero, so only the select icon is replaced.
        if ((dirtyFlags & 0xdL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, childDataCheckDrawable);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView2.setVisibility(childDataHasEmptyDataViewVISIBLEViewGONE);
            this.ivImage.setVisibility(childDataHasEmptyDataViewVISIBLEViewGONE);
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childData
        flag 1 (0x2L): childData.videoPath
        flag 2 (0x4L): childData.check
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}

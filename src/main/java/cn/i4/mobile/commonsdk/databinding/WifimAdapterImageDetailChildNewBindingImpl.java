/*
 * Binds one child cell of the image list to an ImageNode2. It loads the image path into ivImage
 * through GlideBindingAdapter.localImageCirclePath, shows a selected or unselected icon in
 * mboundView2 according to check, and hides that icon when hasEmptyData is true. Setters and
 * property callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes those bits and updates just the views whose inputs changed. Bit 0x8 means a full refresh
 * and is part of every mask, so invalidateAll redraws all three views.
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

public class WifimAdapterImageDetailChildNewBindingImpl extends WifimAdapterImageDetailChildNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the inner ConstraintLayout's id in slot 3 of the bindings array, so mapBindings
        // finds that view by id rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wifim_adapter_image_detail_cl, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public WifimAdapterImageDetailChildNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root ShadowLayout, 1 is ivImage, 2 is the check icon
        // and 3 is the ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WifimAdapterImageDetailChildNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only childData, registered as field 0,
        // is tracked.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.lihang.ShadowLayout) bindings[0]
            );
        // Tags are cleared once the views are mapped, so they carry no leftover binding markers.
        this.ivImage.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.wifimAdapterImageDetailSl2.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the cell shows defaults even before setChildData is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops the all-ones start value; 0x8 alone
                // still matches every mask in executeBindings.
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
        // Only childData is accepted; any other id returns false, so the caller knows the value
        // was not applied.
        if (BR.childData == variableId) {
            setChildData((cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildData(@Nullable cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode2 ChildData) {
        // Registers the node as local field 0, so later property notifications on it reach
        // onFieldChange.
        updateRegistration(0, ChildData);
        this.mChildData = ChildData;
        synchronized(this) {
            // A new object sets bit 0x1, which is in all three masks, so every view is rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.childData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChildData((cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode2) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property change on the node to one dirty bit. hasEmptyData has no bit of its own, so
     * its visibility refreshes only on a whole-object change (BR._all) or a full refresh. An
     * unknown field returns false and causes no rebind.
     */
    private boolean onChangeChildData(cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode2 ChildData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imagePath) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change made while the views are
            // being updated sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringChildDataImagePath = null;
        cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode2 ChildData = mChildData;
        boolean childDataCheck = false;
        Drawable childDataCheckDrawable = null;
        int childDataHasEmptyDataViewVISIBLEViewGONE = 0;
        boolean childDataHasEmptyData = false;

        // Example: a check change sets 0x4. Since 0x4 & 0x9 is 0, visibility is left alone, while
        // 0x4 & 0xd is nonzero, so only the icon is redrawn.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null node counts as having no empty data, which leaves the icon VISIBLE.
            childDataHasEmptyData = ((ChildData) != null) ? ChildData.getHasEmptyData() : false;
            if((dirtyFlags & 0x9L) != 0) {
                if(childDataHasEmptyData) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                childDataHasEmptyDataViewVISIBLEViewGONE = (childDataHasEmptyData) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // A null node passes a null path to the image loader; mask 0xb means an imagePath
            // change (0x2) reloads only this image.
            javaLangStringChildDataImagePath = ((ChildData) != null) ? ChildData.getImagePath() : null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null node reads as unchecked and shows public_svg_select_not.
            childDataCheck = ((ChildData) != null) ? ChildData.getCheck() : false;
            if((dirtyFlags & 0xdL) != 0) {
                if(childDataCheck) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                childDataCheckDrawable = AppCompatResources.getDrawable(mboundView2.getContext(),
                        (childDataCheck) ? R.drawable.public_svg_select : R.drawable.public_svg_select_not);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            cn.i4.mobile.commonsdk.app.original.ui.binding.GlideBindingAdapter.localImageCirclePath(this.ivImage, javaLangStringChildDataImagePath);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, childDataCheckDrawable);
        }
        // Visibility is applied after the drawable; both touch mboundView2 but depend on different
        // masks.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView2.setVisibility(childDataHasEmptyDataViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childData
        flag 1 (0x2L): childData.imagePath
        flag 2 (0x4L): childData.check
        flag 3 (0x8L): null
        flag 4 (0x10L): childData.check ? public_svg_select : public_svg_select_not
        flag 5 (0x20L): childData.check ? public_svg_select : public_svg_select_not
        flag 6 (0x40L): childData.hasEmptyData ? View.GONE : View.VISIBLE
        flag 7 (0x80L): childData.hasEmptyData ? View.GONE : View.VISIBLE
    flag mapping end*/
}

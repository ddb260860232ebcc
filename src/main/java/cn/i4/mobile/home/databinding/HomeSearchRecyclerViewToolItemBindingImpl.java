/*
 * Binds one tool row of a search result list. A HomeToolsBean supplies an image resource id, a
 * name and a content string, and Resources turns the id into a drawable for the image view; the
 * name and content go to the two text views. Setters and property-change callbacks only set bits
 * in mDirtyFlags and request a rebind. Later, executeBindings copies and clears those bits under
 * the lock and rewrites only the views whose masks match. The bean is observed through slot 0, so
 * its own toolImage and toolName notifications reach onFieldChange without the bean being set
 * again.
 */
package cn.i4.mobile.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.home.BR;

public class HomeSearchRecyclerViewToolItemBindingImpl extends HomeSearchRecyclerViewToolItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root view, taken from index 0 of the mapped bindings; it has no expressions of its own and
     * is used here just to clear its tag.
     */
    @NonNull
    private final com.lihang.ShadowLayout shadowLayout;

    public HomeSearchRecyclerViewToolItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the 4 tagged views of the layout into an array whose indices match the casts in the
        // private constructor; there are no included layouts and no views found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeSearchRecyclerViewToolItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the item bean.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags that were used to find these views during mapping are cleared once the views
        // are held in fields.
        this.homeAppcompatimageview3.setTag(null);
        this.homeTextview2.setTag(null);
        this.homeTextview3.setTag(null);
        this.shadowLayout = (com.lihang.ShadowLayout) bindings[0];
        this.shadowLayout.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every view even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them; bit 4 (0x10) is part of every
                // mask in executeBindings, so all three views are rewritten on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose scheduled rebind
            // has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setItemData((cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean) variable);
        }
        else if (BR.resources == variableId) {
            setResources((android.content.res.Resources) variable);
        }
        else {
            // An unknown variable id leaves the binding untouched and reports false, so the caller
            // knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean ItemData) {
        // Moves observation slot 0 to the new bean so that its later property changes arrive in
        // onFieldChange; the previous bean stops being watched.
        updateRegistration(0, ItemData);
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0 is in every mask of executeBindings, so replacing the bean refreshes the name,
            // the content and the image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    @Override
    public void setResources(@Nullable android.content.res.Resources Resources) {
        this.mResources = Resources;
        synchronized(this) {
            // Bit 1 is only in the image mask 0x17, because resources are needed only to resolve
            // the drawable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.resources);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot; any other slot id falls through and returns
                // false, which means no rebind.
                return onChangeItemData((cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemData(cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean ItemData, int fieldId) {
        // BR._all means the whole bean changed, and it is treated the same as setting a new bean.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.toolImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.toolName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other properties, toolContent included, have no bit of their own. A change to
        // toolContent alone therefore shows only after the bean is set again or the binding is
        // invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change made while the views are
            // being written sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataToolContent = null;
        java.lang.String itemDataToolName = null;
        cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean itemData = mItemData;
        int itemDataToolImage = 0;
        android.content.res.Resources resources = mResources;
        android.graphics.drawable.Drawable resourcesGetDrawableItemDataToolImage = null;

        // 0x1f is the union of all five bits, so the bean is read on any change.
        if ((dirtyFlags & 0x1fL) != 0) {


                // Mask 0x11 means bean replaced or full refresh; these are the only triggers for
                // rereading the content text.
                if ((dirtyFlags & 0x11L) != 0) {
                        if (itemData != null) {
                            // read itemData.toolContent
                            itemDataToolContent = itemData.getToolContent();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                        if (itemData != null) {
                            // read itemData.toolName
                            itemDataToolName = itemData.getToolName();
                        }
                }
                if ((dirtyFlags & 0x17L) != 0) {
                        if (itemData != null) {
                            // read itemData.toolImage
                            itemDataToolImage = itemData.getToolImage();
                        }
                }
        }
        // The drawable is resolved whenever the bean, the resources or toolImage changed. With
        // null resources the drawable stays null and the image view is given null.
        if ((dirtyFlags & 0x17L) != 0) {
            if (resources != null) {
                // read resources.getDrawable(itemData.toolImage)
                resourcesGetDrawableItemDataToolImage = resources.getDrawable(itemDataToolImage);
            }
        }
        if ((dirtyFlags & 0x17L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.homeAppcompatimageview3, resourcesGetDrawableItemDataToolImage);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTextview2, itemDataToolName);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTextview3, itemDataToolContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): resources
        flag 2 (0x4L): itemData.toolImage
        flag 3 (0x8L): itemData.toolName
        flag 4 (0x10L): null
    flag mapping end*/
}

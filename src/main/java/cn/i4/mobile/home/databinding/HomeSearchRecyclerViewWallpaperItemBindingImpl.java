/*
 * Shows one wallpaper tile. executeBindings takes the middleUrl of the current WallpaperItem and
 * passes it to GlideBindingAdapter.loadImageMemoryUrl for the image view inside the card. The item
 * is observed in slot 0. A middleUrl change, a whole-object change, a new item or a full
 * invalidation each sets a bit and requests a rebind, and every bit leads to the same reload.
 */
package cn.i4.mobile.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem;
import cn.i4.mobile.home.BR;

public class HomeSearchRecyclerViewWallpaperItemBindingImpl extends HomeSearchRecyclerViewWallpaperItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView imageView;

    public HomeSearchRecyclerViewWallpaperItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root card at index 0 and the image at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeSearchRecyclerViewWallpaperItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the item.
        super(bindingComponent, root, 1
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) lies in mask 0x7, so the first pass calls the loader even before an
                // item is set.
                mDirtyFlags = 0x4L;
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
        if (BR.itemData == variableId) {
            setItemData((WallpaperItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable WallpaperItem ItemData) {
        // Moves slot 0 to the new item so its later changes reach onFieldChange; the previous item
        // stops being watched.
        updateRegistration(0, ItemData);
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemData((WallpaperItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemData(WallpaperItem ItemData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.middleUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Changes to other properties of the item do not trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a change made during this pass as a fresh
            // bit for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String itemDataMiddleUrl = null;
        cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem itemData = mItemData;

        if ((dirtyFlags & 0x7L) != 0) {


                // A null item leaves the URL null, and the loader is still called with that null.
                if (itemData != null) {
                    // read itemData.middleUrl
                    itemDataMiddleUrl = itemData.getMiddleUrl();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Called on every pass that has any bit set, even when the URL is unchanged.
            cn.i4.mobile.commonsdk.app.original.ui.binding.GlideBindingAdapter.loadImageMemoryUrl(this.imageView, itemDataMiddleUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): itemData.middleUrl
        flag 2 (0x4L): null
    flag mapping end*/
}

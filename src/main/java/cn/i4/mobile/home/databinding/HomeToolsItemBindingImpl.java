/*
 * Binds a HomeToolsBean and a Resources object to the home tools item views. The tool image
 * drawable goes into the image view, the bean's debug flag sets one text view's visibility, and
 * the tool name fills the other text view. Setters and bean change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes just the views whose inputs changed. The bean is registered as observable
 * slot 0, so its debug, toolImage and toolName notifications arrive through onFieldChange.
 */
package cn.i4.mobile.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.home.BR;
import cn.i4.mobile.home.R;

public class HomeToolsItemBindingImpl extends HomeToolsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the shadow layout is found by id, into slot 4 of the five-slot bindings array;
        // mapBindings fills slots 0 to 3 from the views' binding tags.
        sViewsWithIds.put(R.id.home_tools_item_sl, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public HomeToolsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 is the largest slot index, 4, plus one, so every mapped view has a place
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeToolsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable objects, matching the single registration slot 0 used
        // for the bean.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.lihang.ShadowLayout) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.homeAppcompatimageview2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Records this binding on the root view so a later bind of the same view can find it.
        setRootTag(root);
        // Marks every expression dirty so the first executeBindings fills all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside each of the masks 0x2b, 0x25 and 0x31 tested in
                // executeBindings, so this single bit forces all three view updates. Assigning
                // instead of OR-ing drops narrower bits, which this bit covers anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the read is locked like every
            // write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches neither variable returns false, telling the caller the variable does
        // not belong to this layout.
        if (BR.resources == variableId) {
            setResources((android.content.res.Resources) variable);
        }
        else if (BR.itemData == variableId) {
            setItemData((cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResources(@Nullable android.content.res.Resources Resources) {
        this.mResources = Resources;
        synchronized(this) {
            // Resources feed only the drawable lookup, so bit 0x2 falls only inside mask 0x2b.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.resources);
        super.requestRebind();
    }
    public void setItemData(@Nullable cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean ItemData) {
        // Moves observable slot 0 from the previous bean to this one, so a replaced bean no longer
        // triggers rebinds here.
        updateRegistration(0, ItemData);
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 lies in all three masks, since a new bean can change every bound value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the bean, is ever registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemData((cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemData(cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean ItemData, int fieldId) {
        // BR._all means every property may have changed, so it sets bit 0x1, the same bit a new
        // bean sets.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.debug) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.toolImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.toolName) {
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
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep this pass working on one pair of values even if a setter swaps the
        // fields in the meantime.
        android.content.res.Resources resources = mResources;
        java.lang.String itemDataToolName = null;
        android.graphics.drawable.Drawable resourcesGetDrawableItemDataToolImage = null;
        int itemDataToolImage = 0;
        int itemDataDebugViewVISIBLEViewGONE = 0;
        boolean itemDataDebug = false;
        cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean itemData = mItemData;

        // Mask 0x2b covers the bean, resources, toolImage and the full-invalidate bit.
        if ((dirtyFlags & 0x2bL) != 0) {



                    if (itemData != null) {
                        // read itemData.toolImage
                        itemDataToolImage = itemData.getToolImage();
                    }
                    // With no Resources set, the drawable stays null and null is passed to the
                    // image view.
                    if (resources != null) {
                        // read resources.getDrawable(itemData.toolImage)
                        resourcesGetDrawableItemDataToolImage = resources.getDrawable(itemDataToolImage);
                    }
        }
        // Mask 0x25 covers the bean, debug and the full-invalidate bit.
        if ((dirtyFlags & 0x25L) != 0) {



                    // A null bean leaves itemDataDebug false, so the first text view ends up GONE.
                    if (itemData != null) {
                        // read itemData.debug
                        itemDataDebug = itemData.getDebug();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(itemDataDebug) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read itemData.debug ? VISIBLE : GONE
                    itemDataDebugViewVISIBLEViewGONE = ((itemDataDebug) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x31 covers the bean, toolName and the full-invalidate bit; a null bean leaves the
        // name null.
        if ((dirtyFlags & 0x31L) != 0) {



                    if (itemData != null) {
                        // read itemData.toolName
                        itemDataToolName = itemData.getToolName();
                    }
        }
        // Views are written only after every value is read, and each write uses the same mask as
        // its read.
        if ((dirtyFlags & 0x2bL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.homeAppcompatimageview2, resourcesGetDrawableItemDataToolImage);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // GONE, unlike INVISIBLE, also frees the space the view would take in the layout.
            this.mboundView1.setVisibility(itemDataDebugViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDataToolName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): resources
        flag 2 (0x4L): itemData.debug
        flag 3 (0x8L): itemData.toolImage
        flag 4 (0x10L): itemData.toolName
        flag 5 (0x20L): null
        flag 6 (0x40L): itemData.debug ? VISIBLE : GONE
        flag 7 (0x80L): itemData.debug ? VISIBLE : GONE
    flag mapping end*/
}

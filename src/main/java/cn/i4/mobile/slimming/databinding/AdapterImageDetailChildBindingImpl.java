/*
 * Keeps one image-detail child row in step with an ImageLoadBind: an image view that loads the
 * item's path and a radio view whose drawable shows whether the item is checked. Setting the
 * variable, or a property change on it, ORs bits into mDirtyFlags under the object lock and asks
 * for a rebind. executeBindings later takes and clears those bits in one step and refreshes only
 * the views whose masks they touch. Bit 0x1 means the whole item, 0x2 its imagePath, 0x4 its check
 * state and 0x8 a full invalidation.
 */
package cn.i4.mobile.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;

public class AdapterImageDetailChildBindingImpl extends AdapterImageDetailChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: the row has no included layouts and no views that are mapped by id
        // alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterImageDetailChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 holds the root ConstraintLayout, and slots
        // 1 and 2 hold the image and radio views passed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterImageDetailChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, and slot 0 is the one updateRegistration uses
        // for childData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioCheck.setTag(null);
        setRootTag(root);
        // Starting from a full invalidation makes the first executeBindings fill both views even
        // if childData is never set; a null item reads as unchecked with no path.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits with 0x8, which every
                // refresh mask includes.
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
        // Only the childData id is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (BR.childData == variableId) {
            setChildData((cn.i4.mobile.slimming.data.bind.ImageLoadBind) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildData(@Nullable cn.i4.mobile.slimming.data.bind.ImageLoadBind ChildData) {
        // Registering in slot 0 moves the property listener from the old item to the new one, so
        // later changes on it arrive through onFieldChange; only after that are the new value and
        // dirty bit set.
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
                // Slot 0 is the only registered observable, so any other slot is ignored.
                return onChangeChildData((cn.i4.mobile.slimming.data.bind.ImageLoadBind) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to its dirty bit and returns true so a rebind is scheduled; unknown ids
     * return false and change nothing.
     */
    private boolean onChangeChildData(cn.i4.mobile.slimming.data.bind.ImageLoadBind ChildData, int fieldId) {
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
            // Copying and zeroing under the lock means a change that lands during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.slimming.data.bind.ImageLoadBind childData = mChildData;
        java.lang.String childDataImagePath = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResCompatResourcesGetDrawableRadioCheckContextRCDrawablePublicSvgSelectRadioCheckContextRCDrawablePublicSvgSelectNot = null;
        boolean childDataIsCheck = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers the check bit, the whole-item bit and invalidation. For example, a lone
            // imagePath change (0x2) skips this block and leaves the radio drawable alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read childData.isCheck()
                    childDataIsCheck = (childData != null) ? childData.isCheck() : false;
                if((dirtyFlags & 0xdL) != 0) {
                    if(childDataIsCheck) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read childData.isCheck() ? @drawable/public_svg_select : @drawable/public_svg_select_not
                    androidxAppcompatContentResCompatResourcesGetDrawableRadioCheckContextRCDrawablePublicSvgSelectRadioCheckContextRCDrawablePublicSvgSelectNot = childDataIsCheck ? androidx.appcompat.content.res.AppCompatResources.getDrawable(radioCheck.getContext(), R.drawable.public_svg_select) : androidx.appcompat.content.res.AppCompatResources.getDrawable(radioCheck.getContext(), R.drawable.public_svg_select_not);
            }
            // 0xb is the same mask with the imagePath bit in place of the check bit.
            if ((dirtyFlags & 0xbL) != 0) {

                    // read childData.imagePath
                    childDataImagePath = (childData != null) ? childData.getImagePath() : null;
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The path, which is null when childData is null, is passed on unchanged to the shared
            // Glide adapter.
            cn.i4.mobile.commonsdk.app.original.ui.binding.GlideBindingAdapter.loadShapePath(this.ivImage, childDataImagePath);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.radioCheck, androidxAppcompatContentResCompatResourcesGetDrawableRadioCheckContextRCDrawablePublicSvgSelectRadioCheckContextRCDrawablePublicSvgSelectNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

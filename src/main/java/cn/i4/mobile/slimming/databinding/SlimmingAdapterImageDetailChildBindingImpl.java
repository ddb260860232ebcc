/*
 * Shows one ImageLoadBind as an image, loaded from its imagePath through
 * GlideBindingAdapter.localImagePath, and a check mark whose drawable follows its check flag.
 * setChildData and property notifications from the registered object set bits in mDirtyFlags and
 * request a rebind. executeBindings takes the bits and updates each view only when one of that
 * view's bits is set. Bit 0 is the whole object, bit 1 imagePath, bit 2 check, and bit 3 comes
 * from invalidateAll.
 */
package cn.i4.mobile.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.ImageLoadBind;

public class SlimmingAdapterImageDetailChildBindingImpl extends SlimmingAdapterImageDetailChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because the root ConstraintLayout, the image and the check mark are all found by
        // tag, in slots 0 to 2.
        sViewsWithIds = null;
    }
    /**
     * Kept only so that its mapping tag can be cleared; no binding writes to the root.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public SlimmingAdapterImageDetailChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SlimmingAdapterImageDetailChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (cn.i4.mobile.commonsdk.app.original.ui.view.MeasureAppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
                // 0x8 lies in both 0xb and 0xd, so the first pass loads the image and sets the
                // check drawable.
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
        // Returns false for ids other than BR.childData, so the caller knows the variable was not
        // applied.
        boolean variableSet = true;
        if (BR.childData == variableId) {
            setChildData((ImageLoadBind) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildData(@Nullable ImageLoadBind ChildData) {
        // Moves the property listener to the new object, so only that object can mark this row
        // dirty.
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
                return onChangeChildData((ImageLoadBind) object, fieldId);
        }
        return false;
    }
    /**
     * Only _all, imagePath and check are tracked; other property ids return false and leave the
     * views as they are.
     */
    private boolean onChangeChildData(ImageLoadBind ChildData, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change during the update sets new bits
            // for another pass.
            mDirtyFlags = 0;
        }
        boolean imageLoadBindCheck = false;
        android.graphics.drawable.Drawable radioCheckAndroidxAppCompatContentResAppCompatResourcesGetDrawableRadioCheckGetContextImageLoadBindCheckRDrawablePublicSvgSelectRDrawablePublicSvgSelectNot = null;
        cn.i4.mobile.slimming.data.bind.ImageLoadBind childData = mChildData;
        java.lang.String imageLoadBindImagePath = null;

        // Example: toggling check sets 0x4. Because 0x4 & 0xd is nonzero, the check drawable is
        // recomputed. Because 0x4 & 0xb is zero, the image is not loaded again through
        // localImagePath.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {

                    if (childData != null) {
                        // read ImageLoadBind.check
                        imageLoadBindCheck = childData.isCheck();
                    }
                    // These bits mark the chosen branch in the local copy only; the later masks
                    // 0xb and 0xd do not include them.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(imageLoadBindCheck) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read ImageLoadBind.check ? @drawable/public_svg_select : @drawable/public_svg_select_not
                        radioCheckAndroidxAppCompatContentResAppCompatResourcesGetDrawableRadioCheckGetContextImageLoadBindCheckRDrawablePublicSvgSelectRDrawablePublicSvgSelectNot = imageLoadBindCheck ? androidx.appcompat.content.res.AppCompatResources.getDrawable(radioCheck.getContext(), R.drawable.public_svg_select) : androidx.appcompat.content.res.AppCompatResources.getDrawable(radioCheck.getContext(), R.drawable.public_svg_select_not);
                }
                // With no childData the path stays null and is still passed to localImagePath.
                if ((dirtyFlags & 0xbL) != 0 && childData != null) {
                    // read ImageLoadBind.imagePath
                    imageLoadBindImagePath = childData.getImagePath();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            cn.i4.mobile.commonsdk.app.original.ui.binding.GlideBindingAdapter.localImagePath(this.ivImage, imageLoadBindImagePath);
        }
        // A checked item shows public_svg_select; an unchecked item, or a missing childData, shows
        // public_svg_select_not.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.radioCheck, radioCheckAndroidxAppCompatContentResAppCompatResourcesGetDrawableRadioCheckGetContextImageLoadBindCheckRDrawablePublicSvgSelectRDrawablePublicSvgSelectNot);
        }
    }
// flag mapping
//     childData - cn.i4.mobile.slimming.data.bind.ImageLoadBind
//         0: cn.i4.mobile.slimming.data.bind.ImageLoadBind.all
//         1: cn.i4.mobile.slimming.data.bind.ImageLoadBind.imagePath
//         2: cn.i4.mobile.slimming.data.bind.ImageLoadBind.check
// flag mapping end
}

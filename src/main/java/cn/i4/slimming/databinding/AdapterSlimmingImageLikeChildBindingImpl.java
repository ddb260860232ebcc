/*
 * Binds an ImageLoadBind to one similar-image cell. The image path is loaded into ivImage through
 * the Glide binding adapter, the check flag drives radioCheck, and the add flag shows or hides a
 * third view. setChildData and property notifications from the bound object only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * instance lock and refreshes only the views whose mask matches; bit 0x10 stands for a full
 * invalidation and is part of every mask.
 */
package cn.i4.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import cn.i4.basics.ui.binding.GlideBindingAdapter;
import cn.i4.basics.ui.view.MeasureAppCompatImageView;
import cn.i4.slimming.BR;
import cn.i4.slimming.data.bind.ImageLoadBind;

public class AdapterSlimmingImageLikeChildBindingImpl extends AdapterSlimmingImageLikeChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView3;
    /**
     * Starts with every bit set, so the binding reports pending work before the constructor's
     * invalidateAll narrows the flags to 0x10.
     */
    private long mDirtyFlags = -1L;

    public AdapterSlimmingImageLikeChildBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Maps the four tagged views of the layout into an array: index 0 is the root, 1 the
        // image, 2 the radio button and 3 the view whose visibility follows add.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AdapterSlimmingImageLikeChildBindingImpl(@Nullable DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Reserves one local field slot, which observes the ImageLoadBind registered at id 0.
        super(bindingComponent, root, 1
                , (MeasureAppCompatImageView) bindings[1]
                , (AppCompatRadioButton) bindings[2]
        );
        // Clearing the tags removes the binding markers from each view once the views have been
        // mapped.
        this.ivImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.radioCheck.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to refresh all three views, even before any data is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x10, which every mask in executeBindings includes, so each view is
            // refreshed on the next pass.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the childData variable is known here; any other id returns false so the caller can
        // tell the variable was not set.
        if (BR.childData == variableId) {
            setChildData((cn.i4.slimming.data.bind.ImageLoadBind) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChildData(@Nullable cn.i4.slimming.data.bind.ImageLoadBind ChildData) {
        // Moves the property listener from the previous object to the new one, so the new object's
        // later notifications reach onFieldChange with local id 0.
        updateRegistration(0, ChildData);
        this.mChildData = ChildData;
        synchronized (this) {
            // Bit 0x1 marks the whole object as replaced. It is in all three masks, so every view
            // is refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.childData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeChildData((cn.i4.slimming.data.bind.ImageLoadBind) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeChildData(cn.i4.slimming.data.bind.ImageLoadBind ChildData, int fieldId) {
        // A change to all properties sets the same bit as replacing the object. The other branches
        // set one bit per property, so only the matching view updates. For example, a check change
        // sets 0x4, which matches only the 0x15 mask, so only the radio button is rebound.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        else if (fieldId == BR.imagePath) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        else if (fieldId == BR.check) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        else if (fieldId == BR.add) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and zeroes the flags in one locked step, so a change that arrives during the
            // binding pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String childDataImagePath = null;
        cn.i4.slimming.data.bind.ImageLoadBind childData = mChildData;
        int childDataAddVisibility = 0;
        boolean childDataCheck = false;

        // 0x1f covers the five bits 0x1 through 0x10; if none of them is set, no property is read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x15 combines the object, check and full-invalidation bits; with a null childData
            // the button is set unchecked.
            if ((dirtyFlags & 0x15L) != 0) {
                if (childData != null) {
                    // read childData.check
                    childDataCheck = childData.isCheck();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (childData != null) {
                    // read childData.imagePath
                    childDataImagePath = childData.getImagePath();
                }
            }
            // With add false, including when childData is null, the view is set GONE. With add
            // true the visibility stays 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x19L) != 0) {
                boolean childDataAdd = false;
                if (childData != null) {
                    // read childData.add
                    childDataAdd = childData.isAdd();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= childDataAdd ? 0x40L : 0x20L;
                }
                if (!childDataAdd) {
                    childDataAddVisibility = android.view.View.GONE;
                }
            }
        }
        // Example: after a notification for imagePath alone the flags are 0x2, which matches 0x13
        // but not 0x19 or 0x15, so only the image is reloaded.
        if ((dirtyFlags & 0x13L) != 0) {
            GlideBindingAdapter.localImagePath(this.ivImage, childDataImagePath);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView3.setVisibility(childDataAddVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioCheck, childDataCheck);
        }
    }
    /* flag mapping
        flag 0 (0x1L): childData
        flag 1 (0x2L): childData.imagePath
        flag 2 (0x4L): childData.check
        flag 3 (0x8L): childData.add
        flag 4 (0x10L): null
        flag 5 (0x20L): childData.add ? View.VISIBLE : View.GONE
        flag 6 (0x40L): childData.add ? View.VISIBLE : View.GONE
        flag mapping end*/
}
